/*
 * Forwards each observed value to a handler picked by the variant fixed at construction: 0, 1 and
 * 2 pass it as a List to static list-changed handlers of a folder-videos activity, home fragment
 * or device fragment, and other variants push it into a coroutine producer channel.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.braretor.pro.activity.FolderVideosActivity;
import com.braretor.pro.fragment.FragmentHome;
import com.braretor.pro.fragment.FragmentHomeDevice;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/** Shared observer whose behaviour is selected by {@code variant}. */
public final class ListDispatchObserver implements Observer {
    public final int variant;
    public final Object target;

    public ListDispatchObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                FolderVideosActivity.onVideoListChanged((FolderVideosActivity) obj2, (List) obj);
                return;
            case 1:
                FragmentHome.onHomeListChanged((FragmentHome) obj2, (List) obj);
                return;
            case 2:
                FragmentHomeDevice.onDeviceListChanged((FragmentHomeDevice) obj2, (List) obj);
                return;
            // Negative and out-of-range variants also land here, so the target must then be a
            // ProducerScope or the cast throws ClassCastException.
            default:
                // Forward the value into the channel
                ((ProducerScope) obj2).trySend_JP2dKIU(obj);
                return;
        }
    }
}
