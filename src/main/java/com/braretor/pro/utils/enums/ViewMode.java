/*
 * Maps the folder and file browsing modes to the integer codes 1 and 2.
 */
package com.braretor.pro.utils.enums;

public enum ViewMode {
    FOLDER(1),
    FILE(2);

    private final int viewMode;

    ViewMode(int viewMode) {
        this.viewMode = viewMode;
    }


    public int getViewMode() {
        return viewMode;
    }


}
