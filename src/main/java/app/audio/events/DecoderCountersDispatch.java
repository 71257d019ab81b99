/*
 * Packages one decoder-counters event as a Runnable so it can be posted and run later; run hands
 * the stored dispatcher and counters to one of two static dispatcher methods chosen by the variant
 * code.
 */
package app.audio.events;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class DecoderCountersDispatch implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    // Selects which dispatcher event is posted
    public final int variant;
    public final DecoderCounters counters;
    
    /**
     * All fields are final and set only here, so each instance always sends the same counters
     * through the same dispatcher, however often run is called.
     */
    public DecoderCountersDispatch(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch(this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.dispatcher, this.counters);
                break;
            // Any variant other than 0 takes this branch, so only 0 selects the first method.
            default:
                AudioRendererEventListener.EventDispatcher.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.dispatcher, this.counters);
        }

    }
}
