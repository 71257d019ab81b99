/*
 * Defers handing one ConfigUpdate to a coroutine ProducerScope until run() is invoked. The integer
 * chosen at construction decides which of two static helpers receives the scope and update pair.
 */
package app.remoteconfig.tasks;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunnable implements Runnable {

    /**
     * Only 0 is treated specially; every other value takes the default branch.
     */
    public final int state;
    public final ProducerScope scope;
    public final ConfigUpdate update;

    public ConfigUpdateRunnable(ProducerScope producerScope, ConfigUpdate update, int state) {
        this.state = state;
        this.scope = producerScope;
        this.update = update;
    }

    // State 0 delivers the update through the main remote config API, any other through the ktx one.
    @Override
    public final void run() {
        switch(this.state) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.scope, this.update);
                // Without this break, state 0 would fall through and deliver the same update a
                // second time.
                break;
            default:
                com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.scope, this.update);
        }
    }
}
