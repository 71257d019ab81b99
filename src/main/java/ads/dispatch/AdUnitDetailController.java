/*
 * Adapts four captured values to four SDK callback interfaces. Each overload of a casts the fields
 * to the types it needs and passes them, followed by the callback's own arguments, to one static
 * SDK method. Each slot holds a different type depending on which callback is used. If the values
 * were stored with the wrong types, the casts throw ClassCastException only when the callback
 * fires.
 */
package ads.dispatch;

import android.app.Activity;

import com.applovin.impl.a0_2;
import com.applovin.impl.cc_2;
import com.applovin.impl.dc;
import com.applovin.impl.h0_2;
import com.applovin.impl.kb_2;
import com.applovin.impl.r_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.x_2;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

/**
 * Holds four captured values and forwards each SDK callback to the matching static SDK method,
 * casting the captured values to the types that callback needs.
 */
public final class AdUnitDetailController implements com.applovin.impl.sdk.d.a_2, com.applovin.impl.sdk.c_2.c_3, dc.a_2, r_2.b {

    /**
     * The expected type of this slot depends on the overload: it is cast to cc_2 for the Activity
     * callback and to x_2 for the kb_2 callback.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Stores the values as given, with no type checks.
     */
    public AdUnitDetailController(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void a(Activity activity) {
        // The received Activity is cast to MaxDebuggerAdUnitDetailActivity, so this overload
        // throws if called with any other activity type.
        j_2 sdk = (j_2) this.fourth;
        x_2.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(
                (cc_2) this.first, (z) this.second,
                (a0_2) this.third,
                sdk,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void a(kb_2 source, cc_2 adUnit) {
        // Here j_2 comes from second, not fourth as in the Activity overload.
        z model = (z) this.third;
        a0_2 handler = (a0_2) this.fourth;
        x_2 owner =
                ((x_2) this.first);
        j_2 sdk = ((j_2) this.second);
        x_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                owner, sdk, model, handler, source, adUnit);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad) {
        // The loaded ad is passed last.
        JSONObject json =
                (JSONObject) this.third;
        h0_2 callback = (h0_2) this.fourth;
        AppLovinAdServiceImpl.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(
                (AppLovinAdServiceImpl) this.first,
                (AppLovinAdLoadListener) this.second,
                json,
                callback,
                ad);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String message) {
        com.applovin.impl.sdk.c_2.a_2 entry =
                (com.applovin.impl.sdk.c_2.a_2) this.third;
        h0_2 callback = (h0_2) this.fourth;
        // The ad and then the message follow the four fields in the call.
        com.applovin.impl.sdk.d.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                (com.applovin.impl.sdk.d) this.first,
                (com.applovin.impl.sdk.d.a_2) this.second,
                entry,
                callback,
                ad,
                message);
    }
}
