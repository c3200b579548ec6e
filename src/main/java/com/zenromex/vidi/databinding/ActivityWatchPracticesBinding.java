/*
 * Exposes the practice page's list as a final field set once by the generated subclass, so callers
 * reach it without an id lookup.
 */
package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_watch_practices, holding the practice-video list.
 */
public abstract class ActivityWatchPracticesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWatchPractices;

  /**
   * The list arrives already cast by the subclass.
   */
  protected ActivityWatchPracticesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWatchPractices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWatchPractices = rvWatchPractices;
  }
}
