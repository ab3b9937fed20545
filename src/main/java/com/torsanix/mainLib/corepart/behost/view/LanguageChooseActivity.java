/*
 * Language-choice step of the flow for applying to become a host. The bound
 * LanguageChooseViewModel sends the selection and reports back through this activity's listener
 * methods. While the request runs, the next button gives way to a loading animation. On code 0 the
 * incoming intent, extras included, is reused to open AvatarUploadActivity; any other code shows
 * an error toast.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel;
import com.torsanix.mainLib.databinding.ActivityLanguageChooseBinding;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.ToastUtil;

/**
 * 语言选择
 * 申请成为主播
 */

public class LanguageChooseActivity extends BaseActivity implements LanguageChooseViewModel.ViewModelListener,View.OnClickListener {
    private ActivityLanguageChooseBinding binding;

    private LanguageChooseViewModel viewModel;

    private LoadingUtil2 loadingUtil;
    @Override
    protected int setLayoutID() {
        return R.layout.activity_language_choose;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding view) {
        // The cast only works if the binding comes from the layout named in setLayoutID.
        binding= (ActivityLanguageChooseBinding) view;
    }

    @Override
    protected void initial() {
        loadingUtil= LoadingUtil2.newInstance(binding.loadingImg);
        viewModel=new LanguageChooseViewModel();
        // The view model keeps this listener through a WeakReference, so it does not keep the
        // activity alive.
        viewModel.setListener(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The view model hears results only between onStart and onStop.
        viewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.stop();
    }

    private void showLoading(){
        binding.btnNext.setVisibility(View.INVISIBLE);
        loadingUtil.start();
    }

    private void hideLoading(){
        binding.btnNext.setVisibility(View.VISIBLE);
        loadingUtil.stop();
    }



    @Override
    public void onLanguageSetting() {
        showLoading();
    }

    @Override
    public void onLanguageSetFinished(short ret) {
        hideLoading();
        if(ret==0){
            // Reusing getIntent keeps extras such as the email from the previous screen; setClass
            // only redirects the intent.
            Intent intent=getIntent();
            intent.setClass(this,AvatarUploadActivity.class);
            startActivity(intent);
        }else{
            ToastUtil.showErrorInfo(this,ret);
        }
    }

    @Override
    public void onClick(View v) {
        // Any view wired to this listener closes the screen.
        finish();
    }
}
