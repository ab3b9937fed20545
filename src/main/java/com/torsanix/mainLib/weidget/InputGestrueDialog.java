/*
 * Full-screen lock dialog that cannot be cancelled. It asks for a pattern on a ShapeLocker grid
 * and compares it with MyUtils.GetGesturePassword. A correct pattern sets DataConst.isInputTrue,
 * clears the forgot flag and dismisses. A wrong one shows an error and marks the pattern wrong,
 * and the handler resets the grid after 500 ms. The forgot link sets
 * DataConst.isForgetGesturePassword and dismisses. Callers read these shared static flags after
 * the dialog closes.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.locklibray.view.ShapeLocker;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.utils.MyUtils;

import java.util.List;

public class InputGestrueDialog extends Dialog implements View.OnClickListener, MyRecyclerItemOnclickListenler {

    private Activity context;
    private View view;
    private String TAG = "shapeLocker";
    private ShapeLocker shapeLocker;
    private boolean isStarting;
    private TextView gesterinfoTV;
    private Activity activity;

    public InputGestrueDialog(Activity context) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        activity=context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_password, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back and outside taps are ignored, so only a correct pattern or the forgot link closes
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //设置手势监听
        gesterinfoTV = (TextView) findViewById(R.id.inputInfo);
        shapeLocker = (ShapeLocker) findViewById(R.id.ShapeLocker);

        shapeLocker.setOnPatternListener(new ShapeLocker.OnPatternListener() {
            @Override
            public void onPatternStart() {
                Log.i(TAG, "onPatternStart()");
                // Drops a pending reset from an earlier wrong pattern, so it cannot change the
                // display while the new pattern is drawn.
                handler.removeMessages(0);
                shapeLocker.setColor_line();
                shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Correct);
                shapeLocker.setInStealthMode(false);
            }

            @Override
            public void onPatternCleared() {
                Log.i(TAG, "onPatternCleared()");
            }

            @Override
            public void onPatternCellAdded(List<ShapeLocker.Cell> pattern) {
                Log.i(TAG, "onPatternCellAdded");

            }

            @Override
            public void onPatternDetected(List<ShapeLocker.Cell> pattern) {
                Log.i(TAG, "onPatternDetected");
                // Patterns of fewer than three cells are always rejected, even if their digits
                // match.
                if (pattern.size() >= 3 && getPassWord(pattern).equals(MyUtils.GetGesturePassword())) {
                    EventStatistics.onEvent("intoapp_userlock");//输入手势密码登录
                    shapeLocker.setInStealthMode(true);
                    DataConst.isInputTrue = true;//输入密码正确
                    DataConst.isForgetGesturePassword=false;//重置忘记密码标志位
                    dismiss();
                } else {
                    gesterinfoTV.setText(activity.getString(R.string.inputWrong));
                    shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Wrong);
                    shapeLocker.setColor_lineWrong();
                    // Delayed message 0 goes to the handler below, which clears the wrong-pattern
                    // display.
                    handler.sendEmptyMessageDelayed(0, 500);

                }

            }


        });
        findViewById(R.id.forgetsPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatistics.onEvent("forget_lock");//忘记手势密码
                DataConst.isForgetGesturePassword=true;
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void showDialog() {
        // Calling show on a destroyed activity would crash, so the dialog is not shown then.
        if(activity.isDestroyed()){//activity被销毁，调用dialog的show方法会崩溃
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {

        dismiss();
    }


    /**
     * Numbers cells 1 to 9 row by row on a three-column grid: row 1, column 2 gives 1 * 3 + 2 + 1
     * = 6.
     */
    private int getInt(ShapeLocker.Cell cell) {
        int i = 0;
        i = cell.getRow() * 3 + cell.getColumn() + 1;
        return i;
    }

    /**
     * Joins cell numbers in drawing order, so the top row drawn left to right gives "123".
     */
    private String getPassWord(List<ShapeLocker.Cell> list) {
        String password = "";
        for (int i = 0; i < list.size(); i++) {
            password += getInt(list.get(i));
        }
        return password;
    }

    @Override
    public void myItemOnclick(int position) {

    }
    /**
     * Ends the wrong-pattern display after the delay: stealth mode is turned on and the grid
     * returns to Correct mode.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            shapeLocker.setInStealthMode(true);
            shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Correct);
            return false;
        }
    });
}
