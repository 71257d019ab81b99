/*
 * Bundles a bid token collection listener and an ad unit id so that a later run() passes both to a
 * static fc method. The state given at construction fixes which fc method that is.
 */
package app.dispatch9;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class TokenCollectionTask implements Runnable {
    // Selects which fc callback run() forwards to
    public final int state;
    public final AppLovinBidTokenCollectionListener collectionListener;
    public final String adUnitId;

    public TokenCollectionTask(AppLovinBidTokenCollectionListener collectionListener, String adUnitId, int state) {
        this.state = state;
        this.collectionListener = collectionListener;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // Only state 0 reaches the first fc method. Any other value takes the default branch to
        // the second.
        switch (state) {
            case 0:
                fc.ʻיٴיˎﾞʼʼˎᵔʻʼʻﾞˑˊʽٴʻﾞᵔᵢʻˋʻʾٴˑᵔˎᵔיﾞⁱʻᵔᵔᵔﹳﹳᵔˋʿٴˋⁱʼˋˋᵢˑˎᐧـʼʻᵎᵔʻﾞᵎˎʽˈˑᵢˑʻˎـʻˈˋʻˑᵢˊⁱﹳﹳʻʼיˋᵔﾞـיᵔٴᵎᵢˊʽﹳˎˈﾞיʻ(collectionListener, adUnitId);
                return;
            default:
                fc.ʻˑﹳــʻʾᵔﾞٴʻᵢˎﹳᵎˋʼˊˋﾞˈᵢʻʾʻˋʼٴיᵎٴיʻٴʻʻᵢᵎˈٴᵔʿᵔʻˈיᵢיﾞٴʽˋʿᵔˋᵢᐧᵎˈʼᵔʿʼˊיˋˋٴᵔיˋᐧˎٴʼʼˑٴʽⁱˎʼיٴʻᵢٴיﾞˈˋﾞʻٴـˑיˎˎᵎ(collectionListener, adUnitId);
                return;
        }
    }
}
