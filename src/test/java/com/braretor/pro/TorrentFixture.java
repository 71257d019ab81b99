/*
 * Builds a complete torrent on disk for the torrent tests. create joins the three files' bytes
 * from content and hashes them in 4096-byte pieces. It then bencodes the info dictionary and takes
 * its SHA-1 as the info hash. The files go under a folder named by that hash, next to a .torrent
 * file that embeds the same info bytes. startMainScreen and startPlayer drive the app's screens,
 * while fetchRange and torrentsOnServer talk HTTP to a running engine.
 */
package com.braretor.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.braretor.pro.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Test input for the torrent jobs: a finished download in the stand-in engine's folder (the "torr.dir" setting,
 * port "torr.port" 0), a .torrent file for it (bencode written here) and its magnet link. The torrent "Show" holds
 * a text file (the largest), a short .mp4 and a longer .mkv (src/test/resources/torrent/clip.mkv: 1 s of 64x64
 * H.264), so the file to play is a choice.
 */
public final class TorrentFixture {
    public static final String NAME = "Show";
    public static final String[] PATHS = {"notes.txt", "Trailer.mp4", "Clip One.mkv"};
    /**
     * Pieces are cut from all files joined end to end, so one piece can span several files. The
     * piece at 8192 takes the last 808 bytes of notes.txt, all 1000 of Trailer.mp4 and then bytes
     * of Clip One.mkv.
     */
    private static final int PIECE_LENGTH = 4096;

    public final File dir;
    public final File torrentFile;
    public final String hash;
    public final String magnet;

    private TorrentFixture(File dir, File torrentFile, String hash) {
        this.dir = dir;
        this.torrentFile = torrentFile;
        this.hash = hash;
        this.magnet = "magnet:?xt=urn:btih:" + hash + "&dn=" + NAME;
    }

    /** Writes the download and the .torrent file under dir and points the engine at dir. */
    public static TorrentFixture create(File dir) throws Exception {
        // These are JVM-wide system properties, so they stay set for later code in the same
        // process until overwritten.
        System.setProperty("torr.dir", dir.getAbsolutePath());
        System.setProperty("torr.port", "0");
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        List<Object> files = new ArrayList<>();
        // Each entry is a TreeMap so its keys come out sorted, as bencoded dictionaries require.
        // The length is a Long because bencode encodes only Long as an integer and treats any
        // unmatched type as a Map.
        for (int i = 0; i < PATHS.length; i++) {
            all.write(content(i));
            Map<String, Object> file = new TreeMap<>();
            file.put("length", (long) content(i).length);
            file.put("path", List.of(PATHS[i]));
            files.add(file);
        }
        byte[] data = all.toByteArray();
        ByteArrayOutputStream pieces = new ByteArrayOutputStream();
        // One 20-byte digest per piece: n bytes in total give ceil(n / 4096) digests, the last one
        // covering n mod 4096 bytes when that is not 0.
        for (int at = 0; at < data.length; at += PIECE_LENGTH) {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(data, at, Math.min(PIECE_LENGTH, data.length - at));
            pieces.write(sha1.digest());
        }
        Map<String, Object> info = new TreeMap<>();
        info.put("files", files);
        info.put("name", NAME);
        info.put("piece length", (long) PIECE_LENGTH);
        info.put("pieces", pieces.toByteArray());
        // The hash is taken over exactly these bytes, and the same array goes into the .torrent
        // file below, so hashing the file's info value gives the same hash.
        byte[] infoBytes = bencode(info);
        StringBuilder hash = new StringBuilder();
        // %02x prints two lowercase hex digits even for negative bytes, so the hash is always 40
        // characters.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(infoBytes)) hash.append(String.format("%02x", b));

        File folder = new File(dir, hash + "/" + NAME);
        // mkdirs returns false for an existing folder, so a second create with the same dir fails
        // here.
        assertTrue(folder.mkdirs());
        for (int i = 0; i < PATHS.length; i++) Files.write(new File(folder, PATHS[i]).toPath(), content(i));
        ByteArrayOutputStream torrent = new ByteArrayOutputStream();
        // The outer dictionary is written by hand. Its keys, "created by" (10 characters) and
        // "info", are already in sorted order.
        torrent.write("d10:created by9:test code4:info".getBytes(StandardCharsets.US_ASCII));
        torrent.write(infoBytes);
        torrent.write('e');
        File torrentFile = new File(dir, hash + ".torrent");
        Files.write(torrentFile.toPath(), torrent.toByteArray());
        return new TorrentFixture(dir, torrentFile, hash.toString());
    }

    /** Starts the app from the launcher to the main screen and accepts the terms there. */
    public static Activity startMainScreen() {
        Activity main = AppDriver.startApp(1000);
        assertTrue(main instanceof MainActivity);
        // getLatestDialog is null when no dialog was shown, so this throws if the terms were
        // accepted earlier in the same test.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_accept).performClick();
        AppDriver.settle(300);
        return main;
    }

    /** The bytes of file i of the torrent. */
    public static byte[] content(int i) throws IOException {
        // The clip is read again on every call, so create reads it twice per run. If the resource
        // is missing, the stream is null and readAllBytes throws.
        if (i == 2) {
            try (InputStream in = TorrentFixture.class.getResourceAsStream("/torrent/clip.mkv")) {
                return in.readAllBytes();
            }
        }
        // Any index other than 2 gives a byte pattern. For file 1, byte k is k*31+7 cut to 8 bits,
        // so k=10 gives 317, which wraps to 61.
        byte[] bytes = new byte[i == 0 ? 9000 : 1000];
        for (int k = 0; k < bytes.length; k++) bytes[k] = (byte) (k * 31 + i * 7);
        return bytes;
    }

    /** Starts the player with the intent the app sent and waits (up to 5 s) until it has loaded the stream. */
    public static ActivityController<? extends Activity> startPlayer(Intent play) {
        ActivityController<? extends Activity> player = AppDriver.start(play);
        Player exo = ((PlayerView) player.get().findViewById(R.id.exo_player_view)).getPlayer();
        // Checks at most 50 times with a settle of 100 between checks. The loop stops as soon as
        // the player is ready, and the assert below fails if it never was.
        for (int i = 0; i < 50 && exo.getPlaybackState() != Player.STATE_READY; i++) AppDriver.settle(100);
        assertEquals(Player.STATE_READY, exo.getPlaybackState());
        return player;
    }

    /** Fetches url from offset on with a Range request; returns the bytes (the answer must be 206). */
    public static byte[] fetchRange(String url, int offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(5000);
        connection.setRequestProperty("Range", "bytes=" + offset + "-");
        // getInputStream throws for error statuses. A 200 carrying the whole body is rejected
        // below, so a caller knows the Range header was honoured.
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != 206) throw new IOException("not partial: " + connection.getResponseCode());
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }

    /** The info hashes of the torrents the engine at host holds. */
    public static List<String> torrentsOnServer(String host) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "/torrents").openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(5000);
        // The answer must be a JSON array of objects, each with a "hash" string; the hashes are
        // kept in the order given.
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"action\":\"list\"}".getBytes(StandardCharsets.UTF_8));
        }
        List<String> hashes = new ArrayList<>();
        try (InputStream in = connection.getInputStream()) {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) hashes.add(((JSONObject) list.get(i)).getString("hash"));
        } finally {
            connection.disconnect();
        }
        return hashes;
    }

    /**
     * Long becomes i…e, and String (as UTF-8) or byte[] becomes a byte count, a colon and the
     * bytes. List becomes l…e, and anything else is cast to Map and written as d…e in its
     * iteration order. For example, 4096L gives "i4096e" and List.of("notes.txt") gives
     * "l9:notes.txte". An Integer falls into the Map branch and fails with ClassCastException.
     */
    private static byte[] bencode(Object value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (value instanceof Long) {
            out.write(("i" + value + "e").getBytes(StandardCharsets.US_ASCII));
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write((bytes.length + ":").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
        } else if (value instanceof List) {
            out.write('l');
            for (Object item : (List<?>) value) out.write(bencode(item));
            out.write('e');
        } else {
            out.write('d');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.write(bencode(entry.getKey()));
                out.write(bencode(entry.getValue()));
            }
            out.write('e');
        }
        return out.toByteArray();
    }
}
