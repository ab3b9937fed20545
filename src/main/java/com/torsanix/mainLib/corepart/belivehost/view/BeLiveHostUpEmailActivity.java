/*
 * Collects an email address, checks its format locally, and hands valid input to the view model,
 * whose success leads to the completion screen. Each text edit clears the error label and enables
 * the upload button, upLoadEmail validates when triggered, and upLoadEmailSuccess moves on. The
 * activity is bound into the layout as the view, so layout events call these methods.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVM;
import com.torsanix.mainLib.corepart.belivehost.viewmodel.BeLiveHostUploadEmailVMImpl;
import com.torsanix.mainLib.databinding.BelivehostUploademailActivityLayoutBinding;

import java.util.regex.Pattern;

public class BeLiveHostUpEmailActivity extends BaseActivity implements BeLiveHostUploadEmailV{
    private BelivehostUploademailActivityLayoutBinding layout;
    private BeLiveHostUploadEmailVM beLiveHostUploadEmailVM;
    /**
     * Message put into errorTv when the address fails the pattern in upLoadEmail.
     */
    private final String ERROREMAIL="E-mail format is wrong.";
    @Override
    protected int setLayoutID() {
        return R.layout.belivehost_uploademail_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout=( BelivehostUploademailActivityLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial() {
        // initial and otherOperate both dereference layout, so they rely on getViewDataBinding
        // having stored the binding first.
        beLiveHostUploadEmailVM=new BeLiveHostUploadEmailVMImpl(this);
        layout.setBeLiveHostUploadEmailV(this);
    }

    @Override
    protected void otherOperate() {
        layout.emailEdtv.addTextChangedListener(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void upLoadEmail() {
        String userEmail=layout.emailEdtv.getText().toString();
        String regexp="^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";
        if(Pattern.matches(regexp,userEmail)){
            beLiveHostUploadEmailVM.upLoadEmail(userEmail);
        }else{
            layout.errorTv.setVisibility(View.VISIBLE);
            layout.errorTv.setText(ERROREMAIL);
        }
    }

    @Override
    public void upLoadEmailSuccess() {
        Toast.makeText(this,"上传成功Email！",Toast.LENGTH_LONG).show();
        startActivity(new Intent(this,BeLiveHostUploadCompleteActivity.class));
        // Finishing removes the email screen from the back stack, so going back from the
        // completion screen does not return here.
        finish();
    }

    @Override
    public void upLoadEmailFailed() {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides an earlier format error, and the upload button is enabled as soon as the
        // field holds text.
        layout.errorTv.setVisibility(View.GONE);
        String userEmail=layout.emailEdtv.getText().toString();
        if(!"".equals(userEmail) && userEmail!=null){
            layout.uploadTv.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
