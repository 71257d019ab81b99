/*
 * Wraps one deferred call to a static MediationServiceImpl method as a Runnable, so it can be run
 * later on whatever thread executes it. Both constructors store their arguments into loosely typed
 * fields. run() uses state to pick one of three static methods and casts the fields back to the
 * types that method takes. The first constructor always sets state 2, which reaches the default
 * branch. With the second constructor, the caller's objects must match the casts of the branch
 * their state selects.
 */
package app.dispatch4;

import android.app.Activity;

import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.he;
import com.applovin.impl.zj;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;

public final class AdLaunchRunnable implements Runnable {

    // Selects which MediationServiceImpl call run() makes (0, 1, anything else)
    public final int state;
    public final MediationServiceImpl mediationService;
    public final Activity activity;
    public final g adUnit;
    /**
     * Holds an he, an fi or a String depending on state. The Object fields below also change
     * meaning per branch.
     */
    public final Object adUnitId;
    public final Object adapterParameters;
    public final Object listener;
    public final Object adListener;

    /**
     * Fixes state at 2, so run() takes the default branch, whose casts match these parameter types
     * exactly. Note that adUnit comes before adUnitId here, unlike the other constructor.
     */
    public AdLaunchRunnable(MediationServiceImpl mediationService, g adUnit, String adUnitId, MaxAdapterParametersImpl adapterParameters, fe activityLifecycleListener, Activity preloadActivity, com.applovin.impl.mediation.ads.a_2.a_3 adViewListener) {
        this.state = 2;
        this.mediationService = mediationService;
        this.adUnit = adUnit;
        this.adUnitId = adUnitId;
        this.adapterParameters = adapterParameters;
        this.listener = activityLifecycleListener;
        this.activity = preloadActivity;
        this.adListener = adViewListener;
    }

    /**
     * Nothing is checked here. A state/argument mismatch, such as state 0 with a String adUnitId,
     * only fails with a ClassCastException when run() executes.
     */
    public AdLaunchRunnable(
        MediationServiceImpl mediationService,
        Object adUnitId,
        g adUnit,
        Object adapterParametersImpl,
        Object adRequestLauncher,
        Activity activity,
        Object backgroundCallback,
        int state
    ) {
        this.state = state;
        this.mediationService = mediationService;
        this.adUnitId = adUnitId;
        this.adUnit = adUnit;
        this.adapterParameters = adapterParametersImpl;
        this.listener = adRequestLauncher;
        this.activity = activity;
        this.adListener = backgroundCallback;
    }

    @Override
    public final void run() {
        switch (state) {
            case 0: {
                Activity activity = this.activity;
                com.applovin.impl.mediation.ads.a_2.a_3 adViewListener =
                    (com.applovin.impl.mediation.ads.a_2.a_3) this.adListener;
                // For state 0, the adapterParameters slot carries a ViewGroup and the listener
                // slot carries a Lifecycle.
                MediationServiceImpl.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                    mediationService,
                    (he) this.adUnitId,
                    this.adUnit,
                    (android.view.ViewGroup) this.adapterParameters,
                    (androidx.lifecycle.Lifecycle) this.listener,
                    activity,
                    adViewListener
                );
                break;
            }
            case 1: {
                Activity activity = this.activity;
                g.c_2 adUnitCallback =
                    (g.c_2) this.adListener;
                // For state 1, the four casts are fi, MaxAdapterParametersImpl, zj and g.c_2.
                MediationServiceImpl.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(
                    mediationService,
                    (fi) this.adUnitId,
                    this.adUnit,
                    (MaxAdapterParametersImpl) this.adapterParameters,
                    (zj) this.listener,
                    activity,
                    adUnitCallback
                );
                break;
            }
            // Reached for every state other than 0 and 1, for example 2 from the first
            // constructor.
            default: {
                Activity activity = this.activity;
                com.applovin.impl.mediation.ads.a_2.a_3 adViewListener =
                    (com.applovin.impl.mediation.ads.a_2.a_3) this.adListener;
                MediationServiceImpl.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(
                    mediationService,
                    this.adUnit,
                    (String) this.adUnitId,
                    (MaxAdapterParametersImpl) this.adapterParameters,
                    (fe) this.listener,
                    activity,
                    adViewListener
                );
                break;
            }
        }
    }
}
