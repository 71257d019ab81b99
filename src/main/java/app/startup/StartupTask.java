/*
 * Defers one of several static startup calls that each take only a Context, so the call can run
 * later as a Runnable. The type fixed at construction chooses the call in run(): 0 and 1 go to
 * ProfileInstallerInitializer, 2 and 3 to AppCompatDelegate, 4 to bd.e, 5 to xh.e, and any other
 * value to e5.
 */
package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.e5;
import com.inmobi.media.bd;
import com.startapp.sdk.internal.xh;

public final class StartupTask implements Runnable {
    // Selects which context-based startup call is made in run()
    public final int type;
    public final Context context;

    /**
     * The context is only stored here and is first used when run() executes.
     */
    public StartupTask(Context context, int TYPE) {
        this.type = TYPE;
        this.context = context;
    }

    @Override
    public final void run() {
        // Each case returns straight after its call, so one run() makes exactly one call.
        switch (this.type) {
            case 0:
                ProfileInstallerInitializer.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(
                        this.context);
                return;
            case 1:
                ProfileInstallerInitializer.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                        this.context);
                return;
            case 2:
                AppCompatDelegate.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        this.context);
                return;
            case 3:
                AppCompatDelegate.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                        this.context);
                return;
            case 4:
                bd.e(
                        this.context);
                return;
            case 5:
                xh.e(
                        this.context);
                return;
            // Catches every type outside 0 to 5, including negatives, so an unexpected value still
            // reaches e5.
            default:
                e5.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        this.context);
                return;
        }
    }
}
