/*
 * Holds typed, non-null references to the views of R.layout.activity_desktop, plus a nested
 * binding for an included toolbar, set once through the protected constructor by a concrete
 * subclass. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The layout's custom
 * views appear here only as field types.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydaren.three.R;
import com.sydaren.three.widget.view.CicleView;
import com.sydaren.three.widget.view.CustomCircleProgressBar;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityDesktopBinding extends ViewDataBinding {
  @NonNull
  public final CicleView cicleView;

  @NonNull
  public final CicleView cicleView02;

  @NonNull
  public final CicleView cicleView03;

  @NonNull
  public final CicleView cicleView04;

  @NonNull
  public final ConstraintLayout conBattery;

  @NonNull
  public final ConstraintLayout conStorage;

  /**
   * A binding object for the included toolbar layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding include7;

  @NonNull
  public final CustomCircleProgressBar progress;

  @NonNull
  public final CustomCircleProgressBar progress02;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  /**
   * Arguments are stored in field order without checks. Several share a type, such as four
   * CicleView and nine TextView, so a subclass passing them out of order would still compile but
   * wire the wrong views.
   */
  protected ActivityDesktopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CicleView cicleView, CicleView cicleView02, CicleView cicleView03, CicleView cicleView04,
      ConstraintLayout conBattery, ConstraintLayout conStorage, ViewToolbarBinding include7,
      CustomCircleProgressBar progress, CustomCircleProgressBar progress02, TextView textView24,
      TextView textView25, TextView tv01, TextView tv02, TextView tv03, TextView tv05, TextView tv07,
      TextView tv08, TextView tv09, TextView tv10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.cicleView02 = cicleView02;
    this.cicleView03 = cicleView03;
    this.cicleView04 = cicleView04;
    this.conBattery = conBattery;
    this.conStorage = conStorage;
    this.include7 = include7;
    this.progress = progress;
    this.progress02 = progress02;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv05 = tv05;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
  }

  @NonNull
  public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityDesktopBinding>inflateInternal(inflater, R.layout.activity_desktop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityDesktopBinding>inflateInternal(inflater, R.layout.activity_desktop, null, false, component);
  }

  /**
   * Wraps an already-inflated R.layout.activity_desktop tree instead of inflating a new one.
   */
  public static ActivityDesktopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesktopBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view came from R.layout.activity_desktop, since the lookup is
    // keyed by that layout id.
    return (ActivityDesktopBinding)bind(component, view, R.layout.activity_desktop);
  }
}
