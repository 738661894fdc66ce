/*
 * Drives the app's helpers inside a Robolectric-hosted blank activity and prints their results. It
 * then shows the progress dialog and a snackbar and writes both windows to PNG files under
 * target/. The single test advances the paused main looper in 20 ms steps, so animations move only
 * by clock time. It draws the dialog once, lets 300 ms pass, then captures the frames. draw and
 * save form the rendering path: a view is painted into a bitmap sized to its current layout, then
 * written as PNG.
 */
package com.mobile.bonrix.esendrs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mobile.bonrix.esendrs.utils.AppUtils;
import com.mobile.bonrix.esendrs.utils.AppUtilsCommon;
import com.mobile.bonrix.esendrs.utils.DebugLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Runs the helpers as one of the app's screens would, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void run() throws IOException {
        ShadowLog.stream = System.out;
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the PNGs catch the spinner mid-turn
        Activity activity = Robolectric.setupActivity(Activity.class);
        DebugLog.i("screen started");
        // AppUtilsTest shows that empty and null entries are skipped, so the leading "" should not
        // produce a leading comma.
        System.out.println("arrayToString: " + AppUtils.arrayToString(new String[]{"", "DTH", "Mobile"}));
        System.out.println("network up: " + AppUtils.isNetworkAvailable(activity));

        Dialog dialog = AppUtilsCommon.showDialogProgressBarNew(activity);
        AppUtilsCommon.showSnackbar(activity, "Balance updated", "Recharge successful");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Robolectric draws no frame of its own, and the spinner starts turning on its first one
        draw(dialog.getWindow().getDecorView());
        // Fifteen 20 ms steps move the clock 300 ms past the first draw, so the saved frame falls
        // partway through the animation rather than at its start.
        for (int frame = 0; frame < 15; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        save(draw(activity.getWindow().getDecorView()), "target/activity.png");
        save(draw(dialog.getWindow().getDecorView()), "target/dialog.png");
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void save(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so Android ignores the quality argument of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(path).getAbsolutePath());
    }
}
