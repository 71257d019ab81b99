/*
 * Exposes played-video records to the UI through a repository that each view model instance
 * creates for itself. The list LiveData is obtained once at construction, and lookup, insert,
 * delete and position-update calls are asynchronous, with results returned through Callback
 * objects. A null entity is dropped silently, so its callback is not passed on at all.
 */
package com.braretor.pro.room.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.entity.PlayedVideo;
import com.braretor.pro.room.repository.PlayedVideoRepository;

import java.util.List;

public class PlayedVideoViewModel extends AndroidViewModel {

    private final PlayedVideoRepository playedVideoRepository;
    private final LiveData<List<PlayedVideo>> playedVideosList;


    public PlayedVideoViewModel(@NonNull Application application) {
        super(application);
        playedVideoRepository = new PlayedVideoRepository(application);
        // The repository's list stream is fetched once here and returned unchanged by
        // getPlayedVideosList, so every observer shares it.
        playedVideosList = playedVideoRepository.getPlayedVideos();
    }

    public void deletePlayedVideo(PlayedVideo playedVideo, Callback<Integer> callback) {
        if (playedVideo != null) {
            // Only the entity's id reaches the repository; deletion is keyed by id, not by the
            // whole object.
            playedVideoRepository.deletePlayedVideo(playedVideo.getId(), callback);
        }
    }

    public void getPlayedVideo(long id, Callback<PlayedVideo> callback) {
        playedVideoRepository.getPlayedVideo(id, callback);
    }

    public LiveData<List<PlayedVideo>> getPlayedVideosList() {
        return playedVideosList;
    }

    public void insertPlayedVideo(PlayedVideo playedVideo, Callback<Long> callback) {
        if (playedVideo != null) {
            playedVideoRepository.insertPlayedVideo(playedVideo, callback);
        }
    }

    /**
     * The id and position go straight to the repository; both are primitives, so there is no null
     * check.
     */
    public void updatePlayedVideo(long id, long lastPlayedPosition, Callback<Integer> callback) {
        playedVideoRepository.updateLastPlayPosition(id, lastPlayedPosition, callback);
    }
}
