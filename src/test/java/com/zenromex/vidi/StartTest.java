/*
 * Launches the splash screen and advances the main looper two seconds so its delayed step runs. It
 * then checks which screen follows, depending on the stored PREF_IS_USER_LOGGEDIN flag.
 */
package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenromex.vidi.Vidiv.activity.HomeActivity;
import com.zenromex.vidi.Vidiv.activity.LoginActivity;
import com.zenromex.vidi.Vidiv.activity.SplashActivity;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The launcher sends signed-out users to the sign-up screen and signed-in users Home. */
public class StartTest extends AppTestBase {

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After two simulated seconds the splash must have moved on and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void signedOutStartReachesLogin() {
        assertEquals(LoginActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
    }

    @Test
    public void signedInStartReachesHome() {
        // Written before launch, since the splash decides its target from this flag.
        PreferenceConnector.writeBoolean("PREF_IS_USER_LOGGEDIN", true, app());
        assertEquals(HomeActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
    }
}
