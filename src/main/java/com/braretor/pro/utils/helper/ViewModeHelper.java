/*
 * Stores the layout and browsing modes as LayoutViewMode and ViewMode codes in a private
 * preferences file. On first use they default to grid (2) and folder (1).
 */
package com.braretor.pro.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.braretor.pro.utils.enums.LayoutViewMode;
import com.braretor.pro.utils.enums.ViewMode;

public class ViewModeHelper {
    private static final String TAG_LAYOUT_VIEW_MODE = "layoutViewMode";
    private static final String TAG_VIEW_MODE = "viewMode";
    private final SharedPreferences.Editor editor;
    private final SharedPreferences prf;

    public ViewModeHelper(Context context) {
        this.prf = context.getSharedPreferences("view_mode_app", Context.MODE_PRIVATE);
        // Both setters share this editor, and each one applies only its own key.
        this.editor = this.prf.edit();
    }

    public int getLayoutViewMode() {
        return this.prf.getInt(TAG_LAYOUT_VIEW_MODE, LayoutViewMode.GRID.getLayoutViewMode());
    }

    public int getViewMode() {
        return this.prf.getInt(TAG_VIEW_MODE, ViewMode.FOLDER.getViewMode());
    }

    /**
     * Codes are stored unchecked, so the getter returns a value other than 1 or 2 as it is.
     */
    public void setLayoutViewMode(int mode) {
        this.editor.putInt(TAG_LAYOUT_VIEW_MODE, mode);
        this.editor.apply();
    }


    public void setViewMode(int mode) {
        this.editor.putInt(TAG_VIEW_MODE, mode);
        this.editor.apply();
    }

}
