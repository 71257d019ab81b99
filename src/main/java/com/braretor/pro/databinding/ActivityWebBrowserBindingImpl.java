/*
 * Concrete binding for activity_web_browser: mapBindings walks the inflated root once, and the
 * private constructor casts each of the 9 id-tagged slots into the base fields and keeps the
 * id-less root RelativeLayout itself. From then on, mDirtyFlags is the only changing state,
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The stored WebBrowserActivity is never read by a binding.
 */
package com.braretor.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.BR;
import com.braretor.pro.R;
import com.braretor.pro.activity.WebBrowserActivity;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityWebBrowserBindingImpl extends ActivityWebBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no id
        // here, so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.tv_search_url, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.iv_option, 5);
        sViewsWithIds.put(R.id.pb_web, 6);
        sViewsWithIds.put(R.id.web, 7);
        sViewsWithIds.put(R.id.fl_empty, 8);
        sViewsWithIds.put(R.id.ll_adView, 9);
    }
    /**
     * The root from slot 0; it has no id, so it has no field in the base class and this class
     * holds it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityWebBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 9, with R.id.ll_adView, for example, in the last slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWebBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order, so flEmpty
        // from slot 8 is first and web from slot 7 is last; a view of the wrong type fails its
        // cast with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[2]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[3]
            , (WebView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; executeBindings checks no particular bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each invalidateAll, until executeBindings sets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the layout's "view" variable
        if (BR.view == variableId) {
            // Any other id returns false and the value is dropped; a non-WebBrowserActivity value
            // throws ClassCastException, while null is accepted.
            setView((WebBrowserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable WebBrowserActivity mView) {
        // Only assigns the field; no dirty flag is set and no rebind is requested.
        this.mView = mView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no change report can make a rebind happen.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on mView, so a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, it is initialized before the constructor body runs, so the
     * constructor's invalidateAll finds it already set and replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
