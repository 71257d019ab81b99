/*
 * Room entity for the recent_videos table, where each row holds a generated id, five text fields
 * about a video and the time the object was built.
 */
package com.braretor.pro.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recent_videos")
public class ItemData {
    /**
     * The constructor leaves this at 0, so Room assigns the key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String video_title, video_url, video_agent, video_date, video_type;
    public long timestamp;

    public ItemData(String video_title, String video_url, String video_agent, String video_date, String video_type) {
        this.video_title = video_title;
        this.video_url = video_url;
        this.video_agent = video_agent;
        this.video_date = video_date;
        this.video_type = video_type;
        // The time is stamped when the object is created in memory, not when the row is saved.
        this.timestamp = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the video_agent field.
     */
    public String getUserAgent() {
        return video_agent;
    }


    public String getVideoDate() {
        return video_date;
    }

    public String getVideoTitle() {
        return video_title;
    }

    public String getVideoType() {
        return video_type;
    }

    public String getVideoURL() {
        return video_url;
    }
}
