/*
 * Base fragment that routes loading and dismiss requests to its host activity and owns a lazily
 * created view model. onAttach records the host only when it is an IBaseActivity; afterwards
 * loading and dismiss forward to it, and they do nothing when no such host is attached.
 * getViewModel builds the model once through initViewModel, and onDestroyView tells the model to
 * clean up before the fragment's view is torn down.
 */
package com.torsanix.mainLib.ui.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.ui.IModelView;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.viewmodel.IViewModel;

import leicher.lrecyclerview.LRecyclerView;

public abstract class IBaseFragment extends BaseFragment implements IModelView {

    public IBaseActivity attachedActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IBaseActivity) {
            this.attachedActivity = (IBaseActivity) context;
        }
    }

    @Override
    public void loading() {
        if (attachedActivity != null) {
            attachedActivity.loading();
        }
    }

    @Override
    public void dismiss() {
        if (attachedActivity != null) {
            attachedActivity.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        IViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void toast(int messageId) {
    }

    @Override
    public void toast(CharSequence message) {
    }

    @Override
    public void loading(int messageId) {
    }

    @Override
    public void loading(CharSequence message) {

    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    /**
     * Cached model; stays null until initViewModel returns non-null, so getViewModel keeps
     * retrying until then.
     */
    private IViewModel viewModel;

    /**
     * Returns the cached field, which nothing in this class assigns, so the base class alone never
     * yields a model; subclasses return a new one.
     */
    public IViewModel initViewModel() {
        return viewModel;
    }

    /**
     * 获取到绑定的ViewModel
     *
     * @return ViewModel
     */
    public IViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        return viewModel;
    }

    /**
     * Static helpers that each set one fixed empty-state code on the given list view.
     */
    public static void loading(LRecyclerView recyclerView) {
        recyclerView.setEmptyState(4);
    }

    public static void idle(LRecyclerView recyclerView) {
        recyclerView.setEmptyState(2);
    }

    public static void empty(LRecyclerView recyclerView) {
        recyclerView.setEmptyState(16);
    }

    public static void failure(LRecyclerView recyclerView) {
        recyclerView.setEmptyState(8);
    }

}
