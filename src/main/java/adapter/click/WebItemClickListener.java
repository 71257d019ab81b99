/*
 * Forwards a click on a list row to the shared adapter: one listener is built per view holder and
 * action code, and onClick passes that holder and the clicked view on.
 */
package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.adapter.WebAdapter;

public final class WebItemClickListener implements View.OnClickListener {
    public final WebAdapter adapter;
    // 0 handles an item click, any other value a trash click
    public final int action;
    public final RecyclerView.ViewHolder holder;
    
    /**
     * The holder is stored, not its position, so the adapter reads the row's current state when
     * the click happens.
     */
    public WebItemClickListener(WebAdapter adapter, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                this.adapter.handleItemClick(this.holder, view);
                break;
            // Every non-zero action code lands here, so any unknown code is handled as a trash
            // click.
            default:
                this.adapter.handleTrashClick(this.holder, view);
        }

    }
}
