/*
 * Shows a popup where the user picks one of twelve fixed playback rates from 0.25 to 4, highlights
 * the rate now in effect, and reports each pick to a callback. The constructor only stores the
 * activity, orientation, starting rate and callback. showVideoSpeedDialog inflates the layout,
 * builds a new Dialog, paints the button backgrounds, wires every button to one shared click
 * handler, shows the dialog, and then sizes and places its window by orientation. A tap runs
 * onSpeedOptionSelected, which maps the tapped view's id to a rate, stores it in speed, repaints
 * the highlight and notifies the callback. The handler reads the inflated view that
 * showVideoSpeedDialog stores, so it can run only after that method has been called at least once.
 */
package com.braretor.pro.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.braretor.pro.R;

/**
 * Keeps the chosen rate across repeated shows, because speed lives on the instance and not on a
 * given Dialog: reopening the popup highlights whatever was picked last.
 */
public class PlayerSpeedDialog {

    /**
     * The activity is used three ways: for display metrics in dpToPx, for the inflater, and as the
     * owner of each Dialog it creates.
     */
    private final Activity context;
    /**
     * Compared only against ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so any other value
     * (portrait, sensor, unspecified, reverse landscape) gets the bottom-anchored layout.
     */
    private final int orientation;
    /**
     * Null until the first showVideoSpeedDialog call, which is why dismissSpeedDialog checks for
     * null; each show replaces it with a fresh Dialog, so dismissSpeedDialog acts only on the
     * latest one.
     */
    private Dialog playerSpeedDialog;
    /**
     * Root of the inflated layout; updatePlayerSpeed finds all twelve buttons through it, so it
     * must be set by showVideoSpeedDialog before any repaint.
     */
    private View playerSpeedDialogView;
    /**
     * May be null; onSpeedOptionSelected checks it, and then a pick is only stored and
     * highlighted.
     */
    private PlayerSpeedListener listener;
    /**
     * Current rate, seeded by the constructor and overwritten by every tap; updatePlayerSpeed
     * compares it with exact float equality.
     */
    private float speed;
    /**
     * A single handler object is attached to all twelve buttons; which rate was tapped is worked
     * out inside onSpeedOptionSelected from the view id, not from which listener fired.
     */
    private final View.OnClickListener playerSpeedClickListener = this::onSpeedOptionSelected;

    /**
     * Does no view work, so the instance can be built before the activity's views exist; nothing
     * is inflated until showVideoSpeedDialog.
     */
    public PlayerSpeedDialog(@NonNull Activity context, int orientation, float speed, PlayerSpeedListener listener) {
        this.context = context;
        this.orientation = orientation;
        this.speed = speed;
        this.listener = listener;
    }

    /**
     * Scales by the display's logical density, rounded to the nearest pixel. For example, with
     * density 2.0, 350 dp becomes round(350 * 2.0) = 700 px. With density 2.625, 400 dp becomes
     * 1050 px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Landscape places the window at the end edge (right in left-to-right layouts, left in
     * right-to-left ones); every other orientation anchors it at the bottom.
     */
    private int getDialogGravity() {
        int gravity = Gravity.BOTTOM;
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            gravity = Gravity.END;
        }
        return gravity;
    }

    /**
     * Portrait fills the screen width; landscape uses a fixed 350 dp, which at density 3.0 is
     * round(350 * 3.0) = 1050 px.
     */
    private int getPlayerSpeedDialogWidth() {
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            width = dpToPx(350);
        }
        return width;
    }

    /**
     * Portrait uses a fixed 400 dp height (1200 px at density 3.0); landscape fills the height.
     * Combined with the gravity and width above, portrait gives a full-width strip at the bottom
     * and landscape gives a full-height panel at the end edge.
     */
    private int getPlayerSpeedDialogHeight() {
        int height = dpToPx(400);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        return height;
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the layout_width and layout_height of
     * the XML root are not applied; the window size is set explicitly after show instead.
     */
    private View getPlayerSpeedDialogView() {
        return LayoutInflater.from(context).inflate(getPlayerSpeedDialogRes(), null, false);
    }

    /**
     * Public because it backs the method reference in playerSpeedClickListener. Example: tapping
     * the 1.5 button sets speed to 1.5f, repaints so only that button has the selected drawable,
     * then calls the listener with 1.5f. The dialog stays open after a pick, and re-tapping the
     * current rate still notifies the listener.
     */
    public void onSpeedOptionSelected(View v) {
        // Ids are compared in an if/else chain rather than a switch, which keeps it valid when
        // resource ids are not compile-time constants.
        if (v.getId() == R.id.player_speed_0_25) {
            speed = 0.25f;
        } else if (v.getId() == R.id.player_speed_0_5) {
            speed = 0.5f;
        } else if (v.getId() == R.id.player_speed_0_75) {
            speed = 0.75f;
        } else if (v.getId() == R.id.player_speed_1) {
            speed = 1f;
        } else if (v.getId() == R.id.player_speed_1_25) {
            speed = 1.25f;
        } else if (v.getId() == R.id.player_speed_1_5) {
            speed = 1.5f;
        } else if (v.getId() == R.id.player_speed_1_75) {
            speed = 1.75f;
        } else if (v.getId() == R.id.player_speed_2) {
            speed = 2f;
        } else if (v.getId() == R.id.player_speed_2_5) {
            speed = 2.5f;
        } else if (v.getId() == R.id.player_speed_3) {
            speed = 3f;
        } else if (v.getId() == R.id.player_speed_3_5) {
            speed = 3.5f;
        } else if (v.getId() == R.id.player_speed_4) {
            speed = 4f;
        } else {
            speed = 1f;
        }
        // Repaints before notifying, so the highlight already matches the new rate when the
        // callback runs; this needs playerSpeedDialogView to be set.
        updatePlayerSpeed();
        // The callback gets the stored field value, which is one of the twelve rates or the 1f
        // fallback.
        if (listener != null) listener.onVideoSpeedSelected(speed);
    }

    /**
     * Each branch writes all twelve backgrounds, so exactly one button ends up selected and the
     * previous highlight is cleared without tracking which one it was. Adding a rate means adding
     * its id here in every branch, in onSpeedOptionSelected and in the listener wiring.
     */
    private void updatePlayerSpeed() {
        // Exact == works because every rate here (0.25, 0.5, 0.75, 1.25, 1.5, 1.75, 2.5, 3.5 and
        // the whole numbers) is exactly representable as a binary float, so the values stored by
        // onSpeedOptionSelected match these literals bit for bit.
        if (speed == 0.25f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 0.5f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 0.75f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 1f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 1.25f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 1.5f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 1.75f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 2f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 2.5f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 3f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 3.5f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        } else if (speed == 4f) {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_selected);
        } else {
            playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1).setBackgroundResource(R.drawable.shape_player_speed_selected);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setBackgroundResource(R.drawable.shape_player_speed_default);
            playerSpeedDialogView.findViewById(R.id.player_speed_4).setBackgroundResource(R.drawable.shape_player_speed_default);
        }
    }

    /**
     * Can be called before any show or after the dialog has closed; the null check and the
     * isShowing guard make it do nothing then.
     */
    public void dismissSpeedDialog() {
        if (playerSpeedDialog != null && playerSpeedDialog.isShowing()) {
            playerSpeedDialog.dismiss();
        }
    }

    /**
     * Order matters: inflate and set content, style the window, paint the current rate, wire
     * clicks, show, then size and place the window. Each call builds a new Dialog and view, so the
     * highlight is repainted from speed every time.
     */
    public void showVideoSpeedDialog() {
        // The activity owns the dialog, so it is tied to that activity's window.
        playerSpeedDialog = new Dialog(context);
        // The view is stored in the field before setContentView so updatePlayerSpeed and the click
        // wiring below can reach the buttons.
        playerSpeedDialogView = getPlayerSpeedDialogView();
        playerSpeedDialog.setContentView(playerSpeedDialogView);

        if (playerSpeedDialog.getWindow() != null) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own drawables define the visible shape.
            playerSpeedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The animation style is set before show so it applies to the entry transition.
            playerSpeedDialog.getWindow().setWindowAnimations(R.style.PlayerDialogThemeAnimation);
        }

        // The back key and a touch outside both close the dialog; neither notifies the listener,
        // so speed keeps its last value.
        playerSpeedDialog.setCancelable(true);
        playerSpeedDialog.setCanceledOnTouchOutside(true);

        // Paints the highlight from the constructor rate or the last pick before the first frame
        // is shown.
        updatePlayerSpeed();

        // All twelve buttons share the same handler; a button missing from the layout here would
        // make findViewById return null and this call would throw.
        playerSpeedDialogView.findViewById(R.id.player_speed_0_25).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_0_5).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_0_75).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_1).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_1_25).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_1_5).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_1_75).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_2).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_2_5).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_3).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_3_5).setOnClickListener(playerSpeedClickListener);
        playerSpeedDialogView.findViewById(R.id.player_speed_4).setOnClickListener(playerSpeedClickListener);

        // show comes before the window sizing below, and the attributes set there are applied to
        // the already displayed window.
        playerSpeedDialog.show();
        // The close control is looked up through the dialog rather than the stored view; it only
        // dismisses, so it neither changes speed nor calls the listener.
        playerSpeedDialog.findViewById(R.id.track_close).setOnClickListener(v -> playerSpeedDialog.dismiss());

        Window window = playerSpeedDialog.getWindow();
        if (window != null) {
            // Starts from the window's current attributes so that only gravity, width and height
            // change and the other settings, including the animation style, are kept.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = getDialogGravity();
            layoutParams.width = getPlayerSpeedDialogWidth();
            layoutParams.height = getPlayerSpeedDialogHeight();
            // setAttributes commits gravity with the size; setLayout then applies the same width
            // and height, e.g. 1050 px by MATCH_PARENT in landscape at density 3.0.
            window.setAttributes(layoutParams);
            window.setLayout(layoutParams.width, layoutParams.height);
            // Clearing FLAG_DIM_BEHIND stops the window manager from darkening the content behind
            // the dialog while it is open.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @LayoutRes
    private int getPlayerSpeedDialogRes() {
        return R.layout.dialog_player_speed;
    }

    /**
     * Callers implement this to apply the chosen rate. It is invoked from the click handler, so on
     * the main thread, once per tap, and a tap on the rate already in effect still triggers it.
     */
    public interface PlayerSpeedListener {
        void onVideoSpeedSelected(float selectedSpeed);
    }
}
