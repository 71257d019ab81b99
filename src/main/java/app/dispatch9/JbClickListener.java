/*
 * Turns a dialog click into a call on a jb object, choosing one of two static jb handlers by an
 * int fixed at construction and passing the target, the dialog and the clicked index through
 * unchanged.
 */
package app.dispatch9;

import android.content.DialogInterface;

import com.applovin.impl.jb;

public final class JbClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 picks the first handler; every other value, negatives included, reaches the default.
     */
    public final int state;

    public final jb target;

    public JbClickListener(jb target, int state) {
        this.state = state;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The state picks which jb click handler runs.
        switch (this.state) {
            case 0:
                jb.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(this.target, dialogInterface, which);
                return;
            default:
                jb.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(this.target, dialogInterface, which);
                return;
        }
    }
}
