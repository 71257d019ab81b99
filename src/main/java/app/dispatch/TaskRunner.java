/*
 * Packs a deferred call into a Runnable. A constructor records a selector, a target object, an int
 * and a second object. Later, run casts the target and the second object to the types the selected
 * case expects and passes them, with the int, to one static helper. Callers must supply objects
 * that match the chosen case's casts, or run throws ClassCastException. All four fields are final,
 * so repeated runs of one instance pass the same inputs.
 */
package app.dispatch;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.impl.fc;
import com.applovin.impl.gc;
import com.applovin.impl.z6;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.repository.RecentVideoRepository;
import com.inmobi.media.cb;
import com.inmobi.media.m1_2;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunner implements Runnable {
    /**
     * Selects the case in run. Values 0 through 10 pick a listed case, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver handed to the helper. Its runtime type must match the case chosen by kind, for
     * example a CopyOnWriteArraySet for cases 0 and 10.
     */
    public final Object target;
    /**
     * Int forwarded unchanged to the helper. In cases 1 and 2 it is passed in the request-code
     * position.
     */
    public final int value;
    /**
     * Second object forwarded to the helper, such as a ListenerSet.Event for case 0 or a String
     * for case 8. A null passes every cast and reaches the helper as null.
     */
    public final Object argument;

    /**
     * Parameters arrive as target, int, argument, selector, with the selector last. So new
     * TaskRunner(set, 3, event, 0) runs case 0 with value 3.
     */
    public TaskRunner(Object context, int x, Object y, int z) {
        this.kind = z;
        this.target = context;
        this.value = x;
        this.argument = y;
    }

    @Override
    public final void run() {
        // Dispatches to the deferred call selected by kind
        switch (this.kind) {
            // Hands the listener set, the int and the event to a static helper on ListenerSet.
            case 0:
                int x = this.value;
                ListenerSet.Event event = (ListenerSet.Event) this.argument;
                ListenerSet.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((CopyOnWriteArraySet) this.target, x, event);
                return;
            // Cases 1 and 2 both target the activity result registry. Case 1 passes a synchronous
            // contract result, and case 2 passes the SendIntentException.
            case 1:
                int requestCode = this.value;
                ActivityResultContract.SynchronousResult synchronousResult = (ActivityResultContract.SynchronousResult) this.argument;
                ComponentActivity$activityResultRegistry$1.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((ComponentActivity$activityResultRegistry$1) this.target, requestCode, synchronousResult);
                return;
            case 2:
                int sendRequestCode = this.value;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.argument;
                ComponentActivity$activityResultRegistry$1.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((ComponentActivity$activityResultRegistry$1) this.target, sendRequestCode, sendIntentException);
                return;
            case 3:
                int writerValue = this.value;
                Object payload = this.argument;
                DeviceProfileWriter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((DeviceProfileWriter) this.target, writerValue, payload);
                return;
            // Here and in cases 7, 8, 9 and the default, the helper takes the object before the
            // int, the reverse of the other cases.
            case 4:
                DrmSessionEventListener listener = (DrmSessionEventListener) this.argument;
                int drmValue = this.value;
                DrmSessionEventListener.EventDispatcher.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((DrmSessionEventListener.EventDispatcher) this.target, listener, drmValue);
                return;
            case 5:
                int repositoryValue = this.value;
                Callback callback = (Callback) this.argument;
                // The repository, the int and the room Callback go to dispatchCallback on
                // RecentVideoRepository.
                RecentVideoRepository.dispatchCallback((RecentVideoRepository) this.target, repositoryValue, callback);
                return;
            case 6:
                int placerValue = this.value;
                Collection collection = (Collection) this.argument;
                // The target must be a MaxAdPlacer and the argument any Collection. The cast does
                // not check element types, so a wrong element type only fails inside the helper.
                MaxAdPlacer.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((MaxAdPlacer) this.target, placerValue, collection);
                return;
            case 7:
                cb inMobiArgument = (cb) this.argument;
                int inMobiValue = this.value;
                m1_2.a((m1_2) this.target, inMobiArgument, inMobiValue);
                return;
            case 8:
                String str = (String) this.argument;
                int postbackValue = this.value;
                fc.ʻˎᵢˎˈـﾞיˋʻˑᵢٴʻᵔʼˎˈⁱˋיʻʻˋˊˋᵔʾʿˎﾞʼʻʻיᵎʼٴʿٴᵎˋﾞʾʼʻـˎٴʻʻˋʽˑʽˊˋˋʾˈˎʼʾʼʻʻיﾞᵢיـᵔʼʽיʻⁱʻٴˋˑʼᵎʻˈﾞﾞᵢᵢˋיʿᵔʻᵢᐧʽٴˈˎ((AppLovinPostbackListener) this.target, str, postbackValue);
                return;
            case 9:
                AppLovinAd appLovinAd = (AppLovinAd) this.argument;
                int rewardValue = this.value;
                fc.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((AppLovinAdRewardListener) this.target, appLovinAd, rewardValue);
                return;
            case 10:
                int setValue = this.value;
                gc.a_2 gcEntry = (gc.a_2) this.argument;
                gc.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((CopyOnWriteArraySet) this.target, setValue, gcEntry);
                return;
            // Every kind outside 0 to 10 lands here, so an unexpected selector still applies the
            // casts below and may throw.
            default:
                z6 z6Entry = (z6) this.argument;
                int dispatchValue = this.value;
                z6.a_2.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((z6.a_2) this.target, z6Entry, dispatchValue);
                return;
        }
    }

    /**
     * Takes the int and the object in swapped order but fills the same fields. Both constructors
     * therefore give identical behaviour in run for the same inputs.
     */
    public TaskRunner(Object context, Object obj, int x, int z) {
        this.kind = z;
        this.target = context;
        this.argument = obj;
        this.value = x;
    }
}
