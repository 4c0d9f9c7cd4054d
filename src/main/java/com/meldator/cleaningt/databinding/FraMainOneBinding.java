/*
 * Holds typed, final references to the views of the fra_main_one layout and offers static ways to
 * obtain them: inflate builds a fresh view tree from R.layout.fra_main_one, while bind wraps a
 * tree that already exists. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id, and passes DataBindingUtil.getDefaultComponent()
 * when the caller gives no component. The class is abstract; FraMainOneBindingImpl finds each view
 * by id and hands it to the protected constructor, which only stores it.
 */
package com.meldator.cleaningt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.widget.view.CicleView;
import com.meldator.cleaningt.widget.view.CustomCircleProgressBar;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final CicleView cicleView;

  /**
   * con01 through con10 hold the ConstraintLayouts with ids con_01 through con_10; the field names
   * drop the underscore the ids carry.
   */
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final ConstraintLayout con06;

  @NonNull
  public final ConstraintLayout con07;

  @NonNull
  public final ConstraintLayout con08;

  @NonNull
  public final ConstraintLayout con09;

  @NonNull
  public final ConstraintLayout con10;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container5;

  /**
   * Only the ImageView ids listed here exist as fields, so imageView3 and imageView8 have no
   * field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout lllast;

  /**
   * Typed as the project's CustomCircleProgressBar rather than a framework widget, so callers
   * reach its own methods without a cast.
   */
  @NonNull
  public final CustomCircleProgressBar progress;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvIntelligenceClear;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvUsed;

  /**
   * A plain View, the only field not narrowed to a widget subtype.
   */
  @NonNull
  public final View view;

  /**
   * Views arrive positionally in field-declaration order. Swapping two arguments of the same type,
   * such as two ConstraintLayouts, still compiles but silently stores the wrong widget in each
   * field. _localFieldCount goes to ViewDataBinding untouched.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CicleView cicleView, ConstraintLayout con01, ConstraintLayout con02,
      ConstraintLayout con03, ConstraintLayout con04, ConstraintLayout con05,
      ConstraintLayout con06, ConstraintLayout con07, ConstraintLayout con08,
      ConstraintLayout con09, ConstraintLayout con10, ConstraintLayout constraintLayout,
      FrameLayout container5, ImageView imageView, ImageView imageView1, ImageView imageView10,
      ImageView imageView11, ImageView imageView2, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView9, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout lllast, CustomCircleProgressBar progress, StatusBarView statusBarView,
      TextView textView, TextView textView3, TextView textView5, TextView tvIntelligenceClear,
      TextView tvSurplus, TextView tvTotalSize, TextView tvUsed, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con06 = con06;
    this.con07 = con07;
    this.con08 = con08;
    this.con09 = con09;
    this.con10 = con10;
    this.constraintLayout = constraintLayout;
    this.container5 = container5;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.lllast = lllast;
    this.progress = progress;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvIntelligenceClear = tvIntelligenceClear;
    this.tvSurplus = tvSurplus;
    this.tvTotalSize = tvTotalSize;
    this.tvUsed = tvUsed;
    this.view = view;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new tree is
   * returned unattached.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument inflate ends in.
   */
  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMainOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no layout parameters from a parent until it
   * is added somewhere.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (FraMainOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fra_main_one, since the layout id passed
   * down decides which binding class is built for it.
   */
  @NonNull
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.fra_main_one yields a FraMainOneBinding subtype.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
