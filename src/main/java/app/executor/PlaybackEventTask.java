/*
 * Defers one call by holding a receiver, two long values and an argument until run() executes.
 * run() uses mode to pick one of five static calls and passes those four values into it. The first
 * constructor takes any mode with a String argument. The second fixes mode 2 for a repository with
 * a Callback. All fields are final, so the values captured at construction are the ones forwarded.
 */
package app.executor;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.q1;
import com.applovin.impl.wq;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.repository.PlayedVideoRepository;

public final class PlaybackEventTask implements Runnable {

    // region Fields
    // Selects which receiver type and call run() performs
    public final int mode;

    /**
     * run() casts this to the type its mode expects, so a non-null receiver of another type throws
     * ClassCastException.
     */
    public final Object receiver;
    /**
     * Always forwarded as the third argument, ahead of secondValue.
     */
    public final long firstValue;
    public final long secondValue;
    // A String name for the event dispatchers, a Callback for the repository
    public final Object argument;
    // endregion

    // region Constructors
    public PlaybackEventTask(final Object payloadIn, final String targetIn, final long offsetIn,
            final long lengthIn, final int stateIn) {
        // Stored unchecked: any value outside 0 to 3 reaches the default branch of run().
        this.mode = stateIn;
        this.receiver = payloadIn;
        this.argument = targetIn;
        this.firstValue = offsetIn;
        this.secondValue = lengthIn;
    }

    public PlaybackEventTask(final PlayedVideoRepository repositoryIn,
            final long offsetIn,
            final long lengthIn,
            final Callback callbackIn) {

        // Fixed to 2 so run() always routes this task to callUpdateLastPlayPosition.
        this.mode = 2;
        this.receiver = repositoryIn;
        this.firstValue = offsetIn;
        this.secondValue = lengthIn;
        this.argument = callbackIn;
    }
    // endregion

    // region Methods
    @Override
    public final void run() {
        // Cases 0, 1 and 3 pass argument as a String and case 2 passes it as a Callback, so mode
        // must agree with the constructor used.
        switch (this.mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        (VideoRendererEventListener.EventDispatcher) this.receiver,
                        (String) this.argument,
                        firstValue,
                        secondValue);

                break;
            case 1:
                AudioRendererEventListener.EventDispatcher.ʻʿˎﾞᵔʿᵔﾞﾞˎʼᵢᵢـᐧʻˋʻˋʻˋיʾיˎˈᵔʿˋᵎʼﾞˈˎˋⁱיʾᵎʻʻˋˎיʽﹳᵎיᵢˎⁱʻˋʻˊʻʽʼᵢᵔˈᵎˑʻʿᐧיʻⁱיﾞᵢˊˈﾞᵔˋיʻʾʻˑٴʼיٴٴˎᐧᵔˊˊיˋˎˋˊᵢʻʿ(
                        (AudioRendererEventListener.EventDispatcher) this.receiver,
                        (String) this.argument,
                        firstValue,
                        secondValue);

                break;
            case 2:
                PlayedVideoRepository.callUpdateLastPlayPosition((PlayedVideoRepository) this.receiver,
                        firstValue,
                        secondValue,
                        (Callback) this.argument);

                break;
            case 3:
                q1.a_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        (q1.a_2) this.receiver,
                        (String) this.argument,
                        firstValue,
                        secondValue);

                break;
            // Any mode outside 0 to 3, such as 4 or -1, lands here rather than being skipped.
            default:
                wq.a_2.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(
                        (wq.a_2) this.receiver,
                        (String) this.argument,
                        firstValue,
                        secondValue);

                break;
        }

    }
    // endregion
}
