/*
 * Shows the user's profile tab from the static AccountConst values and sends each tapped action to
 * another screen. Guest users, whose email is empty, are sent to sign-in, email binding or a login
 * dialog instead. The view is refreshed on every resume and after the SVIP upgrade screen returns.
 * Changing the avatar runs as an async chain: a popup offers album or camera behind runtime
 * permission checks, the cropper trims the image, Tiny compresses it to a fixed JPEG,
 * AWSUploadUtil uploads it, and the result goes to NetManager.uploadAvatar. The server's reply
 * comes back as an UploadAvatarEvent on EventBus, and the avatarPath field carries the image
 * location between steps.
 */
package com.torsanix.mainLib.ui.home.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.FollowMangerActivity;
import com.torsanix.mainLib.corepart.behost.view.TobeHostActivity;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCoverActivity;
import com.torsanix.mainLib.corepart.homepage.view.BeAnchorLoginDialogFragment;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginActivity;
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterActivity;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.corepart.setting.view.SettingActivity;
import com.torsanix.mainLib.corepart.share.view.ShareActivity;
import com.torsanix.mainLib.corepart.svip.view.SVIPUpgradeActivity;
import com.torsanix.mainLib.databinding.FragmentPersonalBinding;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.UploadAvatarEvent;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.ui_taq.MyBlackActivity;
import com.torsanix.mainLib.ui_taq.MyExpensesRecordActivity;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.AWSUploadUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.viewmodel.mine.PersonalVM;
import com.torsanix.mainLib.viewmodel.mine.PersonalVMImpl;
import com.sunfusheng.glideimageview.GlideImageLoader;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates PersonalFragmentPermissionsDispatcher from this annotation, so
 * the permission-annotated methods below must stay non-private for the generated class to call
 * them.
 */
@RuntimePermissions
public class PersonalFragment extends IBaseFragment implements PersonalV, View.OnClickListener {

    /**
     * Assigned in getViewDatabinding, which must run before initial and refreshUI because every
     * view update goes through this binding.
     */
    private FragmentPersonalBinding layout;
    /**
     * Kept only so onClick can close the album/camera chooser that modifyAvatar opened.
     */
    private PopupWindow popupWindow;
    /**
     * Shared state of the avatar chain: it first holds the cropped file path, then the compressed
     * output file, then the upload result set by upLoadAvatar, which onUploadAvatarEvent stores as
     * the new avatar URL.
     */
    private String avatarPath;
    /**
     * Request code for the SVIP screen; onActivityResult refreshes the view for it whatever the
     * result code is.
     */
    private static final int REQUEST_SVIP_UPGRADE = 10001;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layout = (FragmentPersonalBinding) binding;
    }

    @Override
    protected void initial() {
        // Pairs with the unregister in onDestroyView; without this the UploadAvatarEvent never
        // reaches onUploadAvatarEvent, and the loading state started in compression is never
        // dismissed on success.
        EventBus.getDefault().register(this);
        // Makes this fragment the handler the layout's actions call, such as modifyAvatar, edit
        // and recharge.
        layout.setPersonalV(this);
    }

    @Override
    public PersonalVM initViewModel() {
        // The view model gets this fragment; crop later asks it to turn a picker or camera result
        // into an image Uri.
        return new PersonalVMImpl(this);
    }

    @Override
    public PersonalVM getViewModel() {
        return (PersonalVM) super.getViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume because the account data lives in static AccountConst fields that
        // other screens can change while this one is hidden.
        refreshUI();
    }

    private void refreshUI() {
        // An empty or null avatar URL falls back to a fixed guest image URL; both branches use
        // ic_default_header as the placeholder.
        if (TextUtils.isEmpty(AccountConst.USERAVATARURL)) {
            GlideImageLoader.create(layout.imgHeader)
                    .loadImage("http://blog.example/wp-content/uploads/2013/07/guest.png", R.drawable.ic_default_header);
        } else {
            GlideImageLoader.create(layout.imgHeader)
                    .loadImage(AccountConst.USERAVATARURL, R.drawable.ic_default_header);
        }
        layout.tvId.setText(String.valueOf("ID:" + AccountConst.USERDISPLAYID));
        // The coin count comes from DiamondHelper, not from AccountConst.
        changeCoinsNumber();
        layout.tvNick.setText(AccountConst.USERNICKNAME);
        layout.tvFollower.setText(followText(AccountConst.FOLLOWERS, R.string.follower));
        layout.tvFollowing.setText(followText(AccountConst.FOLLOWINGS, R.string.following));
        // SVIP users get the VIP icon beside the nickname and lose the "become VIP" entry;
        // non-SVIP users get the reverse.
        setVipVisible(AccountConst.ISSVIP);
        layout.tvTobeVip.setVisibility(AccountConst.ISSVIP ? View.GONE : View.VISIBLE);
        // The host entry shows only when the gender is exactly "female"; null or any other value
        // hides it.
        layout.tvTobeHost.setVisibility("female".equals(AccountConst.GENDER) ? View.VISIBLE : View.GONE);
        //游客模式下显示游客信息。
        layout.signLayout.setVisibility(TextUtils.isEmpty(AccountConst.EMAIL) ? View.VISIBLE : View.GONE);

        LogUtil.log(true, "=====balance=" + DiamondHelper.balance());
    }

    /**
     * Builds a two-line label: the count in 18dp (the true flag makes the size dip), opaque
     * near-black and bold, then a line break and the localized label; for example 12 followers
     * gives a large bold "12" above the follower string.
     */
    private CharSequence followText(int number, int resID) {
        String value = String.valueOf(number);
        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableString sub = new SpannableString(value);
        // The spans cover exactly [0, length) of the digits, so the label appended after them
        // keeps the default style.
        sub.setSpan(new AbsoluteSizeSpan(18, true), 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sub.setSpan(new ForegroundColorSpan(0xff080808), 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sub.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        str.append(sub).append("\r\n").append(getString(resID));
        return str;
    }

    private void setVipVisible(boolean isVip) {
        // A resource id of 0 clears the end drawable, so non-VIP users show no icon.
        layout.tvNick.setDrawableEnd(isVip ? R.drawable.ic_vip : 0);
    }

    //修改头像
    @Override
    public void modifyAvatar() {
        // The popup takes this fragment as its click listener, so its album and camera buttons
        // arrive in onClick.
        popupWindow = PhotoChooseUtil.showPopupWindow(attachedActivity, this);
    }

    //修改个人资料
    @Override
    public void edit() {
        EventStatistics.onEvent("_into_userinfo_intabmine");
        Intent intent = new Intent(attachedActivity, UserInfoActivity.class);
        // Passes this account's own id with the TypeUser type, so UserInfoActivity opens on the
        // current user.
        intent.putExtra(DataConst.AccountId, AccountConst.USERACCOUTID);
        intent.putExtra(DataConst.usertype, DataConst.TypeUser);
        startActivity(intent);
    }

    @Override
    public void setting() {
        EventStatistics.onEvent("click_setting");
        Intent intent = new Intent(attachedActivity, SettingActivity.class);
        // The settings screen receives the email, which is empty for a guest.
        intent.putExtra("email", AccountConst.EMAIL);
        startActivity(intent);
    }

    @Override
    public void shareToGetMoney() {
        startActivity(new Intent(attachedActivity, ShareActivity.class));
    }

    @Override
    public void recharge() {
        // Only guest taps get the extra statistics event; the recharge screen opens for everyone.
        if (TextUtils.isEmpty(AccountConst.EMAIL)) {
            EventStatistics.onEvent("Tourist_mode_click_recharge");
        }
        startActivity(new Intent(attachedActivity, RechargeActivity.class));
    }

    @Override
    public void blackList() {
        startActivity(new Intent(attachedActivity, MyBlackActivity.class));
    }

    @Override
    public void toBeLiveHost() {
        startActivity(new Intent(attachedActivity, BeLiveHostUploadCoverActivity.class));
    }

    @Override
    public void showFollower() {
        Intent intent = new Intent(getActivity(), FollowMangerActivity.class);
        // Both lists share one screen; the boolean extra picks followers (true) or followings
        // (false).
        intent.putExtra("isFollower", true);
        startActivity(intent);
    }

    @Override
    public void showFollowing() {
        Intent intent = new Intent(getActivity(), FollowMangerActivity.class);
        intent.putExtra("isFollower", false);
        startActivity(intent);
    }

    @Override
    public void upgradeSVIP() {
        // Started for a result so that onActivityResult can refresh the VIP state on return.
        startActivityForResult(new Intent(getActivity(), SVIPUpgradeActivity.class), REQUEST_SVIP_UPGRADE);
    }

    @Override
    public void beHost() {
        // Guests get a login dialog under the tag "login" instead of the host application screen.
        if (TextUtils.isEmpty(AccountConst.EMAIL)) {
            new BeAnchorLoginDialogFragment().show(getChildFragmentManager(),"login");
        } else {
            startActivity(new Intent(getContext(), TobeHostActivity.class));
        }
    }

    @Override
    public void bindEmail() {
        EventStatistics.onEvent("Tourist_mode_click_bindEmail");
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        // The extra is set to false for this bind-email entry; RegisterActivity reads it to pick
        // its mode.
        intent.putExtra("registerNormal", false);
        startActivity(intent);
    }

    @Override
    public void signin() {
        EventStatistics.onEvent("Tourist_mode_click_signin");
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void lookConsumeHistory() {
        startActivity(new Intent(attachedActivity, MyExpensesRecordActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picker and camera results start cropping only on RESULT_OK, so a cancelled pick does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 1994: 相册选图, 1020: 拍照
            if (requestCode == 1994 ||
                    requestCode == 1020) {
                crop(requestCode, resultCode, intent);
            }
        }
        // 203: 裁剪结果
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, intent);
        } else if (requestCode == REQUEST_SVIP_UPGRADE) {
            refreshUI();
        }
    }

    private void crop(int requestCode, int resultCode, Intent data) {
        // The view model resolves the image Uri from the request code and the returned intent.
        // Because the cropper is started with this fragment, its result returns here under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        Uri uri = getViewModel().getPhonePicUri(requestCode, data);
        CropImage.activity(uri)
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(attachedActivity, this);
    }

    private void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            //获取绝对路径
            avatarPath = SystemPhotoPathUtil.getPath(attachedActivity, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            // Starts the compress, upload and server-update chain; the loading state it shows is
            // cleared by a failure branch or by onUploadAvatarEvent.
            compression(avatarPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Toast.makeText(attachedActivity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + result.getError().toString());
        }
    }

    //选择头像相关操作----------------------------------------------------
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each choice goes through the generated dispatcher, which calls goToPhotoAlbum or
        // goToCameraTakePhoto once the permissions are granted; otherwise it calls the rationale,
        // denied or never-ask handlers below.
        if (id == R.id.btn_pop_album) {
            PersonalFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
        } else if (id == R.id.btn_pop_camera) {
            PersonalFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
        }
        // The popup closes after any click, whichever button it came from.
        popupWindow.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is required: without it the dispatcher never learns the outcome, and
        // neither the action nor the denial handlers run.
        PersonalFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        // Picks from the external image store; the result returns under 1994 and goes to crop.
        Intent choicePhotoIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If no app can handle the pick intent, startActivityForResult throws; the catch turns
        // that into the notsupport message.
        try {
            startActivityForResult(choicePhotoIntent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // The photo returns under 1020 and, on RESULT_OK, goes to crop like an album pick.
        PhotoChooseUtil.takeCamera(null, this, 1020);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        // Rationale for storage access: yes re-runs the permission request, no cancels it so the
        // dispatcher then calls the denied handler, and dismissing the dialog without a button
        // only shows a toast.
        new AlertDialog.Builder(attachedActivity)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog ->
                        Toast.makeText(attachedActivity, getString(R.string.warning_read_permission),
                                Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        // After a storage denial, the positive button (labelled no) only toasts, and the negative
        // button opens the app's permission settings through PermissionUtil.
        new AlertDialog.Builder(attachedActivity)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(attachedActivity, getString(R.string.warning_read_denied),
                        Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(attachedActivity))
                .setOnCancelListener(dialog -> Toast.makeText(attachedActivity, getString(R.string.warning_read_permission),
                        Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request_again))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        // With "never ask again" set, the system prompt no longer appears, so the settings screen
        // reached through the negative button is the only way left to grant storage access.
        new AlertDialog.Builder(attachedActivity)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(attachedActivity, getString(R.string.warning_read_permission),
                        Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(attachedActivity))
                .setOnCancelListener(dialog ->
                        Toast.makeText(attachedActivity, getString(R.string.warning_read_permission),
                                Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_permission))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        // Same rationale flow as the album, but for the camera set, which adds CAMERA to the
        // storage permissions.
        new AlertDialog.Builder(attachedActivity)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog ->
                        Toast.makeText(attachedActivity, getString(R.string.warning_camera_permission_info),
                                Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        // After a camera-set denial, the positive button only warns, and the negative button opens
        // the permission settings.
        new AlertDialog.Builder(attachedActivity)
                .setPositiveButton(getString(R.string.no),
                        (dialog, which) -> Toast.makeText(attachedActivity, getString(R.string.warning_camera_permission),
                                Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(attachedActivity))
                .setOnCancelListener(dialog ->
                        Toast.makeText(attachedActivity, getString(R.string.warning_camera_permission),
                                Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request_again))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        // Never-ask-again for the camera set: only the settings screen can grant it now, reached
        // through the negative button.
        new AlertDialog.Builder(attachedActivity)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(attachedActivity, getString(R.string.warning_camera_permission),
                        Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(attachedActivity))
                .setOnCancelListener(dialog ->
                        Toast.makeText(attachedActivity, getString(R.string.warning_camera_permission),
                                Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_permission))
                .setTitle(getString(R.string.warning))
                .create()
                .show();
    }

    //--------------------------------选择相关位置结束------------------------------------------------------

    public void changeCoinsNumber() {
        // Shows the DiamondHelper balance as a plain number; refreshUI calls this on each refresh.
        layout.tvCoins.setText(String.valueOf(DiamondHelper.balance()));
    }


    /**
     * Tiny's completion callback, the bridge from compression to upload. It does nothing once the
     * host activity is destroyed, so no UI is touched after teardown.
     */
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String outfile) {
            if (!attachedActivity.isDestroyed()) {
                if (isSuccess) {
                    // The compressed file replaces the cropped path as the file to upload.
                    avatarPath = outfile;
                    upLoadS3Avatar(avatarPath);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    // A failed compression ends the loading state and asks the user to retry.
                    dismiss();
                    Toast.makeText(attachedActivity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }
        }
    }


    //所有照片都压缩完成上传aws。
    private void compression(String path) {
        // Shown here and kept through compression, upload and the server call until a failure
        // branch or onUploadAvatarEvent dismisses it.
        loading();
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        // A fixed file name, so each avatar change overwrites the previous compressed image.
        compressOptions.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";
        // Quality 20 keeps the uploaded file small at the cost of image detail.
        compressOptions.quality = 20;
        // The output folder is created if missing; a mkdirs failure is only logged, and
        // compression still starts.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        //true - 如果结果小于原图片(大小/像素)，则保持原图。
        // false - 强制返回压缩结果，即使它变得更大。
        compressOptions.isKeepSampling = false;
        // Runs asynchronously; the outcome arrives in CompressionCallBack.
        Tiny.getInstance().source(path).asFile()
                .withOptions(compressOptions)
                .compress(new CompressionCallBack());
    }

    public void upLoadS3Avatar(String path) {
        // Uploads the compressed file under "avatar"; on success the returned string becomes the
        // avatar location sent to the server.
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String result) {
                // While the activity is alive the chain moves on to the server update; otherwise
                // the loading state is dismissed and a retry toast is posted to the UI thread.
                if (!attachedActivity.isDestroyed()) {
                    upLoadAvatar(result);
                    LogUtil.log(true, "upload s3 success  path : " + result);
                } else {
                    attachedActivity.runOnUiThread(() -> {
                        dismiss();
                        Toast.makeText(attachedActivity, attachedActivity.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    });
                }

            }

            @Override
            public void failed(Exception error) {
                if (!attachedActivity.isDestroyed()) {
                    // The failure path switches to the UI thread before touching the loading state
                    // and the toast; nothing is shown if the activity is already destroyed.
                    attachedActivity.runOnUiThread(() -> {
                        dismiss();
                        Toast.makeText(attachedActivity, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, error.toString());
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadAvatarEvent(UploadAvatarEvent event) {
        dismiss();
        // Return code 0 means success: avatarPath, which upLoadAvatar set to the upload result,
        // becomes AccountConst.USERAVATARURL and is shown at once; any other code is shown through
        // ToastUtil.showErrorInfo.
        if (event.getRetCode() == 0) {
            AccountConst.USERAVATARURL = avatarPath;
            GlideImageLoader.create(layout.imgHeader)
                    .loadImage(avatarPath, R.drawable.ic_default_header);
        } else
            ToastUtil.showErrorInfo(attachedActivity, event.getRetCode());
    }

    private void upLoadAvatar(String avatarPath) {
        // Stored before the request so that onUploadAvatarEvent can read it when the reply
        // arrives.
        this.avatarPath = avatarPath;
        NetManager.getInstance().uploadAvatar(avatarPath);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initial, so no events are delivered to a fragment whose view
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
