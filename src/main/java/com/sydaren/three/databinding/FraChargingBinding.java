/*
 * Gives typed access to fra_charging, whose only identified view is a recycler, and builds the
 * binding through static inflate and bind factories. The overloads without a component call the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call inflateInternal or the
 * base bind with R.layout.fra_charging, and the result is cast to this type.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.R;

/**
 * Binding for fra_charging. The fields are the views with ids in that layout.
 */
public abstract class FraChargingBinding extends ViewDataBinding {
  /**
   * Fixed at construction and never reassigned.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is zero in the subclass shown, since this layout observes nothing.
   */
  protected FraChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FraChargingBinding>inflateInternal(inflater, R.layout.fra_charging, root, attachToRoot, component);
  }

  @NonNull
  public static FraChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FraChargingBinding>inflateInternal(inflater, R.layout.fra_charging, null, false, component);
  }

  public static FraChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fra_charging layout.
    return (FraChargingBinding)bind(component, view, R.layout.fra_charging);
  }
}
