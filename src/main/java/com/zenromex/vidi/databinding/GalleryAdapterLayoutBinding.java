/*
 * Holds eleven row views as public final fields, which the generated subclass fills once through
 * the constructor, so code holding the binding reaches every view without id lookups. The upload
 * group includes a custom UploadingDotsView from the app's loader package alongside the standard
 * image and text views.
 */
package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenromex.vidi.Vidiv.loader.UploadingDotsView;

/**
 * Base binding for gallery_adapter_layout, holding a My Videos row: thumbnail, upload state, time
 * and date, and the Delete, Share and feedback actions.
 */
public abstract class GalleryAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout deleteRelativeLayout;

  @NonNull
  public final RelativeLayout feedbackRelativeLayout;

  /**
   * The thumbnail ImageView, which is slot 1 in the subclass's id table.
   */
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout shareRelativeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final TextView uploadTxt;

  /**
   * This is the app's own view type; the subclass casts slot 5 to it, so the view with id
   * uploading_dots must be of this class.
   */
  @NonNull
  public final UploadingDotsView uploadingDots;

  @NonNull
  public final LinearLayout uploadingLl;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected GalleryAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, RelativeLayout deleteRelativeLayout, RelativeLayout feedbackRelativeLayout,
      ImageView ivVideo, RelativeLayout shareRelativeLayout, TextView time, TextView txtFeedback,
      ImageView uploadImg, TextView uploadTxt, UploadingDotsView uploadingDots,
      LinearLayout uploadingLl) {
    // Hands the first three arguments to the library base class before the eleven views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteRelativeLayout = deleteRelativeLayout;
    this.feedbackRelativeLayout = feedbackRelativeLayout;
    this.ivVideo = ivVideo;
    this.shareRelativeLayout = shareRelativeLayout;
    this.time = time;
    this.txtFeedback = txtFeedback;
    this.uploadImg = uploadImg;
    this.uploadTxt = uploadTxt;
    this.uploadingDots = uploadingDots;
    this.uploadingLl = uploadingLl;
  }
}
