/*
 * Lets one listener class serve several touch roles of an InMobiAdActivity. onTouch passes the
 * view and event to one of four static activity methods, chosen by kind, and returns that method's
 * result as the consumed flag.
 */
package app.evvovan;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdActivityTouchListener implements View.OnTouchListener {
    /**
     * 0, 1 and 2 map to a, b and c; any other value falls through to d.
     */
    public final int kind;
    public final InMobiAdActivity activity;

    public AdActivityTouchListener(InMobiAdActivity inMobiAdActivity, int kind) {
        this.kind = kind;
        this.activity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Returning true here tells Android the event was consumed.
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
