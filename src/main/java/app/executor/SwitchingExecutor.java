/*
 * Dispatches each runnable to a target object whose expected type is set by the strategy fixed at
 * construction. Strategies 0 and 1 post it to a HandlerWrapper or a Handler. Strategies 2 and 3
 * pass the target and the runnable to static helpers on the service classes. Any other value uses
 * a static helper on SimpleBasePlayer.
 */
package app.executor;

import android.os.Handler;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.HandlerWrapper;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    // Selects which kind of object the target is and how runnables are dispatched to it.
    public final int strategy;

    /**
     * Cast to the strategy's type on every execute call, so a mismatched target and strategy are
     * not caught at construction; they fail with ClassCastException when a runnable is submitted.
     */
    public final Object target;

    public SwitchingExecutor(Object context, int strategy) {
        this.strategy = strategy;
        this.target = context;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.strategy) {
            case 0:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            case 2:
                AbstractExecutionThreadService.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AbstractExecutionThreadService) this.target, runnable);
                return;
            case 3:
                AbstractIdleService.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((AbstractIdleService) this.target, runnable);
                return;
            default:
                SimpleBasePlayer.ʻˈᵎˋˑᵢʽיˊʾˎٴٴˎˋᵎـﹳʻˈᐧˎᵎˊﾞـʻˋﹳʽᵎـⁱﹳʼʻⁱˎˋᵢᵔʻﾞˑʻᵔʿٴˋﾞˋʾˋˋʼﾞᵎﾞʾˊˋʻˎʻˎˋⁱˋיʾˊـٴـˈᵔᵎʻיˈˑʽˎˎᵔٴʽﾞʻʿﾞʾʻʽˎᵔˋᵔʼـ((SimpleBasePlayer) this.target, runnable);
                return;
        }
    }
}
