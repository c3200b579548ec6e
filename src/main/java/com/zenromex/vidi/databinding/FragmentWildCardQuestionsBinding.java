package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_wild_card_questions, holding the wild card questions tab: its list of
 * questions.
 */
public abstract class FragmentWildCardQuestionsBinding extends ViewDataBinding {
  /**
   * Final and set once from slot 1; the layout id rv_wildcard_questions must stay on a
   * RecyclerView or the subclass cast fails.
   */
  @NonNull
  public final RecyclerView rvWildcardQuestions;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected FragmentWildCardQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWildcardQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWildcardQuestions = rvWildcardQuestions;
  }
}
