/*
 * Holds the process-wide Application instance in a static field and caches typefaces loaded from
 * the app's font assets. The instance is also where MultiDex is installed when the base context is
 * attached.
 */
package com.zenromex.vidi.Vidiv.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import androidx.multidex.MultiDex;

import java.util.HashMap;

public class VidivApplication extends Application {

    private HashMap<String, Typeface> fonts = new HashMap<String, Typeface>();

    public static VidivApplication APP;

    public VidivApplication() {
        // The system constructs the Application once per process, so this assignment makes the
        // instance reachable from static code.
        APP = this;
    }

    /**
     * Throws IllegalStateException if called before the Application constructor has run.
     */
    public static VidivApplication getInstance() {
        if (APP == null) {
            throw new IllegalStateException();
        } else {
            return APP;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Loads a typeface from assets under "font/" on the first request for a key and returns the
     * cached object afterwards, so "a.ttf" is read from disk only once.
     */
    public Typeface getTypeface(String key) {
        if (!fonts.containsKey(key)) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + key);
            fonts.put(key, typeface);
        }
        return fonts.get(key);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
}
