/*
 * Concrete binding for activity_folder_videos. The public constructor calls mapBindings with a
 * count of 6, which yields the root RelativeLayout in slot 0 and the five id-mapped views in slots
 * 1 to 5, and passes those views to the abstract parent. Dirty tracking uses mDirtyFlags under the
 * instance lock: invalidateAll sets it and schedules a rebind, hasPendingBindings tests it for
 * nonzero, and executeBindings resets it to 0 without updating any view.
 */
package com.braretor.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.BR;
import com.braretor.pro.R;
import com.braretor.pro.activity.FolderVideosActivity;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityFolderVideosBindingImpl extends ActivityFolderVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot for a view id. The casts in the private constructor
        // follow these slots: R.id.fl_empty is slot 4 and becomes a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.fl_empty, 4);
        sViewsWithIds.put(R.id.ll_adView, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFolderVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFolderVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all views are assigned, so it overwrites the all-ones initial flags
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Just stores the activity; it neither marks the binding dirty nor requests a rebind.
            setView((FolderVideosActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable FolderVideosActivity mView) {
        this.mView = mView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable field is tracked and this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
