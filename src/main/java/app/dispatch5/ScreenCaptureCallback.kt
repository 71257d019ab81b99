package app.dispatch5

import android.view.PixelCopy

import com.inmobi.media.oa

import kotlin.jvm.internal.Ref

/**
 * PixelCopy done callback; hands the copy result to the ad host.
 */
class ScreenCaptureCallback(
    @JvmField val doneFlag: Ref.BooleanRef,
    @JvmField val adHost: oa
) : PixelCopy.OnPixelCopyFinishedListener {

    /**
     * Runs on the Handler given to PixelCopy.request; result is a PixelCopy status code.
     */
    override fun onPixelCopyFinished(result: Int) {
        // Result is forwarded as-is, including failure codes.
        oa.a(doneFlag, adHost, result)
    }
}
