/*
 * Pins the playlist parsing used by the Home tab's playlist job by calling LoadPlaylist.parse
 * directly on literal M3U text, with a fixed list URL for resolving relative entries. The helper
 * flattens each parsed item to name -> url, so a whole result is compared as one ordered list.
 */
package com.braretor.pro.asyncTask;

import static org.junit.Assert.assertEquals;

import com.braretor.pro.item.ItemPlaylist;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The M3U rules the Home tab's playlist job rests on: which lines become entries, and their names and URLs. */
public class LoadPlaylistTest {

    private static List<String> entries(String text) {
        List<String> out = new ArrayList<>();
        // The base URL sits in /lists/, so a relative entry like media/ep1.mp4 resolves under
        // /lists/media/ and one starting with / resolves under the host root.
        for (ItemPlaylist item : LoadPlaylist.parse(text, "http://127.0.0.1:8080/lists/tv.m3u")) {
            out.add(item.getName() + " -> " + item.getUrl());
        }
        return out;
    }

    @Test
    public void namesComeFromExtinfOrTheUrl() {
        // A leading byte-order mark and CRLF endings are tolerated; the title after the EXTINF
        // attributes wins over tvg-name and keeps its own comma; an empty title falls back to
        // tvg-name; other # lines and blank lines are skipped; with no title at all the name is
        // the URL's last path segment, ignoring a trailing slash and the query.
        assertEquals(List.of(
                        "News, Live -> http://127.0.0.1:9/news.m3u8",
                        "Film Four -> http://127.0.0.1:9/f4.ts",
                        "clip.mp4 -> http://127.0.0.1:9/a/clip.mp4",
                        "show -> http://127.0.0.1:9/show/?token=1"),
                entries("\uFEFF#EXTM3U\r\n"
                        + "#EXTINF:-1 tvg-name=\"Ignored\" group-title=\"A\",News, Live\r\n"
                        + "http://127.0.0.1:9/news.m3u8\r\n"
                        + "#EXTINF:-1 tvg-name=\"Film Four\",\r\n"
                        + "#EXTVLCOPT:http-user-agent=Test\r\n"
                        + "http://127.0.0.1:9/f4.ts\r\n"
                        + "\r\n"
                        + "http://127.0.0.1:9/a/clip.mp4\r\n"
                        + "#EXTINF:0,\r\n"
                        + "http://127.0.0.1:9/show/?token=1\r\n"));
    }

    @Test
    public void relativeUrlsResolveOnlyInExtendedLists() {
        // The rtsp URL is kept as it stands.
        assertEquals(List.of("ep1.mp4 -> http://127.0.0.1:8080/lists/media/ep1.mp4",
                        "Two -> http://127.0.0.1:8080/two.ts",
                        "Stream -> rtsp://127.0.0.1:8554/cam"),
                entries("#EXTM3U\nmedia/ep1.mp4\n#EXTINF:5,Two\n/two.ts\n#EXTINF:5,Stream\nrtsp://127.0.0.1:8554/cam\n"));
        // Without the #EXTM3U header only absolute URLs count: media/a.mp4 and the HTML line are
        // dropped.
        assertEquals(List.of("b.mp4 -> http://127.0.0.1:9/b.mp4"),
                entries("media/a.mp4\nhttp://127.0.0.1:9/b.mp4\n<html>not a list</html>\n"));
        // An EXTINF line with no URL line after it yields no entry.
        assertEquals(List.of(), entries("#EXTM3U\n#EXTINF:-1,Nothing after me\n"));
    }
}
