/*
 * Shows a bottom popup with delete, set-as-big-cover and cancel buttons over a dimmed activity,
 * and returns the popup so the caller can dismiss it. All three buttons share the caller's
 * listener, which must tell them apart by view id. The window is dimmed to half alpha before
 * showing, and the dismiss listener restores full alpha on every dismissal.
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

/**
 * Explain : 小封面操作弹出窗口
 */

public class SmallCoverOperateUtil {

    public static PopupWindow showPopupWindow(final Activity activity, View.OnClickListener listener){
        View view = View.inflate(activity, R.layout.small_cover_operate_popupwindow_layout, null);
        Button delete = (Button) view.findViewById(R.id.delete_bt);
        Button setCover = (Button) view.findViewById(R.id.set_big_cover_bt);
        Button cancel = (Button) view.findViewById(R.id.cancel_bt);
        // The popup is full screen width and 344/1334 of the screen height, for example 344 pixels
        // on a screen 1334 pixels high.
        PopupWindow popupWindow = new PopupWindow(view, DataConst.PHONEWIDTH, DataConst.PHONEHEIGHT * 344/1334);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // 获取焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        delete.setOnClickListener(listener);
        setCover.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        // This is registered before showing so that the dimming set below is undone whenever the
        // popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //Attributes  属性
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //Attributes  属性
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

}
