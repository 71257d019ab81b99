/*
 * Binding class for the activity_bookmark layout: it holds non-null references to five views with
 * ids and a bindable BookmarkActivity that serves as the layout's view variable. Every static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_bookmark, and the library chooses the concrete implementation. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.braretor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.activity.BookmarkActivity;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only through the abstract setView; getView returns the last stored value, or null
   * before any call.
   */
  @Bindable
  protected BookmarkActivity mView;

  /**
   * The concrete subclass finds these views in the inflated tree and passes them in;
   * _localFieldCount is the number of observable fields the parent should track.
   */
  public ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, LinearLayout llAdView, ProgressBar pb, RecyclerView rv,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.llAdView = llAdView;
    this.pb = pb;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable BookmarkActivity view);

  @Nullable
  public BookmarkActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, so the returned
    // root has no parent yet.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // expects that layout.
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
