package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for activity_gallery, holding the My Videos screen: the list of recordings and the
 * empty-state text.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor. The list and the empty-state text are
   * separate views.
   */
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView thereIsNoVideo;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery, TextView thereIsNoVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
    this.thereIsNoVideo = thereIsNoVideo;
  }
}
