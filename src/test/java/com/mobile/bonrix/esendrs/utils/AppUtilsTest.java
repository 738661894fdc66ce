/*
 * Exercises the AppUtils helpers, and their AppUtilsCommon twins where both exist, under
 * Robolectric. The tests cover string joining, the network check, keyboard hiding, wake-lock
 * pairing and a scan of AppUtils' public URL constants. Each test drives a helper against
 * Robolectric's shadow of the system service that helper uses and reads the outcome back from that
 * shadow.
 */
package com.mobile.bonrix.esendrs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowPowerManager;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void arrayToStringJoinsNonEmptyEntries() {
        assertEquals("a,b,c", AppUtils.arrayToString(new String[]{"a", "b", "c"}));
        // Nulls and empty strings are dropped before joining, with no stray commas: ["", null,
        // "a", "", "b", null] gives "a,b".
        assertEquals("a,b", AppUtils.arrayToString(new String[]{"", null, "a", "", "b", null}));
        // When every entry is dropped, the result is the empty string, not null.
        assertEquals("", AppUtils.arrayToString(new String[]{"", null}));
    }

    @Test
    public void isNetworkAvailableFollowsActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's ConnectivityManager starts with a connected active network, so both
        // helpers report true until that network info is cleared below.
        assertTrue(AppUtils.isNetworkAvailable(context));
        assertTrue(AppUtilsCommon.isNetworkAvailable(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(context));
        assertFalse(AppUtilsCommon.isNetworkAvailable(context));
    }

    @Test
    public void hideKeyBoardHidesSoftInputWithAndWithoutFocus() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText field = new EditText(activity);
        activity.setContentView(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager shadowImm = shadowOf(imm);

        // The first case hides the keyboard while the field has focus. The second case hides it
        // after focus is cleared, so the helpers must work without a focused view.
        field.requestFocus();
        imm.showSoftInput(field, 0);
        AppUtils.hideKeyBoard(activity);
        assertFalse(shadowImm.isSoftInputVisible());

        field.clearFocus();
        imm.showSoftInput(field, 0);
        AppUtilsCommon.hideKeyBoard(activity);
        assertFalse(shadowImm.isSoftInputVisible());
    }

    @Test
    public void releaseWakeLockReleasesTheAcquiredLock() {
        AppUtils.acquireWakeLock(RuntimeEnvironment.getApplication());
        // getLatestWakeLock returns the most recently created lock, which here is the one
        // acquireWakeLock made.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        AppUtils.releaseWakeLock();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // A second release with nothing held must not throw, or the test fails.
        AppUtils.releaseWakeLock();
    }

    @Test
    public void urlTemplatesCarryingThePinUseHttps() throws IllegalAccessException {
        // getFields returns public fields only, and get(null) reads them as statics. A public
        // instance field would make get(null) throw NullPointerException.
        for (Field field : AppUtils.class.getFields()) {
            Object url = field.get(null);
            if (url instanceof String && ((String) url).startsWith("http")
                    && ((String) url).toLowerCase().matches(".*[?&]pin(no)?=.*")) {
                assertTrue(field.getName(), ((String) url).startsWith("https://"));
            }
        }
    }
}
