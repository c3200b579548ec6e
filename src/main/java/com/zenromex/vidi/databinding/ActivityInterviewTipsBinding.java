package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_interview_tips, holding the interview tips screen: the tab strip and
 * the pager of tip pages.
 */
public abstract class ActivityInterviewTipsBinding extends ViewDataBinding {
  /**
   * tabLayout and vpPortfolioDetail are final and assigned once. This class does not link the tab
   * strip to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpPortfolioDetail;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivityInterviewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager vpPortfolioDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpPortfolioDetail = vpPortfolioDetail;
  }
}
