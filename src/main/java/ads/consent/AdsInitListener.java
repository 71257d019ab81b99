/*
 * Receives the Mobile Ads SDK's initialization-complete callback and passes the status unchanged
 * to a static handler on MyApplication.
 */
package ads.consent;

import com.braretor.pro.utils.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {

        MyApplication.onInitializationStatus(status);
    }
}
