/*
 * Stand-in for the torrent module's application holder en.infuse.torr.app.App (a Kotlin class; the module cannot
 * be had). It keeps the application context that TorrService, Settings and NotificationHelper need, since their
 * callers pass none (MyApplication.onCreate hands it over), and the app's lifecycle state that
 * app/state/AppLifecycleObserver forwards.
 */
package en.infuse.torr.app;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class App {

    public static final Companion Companion = new Companion();

    private static volatile Context appContext;
    private static volatile boolean inForeground;

    private App() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void setApplicationContext(Context context) {
            appContext = context;
        }

        public Context getContext() {
            return appContext;
        }

        public boolean isInForeground() {
            return inForeground;
        }

        /** Named by the glue class app/state/AppStateTask, which the app never constructs; does nothing here. */
        public void applyState(int mode, boolean enabled) {
        }
    }

    /** The app counts as in the foreground between ON_START and ON_STOP of its process lifecycle. */
    public static void onAppLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            inForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            inForeground = false;
        }
    }
}
