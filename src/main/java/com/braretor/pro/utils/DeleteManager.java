/*
 * Deletes media items by content Uri and asks the user for consent where the platform requires it.
 * A caller gets an instance from getInstance, sets a Context with with() and calls
 * deleteSelectedFiles. useLauncher must also be set whenever a delete could be refused, because
 * refused Uris are handed to a system consent dialog through that launcher.
 */
package com.braretor.pro.utils;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.List;

public class DeleteManager {

    private Context context;

    private ActivityResultLauncher<IntentSenderRequest> launcher;

    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static DeleteManager getInstance() {
        return new DeleteManager();
    }

    /**
     * Null or empty lists do nothing. A first pass deletes each Uri directly, and only the Uris
     * refused with SecurityException are kept for the consent step.
     */
    public void deleteSelectedFiles(List<Uri> itemUriList) {
        if (itemUriList != null && !itemUriList.isEmpty()) {
            ContentResolver contentResolver = context.getContentResolver();
            List<Uri> uriList = new ArrayList<>();
            for (Uri uri : itemUriList) {
                try {
                    contentResolver.delete(uri, null, null);
                } catch (SecurityException securityException) {
                    uriList.add(uri);
                }
            }

            if (!uriList.isEmpty()) {
                PendingIntent editIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 and later: one system request covers all refused Uris at once.
                    editIntent = MediaStore.createDeleteRequest(contentResolver, uriList);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10: retries each refused Uri and stops at the first
                    // RecoverableSecurityException. Only that item's prompt is launched, and later
                    // Uris in the list get no prompt in this call.
                    PendingIntent recoverIntent = null;
                    for (Uri uri : uriList) {
                        try {
                            contentResolver.delete(uri, null, null);
                        } catch (SecurityException securityException) {
                            if (securityException instanceof RecoverableSecurityException) {
                                recoverIntent = ((RecoverableSecurityException) securityException)
                                        .getUserAction().getActionIntent();
                                break;
                            }
                        }
                    }
                    editIntent = recoverIntent;
                } else {
                    // Below Android 10, refused deletes are dropped without a prompt.
                    editIntent = null;
                }
                if (editIntent != null) {
                    IntentSender sender = editIntent.getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
                    // The user's answer arrives in the caller's launcher callback.
                    launcher.launch(request);
                }
            }
        }
    }

    public DeleteManager useLauncher(ActivityResultLauncher<IntentSenderRequest> launcher) {
        this.launcher = launcher;
        return this;
    }

    public DeleteManager with(Context context) {
        this.context = context;
        return this;
    }

}
