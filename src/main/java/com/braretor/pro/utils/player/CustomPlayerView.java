package com.braretor.pro.utils.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;

import com.braretor.pro.R;

/**
 * A PlayerView where a vertical drag on the left half changes the brightness and on the right
 * half the volume, through the BrightnessVolumeControl set on it. A drag up raises the value; a
 * drag over the full height of the view spans the whole range. Taps still reach PlayerView, so
 * they show and hide the controller.
 */
@UnstableApi
public class CustomPlayerView extends PlayerView {
    private static final long INDICATOR_HIDE_DELAY_MS = 1000;

    private BrightnessVolumeControl brightnessControl;
    private final GestureDetector gestureDetector;
    private boolean dragging = false;
    private boolean draggingLeftHalf = false;
    private TextView indicator;
    private final Runnable hideIndicator = () -> {
        if (indicator != null) indicator.setVisibility(View.GONE);
    };

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || getHeight() == 0) return false;
                if (!dragging) {
                    // Only a mainly vertical drag counts; a sideways one is left alone.
                    if (Math.abs(e2.getY() - e1.getY()) <= Math.abs(e2.getX() - e1.getX())) return false;
                    dragging = true;
                    draggingLeftHalf = e1.getX() < getWidth() / 2f;
                }
                // distanceY is positive when the finger moves up.
                float delta = distanceY / getHeight();
                if (draggingLeftHalf) {
                    showIndicator(getContext().getString(R.string.player_brightness_level,
                            brightnessControl.changeBrightness(delta)));
                } else {
                    showIndicator(getContext().getString(R.string.player_volume_level,
                            brightnessControl.changeVolume(delta)));
                }
                return true;
            }
        });
    }

    public void setBrightnessControl(BrightnessVolumeControl brightnessControl) {
        this.brightnessControl = brightnessControl;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (brightnessControl == null) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (dragging) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragging = false;
                removeCallbacks(hideIndicator);
                postDelayed(hideIndicator, INDICATOR_HIDE_DELAY_MS);
                // The drag is not a tap: PlayerView gets a cancel, so the controller stays as it is.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        super.onTouchEvent(event);
        return true;
    }

    private void showIndicator(String text) {
        if (indicator == null) {
            FrameLayout overlay = getOverlayFrameLayout();
            if (overlay == null) return;
            indicator = new TextView(getContext());
            indicator.setTextColor(Color.WHITE);
            indicator.setBackgroundColor(0x99000000);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            indicator.setPadding(padding, padding / 2, padding, padding / 2);
            overlay.addView(indicator, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        removeCallbacks(hideIndicator);
        indicator.setText(text);
        indicator.setVisibility(View.VISIBLE);
    }
}
