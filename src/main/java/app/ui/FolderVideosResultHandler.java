/*
 * Routes activity-result and sort-dialog callbacks to FolderVideosActivity, with the action code
 * fixed at construction choosing which activity method gets a result.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.braretor.pro.activity.FolderVideosActivity;
import com.braretor.pro.utils.dialog.ViewModeDialog;

public final class FolderVideosResultHandler implements ViewModeDialog.SortListener, ActivityResultCallback
{

	public final int action;
	public final FolderVideosActivity activity;

	public FolderVideosResultHandler(FolderVideosActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onActivityResult(Object result)
	{
		// Action 1 needs a Boolean result and 2 an ActivityResult; any other value is cast to
		// ActivityResult for onPlayerResult.
		switch (action)
		{
			case 1:
				activity.onPermissionResult((Boolean) result);
				break;
			case 2:
				activity.onDeleteResult((ActivityResult) result);
				break;
			default:
				activity.onPlayerResult((ActivityResult) result);
		}
	}

	@Override
	public void onViewModeSelected(int action, int layoutViewMode, int sortType)
	{
		// The parameter action shadows the field, so the dialog's own value is forwarded, not
		// this.action.
		activity.onViewModeSelected(action, layoutViewMode, sortType);
	}
}
