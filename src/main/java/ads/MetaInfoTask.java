/*
 * Captures a controller, ad meta info and a mode so that one of two static callbacks can receive
 * both objects later on whatever thread executes this Runnable. Both fields are fixed at
 * construction.
 */
package ads;

import com.inmobi.ads.AdMetaInfo;

/** Passes ad meta info to one of the controller's static callbacks, chosen by mode. */
public final class MetaInfoTask implements Runnable {
    public final com.inmobi.ads.controllers.d controller;
    public final AdMetaInfo metaInfo;
    public final int mode;

    public MetaInfoTask(com.inmobi.ads.controllers.d controller, AdMetaInfo adMetaInfo, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.metaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        // Only mode 0 has its own branch, so any other value, such as 1 or -3, runs the second
        // callback with the same two arguments.
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.d.ʻˋˎˊˊٴʾʾˈˋⁱᵔˎʼʾʼˑᵎʽʾᵔיᵔʻﹳʿʿʼʻʿˎᵔᐧˊʼᵔⁱᵎٴٴᵎˋˑᵢᵔٴٴʼᵔⁱˊᵎʼٴᵢˋᵎʻˋـˎˎˎˋˎʿˑﹳʼﾞʻˋᵔˋʽʻʻـʻˊʾᵢᵔᐧʿיˋʿʻﹳˈـˋᵎᐧʾʿˎʽﾞ(this.controller, this.metaInfo);
                return;
            default:
                com.inmobi.ads.controllers.d.ʻˊﹳᐧˈʼˊˎٴᐧˋـʻˋˈˊٴʻʻـˈʻˈיᵔʻˈⁱיⁱᐧˋˋٴʻᵔˈʻﹳˋˎˋʽˈʿˎٴᐧʼـᵔʼˈﾞʻٴʼـᵢˑⁱﾞٴﾞˎʻᵢـיʾᵢᵢﾞʽʼᵔˎᵢʾˑٴʼٴﾞˈˈˋᵢᐧٴٴˋﾞˋﾞʻﹳᵔﾞʽ(this.controller, this.metaInfo);
                return;
        }
    }
}
