/*
 * Stand-in for com.unity3d.services.ads.video.VideoPlayerView
 * (Unity Ads SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.unity3d.services.ads.video;

public class VideoPlayerView {
    public java.lang.Object setAudioFocusRequest(int p0) {
        return null;
    }
}
