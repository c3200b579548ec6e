package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_recording_advice, holding the recording advice screen: the tab strip
 * and the pager of its Video and Advice pages.
 */
public abstract class ActivityRecordingAdviceBinding extends ViewDataBinding {
  /**
   * These are the same two view types as the interview tips binding, with the same field names.
   * Both are assigned once in the constructor.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpPortfolioDetail;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivityRecordingAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpPortfolioDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpPortfolioDetail = vpPortfolioDetail;
  }
}
