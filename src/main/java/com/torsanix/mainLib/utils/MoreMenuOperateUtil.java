/*
 * Shows a bottom popup with three buttons that share the caller's one click listener, so the
 * caller tells them apart by view id. The activity window is dimmed to half alpha while the popup
 * shows and restored to full alpha when it is dismissed, and the popup is returned so the caller
 * can dismiss it.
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

public class MoreMenuOperateUtil {
    public static PopupWindow showPopupWindow(Activity activity, View.OnClickListener onClickListener) {
        View contentView = View.inflate(activity, R.layout.more_menu_operate_popupwindow_layout, null);
        Button report_bt = (Button) contentView.findViewById(R.id.report_bt);
        Button defriend_bt = (Button) contentView.findViewById(R.id.defriend_bt);
        Button cancel_bt = (Button) contentView.findViewById(R.id.cancel_bt);
        int width = DataConst.PHONEWIDTH;
        // Scales a fixed 344 by the screen height over 1334, multiplying before the integer
        // division so as not to lose precision: a 1920-pixel-tall screen gives 344 * 1920 / 1334 =
        // 495.
        int height = 344 * DataConst.PHONEHEIGHT / 1334;
        final PopupWindow popupWindow = new PopupWindow(contentView,
                width, height);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it, which
        // also runs the restore listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置各个控件的点击事件
        report_bt.setOnClickListener(onClickListener);
        defriend_bt.setOnClickListener(onClickListener);
        cancel_bt.setOnClickListener(onClickListener);
        // Registered before showing, so every dismissal path restores the window alpha dimmed
        // below.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = activity.getWindow()
                    .getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        });

        WindowManager.LayoutParams params = activity.getWindow()
                .getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        //设置好参数之后再show
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }
}
