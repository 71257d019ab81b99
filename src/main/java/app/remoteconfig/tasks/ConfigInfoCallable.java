/*
 * Wraps a FirebaseRemoteConfig read in a Callable so an executor or task API can run it later;
 * mode picks which read.
 */
package app.remoteconfig.tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigInfoCallable implements Callable {

    public final FirebaseRemoteConfig config;
    public final int mode;

    public ConfigInfoCallable(FirebaseRemoteConfig firebaseRemoteConfig, int mode) {
        this.mode = mode;
        this.config = firebaseRemoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only 0 takes the static helper; every other value, such as 1 or -3, returns
        // config.getInfo().
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(this.config);
            default:
                return this.config.getInfo();
        }
    }
}
