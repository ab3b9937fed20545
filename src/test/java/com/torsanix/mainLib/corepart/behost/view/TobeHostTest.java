/*
 * Runs the become-a-host flow end to end: an email on TobeHostActivity, languages on
 * LanguageChooseActivity, a photo picked and cropped on AvatarUploadActivity, then the waiting
 * screen. The first test checks the stored application (language mask, email, avatar URL and
 * uploaded object) and the way back home. The second checks each refusal: an invalid email, no
 * language left, an unreadable picture, and a second application while one is under review. The S3
 * client is pointed at the test server before each test and restored afterwards. Robolectric only
 * records started activities, so the tests build each next screen from nextStarted's intent, and
 * choosePhoto answers the pick and crop requests by hand.
 */
package com.torsanix.mainLib.corepart.behost.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amazonaws.regions.RegionUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class TobeHostTest extends AppTestBase {

    /**
     * The process-wide default SSL factory as it was before the test, put back in restoreS3.
     */
    private SSLSocketFactory defaultSsl;

    /** The setting that points AWSUploadUtil's S3 client at the stand-in. */
    @Before
    public void pointS3AtStandIn() throws Exception {
        // The override makes RegionUtils read its regions from the test server's file, and init
        // reloads them so the property takes effect.
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", server.s3RegionsFile());
        RegionUtils.init();
        defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The test server's trust becomes the default for every HttpsURLConnection in the process,
        // so restoreS3 must undo it after each test.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.s3Trust().getSocketFactory());
    }

    @After
    public void restoreS3() {
        // Restored after each test, so later tests start with the normal factory and region
        // lookup.
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl);
        System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride");
    }

    @Test
    public void applyFromMineTabWithLanguagesPhotoAndEmail() throws Exception {
        LanguageChooseActivity languages = openLanguageChoose("hana.host@example.com");
        // German is added to the language already chosen when the screen opens, so two languages
        // are sent.
        languages.findViewById(R.id.cb_german).performClick();
        languages.findViewById(R.id.btn_next).performClick();
        Intent upload = nextStarted(AvatarUploadActivity.class);
        // The email typed on the first screen is carried through each step in the intent extras.
        assertEquals("hana.host@example.com", upload.getStringExtra(AvatarUploadActivity.EXTRA_EMAIL));

        AvatarUploadActivity avatar = Robolectric.buildActivity(AvatarUploadActivity.class, upload).setup().get();
        choosePhoto(avatar, photo());
        // The send button is hidden while the picture is compressed and uploaded, so its return
        // marks the end of the upload.
        runUntil("the photo upload", () -> avatar.findViewById(R.id.send_btn).getVisibility() == View.VISIBLE);
        avatar.findViewById(R.id.send_btn).performClick();
        Intent success = nextStarted(TobeHostEmailSuccessActivity.class);
        // Sending opens the waiting screen and finishes the upload screen.
        assertTrue(avatar.isFinishing());

        Map<String, Object> application = server.applicationOf(AccountConst.USERACCOUTID);
        // The two chosen languages become bits 1 and 4: (1 << 1) | (1 << 4) = 2 + 16 = 18.
        assertEquals((1 << 1) | (1 << 4), application.get("languageMask"));
        assertEquals("hana.host@example.com", application.get("email"));
        String url = (String) application.get("avatar");
        // The URL doubles as the assertion message, so a failure shows what was stored.
        assertTrue(url, url.contains("/livegirl/22m/avatar/"));
        // The object itself must be on the test server's S3, not just its URL in the application.
        assertNotNull(server.s3Object(url));

        // the waiting screen leads back to the home screen
        TobeHostEmailSuccessActivity waiting = Robolectric.buildActivity(TobeHostEmailSuccessActivity.class, success)
                .setup().get();
        waiting.onBackPressed();
        // Only the CLEAR_TOP bit is checked; other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP,
                nextStarted(HomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void badEmailNoLanguageUnreadablePhotoAndSecondApplicationAreRefused() throws Exception {
        HomeActivity home = loginToHome("ivy@example.com", "secret1", "Ivy");
        TobeHostActivity tobe = openTobeHost(home);
        ((EditText) tobe.findViewById(R.id.email_edit)).setText("ivy@example");
        tobe.findViewById(R.id.send_btn).performClick();
        assertEquals(app.getString(R.string.error_email), ShadowToast.getTextOfLatestToast());
        // Drains every recorded start and checks that none of them is the language step.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(LanguageChooseActivity.class.getName(), i.getComponent().getClassName());
        }
        ((EditText) tobe.findViewById(R.id.email_edit)).setText("ivy@example.com");
        tobe.findViewById(R.id.send_btn).performClick();

        // English is chosen at first; with no language left there is no next step
        LanguageChooseActivity languages = Robolectric.buildActivity(LanguageChooseActivity.class,
                nextStarted(LanguageChooseActivity.class)).setup().get();
        languages.findViewById(R.id.cb_en).performClick();
        // 200 ms lets the next button's enabled state follow the unchecked box.
        runFor(200);
        assertFalse(languages.findViewById(R.id.btn_next).isEnabled());
        languages.findViewById(R.id.cb_arabic).performClick();
        languages.findViewById(R.id.btn_next).performClick();

        Intent upload = nextStarted(AvatarUploadActivity.class);
        AvatarUploadActivity avatar = Robolectric.buildActivity(AvatarUploadActivity.class, upload).setup().get();
        File notAPicture = new File(app.getCacheDir(), "note.jpg");
        // A .jpg name over text content, so the pick succeeds but the picture cannot be read.
        Files.write(notAPicture.toPath(), "not a picture".getBytes("UTF-8"));
        choosePhoto(avatar, notAPicture);
        // The failed picture is reported by the try_again toast, and the send button is visible
        // again.
        runUntil("try again", () -> app.getString(R.string.try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, avatar.findViewById(R.id.send_btn).getVisibility());

        // the code sends an application without a photo; the second one is refused as under review
        avatar.findViewById(R.id.send_btn).performClick();
        nextStarted(TobeHostEmailSuccessActivity.class);
        // The avatar is stored as an empty string, not left out.
        assertEquals("", server.applicationOf(AccountConst.USERACCOUTID).get("avatar"));
        // Built again from the same intent, as a second visit with the same email.
        AvatarUploadActivity again = Robolectric.buildActivity(AvatarUploadActivity.class, upload).setup().get();
        again.findViewById(R.id.send_btn).performClick();
        runUntil("under review", () -> app.getString(R.string.received_review).equals(ShadowToast.getTextOfLatestToast()));
        // Still open, because a refused application keeps the user on this screen.
        assertFalse(again.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, opens the Mine tab's host entry, gives the email and returns the language step. */
    private LanguageChooseActivity openLanguageChoose(String email) {
        // The login account's email differs from the one typed into the form, so the stored
        // application shows the typed email is the one used.
        HomeActivity home = loginToHome("hana@example.com", "secret1", "Hana");
        TobeHostActivity tobe = openTobeHost(home);
        ((EditText) tobe.findViewById(R.id.email_edit)).setText(email);
        tobe.findViewById(R.id.send_btn).performClick();
        Intent intent = nextStarted(LanguageChooseActivity.class);
        // The language screen receives the email as the plain "email" extra.
        assertEquals(email, intent.getStringExtra("email"));
        return Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup().get();
    }

    private TobeHostActivity openTobeHost(HomeActivity home) {
        click(find(home.getWindow().getDecorView(), "Me"));
        // Lets the Me tab's page appear before its host entry is clicked.
        runFor(200);
        home.findViewById(R.id.tv_tobe_host).performClick();
        return Robolectric.buildActivity(TobeHostActivity.class, nextStarted(TobeHostActivity.class)).setup().get();
    }

    /**
     * Taps the photo, picks the album, answers the pick with this file and runs the crop screen;
     * the screen then compresses and uploads (send button hidden meanwhile).
     */
    private void choosePhoto(Activity activity, File picture) {
        activity.findViewById(R.id.avatar_img).performClick();
        // Tapping the photo opens a popup window, and its album button starts the pick request.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered with a file URI, as a gallery app would answer it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop screen is built from the intent the upload screen started and actually runs, so
        // it reads the picked file itself.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Its result code and intent are passed back unchanged, so a crop failure also reaches the
        // upload screen.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private File photo() throws Exception {
        // A plain 240 by 240 bitmap saved as PNG gives a readable picture for the upload.
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        File file = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }


    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
