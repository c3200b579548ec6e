package com.zenromex.vidi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_credential_questions: the header with its back control, the tab strip,
 * the pager of question pages and the bottom Next/Add button.
 */
public abstract class ActivityCredentialQuestionsBinding extends ViewDataBinding {
  /**
   * Public and final, so screens read the views directly. Each is assigned once in the constructor
   * below and never replaced.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The generated subclass passes the views already cast, in alphabetical order of field.
   */
  protected ActivityCredentialQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, RelativeLayout rlHeader, TabLayout tabLayout,
      TextView tvBack, ViewPager viewPager) {
    // _localFieldCount goes straight to the base class. The concrete subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rlHeader = rlHeader;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }
}
