/*
 * Repository over the recent-videos DAO. Reads come back as LiveData from one of four DAO queries,
 * chosen by a sort code. Inserts and deletes are queued on AppDatabase.databaseWriteExecutor and
 * report the DAO's result through a Callback called on that executor's thread. The run* methods do
 * the same work synchronously on the caller's thread. Two of them are public and block the caller
 * until the DAO returns.
 */
package com.braretor.pro.room.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.braretor.pro.room.AppDatabase;
import com.braretor.pro.room.callback.Callback;
import com.braretor.pro.room.dao.RecentVideoDao;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.utils.enums.SortType;

import java.util.List;

public class RecentVideoRepository {
    private final RecentVideoDao recentVideoDao;

    public RecentVideoRepository(Application application) {
        AppDatabase database = AppDatabase.getDatabase(application);
        recentVideoDao = database.recentVideoDao();
    }

    private LiveData<List<ItemData>> getRecentSortByDateAsc() {
        return recentVideoDao.getRecentSortByDateAsc();
    }

    private LiveData<List<ItemData>> getRecentSortByDateDesc() {
        return recentVideoDao.getRecentSortByDateDesc();
    }

    private LiveData<List<ItemData>> getRecentSortByTitleAsc() {
        return recentVideoDao.getRecentSortByTitleAsc();
    }

    private LiveData<List<ItemData>> getRecentSortByTitleDesc() {
        return recentVideoDao.getRecentSortByTitleDesc();
    }

    /**
     * Synchronous: the callback receives the DAO's deleted-row count for the given ids.
     */
    public void runDeleteRecentList(List<Integer> ids, Callback<Integer> callback) {
        int deletedRows = recentVideoDao.deleteRecentList(ids);
        callback.onComplete(deletedRows);
    }

    private void runDeleteRecentVideo(int videoId, Callback<Integer> callback) {
        int deletedRows = recentVideoDao.deleteRecent(videoId);
        callback.onComplete(deletedRows);
    }

    /**
     * Synchronous batch insert: the callback gets the list the DAO returns for the batch.
     */
    public void runInsertRecentList(List<ItemData> videos, Callback<List<Long>> callback) {
        List<Long> result = recentVideoDao.insertRecentList(videos);
        callback.onComplete(result);
    }

    private void runInsertRecentVideo(ItemData video, Callback<Long> callback) {
        long result = recentVideoDao.insertRecent(video);
        callback.onComplete(result);
    }

    public void deleteRecentList(List<Integer> ids, Callback<Integer> callback) {
        // Queues the synchronous runDeleteRecentList, so its callback fires on the executor
        // thread.
        AppDatabase.databaseWriteExecutor.execute(() -> runDeleteRecentList(ids, callback));
    }

    public void deleteRecentVideo(int videoId, Callback<Integer> callback) {
        // The int videoId matches ItemData's generated int key, not PlayedVideo's long id.
        AppDatabase.databaseWriteExecutor.execute(() -> runDeleteRecentVideo(videoId, callback));
    }

    /**
     * Compares the code against three SortType values in order, and any other code falls through
     * to newest-date-first. For example, passing NAME_ASC's code skips the NAME_DESC check and
     * returns the title-ascending query.
     */
    public LiveData<List<ItemData>> getRecentVideosSorted(int sortType) {
        if (sortType == SortType.NAME_DESC.getSortType()) {
            return getRecentSortByTitleDesc();
        } else if (sortType == SortType.NAME_ASC.getSortType()) {
            return getRecentSortByTitleAsc();
        } else if (sortType == SortType.DATE_ASC.getSortType()) {
            return getRecentSortByDateAsc();
        } else {
            return getRecentSortByDateDesc();
        }
    }

    public void insertRecentList(List<ItemData> videos, Callback<List<Long>> callback) {
        AppDatabase.databaseWriteExecutor.execute(() -> runInsertRecentList(videos, callback));
    }

    public void insertRecentVideo(ItemData video, Callback<Long> callback) {
        // The callback receives the DAO's long result on the executor thread.
        AppDatabase.databaseWriteExecutor.execute(() -> runInsertRecentVideo(video, callback));
    }

}
