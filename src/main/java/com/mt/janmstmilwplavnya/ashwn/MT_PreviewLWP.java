/*
 * Shows an animated preview of the live wallpaper, lets the user toggle a sound setting, and opens
 * the system live-wallpaper picker with MT_LWPService preselected. onCreate wires all of this, and
 * back returns to MT_HomePage. The sound state lives in static fields, so it outlasts this
 * activity instance and is shared by every instance in the process.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MT_PreviewLWP extends AppCompatActivity {
    ImageView preview;
    AnimationDrawable animation;
    CardView sound;
    TextView sound1;
    /**
     * Click counter whose parity drives the toggle: it starts at 1, so the first click makes it 2
     * (even, enabled) and the next makes it 3 (odd, disabled).
     */
    static int touch=1;
    /**
     * 1 when sound is enabled and 0 when disabled; being static, it can be read without an
     * activity instance.
     */
    static int audio;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt__preview_lwp);
        preview=(ImageView)findViewById(R.id.preview);
        preview.setImageResource(R.drawable.preview_lwp);
        // The cast only succeeds if preview_lwp is an animation drawable, and start begins its
        // frame loop.
        animation=(AnimationDrawable)preview.getDrawable();
        animation.start();

        sound=(CardView)findViewById(R.id.sound);
        sound1=(TextView)findViewById(R.id.sound1);
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touch++;
                if(touch%2==0){
                    sound1.setBackgroundResource(R.drawable.enable);
                    audio=1;
                }
                else{
                    sound1.setBackgroundResource(R.drawable.disable);
                    audio=0;
                }
            }
        });


        findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // This extra names this app's wallpaper service, so the picker opens straight on
                // it.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(getApplicationContext(), MT_LWPService.class));
                startActivity(intent);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MT_HomePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();

    }
}
