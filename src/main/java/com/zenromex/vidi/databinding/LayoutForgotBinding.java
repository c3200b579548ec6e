package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_forgot, holding the forgot-password screen: the email field, the Send
 * button and the link back to sign in.
 */
public abstract class LayoutForgotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateAccount;

  /**
   * btnSignup is a TextView, not a Button, so casting it to Button fails despite the btn prefix.
   */
  @NonNull
  public final TextView btnSignup;

  @NonNull
  public final EditText etEmail;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected LayoutForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateAccount, TextView btnSignup, EditText etEmail) {
    // The super call must come first in Java, and the three views follow it in alphabetical order
    // of field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignup = btnSignup;
    this.etEmail = etEmail;
  }
}
