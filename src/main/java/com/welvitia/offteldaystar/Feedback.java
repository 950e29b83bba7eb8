/*
 * Opens a feedback form in a full-screen WebView when a network is connected; otherwise shows an
 * alert and uses a no-internet image as the screen.
 */
package com.welvitia.offteldaystar;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class Feedback extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // response sets the content view itself in either branch, so onCreate sets none.
        response();
    }

    public void response(){
        final WebView webView;

        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Null when there is no default network, so the check below tests for null before
        // isConnected.
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        if (activeNetwork!=null && activeNetwork.isConnected()) {

            webView = new WebView(this);
            webView.loadUrl("https://feedback.example/form");
            // Script is enabled, and a plain WebViewClient makes the form's links load inside this
            // view instead of an external browser.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            setContentView(webView);

        }

        else {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setIcon(R.drawable.ic_info_black_18dp_2x);
            dialogBuilder.setTitle("NO INTERNET CONNECTION");
            dialogBuilder.setMessage("Please check your Internet Services!!");
            // A null listener means OK only dismisses the dialog.
            dialogBuilder.setPositiveButton("OK", null);
            dialogBuilder.show();

            final ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.no_internet);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            setContentView(imageView);
        }

    }

}
