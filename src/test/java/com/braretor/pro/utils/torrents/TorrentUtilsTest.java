/*
 * Unit tests for two TorrentUtils rules: which file of a torrent is chosen for playback, and how
 * the local stream URL is built from a base address, an info hash and a file. Torrents are built
 * with a fixed 40-character hash and a working status, so only the file list changes.
 */
package com.braretor.pro.utils.torrents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import en.infuse.torr.server.models.torrent.Torrent;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The rules the torrent flow rests on: which file of a torrent is played, and the stream URL handed to the player. */
public class TorrentUtilsTest {

    private static Torrent torrent(Torrent.FileStat... files) {
        // The fixed hash is reused in the expected stream URL below.
        return new Torrent("0123456789abcdef0123456789abcdef01234567", "t", "t", Torrent.STAT_WORKING, 0, 0,
                Arrays.asList(files));
    }

    @Test
    public void playsTheLongestVideoElseTheFirstFile() {
        Torrent.FileStat sample = new Torrent.FileStat(1, "Film/sample.MP4", 5_000);
        Torrent.FileStat film = new Torrent.FileStat(2, "Film/Film.mkv", 900_000);
        Torrent.FileStat extras = new Torrent.FileStat(3, "Film/extras.zip", 5_000_000);
        // Among known video extensions the largest file wins, so the 900,000-byte mkv beats the
        // sample. The larger zip is not a video and is ignored.
        assertEquals(film, TorrentUtils.chooseFileToPlay(torrent(sample, extras, film)));
        // Only extensions the player knows count: a larger .ts loses to the .mp4 it can play.
        Torrent.FileStat transport = new Torrent.FileStat(4, "Night Drive.ts", 700_000_000);
        assertEquals(sample, TorrentUtils.chooseFileToPlay(torrent(transport, sample)));

        Torrent.FileStat readme = new Torrent.FileStat(1, "Album/readme.txt", 10);
        Torrent.FileStat song = new Torrent.FileStat(2, "Album/song.flac", 40_000_000);
        // With no video file at all, the first file is chosen: the small readme, not the larger
        // flac.
        assertEquals(readme, TorrentUtils.chooseFileToPlay(torrent(readme, song)));

        // An empty file list gives null rather than an exception.
        assertNull(TorrentUtils.chooseFileToPlay(new Torrent("0123456789abcdef0123456789abcdef01234567", "t", "t",
                Torrent.STAT_WORKING, 0, 0, Collections.emptyList())));
    }

    @Test
    public void streamUrlNamesTheFileWithItsExtension() {
        Torrent.FileStat file = new Torrent.FileStat(7, "Season 1/Épisode 2 & more.mkv", 1);
        // Only the last path segment is used, so "Season 1/" is dropped. It is percent-encoded as
        // UTF-8 with %20 for spaces and %26 for the ampersand. The query carries the hash as link,
        // the file id as index, and a bare play flag.
        assertEquals("http://127.0.0.1:8090/stream/%C3%89pisode%202%20%26%20more.mkv"
                        + "?link=0123456789abcdef0123456789abcdef01234567&index=7&play",
                TorrentUtils.buildStreamUrl("http://127.0.0.1:8090", "0123456789abcdef0123456789abcdef01234567", file));
    }
}
