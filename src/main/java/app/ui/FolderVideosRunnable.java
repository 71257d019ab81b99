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
		// Only action 0 runs fetchVideos; any other value, including negatives, falls through to
		// showVideos.
		switch (action)
		{
			case 0:
				activity.fetchVideos();
				break;
			default:
				activity.showVideos();
		}
	}
}
