package com.braretor.pro.interfaces;

import com.braretor.pro.room.entity.ItemData;

/**
 * Results of the add-link dialog pages: the URL page hands over a ready row, the playlist page the
 * playlist URL and the date label of the moment it was opened.
 */
public interface AddLinkListener {
    void onAddLinkPlaylist(String playlistUrl, String dateLabel);

    void onAddLinkUrl(ItemData item);
}
