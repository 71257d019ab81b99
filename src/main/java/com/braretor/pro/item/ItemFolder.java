package com.braretor.pro.item;

/**
 * One MediaStore bucket (folder) holding videos. The counts stay null until the folder query has
 * counted them.
 */
public class ItemFolder {

    private final long id;
    private final String title;
    private Integer videoCount;
    private Integer newVideoCount;

    public ItemFolder(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    /**
     * The bucket's display name; null for a bucket without a name.
     */
    public String getTitle() {
        return title;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * How many videos of this folder were never played.
     */
    public Integer getNewVideoCount() {
        return newVideoCount;
    }

    public void setNewVideoCount(Integer newVideoCount) {
        this.newVideoCount = newVideoCount;
    }
}
