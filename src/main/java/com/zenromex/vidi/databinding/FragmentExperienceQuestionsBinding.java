/*
 * Declares the single RecyclerView field of the experience questions screen layout and the static
 * helpers that inflate or bind it. The inflate overloads resolve to inflateInternal with
 * R.layout.fragment_experience_questions, the bind overloads to ViewDataBinding.bind with that id,
 * and the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.zenromex.vidi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;

public abstract class FragmentExperienceQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExperienceQuestions;

  /**
   * The protected constructor lets only a subclass supply the RecyclerView, looked up before this
   * runs.
   */
  protected FragmentExperienceQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExperienceQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExperienceQuestions = rvExperienceQuestions;
  }

  @NonNull
  public static FragmentExperienceQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root inflates with the parent's layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentExperienceQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceQuestionsBinding>inflateInternal(inflater, R.layout.fragment_experience_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false via the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentExperienceQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceQuestionsBinding>inflateInternal(inflater, R.layout.fragment_experience_questions, null, false, component);
  }

  public static FragmentExperienceQuestionsBinding bind(@NonNull View view) {
    // Use on a view already inflated from fragment_experience_questions to obtain its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  public static FragmentExperienceQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (FragmentExperienceQuestionsBinding)bind(component, view, R.layout.fragment_experience_questions);
  }
}
