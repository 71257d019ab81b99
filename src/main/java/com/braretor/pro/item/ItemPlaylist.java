package com.braretor.pro.item;

/**
 * One entry of a downloaded M3U/M3U8 playlist: the name from its #EXTINF line and its stream URL.
 */
public class ItemPlaylist {
    private final String name;
    private final String url;

    public ItemPlaylist(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
