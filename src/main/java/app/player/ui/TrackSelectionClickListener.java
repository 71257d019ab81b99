/*
 * Routes a dialog click to one of two static handlers, chosen by an action code fixed at
 * construction. owner and payload are held as Object and cast only in onClick, so their runtime
 * types must match the chosen branch or a ClassCastException is thrown.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import com.applovin.impl.h4_2;

public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    // Selects which handler onClick() forwards the click to.
    public final int action;
    public final Object owner;
    public final Object payload;

    public TrackSelectionClickListener(Object owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // Action 0 expects a TrackSelectionDialogBuilder owner and a TrackSelectionView
                // payload; the dialog and which index pass through unchanged.
                TrackSelectionDialogBuilder.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((TrackSelectionDialogBuilder) this.owner, (TrackSelectionView) this.payload, dialogInterface, which);
                return;
            default:
                // Any other action value expects an h4_2 owner and a Uri payload.
                h4_2.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((h4_2) this.owner, (Uri) this.payload, dialogInterface, which);
                return;
        }
    }
}
