/*
 * Entry screen that sends the user on to email login, registration or guest login and shows the
 * terms dialog. It also cleans up after a forced sign-out. otherOperate checks the KickOut extra;
 * when it is set, the chat client is closed and an empty OneSignal id is passed to NetManager. The
 * hardware back key moves the user to the home screen and leaves this activity in place, while the
 * bound back() action finishes it.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.facebook.login.LoginManager;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.databinding.ActivityLoginRegisterBinding;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.ui.dialog.AgreementDialog;
import com.torsanix.mainLib.utils.AVIMClientUtil;
import com.torsanix.mainLib.utils.LogUtil;

public class LoginRegisterActivity extends IBaseActivity implements LoginRegisterV{

    ActivityLoginRegisterBinding binding;
    private AgreementDialog agreementDialog;

    @Override
    protected int setLayoutID() {
        // fullScreen() runs as a side effect of supplying the layout id, so it happens whenever
        // the base asks for the layout.
        fullScreen();
        return R.layout.activity_login_register;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        this.binding = (ActivityLoginRegisterBinding) binding;
    }

    @Override
    protected void initial() {
        EventStatistics.onEvent("into_login_regist");
        binding.setLoginRegisterV(this);

        // The agreement text becomes the white-coloured login_agreement string followed by
        // login_agreement_one in the view's own colour.
        binding.tvAgreement.setText(getBlankString().append(getString(R.string.login_agreement_one)));
    }

    private SpannableStringBuilder getBlankString() {
        String acceptwhole=getString(R.string.login_agreement);
        ForegroundColorSpan colorSpanone=new ForegroundColorSpan(ContextCompat.getColor(this,R.color.white));
        SpannableStringBuilder builder=new SpannableStringBuilder(acceptwhole);
        // The span covers exactly the first string. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing
        // over text appended at its end, so the second string is not coloured white.
        builder.setSpan(colorSpanone,0,acceptwhole.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    protected void otherOperate() {
        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            String isKickOut = intent.getStringExtra("KickOut");
            // Putting the constant first in the comparison makes a missing extra (null) simply
            // fall through.
            if ("KickOut".equals(isKickOut)) {//账号被踢下线
                AVIMClient avimClient = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
                // AVIMClientUtil may return null, in which case only the OneSignal step below
                // runs. The outcome of close is only logged.
                if (avimClient != null) {
                    avimClient.close(new AVIMClientCallback() {
                        @Override
                        public void done(AVIMClient client, AVIMException e) {
                            if (e == null) {
                                LogUtil.log(true, "聊天服务关闭成功。。");
                            } else {
                                LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());
                            }
                        }
                    });
                }
                NetManager.getInstance().setOneSignalUserId("");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void goToLogin() {
        // Logs out any Facebook SDK session before each email login or register screen opens.
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public void goToRegister() {
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void lookTermsOfService() {
        // The dialog is created on first use and reused afterwards. It is dismissed and destroyed
        // in onDestroy.
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this);
        }
        agreementDialog.show();
    }

    @Override
    public void touristsLogin() {
        LogUtil.log("touristsLogin", "111");
        EventStatistics.onEvent("touristsLogin");
        Intent intent = new Intent(this, LoginActivity.class);
        // The false value makes LoginActivity take its guest path immediately.
        intent.putExtra(LoginActivity.EXTRA_LOGIN_NORMAL, false);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agreementDialog != null) {
            agreementDialog.dismissAndDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back launches the launcher home intent and returns true to consume the key, so this
        // activity is not finished. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
