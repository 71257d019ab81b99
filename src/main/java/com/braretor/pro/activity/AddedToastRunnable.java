/*
 * Runnable that shows a short "Video added successfully" toast in the activity reached through the
 * stored listener; InsertCallback posts it with runOnUiThread.
 */
package com.braretor.pro.activity;

import android.widget.Toast;

public final /* synthetic */ class AddedToastRunnable implements Runnable {
    public final WebBrowserActivity$2 owner;

    public /* synthetic */ AddedToastRunnable(WebBrowserActivity$2 webBrowserActivity$2) {
        this.owner = webBrowserActivity$2;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.this$0, "Video added successfully", Toast.LENGTH_SHORT).show();
    }
}
