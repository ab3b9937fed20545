/*
 * Shows and toggles the gesture lock setting stored through MyUtils and opens
 * SetGesturePasswordActivity to create (type 1) or reset (type 2) the pattern. The switch and the
 * reset button colour are synced from the stored flag in both initView and onResume. onResume
 * matters because the first-time setup screen, not this one, decides whether the flag ends up on.
 */
package com.torsanix.mainLib.ui_taq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.weidget.RoundTextView;
import com.torsanix.mainLib.weidget.TopMenuBar;

public class GestureLockActivity extends MyBaseActivity {
    private TopMenuBar topMenuBar;
    private SwitchCompat switch_lock;
    private RoundTextView resetTv;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    protected void initTitleBar() {
        topMenuBar=findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topMenuBar.setTitle(getString(R.string.GestureLock));
    }

    @Override
    protected void initView() {
        switch_lock = (SwitchCompat) findViewById(R.id.switch_lock);
        resetTv = (RoundTextView) findViewById(R.id.resetTv);
        // resetTv uses this activity as its click listener, handled in onClick below.
        resetTv.setOnClickListener(this);
        // The initial state is applied before the change listener is attached, so it fires no
        // events or writes.
        if (MyUtils.GetIsOn(MyUtils.GestureLockOn)){
            switch_lock.setChecked(true);
            resetTv.setBackgroungColor(ContextCompat.getColor(context,R.color.Purple));
        }else {
            switch_lock.setChecked(false);
            resetTv.setBackgroungColor(ContextCompat.getColor(context,R.color.BgButoon));
        }
        //开关切换
        switch_lock.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                EventStatistics.onEvent("into_lock_open");
                //查看是否设置过密码
                if (TextUtils.isEmpty(MyUtils.GetGesturePassword())) {
                    Intent intent=new Intent(context, SetGesturePasswordActivity.class);
                    intent.putExtra("type",1);//第一次设置手势密码
                    startActivity(intent);
                } else{
                    //已设置过密码，重新打开手势密码开关
                    MyUtils.saveIsOn(MyUtils.GestureLockOn,true);
                    resetTv.setBackgroungColor(ContextCompat.getColor(context,R.color.Purple));
                }
            } else {
                EventStatistics.onEvent("into_lock_close");
                MyUtils.saveIsOn(MyUtils.GestureLockOn,false);
                resetTv.setBackgroungColor(ContextCompat.getColor(context,R.color.BgButoon));
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (MyUtils.GetIsOn(MyUtils.GestureLockOn)){
            switch_lock.setChecked(true);
            resetTv.setBackgroungColor(ContextCompat.getColor(context,R.color.Purple));
        }else {
            switch_lock.setChecked(false);
            resetTv.setBackgroungColor(ContextCompat.getColor(context,R.color.BgButoon));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view){
        super.onClick(view);
        // A reset is offered only while the lock is on; the grey background marks it as inactive
        // otherwise.
        if(switch_lock.isChecked()){
            Intent intent=new Intent(context, SetGesturePasswordActivity.class);
            intent.putExtra("type",2);//重新设置手势密码
            startActivity(intent);
        }
    }
}
