/*
 * Click handler that hands stored state to the language filter dialog. The constructor captures
 * the activity, the sorted set, the list, the subtitle adapter and the label. Each click passes
 * all of them unchanged, together with the clicked view, to openLanguageFilterDialog.
 */
package app.player.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.opensubs.OpenSubsAdapter;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Declared as a raw Set, but the constructor only accepts a TreeSet, so this always holds a
     * TreeSet or null.
     */
    public final Set set;
    public final List list;
    public final OpenSubsAdapter adapter;
    public final TextView textView;
    
    public TrackSelectionClickListener(final Activity activity, final TreeSet set, final List list, final OpenSubsAdapter adapter, final TextView textView) {
        this.activity = activity;
        this.set = set;
        this.list = list;
        this.adapter = adapter;
        this.textView = textView;
    }
    
    @Override
    public final void onClick(final View view) {
        // The cast back to TreeSet cannot throw, because the constructor only stores a TreeSet or
        // null.
        PlayerTrackSelectionDialog.openLanguageFilterDialog(this.activity, (TreeSet) this.set, this.list, this.adapter, this.textView, view);
    }
}
