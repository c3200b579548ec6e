/*
 * Declares the typed view fields of the custom question row layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.custom_questions_adapter_layout, and every bind overload ends in ViewDataBinding.bind
 * with the same layout id, so the concrete subclass is created by the data binding library rather
 * than by callers. The short overloads fill in the default component from DataBindingUtil.
 */
package com.zenromex.vidi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenromex.vidi.R;

public abstract class CustomQuestionsAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  /**
   * The row's RelativeLayout; the same view id, rl_credentials_questions, also appears in the
   * credentials and experience row bindings.
   */
  @NonNull
  public final RelativeLayout rlCredentialsQuestions;

  @NonNull
  public final TextView tvQuestions;

  /**
   * Fields are final and set once here; _localFieldCount tells the superclass how many observable
   * fields to track, and the subclass passes 0.
   */
  protected CustomQuestionsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, RelativeLayout rlCredentialsQuestions,
      TextView tvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.rlCredentialsQuestions = rlCredentialsQuestions;
    this.tvQuestions = tvQuestions;
  }

  @NonNull
  public static CustomQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static CustomQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomQuestionsAdapterLayoutBinding>inflateInternal(inflater, R.layout.custom_questions_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated detached, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static CustomQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomQuestionsAdapterLayoutBinding>inflateInternal(inflater, R.layout.custom_questions_adapter_layout, null, false, component);
  }

  public static CustomQuestionsAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  public static CustomQuestionsAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CustomQuestionsAdapterLayoutBinding)bind(component, view, R.layout.custom_questions_adapter_layout);
  }
}
