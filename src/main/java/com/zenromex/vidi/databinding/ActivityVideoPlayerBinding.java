/*
 * Exposes the player screen's video view and back control as final fields, set once by the
 * generated subclass so callers skip id lookups.
 */
package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_video_player, holding the video view and the back control.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoView videoView;

  /**
   * The views arrive already cast; the first three arguments pass straight to the library base
   * class.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoView = videoView;
  }
}
