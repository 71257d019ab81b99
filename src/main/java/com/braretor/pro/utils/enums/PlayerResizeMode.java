package com.braretor.pro.utils.enums;

import androidx.media3.common.util.UnstableApi;

/**
 * Each constant pairs a display label with an int code. The codes follow the same 0-4 numbering as
 * the media3 AspectRatioFrameLayout resize modes.
 */
@UnstableApi
public enum PlayerResizeMode {
    RESIZE_MODE_FIT("Fit Screen", 0),
    RESIZE_MODE_FIXED_WIDTH("Fit Horizontal", 1),
    RESIZE_MODE_FIXED_HEIGHT("Fit Vertical", 2),
    RESIZE_MODE_FILL("Fill", 3),
    RESIZE_MODE_ZOOM("Zoom", 4);

    private final String resizeModeName;
    private final int resizeMode;

    PlayerResizeMode(String modeName, int resizeMode) {
        this.resizeModeName = modeName;
        this.resizeMode = resizeMode;
    }

    /**
     * values() returns a fresh array in declaration order, so the order of the constants sets the
     * list order.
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
