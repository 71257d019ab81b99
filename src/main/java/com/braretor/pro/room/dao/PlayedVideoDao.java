/*
 * Declares the Room operations on the played_videos table, whose rows hold a video id and its last
 * play position. Callers can insert a row, read or delete one by id, watch all rows as live data
 * with the highest id first, clear the table, or overwrite the saved position of one row.
 */
package com.braretor.pro.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.braretor.pro.room.entity.PlayedVideo;

import java.util.List;

@Dao
public interface PlayedVideoDao {

    /**
     * With IGNORE, an insert that conflicts with an existing row keeps the old row, and the
     * returned row id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertPlayedVideo(PlayedVideo playedVideo);

    @Query("DELETE FROM played_videos WHERE id = :id")
    int deletePlayedVideo(long id);

    @Query("SELECT * FROM played_videos WHERE id = :id LIMIT 1")
    PlayedVideo getPlayedVideo(long id);

    @Query("SELECT * FROM played_videos ORDER BY id DESC")
    LiveData<List<PlayedVideo>> getPlayedVideos();

    @Query("DELETE FROM played_videos")
    void deleteAll();

    /**
     * A null position is stored as NULL; the return value is the number of rows changed, so 0
     * means no row has that id.
     */
    @Query("UPDATE played_videos SET lastPlayPosition = :lastPlayPosition WHERE id = :id")
    int updateLastPlayPosition(long id, Long lastPlayPosition);
}
