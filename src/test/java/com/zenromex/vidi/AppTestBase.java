package com.zenromex.vidi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.snackbar.Snackbar;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubs.BackendServer;
import stubs.S3Server;

/**
 * Starts the backend and S3 stand-ins once, points the app at them, and gives the tests a few
 * waits and look-ups.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;
    protected static S3Server s3;

    static {
        backend = new BackendServer();
        backend.start();
        s3 = new S3Server();
        s3.start();
        System.setProperty("vidi.baseUrl", backend.url());
        System.setProperty("vidi.s3Endpoint", s3.url());
        System.setProperty("vidi.mediaUrl", s3.url() + "/");
    }

    /** Lets the last snackbar time out, so the next test's snackbar doesn't queue behind it. */
    @After
    public void letSnackbarsGo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: replies arrive on other threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        // The limit is 15 seconds of wall-clock time, because replies come from real threads and
        // the paused looper clock would not advance on its own.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                // Runs the due main-thread tasks, where replies are delivered, then sleeps 20 ms
                // to give the other threads time.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user up in the backend and stores the sign-in the app would have stored. */
    protected int signedIn(String email) {
        // Every user made this way has the same password.
        int id = backend.addUser(email, "secret");
        PreferenceConnector.writeString("PREF_USER_ID", String.valueOf(id), app());
        PreferenceConnector.writeBoolean("PREF_IS_USER_LOGGEDIN", true, app());
        return id;
    }

    /** Posts to the backend stand-in as the app would, for what its admin side has no method for. */
    protected static JSONObject post(String endpoint, String json) throws Exception {
        // A status of 400 or more makes getInputStream throw, so callers get an exception rather
        // than an error body.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole body. An empty body throws
        // NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    /** The user's video rows as the backend holds them, newest first. */
    protected static JSONArray rows(int userId) throws Exception {
        JSONObject reply = post("questionlist", "{\"id\":" + userId + "}");
        // A reply without "row" means the user has no videos, returned as an empty array.
        return reply.has("row") ? reply.getJSONArray("row") : new JSONArray();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Waits, moving the main looper's clock on, until the activity shows a snackbar with this text:
     * a new snackbar waits for the one before it to go.
     */
    protected static void assertSnackbar(Activity activity, String text) {
        waitFor(() -> {
            // Moving the clock 250 ms each round lets earlier snackbars time out, so the awaited
            // one can appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return text.equals(snackbarText(activity));
        });
    }

    /** The text of the snackbar shown in the activity, or null. */
    protected static String snackbarText(Activity activity) {
        View bar = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : ((TextView) bar).getText().toString();
    }

    private static View find(View root, int id) {
        return root.findViewById(id);
    }
}
