/*
 * Holds typed, non-null references to the views of R.layout.activity_clear, plus one nested
 * binding for an included toolbar layout, so callers can reach them without calling findViewById.
 * The class is abstract: its fields are set only through the protected constructor, which a
 * concrete subclass calls with views already located in the inflated tree. Callers get an instance
 * from the static inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The layout declares no variables, so the
 * binding only hands out views.
 */
package com.sydaren.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydaren.three.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityClearBinding extends ViewDataBinding {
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
   * Unlike the other fields, include6 is a binding object for the included toolbar layout, not a
   * View; callers reach the toolbar's own views through it.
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

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBg;

  /**
   * Parameters follow the field declaration order, and each one is stored as given. A subclass
   * must pass views in exactly this order, because many share a type and a swap would still
   * compile. _localFieldCount tells the base class how many observable local fields to track.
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
      ImageView ivSePhoneNull, ImageView ivSeScreenshot, ImageView ivSeVideo, ImageView ivSeVideoBig,
      ImageView ivSeVideoRepeat, TextView textView1, TextView textView10, TextView textView11,
      TextView textView12, TextView textView2, TextView textView3, TextView tvBig,
      TextView tvCalendarBeoverdue, TextView tvDelete, TextView tvGif, TextView tvPhoneNull,
      TextView tvScreenshot, TextView tvSize, TextView tvSizeCalendar,
      TextView tvSizeCalendarBeoverdue, TextView tvSizeImage, TextView tvSizeImageBig,
      TextView tvSizeImageGif, TextView tvSizeImageScreenshot, TextView tvSizePhone,
      TextView tvSizePhoneNull, TextView tvSizeVideo, TextView tvSizeVideoBig,
      TextView tvSizeVideoRepeat, TextView tvVideoBig, TextView tvVideoRepeat, View view2,
      View viewBg) {
    // The base class keeps the component, the root view and the number of local-field listener
    // slots, which the subclass later uses for change notifications.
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
   * Convenience overload that passes the process-wide default DataBindingComponent into the
   * four-argument form.
   */
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root is still passed to the inflater so the new root view can
    // take layout parameters that fit that parent, but the view is not added to it.
    return ViewDataBinding.<ActivityClearBinding>inflateInternal(inflater, R.layout.activity_clear, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and false attach flag give a detached view tree, as in the previous overload.
    return ViewDataBinding.<ActivityClearBinding>inflateInternal(inflater, R.layout.activity_clear, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from R.layout.activity_clear instead of inflating
   * a new one.
   */
  public static ActivityClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the lookup for R.layout.activity_clear yields this binding type, so
    // the view passed in must come from that layout.
    return (ActivityClearBinding)bind(component, view, R.layout.activity_clear);
  }
}
