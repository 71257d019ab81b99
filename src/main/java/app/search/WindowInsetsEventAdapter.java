/*
 * A small carrier of one payload object and two ints that implements four unrelated callback
 * interfaces. Each callback casts the payload to the type its target needs and forwards the
 * payload, eventType and offset to a static method. An instance is usable only through the
 * interface its payload fits: EventTime for ListenerSet.Event, byte[] for IOSupplier,
 * MarginLayoutParams for the inset callback, and the s0_2.a_2 type for a(). Any other payload
 * throws ClassCastException at the cast.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0_2;
import com.google.android.material.search.SearchView;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class WindowInsetsEventAdapter implements OnApplyWindowInsetsListener, ListenerSet.Event, IOSupplier, gc.a_2 {
    /**
     * Shared by every callback and cast on each call, which is why it stays typed as Object.
     */
    public final Object payload;
    public final int eventType;
    public final int offset;

    public WindowInsetsEventAdapter(Object payload, int eventType, int offset) {
        this.payload = payload;
        this.eventType = eventType;
        this.offset = offset;
    }

    @Override
    public void a(Object element) {
        int offset = this.offset;
        r0.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((s0_2.a_2) payload, eventType, offset, (s0_2) element);
    }

    @Override
    public Object get() {
        // Works lazily: the cast to byte[] and the call happen only when get() runs, not at
        // construction.
        return UnsynchronizedByteArrayOutputStream.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(eventType, offset, (byte[]) payload);
    }

    @Override
    public void invoke(Object element) {
        int offset = this.offset;
        // ListenerSet calls this once for each registered listener, so element is a different
        // AnalyticsListener on each call while payload stays the same.
        DefaultAnalyticsCollector.ʼʻˑʾʼˈᵢٴʿˋʻיᵔٴיـʻʻﹳˈᵎﾞٴﾞˋˋˋﹳﾞˊˋʿˋᵔˑʻʿٴˈʿˎⁱٴˎﾞʾʾˑﹳʻˈיᵢˋـᵢˎˎᵢˑﾞʻᵢʼᵔʼʿᵔʻיﾞⁱᵢʼיᵔיـʼʻﾞᵔʾـᵔᵢⁱˈיˋﾞˊᵢיʼˈᐧʾˈˋ((AnalyticsListener.EventTime) payload, eventType, offset, (AnalyticsListener) element);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsType) {
        int eventType = this.eventType;
        int offset = this.offset;
        // Unlike the void overrides, this returns a value: whatever the static method returns is
        // what the view hierarchy keeps dispatching as the insets.
        return SearchView.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((ViewGroup.MarginLayoutParams) payload, eventType, offset, view, insetsType);
    }
}
