/*
 * Email-entry screen that starts the host application flow. The layout binds the input to
 * BeHostViewModel.email, and the send button checks it before opening LanguageChooseActivity with
 * the address in the "email" extra. The back button closes the screen.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel;
import com.torsanix.mainLib.databinding.ActivityTobeHostBinding;

import java.util.regex.Pattern;

/**
 * 申请成为主播输入邮箱的界面
 */

public class TobeHostActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTobeHostBinding tobeHostBinding;
    private BeHostViewModel viewModel;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_tobe_host;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding view) {
        tobeHostBinding = (ActivityTobeHostBinding) view;
    }

    @Override
    protected void initial() {
        viewModel = new BeHostViewModel();
        tobeHostBinding.setViewModel(viewModel);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.send_btn) {
            if (TextUtils.isEmpty(viewModel.getEmailValue()) || !Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", viewModel.getEmailValue())) {
                Toast.makeText(this, getString(R.string.error_email), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, LanguageChooseActivity.class);
                intent.putExtra("email", viewModel.getEmailValue());
                startActivity(intent);
            }
        } else if (id == R.id.back_btn) {
            finish();
        }
    }
}
