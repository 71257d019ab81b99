/*
 * Part of the stand-in for the torrent module's engine (behind en.infuse.torr.server.local.TorrService; the module
 * cannot be had). What a torrent is known by: its info hash, its name and, once known, its file list. Read from a
 * magnet link (xt=urn:btih: in hex or base32, dn) or from a .torrent file (bencoded; the hash is the SHA-1 of the
 * bencoded info dictionary, the files come from info's name/length/files).
 */
package en.infuse.torr.server.local;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds immutable torrent descriptions in three ways. fromMagnet keeps the first btih xt and the
 * first dn, and leaves files null. A 40-digit hex hash is lowercased; 32 base32 characters, 32 × 5
 * = 160 bits, are packed into 20 bytes and then written as hex. fromTorrentFile runs the nested
 * Bencode reader from the start of the buffer, and the reader records the byte offsets of the
 * top-level info value, so SHA-1 covers exactly those raw bytes rather than a re-encoding.
 * fromFolder keeps a magnet's hash and takes the file sizes from disk; when the magnet has no
 * name, it names the torrent after the first path's leading folder.
 */
final class MetaInfo {

    /** A file of the torrent: its path as the torrent names it (name/dir/file for multi-file torrents). */
    static final class Entry {
        final String path;
        final long length;

        Entry(String path, long length) {
            this.path = path;
            this.length = length;
        }
    }

    final String hash;
    final String name;
    /** Null while only a magnet link is known. */
    final List<Entry> files;

    private MetaInfo(String hash, String name, List<Entry> files) {
        this.hash = hash;
        this.name = name;
        this.files = files;
    }

    static MetaInfo fromMagnet(String link) throws IOException {
        int q = link.indexOf('?');
        if (!link.startsWith("magnet:") || q < 0) {
            throw new IOException("not a magnet link");
        }
        String hash = null;
        String name = null;
        for (String param : link.substring(q + 1).split("&")) {
            int eq = param.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = param.substring(0, eq);
            String value = URLDecoder.decode(param.substring(eq + 1), "UTF-8");
            if (key.equals("xt") && value.regionMatches(true, 0, "urn:btih:", 0, 9) && hash == null) {
                hash = hashFromBtih(value.substring(9));
            } else if (key.equals("dn") && name == null) {
                name = value;
            }
        }
        if (hash == null) {
            throw new IOException("magnet link without a BitTorrent info hash");
        }
        return new MetaInfo(hash, name, null);
    }

    private static String hashFromBtih(String value) throws IOException {
        if (value.matches("[0-9a-fA-F]{40}")) {
            return value.toLowerCase(Locale.ROOT);
        }
        if (value.matches("[A-Za-z2-7]{32}")) {
            byte[] out = new byte[20];
            long buffer = 0;
            int bits = 0;
            int n = 0;
            for (char c : value.toUpperCase(Locale.ROOT).toCharArray()) {
                int v = c >= 'A' ? c - 'A' : c - '2' + 26;
                buffer = (buffer << 5) | v;
                bits += 5;
                if (bits >= 8) {
                    bits -= 8;
                    out[n++] = (byte) (buffer >> bits);
                }
            }
            return hex(out);
        }
        throw new IOException("bad info hash: " + value);
    }

    static MetaInfo fromTorrentFile(byte[] data) throws IOException {
        Bencode reader = new Bencode(data);
        Object root = reader.read();
        if (!(root instanceof Map) || reader.infoStart < 0) {
            throw new IOException("not a torrent file");
        }
        Object info = ((Map<?, ?>) root).get("info");
        if (!(info instanceof Map)) {
            throw new IOException("torrent file without info");
        }
        Map<?, ?> infoMap = (Map<?, ?>) info;
        String hash;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(data, reader.infoStart, reader.infoEnd - reader.infoStart);
            hash = hex(sha1.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        String name = text(infoMap.get("name"));
        if (name == null || name.isEmpty()) {
            throw new IOException("torrent file without a name");
        }
        List<Entry> files = new ArrayList<>();
        Object list = infoMap.get("files");
        if (list instanceof List) {
            for (Object item : (List<?>) list) {
                if (!(item instanceof Map)) {
                    continue;
                }
                Map<?, ?> file = (Map<?, ?>) item;
                StringBuilder path = new StringBuilder(name);
                Object parts = file.get("path");
                if (parts instanceof List) {
                    for (Object part : (List<?>) parts) {
                        path.append('/').append(text(part));
                    }
                }
                files.add(new Entry(path.toString(), number(file.get("length"))));
            }
        } else {
            files.add(new Entry(name, number(infoMap.get("length"))));
        }
        return new MetaInfo(hash, name, files);
    }

    /** The file list of a magnet link's torrent, taken from its finished download folder. */
    static MetaInfo fromFolder(MetaInfo magnet, java.io.File folder, List<String> paths) {
        List<Entry> files = new ArrayList<>();
        for (String path : paths) {
            files.add(new Entry(path, new java.io.File(folder, path).length()));
        }
        String name = magnet.name;
        if (name == null || name.isEmpty()) {
            int slash = paths.get(0).indexOf('/');
            name = paths.size() == 1 || slash < 0 ? paths.get(0) : paths.get(0).substring(0, slash);
        }
        return new MetaInfo(magnet.hash, name, files);
    }

    private static String text(Object value) {
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : null;
    }

    private static long number(Object value) {
        return value instanceof Long ? (Long) value : 0L;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** A bencode reader that also notes where the top-level "info" value starts and ends. */
    private static final class Bencode {
        private final byte[] data;
        private int pos;
        private int depth;
        int infoStart = -1;
        int infoEnd = -1;

        Bencode(byte[] data) {
            this.data = data;
        }

        Object read() throws IOException {
            if (pos >= data.length) {
                throw new IOException("truncated bencode");
            }
            byte c = data[pos];
            if (c == 'i') {
                pos++;
                return Long.parseLong(until('e'));
            }
            if (c == 'l') {
                pos++;
                depth++;
                List<Object> list = new ArrayList<>();
                while (peek() != 'e') {
                    list.add(read());
                }
                pos++;
                depth--;
                return list;
            }
            if (c == 'd') {
                pos++;
                depth++;
                Map<String, Object> map = new LinkedHashMap<>();
                while (peek() != 'e') {
                    String key = new String((byte[]) readString(), StandardCharsets.UTF_8);
                    int start = pos;
                    Object value = read();
                    if (depth == 1 && key.equals("info")) {
                        infoStart = start;
                        infoEnd = pos;
                    }
                    map.put(key, value);
                }
                pos++;
                depth--;
                return map;
            }
            return readString();
        }

        private Object readString() throws IOException {
            int length;
            try {
                length = Integer.parseInt(until(':'));
            } catch (NumberFormatException e) {
                throw new IOException("bad bencode string length");
            }
            if (length < 0 || pos + length > data.length) {
                throw new IOException("truncated bencode");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(length);
            out.write(data, pos, length);
            pos += length;
            return out.toByteArray();
        }

        private byte peek() throws IOException {
            if (pos >= data.length) {
                throw new IOException("truncated bencode");
            }
            return data[pos];
        }

        private String until(char end) throws IOException {
            int start = pos;
            while (peek() != end) {
                pos++;
            }
            String s = new String(data, start, pos - start, StandardCharsets.US_ASCII);
            pos++;
            return s;
        }
    }
}
