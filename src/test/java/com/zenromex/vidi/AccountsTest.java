package com.zenromex.vidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.zenromex.vidi.Vidiv.activity.ForgotPasswordActivity;
import com.zenromex.vidi.Vidiv.activity.HomeActivity;
import com.zenromex.vidi.Vidiv.activity.LoginActivity;
import com.zenromex.vidi.Vidiv.activity.SignInActivity;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.presentor.LoginPresenter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;

/** Sign up, sign in and forgot password from their screens against the backend stand-in. */
public class AccountsTest extends AppTestBase {

    /**
     * Fills et_email, and et_password when the password is not null, clicks the given button and
     * runs the main looper once. It returns the same activity. Replies come back later, so callers
     * still wait with waitFor or assertSnackbar.
     */
    private static <T extends Activity> T submit(T activity, int button, String email, String password) {
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        if (password != null) {
            ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        }
        activity.findViewById(button).performClick();
        idle();
        return activity;
    }

    private String pref(String key) {
        // An empty result means the key was never written, which the wrong-password test relies
        // on.
        return PreferenceConnector.readString(key, "", app());
    }

    @Test
    public void signUpMovesOnToSignInWithTheServerMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, R.id.btn_create_account, "new@up.test", "pw");
        waitFor(login::isFinishing);
        assertTrue(backend.userId("new@up.test") > 0);
        Intent next = nextStarted(login);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        // The message is checked on the SignInActivity built from the started intent, not on the
        // finished sign-up screen.
        assertSnackbar(signIn, "Account created successfully");
    }

    @Test
    public void signUpWithATakenEmailShowsTheServerMessage() {
        backend.addUser("taken@up.test", "pw");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, R.id.btn_create_account, "taken@up.test", "other");
        assertSnackbar(login, "This email is already registered");
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
    }

    @Test
    public void signUpRefusesBlankFieldsAndOfflineWithoutSending() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A single space is refused like an empty field, so the check ignores whitespace.
        submit(login, R.id.btn_create_account, " ", "pw");
        assertSnackbar(login, login.getString(R.string.please_enter_valid_email));
        submit(login, R.id.btn_create_account, "blank@up.test", " ");
        assertSnackbar(login, login.getString(R.string.please_enter_password));
        // With no active network, the third submit must stop at the offline check even though both
        // fields are filled.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit(login, R.id.btn_create_account, "blank@up.test", "pw");
        assertSnackbar(login, login.getString(R.string.noInternet));
        // No dialog was shown across the three refused submits.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(-1, backend.userId("blank@up.test"));
    }

    @Test
    public void signInStoresTheUserAndOpensHome() {
        int id = backend.addUser("in@in.test", "pw");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        submit(signIn, R.id.btn_sign_in, "in@in.test", "pw");
        // Finishing is the sign that the reply was handled, so the preferences are checked only
        // after it.
        waitFor(signIn::isFinishing);
        assertEquals(String.valueOf(id), pref("PREF_USER_ID"));
        assertTrue(PreferenceConnector.readBoolean("PREF_IS_USER_LOGGEDIN", false, app()));
        assertTrue(backend.signedIn(id));
        assertEquals(HomeActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
    }

    @Test
    public void signInWithAWrongPasswordStoresNothing() {
        int id = backend.addUser("wrong@in.test", "pw");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        submit(signIn, R.id.btn_sign_in, "wrong@in.test", "nope");
        assertSnackbar(signIn, "Invalid email or password");
        assertEquals("", pref("PREF_USER_ID"));
        assertFalse(PreferenceConnector.readBoolean("PREF_IS_USER_LOGGEDIN", false, app()));
        assertFalse(backend.signedIn(id));
        assertFalse(signIn.isFinishing());
        assertNull(nextStarted(signIn));
    }

    @Test
    public void forgotPasswordShowsTheServerMessage() {
        backend.addUser("forgot@pw.test", "pw");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The forgot screen's submit button uses the btn_create_account id, as layout_forgot maps
        // it. The null skips the password field.
        submit(forgot, R.id.btn_create_account, "forgot@pw.test", null);
        assertSnackbar(forgot, "A password reset link has been sent to forgot@pw.test");
        // A second submit on the same screen, with an unknown address, gives the other server
        // message.
        submit(forgot, R.id.btn_create_account, "nobody@pw.test", null);
        assertSnackbar(forgot, "No account found for this email");
    }

    @Test
    public void forgotPasswordWithABlankEmailSendsNothing() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        submit(forgot, R.id.btn_create_account, "  ", null);
        assertSnackbar(forgot, forgot.getString(R.string.please_enter_valid_email));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The vidi.baseUrl setting is read on each use: a second stand-in answers, and its refusal reaches onError. */
    @Test
    public void baseUrlSettingReachesTheStandInAndErrorsReachOnError() throws Exception {
        backend.addUser("only-first@api.test", "pw");
        BackendServer other = new BackendServer();
        String[] got = new String[2];
        try {
            System.setProperty("vidi.baseUrl", other.start());
            new LoginPresenter().forgotPassword(app(), new SubscriptionInteractor() {
                @Override
                public void onSuccess(String message) {
                    got[0] = message;
                }

                @Override
                public void onError(String message) {
                    got[1] = message;
                }
            }, new JSONObject().put("email", "only-first@api.test"));
            // Callbacks are posted to the main looper, which waitFor keeps running.
            waitFor(() -> got[0] != null || got[1] != null);
        } finally {
            System.setProperty("vidi.baseUrl", backend.url());
            other.stop();
        }
        assertNull(got[0]);
        assertEquals("No account found for this email", got[1]);
    }
}
