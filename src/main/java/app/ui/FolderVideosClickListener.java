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
		// Action 0 routes to onNavigationClick; every other value, known or not, goes to
		// onAllowAccessClick.
		switch (action)
		{
			case 0:
				activity.onNavigationClick(v);
				break;
			default:
				activity.onAllowAccessClick(v);
		}
	}
}
