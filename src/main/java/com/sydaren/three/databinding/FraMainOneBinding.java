/*
 * Gives typed access to fra_main_one: five constraint layouts, a frame layout and a text view.
 * Instances come only from the static inflate and bind methods. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call inflateInternal
 * or the base bind with R.layout.fra_main_one and cast the result to this type.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydaren.three.R;

/**
 * Binding for fra_main_one. The fields are the views with ids in that layout.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  /**
   * conCalendar through conSmall all share the ConstraintLayout type, so only the constructor's
   * order tells them apart.
   */
  @NonNull
  public final ConstraintLayout conCalendar;

  @NonNull
  public final ConstraintLayout conImage;

  @NonNull
  public final ConstraintLayout conNetwork;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final ConstraintLayout conSmall;

  /**
   * A FrameLayout held like the other views, final from construction.
   */
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView tvIntelligenceClear;

  /**
   * Parameters follow the field order: conCalendar, conImage, conNetwork, conPhone, conSmall,
   * container5, tvIntelligenceClear. A subclass that swaps two of the same type would still
   * compile but would bind the wrong view.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conCalendar, ConstraintLayout conImage, ConstraintLayout conNetwork, ConstraintLayout conPhone, ConstraintLayout conSmall, FrameLayout container5, TextView tvIntelligenceClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conCalendar = conCalendar;
    this.conImage = conImage;
    this.conNetwork = conNetwork;
    this.conPhone = conPhone;
    this.conSmall = conSmall;
    this.container5 = container5;
    this.tvIntelligenceClear = tvIntelligenceClear;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fra_main_one layout.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
