/*
 * Packages a fixed set of ad arguments into a one-argument Function1 so they can be supplied
 * later: the constructor stores them, and invoke passes them together with its argument to a
 * static method of BannerStandard or StartAppAd. The format field picks the method and fixes which
 * concrete types the Object fields and the argument are cast to.
 */
package app.banner2;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.ads.external.config.AdUnitConfig;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;
import com.startapp.sdk.internal.na;
import com.startapp.sdk.internal.q7;
import com.startapp.sdk.internal.r7;

import kotlin.jvm.functions.Function1;

public final class AdDispatcher implements Function1 {

    /**
     * 0 routes invoke to BannerStandard; every other value goes to StartAppAd.
     */
    public final int format;

    /**
     * Typed as Object because its real class depends on format, so a mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    public final Object context;
    public final Object listener;
    public final AdUnitConfig adUnitConfig;
    public final int position;
    public final MetaData metaData;

    /**
     * Instantiates a new Ad dispatcher.
     *
     * @param context      广告容器实例 (BannerStandard 或 StartAppAd)
     * @param callback     监听器 (r7 或 AdEventListener)
     * @param adUnitConfig 广告单元配置
     * @param position     整数参数
     * @param metaData     广告单元元数据
     * @param format       分发器类型 (0=BannerStandard, 其他=StartAppAd)
     */
    public AdDispatcher(
            Object context,
            Object callback,
            AdUnitConfig adUnitConfig,
            int position,
            MetaData metaData,
            int format) {
        this.format = format;
        this.context = context;
        this.listener = callback;
        this.adUnitConfig = adUnitConfig;
        this.position = position;
        this.metaData = metaData;
    }


    // Function1 接口方法 invoke()
    @Override
    public final Object invoke(Object arg) {
        // arg: na 或 q7

        switch (this.format) {
            // Here context must be a BannerStandard, listener an r7 and arg an na.
            case 0: {
                // BannerStandard 分支
                MetaData metaData = this.metaData;
                na networkCallback = (na) arg;

                return BannerStandard.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        (BannerStandard) this.context,
                        (r7) this.listener,
                        this.adUnitConfig,
                        this.position,
                        metaData,
                        networkCallback
                );
            }

            case 1:
            // Case 1 falls through to default, so any non-zero format, such as 2 or -1, lands here
            // with a StartAppAd context, an AdEventListener listener and a q7 argument.
            default: {
                // StartAppAd 分支
                q7 networkCallback = (q7) arg;

                return StartAppAd.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                        (StartAppAd) this.context,
                        (AdEventListener) this.listener,
                        this.adUnitConfig,
                        this.position,
                        this.metaData,
                        networkCallback
                );
            }
        }
    }
}
