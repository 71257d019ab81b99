package com.braretor.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretor.pro.activity.MainActivity;
import com.braretor.pro.room.AppDatabase;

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
        freshAppDatabase();
        AppDriver.prepareDevice("stubs/remote-config.json");
        MainActivity main = (MainActivity) AppDriver.startApp(1500);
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
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppDriver.settle(50);
        return request.requestedPermissions;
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

    /** The first text of each row (its title). */
    public static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (List<String> row : rows(rv)) titles.add(row.isEmpty() ? "" : row.get(0));
        return titles;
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

    /**
     * Room's database is a process-wide singleton, and Robolectric keeps statics between tests while it gives each
     * test a new application and data folder: closing and forgetting it makes each start open its own, as a fresh
     * install would.
     */
    public static void freshAppDatabase() {
        try {
            Field field = AppDatabase.class.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            AppDatabase db = (AppDatabase) field.get(null);
            if (db != null) db.close();
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
