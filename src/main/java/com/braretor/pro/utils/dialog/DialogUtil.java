/*
 * Shows two confirmation bottom sheets, one to exit the activity and one to delete, both from the
 * same dialog_app layout. The current sheet and its root view live in static fields, so the static
 * click handlers can close the sheet without holding a reference to it. Each show method first
 * dismisses and drops any earlier sheet, so only one sheet is tracked at a time. Confirming exit
 * closes the sheet and then finishes the activity. The delete handlers close the sheet and then
 * report onDelete or onCancel to a DeleteListener.
 */
package com.braretor.pro.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretor.pro.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.InsertCallback;
import dialogs.ExitSheetClickListener;

@SuppressLint("InflateParams, StaticFieldLeak")
public class DialogUtil {

    /**
     * Shared by both dialogs and overwritten by each show call.
     */
    private static View dialogView;
    /**
     * Every handler below dismisses whatever sheet this field holds when it runs, so it must
     * already be set; either show method sets it before wiring the buttons.
     */
    private static BottomSheetDialog bottomSheetDialog;

    /**
     * Always throws, so the class is never instantiated, not even through reflection.
     */
    private DialogUtil() {
        throw new IllegalStateException("Utility class");
    }

    private static void onExitCloseClick(View view) {
        bottomSheetDialog.dismiss();
    }

    private static void onExitNoClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * The sheet is dismissed before the activity finishes.
     */
    private static void onExitYesClick(Activity ctx, View view) {
        bottomSheetDialog.dismiss();
        ctx.finish();
    }


    public static void ExitDialog(Activity ctx) {

        // An earlier sheet, from either dialog, is closed and forgotten before the new one
        // replaces it.
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            bottomSheetDialog = null;
        }

        bottomSheetDialog = new BottomSheetDialog(ctx);

        dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_app, null, false);

        bottomSheetDialog.setContentView(dialogView);

        // design_bottom_sheet is the Material container that wraps the content, and clearing its
        // background lets the layout's own shape show through. The lookup can return null, hence
        // the check.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ((ImageView) dialogView.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_exit);

        ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText(R.string.exit);

        ((TextView) dialogView.findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_exit);


        dialogView.findViewById(R.id.iv_dialog_close).setOnClickListener(new ExitSheetClickListener(0));

        dialogView.findViewById(R.id.tv_dialog_no).setOnClickListener(new ExitSheetClickListener(1));

        // The lambda captures ctx, so pressing yes finishes the activity that opened this sheet.
        dialogView.findViewById(R.id.tv_dialog_yes).setOnClickListener(v -> handleExitYes(ctx, v));

        bottomSheetDialog.show();

    }

    /**
     * Closing with the icon counts as a cancel, just like pressing no.
     */
    private static void onTrashCloseClick(DeleteListener listener, View view) {
        bottomSheetDialog.dismiss();
        listener.onCancel();
    }


    private static void onTrashNoClick(DeleteListener listener, View view) {
        bottomSheetDialog.dismiss();
        listener.onCancel();
    }

    /**
     * The sheet closes before onDelete runs, so the listener sees it already dismissed.
     */
    private static void onTrashYesClick(DeleteListener listener, View view) {
        bottomSheetDialog.dismiss();
        listener.onDelete();
    }

    /**
     * Set up the same way as ExitDialog, with the trash icon and delete text in place of the exit
     * ones.
     */
    public static void TrashDialog(Activity ctx, DeleteListener deleteListener) {

        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
            bottomSheetDialog = null;
        }

        bottomSheetDialog = new BottomSheetDialog(ctx);

        dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_app, null, false);

        bottomSheetDialog.setContentView(dialogView);

        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ((ImageView) dialogView.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_trash);

        ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText(R.string.delete);

        ((TextView) dialogView.findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_delete);


        // All three buttons get the same deleteListener and differ only in the index passed
        // alongside it.
        dialogView.findViewById(R.id.iv_dialog_close).setOnClickListener(new InsertCallback(deleteListener, 0));

        dialogView.findViewById(R.id.tv_dialog_no).setOnClickListener(new InsertCallback(deleteListener, 1));

        dialogView.findViewById(R.id.tv_dialog_yes).setOnClickListener(new InsertCallback(deleteListener, 2));

        bottomSheetDialog.show();

    }

    // Entry points used by the click listeners of the exit and trash dialogs
    public static void handleTrashClose(DeleteListener listener, View view) {
        onTrashCloseClick(listener, view);
    }

    public static void handleExitNo(View view) {
        onExitNoClick(view);
    }

    public static void handleExitClose(View view) {
        onExitCloseClick(view);
    }

    public static void handleTrashNo(DeleteListener listener, View view) {
        onTrashNoClick(listener, view);
    }

    public static void handleExitYes(Activity ctx, View view) {
        onExitYesClick(ctx, view);
    }

    public static void handleTrashYes(DeleteListener listener, View view) {
        onTrashYesClick(listener, view);
    }

    /**
     * Through the handleTrash handlers, one press calls exactly one of these, always after the
     * sheet has been dismissed.
     */
    public interface DeleteListener {
        void onDelete ();

        void onCancel ();
    }

}
