/*
 * Gives typed access to the views of activity_privacy_phone and builds that binding through static
 * factories. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts. Those counterparts call inflateInternal with the layout id.
 * bind follows the same route through the base class's bind and casts the result to this type.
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
 * Binding for activity_privacy_phone. The fields are the views with ids in that layout, and include is
 * the binding of the included toolbar.
 */
public abstract class ActivityPrivacyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Subclasses pass views they have already resolved from the layout. _localFieldCount is the
   * number of observable fields the subclass tracks; for this layout that is the one toolbar
   * binding.
   */
  protected ActivityPrivacyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivAdd, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAdd = ivAdd;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static ActivityPrivacyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityPrivacyPhoneBinding>inflateInternal(inflater, R.layout.activity_privacy_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters yet.
    return ViewDataBinding.<ActivityPrivacyPhoneBinding>inflateInternal(inflater, R.layout.activity_privacy_phone, null, false, component);
  }

  public static ActivityPrivacyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_privacy_phone layout that the base
    // class can bind.
    return (ActivityPrivacyPhoneBinding)bind(component, view, R.layout.activity_privacy_phone);
  }
}
