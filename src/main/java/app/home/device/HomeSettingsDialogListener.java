/*
 * Passes each dialog button press, with its dialog and button index, to a static
 * FragmentHomeSettings handler; it holds no state.
 */
package app.home.device;

import android.content.DialogInterface;

import com.braretor.pro.fragment.FragmentHomeSettings;

public final class HomeSettingsDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        FragmentHomeSettings.onAlertDismissClick(dialog, which);
    }
}
