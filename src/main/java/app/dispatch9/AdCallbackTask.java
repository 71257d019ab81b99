/*
 * Wraps an ad listener, an ad and a silent flag into a Runnable that, when run, hands all three to
 * one static method of fc picked by the stage number. The fields are final and set only in the
 * constructor, so every run of one task makes the same call with the same arguments.
 */
package app.dispatch9;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdCallbackTask implements Runnable {

    /**
     * Passed as-is, with maxAd and isSilent, as the same three arguments in every branch of run().
     */
    public final MaxAdListener adListener;
    public final MaxAd maxAd;
    public final boolean isSilent;
    // Selects which fc callback run() forwards to
    public final int stage;

    /**
     * No check is made on stage, so any int is accepted here and resolved only when run()
     * executes.
     */
    public AdCallbackTask(boolean isSilent, MaxAdListener listener, MaxAd ad, int stage) {
        this.stage = stage;
        this.isSilent = isSilent;
        adListener = listener;
        maxAd = ad;
    }


    @Override
    public final void run() {
        // Stages 0 to 4 each reach their own method; each break keeps only one call per run.
        switch (stage) {
            case 0:
                fc.ʻˎˎٴⁱᐧᵔᵔˊʻᵢᵎᵔיˎˎˈˎᵢʽʻˈʿٴˋﾞʾﾞʻיʽˊˎʻʾᵔٴʼʽٴˋᵔˎٴʾˎˊᵎʼᵔʾʼˋייٴˎʻʻʿˈᵢᵎᐧﾞـˋˎᵔיʻˎיˊˋٴˎˈˈٴˋˈﹳᵎٴיˋﾞᵢˈˎﾞʾᵢˎיᵢᵎʼʻ(
                        isSilent,
                        adListener,
                        maxAd
                );

                break;

            case 1:
                fc.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ(
                        isSilent,
                        adListener,
                        maxAd
                );
                break;

            case 2:
                fc.ʻˋˎˊˊٴʾʾˈˋⁱᵔˎʼʾʼˑᵎʽʾᵔיᵔʻﹳʿʿʼʻʿˎᵔᐧˊʼᵔⁱᵎٴٴᵎˋˑᵢᵔٴٴʼᵔⁱˊᵎʼٴᵢˋᵎʻˋـˎˎˎˋˎʿˑﹳʼﾞʻˋᵔˋʽʻʻـʻˊʾᵢᵔᐧʿיˋʿʻﹳˈـˋᵎᐧʾʿˎʽﾞ(
                        isSilent,
                        adListener,
                        maxAd
                );
                break;

            case 3:
                fc.ʻˋٴˊˈʿʻﾞˎʿˑᵎٴⁱʼᐧﾞˋיٴˎـˑʻᵔٴʻﾞʻיˎﾞٴˎʼـˋᵔˈᵢٴʽᵔˎʽᵔʼᵔٴٴⁱʾـˋʻﾞˎיᵢʻٴﾞⁱʻʼʻᵔˊᐧⁱـʻʽˈˈⁱᵔיʿˈﾞᵎיٴˎʻˋˈⁱʻˎˎʻˎˋיᵢˋᐧʻ(
                        isSilent,
                        adListener,
                        maxAd
                );

                break;

            case 4:
                fc.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ(
                        isSilent,
                        adListener,
                        maxAd
                );

                break;

            // Every other value, such as 5, 7 or -1, reaches this branch.
            default:
                fc.ʻˎˎⁱˊˑיᵢʼיᵢⁱﾞʻᵔⁱᵎʻﾞʿˋʼʿٴˈᵢיᵔʻᵢיﾞᵢיٴﾞʾٴˎᵔˎـⁱʻיʻˈⁱⁱˋˋʿﹳᵢᐧٴٴـˋʼʼʽʼـʼٴٴʽיˎٴʼˎʼᵢˋʻﾞˑﹳˈـٴיˋᵔᵔٴʽᵎﾞʼٴᵔﾞˎˈʼˑʼ(
                        isSilent,
                        adListener,
                        maxAd
                );

                break;
        }
    }
}
