/*
 * Checks the Feedback screen in both network states. The state is set on the shadow
 * ConnectivityManager before the activity is created, because the screen decides what to show
 * during setup. Online, the content view must be a WebView with JavaScript on, loading the form.
 * Offline, it must be an ImageView with the no_internet drawable plus an alert dialog that the
 * positive button dismisses.
 */
package com.welvitia.offteldaystar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void onlineShowsTheFormInAWebView() {
        // A connected Wi-Fi network marked available is the online case.
        setActiveNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WebView webView = (WebView) content(Robolectric.setupActivity(Feedback.class));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://feedback.example/form", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsANoticeOverThePlaceholder() {
        // Having no active network at all is the offline case.
        setActiveNetwork(null);
        Feedback screen = Robolectric.setupActivity(Feedback.class);
        ImageView image = (ImageView) content(screen);
        // Compares the resource id the drawable was created from, not its pixels.
        assertEquals(R.drawable.no_internet, shadowOf(image.getDrawable()).getCreatedFromResId());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("NO INTERNET CONNECTION",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please check your Internet Services!!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal is processed on the main looper, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static void setActiveNetwork(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(network);
    }

    private static Object content(Feedback screen) {
        // The first child of the content frame is the view passed to setContentView.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }
}
