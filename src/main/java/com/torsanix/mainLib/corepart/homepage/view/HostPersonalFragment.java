/*
 * Runs a host's personal page: the data-binding layout calls into this fragment, and most actions
 * simply start another activity. Changing the avatar follows a chain. modifyAvatar opens a
 * photo-source popup, and onClick routes the album or camera choice through the generated
 * permissions dispatcher. The picked image's result goes to crop, and the cropped result returns
 * to afterCrop, which loads it into the avatar view. Annotated callbacks show the rationale,
 * denied and never-ask-again dialogs for each permission set. The context and activity fields are
 * filled in onAttach and initial, and nearly every method reads them.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryActivity;
import com.torsanix.mainLib.corepart.edit.view.EditActivity;
import com.torsanix.mainLib.corepart.follow.view.FollowActivity;
import com.torsanix.mainLib.corepart.homepage.viewmodel.HostPersonalVM;
import com.torsanix.mainLib.corepart.homepage.viewmodel.HostPersonalVMImpl;
import com.torsanix.mainLib.corepart.livehost.view.MyBigFansActivity;
import com.torsanix.mainLib.corepart.livehost.view.WithdrawActivity;
import com.torsanix.mainLib.corepart.setting.view.SettingActivity;
import com.torsanix.mainLib.corepart.share.view.ShareActivity;
import com.torsanix.mainLib.databinding.HomepageHostPersonalfragmentLayoutBinding;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation processor generates
 * HostPersonalFragmentPermissionsDispatcher from the annotated methods below. Those methods must
 * stay non-private so the generated class can call them.
 */
@RuntimePermissions
public class HostPersonalFragment extends BaseFragment implements HostPersonalV {

    /**
     * Set by getViewDatabinding. initial binds this fragment into it, and afterCrop writes the new
     * avatar into it.
     */
    private HomepageHostPersonalfragmentLayoutBinding layout_2;
    private Context context;
    /**
     * Holds the popup that modifyAvatar returns. onClick dismisses it unconditionally, so popup
     * clicks assume modifyAvatar has run.
     */
    private PopupWindow popupWindow;
    /**
     * Captured in initial. It is used to open the edit, settings and system permission-settings
     * screens.
     */
    private Activity activity;
    /**
     * Created in initial. crop relies on it to turn an album or camera result into the image URI.
     */
    private HostPersonalVM hostPersonalVM;

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_host_personalfragment_layout;
    }


    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layout_2 = (HomepageHostPersonalfragmentLayoutBinding) binding;
    }


    @Override
    protected void initial() {
        activity = getActivity();
        // Passes context, which onAttach sets; this relies on onAttach having run before initial.
        hostPersonalVM = new HostPersonalVMImpl(this, context);
        // Exposes this fragment to the layout so its bound views can call the actions below.
        layout_2.setHostPersonalV(this);
    }

    @Override
    protected void otherOperate() {
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        this.context = c;
    }


    @Override
    public void modifyAvatar() {
        // The popup's buttons are handled by this fragment's onClick.
        popupWindow = PhotoChooseUtil.showPopupWindow((AppCompatActivity) activity, this);
    }


    @Override
    public void edit() {
        startActivity(new Intent(activity, EditActivity.class));
    }

    @Override
    public void setting() {
        startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public void shareToGetMoney() {
        startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    public void lookConsumeHistory() {
        startActivity(new Intent(context, ConsumeHistoryActivity.class));
    }


    @Override
    public void withDraw() {
        startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    public void blackList() {
    }

    @Override
    public void upLoadVideo() {
        Toast.makeText(context, "Coming soon!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bigFans() {
        startActivity(new Intent(context, MyBigFansActivity.class));
    }

    @Override
    public void showFollowers() {
        Intent intent = new Intent(getActivity(), FollowActivity.class);
        // The boolean extra is the only difference from showFollowings, which passes false under
        // the same key.
        intent.putExtra("isFollower", true);
        startActivity(intent);
    }

    @Override
    public void showFollowings() {
        Intent intent = new Intent(getActivity(), FollowActivity.class);
        intent.putExtra("isFollower", false);
        startActivity(intent);
    }


    /**
     * Every branch, including cancel and an unrecognised id, falls through to dismiss the popup.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // 相册
        if (id == R.id.btn_pop_album) {
            // The generated dispatcher checks the storage permissions. It calls goToPhotoAlbum
            // immediately if they are granted, and otherwise requests them, possibly through the
            // rationale dialog.
            HostPersonalFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);

        } else if (id == R.id.btn_pop_camera) {
            // Same flow as the album branch, but for the camera permission set, ending in
            // goToCameraTakePhoto.
            HostPersonalFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);

        } else if (id == R.id.btn_pop_cancel) {

        }
        popupWindow.dismiss();
    }

    /**
     * Resolves the source image from the request code and result data. start(context, this) sends
     * the crop result back to this fragment's onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void crop(int requestCode, int resultCode, Intent data) {
        CropImage.activity(
                hostPersonalVM.getPhonePicUri(requestCode, data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(context, this);
    }

    private void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) { // 操作成功
            Uri resultUri = result.getUri();
            // The cropped file's URI replaces the avatar, with default_img as the fallback
            // drawable. Any other result code, such as a user cancel, leaves the avatar unchanged.
            layout_2.avatarIv.loadImage(resultUri.toString(), R.drawable.default_img);
        }
        // 异常
        else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // The error path reads result.getError, so this branch expects the cropper to have
            // packed an error into data.
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + result.getError().toString());
        }
    }


    /**
     * 获取图片后的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册或相机
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) { // 操作成功
            crop(requestCode, resultCode, data);
        }
        // 裁剪后
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, data);
        }

    }

    /**
     * 权限设置，回调到fragment
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        HostPersonalFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Reached only through the dispatcher once both storage permissions are granted. The 1994 code
     * must match the check in onActivityResult.
     */
    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // The 1020 code must match the check in onActivityResult for the photo to reach cropping.
        PhotoChooseUtil.takeCamera(null, this, 1020);
    }

    /**
     * Shown before re-requesting storage permissions after an earlier refusal. Yes continues the
     * system request and No abandons it. Dismissing the dialog with back only shows a toast and
     * does neither.
     */
    @OnShowRationale(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(PermissionRequest request) {
        new android.app.AlertDialog.Builder(context)
                .setPositiveButton("Yes", (dialog, which) -> request.proceed())
                .setNegativeButton("No", (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予读内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Here the positive button, labelled "No", only shows a toast, while the negative button opens
     * the system settings for the app.
     */
    @OnPermissionDenied(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new android.app.AlertDialog.Builder(context)
                .setPositiveButton("No", (dialog, which) -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * After never-ask-again the system no longer prompts, so the settings screen reached via the
     * negative button is the only way left to grant access.
     */
    @OnNeverAskAgain(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new android.app.AlertDialog.Builder(context)
                .setPositiveButton("Not go", (dialog, which) -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Rationale for the camera set, which adds CAMERA to both storage permissions. Its buttons
     * behave the same as in the storage rationale.
     */
    @OnShowRationale(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(PermissionRequest request) {
        new android.app.AlertDialog.Builder(context)
                .setPositiveButton("Yes", (dialog, which) -> request.proceed())
                .setNegativeButton("No", (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(context, "此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予相机和读写内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Mirrors the storage denial dialog, with the message naming the camera as well.
     */
    @OnPermissionDenied(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new android.app.AlertDialog.Builder(context)
                .setPositiveButton("No", (dialog, which) -> Toast.makeText(context, "你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Mirrors the storage never-ask-again dialog for the camera permission set; only the settings
     * route can restore access.
     */
    @OnNeverAskAgain(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new android.app.AlertDialog.Builder(context)
                .setPositiveButton("Not go", (dialog, which) -> Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialog -> Toast.makeText(context, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }
}
