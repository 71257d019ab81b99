/*
 * Captures a mediation load's state at construction and, when the callback fires with a flag and
 * two result objects, casts those objects to a String and a MaxError and forwards them with the
 * captured state in one static call on MediationServiceImpl.
 */
package app.dispatch4;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadListener implements fi.b
{
    public final MediationServiceImpl mediationService;
    public final long timestamp;
    public final g mediationHelper;
    public final String adUnitId;
    public final zj loadContext;
    public final MaxAdFormat adFormat;
    public final yj.a_2 request;
    
    /**
     * Every field is final, so the captured state is fixed per load.
     */
    public AdLoadListener(final MediationServiceImpl mediationService, final g mediationHelper, final String adUnitId, final long timestamp, final zj loadContext, final MaxAdFormat adFormat, final yj.a_2 request) {
        this.mediationService = mediationService;
        this.timestamp = timestamp;
        this.mediationHelper = mediationHelper;
        this.adUnitId = adUnitId;
        this.loadContext = loadContext;
        this.adFormat = adFormat;
        this.request = request;
    }
    
    // Hands the result back to the mediation service together with the captured request state.
    @Override
    public final void a(final boolean b, final Object o, final Object o2) {
        // A cast fails with ClassCastException if the objects are non-null and of another type.
        final String s = (String)o;
        final MaxError maxError = (MaxError)o2;
        // The timestamp is passed second here, unlike its fourth place in the constructor, so keep
        // both orders in step when changing fields.
        MediationServiceImpl.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(this.mediationService, this.timestamp, this.mediationHelper, this.adUnitId, this.loadContext, this.adFormat, this.request, b, s, maxError);
    }
}
