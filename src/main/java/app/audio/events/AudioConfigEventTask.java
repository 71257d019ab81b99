/*
 * Packs a dispatcher, an audio track config and an event type into a Runnable, so that a config
 * event can be posted now and delivered later. When it runs, the event type picks one of two
 * static dispatcher callbacks, and that callback gets both stored values.
 */
package app.audio.events;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioConfigEventTask implements Runnable {
    // 0 selects the first dispatcher callback, any other value the second
    public final int eventType;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    /**
     * The arguments are stored as given. Nothing is checked here.
     */
    public AudioConfigEventTask(final AudioRendererEventListener.EventDispatcher dispatcher, final AudioSink.AudioTrackConfig config, final int eventType) {
        super();
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        // The default case is written first, but that does not change which case is chosen. Only 0
        // reaches case 0, and 1, -1 or any other value falls to default.
        switch (this.eventType) {
            default: {
                AudioRendererEventListener.EventDispatcher.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(this.dispatcher, this.config);
                break;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(this.dispatcher, this.config);
                break;
            }
        }
    }
}
