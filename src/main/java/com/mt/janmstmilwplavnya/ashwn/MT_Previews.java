/*
 * Lets the user page through five fixed frame images by swiping horizontally on the activity.
 * onTouchEvent records the x position when the finger goes down and compares it when the finger
 * lifts. A right-to-left drag moves forward and anything else moves back. The index is clamped to
 * the array, with a toast at either end. The ImageSwitcher is stepped in the same direction, while
 * the visible frame is set as the ImageView background.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class MT_Previews extends AppCompatActivity {

    int images[] = {R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_9, R.drawable.frame_10};
    ImageView imageView;
    ImageSwitcher imageSwitcher;
    float downX;
    /**
     * Highest valid index; with five images this is 4.
     */
    int lastIndex = images.length - 1;
    /**
     * Current slide index, always kept between 0 and lastIndex.
     */
    int position = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo__previews);

        imageView=(ImageView)findViewById(R.id.img);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.poswi);
        imageView.setBackgroundResource(images[position]);

    }



    /**
     * Only ACTION_DOWN and ACTION_UP are handled; move and every other action fall through the
     * switch untouched.
     */
    public boolean onTouchEvent(MotionEvent touchevent) {
        switch (touchevent.getAction()) {
            // when user first touches the screen we get the x coordinate
            case MotionEvent.ACTION_DOWN: {
                downX = touchevent.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float currentXPosition = touchevent.getX();
                // If finger is dragged from right to left
                if (downX > currentXPosition) {
                    if ( position < lastIndex) {
                        imageSwitcher.showNext();
                        position++;
                        imageView.setBackgroundResource(images[position]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No more Images", Toast.LENGTH_LONG).show();
                    }
                }
                // otherwise (dragged from left to right, or not moved)
                else {
                    // At position 0, a tap or a rightward swipe shows the toast and leaves the
                    // index unchanged.
                    if ( position > 0) {

                        imageSwitcher.showPrevious();

                        position--;
                        imageView.setBackgroundResource(images[position]);

                    } else {
                        Toast.makeText(getApplicationContext(), "No more Images", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }

        return false;
    }


    public void onBackPressed() {

        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MT_HomePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }
}
