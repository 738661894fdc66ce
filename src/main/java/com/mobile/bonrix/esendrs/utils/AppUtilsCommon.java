/*
 * Shared UI and connectivity helpers: a network check, keyboard hiding, a blocking progress
 * dialog, a timed bottom banner and the network-error text. The dialog and banner are views, so
 * they must be created from the main thread with an Activity context.
 */
package com.mobile.bonrix.esendrs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.mobile.bonrix.esendrs.R;

import org.aviran.cookiebar2.CookieBar;

public class AppUtilsCommon {
    public static String nointerneterror = "Sorry!! Network Error Please Try Again.";

    /**
     * Returns false when getActiveNetworkInfo reports no active network, otherwise whether that
     * network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();

        return isConnected;
    }
    public static void hideKeyBoard(Activity activity){
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null)
            view = new View(activity);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The dialog has no title and cannot be cancelled, so Back and outside taps do not close it;
     * the caller must keep the returned Dialog and dismiss it. Layout dialognew must contain a
     * ProgressBar with id spin_kit, or pb is null and the next line throws.
     */
    public static Dialog showDialogProgressBarNew(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The transparent window background leaves only the layout's own content visible.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setContentView(R.layout.dialognew);
        ProgressBar pb = (ProgressBar) dialog.findViewById(R.id.spin_kit);

        pb.setIndeterminateDrawable(new DoubleBounce());
        // A freshly built dialog is never showing yet, so it is always shown before being
        // returned.
        if (!dialog.isShowing())
            dialog.show();
        return dialog;
    }

    /**
     * Casts context to Activity, so any other Context throws ClassCastException. The banner
     * appears at the bottom for 2000 ms (2 s), with tital_mgs as its title.
     */
    public static void showSnackbar(final Context context, String message, String tital_mgs) {


        CookieBar.Builder b = CookieBar.build((Activity) context)
                .setTitle(tital_mgs)
                .setMessage(message)
                .setTitleColor(R.color.white)
                .setIcon(R.drawable.ic_white_information)
                .setIconAnimation(R.animator.iconspin)
                .setBackgroundColor(R.color.colorPrimary)
                .setCookiePosition(Gravity.BOTTOM)
                .setDuration(2000);
        b.show();

    }

}
