/*
 * Holds typed references to the four views of the login layout, so screens read them as fields
 * instead of looking them up by id. A subclass finds the views and passes them in once, and the
 * final fields never change after that.
 */
package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_login, holding the email and password fields, the create-account
 * button and the sign-in link.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Arguments come in alphabetical order of field name, not layout order. Both EditTexts share a
   * type, so passing them swapped would still compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateAccount, EditText etEmail, EditText etPassword,
      TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvSignIn = tvSignIn;
  }
}
