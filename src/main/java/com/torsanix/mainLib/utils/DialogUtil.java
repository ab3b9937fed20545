/*
 * Builds the app's dialogs from layout resources and returns them unshown, so the caller decides
 * when to call show() and dismiss(). Most builders attach one caller-supplied listener to each
 * clickable view they look up, leaving the caller to tell buttons apart by view id. Most also size
 * the content as a fixed fraction of DataConst.PHONEWIDTH and PHONEHEIGHT. The builders differ in
 * layout, in the text they override, and in whether back press may cancel the dialog. Only
 * ignoreMessages dismisses itself before forwarding a click.
 */
package com.torsanix.mainLib.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;

public class DialogUtil {


    /**
     * With setCancelable(false), neither back press nor an outside touch cancels this dialog, so
     * it closes only when the caller dismisses it from the listener.
     */
    public static Dialog getHandUpDialog(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.hand_up_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.hand_up_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(false);
        // Multiplying before dividing keeps integer precision: a 1080 by 1920 screen gives 1080 *
        // 596 / 750 = 858 px wide and 1920 * 373 / 1334 = 536 px tall.
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * Fills the name and info text from the arguments and hands header plus ic_default_header to
     * the avatar view. The like and unlike areas share onClickListener.
     */
    public static Dialog getLikeUnlikeDialog(Context context, int theme, View.OnClickListener onClickListener,String displayId,String header,String info) {
        View layout = View.inflate(context, R.layout.like_unlike_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.like_layout).setOnClickListener(onClickListener);
        layout.findViewById(R.id.unlike_layout).setOnClickListener(onClickListener);
        TextView nameTv = layout.findViewById(R.id.name_tv);
        nameTv.setText(displayId);
        TextView someInfoTv = layout.findViewById(R.id.some_info_tv);
        someInfoTv.setText(info);
        MyShapeImageView avatarIv = layout.findViewById(R.id.avatar_iv);
        avatarIv.loadImage(header, R.drawable.ic_default_header);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Unlike the other builders, this dialog wraps its content instead of taking a screen
        // fraction, so its size comes from the layout file.
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    public static Dialog getCoinsNotEnoughDialog(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.coins_not_enough_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(false);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }


    /**
     * Reuses coins_not_enough_dialog_layout and only replaces the content_tv text with
     * not_enough_buy_gifts, so its buttons and size match getCoinsNotEnoughDialog.
     */
    public static Dialog getCoinsNotEnoughDialog3(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.coins_not_enough_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);

        TextView tvContent = layout.findViewById(R.id.content_tv);
        tvContent.setText(R.string.not_enough_buy_gifts);


        dialog.setCancelable(false);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    public static Dialog getAccountKickOutDialog(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.kick_out_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);

        // Back press may close this dialog without any click, so onClickListener is not guaranteed
        // to run.
        dialog.setCancelable(true);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }


    /**
     * Uses coins_not_enough_dialog_layout1, a different layout from getCoinsNotEnoughDialog, and
     * lets back press cancel it.
     */
    public static Dialog getCoinsNotEnoughDialog1(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.coins_not_enough_dialog_layout1, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(true);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * Same as getCoinsNotEnoughDialog1, except that info_tv shows please_recharge instead of the
     * layout's own text.
     */
    public static Dialog getCoinsNotEnoughDialog2(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.coins_not_enough_dialog_layout1, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        TextView infoTv = layout.findViewById(R.id.info_tv);
        infoTv.setText(R.string.please_recharge);
        dialog.setCancelable(true);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }


    /**
     * Not cancelable, like getHandUpDialog, so the caller's listener must dismiss it.
     */
    public static Dialog remindRecharge(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.remind_recharge_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(false);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    public static Dialog freeVideoCall(Context context, int theme, View.OnClickListener onClickListener) {
        View layout = View.inflate(context, R.layout.free_video_talk_dialog_layout, null);
        Dialog dialog = new Dialog(context, theme);
        layout.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        layout.findViewById(R.id.ok_tv).setOnClickListener(onClickListener);
        dialog.setCancelable(false);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(DataConst.PHONEWIDTH * 596 / 750, DataConst.PHONEHEIGHT * 373 / 1334));
        return dialog;
    }

    /**
     * 忽略消息
     */
    public static Dialog ignoreMessages(Context act, View.OnClickListener onClickListener) {
        View layout = View.inflate(act, R.layout.dialog_ignore_messages, null);
        // Uses the custom_dialog style rather than a theme passed in by the caller.
        Dialog dialog = new Dialog(act, R.style.custom_dialog);
        dialog.setContentView(layout);
        // Wraps the caller's listener so that every click first dismisses the dialog and then
        // forwards the clicked view; the caller never has to dismiss it.
        View.OnClickListener onClick = v -> {
            dialog.dismiss();
            onClickListener.onClick(v);
        };
        // Stretches the window to full width at its natural height and docks it at the bottom of
        // the screen; the null check skips this when there is no window.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        // A click on the root layout also dismisses and forwards, passing the root view, so the
        // caller should check the view id before acting.
        layout.setOnClickListener(onClick);
        layout.findViewById(R.id.tv_marked).setOnClickListener(onClick);
        layout.findViewById(R.id.tv_cancel).setOnClickListener(onClick);
        // An outside touch cancels the dialog without calling onClickListener, so the caller
        // receives no event for that case.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
