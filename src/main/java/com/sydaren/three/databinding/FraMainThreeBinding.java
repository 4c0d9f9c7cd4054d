/*
 * Exposes the seven views with ids in the fra_main_three layout as final fields, and offers static
 * ways to get an instance. inflate builds a new view tree from R.layout.fra_main_three, while bind
 * wraps a tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which pass the
 * layout id on to ViewDataBinding. FraMainThreeBindingImpl finds the views and passes them to the
 * protected constructor.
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
 * Binding for fra_main_three. The fields are the views with ids in that layout.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conImage;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final ConstraintLayout conVideo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVideo;

  /**
   * Views are matched by position. Several arguments share a type, so swapping two of them would
   * still compile but would put the wrong view in a field.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conImage, ConstraintLayout conPhone, ConstraintLayout conVideo, FrameLayout container, TextView tvImage, TextView tvPhone, TextView tvVideo) {
    // _localFieldCount is the number of observed fields, and FraMainThreeBindingImpl passes 0
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.conImage = conImage;
    this.conPhone = conPhone;
    this.conVideo = conVideo;
    this.container = container;
    this.tvImage = tvImage;
    this.tvPhone = tvPhone;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the new tree is added to root; when it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for the binding of view under R.layout.fra_main_three and casts the result to this
    // type.
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
