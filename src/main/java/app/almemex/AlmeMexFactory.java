package app.almemex;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AlmeMexFactory {
    public static AdSelectionConfig.Builder createAlmeMexConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    /**
     * The id should come from a finished ad selection, paired with the config that produced it.
     */
    public static ReportImpressionRequest createReportImpressionRequest(long almeMexId, AdSelectionConfig almeMexConfig) {
        return new ReportImpressionRequest(almeMexId, almeMexConfig);
    }
}
