/*
 * Adapts one FirebaseRemoteConfig to both Play services task callbacks, for continueWith or
 * onSuccessTask; each then overload passes the stored config and its argument to a static
 * FirebaseRemoteConfig helper.
 */
package app.remoteconfig.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public ConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    /**
     * Success path: the prior result is cast to Void, so that task must finish with null.
     */
    @Override
    public Task then(Object input) {
        return FirebaseRemoteConfig.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ(
                config, (Void) input);
    }

    /**
     * Receives the finished task and hands the helper's value on as the next result.
     */
    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                config, task);
    }
}
