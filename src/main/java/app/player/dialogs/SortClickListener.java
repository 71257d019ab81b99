/*
 * Forwards a view click to one of nine SortDialog handlers, picked by an integer fixed when the
 * listener is built, so one class can serve several buttons.
 */
package app.player.dialogs;

import android.view.View;

import com.braretor.pro.utils.dialog.SortDialog;

/******** Routes a click to the SortDialog handler chosen by action ********/
public final class SortClickListener implements View.OnClickListener{


  public final int action;
  public final SortDialog dialog;

  public SortClickListener(SortDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Codes 0 to 5 call selectSort1 through selectSort6, 6 calls onCloseClick and 7 calls
    // onNoClick.
    switch (action){
      case 0:
        dialog.selectSort1(v);
        break;
      case 1:
        dialog.selectSort2(v);
        break;
      case 2:
        dialog.selectSort3(v);
        break;
      case 3:
        dialog.selectSort4(v);
        break;
      case 4:
        dialog.selectSort5(v);
        break;
      case 5:
        dialog.selectSort6(v);
        break;
      case 6:
        dialog.onCloseClick(v);
        break;

      case 7:
        dialog.onNoClick(v);
        break;

      // Any other value, including negatives or 8 and above, reaches onYesClick.
      default:
        dialog.onYesClick(v);
        break;
    }
  }
}
