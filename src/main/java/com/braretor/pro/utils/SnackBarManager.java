/*
 * Shows a snackbar whose content is a custom layout with a close icon and an action label, sized
 * to wrap and placed with fixed margins. Callers chain getInstance, with and actionClickListener
 * before showSnackBar. with must come first because showSnackBar needs the context and root view.
 * Each instance tracks only its own snackbar: showing again dismisses the previous one. Either
 * button dismisses it, and the action runs the listener first.
 */
package com.braretor.pro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.braretor.pro.R;
import com.google.android.material.snackbar.Snackbar;

@SuppressLint("RestrictedApi")
public class SnackBarManager {

    private Context mContext;
    private View mRootView;
    private View.OnClickListener mActionClickListener;
    /**
     * Snackbar currently shown by this instance, or null once dismissed; nulling it makes a second
     * dismiss a no-op.
     */
    private Snackbar mSnackbar;

    private void updateSnackBarParams(Snackbar.SnackbarLayout layout) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        // Transparent so only the custom layout's own background is visible, not the default
        // snackbar box.
        layout.setBackgroundColor(Color.TRANSPARENT);
    }

    private void updateSnackBarMargins(Snackbar.SnackbarLayout layout) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Example: at density 2.0 the sides and top get 48 px and the bottom 160 px, keeping the
        // bar clear of the bottom edge.
        params.setMargins(dpToPx(24), dpToPx(24), dpToPx(24), dpToPx(80));
        layout.setLayoutParams(params);
    }

    @SuppressLint("InflateParams")
    private View getInflatedCustomView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because showSnackBar attaches it to the snackbar layout
        // itself.
        View view = inflater.inflate(R.layout.custom_snackbar, null);
        AppCompatImageView closeImage = view.findViewById(R.id.snackbar_close_action);
        closeImage.setOnClickListener(this::handleCloseClick);
        AppCompatTextView actionText = view.findViewById(R.id.snackbar_action);
        actionText.setOnClickListener(this::handleActionClick);
        return view;
    }

    private void dismissSnackBar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates; for example, 24 dp at density 2.75 gives
        // 66 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static SnackBarManager getInstance() {
        // Each call builds a new object, so context, root view and listener set on one manager are
        // never shared with another.
        return new SnackBarManager();
    }

    public void handleActionClick(View view) {
        // actionClickListener must have been set before the action is tapped; the listener runs
        // before the snackbar is dismissed.
        mActionClickListener.onClick(view);
        dismissSnackBar();
    }

    public void handleCloseClick(View view) {
        dismissSnackBar();
    }

    public SnackBarManager actionClickListener(View.OnClickListener onClickListener) {
        mActionClickListener = onClickListener;
        return this;
    }

    public void showSnackBar() {
        dismissSnackBar();
        // The message is empty because the visible content comes from the custom view added below.
        mSnackbar = Snackbar.make(mContext, mRootView, "", Snackbar.LENGTH_SHORT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) mSnackbar.getView();
        // Padding is removed so the custom view reaches the snackbar's edges.
        layout.setPadding(0, 0, 0, 0);
        layout.addView(getInflatedCustomView());
        updateSnackBarParams(layout);
        updateSnackBarMargins(layout);
        mSnackbar.show();
    }

    public SnackBarManager with(Context context, View rootView) {
        mContext = context;
        mRootView = rootView;
        return this;
    }

}
