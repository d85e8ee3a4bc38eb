/*
 * Shows the about screen by inflating its layout when the activity is created and does nothing
 * else.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MT_AboutPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutpage);
    }
}
