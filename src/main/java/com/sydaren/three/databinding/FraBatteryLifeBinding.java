/*
 * Gives typed access to the views of fra_battery_life: nine constraint layouts, a circular
 * progress bar and three text views. Callers obtain an instance through inflate or bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which call inflateInternal or the base bind with R.layout.fra_battery_life. The subclass
 * receives the resolved views and hands them to the constructor, which stores them in these final
 * fields.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydaren.three.R;
import com.sydaren.three.widget.view.CustomCircleProgressBar;

/**
 * Binding for fra_battery_life. The fields are the views with ids in that layout.
 */
public abstract class FraBatteryLifeBinding extends ViewDataBinding {
  /**
   * con01 through con09 are fixed at construction and never reassigned, so they stay valid for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final ConstraintLayout con06;

  @NonNull
  public final ConstraintLayout con07;

  @NonNull
  public final ConstraintLayout con08;

  @NonNull
  public final ConstraintLayout con09;

  /**
   * Uses the app's own CustomCircleProgressBar widget rather than a platform progress bar.
   */
  @NonNull
  public final CustomCircleProgressBar progressHz;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Parameters come in field order: the nine layouts, then progressHz, tvHour, tvMinute and
   * tvSurplus. A subclass must supply them in exactly this order, because several share the
   * ConstraintLayout and TextView types and a swap would still compile.
   */
  protected FraBatteryLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03, ConstraintLayout con04, ConstraintLayout con05, ConstraintLayout con06, ConstraintLayout con07, ConstraintLayout con08, ConstraintLayout con09, CustomCircleProgressBar progressHz, TextView tvHour, TextView tvMinute, TextView tvSurplus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.con07 = con07;
    this.con08 = con08;
    this.con09 = con09;
    this.progressHz = progressHz;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSurplus = tvSurplus;
  }

  @NonNull
  public static FraBatteryLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters it provides apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBatteryLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FraBatteryLifeBinding>inflateInternal(inflater, R.layout.fra_battery_life, root, attachToRoot, component);
  }

  @NonNull
  public static FraBatteryLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBatteryLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FraBatteryLifeBinding>inflateInternal(inflater, R.layout.fra_battery_life, null, false, component);
  }

  public static FraBatteryLifeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraBatteryLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fra_battery_life layout.
    return (FraBatteryLifeBinding)bind(component, view, R.layout.fra_battery_life);
  }
}
