/*
 * Bundles a dispatcher, a listener, load details, an IOException and a canceled flag so that one
 * static dispatcher call can run later as a Runnable. The constructor only stores its arguments.
 * run reads them back and, depending on kind, casts them either to the media3 types or to the
 * be/mc/td types before making that call. Because every field is final, each call to run repeats
 * the same call with the same arguments.
 */
package app.media.events;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.be;
import com.applovin.impl.mc;
import com.applovin.impl.td;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {

    // 0 selects the media3 dispatcher, anything else the copy bundled with AppLovin
    public final int kind;
    /**
     * These are held as Object so one class can serve both dispatcher families; run casts them, so
     * a type that does not match the chosen kind throws ClassCastException.
     */
    public final Object dispatcher;
    public final Object listener;
    public final Object loadEventInfo;
    public final Object mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(Object dispatcher, Object listener, Object loadEventInfo, Object mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

@Override
    public final void run() {
        IOException error = this.error;
        boolean wasCanceled = this.wasCanceled;
        // Only 0 selects the media3 branch; any other value, for example 1 or -1, goes to default.
        switch (this.kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((MediaSourceEventListener.EventDispatcher) this.dispatcher, (MediaSourceEventListener) this.listener, (LoadEventInfo) this.loadEventInfo, (MediaLoadData) this.mediaLoadData, error, wasCanceled);
                return;
            default:
                // Here the four Object fields must be be.a_2, be, mc and td, passed in the same
                // order as in the media3 call.
                be.a_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((be.a_2) this.dispatcher, (be) this.listener, (mc) this.loadEventInfo, (td) this.mediaLoadData, error, wasCanceled);
                return;
        }
    }
}
