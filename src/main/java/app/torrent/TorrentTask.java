/*
 * Wraps one of three static TorrentUtils calls as a Runnable, fixing the helper, torrent and
 * string argument at construction so whatever executes the Runnable can make that call later.
 */
package app.torrent;

import com.braretor.pro.utils.torrents.TorrentUtils;

import en.infuse.torr.server.models.torrent.Torrent;

public final class TorrentTask implements Runnable {

    // Selects which TorrentUtils action runs
    public final int type;
    public final TorrentUtils torrentUtils;
    public final Torrent torrent;
    public final String value;

    public TorrentTask(int type, TorrentUtils torrentUtils, Torrent torrent, String value) {
        this.type = type;
        this.torrentUtils = torrentUtils;
        this.torrent = torrent;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TorrentUtils.runTorrentAction(this.torrentUtils, this.torrent, this.value);
                return;
            case 1:
                TorrentUtils.runTorrentCallback(this.torrentUtils, this.torrent, this.value);
                return;
            // Every type other than 0 or 1 runs runTorrentUpdate, so an unknown code still
            // triggers an update instead of doing nothing.
            default:
                TorrentUtils.runTorrentUpdate(this.torrentUtils, this.torrent, this.value);
                return;
        }
    }
}
