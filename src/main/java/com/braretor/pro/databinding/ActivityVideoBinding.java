/*
 * Typed handle for the activity_video layout: it holds final references to the player views and
 * the stored activity, plus static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_video, and each bind overload ends in
 * ViewDataBinding.bind; the shorter forms add DataBindingUtil's default component. The subclass
 * passes the views into the constructor and implements setView.
 */
package com.braretor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.R;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.utils.player.CustomPlayerView;

/**
 * Binding for activity_video: exposes the player's id-tagged views and the PlayerActivity layout
 * variable. The subclass assigns every field once in its constructor.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlayerView exoPlayerView;

  @NonNull
  public final ProgressBar pbPlayer;

  /**
   * Typed only as View, so callers need a cast for any widget-specific call.
   */
  @NonNull
  public final View playerNight;

  /**
   * Also the layout root; the subclass fills it from slot 0 rather than keeping a separate root
   * field.
   */
  @NonNull
  public final RelativeLayout playerVideoMainLayout;

  @NonNull
  public final LinearLayout webPlayerHeader;

  @NonNull
  public final RelativeLayout webViewPlayer;

  /**
   * Null until setView assigns it; it is protected so the subclass can write it, and getView reads
   * it.
   */
  @Bindable
  protected PlayerActivity mView;

  /**
   * The parameters are in alphabetical field order, and each is stored once into a final field.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlayerView exoPlayerView, ProgressBar pbPlayer, View playerNight,
      RelativeLayout playerVideoMainLayout, LinearLayout webPlayerHeader,
      RelativeLayout webViewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerView = exoPlayerView;
    this.pbPlayer = pbPlayer;
    this.playerNight = playerNight;
    this.playerVideoMainLayout = playerVideoMainLayout;
    this.webPlayerHeader = webPlayerHeader;
    this.webViewPlayer = webViewPlayer;
  }

  /**
   * Only stores the activity. No binding expression reads it, so setting it changes no view.
   */
  public abstract void setView(@Nullable PlayerActivity view);

  /**
   * Returns the last activity given to setView, or null.
   */
  @Nullable
  public PlayerActivity getView() {
    return mView;
  }

  /**
   * Inflates with the given parent; when attachToRoot is false, the parent only shapes the root's
   * layout params.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload passes a caller-chosen component through to inflateInternal with the
    // activity_video layout id.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attach.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params stay unapplied until the caller attaches it.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from activity_video.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast back to this type.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
