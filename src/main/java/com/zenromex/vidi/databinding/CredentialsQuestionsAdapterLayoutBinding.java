package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for credentials_questions_adapter_layout, holding its tick image, row layout and
 * question text views.
 */
public abstract class CredentialsQuestionsAdapterLayoutBinding extends ViewDataBinding {
  /**
   * All three fields are final and assigned once, so they always refer to the same views for this
   * binding's lifetime.
   */
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout rlCredentialsQuestions;

  @NonNull
  public final TextView tvQuestions;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected CredentialsQuestionsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, RelativeLayout rlCredentialsQuestions,
      TextView tvQuestions) {
    // The super call must come first in Java, so the root is registered before the row's views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.rlCredentialsQuestions = rlCredentialsQuestions;
    this.tvQuestions = tvQuestions;
  }
}
