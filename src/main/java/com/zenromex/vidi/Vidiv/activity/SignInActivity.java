/*
 * Sign-in flow: onCreate binds the layout, gives the shared ConnectionCheck this activity as
 * context, and shows any message passed on by the create-account screen. initMethod then wires
 * three clicks. The sign-in button checks that the trimmed email and password are not blank and
 * that the network is up. It then sends email, password and the stored device token through
 * LoginPresenter, with this activity as the SignInInteractor callback. onSuccess saves the user id
 * and the logged-in flag that SplashActivity reads at launch, then replaces this screen with Home.
 * onError keeps the user here.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.SignInInteractor;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.model.LoginModel;
import com.zenromex.vidi.Vidiv.preferences.PreferenceConnector;
import com.zenromex.vidi.Vidiv.presentor.LoginPresenter;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.SigninBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in screen: posts the email, password and stored device token to the sign-in endpoint and,
 * on success, keeps the user id and the logged-in flag before opening Home.
 */
public class SignInActivity extends AppCompatActivity implements SignInInteractor {

    SigninBinding binding;
    ConnectionCheck connectionCheck;
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * A new dialog replaces the field on each call; onSuccess and onError dismiss whichever was
     * made last.
     */
    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(this);
        mCustomProgressDialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.signin);
        // The field starts null on each new instance, so the singleton always receives this
        // activity before isNetworkConnected is used.
        if (connectionCheck == null) {
            ConnectionCheck.getInstance().setContext(this);
            connectionCheck = ConnectionCheck.getInstance();
        }
        // The create-account screen passes the server's sign-up message on to be shown here.
        String message = getIntent().getStringExtra("message");
        if (message != null) {
            Utility.showSnackbar(SignInActivity.this, binding.getRoot(), message);
        }
        initMethod();
    }

    private void initMethod() {
        // Forgot password opens on top of this screen, so back returns here; the create-account
        // link below finishes this screen instead.
        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, ForgotPasswordActivity.class));
            }
        });

        binding.tvCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, LoginActivity.class));
                finish();
            }
        });

        binding.btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etEmail.getText().toString().trim().isEmpty()) {
                    Utility.callSnackbar(SignInActivity.this, getString(R.string.please_enter_valid_email));
                } else if (binding.etPassword.getText().toString().trim().isEmpty()) {
                    Utility.callSnackbar(SignInActivity.this, getString(R.string.please_enter_password));
                } else {
                    // When offline, no request is sent and no loader shown.
                    if (connectionCheck.isNetworkConnected()) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("email", binding.etEmail.getText().toString().trim());
                            data.put("password", binding.etPassword.getText().toString().trim());
                            // The device token is read with "" as the fallback value, so the key
                            // is always present in the body.
                            data.put("device_token", PreferenceConnector.readString("PREF_DEVICE_TOKEN", "", SignInActivity.this));
                            // The loader is shown only after the JSON is complete and just before
                            // the request, because the callbacks dismiss it.
                            showLoader();
                            new LoginPresenter().signIn(SignInActivity.this, SignInActivity.this, data);
                        } catch (JSONException e) {
                            // A failed put skips both the loader and the request.
                            e.printStackTrace();
                        }
                    } else {
                        Utility.showSnackbar(SignInActivity.this, binding.getRoot(), getResources().getString(R.string.noInternet));
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(LoginModel response) {
        // The loader closes before the preferences are written and Home opens.
        mCustomProgressDialog.dismissDialog();
        // The id is kept as text; every reader parses it back to a number.
        PreferenceConnector.writeString("PREF_USER_ID", String.valueOf(response.getData().getId()), SignInActivity.this);
        // On later launches SplashActivity sees this flag and goes straight to Home.
        PreferenceConnector.writeBoolean("PREF_IS_USER_LOGGEDIN", true, SignInActivity.this);
        startActivity(new Intent(SignInActivity.this, HomeActivity.class));
        // Finishing means back from Home does not return to sign-in.
        finish();
    }

    @Override
    public void onError(String error) {
        // The loader closes and the screen stays, so the user can try again.
        mCustomProgressDialog.dismissDialog();
        Utility.showSnackbar(SignInActivity.this, binding.getRoot(), error);
    }
}
