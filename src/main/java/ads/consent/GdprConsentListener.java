/*
 * Adapts three User Messaging Platform callbacks (consent-info update success, form load success
 * and form load failure) to static GDPRChecker handlers. Each handler gets the checker supplied at
 * construction as its first argument, so one checker instance receives every event.
 */
package ads.consent;

import com.braretor.pro.utils.GDPRChecker;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class GdprConsentListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Target passed to every callback; it is set once in the constructor and never reassigned.
     */
    public final GDPRChecker checker;

    public GdprConsentListener(GDPRChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {

        GDPRChecker.handleFormLoadFailure(this.checker, error);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {

        GDPRChecker.handleFormLoaded(this.checker, form);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {

        GDPRChecker.handleConsentInfoUpdated(this.checker);
    }
}
