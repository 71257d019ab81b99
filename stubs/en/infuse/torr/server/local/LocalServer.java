/*
 * Part of the stand-in for the torrent module's engine (behind en.infuse.torr.server.local.TorrService; the module
 * cannot be had). A small HTTP server on 127.0.0.1 with the part of TorrServer's API that TorrentUtils calls:
 *   GET  /echo                                  -> version text (readiness probe)
 *   POST /torrents {"action":"add","link","title"} / {"action":"get"|"drop"|"rem","hash"} / {"action":"list"}
 *   POST /torrent/upload (multipart/form-data, field "file", optional "title")
 *   GET|HEAD /stream/<name>?link=<hash>&index=<id>[&play|&preload|&stat]   (Range requests answered with 206)
 *   GET  /shutdown
 * There is no swarm: a torrent's content is read from the folder named by the system property "torr.dir"
 * (default: <app files dir>/torrents), laid out as a finished download, <dir>/<info hash>/<path in the torrent>.
 * A magnet link's file list comes from <dir>/<info hash>.torrent if present (its info hash must match), else from
 * the files found under <dir>/<info hash>/; until either exists the torrent stays in "getting info".
 */
package en.infuse.torr.server.local;

import android.content.Context;

import en.infuse.torr.app.App;
import en.infuse.torr.server.models.torrent.Torrent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class LocalServer {

    /**
     * Fixed text for /echo, whereas the engine's own server reports the version of its build here.
     */
    static final String VERSION = "MatriX.stand-in (local folder)";
    private static final long PRELOAD_SIZE = 8L * 1024 * 1024;
    private static final int MAX_BODY = 16 * 1024 * 1024;

    private static final class Entry {
        MetaInfo meta;
        String title;
        int stat;
        long preloadedBytes;

        Torrent toTorrent() {
            List<Torrent.FileStat> files = new ArrayList<>();
            if (meta.files != null) {
                for (int i = 0; i < meta.files.size(); i++) {
                    files.add(new Torrent.FileStat(i + 1, meta.files.get(i).path, meta.files.get(i).length));
                }
            }
            String name = meta.name != null ? meta.name : meta.hash;
            return new Torrent(meta.hash, title != null && !title.isEmpty() ? title : name, name, stat,
                    preloadedBytes, PRELOAD_SIZE, files);
        }
    }

    private final Map<String, Entry> torrents = new LinkedHashMap<>();
    private final ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "torr-http");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean running = true;

    /** Binds 127.0.0.1:port (0 picks a free port) and starts answering. */
    LocalServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread acceptor = new Thread(this::acceptLoop, "torr-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int getPort() {
        return serverSocket.getLocalPort();
    }

    boolean isRunning() {
        return running;
    }

    void close() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    static File contentDir() {
        String dir = System.getProperty("torr.dir");
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        Context context = App.Companion.getContext();
        return context != null ? new File(context.getFilesDir(), "torrents") : null;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                workers.execute(() -> handle(socket));
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            } catch (RuntimeException e) {
                return;
            }
        }
    }

    // ---- HTTP ----

    private static final class Request {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            Request request = readRequest(in);
            if (request == null) {
                return;
            }
            try {
                route(request, out);
            } catch (JSONException | IllegalArgumentException e) {
                send(out, request, 400, "text/plain", e.getMessage() == null ? "bad request" : e.getMessage());
            }
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static Request readRequest(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null || line.isEmpty()) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            return null;
        }
        Request r = new Request();
        r.method = parts[0].toUpperCase(Locale.ROOT);
        String target = parts[1];
        int q = target.indexOf('?');
        r.path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), "UTF-8");
        if (q >= 0) {
            for (String param : target.substring(q + 1).split("&")) {
                if (param.isEmpty()) {
                    continue;
                }
                int eq = param.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? param : param.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(param.substring(eq + 1), "UTF-8");
                r.query.put(key, value);
            }
        }
        String header;
        while ((header = readLine(in)) != null && !header.isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0) {
                r.headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
        }
        // Only a Content-Length body is read: a chunked request body is left unread and taken as
        // empty, though an HTTP/1.1 server is bound to decode chunked bodies.
        String length = r.headers.get("content-length");
        if (length != null) {
            int n = Integer.parseInt(length.trim());
            if (n < 0 || n > MAX_BODY) {
                throw new IOException("body too large");
            }
            byte[] body = new byte[n];
            int read = 0;
            while (read < n) {
                int k = in.read(body, read, n - read);
                if (k < 0) {
                    throw new IOException("truncated body");
                }
                read += k;
            }
            r.body = body;
        }
        return r;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }

    private void route(Request r, OutputStream out) throws IOException, JSONException {
        if (r.path.equals("/echo")) {
            send(out, r, 200, "text/plain", VERSION);
        } else if (r.path.equals("/torrents") && r.method.equals("POST")) {
            torrentsAction(r, out);
        } else if (r.path.equals("/torrent/upload") && r.method.equals("POST")) {
            upload(r, out);
        } else if (r.path.startsWith("/stream")) {
            stream(r, out);
        } else if (r.path.equals("/shutdown")) {
            send(out, r, 200, "text/plain", "");
            out.flush();
            TorrService.Companion.stop();
        } else {
            send(out, r, 404, "text/plain", "not found");
        }
    }

    private void torrentsAction(Request r, OutputStream out) throws IOException, JSONException {
        JSONObject body = new JSONObject(new String(r.body, StandardCharsets.UTF_8));
        String action = body.optString("action");
        switch (action) {
            case "add": {
                String link = body.optString("link");
                if (!link.startsWith("magnet:")) {
                    // .torrent files are sent through /torrent/upload; a bare info hash is a magnet link too
                    link = link.matches("[0-9a-fA-F]{40}") ? "magnet:?xt=urn:btih:" + link : link;
                }
                MetaInfo meta;
                try {
                    meta = MetaInfo.fromMagnet(link);
                } catch (IOException e) {
                    send(out, r, 400, "text/plain", e.getMessage());
                    return;
                }
                Entry entry = add(meta, body.optString("title"));
                send(out, r, 200, "application/json", json(entry));
                return;
            }
            case "get": {
                Entry entry = find(body.optString("hash"));
                if (entry == null) {
                    send(out, r, 404, "text/plain", "torrent not found");
                } else {
                    send(out, r, 200, "application/json", json(entry));
                }
                return;
            }
            // Both actions only forget the entry here, whereas the engine keeps them apart: drop
            // only takes the torrent out of memory, and rem also deletes its saved record.
            case "drop":
            case "rem": {
                synchronized (torrents) {
                    torrents.remove(body.optString("hash").toLowerCase(Locale.ROOT));
                }
                send(out, r, 200, "text/plain", "");
                return;
            }
            case "list": {
                JSONArray list = new JSONArray();
                synchronized (torrents) {
                    for (Entry entry : torrents.values()) {
                        list.put(entry.toTorrent().toJson());
                    }
                }
                send(out, r, 200, "application/json", list.toString());
                return;
            }
            default:
                send(out, r, 400, "text/plain", "unknown action: " + action);
        }
    }

    private void upload(Request r, OutputStream out) throws IOException, JSONException {
        Map<String, byte[]> parts = multipart(r);
        byte[] file = parts.get("file");
        if (file == null) {
            send(out, r, 400, "text/plain", "no file");
            return;
        }
        MetaInfo meta;
        try {
            meta = MetaInfo.fromTorrentFile(file);
        } catch (IOException e) {
            send(out, r, 400, "text/plain", e.getMessage());
            return;
        }
        byte[] title = parts.get("title");
        Entry entry = add(meta, title == null ? "" : new String(title, StandardCharsets.UTF_8));
        send(out, r, 200, "application/json", json(entry));
    }

    private static Map<String, byte[]> multipart(Request r) throws IOException {
        String type = r.headers.get("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new IOException("not multipart");
        }
        String boundaryValue = type.substring(b + 9).split(";")[0].trim();
        if (boundaryValue.startsWith("\"")) {
            boundaryValue = boundaryValue.substring(1, boundaryValue.length() - 1);
        }
        byte[] boundary = ("--" + boundaryValue).getBytes(StandardCharsets.US_ASCII);
        Map<String, byte[]> parts = new HashMap<>();
        byte[] data = r.body;
        int pos = indexOf(data, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 2 <= data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), start);
            int next = indexOf(data, boundary, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // the CRLF before the boundary
            String name = null;
            for (String h : headers.split("\r\n")) {
                if (h.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                    int n = h.indexOf("name=\"");
                    if (n >= 0) {
                        name = h.substring(n + 6, h.indexOf('"', n + 6));
                    }
                }
            }
            if (name != null && contentEnd >= headersEnd + 4) {
                byte[] content = new byte[contentEnd - headersEnd - 4];
                System.arraycopy(data, headersEnd + 4, content, 0, content.length);
                parts.put(name, content);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- torrents ----

    private Entry add(MetaInfo meta, String title) {
        synchronized (torrents) {
            Entry entry = torrents.get(meta.hash);
            if (entry == null) {
                entry = new Entry();
                entry.meta = meta;
                entry.stat = Torrent.STAT_ADDED;
                torrents.put(meta.hash, entry);
            } else if (entry.meta.files == null && meta.files != null) {
                entry.meta = meta;
            }
            if (title != null && !title.isEmpty()) {
                entry.title = title;
            }
            resolve(entry);
            return entry;
        }
    }

    private Entry find(String hash) {
        synchronized (torrents) {
            Entry entry = torrents.get(hash.toLowerCase(Locale.ROOT));
            if (entry != null) {
                resolve(entry);
            }
            return entry;
        }
    }

    /** Looks for the metadata of a torrent known only by its magnet link. */
    private static void resolve(Entry entry) {
        if (entry.meta.files == null) {
            entry.stat = Torrent.STAT_GETTING_INFO;
            File dir = contentDir();
            if (dir == null) {
                return;
            }
            File torrentFile = new File(dir, entry.meta.hash + ".torrent");
            if (torrentFile.isFile()) {
                try {
                    MetaInfo meta = MetaInfo.fromTorrentFile(Files.readAllBytes(torrentFile.toPath()));
                    if (meta.hash.equals(entry.meta.hash)) {
                        entry.meta = meta;
                    }
                } catch (IOException ignored) {
                    // a damaged file gives no metadata
                }
            }
            File content = new File(dir, entry.meta.hash);
            if (entry.meta.files == null && content.isDirectory()) {
                List<String> paths = new ArrayList<>();
                walk(content, "", paths);
                if (!paths.isEmpty()) {
                    Collections.sort(paths);
                    entry.meta = MetaInfo.fromFolder(entry.meta, content, paths);
                }
            }
        }
        if (entry.meta.files != null && entry.stat < Torrent.STAT_PRELOAD) {
            entry.stat = Torrent.STAT_WORKING;
        }
    }

    private static void walk(File dir, String prefix, List<String> paths) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String path = prefix.isEmpty() ? child.getName() : prefix + "/" + child.getName();
            if (child.isDirectory()) {
                walk(child, path, paths);
            } else if (child.isFile()) {
                paths.add(path);
            }
        }
    }

    private static String json(Entry entry) throws JSONException {
        return entry.toTorrent().toJson().toString();
    }

    // ---- streaming ----

    private void stream(Request r, OutputStream out) throws IOException, JSONException {
        String link = r.query.get("link");
        if (link == null || link.isEmpty()) {
            send(out, r, 400, "text/plain", "no link");
            return;
        }
        Entry entry;
        if (link.startsWith("magnet:")) {
            MetaInfo meta;
            try {
                meta = MetaInfo.fromMagnet(link);
            } catch (IOException e) {
                send(out, r, 400, "text/plain", e.getMessage());
                return;
            }
            entry = add(meta, r.query.get("title"));
        } else {
            entry = find(link);
        }
        if (entry == null) {
            send(out, r, 404, "text/plain", "torrent not found");
            return;
        }
        if (r.query.containsKey("stat")) {
            send(out, r, 200, "application/json", json(entry));
            return;
        }
        MetaInfo meta;
        synchronized (torrents) {
            meta = entry.meta;
        }
        int index;
        try {
            index = Integer.parseInt(r.query.getOrDefault("index", "1"));
        } catch (NumberFormatException e) {
            index = 1;
        }
        if (meta.files == null || index < 1 || index > meta.files.size()) {
            send(out, r, 404, "text/plain", "file not found");
            return;
        }
        File file = contentFile(meta.hash, meta.files.get(index - 1).path);
        if (file == null) {
            send(out, r, 404, "text/plain", "file content not found");
            return;
        }
        if (r.query.containsKey("preload")) {
            preload(entry, file);
            send(out, r, 200, "text/plain", "");
            return;
        }
        sendFile(out, r, file);
    }

    private static File contentFile(String hash, String path) throws IOException {
        File dir = contentDir();
        if (dir == null) {
            return null;
        }
        File root = new File(dir, hash).getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
            return null;
        }
        return file;
    }

    /** Reads the head of the file (what the engine would fetch first) and counts it. */
    private void preload(Entry entry, File file) throws IOException {
        synchronized (torrents) {
            entry.stat = Torrent.STAT_PRELOAD;
            entry.preloadedBytes = 0;
        }
        long total = Math.min(PRELOAD_SIZE, file.length());
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = Files.newInputStream(file.toPath())) {
            long done = 0;
            while (done < total) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
                if (n < 0) {
                    break;
                }
                done += n;
                synchronized (torrents) {
                    entry.preloadedBytes = done;
                }
            }
        } finally {
            synchronized (torrents) {
                entry.stat = Torrent.STAT_WORKING;
            }
        }
    }

    private static void sendFile(OutputStream out, Request r, File file) throws IOException {
        long length = file.length();
        long start = 0;
        long end = length - 1;
        boolean partial = false;
        String range = r.headers.get("range");
        // A request naming several ranges gets the whole file with 200 rather than a
        // multipart/byteranges reply, which HTTP allows since a server may ignore Range.
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String spec = range.substring(6).trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    long suffix = Long.parseLong(spec.substring(1));
                    start = Math.max(0, length - suffix);
                } else if (dash > 0) {
                    start = Long.parseLong(spec.substring(0, dash));
                    if (dash < spec.length() - 1) {
                        end = Math.min(end, Long.parseLong(spec.substring(dash + 1)));
                    }
                }
                partial = true;
            } catch (NumberFormatException ignored) {
                // an unreadable range is ignored, as RFC 9110 allows
            }
            if (partial && (start >= length || start > end)) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("Content-Range", "bytes */" + length);
                writeHead(out, 416, "text/plain", 0, headers);
                return;
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept-Ranges", "bytes");
        if (partial) {
            headers.put("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        long count = end - start + 1;
        writeHead(out, partial ? 206 : 200, mimeType(file.getName()), count, headers);
        if (r.method.equals("HEAD")) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(start);
            byte[] buffer = new byte[64 * 1024];
            long left = count;
            while (left > 0) {
                int n = raf.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                left -= n;
            }
        }
    }

    static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        int dot = lower.lastIndexOf('.');
        String ext = dot < 0 ? "" : lower.substring(dot + 1);
        switch (ext) {
            case "mp4": return "video/mp4";
            case "m4v": return "video/x-m4v";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "avi": return "video/x-msvideo";
            case "mov": return "video/quicktime";
            case "ts": return "video/mp2t";
            case "3gp": return "video/3gpp";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "flac": return "audio/flac";
            case "srt": return "application/x-subrip";
            case "vtt": return "text/vtt";
            default: return "application/octet-stream";
        }
    }

    private static void send(OutputStream out, Request r, int code, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        writeHead(out, code, type + "; charset=utf-8", body.length, Collections.<String, String>emptyMap());
        if (!r.method.equals("HEAD")) {
            out.write(body);
        }
    }

    private static void writeHead(OutputStream out, int code, String type, long length, Map<String, String> extra)
            throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(code).append(' ').append(reason(code)).append("\r\n");
        head.append("Content-Type: ").append(type).append("\r\n");
        head.append("Content-Length: ").append(length).append("\r\n");
        for (Map.Entry<String, String> e : extra.entrySet()) {
            head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        // Every reply closes the connection, so each request needs a new one, whereas an HTTP/1.1
        // server keeps connections open by default.
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static String reason(int code) {
        switch (code) {
            case 200: return "OK";
            case 206: return "Partial Content";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 416: return "Range Not Satisfiable";
            default: return "Error";
        }
    }
}
