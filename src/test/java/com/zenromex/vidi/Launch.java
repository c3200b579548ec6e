/*
 * Runs the app end to end under Robolectric with native graphics. It starts local backend and S3
 * servers and points the app at them through system properties. It then follows the chain of
 * activities from SplashActivity, drawing each one's window to a numbered PNG. The loop ends when
 * an activity has started nothing after three seconds of looper time.
 */
package com.zenromex.vidi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zenromex.vidi.Vidiv.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.BackendServer;
import stubs.S3Server;

/**
 * Starts the app in its host: the backend and S3 stand-ins, then SplashActivity and each activity
 * that one starts, each screen saved as a PNG under target/screens/. Run with
 * `mvn test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        backend.start();
        S3Server s3 = new S3Server();
        s3.start();
        // The properties are set before the first activity is built, so the app's requests go to
        // the local servers.
        System.setProperty("vidi.baseUrl", backend.url());
        System.setProperty("vidi.s3Endpoint", s3.url());
        System.setProperty("vidi.mediaUrl", s3.url() + "/");

        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // n numbers the screenshots in visit order, so the first file is 1-SplashActivity.png.
        for (int n = 1; activity != null; n++) {
            // Idling first lets posted work finish before the screen is drawn; the three seconds
            // after it give delayed starts time to fire.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity is built from the started intent's class name and given that
            // intent, so its extras arrive.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        s3.stop();
        backend.stop();
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each size is clamped to at least 1 because createBitmap rejects a zero width or height,
        // which a decor view that has not been laid out can report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getPath());
    }
}
