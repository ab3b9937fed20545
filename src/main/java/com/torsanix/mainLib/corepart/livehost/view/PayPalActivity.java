/*
 * Collects a PayPal account twice and submits a withdrawal only when both entries match. This
 * activity is the text watcher for both edit texts. afterTextChanged copies their text into
 * paypalAccount and confirmPaypalAccount, and enables the withdraw button only when both are
 * non-empty. withdraw compares the two copies and hands off to the view model. The view model
 * answers through withdrawSuccess, which moves on to the confirmation screen, or withdrawFailed.
 * The note text gets a clickable mailto span appended, which opens an email chooser.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.livehost.viewmodel.PaypalVM;
import com.torsanix.mainLib.corepart.livehost.viewmodel.PaypalVMImpl;
import com.torsanix.mainLib.databinding.PaypalActivityLayoutBinding;

/***
 * 填写paypal账户的页面
 *
 * 之后展示相关的提示性的东东
 */

public class PayPalActivity extends BaseActivity implements PaypalV {

    private PaypalActivityLayoutBinding layout;

    private PaypalVM paypalVM;

    /**
     * Both fields are set only by afterTextChanged and hold the latest text of the two edit texts.
     */
    private String paypalAccount;
    private String confirmPaypalAccount;

    @Override
    protected int setLayoutID() {
        return R.layout.paypal_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (PaypalActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        paypalVM = new PaypalVMImpl(this);
    }

    @Override
    protected void otherOperate() {

        // setNoteTVText appends to the note text, so running it more than once would add the link
        // again.
        setNoteTVText();

        layout.setPaypalV(this);

        layout.paypalAccountEdtv.addTextChangedListener(this);
        layout.confirmPaypalAccountEdtv.addTextChangedListener(this);

    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void withdraw() {

        // The comparison is exact and case-sensitive, so "Abc" and "abc" are treated as different
        // accounts.
        if (paypalAccount.equals(confirmPaypalAccount)) {
            paypalVM.withdraw();
        } else {
            Toast.makeText(this, "两次输入的账号不同", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void withdrawSuccess() {

        Toast.makeText(this, "账号登录成功", Toast.LENGTH_SHORT).show();
        // Only a success moves on to ConfirmWithdrawActivity. Finishing here drops this screen
        // from the back stack.
        Intent intent = new Intent(this, ConfirmWithdrawActivity.class);
        startActivity(intent);

        finish();

    }

    @Override
    public void withdrawFailed() {

        Toast.makeText(this, "账号登录失败", Toast.LENGTH_SHORT).show();

    }

    //初始化note text view
    private void setNoteTVText() {

        SpannableString emailText = new SpannableString("mailto:support@mail.example");
        // The span runs from 0 to the string's length, so the whole appended text is clickable.
        emailText.setSpan(new EmailTextClickable(), 0, "mailto:support@mail.example".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        layout.noteTv.append(emailText);
        // LinkMovementMethod is needed for taps to reach the ClickableSpan's onClick. A highlight
        // color of 0 is transparent, so no tap highlight shows.
        layout.noteTv.setMovementMethod(LinkMovementMethod.getInstance());
        layout.noteTv.setHighlightColor(0);
    }

    private class EmailTextClickable extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent data = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example"));

            startActivity(Intent.createChooser(data, "Send your words to our Email"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so only the color is set and ClickableSpan's default link
            // styling, including its underline, is not applied.
            ds.setColor(Color.parseColor("#5749FF"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Both fields are read on every change because this single watcher serves both edit texts,
        // and the Editable does not say which one changed.
        paypalAccount = layout.paypalAccountEdtv.getText().toString();
        confirmPaypalAccount = layout.confirmPaypalAccountEdtv.getText().toString();

        // Enabling needs both fields non-empty, not matching. "abc" and "" keeps the button
        // disabled. "abc" and "abd" enables it, and withdraw then rejects the pair.
        if (paypalAccount != null && confirmPaypalAccount != null
                && !"".equals(paypalAccount) && !"".equals(confirmPaypalAccount)) {

            layout.withdrawTv.setEnabled(true);

        } else {

            layout.withdrawTv.setEnabled(false);

        }

    }

}
