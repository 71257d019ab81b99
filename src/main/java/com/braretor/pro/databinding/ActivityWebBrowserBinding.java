/*
 * Typed handle for the activity_web_browser layout: it holds final references to its views and the
 * stored WebBrowserActivity, plus static entry points that inflate the layout or wrap an inflated
 * view. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_web_browser, and each bind overload reaches ViewDataBinding.bind; the short
 * forms add DataBindingUtil's default component. The subclass passes in the views and implements
 * setView.
 */
package com.braretor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.R;
import com.braretor.pro.activity.WebBrowserActivity;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_web_browser: exposes its id-tagged views and the WebBrowserActivity layout variable. The subclass
 * assigns every field once in its constructor.
 */
public abstract class ActivityWebBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSearchUrl;

  @NonNull
  public final WebView web;

  /**
   * Null until setView stores an activity; it is protected so the subclass can assign it, and
   * getView reads it.
   */
  @Bindable
  protected WebBrowserActivity mView;

  /**
   * Nine views arrive in alphabetical field order, and each is kept in a final field;
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  public ActivityWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty,
      ImageView ivAdd,
      ImageView ivOption,
      LinearLayout llAdView,
      ProgressBar pbWeb,
      RelativeLayout rlSearch,
      MaterialToolbar toolbar,
      TextView tvSearchUrl,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.ivAdd = ivAdd;
    this.ivOption = ivOption;
    this.llAdView = llAdView;
    this.pbWeb = pbWeb;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvSearchUrl = tvSearchUrl;
    this.web = web;
  }

  /**
   * Only stores the activity. No binding expression reads it, so setting it changes no view.
   */
  public abstract void setView(@Nullable WebBrowserActivity view);

  /**
   * Returns the activity most recently given to setView, or null if none was given.
   */
  @Nullable
  public WebBrowserActivity getView() {
    return mView;
  }

  /**
   * Inflates with the given parent; when attachToRoot is false, the parent only supplies layout
   * params and the root stays unattached.
   */
  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload forwards a caller-chosen component together with the
    // activity_web_browser layout id.
    return ViewDataBinding.<ActivityWebBrowserBinding>inflateInternal(inflater, R.layout.activity_web_browser, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the caller adds the root
    // somewhere.
    return ViewDataBinding.<ActivityWebBrowserBinding>inflateInternal(inflater, R.layout.activity_web_browser, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from activity_web_browser instead of
   * inflating a new one.
   */
  public static ActivityWebBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast back to this type.
    return (ActivityWebBrowserBinding)bind(component, view, R.layout.activity_web_browser);
  }
}
