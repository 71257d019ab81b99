/*
 * Sends a finished banner request to one of two static BannerRequest handlers, chosen by kind. The
 * request and the downstream callback are fixed when the object is built. onFinished passes them
 * to the chosen handler together with the creator and string it receives.
 */
package app.banner;

import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;

public final class BannerRequestCallback implements BannerRequest.Callback {
    /**
     * Only 0 selects the first handler; every other value, including negatives, selects the
     * second.
     */
    public final int kind;
    public final BannerRequest request;
    /**
     * The callback to hand on, not this object itself, so each handler receives both the request
     * and its original callback.
     */
    public final BannerRequest.Callback callback;

    public BannerRequestCallback(BannerRequest bannerRequest, BannerRequest.Callback callback, int kind) {
        this.kind = kind;
        this.request = bannerRequest;
        this.callback = callback;
    }

    @Override // com.startapp.sdk.ads.banner.BannerRequest.Callback
    public final void onFinished(BannerCreator bannerCreator, String str) {
        switch (this.kind) {
            case 0:
                BannerRequest.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.request, this.callback, bannerCreator, str);
                return;
            default:
                BannerRequest.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.request, this.callback, bannerCreator, str);
                return;
        }
    }
}
