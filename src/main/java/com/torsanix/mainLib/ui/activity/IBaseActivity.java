package com.torsanix.mainLib.ui.activity;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.ui.IModelView;
import com.torsanix.mainLib.viewmodel.IViewModel;

/**
 * Base of the MVVM screens: a BaseActivity that is the IModelView of its view model. The view
 * model comes from initViewModel() on first use of getViewModel() and is destroyed with the
 * screen.
 */
public abstract class IBaseActivity extends BaseActivity implements IModelView {

    private IViewModel viewModel;

    /**
     * Subclasses override this to create their view model; the base has none.
     */
    public IViewModel initViewModel() {
        return null;
    }

    /**
     * 获取到绑定的ViewModel
     *
     * @return ViewModel, created on first call
     */
    public IViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        return viewModel;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void onDestroy() {
        // Only a view model that was created is destroyed; none is built here.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void loading() {
        showLoadingDialog();
    }

    @Override
    public void loading(int messageId) {
        loading(getString(messageId));
    }

    @Override
    public void loading(CharSequence message) {
        showLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            toast(message);
        }
    }

    @Override
    public void dismiss() {
        dissmisLoadingDialog();
    }

    @Override
    public void toast(int messageId) {
        toast(getString(messageId));
    }

    @Override
    public void toast(CharSequence message) {
        if (isFinishing() || TextUtils.isEmpty(message)) return;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
