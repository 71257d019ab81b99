/*
 * Delivers one stored boolean to each listener the ListenerSet hands it. Kind 0 calls
 * onSkipSilenceEnabledChanged directly. Any other kind passes the same flag and the listener to a
 * static CastPlayer method.
 */
package app.player.supplier;

import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SkipSilenceEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final boolean enabled;

    public SkipSilenceEventInvoker(boolean z, int i) {
        this.kind = i;
        this.enabled = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.enabled);
                return;
            default:
                CastPlayer.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(this.enabled, (Player.Listener) obj);
                return;
        }
    }
}
