/*
 * Shows a bottom popup whose PayPal, Google Pay and cancel buttons share the caller's click
 * listener, so the caller tells them apart by view ID and dismisses the returned window. While the
 * popup is shown, the activity window is dimmed to half opacity, and the dismiss listener restores
 * full opacity.
 */
package com.torsanix.mainLib.utils;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.torsanix.mainLib.R;

public class PayChooseUtil {
    public static PopupWindow showPopupWindow(FragmentActivity activity, View.OnClickListener onClickListener) {
        View view = View.inflate(activity, R.layout.paypal_choose_popupwindow_layout, null);
        Button bt_paypal = (Button) view.findViewById(R.id.paypal_bt);
        Button bt_google_pay = (Button) view.findViewById(R.id.google_pay_bt);
        Button bt_cancel = (Button) view.findViewById(R.id.cancel_bt);
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        // Width is the full screen width and height one third of the screen height: a 1080x1920
        // screen gives a 1080x640 popup.
        int h = activity.getResources().getDisplayMetrics().heightPixels / 3;
        final PopupWindow popupWindow = new PopupWindow(view, w, h);
        //设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //点击外部关闭
        popupWindow.setFocusable(true);
        // Together with focusable, this lets a touch outside the popup dismiss it, which also
        // resets the opacity.
        popupWindow.setOutsideTouchable(true);
        bt_paypal.setOnClickListener(onClickListener);
        bt_google_pay.setOnClickListener(onClickListener);
        bt_cancel.setOnClickListener(onClickListener);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        });
        //调整透明度
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        View rootView = popupWindow.getContentView();
        //+++++++底部显示的位置++++++++
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
}
