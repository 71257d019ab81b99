package app.home.device;

import android.view.View;

import com.braretor.pro.fragment.FragmentHomeWeb;

/**
 * Routes a click to a handler of the held FragmentHomeWeb.
 */
public final class HomeWebClickListener implements View.OnClickListener {

    // Selects which web handler a click is routed to.
    public final int option;
    public final FragmentHomeWeb web;

    public HomeWebClickListener(final FragmentHomeWeb web, final int option) {
        this.option = option;
        this.web = web;
    }

    @Override
    public final void onClick(final View v) {
        switch (option) {
            case 0:
                web.onSearchClick(v);
                break;
            // Any code other than 0 runs the empty-action handler.
            default:
                web.onEmptyActionClick(v);
                break;
        }
    }
}
