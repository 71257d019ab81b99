package app.player.dialogs;

import android.view.View;

import com.braretor.pro.utils.dialog.ViewModeDialog;

/**
 * One listener class serves every button of the dialog; the int fixed at construction picks which
 * static handler of ViewModeDialog runs.
 */
public final class ModeClickListener implements View.OnClickListener {
	public final int mode;
	public final ViewModeDialog dialog;

	public ModeClickListener(ViewModeDialog dialogo, int modo){
		mode = modo;
		dialog = dialogo;
	}

	@Override
	public final void onClick(View view) {
		// Codes do not follow handler names: 1 to 3 reach sorts 4 to 6, 10 and 11 reach sorts 1
		// and 2.
		switch(mode){
			case 0:
				ViewModeDialog.onViewMode1Clicked(dialog, view);
				
				return;
			case 1:
				ViewModeDialog.onSort4Clicked(dialog, view);
				
				return;
			case 2:
				ViewModeDialog.onSort5Clicked(dialog, view);
				
				return;
			case 3:
				ViewModeDialog.onSort6Clicked(dialog, view);
				
				return;
			case 4:
				ViewModeDialog.onCloseClicked(dialog, view);
				
				return;
			case 5:
				ViewModeDialog.onNoClicked(dialog, view);
				
				return;
			case 6:
				ViewModeDialog.onConfirmClicked(dialog, view);
				
				return;
			case 7:
				ViewModeDialog.onViewMode2Clicked(dialog, view);
				
				return;
			case 8:
				ViewModeDialog.onLayoutViewMode1Clicked(dialog, view);
				
				return;
			case 9:
				ViewModeDialog.onLayoutViewMode2Clicked(dialog, view);
				
				return;
			case 10:
				ViewModeDialog.onSort1Clicked(dialog, view);
				
				return;
			case 11:
				ViewModeDialog.onSort2Clicked(dialog, view);
				
				return;
			// Every other code, negative or above 11, lands on sort 3.
			default:
				ViewModeDialog.onSort3Clicked(dialog, view);
				
				return;

		}
	}
}
