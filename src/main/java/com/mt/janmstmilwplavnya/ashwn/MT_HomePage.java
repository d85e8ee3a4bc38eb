/*
 * Home screen with three buttons that each start another screen. onCreate inflates the layout and
 * then hands each button id and its target activity to open, which attaches the listener.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MT_HomePage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        open(R.id.lwp, MT_PreviewLWP.class);
        open(R.id.previews, MT_Previews.class);
        open(R.id.privacy, MT_PrivacyPolicy.class);
    }

    /**
     * Call only after setContentView, because the id must resolve to an inflated view before a
     * click listener can be attached to it.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MT_HomePage.this, screen));
            }
        });
    }
}
