package com.braretor.pro.item;

/**
 * One recent search: its row id in the search table and the URL that was opened.
 */
public class ItemRecentSearch {

    private final String id;
    private final String url;

    public ItemRecentSearch(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
