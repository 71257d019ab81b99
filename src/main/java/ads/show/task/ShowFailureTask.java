/*
 * Wraps a show failure (operation state, error and message) in a Runnable, so it is reported only
 * when run() is called. The kind code fixed at construction picks which static handler receives
 * the three stored values.
 */
package ads.show.task;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowFailureTask implements Runnable {
    /**
     * Read only by run(): 0 selects the timeout path, and every other value, negatives included,
     * goes to the default branch.
     */
    public final int kind;
    public final ShowOperationState state;
    public final UnityAds.UnityAdsShowError error;
    public final String message;

    /**
     * Stores all four arguments as given with no null checks, so nulls reach whichever handler
     * runs.
     */
    public ShowFailureTask(ShowOperationState state, UnityAds.UnityAdsShowError error, String message, int kind) {
        this.kind = kind;
        this.state = state;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        // Kind 0 reports through ShowModuleDecoratorTimeout, any other kind through ShowOperationState.
        switch (this.kind) {
            case 0:
                // Both branches pass the same three fields in the same order (state, error,
                // message); only the receiving class differs.
                UnityAds.UnityAdsShowError timeoutError = this.error;
                String timeoutMessage = this.message;
                ShowModuleDecoratorTimeout.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.state, timeoutError, timeoutMessage);
                // Returning here keeps execution from falling through into the default branch.
                return;
            default:
                UnityAds.UnityAdsShowError failureError = this.error;
                String failureMessage = this.message;
                ShowOperationState.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.state, failureError, failureMessage);
                return;
        }
    }
}
