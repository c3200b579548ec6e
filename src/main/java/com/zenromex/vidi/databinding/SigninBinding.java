/*
 * Holds the sign-in screen's five views as final public fields, each filled once from the
 * constructor's arguments.
 */
package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for signin, holding the email and password fields, the sign-in button and the
 * forgot-password and create-account links.
 */
public abstract class SigninBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Both EditTexts share a type, and so do both TextViews, so the caller must pass them in
   * parameter order: etEmail before etPassword, and tvCreateAccount before tvForgotPassword. A
   * swap still compiles and assigns the wrong view.
   */
  protected SigninBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSignIn, EditText etEmail, EditText etPassword,
      TextView tvCreateAccount, TextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvCreateAccount = tvCreateAccount;
    this.tvForgotPassword = tvForgotPassword;
  }
}
