/*
 * Builds and shows a player options menu as an Android dialog, and routes taps on its seven
 * entries to a caller-supplied listener. showPlayerMoreDialog inflates a fresh layout on each
 * call, attaches one shared click handler to every entry, shows the dialog, then positions and
 * sizes its window from the orientation fixed at construction. Six entries close the dialog before
 * notifying the listener. The night entry keeps it open, flips isNightMode and redraws its icon.
 * dismissDialog can be called at any time and does nothing when no dialog is showing.
 */
package com.braretor.pro.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.braretor.pro.R;

public class PlayerMoreDialog {
    private final Activity context;
    /**
     * Compared only against the landscape constant; every other value gets the bottom-anchored,
     * full-width layout.
     */
    private final int orientation;
    private final PlayerMoreListener listener;

    /**
     * Null until the first show call, then replaced on every later call; dismissDialog checks for
     * null.
     */
    private Dialog playerMoreDialog;
    /**
     * Set only in showPlayerMoreDialog, so updateNightModeIcon must not run before the first show.
     */
    private ImageView nightImageView;
    /**
     * Seeded from the show argument and then toggled by night taps; the listener callback carries
     * no value, so callers do not receive the new state.
     */
    private boolean isNightMode = false;

    public interface PlayerMoreListener {
        void onAudioTrackClicked();
        void onVideoQualityClicked();
        void onSubtitleClicked();
        void onPipModeClicked();
        void onCastClicked();
        void onSpeedClicked();
        void onNightModeClicked();
    }

    public PlayerMoreDialog(@NonNull Activity context, int orientation, PlayerMoreListener listener) {
        this.context = context;
        this.orientation = orientation;
        this.listener = listener;
    }

    @LayoutRes
    private int getPlayerMoreDialogRes() {
        return R.layout.dialog_player_more;
    }

    private View getPlayerMoreDialogView() {
        // Inflated without a parent, so the root's layout params are not applied; the window size
        // set after show decides the panel's size.
        return LayoutInflater.from(context).inflate(getPlayerMoreDialogRes(), null, false);
    }

    // Orientation 0 shows the dialog as a side panel, anything else as a bottom sheet
    private int getDialogGravity() {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? Gravity.END : Gravity.BOTTOM;
    }

    private int getPlayerMoreDialogWidth() {
        // With density 2.0, landscape gives a 900 px wide, full-height panel, and any other
        // orientation gives full width by 900 px tall.
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? dpToPx(450) : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private int getPlayerMoreDialogHeight() {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? ViewGroup.LayoutParams.MATCH_PARENT : dpToPx(450);
    }

    /**
     * Scales by the display's logical density, e.g. density 2.0 turns 450 dp into 900 px.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public void showPlayerMoreDialog(boolean nightMode) {
        this.isNightMode = nightMode;

        // Any dialog still showing is closed before a new one is built and replaces the field.
        dismissDialog();
        playerMoreDialog = new Dialog(context);
        View playerMoreDialogView = getPlayerMoreDialogView();
        playerMoreDialog.setContentView(playerMoreDialogView);

        if (playerMoreDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own drawables form the
            // visible edges.
            playerMoreDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            playerMoreDialog.getWindow().setWindowAnimations(R.style.PlayerDialogThemeAnimation);
        }

        playerMoreDialog.setCancelable(true);
        playerMoreDialog.setCanceledOnTouchOutside(true);

        // Audio Track
        playerMoreDialogView.findViewById(R.id.player_more_audio_track).setOnClickListener(clickListener);

        // Video Quality
        playerMoreDialogView.findViewById(R.id.player_more_video).setOnClickListener(clickListener);

        // Subtitle
        playerMoreDialogView.findViewById(R.id.player_more_subtitle).setOnClickListener(clickListener);

        // Pip Mode
        playerMoreDialogView.findViewById(R.id.player_more_pip).setOnClickListener(clickListener);

        // Cast
        playerMoreDialogView.findViewById(R.id.player_more_cast).setOnClickListener(clickListener);

        // Speed
        playerMoreDialogView.findViewById(R.id.player_more_speed).setOnClickListener(clickListener);

        // Night
        playerMoreDialogView.findViewById(R.id.player_more_night).setOnClickListener(clickListener);

        nightImageView = playerMoreDialogView.findViewById(R.id.player_more_night_mode_img);
        updateNightModeIcon();

        playerMoreDialog.show();

        // Dismiss
        playerMoreDialog.findViewById(R.id.track_close).setOnClickListener(this::onCloseClicked);

        // Gravity, width and height are set on the window after it is shown. Clearing
        // FLAG_DIM_BEHIND leaves the player behind the panel undimmed.
        Window window = playerMoreDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = getDialogGravity();
            wlp.width = getPlayerMoreDialogWidth();
            wlp.height = getPlayerMoreDialogHeight();
            window.setAttributes(wlp);
            window.setLayout(wlp.width, wlp.height);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private void onCloseClicked(View view) {
        // Calls dismiss without a null check; this handler is attached only after show has created
        // the dialog.
        playerMoreDialog.dismiss();
    }

    private void updateNightModeIcon() {
        // Changes the icon's background resource, not its image, to mark the selected state.
        nightImageView.setBackgroundResource(isNightMode ? R.drawable.shape_player_more_selected : R.drawable.shape_player_more);
    }

    public void dismissDialog() {
        // The isShowing check makes repeated or early calls harmless.
        if (playerMoreDialog != null && playerMoreDialog.isShowing()) {
            playerMoreDialog.dismiss();
        }
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no listener, every tap, night included, only closes the dialog and leaves
            // isNightMode unchanged.
            if (listener == null) {
                dismissDialog();
            }
            else if (view.getId() == R.id.player_more_audio_track) {
                // The menu is dismissed before the callback, so it is already closed when the
                // listener acts.
                dismissDialog();
                listener.onAudioTrackClicked();
            }
            else if (view.getId() == R.id.player_more_video) {
                dismissDialog();
                listener.onVideoQualityClicked();
            }
            else if (view.getId() == R.id.player_more_subtitle) {
                dismissDialog();
                listener.onSubtitleClicked();
            }
            else if (view.getId() == R.id.player_more_pip) {
                dismissDialog();
                listener.onPipModeClicked();
            }
            else if (view.getId() == R.id.player_more_cast) {
                dismissDialog();
                listener.onCastClicked();
            }
            else if (view.getId() == R.id.player_more_speed) {
                dismissDialog();
                listener.onSpeedClicked();
            }
            else if (view.getId() == R.id.player_more_night) {
                // The dialog stays open here. If it was shown with false, one tap sets true and
                // the selected background, and a second tap restores both.
                isNightMode = !isNightMode;
                updateNightModeIcon();
                listener.onNightModeClicked();
            }
        }
    };
}
