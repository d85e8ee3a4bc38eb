/*
 * Shows a full-screen splash image for two seconds. It then passes the startOnce flag with true to
 * MT_Use, opens MT_Start_Page and finishes itself so it cannot be returned to.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class MT_Splash extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // This ImageView replaces the inflated layout, so that layout is shown only
        // briefly.
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.frame_1);
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        setContentView(image);

        // The no-argument Handler binds to the looper of the thread running onCreate, so the
        // delayed step runs on that thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                new MT_Use().sharedPreferenceAcceptingBoolean(MT_Splash.this, "startOnce", true);
                startActivity(new Intent(MT_Splash.this, MT_Start_Page.class));
                finish();
            }
        }, 2000);
    }

    /**
     * Back is ignored, so this activity is not finished before the delayed step runs.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
