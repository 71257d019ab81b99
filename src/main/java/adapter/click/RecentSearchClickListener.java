package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.adapter.RecentSearchAdapter;

/**
 * Here position picks which adapter handler runs rather than naming a row.
 */
public final class RecentSearchClickListener implements View.OnClickListener {
    public final int position;
    public final RecentSearchAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public RecentSearchClickListener(RecentSearchAdapter adapter,
                                     RecyclerView.ViewHolder holder,
                                     int position) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // 0: item click, anything else: delete click
        switch (position) {
    case 0:
                adapter.onItemClick(holder, v);
                // Without this break, an item click would also run the delete handler.
                break;
    default:
                adapter.onDeleteClick(holder, v);
                break;
    }
    }
}
