/*
 * Forwards a click to one of two RecentSearchAdapter handlers, chosen by an action code fixed at
 * construction, passing the stored holder and the clicked view.
 */
package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.adapter.RecentSearchAdapter;

/**
 * The action picks which adapter handler runs.
 */
public final class RecentSearchClickListener implements View.OnClickListener {
    public final int action;
    public final RecentSearchAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public RecentSearchClickListener(RecentSearchAdapter adapter,
                                     RecyclerView.ViewHolder holder,
                                     int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // 0: item click, anything else: delete click
        switch (action) {
    case 0:
                // Neither handler returns a value, so the click is simply forwarded.
                adapter.onItemClick(holder, v);
                break;
    // Any nonzero action, negatives included, lands here, so an unrecognised code acts as a
    // delete.
    default:
                adapter.onDeleteClick(holder, v);
                break;
    }
    }
}
