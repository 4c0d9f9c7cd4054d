/*
 * Holds typed references to the views of the activity_clear layout that carry ids, plus the nested
 * binding of its included toolbar, so callers reach views through fields instead of id lookups.
 * The static inflate methods build a new view tree from R.layout.activity_clear, and the bind
 * methods attach to a tree already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-typed twin,
 * which does the work through ViewDataBinding. The class itself only stores references; a subclass
 * chooses which view lands in each field and drives rebinding.
 */
package com.meldator.cleaningt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.meldator.cleaningt.R;

public abstract class ActivityClearBinding extends ViewDataBinding {
  /**
   * The con* containers share suffixes with the ivSe* image views and tvSize* text views below,
   * such as Calendar, Gif and Video, so related views can be found by matching the suffix.
   */
  @NonNull
  public final ConstraintLayout conCalendar;

  @NonNull
  public final ConstraintLayout conCalendarBeoverdue;

  @NonNull
  public final ConstraintLayout conCalendarDetails;

  @NonNull
  public final ConstraintLayout conGif;

  @NonNull
  public final ConstraintLayout conImage;

  @NonNull
  public final ConstraintLayout conImageBig;

  @NonNull
  public final ConstraintLayout conImageDetails;

  @NonNull
  public final ConstraintLayout conPhone;

  @NonNull
  public final ConstraintLayout conPhoneDetails;

  @NonNull
  public final ConstraintLayout conPhoneNull;

  @NonNull
  public final ConstraintLayout conScreenshot;

  @NonNull
  public final ConstraintLayout conVideo;

  @NonNull
  public final ConstraintLayout conVideoBig;

  @NonNull
  public final ConstraintLayout conVideoDetails;

  @NonNull
  public final ConstraintLayout conVideoRepeat;

  /**
   * This is a binding object for the included toolbar layout, not a View. Reach its views through
   * its own fields and its root through getRoot().
   */
  @NonNull
  public final ViewToolbarBinding include6;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final ImageView ivSeBig;

  @NonNull
  public final ImageView ivSeCalendar;

  @NonNull
  public final ImageView ivSeCalendarBeoverdue;

  @NonNull
  public final ImageView ivSeGif;

  @NonNull
  public final ImageView ivSePhone;

  @NonNull
  public final ImageView ivSePhoneNull;

  @NonNull
  public final ImageView ivSeScreenshot;

  @NonNull
  public final ImageView ivSeVideo;

  @NonNull
  public final ImageView ivSeVideoBig;

  @NonNull
  public final ImageView ivSeVideoRepeat;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvCalendarBeoverdue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGif;

  @NonNull
  public final TextView tvPhoneNull;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeCalendar;

  @NonNull
  public final TextView tvSizeCalendarBeoverdue;

  @NonNull
  public final TextView tvSizeImage;

  @NonNull
  public final TextView tvSizeImageBig;

  @NonNull
  public final TextView tvSizeImageGif;

  @NonNull
  public final TextView tvSizeImageScreenshot;

  @NonNull
  public final TextView tvSizePhone;

  @NonNull
  public final TextView tvSizePhoneNull;

  @NonNull
  public final TextView tvSizeVideo;

  @NonNull
  public final TextView tvSizeVideoBig;

  @NonNull
  public final TextView tvSizeVideoRepeat;

  @NonNull
  public final TextView tvVideoBig;

  @NonNull
  public final TextView tvVideoRepeat;

  /**
   * Typed only as View, so only the generic View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewBg;

  /**
   * Receives every view in the same order as the fields and copies each one to its field. Many
   * arguments share a type, so a subclass that swaps two positions still compiles but wires the
   * wrong view to a field. _localFieldCount tells the base class how many observable slots to
   * track.
   */
  protected ActivityClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conCalendar, ConstraintLayout conCalendarBeoverdue,
      ConstraintLayout conCalendarDetails, ConstraintLayout conGif, ConstraintLayout conImage,
      ConstraintLayout conImageBig, ConstraintLayout conImageDetails, ConstraintLayout conPhone,
      ConstraintLayout conPhoneDetails, ConstraintLayout conPhoneNull,
      ConstraintLayout conScreenshot, ConstraintLayout conVideo, ConstraintLayout conVideoBig,
      ConstraintLayout conVideoDetails, ConstraintLayout conVideoRepeat,
      ViewToolbarBinding include6, ImageView ivSe, ImageView ivSeBig, ImageView ivSeCalendar,
      ImageView ivSeCalendarBeoverdue, ImageView ivSeGif, ImageView ivSePhone,
      ImageView ivSePhoneNull, ImageView ivSeScreenshot, ImageView ivSeVideo,
      ImageView ivSeVideoBig, ImageView ivSeVideoRepeat, TextView textView1, TextView textView10,
      TextView textView11, TextView textView12, TextView textView2, TextView textView3,
      TextView tvBig, TextView tvCalendarBeoverdue, TextView tvDelete, TextView tvGif,
      TextView tvPhoneNull, TextView tvScreenshot, TextView tvSize, TextView tvSizeCalendar,
      TextView tvSizeCalendarBeoverdue, TextView tvSizeImage, TextView tvSizeImageBig,
      TextView tvSizeImageGif, TextView tvSizeImageScreenshot, TextView tvSizePhone,
      TextView tvSizePhoneNull, TextView tvSizeVideo, TextView tvSizeVideoBig,
      TextView tvSizeVideoRepeat, TextView tvVideoBig, TextView tvVideoRepeat, View view2,
      View viewBg) {
    // The base class must be set up before any field is assigned, because it records the root view
    // and the binding component this object belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.conCalendar = conCalendar;
    this.conCalendarBeoverdue = conCalendarBeoverdue;
    this.conCalendarDetails = conCalendarDetails;
    this.conGif = conGif;
    this.conImage = conImage;
    this.conImageBig = conImageBig;
    this.conImageDetails = conImageDetails;
    this.conPhone = conPhone;
    this.conPhoneDetails = conPhoneDetails;
    this.conPhoneNull = conPhoneNull;
    this.conScreenshot = conScreenshot;
    this.conVideo = conVideo;
    this.conVideoBig = conVideoBig;
    this.conVideoDetails = conVideoDetails;
    this.conVideoRepeat = conVideoRepeat;
    this.include6 = include6;
    this.ivSe = ivSe;
    this.ivSeBig = ivSeBig;
    this.ivSeCalendar = ivSeCalendar;
    this.ivSeCalendarBeoverdue = ivSeCalendarBeoverdue;
    this.ivSeGif = ivSeGif;
    this.ivSePhone = ivSePhone;
    this.ivSePhoneNull = ivSePhoneNull;
    this.ivSeScreenshot = ivSeScreenshot;
    this.ivSeVideo = ivSeVideo;
    this.ivSeVideoBig = ivSeVideoBig;
    this.ivSeVideoRepeat = ivSeVideoRepeat;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBig = tvBig;
    this.tvCalendarBeoverdue = tvCalendarBeoverdue;
    this.tvDelete = tvDelete;
    this.tvGif = tvGif;
    this.tvPhoneNull = tvPhoneNull;
    this.tvScreenshot = tvScreenshot;
    this.tvSize = tvSize;
    this.tvSizeCalendar = tvSizeCalendar;
    this.tvSizeCalendarBeoverdue = tvSizeCalendarBeoverdue;
    this.tvSizeImage = tvSizeImage;
    this.tvSizeImageBig = tvSizeImageBig;
    this.tvSizeImageGif = tvSizeImageGif;
    this.tvSizeImageScreenshot = tvSizeImageScreenshot;
    this.tvSizePhone = tvSizePhone;
    this.tvSizePhoneNull = tvSizePhoneNull;
    this.tvSizeVideo = tvSizeVideo;
    this.tvSizeVideoBig = tvSizeVideoBig;
    this.tvSizeVideoRepeat = tvSizeVideoRepeat;
    this.tvVideoBig = tvVideoBig;
    this.tvVideoRepeat = tvVideoRepeat;
    this.view2 = view2;
    this.viewBg = viewBg;
  }

  /**
   * Shortest entry point. The tree is built with no parent, so the root is not attached anywhere
   * and the caller places it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree starts out detached.
    return ViewDataBinding.<ActivityClearBinding>inflateInternal(inflater, R.layout.activity_clear, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root. With false, root
   * only supplies layout parameters and the caller attaches the tree later.
   */
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms reach ViewDataBinding.inflateInternal with
    // R.layout.activity_clear as the layout; only the parent and attach arguments differ.
    return ViewDataBinding.<ActivityClearBinding>inflateInternal(inflater, R.layout.activity_clear, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one. The default component is
   * filled in the same way as for inflate.
   */
  public static ActivityClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityClearBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view, and the cast narrows
    // its general return type to this class.
    return (ActivityClearBinding)bind(component, view, R.layout.activity_clear);
  }
}
