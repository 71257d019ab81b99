package app.dispatch3;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.braretor.pro.activity.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Reselect listener of the main screen's bottom navigation; 13 is the only type in use.
 */
public final class SwitchDispatcher implements NavigationBarView.OnItemReselectedListener {
    public final int type;

    public SwitchDispatcher(int type) {
        this.type = type;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
    public final void onNavigationItemReselected(@NonNull MenuItem menuItem) {
        MainActivity.dispatchBottomItemReselected(menuItem);
    }
}
