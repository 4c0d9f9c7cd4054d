/*
 * Gives typed fields for the views of the activity_adm_phone layout: an AZWaveSideBarView, an
 * included toolbar binding, a RecyclerView list and a delete TextView. Every static inflate and
 * bind variant ends in ViewDataBinding with this layout id. The variants without a component pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.R;
import com.sydaren.three.widget.view.azlist.AZWaveSideBarView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityAdmPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AZWaveSideBarView barList;

  @NonNull
  public final ViewToolbarBinding include3;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvDelete;

  /**
   * Receives views already resolved by the concrete binding and stores them; the order of the
   * arguments must match the subclass call.
   */
  protected ActivityAdmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AZWaveSideBarView barList, ViewToolbarBinding include3, RecyclerView recyclerList,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barList = barList;
    this.include3 = include3;
    this.recyclerList = recyclerList;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityAdmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding; with attachToRoot false, `root` only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAdmPhoneBinding>inflateInternal(inflater, R.layout.activity_adm_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityAdmPhoneBinding>inflateInternal(inflater, R.layout.activity_adm_phone, null, false, component);
  }

  public static ActivityAdmPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast relies on the view having come from
    // activity_adm_phone.
    return (ActivityAdmPhoneBinding)bind(component, view, R.layout.activity_adm_phone);
  }
}
