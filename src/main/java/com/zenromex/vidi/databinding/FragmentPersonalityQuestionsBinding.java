package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_personality_questions, holding the personality questions tab: its list
 * of questions.
 */
public abstract class FragmentPersonalityQuestionsBinding extends ViewDataBinding {
  /**
   * Final and set once from slot 1; the layout id rv_personality_questions must stay on a
   * RecyclerView or the subclass cast fails.
   */
  @NonNull
  public final RecyclerView rvPersonalityQuestions;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected FragmentPersonalityQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPersonalityQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPersonalityQuestions = rvPersonalityQuestions;
  }
}
