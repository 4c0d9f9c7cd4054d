/*
 * Gives typed access to the clock view, the four text views and the included toolbar of the
 * network monitoring layout. Unlike a plain view field, include holds the toolbar's own binding,
 * so the toolbar's views are reached through it. Static inflate and bind methods all resolve to
 * R.layout.activity_net_monitoring. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydaren.three.R;
import com.sydaren.three.widget.view.ClockView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_net_monitoring. The fields are the views with ids in that layout, and include is
 * the binding of the included toolbar.
 */
public abstract class ActivityNetMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final ClockView clockView;

  /**
   * A binding, not a view: the implementing class registers it as a child, so it rebinds and
   * shares a lifecycle owner with this binding.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvUp;

  /**
   * Parameters are alphabetical by field name. The implementing class passes slot 2 for clockView
   * and slot 1 for include.
   */
  protected ActivityNetMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClockView clockView, ViewToolbarBinding include, TextView tvDelete, TextView tvDownload, TextView tvMs, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockView = clockView;
    this.include = include;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvMs = tvMs;
    this.tvUp = tvUp;
  }

  @NonNull
  public static ActivityNetMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_net_monitoring into root. When attachToRoot is false, root is used only to
    // build layout params.
    return ViewDataBinding.<ActivityNetMonitoringBinding>inflateInternal(inflater, R.layout.activity_net_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityNetMonitoringBinding>inflateInternal(inflater, R.layout.activity_net_monitoring, null, false, component);
  }

  public static ActivityNetMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view from activity_net_monitoring; the component decides which
    // binding adapters apply.
    return (ActivityNetMonitoringBinding)bind(component, view, R.layout.activity_net_monitoring);
  }
}
