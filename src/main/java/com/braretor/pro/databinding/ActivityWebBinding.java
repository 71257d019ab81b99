/*
 * Typed handle for the activity_web layout: it holds final references to its views and the stored
 * WebActivity, plus static entry points that inflate the layout or wrap an inflated view. All
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_web, and both
 * bind overloads reach ViewDataBinding.bind; the short forms add DataBindingUtil's default
 * component. The subclass passes the views in and implements setView.
 */
package com.braretor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.R;
import com.braretor.pro.activity.WebActivity;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_web: exposes its id-tagged views and the WebActivity layout variable. The subclass
 * assigns every field once in its constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Null until setView stores an activity; it is protected so the subclass can assign it.
   */
  @Bindable
  protected WebActivity mView;

  /**
   * The views arrive in alphabetical field order, and each is kept in a final field.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty,
      LinearLayout llAdView,
      ProgressBar pbWeb,
      MaterialToolbar toolbar,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.llAdView = llAdView;
    this.pbWeb = pbWeb;
    this.toolbar = toolbar;
    this.web = web;
  }

  /**
   * Only stores the activity. No binding expression reads it, so setting it changes no view.
   */
  public abstract void setView(@Nullable WebActivity view);

  /**
   * Returns the last value passed to setView, or null if there was none.
   */
  @Nullable
  public WebActivity getView() {
    return mView;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout params and the root is not added
   * to it.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload forwards a caller-chosen component with the activity_web layout id.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attach.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller attaches it.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_web instead of inflating a new one.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast back to this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
