/*
 * Pairs each player resize option with a display label and the matching AspectRatioFrameLayout
 * resize constant. A chosen entry can then be shown by its name and applied to the player view by
 * its int value.
 */
package com.braretor.pro.utils.enums;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.AspectRatioFrameLayout;

@UnstableApi
public enum PlayerResizeMode {
    RESIZE_MODE_FIT("Fit Screen", AspectRatioFrameLayout.RESIZE_MODE_FIT),
    RESIZE_MODE_FIXED_WIDTH("Fit Horizontal", AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH),
    RESIZE_MODE_FIXED_HEIGHT("Fit Vertical", AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT),
    RESIZE_MODE_FILL("Fill", AspectRatioFrameLayout.RESIZE_MODE_FILL),
    RESIZE_MODE_ZOOM("Zoom", AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

    private final String resizeModeName;
    private final int resizeMode;

    PlayerResizeMode(String modeName, int resizeMode) {
        this.resizeModeName = modeName;
        this.resizeMode = resizeMode;
    }

    /**
     * Returns the entries in declaration order, so Fit Screen comes first; values() gives a new
     * array on each call.
     */
    public static PlayerResizeMode[] getPlayerResizeModeList() {
        return values();
    }


    public int getResizeMode() {
        return resizeMode;
    }

    public String getResizeModeName() {
        return resizeModeName;
    }


}
