/*
 * Builds a two-tab message screen, with a messages list and a calls list in a ViewPager linked to
 * a tab layout, and offers a mark-all-read action. The tab fragments are created in onCreate, and
 * initial() then wraps them in a pager adapter with titles from a string array. Marking all as
 * read runs the database update on an IO thread, shows loading until it ends, and sends the
 * unread-count and refresh broadcasts only when some rows changed.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.messageitem.view.CallsFragment;
import com.torsanix.mainLib.corepart.messageitem.view.MessagesFragment;
import com.torsanix.mainLib.databinding.FragmentMessageBinding;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.ui.adapter.WithTitlePagerAdapter;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.ui.tablayout.TabLayoutUtils;
import com.torsanix.mainLib.utils.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageFragment extends IBaseFragment implements MessageV {
    FragmentMessageBinding binding;
    private final List<IBaseFragment> fragments = new ArrayList<IBaseFragment>();
    private WithTitlePagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list order must match the titles in R.array.message_tab, and index 0 must stay a
        // MessagesFragment because refreshData casts it.
        this.fragments.add(new MessagesFragment());
        this.fragments.add(new CallsFragment());
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        binding = (FragmentMessageBinding) viewDatabinding;
    }

    @Override
    protected void initial() {
        binding.setView(this);
        String[] strings = getResources().getStringArray(R.array.message_tab);
        adapter=new WithTitlePagerAdapter(getChildFragmentManager(),fragments,Arrays.asList(strings));
        binding.viewpager.setAdapter(adapter);
        TabLayoutUtils.setSelectedTextSize(binding.tabLayout,20,23,getResources().getColor(R.color.more_color),getResources().getColor(R.color.home_bar_selected));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    /**
     * Refreshing is passed on only to the first tab. It does nothing while the list is empty,
     * which is before onCreate has run.
     */
    public void refreshData(){
        if (fragments.size()>0){
            ((MessagesFragment)fragments.get(0)).refreshData();
        }
    }

    @Override
    public void more() {
        // Only a click on the tv_marked view in the dialog starts marking; other clicks in that
        // dialog do nothing here.
        DialogUtil.ignoreMessages(attachedActivity, view -> {
            if (view.getId() == R.id.tv_marked) {
                markedReadAll();
            }
        }).show();
    }

    // Marks all messages read off the main thread and notifies listeners if anything changed
    private void markedReadAll(){
        // The emitted value is the count returned by DBUtils.markedReadAll, computed on the IO
        // scheduler and delivered on the main thread.
        Observable.create((ObservableOnSubscribe<Integer>)emitter -> {
            int i=DBUtils.markedReadAll();
                emitter.onNext(i);
                emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading starts on subscribe, and either onError or onComplete dismisses it, so
                // it closes whether or not the update succeeds.
                loading();
            }

            @Override
            public void onNext(Integer integer) {
                // A count of 0 sends no broadcasts; a count such as 3 sends both, so listeners
                // update their unread badges and message lists.
                if (integer>0){
                    attachedActivity.sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
                    attachedActivity.sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }

            @Override
            public void onComplete() {
                dismiss();
            }
        });

    }
}
