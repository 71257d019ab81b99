/*
 * Deferred action, usually posted to run later, that reports a track-dialog failure on the given
 * activity. The selector fixed at construction picks which of three static calls runs, and each
 * call receives the same activity.
 */
package app.player.dialogs;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;

public final class TrackDialogRunnable implements Runnable {
    public final Activity activity;
    public final int which;
    
    public TrackDialogRunnable(final Activity activity, final int which) {
        this.which = which;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // Selector 0 shows the download error and 1 shows the extract error. Any other value falls
        // through to the ActivityCompat call with the activity.
        switch (this.which) {
            case 0:
                PlayerTrackSelectionDialog.showDownloadError(this.activity);
                break;
            case 1:
                PlayerTrackSelectionDialog.showExtractError(this.activity);
                break;
            default:
                ActivityCompat.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.activity);
                break;
        }
    }
}
