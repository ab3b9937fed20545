package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amazonaws.regions.RegionUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.weidget.TopMenuBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class EditProfileActivityTest extends AppTestBase {

    /**
     * Default HTTPS socket factory saved before the swap, put back by restoreS3.
     */
    private SSLSocketFactory defaultSsl;

    /** The setting that points AWSUploadUtil's S3 client at the stand-in. */
    @Before
    public void pointS3AtStandIn() throws Exception {
        // The override is read when RegionUtils.init runs, so init is called again after the
        // property is set. restoreS3 clears the property and calls init once more.
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", server.s3RegionsFile());
        RegionUtils.init();
        defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.s3Trust().getSocketFactory());
    }

    /** A new process starts with no last click (the clock starts over in each test). */
    @Before
    public void noLastClick() throws Exception {
        // Resets the click guard's last click time, so the first click in this test is not taken
        // as a repeat.
        java.lang.reflect.Field last = com.torsanix.mainLib.utils.CommonUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @After
    public void restoreS3() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl);
        System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride");
        RegionUtils.init();
    }

    @Test
    public void nicknameAndAgeAreSaved() {
        EditProfileActivity edit = openEditProfile("eve@example.com", "Eve");
        ((EditText) edit.findViewById(R.id.nicknameEd)).setText("Evelyn");
        chooseAge(edit, 31);
        edit.findViewById(R.id.endBt).performClick();
        // The server saves first, then the reply updates AccountConst, so the two waits follow
        // that order.
        runUntil("the saved profile", () -> "Evelyn".equals(server.profileOf(AccountConst.USERACCOUTID).get("nick")));
        runUntil("the reply", () -> "Evelyn".equals(AccountConst.USERNICKNAME));
        assertEquals(31, server.profileOf(AccountConst.USERACCOUTID).get("age"));
        assertEquals(31, AccountConst.USERAGE);
        assertEquals(edit.getString(R.string.success), latestToast());
        // After a successful save, the Save button is off until something changes again.
        assertFalse(((TopMenuBar) edit.findViewById(R.id.TopMenuBar)).getEndTv().isEnabled());
    }

    @Test
    public void profileEditorSavesTheNameAndClosesOnTheReply() {
        loginToHome("ned@example.com", "secret1", "Ned");
        // A second editor class, given the user through an extra. It finishes with RESULT_OK once
        // the reply arrives.
        Intent intent = new Intent(app, com.torsanix.mainLib.corepart.edit.view.EditProfileActivity.class)
                .putExtra(com.torsanix.mainLib.corepart.edit.view.EditProfileActivity.EXTRA_USER,
                        Account.User.newBuilder().setNickName("Ned").setAge(25).build());
        Activity edit = Robolectric.buildActivity(
                com.torsanix.mainLib.corepart.edit.view.EditProfileActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_name)).setText("Nedward");
        edit.findViewById(R.id.btn_ok).performClick();
        runUntil("the saved profile", () -> "Nedward".equals(server.profileOf(AccountConst.USERACCOUTID).get("nick")));
        runUntil("the reply", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void aboutMeIsShownAfterANewLogin() {
        EditProfileActivity edit = openEditProfile("una@example.com", "Una");
        ((EditText) edit.findViewById(R.id.aboutmeEd)).setText("Loves the sea");
        edit.findViewById(R.id.endBt).performClick();
        runUntil("the reply", () -> "Loves the sea".equals(AccountConst.USERMOOD));

        // the next start logs in again; the editor shows the mood of that login's reply
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup().get();
        runFor(300);
        EditProfileActivity again = openEditProfile(home);
        assertEquals("Loves the sea", ((EditText) again.findViewById(R.id.aboutmeEd)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSaved() {
        EditProfileActivity edit = openEditProfile("ian@example.com", "Ian");
        TextView save = ((TopMenuBar) edit.findViewById(R.id.TopMenuBar)).getEndTv();
        ((EditText) edit.findViewById(R.id.nicknameEd)).setText("  ");
        // A name of only spaces keeps Save off.
        assertFalse(save.isEnabled());
        // a new age enables Save again; saving then stops at the empty name
        ((EditText) edit.findViewById(R.id.nicknameEd)).setText("");
        chooseAge(edit, 40);
        assertTrue(save.isEnabled());
        edit.findViewById(R.id.endBt).performClick();
        // Save is on because of the age, but the empty name stops the save with a toast. The
        // server keeps the old nickname.
        assertEquals(edit.getString(R.string.namecannotbenull), latestToast());
        runFor(500);
        assertEquals("Ian", server.profileOf(AccountConst.USERACCOUTID).get("nick"));
    }

    @Test
    public void coverFromCameraPhotoFromAlbumAndDeletion() throws Exception {
        EditProfileActivity edit = openEditProfile("pia@example.com", "Pia");
        int me = AccountConst.USERACCOUTID;
        installGalleryAndCamera();

        // the empty first slot takes the cover, from the camera (a FileProvider URI)
        slot(edit, 0).performClick();
        popupButton(R.id.btn_pop_camera).performClick();
        ShadowActivity.IntentForResult camera = nextForResult(edit, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Acts as the camera by writing a JPEG to the URI the app passed, then returning RESULT_OK
        // with no data.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndReturn(edit);
        runUntil("the cover", () -> !server.profileOf(me).get("corver").toString().isEmpty());
        String cover = server.profileOf(me).get("corver").toString();
        assertNotNull(server.s3Object(cover));
        runUntil("the reply", () -> cover.equals(AccountConst.COVER));

        // the slot after it adds a photo, from the album
        runUntil("the add slot", () -> slot(edit, 1) != null);
        slot(edit, 1).performClick();
        popupButton(R.id.btn_pop_album).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(edit, Intent.ACTION_PICK);
        File album = new File(app.getCacheDir(), "album.jpg");
        try (OutputStream out = new FileOutputStream(album)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Acts as the album by returning a file URI to a JPEG in the cache dir.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        cropAndReturn(edit);
        runUntil("the photo", () -> ((List<?>) server.profileOf(me).get("pictures")).size() == 1);
        String photo = ((List<?>) server.profileOf(me).get("pictures")).get(0).toString();
        assertNotNull(server.s3Object(photo));
        RecyclerView list = edit.findViewById(R.id.UpPicRecyclerView);
        // Three slots after the photo is added, and two after it is deleted.
        runUntil("the photo slot", () -> list.getAdapter().getItemCount() == 3);

        // tapping the photo offers deletion
        slot(edit, 1).performClick();
        popupButton(R.id.pop_delete).performClick();
        runUntil("the deletion", () -> ((List<?>) server.profileOf(me).get("pictures")).isEmpty());
        runUntil("the list", () -> list.getAdapter().getItemCount() == 2);
    }

    // ------------------------------------------------------------------ helpers

    /** Home, the mine tab, the own profile, then its edit entry. */
    private EditProfileActivity openEditProfile(String email, String nick) {
        return openEditProfile(loginToHome(email, "secret1", nick));
    }

    private EditProfileActivity openEditProfile(HomeActivity home) {
        View tab = find(home.getWindow().getDecorView(), "Me");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        runFor(200);
        View mine = home.getSupportFragmentManager().findFragmentByTag("mine").getView();
        ((View) mine.findViewById(R.id.img_right).getParent()).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                nextStarted(UserInfoActivity.class)).setup().get();
        runFor(300);
        info.findViewById(R.id.editRly).performClick();
        return Robolectric.buildActivity(EditProfileActivity.class, nextStarted(EditProfileActivity.class)).setup().get();
    }

    private void chooseAge(EditProfileActivity edit, int age) {
        edit.findViewById(R.id.choseAgeTv).performClick();
        // The age picker is the latest popup window. Its value is set directly and confirmed with
        // done.
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(R.id.numPic)).setValue(age);
        picker.findViewById(R.id.done_tv).performClick();
    }

    private View popupButton(int id) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    private View slot(EditProfileActivity edit, int position) {
        RecyclerView list = edit.findViewById(R.id.UpPicRecyclerView);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null while the position has no laid-out holder, which lets runUntil wait for a slot to
        // appear.
        return holder == null ? null : holder.itemView.findViewById(R.id.avatar_iv);
    }

    /** The next activity started for a result with this action (null: the next one at all). */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Each call removes entries until one with the action is found. Skipped entries are lost.
        while (next != null && action != null && !action.equals(next.intent.getAction())) {
            next = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertNotNull(action, next);
        return next;
    }

    /** Runs the crop screen the app started and hands its result back. */
    private void cropAndReturn(EditProfileActivity edit) {
        ShadowActivity.IntentForResult crop = nextForResult(edit, null);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Runs the real crop screen on the intent the app built, then passes its result code and
        // data back to the editor.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** A gallery and a camera app on the device, whose storage is mounted; the camera saves into DCIM. */
    private void installGalleryAndCamera() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The public directory root is this test's external storage directory, so the DCIM folder
        // below is created inside it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its roots statically; this test's external storage is a new folder
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        Intent[] intents = {new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE)};
        // One entry for picking from the media store and one for image capture, so the app finds
        // an activity to start for each.
        for (Intent intent : intents) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example.photos";
            info.activityInfo.name = "com.example.photos.Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
    }

    /** The text of the last toast (ToastUtil shows its own layout). */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static Bitmap picture() {
        // A 240 × 320 bitmap filled with one colour, used as the camera and album image.
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        return bitmap;
    }

}
