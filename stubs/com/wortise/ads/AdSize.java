/*
 * Stand-in for com.wortise.ads.AdSize (Wortise SDK, not served): a banner size in dp.
 */
package com.wortise.ads;

public final class AdSize {
    public static final AdSize HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return (width < 0 ? "full width" : width + "dp") + " x " + height + "dp";
    }
}
