/*
 * Describes one detected video: its URI, an optional title and its MIME type. Equality and hashing
 * use only the URI, and the static find/contains helpers scan a list for an exact URI match. They
 * return null/false when the list or URI is null. toString gives the title when it is non-empty
 * and the URI otherwise.
 */
package com.braretor.pro.utils.player;

import androidx.annotation.NonNull;

import java.util.List;

public class VideoListItem {
    public final String uri;
    /**
     * The title is mutable but is not part of equality, so changing it leaves hash lookups intact.
     */
    public String title;
    public final String mimeType;

    public VideoListItem(String uri, String title, String mimeType) {
        this.uri = uri;
        this.title = title;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoListItem item = (VideoListItem) o;
        return uri.equals(item.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    public boolean equal(String uri)
    {
        return this.uri.equals(uri);
    }

    static public boolean contains(List<VideoListItem> videosList, String uri){
       return find(videosList, uri) != null;
    }

    static public VideoListItem find(List<VideoListItem> videosList, String uri){
        if(videosList == null || uri == null) return null;
        for (VideoListItem item: videosList) {
            if(item.equal(uri)) return item;
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        if(title != null && title.length() > 0){
            return title;
        }
        return this.uri;
    }
}
