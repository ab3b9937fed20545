/*
 * Shows a fixed-size dialog that the back key and outside touches cannot close, offering two
 * actions: open an app store page in an external activity, or sign out. Signing out hides both
 * buttons behind a loading animation and asks NetManager to log out. The result comes back later
 * as an EventBus MessageEvent, which reaches the fragment only while its view exists, between
 * onViewCreated and onDestroyView. Result code 0 clears the stored login, opens the login screen,
 * broadcasts a sign-out action, dismisses the dialog and closes the user's chat client. Any other
 * code brings the buttons back and shows an error toast.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.databinding.FragmentBeAnchorDialogBinding;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.utils.AVIMClientUtil;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeAnchorDialogFragment extends DialogFragment implements View.OnClickListener {

    private int width;
    private int height;
    private FragmentBeAnchorDialogBinding binding;
    private boolean isDownloading = false;
    private LoadingUtil2 loadingUtil;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sizes scale by the per-pixel width factor, so the 482:650 ratio holds on every
        // screen; for example, a factor of 1.5 gives 723 by 975 pixels, applied later in onResume.
        width = (int) (AutoUtils.getPercentWidth1px() * 482);
        height = (int) (AutoUtils.getPercentWidth1px() * 650);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar has to be dropped before the dialog's content view is created, which is
        // why this comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, the dialog closes only through the sign-out flow or a subclass
        // override.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_be_anchor_dialog, container, false);
        binding.downloadHostBtn.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
        // The helper animates loadingIv, which showLoading and hideLoading start and stop.
        loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is paired with the unregister in onDestroyView, so a logout result that arrives
        // after the view is gone is not delivered to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size worked out in onCreate is applied to the dialog window each time the fragment
        // resumes.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.download_host_btn) {
            isDownloading = true;
            // The store page opens in another activity, and this dialog stays open behind it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.naughty.cam"));
            startActivity(intent);
        } else if (id == R.id.btn_exit) {
            isDownloading = false;
            signOut();
        }
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, so nothing shifts, and it stops the user
     * from tapping again while the logout is pending.
     */
    private void showLoading() {
        binding.downloadHostBtn.setVisibility(View.INVISIBLE);
        binding.btnExit.setVisibility(View.INVISIBLE);
        loadingUtil.start();
    }

    private void hideLoading() {
        binding.downloadHostBtn.setVisibility(View.VISIBLE);
        binding.btnExit.setVisibility(View.VISIBLE);
        loadingUtil.stop();
    }

    /**
     * Nothing comes back from this call; the outcome arrives in onMessageEvent. Subclasses may
     * replace the whole flow.
     */
    public void signOut() {
        showLoading();
        NetManager.getInstance().logout();
    }


    /**
     * MAIN delivery lets the handler touch views even when the event is posted from a worker
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.what) {
            // 登出结果
            case EventConstant.EVENT_LOG_OUT:
                // The payload of a logout event is taken to be a NetBaseBean, and code 0 means
                // success.
                NetBaseBean response = (NetBaseBean) event.object;
                if (response.getCode() == 0) {
                    //登出成功
                    signOutSuccess();
                    LogUtil.log(true, "登出成功");

                    // This runs only on success. If no chat client exists for the stored user id,
                    // nothing is closed, and a close error is only logged.
                    AVIMClient client = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
                    if (client != null) {
                        client.close(new AVIMClientCallback() {
                            @Override
                            public void done(AVIMClient avimClient, AVIMException e) {
                                if (e == null) {
                                    LogUtil.log(true, "聊天服务关闭成功。。");
                                } else {
                                    LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());
                                }
                            }
                        });
                    }
                } else {
                    signOutFailed(response.getCode());
                    LogUtil.log(true, "登出失败");
                }
                break;
        }
    }

    public void signOutSuccess() {
        hideLoading();
        // When the fragment is detached, getContext is null and every step below is skipped, so
        // the login data stays stored.
        Context context = getContext();
        if (context != null) {

            // The login data is cleared before the login screen starts.
            StoreUtil.clearLoginData(context);

            startActivity(new Intent(context, LoginRegisterActivity.class));
            // The SING_OUT broadcast lets other receivers react to the sign-out.
            context.sendBroadcast(new Intent(ActionConst.SING_OUT));
            dismiss();
            // HomeActivity stays alive as a host; any other host activity is finished.
            if (!(context instanceof HomeActivity)) {
                ((AppCompatActivity) context).finish();
            }
            Toast.makeText(context, getString(R.string.sign_out_success), Toast.LENGTH_SHORT).show();
        }
    }

    public void signOutFailed(int ret) {
        hideLoading();
        // The code is narrowed to short, so values outside -32768..32767 wrap around.
        ToastUtil.showErrorInfo(getContext(), (short) ret);
    }

}
