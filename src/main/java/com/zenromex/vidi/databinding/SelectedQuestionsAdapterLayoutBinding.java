package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for selected_questions_adapter_layout, holding a selected question row: the row
 * layout and the question text.
 */
public abstract class SelectedQuestionsAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCredentialsQuestions;

  @NonNull
  public final TextView tvQuestions;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected SelectedQuestionsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCredentialsQuestions, TextView tvQuestions) {
    // These are the same row views as the personality row, minus ivTick, so this row has no tick
    // image to show.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCredentialsQuestions = rlCredentialsQuestions;
    this.tvQuestions = tvQuestions;
  }
}
