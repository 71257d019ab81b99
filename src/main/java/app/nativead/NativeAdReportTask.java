/*
 * Wraps one of two static LevelPlayNativeAd calls so it can be posted as a Runnable. The step
 * value chosen at construction decides which call receives the stored ad and ad info.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdReportTask implements Runnable {
    /**
     * All three fields are final, so every run of one task makes the same call with the same
     * arguments.
     */
    public final int step;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdReportTask(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int step) {
        this.step = step;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Only a step of 0 takes the first call; any other value, such as 1 or -3, falls to the
        // default branch.
        switch (this.step) {
            case 0:
                LevelPlayNativeAd.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.nativeAd, this.adInfo);
                return;
            default:
                LevelPlayNativeAd.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(this.nativeAd, this.adInfo);
                return;
        }
    }
}
