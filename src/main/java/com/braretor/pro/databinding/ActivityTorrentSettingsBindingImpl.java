/*
 * Concrete binding for activity_torrent_settings: mapBindings walks the root once, and the private
 * constructor casts each slot to its view type for the base fields while keeping the unnamed root
 * LinearLayout for itself. After construction, the binding only tracks a pending-rebind state in
 * mDirtyFlags under the instance lock, which invalidateAll sets and executeBindings clears. The
 * TorrentSettingsActivity variable is stored, but no view reads it.
 */
package com.braretor.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.BR;
import com.braretor.pro.R;
import com.braretor.pro.activity.TorrentSettingsActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ActivityTorrentSettingsBindingImpl extends ActivityTorrentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no id here, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvLocalVersion, 3);
        sViewsWithIds.put(R.id.startServerBtn, 4);
        sViewsWithIds.put(R.id.stopServerBtn, 5);
        sViewsWithIds.put(R.id.btn_toggle, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.ll_adView, 8);
    }
    /**
     * The root from slot 0; it has no id, so the base class has no field for it and this class
     * holds it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTorrentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest mapped slot, 8 for ll_adView, still fits within the 9-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTorrentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the first, btnToggle,
        // comes from slot 6 and the last, tvLocalVersion, from slot 3; a layout view of another
        // type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearProgressIndicator) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and executeBindings tests no individual bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // Any id other than BR.view returns false and leaves mView unchanged; a value that is
            // not a TorrentSettingsActivity throws ClassCastException.
            setView((TorrentSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable TorrentSettingsActivity mView) {
        // Only assigns; it sets no dirty bit and requests no rebind.
        this.mView = mView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so nothing is observed and no change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, it is initialized before the constructor body runs, so the
     * constructor's invalidateAll overwrites an already set value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
