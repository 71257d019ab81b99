/*
 * Bundles many unrelated callback interfaces into one object that holds a target, two captured
 * arguments and an integer selector. When a callback fires, it casts those three values to the
 * types the chosen static method expects and forwards them, along with any arguments the callback
 * itself receives. Callbacks with more than one destination branch on the selector, while those
 * with a single destination ignore it. Nothing is checked at construction, so each selector must
 * be paired with a target and arguments of matching types, or the callback throws
 * ClassCastException when it fires.
 */
package app.dispatch4;

import android.app.Activity;
import android.app.Dialog;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.applovin.impl.b0;
import com.applovin.impl.c0_2;
import com.applovin.impl.cc_2;
import com.applovin.impl.dc;
import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.gc;
import com.applovin.impl.kb_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.po;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.to;
import com.applovin.impl.z;
import com.braretor.pro.activity.FolderVideosActivity;
import com.braretor.pro.adapter.TrackSelectionAdapter;
import com.braretor.pro.fragment.FragmentHomeDevice;
import com.braretor.pro.item.ItemVideo;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.entity.PlayedVideo;
import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.opensubs.OpenSubsAdapter;
import com.braretor.pro.utils.player.opensubs.Opensub;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOSupplier;

/**
 * Shared callback that forwards to a static method chosen by {@code switching_field},
 * passing along the target and the two captured arguments.
 */
public final class EventDispatcher implements fi.a_2, Continuation, Callback, OnSuccessListener, CancellationSignal.OnCancelListener, IOSupplier, OpenSubsAdapter.OnSubtitleClickListener, TrackSelectionAdapter.TrackSelectionListener, SynchronizationGuard.CriticalSection, dc.a_2, gc.a_2 {
    /**
     * Chooses the destination only in callbacks that branch: 12 in the two-argument a, 2 in then,
     * 4 in onComplete, and 0 or 1 in the one-argument a. Every other value falls to the last
     * branch of each.
     */
    public final int switching_field;
    /**
     * Always passed as the first argument to the destination; its real type depends on which
     * callback fires, so it is held as Object.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Argument order differs from field order: the target comes first, the first captured argument
     * second, the selector third and the second captured argument last. Swapping obj2 and obj3
     * would hand each destination its arguments in the wrong positions.
     */
    public EventDispatcher(Object obj, Object obj2, int i, Object obj3) {
        this.switching_field = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public void a(kb_2 request, cc_2 response) {
        // Selector 12 routes to b0 with the captured pair cast to j_2 and z. Any other value
        // routes to c0_2, whose first captured argument must be a List.
        int i = this.switching_field;
        if (i == 12) {
            b0.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((b0) this.target, (j_2) this.firstArg, (z) this.secondArg, request, response);
        } else {
            c0_2.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((c0_2) this.target, (List) this.firstArg, (j_2) this.secondArg, request, response);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Selector 2 goes to FirebaseRemoteConfig, and any other value goes to
        // ConfigRealtimeHttpClient. Both receive the two captured Tasks plus the completed task,
        // and the continuation's result is whatever that static method returns.
        int i = this.switching_field;
        if (i == 2) {
            return FirebaseRemoteConfig.ʻʼᵎـʻٴˑʽʻʼᵢʻˈٴʻˈⁱᵢˎـʼⁱـʻﹳᵢˎـיˈـʿʾᵔـייᵔﹳⁱٴٴᐧˎיʾٴˊˋᵔˈיʼʼˈʿʼʻʻˑˈˈˎᵢٴٴᵎﾞʼˋʼﹳـʿﾞٴʼٴˋﾞﾞˈˎʼˋʼיᐧﹳᵢˎˑʻᵔـיʻיٴٴ((FirebaseRemoteConfig) this.target, (Task) this.firstArg, (Task) this.secondArg, task);
        }
        return ConfigRealtimeHttpClient.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((ConfigRealtimeHttpClient) this.target, (Task) this.firstArg, (Task) this.secondArg, task);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // The selector is ignored here. The critical section returns the DefaultScheduler result
        // unchanged, with the transport context and event as the captured pair.
        return DefaultScheduler.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((DefaultScheduler) this.target, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    @Override // com.braretor.pro.room.callback.Callback
    public void onComplete(Object obj) {
        // Selector 4 opens through the folder screen, and any other value sends the same video and
        // played-video pair to the home fragment. The completion value is cast to Long, so
        // completing with a non-null object of another type throws ClassCastException.
        int i = this.switching_field;
        if (i == 4) {
            FolderVideosActivity.openVideoFromFolder((FolderVideosActivity) this.target, (ItemVideo) this.firstArg, (PlayedVideo) this.secondArg, (Long) obj);
        } else {
            FragmentHomeDevice.openPlayerAfterUpdate((FragmentHomeDevice) this.target, (ItemVideo) this.firstArg, (PlayedVideo) this.secondArg, (Long) obj);
        }
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public Object get() {
        // The selector is ignored; the supplied value is the static method's result for the
        // captured path and its attributes.
        return PathVisitorFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((PathVisitorFileFilter) this.target, (Path) this.firstArg, (BasicFileAttributes) this.secondArg);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success value arrives as the config container and is forwarded after the captured
        // task and subscriber.
        RolloutsStateSubscriptionsHandler.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((RolloutsStateSubscriptionsHandler) this.target, (Task) this.firstArg, (RolloutsStateSubscriber) this.secondArg, (ConfigContainer) obj);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // On cancellation, the target and second captured argument are both passed as Runnables,
        // with the transition between them.
        FragmentTransitionSupport.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Runnable) this.target, (Transition) this.firstArg, (Runnable) this.secondArg);
    }

    @Override // com.braretor.pro.utils.player.opensubs.OpenSubsAdapter.OnSubtitleClickListener
    public void onSubtitleClick(Opensub opensub) {
        // Both captured dialogs share the Dialog type, so the compiler cannot catch them being
        // given in swapped order. The clicked subtitle is appended after the activity.
        PlayerTrackSelectionDialog.dismissAndDownload((Dialog) this.target, (Dialog) this.firstArg, (Activity) this.secondArg, opensub);
    }

    @Override
    public void a(Object obj) {
        // Selectors 0 and 1 both reach MediationServiceImpl but call different static methods with
        // differently typed captured pairs. Any other value routes to r0, where the callback
        // argument is cast to s0_2 instead of String.
        int i = this.switching_field;
        if (i == 0) {
            MediationServiceImpl.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((MediationServiceImpl) this.target, (com.applovin.impl.mediation.g) this.firstArg, (fi) this.secondArg, (String) obj);
        } else if (i != 1) {
            r0.ʻˑˑﹳٴʽᵢᵢˊˊˋʻⁱˎᵔﾞᵔˑٴˑʻˈⁱٴˈⁱʻיˎˈᵎᵔᵔʽˎיᵢٴʼʼᵔᵢˊᵔˋʼˋᵎٴˎᵢﾞﹳˋˋʼٴʻⁱˈʼᵢᐧᐧʼˈᵎˋᵢᵔᵢﾞˎˋᐧʻʻˈˈˑٴᵔʻʻˈᵢﾞᵢˑٴٴᵢⁱᵔˈˎʾᵎˑٴ((s0_2.a_2) this.target, (po) this.firstArg, (to) this.secondArg, (s0_2) obj);
        } else {
            MediationServiceImpl.ʻʻﹳⁱᵎﾞᵔˎⁱᵢˋʼʼʻיٴʼˋᵢˋˊᵢʾʼʻᵢˋٴﾞˋˊˊˑʾᵢʾˈˋˎﹳᐧˈיᵔˈʻʾᵢʽˊיˎᵎᐧﾞˑˋʾᵔʻʼᵔˈᵢˋˎٴˋᵔˈˈˋʻˋʻˋﾞˎﹳˎʿʻᐧˎʿⁱיⁱⁱʻﹳʼˎٴٴʼᐧـᐧˋ((MediationServiceImpl) this.target, (fe) this.firstArg, (com.applovin.impl.mediation.ads.a_2.a_3) this.secondArg, (String) obj);
        }
    }

    @Override // com.braretor.pro.adapter.TrackSelectionAdapter.TrackSelectionListener
    public void onTrackSelected(int i, String str) {
        // The chosen position and label follow the captured list, listener and dialog. The list is
        // cast as a raw ArrayList, so its element type is not checked here.
        PlayerTrackSelectionDialog.onTrackChosen((ArrayList) this.target, (PlayerTrackSelectionDialog.TrackSelectionListener) this.firstArg, (Dialog) this.secondArg, i, str);
    }
}
