/*
 * Declares the Room operations on the recent_videos table of ItemData rows. Inserts replace
 * conflicting rows and can take one item or a list. Four live queries order the rows by timestamp
 * or video_title in either direction. Rows can be deleted by one id, by a list of ids, or all at
 * once.
 */
package com.braretor.pro.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braretor.pro.room.entity.ItemData;

import java.util.List;

/***
 * Dao - recent video
 */
@Dao
public interface RecentVideoDao {
    /**
     * With REPLACE, an item whose key matches an existing row overwrites that row; the new row id
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertRecent(ItemData item);

    /**
     * Returns one row id per item, in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertRecentList(List<ItemData> items);

    @Query("SELECT * FROM recent_videos ORDER BY timestamp ASC")
    LiveData<List<ItemData>> getRecentSortByDateAsc();

    @Query("SELECT * FROM recent_videos ORDER BY timestamp DESC")
    LiveData<List<ItemData>> getRecentSortByDateDesc();

    @Query("SELECT * FROM recent_videos ORDER BY video_title DESC")
    LiveData<List<ItemData>> getRecentSortByTitleDesc();

    @Query("SELECT * FROM recent_videos ORDER BY video_title ASC")
    LiveData<List<ItemData>> getRecentSortByTitleAsc();

    /**
     * Returns how many rows were removed, 0 when the id is not present.
     */
    @Query("DELETE FROM recent_videos WHERE id = :id")
    int deleteRecent(int id);

    /**
     * Each id in the list fills its own placeholder in the IN clause; the return value is the
     * number of rows removed.
     */
    @Query("DELETE FROM recent_videos WHERE id IN (:ids)")
    int deleteRecentList(List<Integer> ids);


    @Query("DELETE FROM recent_videos")
    void deleteAll();

}
