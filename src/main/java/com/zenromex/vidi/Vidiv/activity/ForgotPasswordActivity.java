/*
 * Lets a user ask for a password reset by email, or go back to sign-in. onCreate binds the layout,
 * points the shared ConnectionCheck at this activity and wires both buttons. A reset request is
 * sent only when the field is non-blank and the network is up. It sends {"email": ...} to
 * LoginPresenter.forgotPassword and passes this activity as both context and callback. onSuccess
 * or onError then closes the loader that showLoader opened and shows the returned text in a
 * snackbar.
 */
package com.zenromex.vidi.Vidiv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.zenromex.vidi.R;
import com.zenromex.vidi.Vidiv.callback.SubscriptionInteractor;
import com.zenromex.vidi.Vidiv.loader.CustomProgressDialog;
import com.zenromex.vidi.Vidiv.presentor.LoginPresenter;
import com.zenromex.vidi.Vidiv.utility.ConnectionCheck;
import com.zenromex.vidi.Vidiv.utility.Utility;
import com.zenromex.vidi.databinding.LayoutForgotBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity implements SubscriptionInteractor {

    LayoutForgotBinding binding;
    ConnectionCheck connectionCheck;
    /**
     * A new dialog is made for each request by showLoader, and both callbacks dismiss it, so they
     * rely on showLoader having run before the presenter call.
     */
    private CustomProgressDialog mCustomProgressDialog;

    private void showLoader() {
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createDialog(this);
        mCustomProgressDialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot);
        // The field is null on every fresh create, so the singleton is handed this activity as its
        // context each time the screen is built.
        if (connectionCheck == null) {
            ConnectionCheck.getInstance().setContext(this);
            connectionCheck = ConnectionCheck.getInstance();
        }
        initMethod();
    }

    private void initMethod() {
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForgotPasswordActivity.this, SignInActivity.class);
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so Back from sign-in does not return here.
                ActivityCompat.finishAffinity(ForgotPasswordActivity.this);

            }
        });

        binding.btnCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a blank entry is rejected here, for example "   " trims to "" and shows the
                // snackbar; any other text goes to the server as typed, minus outer spaces.
                if (binding.etEmail.getText().toString().trim().isEmpty()) {
                    Utility.callSnackbar(ForgotPasswordActivity.this, getString(R.string.please_enter_valid_email));
                }else {
                    if (connectionCheck.isNetworkConnected()) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("email", binding.etEmail.getText().toString().trim());
                            // The loader opens only after the email is put, so a JSONException
                            // skips both the loader and the request.
                            showLoader();
                            LoginPresenter loginPresenter = new LoginPresenter();
                            loginPresenter.forgotPassword(ForgotPasswordActivity.this, ForgotPasswordActivity.this, data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utility.showSnackbar(ForgotPasswordActivity.this, binding.getRoot(), getResources().getString(R.string.noInternet));
                    }
                }


            }
        });
    }

    @Override
    public void onSuccess(String message) {
        // Expects the dialog built by showLoader on the click that sent this request.
        mCustomProgressDialog.dismissDialog();
        Utility.showSnackbar(ForgotPasswordActivity.this, binding.getRoot(), message);

    }

    @Override
    public void onError(String error) {
        mCustomProgressDialog.dismissDialog();
        Utility.showSnackbar(ForgotPasswordActivity.this, binding.getRoot(), error);

    }
}
