/*
 * Shows a bottom-sheet picker for six sort orders and reports the chosen one through SortListener.
 * showDialog inflates the layout, looks up six icon and label pairs, highlights the order passed
 * in, and wires the row, close, no and yes buttons. A row tap only recolours the rows and records
 * its order in selectedSortType. Only the yes button passes that value to onSortData and then
 * dismisses; close and no dismiss without reporting. The view fields are assigned only in
 * showDialog, so the setSortNSelected helpers depend on it having run first.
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

import androidx.annotation.NonNull;

import com.braretor.pro.R;
import com.braretor.pro.utils.enums.SortType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.color.MaterialColors;

public class SortDialog {

    /**
     * Used both to build the dialog and to resolve the theme colour attributes that mark the
     * selected and unselected rows.
     */
    private final Activity ctx;
    /**
     * Null until the first showDialog call, which dismissDialog checks for; each later call
     * replaces it with a new dialog.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Called only from onYesClick and not checked for null there.
     */
    private final SortListener listener;

    /**
     * Every showDialog call overwrites this through one of the six setters, including the fallback
     * branch, so after a show the yes button never reports this initial value unchanged unless the
     * caller passed DATE_DESC.
     */
    private int selectedSortType = SortType.DATE_DESC.getSortType();

    /**
     * Index n of these icons and labels matches row llSortN and helper setSortNSelected; each
     * helper recolours all twelve views.
     */
    private ImageView imgSort1, imgSort2, imgSort3, imgSort4, imgSort5, imgSort6;
    private TextView textSort1, textSort2, textSort3, textSort4, textSort5, textSort6;

    public SortDialog(@NonNull Activity ctx, SortListener listener) {
        this.ctx = ctx;
        this.listener = listener;
    }

    /**
     * The null check covers a dialog that was never shown, and the isShowing check skips one
     * already closed.
     */
    public void dismissDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * The layout is inflated with no parent because setContentView supplies the container, which
     * is why the lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    public void showDialog(int currentSortType) {
        // A fresh dialog and view are built on each call, so the view fields and dismissDialog
        // always refer to the most recent one.
        bottomSheetDialog = new BottomSheetDialog(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_sort, null, false);
        bottomSheetDialog.setContentView(view);

        // Clearing the Material sheet container's background leaves only the inflated layout's own
        // background visible; if the container is not found, the step is skipped.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.braretor.pro.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // These lookups must come before the selection code below, since each setter dereferences
        // all twelve fields.
        imgSort1 = view.findViewById(R.id.imgSort1);
        imgSort2 = view.findViewById(R.id.imgSort2);
        imgSort3 = view.findViewById(R.id.imgSort3);
        imgSort4 = view.findViewById(R.id.imgSort4);
        imgSort5 = view.findViewById(R.id.imgSort5);
        imgSort6 = view.findViewById(R.id.imgSort6);
        textSort1 = view.findViewById(R.id.txSort1);
        textSort2 = view.findViewById(R.id.txSort2);
        textSort3 = view.findViewById(R.id.txSort3);
        textSort4 = view.findViewById(R.id.txSort4);
        textSort5 = view.findViewById(R.id.txSort5);
        textSort6 = view.findViewById(R.id.txSort6);

        // Load currently selected sort
        if (currentSortType == SortType.NAME_ASC.getSortType()) {
            setSort1Selected();
        } else if (currentSortType == SortType.NAME_DESC.getSortType()) {
            setSort2Selected();
        } else if (currentSortType == SortType.DATE_ASC.getSortType()) {
            setSort3Selected();
        } else if (currentSortType == SortType.DATE_DESC.getSortType()) {
            setSort4Selected();
        } else if (currentSortType == SortType.SIZE_DESC.getSortType()) {
            // Rows five and six hold size descending then ascending, the reverse of the name and
            // date rows, where ascending comes first.
            setSort5Selected();
        } else if (currentSortType == SortType.SIZE_ASC.getSortType()) {
            setSort6Selected();
        } else {
            // A value matching none of the six highlights row one, so pressing yes without
            // touching a row reports NAME_ASC rather than the value passed in.
            setSort1Selected();
        }

        // Row taps change only the highlight and selectedSortType; nothing reaches the listener
        // until yes.
        view.findViewById(R.id.llSort1).setOnClickListener(this::selectSort1);
        view.findViewById(R.id.llSort2).setOnClickListener(this::selectSort2);
        view.findViewById(R.id.llSort3).setOnClickListener(this::selectSort3);
        view.findViewById(R.id.llSort4).setOnClickListener(this::selectSort4);
        view.findViewById(R.id.llSort5).setOnClickListener(this::selectSort5);
        view.findViewById(R.id.llSort6).setOnClickListener(this::selectSort6);

        // Close and no both discard the pending choice; the next showDialog resets the highlight
        // from its argument.
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(this::onCloseClick);
        view.findViewById(R.id.tv_no).setOnClickListener(this::onNoClick);
        view.findViewById(R.id.tv_yes).setOnClickListener(this::onYesClick);

        bottomSheetDialog.show();
    }

    /**
     * Each selectSortN takes a View only to fit the click-listener method reference; the View is
     * ignored.
     */
    public void selectSort1(View view) {
        setSort1Selected();
    }

    public void selectSort2(View view) {
        setSort2Selected();
    }

    public void selectSort3(View view) {
        setSort3Selected();
    }

    public void selectSort4(View view) {
        setSort4Selected();
    }

    public void selectSort5(View view) {
        setSort5Selected();
    }

    public void selectSort6(View view) {
        setSort6Selected();
    }

    /**
     * Dismisses without calling the listener.
     */
    public void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Behaves the same as close: the selection is dropped and the listener is not called.
     */
    public void onNoClick(View view) {
        dismissDialog();
    }

    /**
     * The listener receives the value before the dialog is dismissed, so it runs while the sheet
     * is still on screen.
     */
    public void onYesClick(View view) {
        listener.onSortData(selectedSortType);
        dismissDialog();
    }

    /**
     * Every setter follows this pattern: its own row's icon and label get in_accent, the other
     * five get in_title_sub, and black is used when an attribute cannot be resolved. It then
     * records the row's sort type, so highlight and selectedSortType always change together.
     */
    private void setSort1Selected() { // Name Ascending
        imgSort1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgSort2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort3.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort4.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort5.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort6.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        textSort1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        textSort2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort3.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort4.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort5.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort6.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        selectedSortType = SortType.NAME_ASC.getSortType();
    }

    /**
     * Row two in accent, rows one and three to six in the sub-title colour; records NAME_DESC.
     */
    private void setSort2Selected() { // Name Descending
        imgSort1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgSort3.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort4.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort5.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort6.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        textSort1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        textSort3.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort4.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort5.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort6.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        selectedSortType = SortType.NAME_DESC.getSortType();
    }

    /**
     * Row three in accent, the rest in the sub-title colour; records DATE_ASC.
     */
    private void setSort3Selected() { // Date Ascending
        imgSort1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort3.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgSort4.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort5.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort6.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        textSort1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort3.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        textSort4.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort5.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort6.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        selectedSortType = SortType.DATE_ASC.getSortType();
    }

    /**
     * Row four in accent, the rest in the sub-title colour; records DATE_DESC.
     */
    private void setSort4Selected() { // Date Descending
        imgSort1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort3.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort4.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgSort5.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort6.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        textSort1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort3.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort4.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        textSort5.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort6.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        selectedSortType = SortType.DATE_DESC.getSortType();
    }

    /**
     * Row five in accent, the rest in the sub-title colour; records SIZE_DESC.
     */
    private void setSort5Selected() { // Size Descending
        imgSort1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort3.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort4.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort5.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgSort6.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        textSort1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort3.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort4.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort5.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        textSort6.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));

        selectedSortType = SortType.SIZE_DESC.getSortType();
    }

    /**
     * Row six in accent, the rest in the sub-title colour; records SIZE_ASC.
     */
    private void setSort6Selected() { // Size Ascending
        imgSort1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort3.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort4.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort5.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgSort6.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));

        textSort1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort3.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort4.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort5.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        textSort6.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));

        selectedSortType = SortType.SIZE_ASC.getSortType();
    }

    /**
     * Receives the integer from SortType.getSortType for the confirmed row, only when yes is
     * pressed.
     */
    public interface SortListener {
        void onSortData(int sortType);
    }
}
