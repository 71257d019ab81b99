package app.ui;

import android.view.View;

import com.braretor.pro.activity.FolderVideosActivity;

public final class FolderVideosClickListener implements View.OnClickListener
{
	public final int action;
	public final FolderVideosActivity activity;

	public FolderVideosClickListener(FolderVideosActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		// Action 0 routes to onViewClick; every other value, known or not, goes to
		// onOtherViewClick.
		switch (action)
		{
			case 0:
				FolderVideosActivity.onViewClick(activity, v);
				break;
			default:
				FolderVideosActivity.onOtherViewClick(activity, v);
		}
	}
}
