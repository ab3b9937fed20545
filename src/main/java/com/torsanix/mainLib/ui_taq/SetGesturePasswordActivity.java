/*
 * Lets the user set a gesture lock password by drawing a pattern twice, optionally after first
 * proving they know the current one. initView reads a "type" extra. With type 2, a drawn pattern
 * must match the stored password before the normal setting flow begins. The step field separates
 * the first draw from the confirmation draw. passwordFirst carries the first pattern's digit
 * string into the comparison and the final save. After a wrong pattern, a delayed message to the
 * handler restores the locker's display after 500 ms. Confirm saves the password and switches the
 * lock on, while Reset returns to step 1.
 */
package com.torsanix.mainLib.ui_taq;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.locklibray.view.ShapeLocker;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.weidget.TopMenuBar;

import java.util.List;

public class SetGesturePasswordActivity extends MyBaseActivity {
    private TopMenuBar topMenuBar;
    private ShapeLocker shapeLocker;
    private String TAG = "shapeLocker";
    /**
     * A value of 2 means the existing password must be verified first; any other value (1 by
     * default) goes straight to setting. It is changed to 1 once verification succeeds.
     */
    private int type;
    private TextView gesterinfoTV;
    private TextView ConfirmTv;
    private LinearLayout noshowLyt;
    /**
     * Digit string of the first valid draw. It is compared against the confirmation draw, saved on
     * Confirm and cleared to "" by Reset.
     */
    private String passwordFirst;
    /**
     * 1 while waiting for the first draw, 2 while waiting for the confirmation draw.
     */
    private int step = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_gesture_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        topMenuBar = (TopMenuBar) findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View view) {
                                                               // The back button closes the screen without saving
                                                               // anything.
                                                               finish();
                                                           }
                                                       }
        );

        topMenuBar.setTitle(getString(R.string.SetGesturePassword));
        topMenuBar.setBgRlyColor(ContextCompat.getColor(activity, R.color.Purple));
        topMenuBar.getTitle().setTextColor(ContextCompat.getColor(activity, R.color.white));
        topMenuBar.getStartImg().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back));
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 1, the plain setting flow.
        type = getIntent().getIntExtra("type", 1);
        noshowLyt = (LinearLayout) findViewById(R.id.noshowLyt);

        gesterinfoTV = (TextView) findViewById(R.id.gesterinfoTV);
        if (type ==2) {
            gesterinfoTV.setText(getString(R.string.inputInfo));}
         else {
            gesterinfoTV.setText(getString(R.string.setGestrueStep1));
        }


        shapeLocker = (ShapeLocker) findViewById(R.id.ShapeLocker);

        findViewById(R.id.ResetTv).setOnClickListener(this);

        ConfirmTv = (TextView) findViewById(R.id.ConfirmTv);
        ConfirmTv.setOnClickListener(this);


        shapeLocker.setOnPatternListener(new ShapeLocker.OnPatternListener() {
            @Override
            public void onPatternStart() {
                Log.i(TAG, "onPatternStart()");
                // Cancels a reset still pending from an earlier wrong attempt, so it cannot switch
                // the new drawing's display mode half-way through.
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
                Log.i(TAG, "onPatternDetected;;" + pattern.size());
                // type 2: verify the existing password before a new one may be set
                if (type ==2){
                    // Patterns of fewer than 3 cells are rejected before comparing; the comparison
                    // uses the same digit encoding that getPassWord produces for saving.
                    if (pattern.size() < 3 || !getPassWord(pattern).equals(MyUtils.GetGesturePassword())) {
                        gesterinfoTV.setText(getString(R.string.inputWrong));
                        shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Wrong);
                        shapeLocker.setColor_lineWrong();
                        handler.sendEmptyMessageDelayed(0, 500);
                    } else {
                        shapeLocker.setInStealthMode(true);
                        gesterinfoTV.setText(getString(R.string.setGestrueStep1));
                        // step is still 1 here, so the next pattern is treated as the first draw
                        // of the new password.
                        type = 1;
                    }
                    // Returning here stops the verification draw from also being taken as the new
                    // password's first draw.
                    return;
                }

                if (step == 1) {
                    if (pattern.size() < 3) {
                        gesterinfoTV.setText(getString(R.string.setGesturePasswordWrong));
                        shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Wrong);
                        shapeLocker.setColor_lineWrong();
                        handler.sendEmptyMessageDelayed(0, 500);
                    } else {
                        gesterinfoTV.setText(getString(R.string.setGestureConfirm));
                        step = 2;
                        shapeLocker.setInStealthMode(true);
                        passwordFirst = getPassWord(pattern);
                        noshowLyt.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a mismatch, step stays 2 and passwordFirst is kept, so the user can retry
                    // only the confirmation; starting over needs Reset.
                    if (pattern.size() < 3 || !getPassWord(pattern).equals(passwordFirst)) {
                        gesterinfoTV.setText(getString(R.string.setGesturePasswordAgWrong));
                        shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Wrong);
                        shapeLocker.setColor_lineWrong();
                        handler.sendEmptyMessageDelayed(0, 500);
                    } else {
                        gesterinfoTV.setText(getString(R.string.setGesturenewPw));
                        // Disabling the locker freezes the matched state until Reset or Confirm.
                        shapeLocker.setEnabled(false);
                        ConfirmTv.setEnabled(true);
                    }
                }
            }
        });


    }

    // Maps a cell of the 3x3 grid to a digit 1..9
    private int getInt(ShapeLocker.Cell cell) {
        // Example: row 1, column 2 gives 1*3+2+1 = 6.
        return cell.getRow() * 3 + cell.getColumn() + 1;
    }

    private String getPassWord(List<ShapeLocker.Cell> pattern) {
        // Example: cells (0,0), (1,1), (2,2) give "159". Each cell adds one digit, so the length
        // equals the cell count.
        String password = "";
        for (int i = 0; i < pattern.size(); i++) {
            password += getInt(pattern.get(i));
        }
        return password;
    }

    /**
     * Only message 0 is sent, 500 ms after a wrong pattern. It returns the locker to stealth mode
     * with the Correct display.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            shapeLocker.setInStealthMode(true);
            shapeLocker.setDisplayMode(ShapeLocker.DisplayMode.Correct);

            return false;
        }

    });

    @Override
    public void onClick(View view) {
        super.onClick(view);

        int id = view.getId();
        if (id == R.id.ConfirmTv) {
            // The first save ever marks the flag and records "set_lock_new"; later saves record
            // "rset_lock" instead.
            if (!MyUtils.GetIsOn("isFirstScoringPassword")) {
                MyUtils.saveIsOn("isFirstScoringPassword", true);
                EventStatistics.onEvent("set_lock_new");
            } else {
                EventStatistics.onEvent("rset_lock");
            }

            // Stores the confirmed pattern string and turns the gesture lock on before closing.
            MyUtils.saveGesturePassword(passwordFirst);
            MyUtils.saveIsOn(MyUtils.GestureLockOn, true);
            finish();
        } else if (id == R.id.ResetTv) {
            // Restores the state of a fresh first draw: it clears the stored pattern, re-enables
            // drawing, hides noshowLyt and disables Confirm.
            passwordFirst = "";
            step = 1;
            gesterinfoTV.setText(getString(R.string.setGestrueStep1));
            shapeLocker.setInStealthMode(true);
            shapeLocker.setEnabled(true);
            noshowLyt.setVisibility(View.GONE);
            ConfirmTv.setEnabled(false);
        }
    }

}
