package com.zenromex.vidi.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_video: the camera preview surface, the question with its progress, and
 * the Next button.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * All four fields are final and set once in the constructor, so each always refers to the same
   * view for the life of this binding.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, SurfaceView surfaceView, TextView tvProgress, TextView tvQuestion) {
    // The Java rules require the super call to come first, so the root and field count are stored
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.surfaceView = surfaceView;
    this.tvProgress = tvProgress;
    this.tvQuestion = tvQuestion;
  }
}
