/*
 * Typed handle for the activity_torrent_settings layout: it holds final references to the layout's
 * views and the stored activity, plus static entry points that either inflate the layout or wrap a
 * view that is already inflated. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_torrent_settings, and the shorter overloads only add DataBindingUtil's default
 * component. The concrete subclass supplies the views through the constructor and implements
 * setView.
 */
package com.braretor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.R;
import com.braretor.pro.activity.TorrentSettingsActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for activity_torrent_settings: exposes its eight id-tagged views and the TorrentSettingsActivity layout
 * variable. The subclass assigns every field once in its constructor.
 */
public abstract class ActivityTorrentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToggle;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearLayout startServerBtn;

  @NonNull
  public final LinearLayout stopServerBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocalVersion;

  /**
   * Null until setView runs; it is protected so the subclass's setView can assign it, and getView
   * reads it back.
   */
  @Bindable
  protected TorrentSettingsActivity mView;

  /**
   * Takes the views in alphabetical field order, and the subclass picks each one out of its
   * bindings-array slot; _localFieldCount is how many observable fields the base class watches.
   */
  public ActivityTorrentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToggle, LinearLayout llAdView, LinearProgressIndicator progressBar,
      LinearLayout startServerBtn, LinearLayout stopServerBtn, MaterialToolbar toolbar,
      TextView tvDescription, TextView tvLocalVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.llAdView = llAdView;
    this.progressBar = progressBar;
    this.startServerBtn = startServerBtn;
    this.stopServerBtn = stopServerBtn;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvLocalVersion = tvLocalVersion;
  }

  /**
   * Only stores the activity. No binding expression reads it, so setting it changes no view.
   */
  public abstract void setView(@Nullable TorrentSettingsActivity view);

  /**
   * Returns whatever setView stored last, or null if setView was never called or was called with
   * null.
   */
  @Nullable
  public TorrentSettingsActivity getView() {
    return mView;
  }

  /**
   * Inflates against the given parent; when attachToRoot is false, the parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static ActivityTorrentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTorrentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets the caller pass its own binding component; inflateInternal inflates
    // the layout id and returns its binding cast to this type.
    return ViewDataBinding.<ActivityTorrentSettingsBinding>inflateInternal(inflater, R.layout.activity_torrent_settings, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout params are not applied until the caller adds the root to
   * a parent itself.
   */
  @NonNull
  public static ActivityTorrentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTorrentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivityTorrentSettingsBinding>inflateInternal(inflater, R.layout.activity_torrent_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_torrent_settings instead of inflating a new one.
   */
  public static ActivityTorrentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTorrentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // back to this type.
    return (ActivityTorrentSettingsBinding)bind(component, view, R.layout.activity_torrent_settings);
  }
}
