/*
 * Concrete binding for activity_video: mapBindings walks the inflated root once, and the private
 * constructor casts each slot and passes the views to the base class. The root itself is exposed
 * through the base field playerVideoMainLayout, so no separate root field is kept. After
 * construction, mDirtyFlags, guarded by the instance lock, is the only state that changes:
 * invalidateAll sets it, executeBindings clears it, and the stored PlayerActivity feeds no view.
 */
package com.braretor.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braretor.pro.BR;
import com.braretor.pro.R;
import com.braretor.pro.activity.PlayerActivity;
import com.braretor.pro.utils.player.CustomPlayerView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root
        // (player_video_main_layout), so mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player_view, 1);
        sViewsWithIds.put(R.id.web_view_player, 2);
        sViewsWithIds.put(R.id.web_player_header, 3);
        sViewsWithIds.put(R.id.player_night, 4);
        sViewsWithIds.put(R.id.pb_player, 5);
    }

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // R.id.pb_player, for example, lands in slot 5 and becomes pbPlayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's alphabetical order, not slot order, so slot 0 goes
        // in fourth as playerVideoMainLayout; a mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (CustomPlayerView) bindings[1]
            , (ProgressBar) bindings[5]
            , (View) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // Clears the root's tag, reached through its base field, before setRootTag stores this
        // binding on it.
        this.playerVideoMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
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
            // Other ids return false; a non-PlayerActivity value throws ClassCastException, and
            // null is accepted.
            setView((PlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable PlayerActivity mView) {
        // Assigns only, without marking anything dirty or requesting a rebind.
        this.mView = mView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so the all-bits-set start value exists
     * before invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
