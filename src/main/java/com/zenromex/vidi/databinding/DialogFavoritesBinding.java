/*
 * Declares typed fields for the eight id-bearing views of the favorites dialog layout and the
 * static entry points that inflate or bind it. The inflate overloads funnel into inflateInternal
 * with R.layout.dialog_favorites and the bind overloads into ViewDataBinding.bind with the same
 * id, filling in DataBindingUtil's default component when none is given. The fields are assigned
 * once by the protected constructor from views that the subclass has already looked up.
 */
package com.zenromex.vidi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenromex.vidi.R;

public abstract class DialogFavoritesBinding extends ViewDataBinding {
  /**
   * The pay control is a RelativeLayout container, while btns is a separate TextView.
   */
  @NonNull
  public final RelativeLayout btnPay;

  @NonNull
  public final TextView btns;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTermUse;

  @NonNull
  public final TextView txtPrice;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order the subclass
   * uses to find the views.
   */
  protected DialogFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnPay, TextView btns, ImageView cross, LinearLayout lin, ImageView lock,
      TextView textPrivacy, TextView textTermUse, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btns = btns;
    this.cross = cross;
    this.lin = lin;
    this.lock = lock;
    this.textPrivacy = textPrivacy;
    this.textTermUse = textTermUse;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static DialogFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static DialogFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated dialog view is added to root.
    return ViewDataBinding.<DialogFavoritesBinding>inflateInternal(inflater, R.layout.dialog_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  @NonNull
  public static DialogFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<DialogFavoritesBinding>inflateInternal(inflater, R.layout.dialog_favorites, null, false, component);
  }

  public static DialogFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Deprecated; use the
   * overload without the component parameter.
   */
  @Deprecated
  public static DialogFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this layout's binding type.
    return (DialogFavoritesBinding)bind(component, view, R.layout.dialog_favorites);
  }
}
