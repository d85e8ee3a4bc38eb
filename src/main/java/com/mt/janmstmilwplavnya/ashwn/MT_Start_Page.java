/*
 * Start screen. On creation it shows an app-wall strip when the device is online, or hides that
 * strip's container otherwise, then waits for the start button to open MT_HomePage. Pressing back
 * instead opens MT_AboutPage. Both exits finish this activity.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class MT_Start_Page extends Activity {



    LinearLayout layout_ad;
    LinearLayout strip_ad;
    RelativeLayout onlinelayout;

    MobMatrixAppWall mobMatrixAppWall=new MobMatrixAppWall();
    MT_Use Util=new MT_Use();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startpage);

        fullPageAd();
        onlinelayout=findViewById(R.id.onlinelayout);
        showAppwall();


        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MT_HomePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

    }

    private void showAppwall() {
        // The connectivity check decides the whole branch: when offline, the recyclerView_layout
        // container is set to GONE so it takes no space.
        if (AppStatus.getInstance(this).isOnline())
        {
            // The wall is configured with this activity, the package name from MT_Use and the
            // "OCC" string. This happens before layout_recycle is asked for the strip view that
            // gets appended to the container.
            mobMatrixAppWall.MobMatrixAppWall(this, Util.MyPackageName(this), "OCC");
            layout_ad=findViewById(R.id.recyclerView_layout);
            strip_ad=mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
        }
        else
        {
            findViewById(R.id.recyclerView_layout).setVisibility(View.GONE);
        }
    }

    private void fullPageAd()  {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MT_AboutPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
