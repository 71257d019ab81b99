/*
 * Stand-in for InMobi's internal ad host class com.inmobi.media.oa (the InMobi SDK is not served).
 * Only the member that app/dispatch5/ScreenCaptureCallback.kt calls: the PixelCopy result is taken and dropped,
 * as no InMobi ad is ever shown.
 */
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class oa {
    public static void a(Ref.BooleanRef doneFlag, oa adHost, int result) {
        doneFlag.element = true;
    }
}
