package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_camera_capture_full, a layout no code reads: the root view only; it has
 * no view fields.
 */
public abstract class ActivityCameraCaptureFullBinding extends ViewDataBinding {
  /**
   * The layout has no views with ids, so only the root is passed on.
   */
  protected ActivityCameraCaptureFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
