/*
 * Waits SPLASH_DELAY on the main looper, then chooses Home or create-account from the
 * PREF_IS_USER_LOGGEDIN flag that SignInActivity sets, and finishes so back never shows the logo
 * again.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;

/**
 * Launcher screen: shows the logo briefly, then opens Home for a signed-in user and the
 * create-account screen for anyone else.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * 1500 milliseconds, so the logo stays up for one and a half seconds.
     */
    private static final long SPLASH_DELAY = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag defaults to false, so on a first launch the create-account screen
                // opens.
                if (PreferenceConnector.readBoolean("PREF_IS_USER_LOGGEDIN", false, SplashActivity.this)) {
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
                finish();
            }
        }, SPLASH_DELAY);
    }
}
