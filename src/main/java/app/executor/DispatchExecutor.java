/*
 * Routes each runnable by an integer strategy fixed at construction. Strategy 1 runs it at once on
 * the calling thread. Strategies 0, 2 and 3 pass it to static helpers. Any other value hands it to
 * the SDK's run-on-UI-thread utility.
 */
package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {

    // Selects where runnables are dispatched.
    public final int strategy;

    public DispatchExecutor(int strategy) {
        this.strategy = strategy;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.strategy) {
            case 0: {
                CompositingVideoSinkProvider.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(runnable);
                return;
            }
            case 1: {
                // Runs synchronously, so anything the runnable throws reaches the caller of
                // execute.
                runnable.run();
                return;
            }
            case 2: {
                ArchTaskExecutor.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(runnable);
                return;
            }
            case 3: {
                ArchTaskExecutor.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(runnable);
                return;
            }
            // Any strategy outside 0–3, including negatives, falls through to here.
            default: {
                AppLovinSdkUtils.runOnUiThread(runnable);
            }
        }
    }
}
