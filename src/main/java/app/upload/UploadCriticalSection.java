/*
 * Lets one of two static Uploader methods run as a SynchronizationGuard critical section. The step
 * given at construction picks which method receives the stored uploader and transport context, and
 * execute returns that method's result to the guard.
 */
package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int step;
    public final Uploader uploader;
    public final TransportContext transportContext;

    /**
     * The third argument becomes the step, and every field is final, so repeated execute calls
     * always reach the same method with the same inputs.
     */
    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.step = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Only a step of 0 selects the first method; every other value, for example 1 or -2, takes
        // the default branch, so a caller must pass exactly 0 to reach the first one.
        switch (this.step) {
            case 0:
                Uploader uploader = this.uploader;
                TransportContext transportContext = this.transportContext;
                return Uploader.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(uploader, transportContext);
            default:
                Uploader uploader2 = this.uploader;
                TransportContext transportContext2 = this.transportContext;
                return Uploader.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(uploader2, transportContext2);
        }
    }
}
