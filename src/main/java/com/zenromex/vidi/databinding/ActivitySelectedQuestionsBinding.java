package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_selected_questions, holding the selected questions review: the two
 * counters and the list of chosen questions.
 */
public abstract class ActivitySelectedQuestionsBinding extends ViewDataBinding {
  /**
   * Final and assigned once. The list is passed first because arguments follow alphabetical field
   * order.
   */
  @NonNull
  public final RecyclerView rvSelectedQuestions;

  /**
   * tvNoOfQuestionsSelected and tvNumber share a type, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final TextView tvNoOfQuestionsSelected;

  @NonNull
  public final TextView tvNumber;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivitySelectedQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectedQuestions, TextView tvNoOfQuestionsSelected,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectedQuestions = rvSelectedQuestions;
    this.tvNoOfQuestionsSelected = tvNoOfQuestionsSelected;
    this.tvNumber = tvNumber;
  }
}
