/*
 * Holds typed references to fra_main_two's FrameLayout, RecyclerView and StatusBarView. Its static
 * inflate and bind entry points all forward to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fra_main_two. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the protected constructor stores the three views in
 * declaration order and hands the rest to ViewDataBinding.
 */
package com.meldator.cleaningt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.meldator.cleaningt.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This class only holds the view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView3;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recycler, StatusBarView statusBarView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.statusBarView3 = statusBarView3;
  }

  /**
   * attachToRoot false keeps the tree detached, and the parent only lends layout parameters.
   */
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMainTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMainTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id selecting a FraMainTwoBinding subtype.
   */
  @Deprecated
  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
