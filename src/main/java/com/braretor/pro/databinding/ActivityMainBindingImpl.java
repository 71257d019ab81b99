/*
 * Concrete binding for the main activity layout: the public constructor walks the inflated root
 * once with mapBindings, and the private one casts each array slot to its view type and hands the
 * views to the base class. After that, the only mutable state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 * The MainActivity variable is only stored, so a rebind never updates any view.
 */
package com.braretor.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.BR;
import com.braretor.pro.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, main_content, which is reached through its tag; the other views
        // take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.empty_list_toolbar, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.bottom_navigation_view, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first executeBindings; any nonzero value means pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array with the root in slot 0 and each id-tagged view at its
        // mapped slot, so R.id.toolbar lands in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[6]
        // comes second; a view whose layout type differs from its cast throws ClassCastException
        // here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mainContent.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, and leaves a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing into them; only being nonzero matters,
            // because executeBindings tests no single bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after each invalidateAll, until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view variable is known; a value that is not a MainActivity throws
        // ClassCastException, while null is accepted.
        if (BR.view == variableId) {
            setView((com.braretor.pro.activity.MainActivity) variable);
        } else {
            // Any other id is rejected and its value dropped.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.braretor.pro.activity.MainActivity View) {
        // Stores the activity without touching mDirtyFlags or requesting a rebind, which matches
        // executeBindings reading nothing from it.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no change report ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from mView, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
