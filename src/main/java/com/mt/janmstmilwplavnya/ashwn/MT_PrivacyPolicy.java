/*
 * Displays the privacy policy page in a WebView and returns to MT_HomePage when back is pressed.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class MT_PrivacyPolicy extends AppCompatActivity
{
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo__privacy);
        webView =(WebView)findViewById(R.id.privphoto);
        webView.loadUrl("https://privacy-policy.example/");
        
    }
    

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP reuses an existing MT_HomePage in the task and removes the
        // activities above it, instead of stacking a new copy.
        startActivity(new Intent(getApplicationContext(), MT_HomePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
