/*
 * Maps the list and grid layouts to the integer codes 1 and 2.
 */
package com.braretor.pro.utils.enums;

public enum LayoutViewMode {
    LIST(1),
    GRID(2);

    private final int viewMode;

    LayoutViewMode(int layoutViewMode) {
        this.viewMode = layoutViewMode;
    }


    public int getLayoutViewMode() {
        return viewMode;
    }


}
