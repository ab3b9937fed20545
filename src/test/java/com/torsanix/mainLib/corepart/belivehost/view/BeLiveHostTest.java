/*
 * Walks the live-host application from the Mine tab through its three screens: cover upload, email
 * entry and completion. Each screen is built from the intent the previous one started, read back
 * with nextStarted, so the steps must run in this order. The album pick and the crop are not real
 * apps. Their results are handed to the cover screen through its shadow. The cropper is run on its
 * own intent so that its real result comes back, and the cover it works on is the generated PNG
 * from photo.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.home.mine.PersonalFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class BeLiveHostTest extends AppTestBase {

    @Test
    public void coverThenEmailThenComplete() throws Exception {
        HomeActivity home = loginToHome("lia@example.com", "secret1", "Lia");
        click(find(home.getWindow().getDecorView(), "Me"));
        // Gives the tab switch time to attach the Mine fragment, which the next line looks up by
        // its tag.
        runFor(200);
        // the Mine tab's live-host action (no row of its layout calls it)
        ((PersonalFragment) home.getSupportFragmentManager().findFragmentByTag("mine")).toBeLiveHost();
        BeLiveHostUploadCoverActivity cover = Robolectric.buildActivity(BeLiveHostUploadCoverActivity.class,
                nextStarted(BeLiveHostUploadCoverActivity.class)).setup().get();
        // no cover yet: no next step
        assertFalse(cover.findViewById(R.id.continue_tv).isEnabled());

        cover.findViewById(R.id.upload_iv).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(cover).getNextStartedActivityForResult();
        // Answers the album pick with a file Uri of the generated photo; the cover screen reacts
        // by starting the cropper for a result.
        shadowOf(cover).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        ShadowActivity.IntentForResult crop = shadowOf(cover).getNextStartedActivityForResult();
        // Runs the cropper on the intent it was started with, so the result passed back below is
        // the one it really produced for this image.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(cover).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(cover.findViewById(R.id.continue_tv).isEnabled());
        assertEquals(View.GONE, cover.findViewById(R.id.upload_iv).getVisibility());

        // Continuing finishes the cover screen and starts the email screen, which is read next.
        cover.findViewById(R.id.continue_tv).performClick();
        assertTrue(cover.isFinishing());
        BeLiveHostUpEmailActivity email = Robolectric.buildActivity(BeLiveHostUpEmailActivity.class,
                nextStarted(BeLiveHostUpEmailActivity.class)).setup().get();
        View submit = email.findViewById(R.id.upload_tv);
        View error = email.findViewById(R.id.error_tv);
        assertFalse(submit.isEnabled());
        ((EditText) email.findViewById(R.id.email_edtv)).setText("lia@host");
        // Any text enables the button; the format is only judged when it is pressed.
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("E-mail format is wrong.", ((TextView) error).getText().toString());
        ((EditText) email.findViewById(R.id.email_edtv)).setText("lia@host.example.com");
        // Editing the text hides the error again before the next submit.
        assertEquals(View.GONE, error.getVisibility());
        submit.performClick();
        assertTrue(email.isFinishing());

        BeLiveHostUploadCompleteActivity complete = Robolectric.buildActivity(BeLiveHostUploadCompleteActivity.class,
                nextStarted(BeLiveHostUploadCompleteActivity.class)).setup().get();
        complete.findViewById(R.id.upload_tv).performClick();
        assertTrue(complete.isFinishing());
    }

    private File photo() throws Exception {
        // A 120 by 160 bitmap filled with one colour is written as PNG to the cache directory, so
        // the cropper can decode a real image from its file Uri.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff339966);
        File file = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }


    /**
     * Climbs from the found view to its nearest clickable ancestor, since a tab label itself may
     * not take clicks; it assumes such an ancestor exists.
     */
    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
