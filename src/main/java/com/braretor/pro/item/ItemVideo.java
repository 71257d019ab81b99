package com.braretor.pro.item;

/**
 * One video row from MediaStore. The duration is in milliseconds and the date is DATE_ADDED in
 * seconds.
 */
public class ItemVideo {

    private final long id;
    private final String uri;
    private final String title;
    private final int duration;
    private final long size;
    private final long date;
    private final boolean portrait;
    private final boolean deviceVideo;
    private boolean isNew;

    public ItemVideo(long id, String uri, String title, int duration, long size, long date, boolean portrait, boolean deviceVideo) {
        this.id = id;
        this.uri = uri;
        this.title = title;
        this.duration = duration;
        this.size = size;
        this.date = date;
        this.portrait = portrait;
        this.deviceVideo = deviceVideo;
    }

    public long getId() {
        return id;
    }

    /**
     * The content URI as a string, for example "content://media/external/video/media/12".
     */
    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public long getDate() {
        return date;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isDeviceVideo() {
        return deviceVideo;
    }

    /**
     * True while the video has no played record.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
