/*
 * Stand-in for com.zolad.videoslimmer.VideoSlimmer (a MediaCodec video transcoder), which no
 * registry here serves: it copies the source to the destination unchanged and reports start,
 * progress and finish, in that order, on the main thread.
 */
package com.zolad.videoslimmer;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoSlimmer {

    /**
     * Copies srcPath to destPath on a background thread; width, height and bitrate are ignored.
     */
    public static void convertVideo(final String srcPath, final String destPath, int outputWidth, int outputHeight,
                                    int bitrate, final ProgressListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                    }
                });
                boolean copied;
                try (InputStream in = new FileInputStream(srcPath);
                     OutputStream out = new FileOutputStream(destPath)) {
                    long total = in.available();
                    long done = 0;
                    boolean halfReported = false;
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (!halfReported && done * 2 >= total) {
                            halfReported = true;
                            postProgress(mainHandler, listener, 50f);
                        }
                    }
                    postProgress(mainHandler, listener, 100f);
                    copied = true;
                } catch (IOException e) {
                    copied = false;
                }
                final boolean result = copied;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(result);
                    }
                });
            }
        }, "VideoSlimmer").start();
    }

    private static void postProgress(Handler handler, final ProgressListener listener, final float percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(percent);
            }
        });
    }

    public interface ProgressListener {
        void onStart();

        void onFinish(boolean result);

        void onProgress(float percent);
    }
}
