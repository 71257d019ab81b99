package com.braretor.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ads.consent.GdprConsentListener;

/**
 * GDPR consent through Google's User Messaging Platform. check() (needs an Activity) refreshes the
 * consent information and, when a form is available and consent is required, loads and shows it.
 * canLoadAd() tells whether ads may be requested under the consent known so far.
 */
public class GDPRChecker {
    private static final String TAG = "GDPRChecker";

    private final Context context;
    private final ConsentInformation consentInformation;

    public GDPRChecker(Context context) {
        this.context = context;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public void check() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate((Activity) context, params,
                new GdprConsentListener(this), GDPRChecker::handleConsentUpdateFailure);
    }

    public boolean canLoadAd() {
        return consentInformation.canRequestAds();
    }

    public static void handleConsentInfoUpdated(GDPRChecker checker) {
        if (checker.consentInformation.isConsentFormAvailable()) {
            GdprConsentListener listener = new GdprConsentListener(checker);
            UserMessagingPlatform.loadConsentForm(checker.context, listener, listener);
        }
    }

    /**
     * The form is shown only while consent is required; once dismissed, a new form is loaded in
     * case consent is still required.
     */
    public static void handleFormLoaded(GDPRChecker checker, ConsentForm form) {
        if (checker.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            form.show((Activity) checker.context, formError -> handleConsentInfoUpdated(checker));
        }
    }

    public static void handleFormLoadFailure(GDPRChecker checker, FormError error) {
        Log.w(TAG, "Consent form not loaded: " + error.getMessage());
    }

    public static void handleConsentUpdateFailure(FormError error) {
        Log.w(TAG, "Consent information not updated: " + error.getMessage());
    }
}
