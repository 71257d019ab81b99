/*
 * Stand-in for the torrent module's server service en.infuse.torr.server.local.TorrService (a Kotlin class whose
 * companion Java callers reach as TorrService.Companion; the module cannot be had). Companion.start() runs the
 * engine, a loopback HTTP server (LocalServer) on 127.0.0.1 at Settings' port, in this process and returns once it
 * answers, shows the configured notification and asks Android to keep the service in the foreground;
 * Companion.stop() undoes all three. Both may be called from any thread and more than once.
 */
package en.infuse.torr.server.local;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import en.infuse.torr.app.App;
import en.infuse.torr.server.local.services.NotificationHelper;
import en.infuse.torr.settings.Settings;

import java.io.IOException;

public class TorrService extends Service {

    private static final String TAG = "TorrService";

    public static final Companion Companion = new Companion();

    private static LocalServer server;

    public static final class Companion {
        private Companion() {
        }

        public boolean isServiceRunning() {
            synchronized (TorrService.class) {
                return server != null && server.isRunning();
            }
        }

        public void start() {
            Context context = App.Companion.getContext();
            synchronized (TorrService.class) {
                if (server != null && server.isRunning()) {
                    return;
                }
                try {
                    server = new LocalServer(Settings.INSTANCE.getLocalPort());
                } catch (IOException e) {
                    Log.e(TAG, "torrent server could not start", e);
                    server = null;
                    return;
                }
                Settings.INSTANCE.setBoundPort(server.getPort());
            }
            if (context != null) {
                NotificationHelper.show(context);
                try {
                    ContextCompat.startForegroundService(context, new Intent(context, TorrService.class));
                } catch (RuntimeException e) {
                    // Not allowed from the background on this device: the server runs in-process anyway.
                    Log.w(TAG, "foreground service not started", e);
                }
            }
        }

        public void stop() {
            Context context = App.Companion.getContext();
            synchronized (TorrService.class) {
                if (server != null) {
                    server.close();
                    server = null;
                }
                Settings.INSTANCE.setBoundPort(0);
            }
            if (context != null) {
                NotificationHelper.hide(context);
                context.stopService(new Intent(context, TorrService.class));
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!Companion.isServiceRunning()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        startForeground(NotificationHelper.getNotificationId(), NotificationHelper.build(this));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
