/*
 * Wraps one deferred call as a Runnable by storing an integer selector, an untyped payload and a
 * boolean flag in final fields. run() switches on the selector, casts the payload to the type that
 * case expects, and passes it with the flag to one static handler. Ids 0 to 5 each pick a fixed
 * handler, and every other id sends the payload, cast to String, to App.Companion.handle.
 */
package app.audio.events;

import android.view.View;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.impl.q1;
import com.applovin.impl.rg;
import com.google.android.material.internal.ViewUtils;
import com.inmobi.media.c4;
import com.inmobi.media.c9;

import en.infuse.torr.app.App;

public final class DispatchTask implements Runnable {
    /**
     * Its runtime type must match the case chosen by taskId, or the cast in run() throws
     * ClassCastException.
     */
    public final Object payload;
    public final boolean silent;
    public final int taskId;

    /**
     * taskId is not checked here, so an out-of-range id reaches the default branch.
     */
    public DispatchTask(int taskId, Object payload, boolean silent) {
        this.taskId = taskId;
        this.payload = payload;
        this.silent = silent;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                AudioRendererEventListener.EventDispatcher.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(((AudioRendererEventListener.EventDispatcher) payload), silent);
                break;

            case 1:
                // Only this case passes an explicit null between the payload and the flag.
                c4.a(((c4) payload), null, silent);
                break;

            case 2:
                c9.ʻˊˑʻᵎיⁱٴᐧˑﾞʻʾʿʿˊˋᵔᐧⁱﾞˋʿˈᵔᵔˑˋיᵢⁱʻᵢˋﹳיᵢˋˈᵢᵔﾞʿˈⁱיˋʻˊˎᐧיˊʻʻʻᵎـٴˋٴˋᵎٴᐧʼﹳᵢⁱˈـיʽʻᵎʾⁱʽˊᐧʿʻיᵔʿﾞˎˑʼᐧʻٴﾞˋʻﹳᵔᵢˈﾞ(((c9) payload), silent);
                break;

            case 3:
                q1.a_2.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(((q1.a_2) payload), silent);
                break;

            case 4:
                rg.ʻʾʻיʻᐧˎᐧٴʼٴˈˎٴיʼﾞˎⁱˋᐧˎˋᵢٴﾞـʻᵔˊﹳﾞʻיˎˊʿٴᵎﾞᵢˋᵢיʻˋייٴᵔـˎᵢʻᵔʾʼʾʻˎﾞʼʻˎٴʾⁱʾᵢﾞˋˎʼٴˋˋᵔᵔᵔˈˈﾞיˎⁱᵢˎٴᵢٴʼʻﾞˈﹳˊᵔʼˑˈ(((rg) payload), silent);
                break;

            case 5:
                ViewUtils.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(((View) payload), silent);
                break;

            default:
                // For example, id 9 with an Integer payload throws ClassCastException here, while
                // a null payload passes the cast.
                App.Companion.handle(((String) payload), silent);
                break;
        }
    }

    // Task id 6 is handled by the default branch of run().
    public DispatchTask(boolean silent, String str) {
        taskId = 6;
        this.silent = silent;
        payload = str;
    }
}
