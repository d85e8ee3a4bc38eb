/*
 * Live wallpaper engine that cycles an animation drawable's frames on the wallpaper surface and
 * loops a tone while visible. show draws the current frame and then posts the engine itself, as a
 * Runnable, to run after that frame's duration. run advances the frame and calls show again, so
 * the loop continues until the wallpaper is hidden. onCreate must load the frames and the player
 * before any other callback uses them.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class MT_LWPService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new LWPEngine();
    }

    class LWPEngine extends Engine implements Runnable {
        final Handler handler = new Handler();
        AnimationDrawable frames;
        MediaPlayer player;
        int frame;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            frames = (AnimationDrawable) getResources().getDrawable(R.drawable.preview_lwp);
            player = MediaPlayer.create(MT_LWPService.this, R.raw.tone);
            player.setLooping(true);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Clears any pending frame first, so repeated visible events never run two draw loops
            // at once.
            handler.removeCallbacks(this);
            if (visible) {
                show();
                if (MT_PreviewLWP.audio == 1) player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Reuses the hidden path to stop the frame loop and pause the sound.
            onVisibilityChanged(false);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(this);
            player.release();
        }

        @Override
        public void run() {
            // Wraps back to 0 after the last frame; with 3 frames, for example, index 2 becomes 0.
            frame = (frame + 1) % frames.getNumberOfFrames();
            show();
        }

        void show() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                draw(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
            handler.postDelayed(this, frames.getDuration(frame));
        }

        void draw(Canvas canvas) {
            Drawable drawable = frames.getFrame(frame);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
    }
}
