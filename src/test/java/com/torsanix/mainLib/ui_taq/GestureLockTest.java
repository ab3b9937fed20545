/*
 * Tests the gesture lock. It is turned on in settings, a pattern is drawn and then confirmed, and
 * on the next start SplashActivity shows InputGestrueDialog before it moves on to home. Patterns
 * are drawn by synthetic touch events that draw dispatches to ShapeLocker. The @After method
 * resets the DataConst static flags, which would otherwise carry into the next test.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.locklibray.view.ShapeLocker;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.setting.view.SettingActivity;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.weidget.InputGestrueDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GestureLockTest extends AppTestBase {

    @After
    public void resetGestureFlags() {
        // Static flags stay set across tests in the same JVM unless reset here.
        DataConst.isForgetGesturePassword = false;
        DataConst.isInputTrue = false;
    }

    @Test
    public void patternSetInSettingsIsAskedAtTheNextStart() {
        HomeActivity home = loginToHome("gus@example.com", "secret1", "Gus");
        SettingActivity settings = openSettings(home);
        click(find(settings.getWindow().getDecorView(), "Gesture lock"));
        GestureLockActivity lock = Robolectric.buildActivity(GestureLockActivity.class,
                nextStarted(GestureLockActivity.class)).setup().get();
        ((SwitchCompat) lock.findViewById(R.id.switch_lock)).performClick();
        SetGesturePasswordActivity set = Robolectric.buildActivity(SetGesturePasswordActivity.class,
                nextStarted(SetGesturePasswordActivity.class)).setup().get();
        ShapeLocker locker = set.findViewById(R.id.ShapeLocker);
        TextView info = set.findViewById(R.id.gesterinfoTV);

        // This sequence walks the setter's states: "12" is rejected, "147" asks for confirmation,
        // "148" fails to match it, and "147" again sets the new pattern.
        draw(locker, "12");
        assertEquals(set.getString(R.string.setGesturePasswordWrong), info.getText().toString());
        draw(locker, "147");
        assertEquals(set.getString(R.string.setGestureConfirm), info.getText().toString());
        draw(locker, "148");
        assertEquals(set.getString(R.string.setGesturePasswordAgWrong), info.getText().toString());
        draw(locker, "147");
        assertEquals(set.getString(R.string.setGesturenewPw), info.getText().toString());
        set.findViewById(R.id.ConfirmTv).performClick();
        assertTrue(set.isFinishing());
        // Confirming stores the lock as switched on, which is what makes the next start ask for
        // the pattern.
        assertTrue(MyUtils.GetIsOn(MyUtils.GestureLockOn));

        // the next start asks for the pattern before it connects and logs in
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InputGestrueDialog && dialog.isShowing());
        ShapeLocker input = dialog.findViewById(R.id.ShapeLocker);
        draw(input, "1254");
        // A wrong pattern shows the inputWrong message and leaves the dialog open.
        assertEquals(app.getString(R.string.inputWrong), ((TextView) dialog.findViewById(R.id.inputInfo)).getText().toString());
        assertTrue(dialog.isShowing());
        draw(input, "147");
        // The right pattern closes the dialog, and the start then continues to home.
        assertFalse(dialog.isShowing());
        nextStarted(HomeActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    private SettingActivity openSettings(HomeActivity home) {
        click(find(home.getWindow().getDecorView(), "Me"));
        runFor(200);
        View mine = home.getSupportFragmentManager().findFragmentByTag("mine").getView();
        ((ViewGroup) mine).getChildAt(0).performClick();
        return Robolectric.buildActivity(SettingActivity.class, nextStarted(SettingActivity.class)).setup().get();
    }

    /** Drags a finger over the cells named by their digits 1..9 (row by row). */
    private static void draw(ShapeLocker locker, String cells) {
        // A locker not yet laid out, such as one inside a dialog, gets a 600x600 layout so its
        // cells have real coordinates.
        if (locker.getWidth() == 0) {
            locker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            locker.layout(0, 0, locker.getMeasuredWidth(), locker.getMeasuredHeight());
        }
        // For a width of 600, each cell is 200 wide.
        float cell = locker.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int n = cells.charAt(i) - '1';
            // The digit maps to a cell centre. For example "5" gives n = 4, so column 1 and row 1,
            // which is the point (300, 300).
            float x = (n % 3 + 0.5f) * cell;
            float y = (n / 3 + 0.5f) * cell;
            // The first point is a DOWN, and later points are MOVEs one millisecond apart, forming
            // a single drag.
            locker.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length() - 1) {
                // The UP at the last point ends the drag, which makes the locker report the
                // pattern.
                locker.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Runs whatever the locker posted to the main looper, so texts and dialog state are
        // updated before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
