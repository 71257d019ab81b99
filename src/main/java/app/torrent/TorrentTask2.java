/*
 * Holds four captured values plus a selector and, when run, passes them to one of three static
 * calls: flags 0 and 1 go to TorrentUtils callbacks with a Torrent and a String, and any other
 * value goes to an Uploader method. Each field is cast at run time to the type that call expects.
 */
package app.torrent;

import com.braretor.pro.utils.torrents.TorrentUtils;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import en.infuse.torr.server.models.torrent.Torrent;

public final class TorrentTask2 implements Runnable {
    /**
     * Read only in run; a value of 0 or 1 picks a TorrentUtils call, and anything else falls to
     * the Uploader branch.
     */
    public final int flags;

    /**
     * Untyped, so a backend, payload or argument that does not match the branch chosen by flags
     * fails with ClassCastException only when run executes.
     */
    public final Object backend;
    public final Object payload;
    public final int     index;
    public final Object  argument;

    public TorrentTask2(
        Object backend,
        Object payload,
        int index,
        Object argument,
        int flags
    ) {
        this.flags = flags;
        this.backend = backend;
        this.payload = payload;
        this.index = index;
        this.argument  = argument;
    }

    @Override
    public final void run() {
        // flags selects which deferred call this task performs
        switch( this.flags ) {
            case 0:
                TorrentUtils.onTorrentPreloadReady(
                    this.index,
                    (TorrentUtils) this.backend, (Torrent)  this.payload,  (String)   this.argument
                );
                return;
            case 1:
                TorrentUtils.onTorrentPreloaded(
                    this.index,
                    (TorrentUtils) this.backend, (Torrent)  this.payload,  (String)  this.argument
                );
                return;
            default:
                // Reached for any flags besides 0 and 1, such as 2 or -1; backend must then be an
                // Uploader, payload a TransportContext and argument a Runnable.
                Uploader.ʻʼᵔיⁱʽٴˎˊʾʻˈٴᵎﾞˈᵢʻᵎˋٴʻٴⁱᐧʾʻˑʼʿᵢˑˈٴˈˋˈⁱʻיᐧᵔיﾞﹳᵢʼᵢⁱʾיʿˊﾞˑˋʼᵢˎʾˎᵢˎˎﾞʻˋᵎˋיˈᵎʼʻʿˋٴˋʻʽʼـʻˎʻٴـˊˋˋʾˊʻʻᵎˈˊⁱˑˎ(
                    (Uploader) this.backend, (TransportContext)  this.payload, this.index,  (Runnable)   this.argument
                );
        }
    }
}
