package com.braretor.pro.interfaces;

import com.braretor.pro.item.ItemPlaylist;

import java.util.ArrayList;

/**
 * Progress of a playlist download, reported on the main thread. success is "1" when the playlist
 * was read (the list may then be empty) and "0" when it could not be downloaded; list is never null.
 */
public interface LoadPlaylistListener {
    void onStart();

    void onEnd(String success, ArrayList<ItemPlaylist> list);
}
