/*
 * Lets the user manage the pictures shown in a three-column grid and the large portrait cover of
 * the Account.User passed in the intent. Tapping the add tile or the portrait opens a source
 * chooser. The chosen album or camera image then passes through a permission check,
 * onActivityResult, cropping, Tiny compression to one fixed file and an AWSUploadUtil upload, and
 * is finally sent through NetManager as either a new picture or the new cover. Tapping an existing
 * picture opens a menu whose delete and set-cover buttons act on that picture's URL. The fields
 * popupWindow, coverUrl and isCoverUpload carry state between these steps.
 */
package com.torsanix.mainLib.corepart.edit.view;

import Protoco.Account;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.edit.adapter.AlbumItemAdapter;
import com.torsanix.mainLib.corepart.edit.viewmodel.ItemAlbumViewModel;
import com.torsanix.mainLib.databinding.EditcoverActivityLayoutBinding;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.AWSUploadUtil;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SmallCoverOperateUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions pairs this class with EditCoverActivityPermissionsDispatcher, which calls the
 * NeedsPermission, OnShowRationale, OnPermissionDenied and OnNeverAskAgain methods below from the
 * same package, so those methods must stay non-private.
 */
@RuntimePermissions
public class EditCoverActivity extends BaseActivity implements ItemAlbumViewModel.OnItemClickedListener,  View.OnClickListener {


    private EditcoverActivityLayoutBinding binding;
    private AlbumItemAdapter adapter;
    /**
     * Intent extra key for the Account.User that initial reads with getSerializableExtra; if the
     * extra is absent, the grid and portrait are left unfilled.
     */
    public static final String EXTRA_USER = "user";

    /**
     * Holds whichever popup was shown last, the source chooser or the picture menu; onClick
     * dismisses it for the popup buttons, so those clicks must only arrive after a show method has
     * set it.
     */
    private PopupWindow popupWindow;
    /**
     * Set to the returned path after a picture upload (not a cover upload) succeeds.
     */
    private String imgUrl;
    /**
     * URL that the next delete or cover request sends: showPhotoOpWindow sets it to the tapped
     * picture's URL, and a successful cover upload sets it to the freshly uploaded path.
     */
    private String coverUrl;
    private int photoIndexToCover;  // 设置为封面的 照片kindex
    /**
     * Picks what an upload success does: true sends the result as the cover, false adds it as a
     * picture. It is read when the upload finishes, so the value set by the most recent tap on the
     * portrait or the add tile wins.
     */
    private boolean isCoverUpload = false; //是否为封面图上传

    @Override
    protected int setLayoutID() {
        return R.layout.editcover_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (EditcoverActivityLayoutBinding) viewDataBinding;
    }

    /**
     * Drives the animation on binding.loadingIv; it is created in initial, so showLoading and
     * hideLoading must not run before that.
     */
    private LoadingUtil2 loadingUtil;

    @Override
    protected void initial() {
        loadingUtil = LoadingUtil2.newInstance(binding.loadingIv);

        adapter = new AlbumItemAdapter(this);
        // May be null when the caller omitted the extra; the listener, layout and adapter are set
        // up regardless.
        Account.User user = (Account.User) getIntent().getSerializableExtra(EXTRA_USER);
        adapter.setOnItemClickedListener(this);
        binding.rvPhotes.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotes.setAdapter(adapter);
        if (user != null) {
            // Seeds the grid with the user's existing picture list and the portrait with the cover
            // URL, falling back to ic_default_header.
            adapter.refreshData(user.getPicturesOrBuilder().getPictureList());
            binding.imgPortrait.loadImage(user.getCorver(), R.drawable.ic_default_header);
        }
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to onStart and balanced by the unregister in onStop, so events are
        // received only while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * An existing picture opens the delete and set-cover menu with its URL and index. The add tile
     * clears isCoverUpload, so the image uploaded from it becomes a picture rather than the cover.
     */
    @Override
    public void onItemClicked(String url, int kindex) {
        // 点击添加时 url 为 null； 否则url 有值。
        if (url != null) {
            showPhotoOpWindow(url, kindex);
        } else {
            isCoverUpload = false;
            showPhotoTakeWindow();
        }
    }

    /**
     * Receives clicks from the layout and from both popups, which get this activity as their
     * listener. The album and camera buttons go through the permission dispatcher, which runs the
     * action at once or shows a rationale or system prompt; the popup is dismissed right away in
     * either case.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_pop_album) {
            EditCoverActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
            popupWindow.dismiss();
        } else if (id == R.id.btn_pop_camera) {
            EditCoverActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
            popupWindow.dismiss();
        } else if (id == R.id.btn_pop_cancel || id == R.id.cancel_bt) {
            popupWindow.dismiss();
        } else if (id == R.id.delete_bt) {
            deletePhoto();
            popupWindow.dismiss();
        } else if (id == R.id.view_portrait_bg) {
            // Sets isCoverUpload before opening the same chooser, so the eventual upload success
            // goes to uploadCover; this popup is left open until one of its buttons is pressed.
            isCoverUpload = true;
            showPhotoTakeWindow();
        } else if (id == R.id.set_big_cover_bt) {
            uploadCover();
            popupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two checks are independent. A successful album or camera result opens the crop
        // screen, whose own result comes back here under CropImage's request code; a cancelled
        // pick or capture does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 1994: 相册, 1020: 相机
        if (resultCode == RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        }
        // afterCrop receives every result for the crop request code, including cancellations, and
        // acts only on success and the crop error code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {    // 裁剪
            afterCrop(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the CropImage screen on the picked image with rotation and auto-zoom enabled; only
     * requestCode and data are used, to find the source Uri.
     */
    private void crop(final int requestCode, int resultCode, Intent data) {
        Uri uri = getPhonePicUri(requestCode, data);
        CropImage.activity(uri)
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(this);
    }

    private void afterCrop(int requestCode, int resultCode, Intent data) {
        // On success the cropped Uri is turned into a file path for Tiny; on the crop error code
        // the user is asked to try again and the error is logged. Any other result code, such as a
        // cancelled crop, changes nothing, and no loading overlay has been started yet.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            String path = SystemPhotoPathUtil.getPath(this, result.getUri());
            compression(path);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    /*获取图片Uri*/
    private Uri getPhonePicUri(int requestCode, Intent data) {
        // Album results carry the image Uri in data, so a null intent yields null. Camera results
        // ignore data and read the Uri back from PhotoChooseUtil. The path lookup in the album
        // branch only feeds the log.
        Uri selectedImage = null;
        /*获取from相册返回的图片路劲*/
        if (requestCode == 1994 && null != data) {
            selectedImage = data.getData();
            String path = SystemPhotoPathUtil.getPath(this, selectedImage);
            LogUtil.log(false, "  getPhonePicUri path : " + path);
        } else if (requestCode == 1020) {       // 获取 from 相机返回 的照片路径
            selectedImage = PhotoChooseUtil.getImageUri();
        }
        return selectedImage;
    }

    /**
     * Shows the loading overlay, then compresses at quality 20 into one fixed file name under
     * DataConst.COMPRESSIONIMAGEPATH, so each run overwrites the previous output. A failed mkdirs
     * is only logged; compression is still attempted and its outcome arrives in
     * CompressionCallBack.
     */
    private void compression(String path) {
        showLoading();
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        File imagePath = new File(DataConst.COMPRESSIONIMAGEPATH);
        compressOptions.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";
        compressOptions.quality = 20;
        if (!imagePath.exists()) {
            if (!imagePath.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + imagePath.getAbsolutePath());
            }
        }
        compressOptions.isKeepSampling = false;
        Tiny.getInstance().source(path).asFile().withOptions(compressOptions).compress(new CompressionCallBack());
    }

    /**
     * The isDestroyed check keeps the callback from touching views or starting an upload once the
     * activity is gone. Success hands the compressed file to upLoadS3Avatar with the overlay still
     * showing; failure hides the overlay and asks the user to try again.
     */
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isS, String outfile) {
            if (!EditCoverActivity.this.isDestroyed()) {
                if (isS) {
                    upLoadS3Avatar(outfile);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    hideLoading();
                    Toast.makeText(EditCoverActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] grantResults, @NonNull int[] paramArrayOfInt) {
        // The dispatcher receives the request code and the int grant results; it tells its two
        // request codes apart and ignores any other code.
        super.onRequestPermissionsResult(requestCode, grantResults, paramArrayOfInt);
        // NOTE: delegate the permission handling to generated method
        EditCoverActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, paramArrayOfInt);
    }

    /**
     * Runs only after read and write storage access are confirmed. It picks from the external
     * image store under request code 1994; if starting the picker throws, the exception is caught
     * and a not-supported message is shown.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    /**
     * Needs storage and camera permissions; PhotoChooseUtil starts the capture under request code
     * 1020, and getPhonePicUri later reads the image Uri back from it.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        PhotoChooseUtil.takeCamera(this, null, 1020);
    }

    /*以下为读取手机相册 权限获取  成功/失败  处理部分*/
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(PermissionRequest request) {
        // Shown when a rationale is due. Yes goes on to the system prompt; no cancels, which opens
        // readWriteExternalStoragePermissionDenied. Dismissing the dialog without a button only
        // shows a toast and leaves the request neither proceeded nor cancelled.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request))
                .setTitle(getString(R.string.warning))
                .create().show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        // Reached after a refusal or a cancelled rationale; the settings shortcut sits on the
        // negative button, while the positive one only shows a toast.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(this, getString(R.string.warning_read_denied), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_request_again))
                .setTitle(getString(R.string.warning))
                .create().show();
    }


    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        // Reached when the system will no longer show its prompt, so the settings screen on the
        // negative button is the only way to grant access.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_read_permission))
                .setTitle(getString(R.string.warning))
                .create().show();
    }

    /*以下为打开相机 权限获取  成功/失败  处理部分*/
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(PermissionRequest request) {
        // Same flow as the album rationale but for the camera permission set; choosing no leads to
        // openCameraPermissionDenied.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, getString(R.string.warning_camera_permission_info), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request))
                .setTitle(getString(R.string.warning))
                .create().show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        // Camera counterpart of the storage denied dialog, with the settings shortcut on the
        // negative button.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_request_again))
                .setTitle(getString(R.string.warning))
                .create().show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        // Camera counterpart of the never-ask-again dialog; the settings screen on the negative
        // button is the only way on.
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.go), (dialog, which) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.warning_camera_permission))
                .setTitle(getString(R.string.warning))
                .create().show();
    }


    public void upLoadS3Avatar(String path) {
        // Both listener callbacks move to the main thread with runOnUiThread before touching
        // fields or views. On success the branch is chosen by isCoverUpload as it stands at that
        // moment: the path becomes coverUrl and goes to uploadCover, or becomes imgUrl and goes to
        // uploadPhoto.
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(final String path) {
                runOnUiThread(() -> {
                    if (!isDestroyed()) {
                        if (isCoverUpload) {
                            coverUrl = path;
                            uploadCover();
                        } else {
                            imgUrl = path;
                            uploadPhoto(path);
                        }
                        LogUtil.log(true, "upload s3 success  path : " + path);
                    } else {
                        // The activity is already destroyed, so the result is dropped and only the
                        // overlay is stopped.
                        Toast.makeText(EditCoverActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                        hideLoading();
                    }
                });
            }

            @Override
            public void failed(Exception e) {
                runOnUiThread(() -> {
                    if (!isDestroyed()) {
                        Toast.makeText(EditCoverActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, e.toString());
                    }
                    // Runs whether or not the activity is destroyed, so the animation is always
                    // stopped after a failed upload.
                    hideLoading();
                });
            }
        });
    }

    private void uploadPhoto(String path) {
        // Sends the uploaded path as a new picture; the overlay started by compression is not
        // hidden anywhere in this file on this path.
        NetManager.getInstance().uploadPhoto(path);
    }

    /*显示 拍照选择 框*/
    public void showPhotoTakeWindow() {
        // The chooser receives this activity as click listener, so its album, camera and cancel
        // buttons land in onClick.
        popupWindow = PhotoChooseUtil.showPopupWindow(EditCoverActivity.this, EditCoverActivity.this);
    }

    public void showPhotoOpWindow(String path, int kindex) {
        // Stores the tapped picture's URL and index; the menu's delete and set-cover buttons then
        // send that URL through deletePhoto and uploadCover.
        coverUrl = path;
        photoIndexToCover = kindex;
        popupWindow = SmallCoverOperateUtil.showPopupWindow(EditCoverActivity.this, EditCoverActivity.this);
    }

    public void showLoading() {
        loadingUtil.start();
        binding.loadingBg.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingUtil.stop();
        binding.loadingBg.setVisibility(View.GONE);
    }

    /*删除一张小图*/
    private void deletePhoto() {
        showLoading();
        // Asks the server to delete the picture whose URL showPhotoOpWindow stored; the overlay is
        // shown but not hidden in this file.
        NetManager.getInstance().deletePhoto(coverUrl);
    }

    /*设置大图*/

    private void uploadCover() {
        showLoading();
        // Sends coverUrl as the cover with the fixed values 697 and 697. coverUrl is either the
        // tapped picture or the just-uploaded image, depending on which path called this method.
        NetManager.getInstance().uploadCorver(coverUrl, 697, 697);
    }


}
