package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for watch_practices_adapter_layout, holding a practice video row: the thumbnail and
 * the clip's duration.
 */
public abstract class WatchPracticesAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView time;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected WatchPracticesAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideo, TextView time) {
    // Field order, ivVideo then time, matches layout slots 1 and 2, so the Impl passes them
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.time = time;
  }
}
