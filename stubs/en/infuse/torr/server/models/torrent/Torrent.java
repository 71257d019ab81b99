/*
 * Stand-in for the torrent module's model en.infuse.torr.server.models.torrent.Torrent (the module, a third-party
 * TorrServer client, cannot be had). The torrent state as the local server reports it in its JSON answers: hash,
 * titles, state code and text, preload counters and the file list. The local server writes it (toJson) and
 * TorrentUtils reads it (fromJson); field names are TorrServer's.
 */
package en.infuse.torr.server.models.torrent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Torrent {

    /** TorrServer's state codes. */
    public static final int STAT_ADDED = 0;
    public static final int STAT_GETTING_INFO = 1;
    public static final int STAT_PRELOAD = 2;
    public static final int STAT_WORKING = 3;
    public static final int STAT_CLOSED = 4;
    public static final int STAT_IN_DB = 5;

    /** One file of the torrent; ids start at 1 and are what the stream URL's index= takes. */
    public static class FileStat {
        private final int id;
        private final String path;
        private final long length;

        public FileStat(int id, String path, long length) {
            this.id = id;
            this.path = path;
            this.length = length;
        }

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public long getLength() {
            return length;
        }
    }

    private final String hash;
    private final String title;
    private final String name;
    private final int stat;
    private final long preloadedBytes;
    private final long preloadSize;
    private final List<FileStat> fileStats;

    public Torrent(String hash, String title, String name, int stat, long preloadedBytes, long preloadSize,
                   List<FileStat> fileStats) {
        this.hash = hash;
        this.title = title;
        this.name = name;
        this.stat = stat;
        this.preloadedBytes = preloadedBytes;
        this.preloadSize = preloadSize;
        this.fileStats = fileStats == null ? Collections.<FileStat>emptyList() : fileStats;
    }

    public String getHash() {
        return hash;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getStat() {
        return stat;
    }

    public String getStatString() {
        switch (stat) {
            case STAT_ADDED: return "Torrent added";
            case STAT_GETTING_INFO: return "Torrent getting info";
            case STAT_PRELOAD: return "Torrent preload";
            case STAT_WORKING: return "Torrent working";
            case STAT_CLOSED: return "Torrent closed";
            default: return "Torrent in db";
        }
    }

    public long getPreloadedBytes() {
        return preloadedBytes;
    }

    public long getPreloadSize() {
        return preloadSize;
    }

    public List<FileStat> getFileStats() {
        return fileStats;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("hash", hash);
        json.put("title", title);
        json.put("name", name);
        json.put("stat", stat);
        json.put("stat_string", getStatString());
        json.put("preloaded_bytes", preloadedBytes);
        json.put("preload_size", preloadSize);
        json.put("download_speed", 0.0);
        json.put("active_peers", 0);
        json.put("total_peers", 0);
        JSONArray files = new JSONArray();
        for (FileStat file : fileStats) {
            JSONObject f = new JSONObject();
            f.put("id", file.id);
            f.put("path", file.path);
            f.put("length", file.length);
            files.put(f);
        }
        json.put("file_stats", files);
        return json;
    }

    public static Torrent fromJson(JSONObject json) {
        List<FileStat> files = new ArrayList<>();
        JSONArray array = json.optJSONArray("file_stats");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject f = array.optJSONObject(i);
                if (f != null) {
                    files.add(new FileStat(f.optInt("id"), f.optString("path"), f.optLong("length")));
                }
            }
        }
        return new Torrent(json.optString("hash"), json.optString("title"), json.optString("name"),
                json.optInt("stat"), json.optLong("preloaded_bytes"), json.optLong("preload_size"), files);
    }
}
