/*
 * Stand-in for com.inmobi.media.k7_2
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.media;

public class k7_2 extends android.view.View {
    public k7_2(android.content.Context context) {
        super(context);
    }

    public static void a(com.inmobi.media.k7_2 p0, android.media.MediaPlayer p1, int p2, int p3) {
    }
}
