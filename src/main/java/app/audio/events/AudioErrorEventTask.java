/*
 * Wraps a dispatcher, an exception and an event type in a Runnable, so that an audio error event
 * can be posted and run later. The event type chooses one of two static dispatcher callbacks, and
 * that callback receives the dispatcher and the stored exception.
 */
package app.audio.events;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorEventTask implements Runnable {
    // 0 selects the first dispatcher callback, any other value the second
    public final int eventType;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    /**
     * All fields are final and set once, so running the task again repeats the same call.
     */
    public AudioErrorEventTask(final AudioRendererEventListener.EventDispatcher dispatcher, final Exception error, final int eventType) {
        super();
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        // eventType 0 takes case 0, and every other value, negatives included, takes default.
        switch (this.eventType) {
            default: {
                AudioRendererEventListener.EventDispatcher.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(this.dispatcher, this.error);
                break;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(this.dispatcher, this.error);
                break;
            }
        }
    }
}
