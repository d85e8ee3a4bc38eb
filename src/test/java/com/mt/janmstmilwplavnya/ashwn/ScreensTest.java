/*
 * Robolectric tests that drive each screen and check which activity it starts next, reading
 * started intents from the shadow application's queue. started pops the next queued intent and
 * asserts its target class. open then builds and sets up that target, so a test can follow a chain
 * of screens. The tests cover the splash delay, the start page online and offline, home
 * navigation, the preview controls, image swiping and the privacy page.
 */
package com.mt.janmstmilwplavnya.ashwn;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call consumes one queued intent; if nothing was started, getNextStartedActivity returns
     * null and the next line throws.
     */
    Intent started(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the activity with the intent itself, so the screen sees the same extras and flags it
     * was started with.
     */
    Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launcherShowsSplashThenStartPage() throws Exception {
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        splash.onBackPressed();
        // At 1800 ms nothing has started and back has not finished the splash; after 200 ms more,
        // 2000 in all, the start page starts.
        idleMainLooper(1800, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idleMainLooper(200, TimeUnit.MILLISECONDS);
        open(started(MT_Start_Page.class));
        assertTrue(splash.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("startOnce", false));
        System.out.println(splash.getLocalClassName() + " -> MT_Start_Page");
    }

    @Test
    public void startPageOnlineShowsAppWallAndStartOpensHome() {
        MT_Start_Page page = setupActivity(MT_Start_Page.class);
        // The device is online by default, so the app wall adds exactly one child to this layout.
        assertEquals(1, ((LinearLayout) page.findViewById(R.id.recyclerView_layout)).getChildCount());
        page.findViewById(R.id.start).performClick();
        started(MT_HomePage.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void startPageOfflineHidesAppWallAndBackShowsAbout() throws Exception {
        // A null active network makes the start page treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MT_Start_Page page = setupActivity(MT_Start_Page.class);
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView_layout).getVisibility());
        page.onBackPressed();
        Activity about = open(started(MT_AboutPage.class));
        assertTrue(shadowOf(about.getWindow().getDecorView()).innerText().contains(app.getString(R.string.app_name)));
    }

    @Test
    public void homeOpensEachScreenAndBackReturnsHome() throws Exception {
        MT_HomePage home = setupActivity(MT_HomePage.class);
        int[] buttons = {R.id.lwp, R.id.previews, R.id.privacy};
        Class<?>[] screens = {MT_PreviewLWP.class, MT_Previews.class, MT_PrivacyPolicy.class};
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            open(started(screens[i])).onBackPressed();
            // Back from each screen must return home with clear-top and single-top set; the mask
            // ignores any other flags.
            int flags = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP;
            assertEquals(flags, started(MT_HomePage.class).getFlags() & flags);
        }
    }

    @Test
    public void previewAnimatesFlipsSoundAndSetsWallpaper() {
        MT_PreviewLWP preview = setupActivity(MT_PreviewLWP.class);
        assertTrue(preview.animation.isRunning());
        int before = MT_PreviewLWP.audio;
        preview.sound.performClick();
        // Each click toggles audio between 0 and 1, for example 0 becomes 1, and a second click
        // restores it.
        assertEquals(1 - before, MT_PreviewLWP.audio);
        assertEquals(before == 0 ? R.drawable.enable : R.drawable.disable, shadowOf(preview.sound1.getBackground()).getCreatedFromResId());
        preview.sound.performClick();
        assertEquals(before, MT_PreviewLWP.audio);
        preview.findViewById(R.id.set).performClick();
        Intent set = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
        assertEquals(new ComponentName(app, MT_LWPService.class), set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void previewsSwipeBothWaysWithNoMoreImagesAtEitherEnd() {
        MT_Previews previews = setupActivity(MT_Previews.class);
        // A swipe from x 0 to x 100 on the first image finds nothing before it.
        swipe(previews, 0, 100);
        assertEquals("No more Images", ShadowToast.getTextOfLatestToast());
        // Four swipes from x 100 to x 0 land on frame_10, and a fifth finds no more images; one
        // swipe back then shows frame_9.
        for (int i = 1; i < 5; i++) swipe(previews, 100, 0);
        assertEquals(R.drawable.frame_10, shadowOf(previews.imageView.getBackground()).getCreatedFromResId());
        // Reset so that the next assertion reads only the toast from the following swipe.
        ShadowToast.reset();
        swipe(previews, 100, 0);
        assertEquals("No more Images", ShadowToast.getTextOfLatestToast());
        swipe(previews, 0, 100);
        assertEquals(R.drawable.frame_9, shadowOf(previews.imageView.getBackground()).getCreatedFromResId());
    }

    /**
     * Only the down and up x positions matter here; both events use time 0 and y 0.
     */
    void swipe(Activity activity, float fromX, float toX) {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 0, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 0, 0));
    }

    @Test
    public void privacyPolicyLoadsThePage() {
        MT_PrivacyPolicy policy = setupActivity(MT_PrivacyPolicy.class);
        assertEquals("https://privacy-policy.example/", shadowOf(policy.webView).getLastLoadedUrl());
    }
}
