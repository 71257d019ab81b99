/*
 * Routes a view click to one of two static description-toggle routines, chosen by the integer mode
 * fixed at construction, passing along both stored text views and the clicked view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.braretor.pro.activity.TorrentSettingsActivity;
import com.braretor.pro.fragment.FragmentHome;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView primaryView;
    public final TextView secondaryView;

    public SettingsClickListener(TextView primaryView, TextView secondaryView, int mode) {
        this.mode = mode;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TorrentSettingsActivity.toggleDescriptionVisibility(primaryView, secondaryView, view);
                return;
            // Every mode other than 0, including negative values, falls through to the home screen
            // routine, so no mode value is rejected here.
            default:
                FragmentHome.toggleDescription(primaryView, secondaryView, view);
        }
    }
}
