/*
 * Adapts a dialog button click into a call to one of two static handlers on
 * AlertDialogPrepromptForAndroidSettings. The stored callback is passed along with the dialog and
 * the clicked button id, and the index fixed at construction picks the handler.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class PrepromptDialogListener implements DialogInterface.OnClickListener {
    // Selects which of the two handlers the click is forwarded to.
    public final int buttonIndex;
    public final AlertDialogPrepromptForAndroidSettings.Callback callback;

    public PrepromptDialogListener(AlertDialogPrepromptForAndroidSettings.Callback callback, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only index 0 selects the first handler; any other value, such as 1 or -1, falls to the
        // default handler.
        switch (buttonIndex) {
            case 0 -> AlertDialogPrepromptForAndroidSettings.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(callback, dialog, which);
            default -> AlertDialogPrepromptForAndroidSettings.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(callback, dialog, which);
        }
    }
}
