/*
 * Declares the five view fields of the custom questions screen layout, an EditText, an ImageView,
 * a RelativeLayout, a RecyclerView and a plain View, along with static helpers that inflate or
 * bind that layout. The inflate helpers reach inflateInternal with
 * R.layout.fragment_custom_questions, the bind helpers reach ViewDataBinding.bind with the same
 * id, and the short forms pass DataBindingUtil's default component.
 */
package com.zenromex.vidi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenromex.vidi.R;

public abstract class FragmentCustomQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterQuestion;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout rlEnterQuestion;

  /**
   * Holds the list of questions; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvCustomQuestions;

  /**
   * Typed as a bare View, so only View methods are available on it; the name comes from its view
   * id.
   */
  @NonNull
  public final View view;

  /**
   * Each argument is kept in a final field; the subclass looks them up from slots 2, 3, 1, 5 and 4
   * in that order.
   */
  protected FragmentCustomQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterQuestion, ImageView ivTick,
      RelativeLayout rlEnterQuestion, RecyclerView rvCustomQuestions, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterQuestion = etEnterQuestion;
    this.ivTick = ivTick;
    this.rlEnterQuestion = rlEnterQuestion;
    this.rvCustomQuestions = rvCustomQuestions;
    this.view = view;
  }

  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<FragmentCustomQuestionsBinding>inflateInternal(inflater, R.layout.fragment_custom_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomQuestionsBinding>inflateInternal(inflater, R.layout.fragment_custom_questions, null, false, component);
  }

  public static FragmentCustomQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  public static FragmentCustomQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds or creates for view to this layout's type.
    return (FragmentCustomQuestionsBinding)bind(component, view, R.layout.fragment_custom_questions);
  }
}
