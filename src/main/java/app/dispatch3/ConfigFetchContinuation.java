/*
 * Bundles three captured values so one object can serve as a Tasks Continuation, a
 * SuccessContinuation or an androidx Function. Each callback casts the stored fields and its
 * incoming argument, then hands them with the boolean flag to a static method on another class.
 * The constructor used fixes the runtime types of the two Object fields, so only a callback whose
 * casts match those types can complete; the others throw ClassCastException.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.tl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

// Shared callback holder; each interface method reads the fields with the types its constructor stored.
public final class ConfigFetchContinuation implements Continuation, SuccessContinuation, Function {

    /**
     * Holds a ConfigCacheClient or, from the second constructor, any object; apply casts it to b,
     * then(Object) to ConfigCacheClient, and then(Task) to Context.
     */
    public final Object cacheClient;
    /**
     * Passed unchanged to whichever delegate the invoked callback calls.
     */
    public final boolean activateOnSuccess;
    /**
     * Holds a ConfigContainer or a Parcelable; it is cast to MotionEvent, ConfigContainer or
     * Intent depending on the callback.
     */
    public final Object configContainer;

    public ConfigFetchContinuation(ConfigCacheClient configCacheClient, boolean activateOnSuccess, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        this.activateOnSuccess = activateOnSuccess;
        this.configContainer = configContainer;
    }

    @Override
    public Object apply(Object obj) {
        boolean activateOnSuccess = this.activateOnSuccess;
        // The Function argument arrives untyped, so a value that is not a tl throws
        // ClassCastException here.
        tl payload = (tl) obj;

        return b
            .ʻˋٴˈʻיᵔٴٴˎˊﾞʻʻʻٴˈיˋᵢˈٴʿˎʼʿʿˎᵔˈʼיʿˋᵢᵢᵔˎʼיʻٴˈٴʻיˈיᐧʿˎʻʾʻʻᵔᐧᵔٴʿיˑʼˊיˎˋᵔᐧˋﾞﹳٴﾞˎˑיˈˈᵎʻˋˈʻʻˎʽˈٴʼᵔᵔˋʾᵔﹳᐧᵢˈⁱ((b) this.cacheClient, (MotionEvent) this.configContainer, activateOnSuccess, payload);
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.ConfigContainer configContainer = (ConfigContainer) this.configContainer;
        // A cast to Void succeeds only for null, which is the result a completed Task of Void
        // delivers.
        Void result = (Void) obj;

        return ConfigCacheClient
            .ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((ConfigCacheClient) this.cacheClient, this.activateOnSuccess, configContainer, result);
    }

    /**
     * The argument order differs from the first constructor: the Parcelable fills configContainer
     * and the flag comes last.
     */
    public ConfigFetchContinuation(Object obj, Parcelable parcelable, boolean activateOnSuccess) {
        this.cacheClient = obj;
        this.configContainer = parcelable;
        this.activateOnSuccess = activateOnSuccess;
    }

    @Override
    public Object then(Task task) {
        // Hands over the finished task itself rather than its result, so the callee can inspect
        // its outcome.
        return FcmBroadcastProcessor
            .ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Context) this.cacheClient, (Intent) this.configContainer, this.activateOnSuccess, task);
    }
}
