/*
 * Binds one BannerStandard to the r7 and k3 interfaces, routing each interface call to a static
 * BannerStandard method that takes the stored banner.
 */
package app.banner2;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.internal.k3;
import com.startapp.sdk.internal.r7;

public final class BannerStandardWrapper implements r7, k3 {

    public final BannerStandard bannerStandard;

    public BannerStandardWrapper(BannerStandard bannerStandard) {
        this.bannerStandard = bannerStandard;
    }

    /**
     * Casts the argument to Boolean, so a non-Boolean value throws ClassCastException.
     */
    @Override
    public Object a(Object obj) {
        return BannerStandard.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(bannerStandard, (Boolean) obj);
    }

    @Override
    public void a() {
        BannerStandard.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(bannerStandard);
    }
}
