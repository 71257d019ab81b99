/*
 * Wraps a BandwidthMeter as a Guava Supplier whose get() hands the stored meter to a static
 * ExoPlayer.Builder method chosen by the integer mode given at construction.
 */
package app.player.supplier;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final int mode;
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeterSupplier(BandwidthMeter meter, int i) {
        this.mode = i;
        this.bandwidthMeter = meter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 selects the first method; every other value, negative included, goes to the
        // default branch.
        switch (this.mode) {
            case 0:
                return ExoPlayer.Builder.ʻˋٴˈʻיᵔٴٴˎˊﾞʻʻʻٴˈיˋᵢˈٴʿˎʼʿʿˎᵔˈʼיʿˋᵢᵢᵔˎʼיʻٴˈٴʻיˈיᐧʿˎʻʾʻʻᵔᐧᵔٴʿיˑʼˊיˎˋᵔᐧˋﾞﹳٴﾞˎˑיˈˈᵎʻˋˈʻʻˎʽˈٴʼᵔᵔˋʾᵔﹳᐧᵢˈⁱ(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(this.bandwidthMeter);
        }
    }
}
