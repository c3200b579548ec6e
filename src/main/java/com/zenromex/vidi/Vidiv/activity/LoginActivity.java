/*
 * Create-account flow: onCreate binds the layout, points the shared ConnectionCheck at this
 * activity and wires two clicks in initMethod. The sign-in link swaps screens. The create button
 * checks that the trimmed email and then the password are not blank, checks the network, builds a
 * JSON body, shows the loader and asks LoginPresenter to sign up. The presenter answers through
 * the SubscriptionInteractor methods onSuccess and onError. Both of them dismiss the dialog that
 * showLoader made, so the loader must be shown before the request starts.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.presentor.LoginPresenter;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.ActivityLoginBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create-account screen: posts the entered email and password to the sign-up endpoint and, once
 * the account exists, moves on to sign-in with the server's message.
 */
public class LoginActivity extends AppCompatActivity implements SubscriptionInteractor {

    ActivityLoginBinding binding;
    ConnectionCheck connectionCheck;
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * Each call makes a new dialog and stores it in mCustomProgressDialog, the field that both
     * callbacks dismiss.
     */
    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(this);
        mCustomProgressDialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The field has no initializer, so this runs on every new instance; the singleton gets
        // this activity as its context before isNetworkConnected is called.
        if (connectionCheck == null) {
            ConnectionCheck.getInstance().setContext(this);
            connectionCheck = ConnectionCheck.getInstance();
        }
        initMethod();
    }

    private void initMethod() {
        // Moving to sign-in finishes this screen, so pressing back there does not return here.
        binding.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, SignInActivity.class));
                finish();
            }
        });

        binding.btnCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blank input is rejected here; the server judges the address itself.
                if (binding.etEmail.getText().toString().trim().isEmpty()) {
                    Utility.callSnackbar(LoginActivity.this, getString(R.string.please_enter_valid_email));
                } else if (binding.etPassword.getText().toString().trim().isEmpty()) {
                    Utility.callSnackbar(LoginActivity.this, getString(R.string.please_enter_password));
                } else {
                    // When offline, no request is sent and no loader is shown; only a snackbar on
                    // the layout root appears.
                    if (connectionCheck.isNetworkConnected()) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("email", binding.etEmail.getText().toString().trim());
                            data.put("password", binding.etPassword.getText().toString().trim());
                            // The loader appears only after both puts succeed, just before the
                            // request whose callbacks dismiss it.
                            showLoader();
                            // This activity is both the context and the SubscriptionInteractor
                            // that the presenter reports to.
                            new LoginPresenter().signUp(LoginActivity.this, LoginActivity.this, data);
                        } catch (JSONException e) {
                            // If building the JSON fails, neither the loader nor the request
                            // starts, because both come after the puts.
                            e.printStackTrace();
                        }
                    } else {
                        Utility.showSnackbar(LoginActivity.this, binding.getRoot(), getResources().getString(R.string.noInternet));
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(String message) {
        // The account exists: sign-in opens and shows the server's message.
        mCustomProgressDialog.dismissDialog();
        Intent intent = new Intent(LoginActivity.this, SignInActivity.class);
        intent.putExtra("message", message);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String message) {
        // The screen stays open, so the user can correct the input and try again.
        mCustomProgressDialog.dismissDialog();
        Utility.showSnackbar(LoginActivity.this, binding.getRoot(), message);
    }
}
