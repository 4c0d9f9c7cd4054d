/*
 * Holds typed references to the views with ids in the activity_dust_clear layout, plus the nested
 * binding of its included toolbar. The inflate methods build a new tree from
 * R.layout.activity_dust_clear, and the bind methods wrap an existing one. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated Object-typed
 * twins, which call into ViewDataBinding.
 */
package com.meldator.cleaningt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.widget.view.CustomCircleProgressBar;

public abstract class ActivityDustClearBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include4;

  /**
   * A CustomCircleProgressBar from this app's widget package, separate from the two standard
   * ProgressBar fields that follow.
   */
  @NonNull
  public final CustomCircleProgressBar progress;

  @NonNull
  public final ProgressBar progressHz;

  @NonNull
  public final ProgressBar progressTime;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Field order is alphabetical, not numeric: rbThree comes before rbTwo, and the constructor
   * takes them in that order too.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvStart;

  /**
   * Copies each argument to the field of the same name. Callers must keep this exact positional
   * order, because the compiler cannot tell apart arguments of the same type, such as the three
   * RadioButtons.
   */
  protected ActivityDustClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include4, CustomCircleProgressBar progress, ProgressBar progressHz,
      ProgressBar progressTime, RadioGroup radioGroup, RadioButton rbOne, RadioButton rbThree,
      RadioButton rbTwo, TextView textView6, TextView textView7, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include4 = include4;
    this.progress = progress;
    this.progressHz = progressHz;
    this.progressTime = progressTime;
    this.radioGroup = radioGroup;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvStart = tvStart;
  }

  /**
   * Builds the tree with no parent, so the root is detached and the caller attaches it.
   */
  @NonNull
  public static ActivityDustClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDustClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDustClearBinding>inflateInternal(inflater, R.layout.activity_dust_clear, null, false, component);
  }

  /**
   * A non-null root with attachToRoot true adds the tree to root. With false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityDustClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDustClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDustClearBinding>inflateInternal(inflater, R.layout.activity_dust_clear, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree. The cast at the end narrows the general result of
   * ViewDataBinding.bind to this class.
   */
  public static ActivityDustClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDustClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDustClearBinding)bind(component, view, R.layout.activity_dust_clear);
  }
}
