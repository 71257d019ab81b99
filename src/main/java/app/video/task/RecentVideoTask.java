/*
 * Wraps a batch insert or delete of recent-video entries as a Runnable: the constructor captures
 * repository, list, callback and mode, and run hands the whole list and callback to one repository
 * method.
 */
package app.video.task;

import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.repository.RecentVideoRepository;

import java.util.List;

public final class RecentVideoTask implements Runnable {
    public final int state;
    public final RecentVideoRepository repository;
    /**
     * Only the list reference is stored, so changes made to the list before run executes reach the
     * repository.
     */
    public final List videos;
    public final Callback callback;

    public  RecentVideoTask(RecentVideoRepository repository, List videos, Callback callback, int state){
        this.repository = repository;
        this.videos = videos;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void run() {
        // State 0 inserts; every other state deletes.
        switch (state){
            case 0:
                repository.runInsertRecentList(videos, callback);
                break;
            default:
                repository.runDeleteRecentList(videos, callback);
                break;
        }
    }
}
