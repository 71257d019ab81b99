/*
 * Holds a ProfileInstaller diagnostics callback together with a result code and a payload, so the
 * call into ProfileInstaller can run later as a Runnable. The type field picks which of two static
 * ProfileInstaller methods receives those same three values.
 */
package app.startup;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    // Selects which ProfileInstaller callback is delivered in run()
    public final int type;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    /**
     * TYPE comes last here but is stored first, so a call like (callback, code, data, 0) selects
     * the first branch.
     */
    public ProfileInstallTask(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int result, Object errorMessage, int TYPE) {
        this.type = TYPE;
        this.callback = diagnosticsCallback;
        this.code = result;
        this.data = errorMessage;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProfileInstaller.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(
                        this.callback,
                        this.code,
                        this.data);
                return;
            // Any type other than 0, such as 1 or -1, lands here.
            default:
                ProfileInstaller.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                        this.callback,
                        this.code,
                        this.data);
                return;
        }
    }
}
