package com.braretor.pro.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ApplicationUtil {

    /**
     * Width in pixels of one square grid tile: the screen width less the gaps (gridPadding dp before,
     * between and after the columns), shared by the columns.
     */
    public static int getColumnWidth(int column, int gridPadding, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridPadding, metrics);
        return (int) ((metrics.widthPixels - ((column + 1) * padding)) / column);
    }
}
