/*
 * Supplies fresh ad-selection builders and impression-report requests through static helpers, so
 * callers never construct these Android ad services objects directly.
 */
package app.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionFactory {
    /**
     * Returns a new builder on every call, so no two callers share builder state.
     */
    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static void doNothing() {
    }

    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
