/*
 * Checks two AppUtilsCommon UI helpers inside a Robolectric activity: the progress dialog and the
 * snackbar. The first test asserts that the dialog's spin_kit bar is indeterminate, draws with a
 * DoubleBounce and stays up after a back press. The second test finds the bar through its texts
 * and checks its colours and its bottom placement. It then advances the clock 2000 ms and expects
 * the bar to be gone.
 */
package com.mobile.bonrix.esendrs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.mobile.bonrix.esendrs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsCommonTest {

    @Test
    public void progressDialogShowsDoubleBounceAndCannotBeCancelled() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Dialog dialog = AppUtilsCommon.showDialogProgressBarNew(activity);
        ProgressBar bar = dialog.findViewById(R.id.spin_kit);
        assertTrue(bar.isIndeterminate());
        assertTrue(bar.getIndeterminateDrawable() instanceof DoubleBounce);

        // Dialog.onBackPressed cancels only a cancelable dialog, so the dialog still showing
        // proves the helper turned cancelling off.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void snackbarShowsTitleAndMessageAtBottomForTwoSeconds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View decor = activity.getWindow().getDecorView();
        AppUtilsCommon.showSnackbar(activity, "Balance updated", "Saved");
        // Running the posted work lets layout happen, so the bar's bounds are real when getBottom
        // is read below.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, "Saved", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        TextView title = (TextView) found.get(0);
        // The text view sits in an inner vertical layout inside the bar, so two parents up reaches
        // the bar itself. This holds for the CookieBar stub's nesting, and a different nesting
        // would make the cast pick the wrong view.
        View bar = (View) title.getParent().getParent();
        found.clear();
        decor.findViewsWithText(found, "Balance updated", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertEquals(activity.getColor(R.color.white), title.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorPrimary), ((ColorDrawable) bar.getBackground()).getColor());
        // A bar bottom equal to the decor height means the bar was placed at bottom gravity.
        assertEquals(decor.getHeight(), bar.getBottom());

        // Moving the clock 2000 ms runs the bar's delayed removal, so afterwards the bar must no
        // longer be a child of the decor view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(((ViewGroup) decor).indexOfChild(bar) >= 0);
    }
}
