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
    // Codes 0 to 5 select sort handlers one to six; 6 closes, 7 declines.
    switch (action){
      case 0:
        SortDialog.onSort1Clicked(dialog, v);
        break;
      case 1:
        SortDialog.onSort2Clicked(dialog, v);
        break;
      case 2:
        SortDialog.onSort3Clicked(dialog, v);
        break;
      case 3:
        SortDialog.onSort4Clicked(dialog, v);
        break;
      case 4:
        SortDialog.onSort5Clicked(dialog, v);
        break;
      case 5:
        SortDialog.onSort6Clicked(dialog, v);
        break;
      case 6:
        SortDialog.onCloseClicked(dialog, v);
        break;

      case 7:
        SortDialog.onNoClicked(dialog, v);
        break;

      // Any action outside 0 to 7, including negative values, reaches the yes handler, so an
      // unexpected code still fires it.
      default:
        SortDialog.onYesClicked(dialog, v);
        break;
    }
  }
}
