/*
 * Holds typed references to the five views of fra_main_three: a ConstraintLayout, a FrameLayout,
 * an EditText, a StatusBarView and the project's Html5Webview. It also offers static inflate and
 * bind entry points that forward to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fra_main_three, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. FraMainThreeBindingImpl supplies the views to the protected constructor.
 */
package com.meldator.cleaningt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.widget.view.Html5Webview;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final StatusBarView statusBarView4;

  /**
   * Typed as Html5Webview, so its own methods are reachable without a cast.
   */
  @NonNull
  public final Html5Webview webView;

  /**
   * Views are taken positionally in field-declaration order and stored unchecked.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, FrameLayout container, EditText etUrl,
      StatusBarView statusBarView4, Html5Webview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.etUrl = etUrl;
    this.statusBarView4 = statusBarView4;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters to the new tree.
   */
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FraMainThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no parent layout parameters until it is added.
   */
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMainThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fra_main_three, since that layout id selects the
   * binding class.
   */
  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
