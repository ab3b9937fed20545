/*
 * Follows the app's own chain of activity starts from the launcher activity. Every start that
 * names a component, whether recorded on the application or on the current top activity, is built
 * and set up as the new top. The run ends after three seconds with no new start. Endpoints beyond
 * the server list are pointed at the local server before launch, and the last top activity is
 * written out as text and a PNG.
 */
package com.torsanix.mainLib.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazonaws.regions.RegionUtils;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.testsupport.AppTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: plays the host's part for the app. It starts the server stand-in, launches the
 * manifest's launcher activity under Robolectric, runs the main looper, opens each activity the app
 * starts, and reports the screen it reached in target/start/ (report.txt and screen.png).
 * Run with: mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // the settings that point the app's other endpoints at this machine: pay pages, chat relay, S3
        DataConst.PAYBASEURL = server.payBaseUrl();
        // The chat relay address is passed as a system property for the app to read.
        System.setProperty("standin.im", server.imUrl());
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", server.s3RegionsFile());
        // RegionUtils.init runs after the override property is set, so the region data is loaded
        // from the server's file.
        RegionUtils.init();
        // The default SSL socket factory for every HttpsURLConnection is replaced, so HTTPS calls
        // to the local S3 endpoint trust server.s3Trust().
        HttpsURLConnection.setDefaultSSLSocketFactory(server.s3Trust().getSocketFactory());
        // The launcher activity is taken from the manifest, as a home screen would launch it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = open(launch);
        // Each newly opened activity restarts the three-second quiet window; if starts arrive at 1
        // s and 2.5 s, the loop ends no earlier than 5.5 s.
        long quietUntil = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < quietUntil) {
            runFor(200);
            // A start can be recorded on the application or on the activity that made it, so the
            // application's queue is read first and then the top activity's.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && top != null) {
                next = shadowOf(top).getNextStartedActivity();
            }
            // Intents without a component, such as a browser VIEW intent, are skipped, because
            // open() needs a class name.
            if (next != null && next.getComponent() != null) {
                top = open(next);
                quietUntil = System.currentTimeMillis() + 3000;
            }
        }
        report(top);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the component's name; the unchecked cast assumes the component is
        // an Activity.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void report(Activity top) throws Exception {
        // The path is relative to the working directory, so the files land under the build's
        // target folder.
        File dir = new File("target/start");
        dir.mkdirs();
        View root = top.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        try (PrintWriter out = new PrintWriter(new File(dir, "report.txt"), "UTF-8")) {
            out.println("screen reached: " + top.getClass().getName());
            out.println("visible texts: " + texts);
        }
        // When the decor view has not been laid out, 720×1280 is used, because Bitmap.createBitmap
        // rejects a width or height of zero.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen reached: " + top.getClass().getName() + " " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view and its whole subtree are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out of the report.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
