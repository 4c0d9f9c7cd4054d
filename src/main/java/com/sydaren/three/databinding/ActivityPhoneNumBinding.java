/*
 * Gives typed access to five container layouts, five text views and the included toolbar of the
 * phone number layout. The toolbar is exposed as its own binding in include. The views appear as
 * con and tv fields whose names share a suffix: all, name, phone, email and name error. Static
 * inflate and bind methods all resolve to R.layout.activity_phone_num. The overloads without a
 * component fill in DataBindingUtil's default.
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
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for activity_phone_num. The fields are the views with ids in that layout, and include is
 * the binding of the included toolbar.
 */
public abstract class ActivityPhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conAll;

  @NonNull
  public final ConstraintLayout conEmail;

  @NonNull
  public final ConstraintLayout conName;

  @NonNull
  public final ConstraintLayout conNameError;

  @NonNull
  public final ConstraintLayout conPhone;

  /**
   * The toolbar's binding rather than a view. Its views are reached through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvPhone;

  /**
   * Eleven view parameters in alphabetical order of field name. A caller must pass them in this
   * order whatever their slot numbers are.
   */
  protected ActivityPhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAll, ConstraintLayout conEmail, ConstraintLayout conName, ConstraintLayout conNameError, ConstraintLayout conPhone, ViewToolbarBinding include, TextView tvAll, TextView tvEmail, TextView tvName, TextView tvNameError, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conAll = conAll;
    this.conEmail = conEmail;
    this.conName = conName;
    this.conNameError = conNameError;
    this.conPhone = conPhone;
    this.include = include;
    this.tvAll = tvAll;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNameError = tvNameError;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_num into root. The tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPhoneNumBinding>inflateInternal(inflater, R.layout.activity_phone_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is returned detached.
    return ViewDataBinding.<ActivityPhoneNumBinding>inflateInternal(inflater, R.layout.activity_phone_num, null, false, component);
  }

  public static ActivityPhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from activity_phone_num.
    return (ActivityPhoneNumBinding)bind(component, view, R.layout.activity_phone_num);
  }
}
