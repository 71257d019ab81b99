/*
 * Static helpers that wrap newer Android platform APIs: building media capability declarations,
 * reading rounded display corners, recognising foreground-service start failures, marking jobs as
 * expedited, applying surface transactions on draw and creating display-bound window contexts. The
 * builder helpers return the builder they were given, so calls can chain from
 * newMediaCapabilitiesBuilder through several add methods before build.
 */
package app.display2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.content.Context;
import android.media.ApplicationMediaCapabilities;
import android.media.MediaFormat;
import android.view.AttachedSurfaceControl;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;
import android.view.WindowManager;

public abstract class DisplayCompat {

    /**
     * Starts with no HDR types or video MIME types declared; the add helpers below fill it in.
     */
    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Support(
            ApplicationMediaCapabilities.Builder builder) {
        // Adds one HDR feature type and returns the same builder, so the HDR helpers can be
        // chained in any order.
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10PlusSupport(
            ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static ApplicationMediaCapabilities.Builder addHlgSupport(
            ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static ApplicationMediaCapabilities.Builder addDolbyVisionSupport(
            ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static ApplicationMediaCapabilities.Builder addHevcVideoSupport(
            ApplicationMediaCapabilities.Builder builder) {
        // Declares HEVC as a supported video MIME type, in addition to any HDR types already
        // added.
        return builder.addSupportedVideoMimeType(MediaFormat.MIMETYPE_VIDEO_HEVC);
    }

    public static RoundedCorner getFirstRoundedCorner(WindowInsets windowInsets) {
        // Can return null when the insets report no rounded corner at that position, so callers
        // must check.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getSecondRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    /**
     * The position is expected to be one of the RoundedCorner POSITION constants.
     */
    public static RoundedCorner getRoundedCornerAt(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    public static boolean isForegroundServiceException(Object object) {
        // A null argument gives false, because instanceof is false for null.
        return object instanceof ForegroundServiceStartNotAllowedException;
    }

    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(Object object) {
        // Unchecked cast: a non-matching object throws ClassCastException, so call
        // isForegroundServiceException first.
        return (ForegroundServiceStartNotAllowedException) object;
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException exception) {
        return exception.getMessage();
    }

    public static void applyDrawTransaction(AttachedSurfaceControl surfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn for this surface, not at
        // the moment of the call.
        surfaceControl.applyTransactionOnDraw(transaction);
    }

    public static Context createDisplayWindowContext(Context context, Display display) {
        // Passes a null options bundle and the plain application window type for the given
        // display.
        return context.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION, null);
    }
}
