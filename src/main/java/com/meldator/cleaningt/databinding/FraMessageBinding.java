/*
 * Wraps the single RecyclerView of fra_message in a typed, final field. Its static inflate and
 * bind methods forward to ViewDataBinding with R.layout.fra_message, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater
 * or an existing view.
 */
package com.meldator.cleaningt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldator.cleaningt.R;

public abstract class FraMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount goes to ViewDataBinding untouched; only the RecyclerView is stored here.
   */
  protected FraMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_message, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root has no parent layout parameters until it is added.
   */
  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_message, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fra_message, since that layout id picks
   * the binding class.
   */
  @NonNull
  public static FraMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMessageBinding)bind(component, view, R.layout.fra_message);
  }
}
