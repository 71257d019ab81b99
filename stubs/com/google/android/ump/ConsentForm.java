/*
 * Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served): a consent form.
 * The UMP stand-in never loads one.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
