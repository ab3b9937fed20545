/*
 * Tracks which languages are checked, keyed by int id, and keeps checkedCount as an observable for
 * the layout. onNext tells the listener that sending has begun, collects the checked ids and sends
 * them through NetManager. The reply arrives as SetLanguageSkilledEvent, delivered only between
 * start and stop. The listener is held weakly, so callbacks are dropped once it has been
 * collected.
 */
package com.torsanix.mainLib.corepart.behost.viewmodel;

import android.databinding.ObservableInt;
import android.util.SparseBooleanArray;

import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.SetLanguageSkilledEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语言技能填写ViewModel
 */

public class LanguageChooseViewModel {
    /**
     * Starts at 1 to match the language 1 that the constructor checks by default.
     */
    public final ObservableInt checkedCount = new ObservableInt(1);
    private SparseBooleanArray languages = new SparseBooleanArray();
    private WeakReference<ViewModelListener> listenerRef;
    public LanguageChooseViewModel() {
        //默认选中语言 1
        languages.put(1, true);
    }

    public void setListener(ViewModelListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void onLanguageCheckChange(boolean isChecked, int language) {
        // An unchecked language stays in the array as false rather than being removed, and onNext
        // skips it.
        languages.put(language, isChecked);

        // The count is adjusted one step per call rather than recounted, so it relies on each call
        // being a real toggle; for example, it starts at 1, checking 3 makes 2, and unchecking 1
        // makes 1 again.
        checkedCount.set(checkedCount.get() + (isChecked ? 1 : -1));

    }

    public void onNext() {
        if(listenerRef!=null){
            ViewModelListener listener=listenerRef.get();
            if(listener!=null){
                listener.onLanguageSetting();
            }
        }
        // This local list hides the field, so the loop reaches the map through this.languages.
        ArrayList<Integer> languages = new ArrayList<>();
        // SparseBooleanArray iterates keys in ascending order; for example, {1:true, 3:false,
        // 5:true} yields [1, 5].
        for (int i = 0, size = this.languages.size(); i < size; i++) {
            if (this.languages.valueAt(i)) {
                languages.add(this.languages.keyAt(i));
            }
        }
        //语言技能设置
        NetManager.getInstance().setSkilledLanguageGroup(languages);
    }

    public void start(){
        EventBus.getDefault().register(this);
    }

    public void stop(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the listener update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetLanguageSkilledEvent(SetLanguageSkilledEvent setLanguageSkilledEvent){
        if(listenerRef!=null){
            ViewModelListener listener=listenerRef.get();
            if(listener!=null){
                listener.onLanguageSetFinished(setLanguageSkilledEvent.getRetCode());
            }
        }
    }


    public interface ViewModelListener{
        void onLanguageSetting();
        void onLanguageSetFinished(short ret);
    }
}
