/*
 * Base for fragments that inflate the layout id returned by SetLayout. In onActivityCreated it
 * stores getActivity() and calls initView before Operate, so views and adapters exist before any
 * data request is sent. It also keeps the attached context and a one-second click debounce.
 */
package com.torsanix.mainLib.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MyBaseFragment extends WatcherFragment implements View.OnClickListener {

    protected long lastClickTime = 0;//上一次点击时间
    protected final int TIME_INTERVAL = 1000;//点击之间的间隔
    public Activity activity;
    public Activity baseActivity;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        baseActivity = (Activity) context;
    }

    public abstract int SetLayout();

    public abstract void initView();

    public abstract void Operate();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        initView();
        Operate();


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(SetLayout(), container, false);
    }


    public View findViewById(int id) {
        // Valid only after onCreateView has returned a view; before that, getView() is null.
        return this.getView().findViewById(id);
    }

    @Override
    public void onClick(View v) {
        final long current = System.currentTimeMillis();
        final long duration = current - lastClickTime;

        // Returning here only ends this method; an override that calls super.onClick still runs
        // its own code afterwards.
        if (duration < TIME_INTERVAL) {
            return;
        }

        lastClickTime = System.currentTimeMillis();

    }
}
