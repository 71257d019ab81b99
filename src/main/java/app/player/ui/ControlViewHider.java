/*
 * Defers an action on a LegacyPlayerControlView as a Runnable, so it can be posted and run later;
 * the action code fixed at construction picks the branch on every run().
 */
package app.player.ui;

import androidx.media3.ui.LegacyPlayerControlView;

public final class ControlViewHider implements Runnable {
    // Selects which action run() performs on the control view.
    public final int action;

    public final LegacyPlayerControlView controlView;

    public ControlViewHider(LegacyPlayerControlView legacyPlayerControlView, int action) {
        this.action = action;
        this.controlView = legacyPlayerControlView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Action 0 passes the view to a static helper on LegacyPlayerControlView.
                LegacyPlayerControlView.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.controlView);
                return;
            default:
                // Every other action value, negative ones included, hides the view.
                this.controlView.hide();
                return;
        }
    }
}
