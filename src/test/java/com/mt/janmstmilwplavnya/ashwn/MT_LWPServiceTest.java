/*
 * Robolectric tests for the wallpaper engine, run with native graphics so that drawn pixels can be
 * read back. Setup finds the wallpaper service from the manifest and builds a fresh engine for
 * each test. One test steps the main looper to check frame timing and drawing. The other checks
 * that sound follows the preview screen's audio flag.
 */
package com.mt.janmstmilwplavnya.ashwn;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import android.graphics.*;
import android.service.wallpaper.WallpaperService;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MT_LWPServiceTest {
    MT_LWPService.LWPEngine engine;

    @Before
    public void createEngineFromManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the tone's resource URI with the shadow player, so that MediaPlayer.create in
        // the engine finds media info for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        String name = app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0).get(0).serviceInfo.name;
        engine = (MT_LWPService.LWPEngine) Robolectric.setupService(Class.forName(name).asSubclass(WallpaperService.class)).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
    }

    @Test
    public void drawsEachFrameForItsDurationWhileVisible() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        engine.onVisibilityChanged(true);
        engine.draw(new Canvas(bitmap));
        assertEquals(0xFFC62828, bitmap.getPixel(4, 4));
        // After 499 ms frame 0 is still in place, so the first frame lasts at least 500 ms, and
        // one more millisecond must advance it.
        idleMainLooper(499, MILLISECONDS);
        assertEquals(0, engine.frame);
        idleMainLooper(1, MILLISECONDS);
        engine.draw(new Canvas(bitmap));
        assertEquals(0xFFEF6C00, bitmap.getPixel(4, 4));
        engine.onVisibilityChanged(false);
        // Five seconds pass after hiding with no further advance, which shows the pending callback
        // was removed.
        idleMainLooper(5, SECONDS);
        assertEquals(1, engine.frame);
    }

    @Test
    public void playsLoopingSoundWhileVisibleOnlyAfterSoundCardTurnedOn() {
        MT_PreviewLWP preview = Robolectric.setupActivity(MT_PreviewLWP.class);
        while (MT_PreviewLWP.audio != 0) preview.sound.performClick();
        engine.onVisibilityChanged(true);
        assertFalse(engine.player.isPlaying());
        preview.sound.performClick();
        engine.onVisibilityChanged(true);
        assertTrue(engine.player.isPlaying() && engine.player.isLooping());
        engine.onVisibilityChanged(false);
        assertFalse(engine.player.isPlaying());
    }
}
