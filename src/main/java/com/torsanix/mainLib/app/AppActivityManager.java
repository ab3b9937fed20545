/*
 * Keeps one ordered, process-wide list of activities so that code anywhere can finish all of them
 * or all but a chosen few. Callers add an activity with register and remove it with unregister.
 * The finish methods only call finish on entries and never remove anything from the list
 * themselves.
 */
package com.torsanix.mainLib.app;

import android.app.Activity;

import com.torsanix.mainLib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity的管理
 */

public class AppActivityManager {

    /**
     * Kept in insertion order and duplicates are allowed. unregister removes only the first equal
     * entry.
     */
    private final List<BaseActivity> activitiesStack;

    /**
     * The holder class is loaded on the first call to get(), so the single instance is created
     * lazily and only once by class initialisation.
     */
    private static final class Holder {
        private static final AppActivityManager sInstance = new AppActivityManager();
    }

    private AppActivityManager() {
        activitiesStack = new ArrayList<>();
    }

    public static AppActivityManager get() {
        return Holder.sInstance;
    }

    public void register(BaseActivity activity) {
        activitiesStack.add(activity);
    }

    public void unregister(BaseActivity activity) {
        activitiesStack.remove(activity);
    }

    public void finishOther(BaseActivity activity) {
        for (BaseActivity a: activitiesStack) {
            if (activity != a) {
                a.finish();
            }
        }
    }

    public void finishAll() {
        for (BaseActivity a: activitiesStack) {
            a.finish();
        }
    }

    public void finishOtherBut(BaseActivity activity, Class<? extends Activity> cls) {
        for (BaseActivity a: activitiesStack) {
            // Spares the given activity and any activity whose exact runtime class is cls.
            // Subclasses of cls are still finished.
            if (a != activity && a.getClass() != cls) {
                a.finish();
            }
        }
    }
}
