/*
 * Builds the dialog entirely in code. A FrameLayout root holds a white rounded vertical card, and
 * a close mark layered over the card's top-right corner. The card stacks avatar, name, price line
 * and a full-width call button. Sizes are given in dp and converted with the screen density. Back
 * and outside taps cancel the dialog, and the call tap goes only to the caller's listener.
 */
package com.torsanix.mainLib.weidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;

/**
 * Offered after the user liked a video: the anchor's avatar, name and call price, with a button
 * to call her now. The call button (id dialog_call) goes to the given listener, which places the
 * call; the close mark only dismisses.
 */
public class VideoShowToCallDialog extends Dialog {

    public VideoShowToCallDialog(@NonNull Context context, VideoShowData data, View.OnClickListener onClickListener) {
        super(context, R.style.loading_dialog_have_background);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        FrameLayout root = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(dp(20), dp(24), dp(20), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        content.setBackground(background);
        // The card spans the root's full width and its own content height. The root's width is set
        // at setContentView.
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        MyShapeImageView avatar = new MyShapeImageView(context);
        avatar.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        avatar.loadImage(data.getAvartar(), R.drawable.ic_default_header);
        content.addView(avatar, new LinearLayout.LayoutParams(dp(80), dp(80)));

        TextView name = new TextView(context);
        name.setText(data.getName());
        name.setTextColor(0xFF333333);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(10);
        content.addView(name, nameParams);

        TextView price = new TextView(context);
        // The price goes through the video_show_call_price string resource, so its wording and
        // placement come from that resource's format argument.
        price.setText(context.getString(R.string.video_show_call_price, data.getCallPrice()));
        price.setTextColor(0xFF999999);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceParams.topMargin = dp(4);
        content.addView(price, priceParams);

        TextView call = new TextView(context);
        // The id lets a listener shared with other views recognise this button by its id.
        call.setId(R.id.dialog_call);
        call.setText(R.string.Call);
        call.setTextColor(Color.WHITE);
        call.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        call.setGravity(Gravity.CENTER);
        GradientDrawable callBackground = new GradientDrawable();
        callBackground.setColor(0xFF1FC86A);
        callBackground.setCornerRadius(dp(22));
        call.setBackground(callBackground);
        // The dialog stays open after this tap unless the caller's listener dismisses it.
        call.setOnClickListener(onClickListener);
        // MATCH_PARENT fills the card width inside its 20 dp side padding. A 44 dp height with a
        // 22 dp corner radius makes both ends fully round.
        LinearLayout.LayoutParams callParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        callParams.topMargin = dp(18);
        content.addView(call, callParams);

        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setTextColor(0xFF999999);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        // It is added after the card, so it draws above it and receives touches at the top-right
        // corner first.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.END | Gravity.TOP);
        root.addView(close, closeParams);

        // With PHONEWIDTH 1080, the width is 1080 * 596 / 750 = 858 px in integer arithmetic. A
        // PHONEWIDTH of 0 or less falls back to WRAP_CONTENT.
        int width = DataConst.PHONEWIDTH > 0 ? DataConst.PHONEWIDTH * 596 / 750 : ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        // The result is truncated toward zero: at density 2.75, dp(22) is 60.5 and becomes 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
