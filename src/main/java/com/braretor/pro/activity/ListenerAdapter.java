package com.braretor.pro.activity;

import android.app.Activity;
import android.widget.Toast;

import com.braretor.pro.room.callback.Callback;

/**
 * Told when a video from the browser has been stored in the recent list. The insert finishes on the
 * database thread, so the toast is posted to the activity's UI thread.
 */
public class ListenerAdapter implements Callback<Long> {

    private final Activity activity;

    public ListenerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Long insertedId) {
        activity.runOnUiThread(() -> Toast.makeText(activity, "Video added successfully", Toast.LENGTH_SHORT).show());
    }
}
