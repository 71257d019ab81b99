/*
 * Forwards MediaPlayer video size changes to a static handler chosen by an integer mode. The
 * stored view is cast to the type that handler expects, so mode and view type must agree.
 */
package app.dispatch5;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.h9_2;
import com.inmobi.media.k7_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public VideoSizeListener(View view, int mode) {

        this.mode = mode;
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {

        // mode picks which view type receives the size change
        switch (mode) {

            // Mode 0 casts the view to h9_2, so a view of any other type throws ClassCastException
            // here.
            case 0:
                h9_2.c((h9_2) view, mediaPlayer, width, height);
                return;
            // Every mode other than 0, negatives included, reaches k7_2.a, so the view must then
            // be a k7_2.
            default:
                k7_2.a((k7_2) view, mediaPlayer, width, height);
                return;
        }
    }

    public final int mode;
    public final View view;
}
