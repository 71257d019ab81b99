/*
 * Gives typed access to the five id-tagged views of fragment_home and holds the FragmentHome that
 * the layout serves. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home, and every bind overload ends in the library's bind with the same id. The
 * library builds the concrete subclass, which fills these fields and stores the fragment through
 * setView. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import com.braretor.pro.fragment.FragmentHome;

/**
 * Binding for fragment_home: exposes its five id-tagged views and the FragmentHome layout
 * variable. The subclass assigns every field once in its constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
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

  /**
   * Null until setView runs. getView returns the value as it was stored.
   */
  @Bindable
  protected FragmentHome mView;

  /**
   * The subclass passes the view found for each id in this order: flEmpty, llAdView, pb,
   * refreshLayout, rv.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, LinearLayout llAdView, ProgressBar pb, SwipeRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.llAdView = llAdView;
    this.pb = pb;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The subclass implementation only stores the fragment in mView. It does not mark the binding
   * dirty.
   */
  public abstract void setView(@Nullable FragmentHome view);

  @Nullable
  public FragmentHome getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied, and the view stays detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
