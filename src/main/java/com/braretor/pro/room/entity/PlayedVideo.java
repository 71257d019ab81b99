/*
 * Room entity for played_videos, keeping one resume position per video id.
 */
package com.braretor.pro.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "played_videos")
public class PlayedVideo {
    /**
     * The key is not generated, so an id that is never set stays 0.
     */
    @PrimaryKey
    private long id; // Video ID
    private Long lastPlayPosition; // Last play position

    public long getId() {
        return id;
    }

    public Long getLastPlayPosition() {
        // A null stored position reads as 0, meaning play from the start.
        return lastPlayPosition == null ? 0 : lastPlayPosition;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastPlayPosition(Long lastPlayPosition) {
        this.lastPlayPosition = lastPlayPosition;
    }
}
