/*
 * Gives typed access to the id-tagged views of the activity_web_search layout and holds the
 * WebSearchActivity that the layout serves. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_web_search, and every bind overload ends
 * in the library's bind with the same layout id. The library then builds the concrete subclass,
 * which passes the found views to this constructor. The activity is stored through setView and
 * read back by getView. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.braretor.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.R;
import com.braretor.pro.activity.WebSearchActivity;

/**
 * Binding for activity_web_search: exposes its id-tagged views and the WebSearchActivity layout variable. The subclass
 * assigns every field once in its constructor.
 */
public abstract class ActivityWebSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivEdtClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClearRecent;

  @Bindable
  protected WebSearchActivity mView;

  /**
   * _localFieldCount is the number of observables the subclass watches. Each view argument must be
   * the view found for the matching id in the inflated layout, in the declared order.
   */
  public ActivityWebSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch,
      ImageView ivBackspace,
      ImageView ivEdtClose,
      ImageView ivSearchIcon,
      LinearLayout llAdView,
      RecyclerView rv,
      TextView tvClearRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBackspace = ivBackspace;
    this.ivEdtClose = ivEdtClose;
    this.ivSearchIcon = ivSearchIcon;
    this.llAdView = llAdView;
    this.rv = rv;
    this.tvClearRecent = tvClearRecent;
  }

  /**
   * Only stores the activity. No binding expression reads it, so setting it changes no view.
   */
  public abstract void setView(@Nullable WebSearchActivity view);

  @Nullable
  public WebSearchActivity getView() {
    // Returns null until setView has been called, and afterwards returns whatever was last stored,
    // null included.
    return mView;
  }

  @NonNull
  public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebSearchBinding>inflateInternal(inflater, R.layout.activity_web_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityWebSearchBinding>inflateInternal(inflater, R.layout.activity_web_search, null, false, component);
  }

  public static ActivityWebSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_web_search, because the library builds
    // the binding for that layout id.
    return (ActivityWebSearchBinding)bind(component, view, R.layout.activity_web_search);
  }
}
