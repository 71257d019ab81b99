/*
 * Shows a bottom sheet where the user picks a view mode (folder or file), a layout (list or grid)
 * and one of six sort orders. When the user confirms, it reports the three choices as int codes
 * through SortListener. showDialog builds the sheet, binds every icon and label into fields, marks
 * the incoming values as selected and wires the click handlers. Each click calls one of the
 * set...Selected helpers, which recolours its group and records the choice in the matching
 * selected field. Those three fields are the only selection state: confirm passes them to the
 * listener and then closes, while close and no just close.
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
import com.braretor.pro.utils.enums.LayoutViewMode;
import com.braretor.pro.utils.enums.SortType;
import com.braretor.pro.utils.enums.ViewMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.color.MaterialColors;

public class ViewModeDialog {
    /**
     * The Activity is used both to build the dialog and as the theme source for every
     * MaterialColors lookup.
     */
    private final Activity ctx;

    /**
     * These view references stay null until showDialog binds them from the inflated layout. They
     * are rebound on every call, so they point at the most recently shown sheet.
     */
    private ImageView imgViewMode1, imgViewMode2, imgLayoutViewMode1, imgLayoutViewMode2;
    private ImageView imgSort1, imgSort2, imgSort3, imgSort4, imgSort5, imgSort6;
    private TextView txViewMode1, txViewMode2, txLayoutViewMode1, txLayoutViewMode2;
    private TextView textSort1, textSort2, textSort3, textSort4, textSort5, textSort6;

    /**
     * showDialog overwrites all three before the sheet appears. These starting values reach the
     * listener only if onConfirmClicked is called directly without showDialog.
     */
    private int selectedViewMode = ViewMode.FILE.getViewMode();
    private int selectedLayoutViewMode = LayoutViewMode.LIST.getLayoutViewMode();
    private int selectedSortType = SortType.DATE_DESC.getSortType();

    /**
     * Holds only the latest dialog, and dismissDialog acts on this one alone.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Called only from onConfirmClicked, with no null check, so it must be non-null whenever
     * confirm can be clicked.
     */
    private final SortListener listener;

    public ViewModeDialog(@NonNull Activity ctx, SortListener listener) {
        this.ctx = ctx;
        this.listener = listener;
    }

    /**
     * Receives the codes from the ViewMode, LayoutViewMode and SortType getters, in that argument
     * order.
     */
    public interface SortListener {
        void onViewModeSelected(int selectedViewMode, int selectedLayoutViewMode, int selectedSortType);
    }

    /**
     * Highlights the first view mode entry with the in_accent theme colour, dims the second with
     * in_title_sub, and records FOLDER. MaterialColors.getColor falls back to black when an
     * attribute does not resolve in the Activity's theme. It needs showDialog to have bound the
     * views first.
     */
    private void setViewMode1Selected() {
        imgViewMode1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgViewMode2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        txViewMode1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        txViewMode2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        selectedViewMode = ViewMode.FOLDER.getViewMode();
    }

    /**
     * Mirror of the previous helper: the second entry gets the accent and the recorded mode is
     * FILE. FILE is also what showDialog picks for any viewMode other than FOLDER.
     */
    private void setViewMode2Selected() {
        imgViewMode1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgViewMode2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        txViewMode1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        txViewMode2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        selectedViewMode = ViewMode.FILE.getViewMode();
    }

    /**
     * The first layout entry maps to LIST, which showDialog also uses for any layout code other
     * than GRID.
     */
    private void setLayoutViewMode1Selected() {
        imgLayoutViewMode1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        imgLayoutViewMode2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        txLayoutViewMode1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        txLayoutViewMode2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        selectedLayoutViewMode = LayoutViewMode.LIST.getLayoutViewMode();
    }

    /**
     * The second layout entry maps to GRID.
     */
    private void setLayoutViewMode2Selected() {
        imgLayoutViewMode1.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        imgLayoutViewMode2.setColorFilter(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        txLayoutViewMode1.setTextColor(MaterialColors.getColor(ctx, R.attr.in_title_sub, Color.BLACK));
        txLayoutViewMode2.setTextColor(MaterialColors.getColor(ctx, R.attr.in_accent, Color.BLACK));
        selectedLayoutViewMode = LayoutViewMode.GRID.getLayoutViewMode();
    }

    /**
     * Each sort helper repaints all six icons and labels, not just the old and new ones, so the
     * group stays consistent whichever entry was highlighted before. Entry 1 maps to NAME_ASC,
     * which is also showDialog's fallback for an unrecognised sortType.
     */
    private void setSort1Selected() {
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
     * Entry 2 maps to NAME_DESC.
     */
    private void setSort2Selected() {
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
     * Entry 3 maps to DATE_ASC.
     */
    private void setSort3Selected() {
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
     * Entry 4 maps to DATE_DESC, the same value the field starts with.
     */
    private void setSort4Selected() {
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
     * Entry 5 maps to SIZE_DESC and entry 6 to SIZE_ASC, so the size pair runs descending first,
     * unlike the name and date pairs.
     */
    private void setSort5Selected() {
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
     * Entry 6 maps to SIZE_ASC.
     */
    private void setSort6Selected() {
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
     * Builds a fresh sheet on each call and does not reuse earlier instances. The three int
     * arguments preselect entries and seed the selected fields. Passing showViewMode false hides
     * the view mode row, but the viewMode value still reaches the listener. The lint suppression
     * covers the parentless inflate.
     */
    @SuppressLint("InflateParams")
    public void showDialog(boolean showViewMode, int viewMode, int layoutViewMode, int sortType) {
        bottomSheetDialog = new BottomSheetDialog(ctx);
        // Inflated without a parent because setContentView on the next line supplies the
        // container, so the root's XML layout params are not resolved against a parent here.
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_view_mode, null, false);
        bottomSheetDialog.setContentView(view);

        // design_bottom_sheet is the Material library's container for the content. Clearing its
        // background to transparent leaves only the inflated layout's own background visible, and
        // the null check skips this step if the container is not found.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        BottomSheetBehavior<?> behavior = bottomSheetDialog.getBehavior();
        // Opens fully expanded instead of at the peek height, so all sections are visible at once.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Binding must finish before the selection chains below, because the helpers they call
        // dereference these fields.
        imgViewMode1 = view.findViewById(R.id.imgViewMode1);
        imgViewMode2 = view.findViewById(R.id.imgViewMode2);
        imgLayoutViewMode1 = view.findViewById(R.id.imgLayoutViewMode1);
        imgLayoutViewMode2 = view.findViewById(R.id.imgLayoutViewMode2);
        imgSort1 = view.findViewById(R.id.imgSort1);
        imgSort2 = view.findViewById(R.id.imgSort2);
        imgSort3 = view.findViewById(R.id.imgSort3);
        imgSort4 = view.findViewById(R.id.imgSort4);
        imgSort5 = view.findViewById(R.id.imgSort5);
        imgSort6 = view.findViewById(R.id.imgSort6);
        txViewMode1 = view.findViewById(R.id.txViewMode1);
        txViewMode2 = view.findViewById(R.id.txViewMode2);
        txLayoutViewMode1 = view.findViewById(R.id.txLayoutViewMode1);
        txLayoutViewMode2 = view.findViewById(R.id.txLayoutViewMode2);
        // The sort labels are looked up by txSort ids but stored in textSort fields.
        textSort1 = view.findViewById(R.id.txSort1);
        textSort2 = view.findViewById(R.id.txSort2);
        textSort3 = view.findViewById(R.id.txSort3);
        textSort4 = view.findViewById(R.id.txSort4);
        textSort5 = view.findViewById(R.id.txSort5);
        textSort6 = view.findViewById(R.id.txSort6);

        // Only hides the row and its divider. selectedViewMode is still set below and still sent
        // on confirm.
        if (!showViewMode) {
            view.findViewById(R.id.llViewModeContainer).setVisibility(View.GONE);
            view.findViewById(R.id.vDivider).setVisibility(View.GONE);
        }

        // Any code other than FOLDER selects FILE, including an unknown value such as 7.
        if (viewMode == ViewMode.FOLDER.getViewMode()) {
            setViewMode1Selected();
        } else {
            setViewMode2Selected();
        }

        // Any code other than GRID selects LIST.
        if (layoutViewMode == LayoutViewMode.GRID.getLayoutViewMode()) {
            setLayoutViewMode2Selected();
        } else {
            setLayoutViewMode1Selected();
        }

        // Matches the six known codes in entry order, and anything else falls to NAME_ASC rather
        // than the field default DATE_DESC. For example, a sortType equal to SIZE_DESC reaches
        // setSort5Selected and leaves selectedSortType at that code.
        if (sortType == SortType.NAME_ASC.getSortType()) {
            setSort1Selected();
        } else if (sortType == SortType.NAME_DESC.getSortType()) {
            setSort2Selected();
        } else if (sortType == SortType.DATE_ASC.getSortType()) {
            setSort3Selected();
        } else if (sortType == SortType.DATE_DESC.getSortType()) {
            setSort4Selected();
        } else if (sortType == SortType.SIZE_DESC.getSortType()) {
            setSort5Selected();
        } else if (sortType == SortType.SIZE_ASC.getSortType()) {
            setSort6Selected();
        }
        else {
            setSort1Selected();
        }

        // Listeners are attached after the preselection, so the initial highlight does not go
        // through the click handlers. Each handler only changes local state until confirm.
        view.findViewById(R.id.llViewMode1).setOnClickListener(v -> onViewMode1Clicked(v));
        view.findViewById(R.id.llViewMode2).setOnClickListener(v -> onViewMode2Clicked(v));

        view.findViewById(R.id.llLayoutViewMode1).setOnClickListener(v -> onLayoutViewMode1Clicked(v));
        view.findViewById(R.id.llLayoutViewMode2).setOnClickListener(v -> onLayoutViewMode2Clicked(v));

        view.findViewById(R.id.llSort1).setOnClickListener(v -> onSort1Clicked(v));
        view.findViewById(R.id.llSort2).setOnClickListener(v -> onSort2Clicked(v));
        view.findViewById(R.id.llSort3).setOnClickListener(v -> onSort3Clicked(v));
        view.findViewById(R.id.llSort4).setOnClickListener(v -> onSort4Clicked(v));
        view.findViewById(R.id.llSort5).setOnClickListener(v -> onSort5Clicked(v));
        view.findViewById(R.id.llSort6).setOnClickListener(v -> onSort6Clicked(v));

        // Close and no both just dismiss, dropping changes without calling the listener. Only yes
        // reports the selection.
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> onCloseClicked(v));
        view.findViewById(R.id.tv_no).setOnClickListener(v -> onNoClicked(v));
        view.findViewById(R.id.tv_yes).setOnClickListener(v -> onConfirmClicked(v));

        bottomSheetDialog.show();
    }

    /**
     * The public click handlers ignore the View argument and delegate to the matching helper. They
     * can be called directly, but only after showDialog has bound the views.
     */
    public void onViewMode1Clicked(View view) {
        setViewMode1Selected();
    }

    public void onViewMode2Clicked(View view) {
        setViewMode2Selected();
    }

    public void onLayoutViewMode1Clicked(View view) {
        setLayoutViewMode1Selected();
    }

    public void onLayoutViewMode2Clicked(View view) {
        setLayoutViewMode2Selected();
    }

    public void onSort1Clicked(View view) {
        setSort1Selected();
    }

    public void onSort2Clicked(View view) {
        setSort2Selected();
    }

    public void onSort3Clicked(View view) {
        setSort3Selected();
    }

    public void onSort4Clicked(View view) {
        setSort4Selected();
    }

    public void onSort5Clicked(View view) {
        setSort5Selected();
    }

    public void onSort6Clicked(View view) {
        setSort6Selected();
    }


    /**
     * Leaves the selected fields holding the abandoned choices; the next showDialog overwrites
     * them from its arguments.
     */
    public void onCloseClicked(View view) {
        dismissDialog();
    }

    public void onNoClicked(View view) {
        dismissDialog();
    }

    /**
     * The listener runs before dismissal, so the sheet is still showing while it executes. If
     * nothing was clicked, it receives the preselected values from showDialog.
     */
    public void onConfirmClicked(View view) {
        listener.onViewModeSelected(selectedViewMode, selectedLayoutViewMode, selectedSortType);
        dismissDialog();
    }

    /**
     * Does nothing before the first showDialog, while the field is still null, or when the sheet
     * is already closed, for example after a back press.
     */
    public void dismissDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
