/*
 * Gives typed access to the five id-tagged views of fragment_home_device (empty state, ad
 * container, progress bar, swipe refresh and list) and holds the FragmentHomeDevice that the
 * layout serves. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_device. Both bind overloads reach the library's bind with that id. The
 * library produces the concrete subclass, which fills the final view fields through this
 * constructor. Overloads that take no component supply DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braretor.pro.R;
import com.braretor.pro.fragment.FragmentHomeDevice;

/**
 * Binding for fragment_home_device: exposes its id-tagged views and the FragmentHomeDevice layout variable. The subclass
 * assigns every field once in its constructor.
 */
public abstract class FragmentHomeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected FragmentHomeDevice mView;

  /**
   * _localFieldCount tells the base class how many observables to watch. The five views must
   * arrive in the declared order, each one found by its id in fragment_home_device.
   */
  public FragmentHomeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty,
      LinearLayout llAdView,
      ProgressBar pb,
      SwipeRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.llAdView = llAdView;
    this.pb = pb;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Only stores the fragment. No binding expression reads it, so setting it changes no view.
   */
  public abstract void setView(@Nullable FragmentHomeDevice view);

  @Nullable
  public FragmentHomeDevice getView() {
    // Returns null before any setView call.
    return mView;
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the two overloads behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The binding is returned in
    // both cases.
    return ViewDataBinding.<FragmentHomeDeviceBinding>inflateInternal(inflater, R.layout.fragment_home_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and container layout params are not
    // applied.
    return ViewDataBinding.<FragmentHomeDeviceBinding>inflateInternal(inflater, R.layout.fragment_home_device, null, false, component);
  }

  public static FragmentHomeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_home_device.
    return (FragmentHomeDeviceBinding)bind(component, view, R.layout.fragment_home_device);
  }
}
