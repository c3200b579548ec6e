package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_home, holding the home screen: logout and notifications in the header
 * with the badge counter, the five buttons and the expandable menu.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeCountMTv;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnMyVideo;

  /**
   * btnNotification and logout are TextViews, not Buttons. The badge counter is its own TextView,
   * badgeCountMTv.
   */
  @NonNull
  public final TextView btnNotification;

  @NonNull
  public final Button btnPractice;

  @NonNull
  public final Button btnRecording;

  @NonNull
  public final Button btnTips;

  @NonNull
  public final ExpandableListView expListview;

  @NonNull
  public final TextView logout;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeCountMTv, Button btnFeedback, Button btnMyVideo, TextView btnNotification,
      Button btnPractice, Button btnRecording, Button btnTips, ExpandableListView expListview,
      TextView logout) {
    // Parameters follow alphabetical field order, not the order of the views in the layout, and
    // callers must pass them that way.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCountMTv = badgeCountMTv;
    this.btnFeedback = btnFeedback;
    this.btnMyVideo = btnMyVideo;
    this.btnNotification = btnNotification;
    this.btnPractice = btnPractice;
    this.btnRecording = btnRecording;
    this.btnTips = btnTips;
    this.expListview = expListview;
    this.logout = logout;
  }
}
