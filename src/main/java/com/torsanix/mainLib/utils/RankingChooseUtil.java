/*
 * Shows a bottom popup with week, month and cancel buttons wired to the caller's listener, dimming
 * the activity window to half opacity until the popup is dismissed. Its size comes from screen
 * dimensions stored in DataConst, not from the activity's resources.
 */
package com.torsanix.mainLib.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;

public class RankingChooseUtil {
    public static PopupWindow showPopupWindow(Activity activity, View.OnClickListener onClickListener) {
        View view = View.inflate(activity, R.layout.ranking_choose_popupwindow_layout, null);
        Button bt_paypal = (Button) view.findViewById(R.id.week_bt);
        Button bt_google_pay = (Button) view.findViewById(R.id.month_bt);
        Button bt_cancel = (Button) view.findViewById(R.id.cancel_bt);
        int w = DataConst.PHONEWIDTH;
        // Height is 344/1334 of the stored screen height, multiplying before dividing to keep
        // integer precision: a height of 1920 gives 1920*344/1334 = 495.
        int h = DataConst.PHONEHEIGHT * 344 / 1334;
        final PopupWindow popupWindow = new PopupWindow(view, w, h);
        //设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        bt_paypal.setOnClickListener(onClickListener);
        bt_google_pay.setOnClickListener(onClickListener);
        bt_cancel.setOnClickListener(onClickListener);
        // Restores full window opacity on any dismissal, including an outside tap.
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
