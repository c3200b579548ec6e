/*
 * Declares the view fields of the experience question row layout and the static inflate and bind
 * helpers that return its binding. Its three fields and their types match the custom question row
 * binding, but every helper uses R.layout.experience_questions_adapter_layout, so the two bindings
 * stay tied to different layouts. Short overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call inflateInternal or ViewDataBinding.bind.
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

public abstract class ExperienceQuestionsAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  /**
   * Named after its view id rl_credentials_questions, which this layout shares with the
   * credentials and custom question rows.
   */
  @NonNull
  public final RelativeLayout rlCredentialsQuestions;

  @NonNull
  public final TextView tvQuestions;

  /**
   * Stores each view once; the subclass passes them in the order ImageView, RelativeLayout,
   * TextView, taken from slots 3, 1 and 2.
   */
  protected ExperienceQuestionsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, RelativeLayout rlCredentialsQuestions,
      TextView tvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.rlCredentialsQuestions = rlCredentialsQuestions;
    this.tvQuestions = tvQuestions;
  }

  @NonNull
  public static ExperienceQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ExperienceQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExperienceQuestionsAdapterLayoutBinding>inflateInternal(inflater, R.layout.experience_questions_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExperienceQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static ExperienceQuestionsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExperienceQuestionsAdapterLayoutBinding>inflateInternal(inflater, R.layout.experience_questions_adapter_layout, null, false, component);
  }

  public static ExperienceQuestionsAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  public static ExperienceQuestionsAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy of this layout instead of inflating a new one.
    return (ExperienceQuestionsAdapterLayoutBinding)bind(component, view, R.layout.experience_questions_adapter_layout);
  }
}
