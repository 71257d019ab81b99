package com.braretor.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braretor.pro.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The person's steps on the way to the Device tab and on its lists, on top of AppDriver: start the app, accept the
 * terms, tap the Device tab, answer the media permission, wait for lists, read and tap rows.
 */
public final class DeviceDriver {
    private DeviceDriver() {
    }

    /**
     * Starts the app from the launcher (the store must be installed first), accepts the terms and taps the Device
     * tab. Returns the main screen; the tab has asked for its permission by then.
     */
    public static MainActivity openDeviceTab() {
        AppDriver.prepareDevice("stubs/remote-config.json");
        Activity screen = AppDriver.startApp(1500);
        // A slow machine may take longer to leave the splash.
        for (int i = 0; i < 10 && !(screen instanceof MainActivity); i++) {
            Intent next = AppDriver.awaitStartedActivity(1500);
            if (next != null && next.getComponent() != null) screen = AppDriver.start(next).get();
        }
        MainActivity main = (MainActivity) screen;
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing() && terms.findViewById(R.id.bt_accept) != null) {
            terms.findViewById(R.id.bt_accept).performClick();
        }
        main.findViewById(R.id.main_bottom_device).performClick();
        AppDriver.settle(200);
        return main;
    }

    /** The permissions the screen asked for last, answered Allow or Deny (null if none was asked). */
    public static String[] answerPermission(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return null;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // As the system's answer does: the activity may ask again afterwards (otherwise a new ask is refused).
        try {
            Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            pending.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppDriver.settle(50);
        return request.requestedPermissions;
    }

    /** The screen's list once it shows rows (background loads post back). */
    public static RecyclerView loaded(Activity screen) {
        RecyclerView rv = screen.findViewById(R.id.rv);
        if (!await(() -> rv.getAdapter() != null && rv.getVisibility() == View.VISIBLE
                && rv.getAdapter().getItemCount() > 0, 5000)) {
            throw new AssertionError("no list shown");
        }
        return rv;
    }

    /** Opens the view options (toolbar menu), taps these rows of the dialog, then OK. */
    public static void chooseViewOptions(Activity screen, int... ids) {
        shadowOf(screen).clickMenuItem(R.id.action_grid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : ids) dialog.findViewById(id).performClick();
        dialog.findViewById(R.id.tv_yes).performClick();
        AppDriver.settle(50);
    }

    /** Opens the toolbar's search and types the query. */
    public static void search(Activity screen, String query) {
        MenuItem item = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        AppDriver.settle(50);
    }

    /** Waits for the screen to start this activity for a result (skipping other starts, such as the permission asks). */
    public static ShadowActivity.IntentForResult awaitStarted(Activity screen, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        boolean found = await(() -> {
            started[0] = shadowOf(screen).getNextStartedActivityForResult();
            return started[0] != null && started[0].intent.getComponent() != null
                    && type.getName().equals(started[0].intent.getComponent().getClassName());
        }, 3000);
        if (!found) throw new AssertionError(type.getSimpleName() + " not started");
        return started[0];
    }

    /** Runs the main looper until the condition holds (background loads post back), at most millis. */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            AppDriver.settle(30);
            if (condition.getAsBoolean()) {
                AppDriver.settle(30);
                return true;
            }
        }
        return condition.getAsBoolean();
    }

    /** The list's rows as laid out, each as its shown texts. */
    public static List<List<String>> rows(RecyclerView rv) {
        List<List<String>> rows = new ArrayList<>();
        if (rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE) return rows;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = holder(rv, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            rows.add(texts);
        }
        return rows;
    }

    /** The title of each row. */
    public static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        if (rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE) return titles;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) holder(rv, i).itemView.findViewById(R.id.tv_list_title)).getText().toString());
        }
        return titles;
    }

    /** A finger drags down from the top of the list and lets go. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = 20;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 12; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 13 * 16, MotionEvent.ACTION_UP, x, y + 12 * 60, 0));
        AppDriver.settle(100);
        // The spinner's settle animation, at whose end the layout tells its listener, does not run under
        // Robolectric: once the pull has set it refreshing, that last step is done here.
        if (layout.isRefreshing()) {
            try {
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The row at this position, scrolled into view and laid out. */
    public static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth() > 0 ? rv.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight() > 0 ? rv.getHeight() : 1920, View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            AppDriver.settle(20);
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) throw new IllegalStateException("row " + position + " not laid out");
        return holder;
    }

    /** The row whose texts include this one. */
    public static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = holder(rv, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts);
            if (texts.contains(text)) return holder.itemView;
        }
        throw new IllegalStateException("no row shows " + text);
    }

    /** Taps an item of the action mode bar (the contextual bar that selection opens). */
    public static void tapActionModeItem(Activity activity, int id) {
        ActionMenuView bar = actionMenuWith(activity.getWindow().getDecorView(), id);
        if (bar == null) throw new IllegalStateException("no action mode item " + id);
        bar.getMenu().performIdentifierAction(id, 0);
        AppDriver.settle(50);
    }

    private static ActionMenuView actionMenuWith(View view, int id) {
        if (view instanceof ActionMenuView && ((ActionMenuView) view).getMenu().findItem(id) != null
                && view.isShown()) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ActionMenuView found = actionMenuWith(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts of a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
