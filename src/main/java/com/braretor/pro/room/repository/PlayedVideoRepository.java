/*
 * Wraps the played-video DAO for callers. The four callback methods queue their matching run*
 * method on AppDatabase.databaseWriteExecutor. That method calls the DAO and passes its result to
 * the callback on the executor's thread, so callback code cannot assume it runs on the main
 * thread. The list query skips the executor and returns the DAO's LiveData directly for observers.
 */
package com.braretor.pro.room.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.braretor.pro.room.AppDatabase;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.dao.PlayedVideoDao;
import com.braretor.pro.room.entity.PlayedVideo;

import java.util.List;

public class PlayedVideoRepository {
    private final PlayedVideoDao playedVideoDao;

    public PlayedVideoRepository(Application application) {
        AppDatabase db = AppDatabase.getDatabase(application);
        playedVideoDao = db.playedVideoDao();
    }

    /**
     * Runs on the calling thread and blocks until the DAO returns. The callback must be non-null
     * because onComplete is called unconditionally.
     */
    public void runDeletePlayedVideo(long videoId, Callback<Integer> callback) {
        int result = playedVideoDao.deletePlayedVideo(videoId);
        callback.onComplete(result);
    }

    /**
     * This is the synchronous form of getPlayedVideo, with the same blocking and callback rule as
     * runDeletePlayedVideo.
     */
    public void runGetPlayedVideo(long videoId, Callback<PlayedVideo> callback) {
        PlayedVideo result = playedVideoDao.getPlayedVideo(videoId);
        callback.onComplete(result);
    }

    private void runInsertPlayedVideo(PlayedVideo video, Callback<Long> callback) {
        long result = playedVideoDao.insertPlayedVideo(video);
        callback.onComplete(result);
    }

    private void runUpdateLastPlayPosition(long videoId, long position, Callback<Integer> callback) {
        int result = playedVideoDao.updateLastPlayPosition(videoId, position);
        callback.onComplete(result);
    }

    public void deletePlayedVideo(long videoId, Callback<Integer> callback) {
        AppDatabase.databaseWriteExecutor.execute(() -> runDeletePlayedVideo(videoId, callback));
    }

    public void getPlayedVideo(long videoId, Callback<PlayedVideo> callback) {
        // This is a read, yet it still goes through the write executor like the other callback
        // methods.
        AppDatabase.databaseWriteExecutor.execute(() -> runGetPlayedVideo(videoId, callback));
    }

    public LiveData<List<PlayedVideo>> getPlayedVideos() {
        // No executor is involved here; the returned LiveData is observed for the list.
        return playedVideoDao.getPlayedVideos();
    }

    public void insertPlayedVideo(PlayedVideo video, Callback<Long> callback) {
        AppDatabase.databaseWriteExecutor.execute(() -> runInsertPlayedVideo(video, callback));
    }

    /**
     * The DAO's int result reaches the callback unchanged on the executor thread.
     */
    public void updateLastPlayPosition(long videoId, long position, Callback<Integer> callback) {
        AppDatabase.databaseWriteExecutor.execute(() -> runUpdateLastPlayPosition(videoId, position, callback));
    }
}
