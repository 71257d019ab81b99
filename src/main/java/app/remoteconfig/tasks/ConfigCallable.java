/*
 * Holds one target object and an integer selector so that a single Callable class can perform any
 * of six different calls, each casting the target to the type its branch needs and returning that
 * call's result. The selector and the target's runtime type must agree, or call() throws
 * ClassCastException.
 */
package app.remoteconfig.tasks;

import androidx.work.impl.utils.IdGenerator;

import com.google.common.util.concurrent.Callables;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.VungleInternal;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Lazy;

public final class ConfigCallable implements Callable {

    /**
     * Fixed at construction; 0 to 4 pick a numbered case, and any other value, negatives included,
     * takes the default branch.
     */
    public final int state;
    /**
     * Receiver or argument for the selected call; for example, state 1 needs a
     * ConfigStorageClient.
     */
    public final Object target;

    public ConfigCallable(Object obj, int state) {
        this.state = state;
        this.target = obj;
    }

    // The state selects which operation runs on the wrapped target.
    @Override
    public final Object call() throws IOException {
        switch(this.state) {
            case 0:
                return ((RemoteConfigComponent) this.target).getDefault();
            case 1:
                return ((ConfigStorageClient) this.target).read();
            case 2:
                return VungleInternal.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Lazy) this.target);
            case 3:
                return Callables.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(this.target);

            case 4:
                return IdGenerator.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((IdGenerator) this.target);

            // An unexpected selector lands here without any error and fails only if the target is
            // not a FirebaseInstallations.
            default:
                return FirebaseInstallations.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((FirebaseInstallations) this.target);
        }
    }
}
