/*
 * Wraps one played-video repository call as a Runnable for a thread or executor: the constructor
 * captures repository, video id, callback and a mode value, and run passes the id and callback to
 * the method the mode picks.
 */
package app.video.task;

import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.repository.PlayedVideoRepository;

public final class PlayedVideoTask implements Runnable {
    /**
     * Mode read by run; any value besides 0, negatives included, deletes.
     */
    public final int state;
    public final PlayedVideoRepository repository;
    public final long videoId;
    public final Callback callback;

    public PlayedVideoTask(PlayedVideoRepository repository, long videoId, Callback callback, int state){
        this.repository = repository;
        this.videoId = videoId;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void run() {
        // State 0 fetches; every other state deletes.
        switch (this.state){
            case 0:
                repository.runGetPlayedVideo(videoId, callback);
                break;
            default:
                repository.runDeletePlayedVideo(videoId, callback);
                break;
        }
    }
}
