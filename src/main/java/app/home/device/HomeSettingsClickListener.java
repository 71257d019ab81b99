/*
 * Routes a click on a settings view to one of the static handlers of FragmentHomeSettings, passing
 * the held fragment and the clicked view. The integer given at construction picks the handler.
 */
package app.home.device;

import android.view.View;

import com.braretor.pro.fragment.FragmentHomeSettings;

public final class HomeSettingsClickListener implements View.OnClickListener {

    // Selects which settings handler a click is routed to.
    public final int option;
    public final FragmentHomeSettings settings;

    /**
     * Both fields are final, so which handler runs and for which fragment cannot change after the
     * listener is built.
     */
    public HomeSettingsClickListener(final FragmentHomeSettings settings, final int option) {
        this.option = option;
        this.settings = settings;
    }

    @Override
    public final void onClick(final View v) {
        // Options 0 to 8 each map to a fixed handler, so one listener class can serve many views,
        // each built with its own number.
        switch (option) {
            case 0:
                FragmentHomeSettings.onNotificationsClick(settings, v);
                break;
            case 1:
                FragmentHomeSettings.onTorrentSettingsClick(settings, v);
                break;
            case 2:
                FragmentHomeSettings.onSubtitlesClick(settings, v);
                break;
            case 3:
                FragmentHomeSettings.onTermsClick(settings, v);
                break;
            case 4:
                FragmentHomeSettings.onShareClick(settings, v);
                break;
            case 5:
                FragmentHomeSettings.selectClassicTheme(settings, v);
                break;
            case 6:
                FragmentHomeSettings.selectDarkGreyTheme(settings, v);
                break;
            case 7:
                FragmentHomeSettings.selectDarkBlueTheme(settings, v);
                break;
            case 8:
                FragmentHomeSettings.selectDarkTheme(settings, v);
                break;
            // Any value outside 0 to 8, negatives included, falls here. For example, option 9 or
            // -1 runs onUpdateClick.
            default:
                FragmentHomeSettings.onUpdateClick(settings, v);
                break;
        }
    }
}
