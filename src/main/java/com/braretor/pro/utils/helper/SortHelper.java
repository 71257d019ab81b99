/*
 * Stores the device and home sort choices as SortType codes in a private preferences file, and
 * defaults to DATE_DESC (code 4) when nothing is saved.
 */
package com.braretor.pro.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.braretor.pro.utils.enums.SortType;

public class SortHelper {
    private static final String TAG_SORT_MODE_DEVICE = "sortModeDevice";
    private static final String TAG_SORT_MODE_HOME = "sortModeHome";
    private final SharedPreferences.Editor editor;
    private final SharedPreferences prf;

    public SortHelper(Context context) {
        this.prf = context.getSharedPreferences("sort_app", Context.MODE_PRIVATE);
        // Both setters reuse this one editor, and each apply writes asynchronously.
        this.editor = this.prf.edit();
    }

    public int getDeviceSortMode() {
        return this.prf.getInt(TAG_SORT_MODE_DEVICE, SortType.DATE_DESC.getSortType());
    }

    public int getHomeSortMode() {
        return this.prf.getInt(TAG_SORT_MODE_HOME, SortType.DATE_DESC.getSortType());
    }

    /**
     * Any int is stored unchecked, so a code outside 1 to 6 later fails in
     * SortType.getSortTypeFromTYpe.
     */
    public void setDeviceSortMode(int mode) {
        this.editor.putInt(TAG_SORT_MODE_DEVICE, mode);
        this.editor.apply();
    }

    public void setHomeSortMode(int mode) {
        this.editor.putInt(TAG_SORT_MODE_HOME, mode);
        this.editor.apply();
    }
}
