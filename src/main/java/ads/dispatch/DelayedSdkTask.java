package ads.dispatch;

/** Runs one of two static SDK actions on the held instance, picked by mode. */
public final class DelayedSdkTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.d instance;

    /**
     * The mode is fixed at construction, so a task always runs the same action.
     */
    public DelayedSdkTask(com.applovin.impl.sdk.d instance, int mode) {
        this.mode = mode;
        this.instance = instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 picks the first action; every other value, negative ones included, runs the
        // second.
        if (this.mode == 0) {
            com.applovin.impl.sdk.d.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.instance);
        } else {
            com.applovin.impl.sdk.d.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.instance);
        }
    }
}
