/*
 * Gives typed access to the included toolbar binding, the add image view and the list of the
 * privacy image layout. inflate and bind are the ways to get an instance: every overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_privacy_image. The methods
 * without a component pass DataBindingUtil's default component. The protected constructor only
 * stores the views chosen by the implementing class.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_privacy_image. The fields are the views with ids in that layout, and include is
 * the binding of the included toolbar.
 */
public abstract class ActivityPrivacyImageBinding extends ViewDataBinding {
  /**
   * Holds the toolbar's own binding, so its views are reached through include rather than
   * directly.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Parameters are in alphabetical order of field name: include, ivAdd, recycler.
   */
  protected ActivityPrivacyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivAdd, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAdd = ivAdd;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityPrivacyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_privacy_image with the given component. When attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityPrivacyImageBinding>inflateInternal(inflater, R.layout.activity_privacy_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root.
    return ViewDataBinding.<ActivityPrivacyImageBinding>inflateInternal(inflater, R.layout.activity_privacy_image, null, false, component);
  }

  public static ActivityPrivacyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view inflated from activity_privacy_image; the component picks the
    // binding adapters used.
    return (ActivityPrivacyImageBinding)bind(component, view, R.layout.activity_privacy_image);
  }
}
