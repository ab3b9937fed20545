/*
 * Drives the home screen's "Me" tab for a logged-in account against the test server from
 * AppTestBase. It checks the profile header and the screens its rows open, then runs the avatar
 * flow from an album pick through the crop screen to the upload and the profile update. The before
 * and after hooks redirect the AWS region lookup and the default HTTPS socket factory so the S3
 * client reaches the server's endpoint, then restore both. The helpers answer each
 * started-for-result intent by hand, so the album pick must come before the crop, and the crop
 * before the waits.
 */
package com.torsanix.mainLib.ui.home.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazonaws.regions.RegionUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.setting.view.SettingActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PersonalFragmentTest extends AppTestBase {

    /**
     * Default HTTPS socket factory saved before each test; it is process-wide, so restoreS3 must
     * put it back or later tests would keep the server's trust.
     */
    private SSLSocketFactory defaultSsl;

    /** The setting that points AWSUploadUtil's S3 client at the stand-in. */
    @Before
    public void pointS3AtStandIn() throws Exception {
        // RegionUtils reads the override property when init runs, so the property has to be set
        // before init; the new socket factory then lets the S3 connection accept the server's
        // certificate.
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", server.s3RegionsFile());
        RegionUtils.init();
        defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.s3Trust().getSocketFactory());
    }

    /**
     * Undoes pointS3AtStandIn in reverse order; clearing the property before init makes
     * RegionUtils reload its default region data.
     */
    @After
    public void restoreS3() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl);
        System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride");
        RegionUtils.init();
    }

    /**
     * Checks the header texts against the account constants and the server's diamond count, then
     * checks that two rows start their screens with the right extras.
     */
    @Test
    public void mineTabShowsTheAccountAndOpensItsScreens() {
        HomeActivity home = loginToHome("mia@example.com", "secret1", "Mia");
        PersonalFragment mine = mineTab(home);
        View root = mine.getView();
        assertEquals("Mia", ((TextView) root.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("ID:" + AccountConst.USERDISPLAYID, ((TextView) root.findViewById(R.id.tv_id)).getText().toString());
        assertEquals(String.valueOf(server.diamondsOf(AccountConst.USERACCOUTID)),
                ((TextView) root.findViewById(R.id.tv_coins)).getText().toString());
        // no SVIP yet: the upgrade entry shows; an account with an email has no guest sign-in row
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_tobe_vip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sign_layout).getVisibility());

        ((ViewGroup) root).getChildAt(0).performClick();
        // The fragment root's first child is the settings row; it must pass on the email used to
        // log in.
        assertEquals("mia@example.com", nextStarted(SettingActivity.class).getStringExtra("email"));
        ((View) root.findViewById(R.id.img_right).getParent()).performClick();
        // The row that holds img_right opens the user's own profile with the logged-in account id.
        assertEquals(AccountConst.USERACCOUTID, nextStarted(UserInfoActivity.class).getIntExtra(DataConst.AccountId, -1));
    }

    /**
     * A 300×200 PNG goes through the album and crop steps. The test waits for the server profile
     * to gain an avatar, then for the reply to set AccountConst.USERAVATARURL, so both sides are
     * updated before any assertion runs.
     */
    @Test
    public void avatarFromAlbumIsCroppedCompressedUploadedAndShown() throws Exception {
        HomeActivity home = loginToHome("ava@example.com", "secret1", "Ava");
        PersonalFragment mine = mineTab(home);
        int me = AccountConst.USERACCOUTID;

        chooseFromAlbum(home, mine, photo(300, 200));
        cropAndReturn(home);
        runUntil("the avatar upload", () -> !server.profileOf(me).get("avatar").toString().isEmpty());
        runUntil("the reply", () -> !AccountConst.USERAVATARURL.isEmpty());

        String url = AccountConst.USERAVATARURL;
        assertEquals(url, server.profileOf(me).get("avatar"));
        assertTrue(url, url.contains("/livegirl/22m/avatar/"));
        // the object on the S3 stand-in is the compressed square crop
        byte[] uploaded = server.s3Object(url);
        assertNotNull(uploaded);
        File compressed = new File(DataConst.COMPRESSIONIMAGEPATH, "22m_compression.jpg");
        // The uploaded object must match the compressed file the app wrote locally byte for byte,
        // so what is sent is that file and not the crop or the original.
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), uploaded);
        Bitmap square = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The test expects a 300×200 picture to come back 200×200: square on its shorter side,
        // with no further resizing from compression.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
    }

    /**
     * A text file named .jpg cannot be decoded. After the crop round trip the app must show the
     * try_again toast, and the server's avatar must stay empty.
     */
    @Test
    public void aPictureThatCannotBeReadEndsInTryAgain() throws Exception {
        HomeActivity home = loginToHome("ned@example.com", "secret1", "Ned");
        PersonalFragment mine = mineTab(home);
        File notAnImage = new File(app.getCacheDir(), "note.jpg");
        Files.write(notAnImage.toPath(), "not a picture".getBytes("UTF-8"));

        chooseFromAlbum(home, mine, notAnImage);
        cropAndReturn(home);
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertEquals("", server.profileOf(AccountConst.USERACCOUTID).get("avatar"));
    }

    // ------------------------------------------------------------------ helpers

    private PersonalFragment mineTab(HomeActivity home) {
        // The "Me" label is not clickable itself, so click climbs to its row. runFor(200) lets the
        // tab switch commit before the fragment is looked up by its "mine" tag.
        click(find(home.getWindow().getDecorView(), "Me"));
        runFor(200);
        return (PersonalFragment) home.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Taps the avatar, picks the album and answers the gallery's pick with this file. */
    private void chooseFromAlbum(HomeActivity home, PersonalFragment mine, File picture) {
        // Tapping the header opens a popup, and its album button starts an ACTION_PICK. That pick
        // is answered with RESULT_OK and the file's URI as data, as a gallery would answer it.
        mine.getView().findViewById(R.id.img_header).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Runs the crop screen the app started and hands its result back. */
    private void cropAndReturn(HomeActivity home) {
        // The app answers the pick by starting CropImageActivity for result. The test builds that
        // activity from the same intent, lets setup run it, and feeds its result code and intent
        // back to home; runFor(300) gives the app time to handle the result.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        runFor(300);
    }

    /**
     * Writes a single-colour bitmap of the given size to album.png in the cache directory as a
     * lossless PNG; each call overwrites the same file.
     */
    private File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        File file = new File(app.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }


    /**
     * Walks up the parent chain until it reaches a clickable view and clicks that one.
     */
    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
