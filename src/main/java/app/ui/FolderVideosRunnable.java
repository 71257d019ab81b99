package app.ui;

import com.braretor.pro.activity.FolderVideosActivity;

public final class FolderVideosRunnable implements Runnable
{
	public final int action;
	public final FolderVideosActivity activity;

	public FolderVideosRunnable(FolderVideosActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		// Only action 0 runs onRunTask; any other value, including negatives, falls through to
		// onRunSecondTask.
		switch (action)
		{
			case 0:
				FolderVideosActivity.onRunTask(activity);
				break;
			default:
				FolderVideosActivity.onRunSecondTask(activity);
		}
	}
}
