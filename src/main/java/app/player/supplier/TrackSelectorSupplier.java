/*
 * Wraps a TrackSelector as a Guava Supplier; get() hands the stored selector to one of two static
 * ExoPlayer.Builder methods according to the mode set in the constructor.
 */
package app.player.supplier;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
    public final int mode;
    public final TrackSelector trackSelector;

    public TrackSelectorSupplier(TrackSelector selector, int i1) {
        this.mode = i1;
        this.trackSelector = selector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only mode 0 reaches the first method; all other values fall through to the default.
        switch (this.mode) {
            case 0:
                return ExoPlayer.Builder.ʻˋיٴـᐧˋיˎʼـˎʻᵢˎـﹳﹳʽʿᐧˎʿʿˎˊٴיﾞʿʻٴᵔﾞˎﾞᵢˋˎٴˋˊˎٴʼˈʻٴٴᵢᵢʻﹳٴˊʽᵢﾞˈʻᵔˎٴˊˋʼﾞˋᵎʾٴʻﾞᵎʿٴʻᵢﹳיˈˎʻﹳʾⁱˈᵎיˋˑˎᵔٴᵎᵔـﹳʿٴ(this.trackSelector);
            default:
                return ExoPlayer.Builder.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ(this.trackSelector);
        }
    }
}
