package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for personality_questions_adapter_layout, holding a personality question row: the
 * row layout, the question text and the tick image.
 */
public abstract class PersonalityQuestionsAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout rlCredentialsQuestions;

  @NonNull
  public final TextView tvQuestions;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected PersonalityQuestionsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, RelativeLayout rlCredentialsQuestions,
      TextView tvQuestions) {
    // ivTick comes first by name although it is layout slot 3. The Impl passes slots 3, 1, 2 to
    // match this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.rlCredentialsQuestions = rlCredentialsQuestions;
    this.tvQuestions = tvQuestions;
  }
}
