/*
 * Relays each lifecycle event, with its owner, to the application's static handler, keeping no
 * state, so the handler sees every transition of any owner this observer is registered on.
 */
package app.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import en.infuse.torr.app.App;

// Forwards lifecycle events to the application.
public final class AppLifecycleObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        App.onAppLifecycleEvent(owner, event);
    }
}
