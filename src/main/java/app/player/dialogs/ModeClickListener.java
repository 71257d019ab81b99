package app.player.dialogs;

import android.view.View;

import com.braretor.pro.utils.dialog.ViewModeDialog;

/**
 * One listener class serves every button of the dialog; the int fixed at construction picks which
 * handler of ViewModeDialog runs.
 */
public final class ModeClickListener implements View.OnClickListener {
	/**
	 * Set once in the constructor and only read in onClick, so each listener keeps calling the
	 * same handler for its whole life.
	 */
	public final int mode;
	public final ViewModeDialog dialog;

	/**
	 * The dialog comes first and the mode second; an int outside the mapped cases still compiles
	 * and wires the button to the default handler.
	 */
	public ModeClickListener(ViewModeDialog dialogo, int modo){
		mode = modo;
		dialog = dialogo;
	}

	@Override
	public final void onClick(View view) {
		// Each case calls exactly one handler and returns, for example mode 7 calls
		// onViewMode2Clicked.
		switch(mode){
			case 0:
				dialog.onViewMode1Clicked(view);
				
				return;
			case 1:
				dialog.onSort4Clicked(view);
				
				return;
			case 2:
				dialog.onSort5Clicked(view);
				
				return;
			case 3:
				dialog.onSort6Clicked(view);
				
				return;
			case 4:
				dialog.onCloseClicked(view);
				
				return;
			case 5:
				dialog.onNoClicked(view);
				
				return;
			case 6:
				dialog.onConfirmClicked(view);
				
				return;
			case 7:
				dialog.onViewMode2Clicked(view);
				
				return;
			case 8:
				dialog.onLayoutViewMode1Clicked(view);
				
				return;
			case 9:
				dialog.onLayoutViewMode2Clicked(view);
				
				return;
			case 10:
				dialog.onSort1Clicked(view);
				
				return;
			case 11:
				dialog.onSort2Clicked(view);
				
				return;
			// Any mode other than 0 to 11, such as 12 or -1, lands here.
			default:
				dialog.onSort3Clicked(view);
				
				return;

		}
	}
}
