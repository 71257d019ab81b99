/*
 * Hosts four tab screens (home, browser, device, settings) that take turns in one fragment
 * container, switched by the bottom navigation bar. The chosen tab is kept as a position from 0 to
 * 3, saved with the instance state and used on restore to rebuild the same tab, title and selected
 * bar item. A contextual action mode lets the home or device fragment delete its selected items:
 * fragments start it, update its title and end it, and this class forwards the delete click and
 * the teardown back to whichever of those fragments is showing. On first launch a terms dialog
 * blocks use until the user accepts, which clears the "firstTime" flag in the "push" preferences,
 * or declines, which closes the activity.
 */
package com.braretor.pro.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.appcompat.view.ActionMode;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;

import com.braretor.pro.R;
import com.braretor.pro.base.BaseActivity;
import com.braretor.pro.databinding.ActivityMainBinding;
import com.braretor.pro.fragment.FragmentHome;
import com.braretor.pro.fragment.FragmentHomeDevice;
import com.braretor.pro.fragment.FragmentHomeSettings;
import com.braretor.pro.fragment.FragmentHomeWeb;
import com.braretor.pro.utils.GDPRChecker;
import com.braretor.pro.utils.dialog.DialogUtil;

import app.dispatch3.SwitchDispatcher;
import app.ui.MainDialogClickListener;

import java.util.Objects;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Tab position: 0 home, 1 browser, 2 device, 3 settings; set on each tab selection and written
     * to the saved state.
     */
    private int currentFragPos = 0;
    /**
     * Null while no action mode is open; used by startActionMode to avoid opening a second one.
     */
    private ActionMode actionMode;
    private final ActionMode.Callback callback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Turns off the collapsing title so it does not show behind the action bar;
            // onDestroyActionMode turns it back on.
            binding.collapsingToolbar.setTitleEnabled(false);
            getMenuInflater().inflate(R.menu.menu_action_mode_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_action_mode_delete) {
                // Only the home and device fragments handle deletion; any other fragment in the
                // container ignores the click, but the item still counts as handled.
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (currentFragment instanceof FragmentHome) {
                    ((FragmentHome) currentFragment).onDeleteSelected();
                } else if (currentFragment instanceof FragmentHomeDevice) {
                    ((FragmentHomeDevice) currentFragment).onDeleteSelected();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the field so a later startActionMode call can open a new mode; the fragment
            // is told afterwards so it can drop its selection.
            clearActionMode(MainActivity.this);
            binding.collapsingToolbar.setTitleEnabled(true);
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof FragmentHome) {
                ((FragmentHome) currentFragment).onActionModeDestroyed();
            } else if (currentFragment instanceof FragmentHomeDevice) {
                ((FragmentHomeDevice) currentFragment).onActionModeDestroyed();
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    @SuppressLint("UnsafeIntentLaunch")
    @OptIn(markerClass = UnstableApi.class)
    public void onPreCreate() {

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Shows the exit dialog in place of the default back handling, so back never closes the
        // activity directly.
        DialogUtil.ExitDialog(this);
    }

    @Override
    public void onCompleteCreate() {
        setSupportActionBar(findViewById(R.id.toolbar));
        GDPRChecker gdprChecker = new GDPRChecker(this);
        gdprChecker.check();
        displayFragment(FragmentHome.newInstance());
        initBottomView();
        // The terms dialog appears while "firstTime" is true, which also covers a first launch
        // with no stored value; only acceptTerms stores false.
        SharedPreferences pushPref = getSharedPreferences("push", MODE_PRIVATE);
        boolean first = pushPref.getBoolean("firstTime", true);
        if (first) {
            showTermServicesDialog();
        }
    }

    @Override
    public void onPostCreate() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button follows the same path as the back key and shows the exit
        // dialog.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which falls through to the home branch. For
        // example, a saved 2 rebuilds the device fragment with the device title and selects the
        // device item.
        int selectedPosition = savedInstanceState.getInt("STATE_SELECTED_POSITION");
        currentFragPos = selectedPosition;
        Fragment fragment;
        int menuItemId;
        String title;

        if (selectedPosition == 1) {
            fragment = FragmentHomeWeb.newInstance();
            title = getString(R.string.nav_browser);
            menuItemId = R.id.main_bottom_browser;
        } else if (selectedPosition == 2) {
            fragment = FragmentHomeDevice.newInstance();
            title = getString(R.string.nav_device);
            menuItemId = R.id.main_bottom_device;
        } else if (selectedPosition == 3) {
            fragment = FragmentHomeSettings.newInstance();
            title = getString(R.string.nav_settings);
            menuItemId = R.id.main_bottom_settings;
        } else {
            fragment = FragmentHome.newInstance();
            title = getString(R.string.nav_home);
            menuItemId = R.id.main_bottom_home;
        }

        displayFragment(fragment);
        binding.bottomNavigationView.setSelectedItemId(menuItemId);
        binding.collapsingToolbar.setTitle(title);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab position that onRestoreInstanceState reads back.
        outState.putInt("STATE_SELECTED_POSITION", currentFragPos);
    }

    /**
     * Replace removes whatever fragment is in the container, so only one tab fragment is attached
     * at a time.
     */
    private void displayFragment(@NonNull Fragment fragment) {
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    // initialize bottom navigation view and bind listener
    private void initBottomView() {
        binding.bottomNavigationView.setOnItemSelectedListener(this::handleBottomItemSelected);
        // Reselecting the current tab is handled by a separate listener and does not rebuild the
        // fragment.
        binding.bottomNavigationView.setOnItemReselectedListener(new SwitchDispatcher(13));
        // Marks home as the selected item so the bar matches the home fragment that
        // onCompleteCreate already displayed.
        binding.bottomNavigationView.setSelectedItemId(R.id.main_bottom_home);
    }

    // handle bottom navigation view selection and display the required fragment
    private boolean handleBottomItemSelected(MenuItem menuItem) {
        // Stays null for an unknown item id, which skips the title change and returns false.
        Fragment fragment = null;
        if (menuItem.getItemId() == R.id.main_bottom_home) {
            fragment = FragmentHome.newInstance();
            currentFragPos = 0;
        } else if (menuItem.getItemId() == R.id.main_bottom_browser) {
            fragment = FragmentHomeWeb.newInstance();
            currentFragPos = 1;
        } else if (menuItem.getItemId() == R.id.main_bottom_device) {
            fragment = FragmentHomeDevice.newInstance();
            currentFragPos = 2;
        } else if (menuItem.getItemId() == R.id.main_bottom_settings) {
            fragment = FragmentHomeSettings.newInstance();
            currentFragPos = 3;
        }

        // The item's own menu title becomes the toolbar title; returning true lets the bar show
        // the item as selected.
        if (fragment != null) {
            binding.collapsingToolbar.setTitle(menuItem.getTitle());
            displayFragment(fragment);
            return true;
        }
        return false;
    }

    // ignore the reselection of bottom item view
    private static void handleBottomItemReselected(MenuItem menuItem) {

    }

    /**
     * Static entry points let code outside the class call the private tab handlers, with the
     * activity passed in explicitly.
     */
    public static boolean dispatchBottomItemSelected(MainActivity activity, MenuItem menuItem) {
        return activity.handleBottomItemSelected(menuItem);
    }

    public static void dispatchBottomItemReselected(MenuItem menuItem) {
        handleBottomItemReselected(menuItem);
    }

    private void acceptTerms(Dialog dialog, View v) {
        SharedPreferences pushPref = getSharedPreferences("push", MODE_PRIVATE);
        SharedPreferences.Editor editor = pushPref.edit();
        // Storing false stops the terms dialog from showing on later launches.
        editor.putBoolean("firstTime", false);
        editor.apply();
        dialog.dismiss();
    }

    /**
     * Declining saves nothing, so the dialog shows again on the next launch; finish closes this
     * activity.
     */
    private void declineTerms(Dialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    /**
     * Static wrappers that expose the private accept and decline actions, taking the activity and
     * dialog as arguments.
     */
    public static void dispatchAcceptTerms(MainActivity activity, Dialog dialog, View v) {
        activity.acceptTerms(dialog, v);
    }

    public static void dispatchDeclineTerms(MainActivity activity, Dialog dialog, View v) {
        activity.declineTerms(dialog, v);
    }

    // show terms and services dialog and bind button actions
    private void showTermServicesDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_term_of_services);
        // Not cancelable, so back or an outside tap cannot dismiss it; only the two buttons close
        // it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the dialog window's current attributes and then sets full width and height; they
        // are applied only after show, at the end of the method.
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        CardView bt_decline = dialog.findViewById(R.id.bt_decline);
        CardView bt_accept = dialog.findViewById(R.id.bt_accept);
        TextView textView = dialog.findViewById(R.id.terms_text_view);
        // The terms string is parsed as HTML so its markup is displayed as formatting.
        textView.setText(Html.fromHtml(getString(R.string.terms_condition_text),
                Html.FROM_HTML_MODE_LEGACY));
        // The accept button's listener is built with 0 and the decline button's with 1.
        bt_accept.setOnClickListener(new MainDialogClickListener(this, dialog, 0));
        bt_decline.setOnClickListener(new MainDialogClickListener(this, dialog, 1));
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(layoutParams);
    }

    /**
     * Hides the collapsing title and blanks the toolbar title while showing the extra toolbar;
     * hideStreamingToolbar undoes the visibility and title change.
     */
    public void showStreamingToolbar() {
        binding.emptyListToolbar.setVisibility(View.VISIBLE);
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.appBarLayout.setExpanded(true);
        binding.toolbar.setTitle("");
    }

    public void hideStreamingToolbar() {
        binding.emptyListToolbar.setVisibility(View.GONE);
        binding.collapsingToolbar.setTitleEnabled(true);
        binding.appBarLayout.setExpanded(true);
    }

    /**
     * Does nothing if a mode is already open, so repeated calls from a fragment do not stack
     * modes.
     */
    public void startActionMode() {
        if (actionMode == null) {
            actionMode = startSupportActionMode(callback);
        }
    }

    /**
     * Finishing runs onDestroyActionMode, which clears the field and notifies the fragment.
     */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Needs an open action mode from startActionMode; for example, 3 sets the title to "3
     * selected".
     */
    public void updateActionModeTitle(int selectedCount) {
        actionMode.setTitle(selectedCount + " selected");
    }

    /**
     * Static so the callback can reset the field on the activity it belongs to.
     */
    public static void clearActionMode(MainActivity activity) {
        activity.actionMode = null;
    }
}
