/*
 * Packs a selector and two objects into a Runnable so that whatever receives it can make one
 * two-argument static call later. Both constructors fill the same three final fields, and run()
 * switches on kind, casts first and second to the parameter types of the chosen target, and calls
 * it. No state is kept beyond these fields, so running the same instance again repeats the same
 * call with the same objects.
 */
package ads.dispatch2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.braretor.pro.fragment.FragmentHome;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.ads.controllers.b;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.a1_2;
import com.inmobi.media.a9;
import com.inmobi.media.cb;
import com.inmobi.media.d5;
import com.inmobi.media.f2_2;
import com.inmobi.media.f9;
import com.inmobi.media.g;
import com.inmobi.media.g8;
import com.inmobi.media.gc;
import com.inmobi.media.h2_2;
import com.inmobi.media.h6;
import com.inmobi.media.h8_2;
import com.inmobi.media.ib;
import com.inmobi.media.j9;
import com.inmobi.media.kb_2;
import com.inmobi.media.kc;
import com.inmobi.media.z8;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$1;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.AdLoaderCallback;
import com.vungle.ads.internal.load.BaseAdLoader;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/* Runs one deferred two-argument call, chosen by kind, with the two stored objects. */
public final class AdEventTask implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls through to the default branch.
     */
    public final int kind;
    /**
     * Usually passed as the trailing argument; only in cases 1 and 24 does it lead the argument
     * list.
     */
    public final Object second;
    /**
     * Usually passed as the leading argument; in cases 1 and 24 it goes second, and in case 27 it
     * is passed without a cast.
     */
    public final Object first;

    /* The boolean only selects this overload; note the swapped order of the two objects. */
    public AdEventTask(int kind, Object second, Object first, boolean ignored) {
        this.kind = kind;
        // Assigning the parameters to the swapped fields keeps the casts in run() lined up with
        // what callers of this overload pass; reversing these two assignments would make most
        // casts fail.
        this.second = second;
        this.first = first;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Store.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Integer) this.first, (String) this.second);
                return;
            case 1:
                // Here the FragmentHome comes from second and the Integer from first, the reverse
                // of the usual order.
                FragmentHome.applyIndex((FragmentHome) this.second, (Integer) this.first);
                return;
            case 2:
                BaseAd.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((BaseAd) this.first, (VungleError) this.second);
                return;
            case 3:
                BaseFullscreenAd$play$1.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((BaseFullscreenAd) this.first, (VungleError) this.second);
                return;
            case 4:
                NativeAd$adPlayCallback$1.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((NativeAd) this.first, (VungleError) this.second);
                return;
            case 5:
                ImageViewUtils.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ImageView) this.first, (Bitmap) this.second);
                return;
            case 6:
                RemovalListeners.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((RemovalListener) this.first, (RemovalNotification) this.second);
                return;
            case 7:
                // Second must hold a Function0, which is handed over as the callback argument.
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 8:
                VungleInitializer.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((InitializationListener) this.first, (VungleError) this.second);
                return;
            case 9:
                OfflineLicenseHelper.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((OfflineLicenseHelper) this.first, (SettableFuture) this.second);
                return;
            case 10:
                AppLovinAdapterAdViewListener.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 11:
                // Cases 11 to 14 show why the casts depend on kind as well as on the field: a_2
                // sits in second for cases 11 and 14 but in first for cases 12 and 13.
                a_2.a((Context) this.first, (a_2) this.second);
                return;
            case 12:
                a_2.a((a_2) this.first, (JSONObject) this.second);
                return;
            case 13:
                a_2.a((a_2) this.first, (kc) this.second);
                return;
            case 14:
                a_2$e.a((g8) this.first, (a_2) this.second);
                return;
            case 15:
                b.a((b) this.first, (RelativeLayout) this.second);
                return;
            case 16:
                // Cases 16 to 20 all cast first to e and differ only in what second must hold: kc,
                // AdMetaInfo, byte[], the banner a_2, or String.
                e.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ((e) this.first, (kc) this.second);
                return;
            case 17:
                e.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ((e) this.first, (AdMetaInfo) this.second);
                return;
            case 18:
                e.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ((e) this.first, (byte[]) this.second);
                return;
            case 19:
                e.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ((e) this.first, (com.inmobi.ads.banner.a_2) this.second);
                return;
            case 20:
                e.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((e) this.first, (String) this.second);
                return;
            case 21:
                BaseAdLoader.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((BaseAdLoader) this.first, (AdLoaderCallback) this.second);
                return;
            case 22:
                a1_2.b((g) this.first, (String) this.second);
                return;
            case 23:
                cb.a((cb) this.first, (String) this.second);
                return;
            case 24:
                // Second, cast to String, is passed as the leading argument and the Map from first
                // follows it.
                gc.b((String) this.second, (Map) this.first);
                return;
            case 25:
                h2_2.a((f2_2) this.first, (d5) this.second);
                return;
            case 26:
                h6.a((h6) this.first, (f9) this.second);
                return;
            case 27:
                // First is passed uncast, so any object is accepted here; only second is checked
                // by a cast.
                h8_2.a(this.first, (h8_2) this.second);
                return;
            case 28:
                ib.a((ib) this.first, (kb_2) this.second);
                return;
            // Any kind outside 0 to 28 reaches this branch. For example, kind 29 casts first to z8
            // and second to a9, and throws if they hold anything else.
            default:
                j9.a((z8) this.first, (a9) this.second);
                return;
        }
    }

    /**
     * Fields are assigned in parameter order with no swap. For example, new AdEventTask(imageView,
     * bitmap, 5) makes run() pass imageView as the ImageView and bitmap as the Bitmap.
     */
    public AdEventTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
