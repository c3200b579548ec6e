package com.zenromex.vidi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_record_advice; the advice text is static, so it holds no views.
 */
public abstract class FragmentRecordAdviceBinding extends ViewDataBinding {
  /**
   * With no views to hold, the subclass passes only the component, the root and the field count.
   */
  protected FragmentRecordAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
