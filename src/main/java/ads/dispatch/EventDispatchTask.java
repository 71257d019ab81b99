/*
 * Holds a receiver, two arguments and a boolean so that a later call to run() can hand them to one
 * static callback. The fields are set once in a constructor and only read in run(). eventType
 * alone picks the branch, and the branch fixes which types target, argument and extra must hold.
 * The three constructors differ only in parameter order, so callers with different argument orders
 * build the same task. The casts trust the caller: an object that doesn't match its eventType
 * throws ClassCastException when run() executes, not when the task is built.
 */
package ads.dispatch;

import com.applovin.impl.fc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.u7_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braretor.pro.utils.torrents.TorrentUtils;
import com.inmobi.media.e9_2;
import com.inmobi.media.f9;
import com.inmobi.media.h9_2;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

/**
 * Runnable that forwards its stored target and arguments to one of several callbacks,
 * chosen by {@code eventType}.
 */
public final class EventDispatchTask implements Runnable {

    /**
     * Passed as the receiver or listener, so its required type depends on eventType.
     */
    public final Object target;
    public final boolean flag;
    /**
     * Cast to a branch-specific type such as String, MaxAd or MaxNativeAdView.
     */
    public final Object argument;
    public final Object extra;
    /**
     * Values 0 to 8 each pick a branch; any other value falls through to the default branch.
     */
    public final int eventType;

    /**
     * Stores parameters in the order target, argument, extra, flag.
     */
    public EventDispatchTask(Object target, Object argument, Object extra, boolean flag, int eventType) {
        this.eventType = eventType;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Same fields as the other constructors; only the flag's parameter position differs.
     */
    public EventDispatchTask(Object target, boolean flag, Object argument, Object extra, int eventType) {
        this.eventType = eventType;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
        this.extra = extra;
    }

    public EventDispatchTask(boolean flag, Object target, Object argument, Object extra, int eventType) {
        this.eventType = eventType;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Each case casts the stored objects and returns right after its single call.
        switch (eventType) {
            case 0:
                // Here the flag goes last, after the map cast from extra.
                EventServiceImpl.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((EventServiceImpl)this.target, (u7_2) this.argument, (Map) this.extra, this.flag);
                return;
            case 1:
                e9_2.a((f9) this.target, this.flag, (e9_2) this.argument, (h9_2) this.extra);
                return;
            case 2:
                MRAIDPresenter.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((MRAIDPresenter)this.target, this.flag, (String) this.argument, (String) this.extra);
                return;
            case 3:
                // Starts a torrent metadata fetch with two strings and the flag.
                TorrentUtils.fetchMetadataAndPlay((TorrentUtils) this.target, (String) this.argument, (String) this.extra, this.flag);
                return;
            case 4:
                // Cases 4 through 8 and the default all pass the flag first, then the listener.
                fc.ʻˎˈᵔʼﾞʻˎʻٴʻٴˎʻʻˋˋٴˋᵢᐧˎʻʼᵢﾞʼˎʾˑˋˎˈⁱⁱᐧᵎᵔʾʻˎʿٴʻʻʻﾞˈᵔˈـٴˎᵎיˎᐧⁱʼʻʻⁱʿᵢٴʾʼˑˎˎˋˎﾞיﹳˎˊᵢʻٴˎʻٴﾞˋʼʽⁱᐧˎٴʼʻˎˑⁱٴיʻʼ(this.flag, (MaxAdListener) this.target, (MaxAd) this.argument, (MaxReward) this.extra);
                return;
            case 5:
                fc.ʻˋﾞˎˑˈᵢﾞʼˋˎʿˋיʻˋˎʻʿʼᵎˊٴᵔˎᵔᵔᵎˊˋᵔⁱʻʽˈʻˈᐧᵔʾʼⁱᵢʿٴﹳⁱʻﾞˎⁱיٴﾞˋˈʿˎﾞˈˎᵎᵔᵢʻʼʾʼʻʼʼˈˋˈٴⁱﾞﹳˋˋʻˈٴˋⁱʼᵎˋٴʻⁱˈٴʽٴٴٴʼٴˑ(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.argument, (MaxAd) this.extra);
                return;
            case 6:
                fc.ʻˊﹳᐧˈʼˊˎٴᐧˋـʻˋˈˊٴʻʻـˈʻˈיᵔʻˈⁱיⁱᐧˋˋٴʻᵔˈʻﹳˋˎˋʽˈʿˎٴᐧʼـᵔʼˈﾞʻٴʼـᵢˑⁱﾞٴﾞˎʻᵢـיʾᵢᵢﾞʽʼᵔˎᵢʾˑٴʼٴﾞˈˈˋᵢᐧٴٴˋﾞˋﾞʻﹳᵔﾞʽ(this.flag, (MaxNativeAdListener) this.target, (String) this.argument, (MaxError) this.extra);
                return;
            case 7:
                fc.ʻˋٴˈʻיᵔٴٴˎˊﾞʻʻʻٴˈיˋᵢˈٴʿˎʼʿʿˎᵔˈʼיʿˋᵢᵢᵔˎʼיʻٴˈٴʻיˈיᐧʿˎʻʾʻʻᵔᐧᵔٴʿיˑʼˊיˎˋᵔᐧˋﾞﹳٴﾞˎˑיˈˈᵎʻˋˈʻʻˎʽˈٴʼᵔᵔˋʾᵔﹳᐧᵢˈⁱ(this.flag, (MaxAdListener) this.target, (MaxAd) this.argument, (MaxError) this.extra);
                return;
            case 8:
                // Both argument and extra must be MaxAd instances here.
                fc.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.argument, (MaxAd) this.extra);
                return;
            default:
                // Catches any out-of-range eventType, such as 9 or -1, and treats the task as a
                // listener error call.
                fc.ʻˈᵎʼˋᵢˎـٴˋᵎˑᵔʾʼᵢʻـٴʼˑˎˑʾʾﾞᵔˎﾞˈﹳʼٴﾞייˈʻـˑˈﹳʾﾞﹳᵢʻⁱˋˎˎʿʼʽﾞיᵔˎˋˈʼʻﾞʻʻʼʿʾʻˈـˈˎˋʿٴᵔˑˈⁱˈיـˈـᵔﹳˈʻˊיᵢˎⁱˋٴˋˎᐧٴ(this.flag, (MaxAdListener) this.target, (String) this.argument, (MaxError) this.extra);
        }
    }
}
