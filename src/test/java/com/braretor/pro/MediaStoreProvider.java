package com.braretor.pro;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device's MediaStore under Robolectric: a content provider for the `media` authority backed by an in-memory
 * SQLite table of videos with the MediaStore columns the app reads. It honours projection, selection and sort order
 * as the real provider does (they go to SQLite), and behaves as Android 11+ does on delete: a video the app owns is
 * deleted at once; any other throws RecoverableSecurityException, and `MediaStore.createDeleteRequest` gets a
 * PendingIntent for the system's consent screen. {@link #grantDeleteRequest()} is the person tapping Allow there.
 * No JUnit dependency: a start command may use it too.
 */
public class MediaStoreProvider extends ContentProvider {
    /** The package that owns videos the camera made (not the app). */
    public static final String CAMERA = "com.android.camera";
    /** The consent screen's action (the system's own screen is not in Robolectric). */
    public static final String ACTION_DELETE_REQUEST = "media.action.DELETE_REQUEST";

    private static final String TABLE = "video";

    private SQLiteDatabase db;
    private final List<List<Uri>> deleteRequests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicReference<CountDownLatch> hold = new AtomicReference<>();
    private volatile boolean holding;

    /** Registers a fresh, empty store for the `media` authority and returns it. */
    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " title TEXT, duration INTEGER, _size INTEGER, date_added INTEGER, width INTEGER, height INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, owner_package_name TEXT)");
        return true;
    }

    /**
     * Adds a video as the media scanner would: the title is the file name without its extension, the bucket is the
     * folder (id from its lower-cased path, name its last segment). Returns the new row's id.
     */
    public long addVideo(String folder, String fileName, long durationMs, long sizeBytes, long dateAddedSeconds,
                         int width, int height, String ownerPackage) {
        String path = "/storage/emulated/0/" + folder + "/" + fileName;
        String parent = path.substring(0, path.lastIndexOf('/'));
        int dot = fileName.lastIndexOf('.');
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", fileName);
        values.put("title", dot > 0 ? fileName.substring(0, dot) : fileName);
        values.put("duration", durationMs);
        values.put("_size", sizeBytes);
        values.put("date_added", dateAddedSeconds);
        values.put("width", width);
        values.put("height", height);
        values.put("bucket_id", parent.toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", parent.substring(parent.lastIndexOf('/') + 1));
        values.put("relative_path", folder + "/");
        values.put("owner_package_name", ownerPackage);
        return db.insertOrThrow(TABLE, null, values);
    }

    /** A landscape camera video. */
    public long addVideo(String folder, String fileName, long durationMs, long sizeBytes, long dateAddedSeconds) {
        return addVideo(folder, fileName, durationMs, sizeBytes, dateAddedSeconds, 1920, 1080, CAMERA);
    }

    public long bucketIdOf(long videoId) {
        try (Cursor c = db.rawQuery("SELECT bucket_id FROM " + TABLE + " WHERE _id = ?", new String[]{String.valueOf(videoId)})) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    public int count() {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The uris of each consent request made so far, oldest first. */
    public List<List<Uri>> deleteRequests() {
        return new ArrayList<>(deleteRequests);
    }

    /** The person allows the latest delete request on the consent screen: the store deletes its videos. */
    public void grantDeleteRequest() {
        for (Uri uri : deleteRequests.get(deleteRequests.size() - 1)) {
            deleteRows(uri, null, null);
        }
    }

    /** The next query waits, as on a slow device, until the returned latch is counted down. */
    public CountDownLatch holdNextQuery() {
        CountDownLatch latch = new CountDownLatch(1);
        hold.set(latch);
        return latch;
    }

    /** True while a held query waits. */
    public boolean holding() {
        return holding;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (!isVideoUri(uri)) return null;
        CountDownLatch wait = hold.getAndSet(null);
        if (wait != null) {
            holding = true;
            try {
                wait.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            holding = false;
        }
        String[] where = withId(uri, selection, selectionArgs);
        Cursor cursor = db.query(TABLE, projection, where[0], args(selectionArgs, uri), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (!isVideoUri(uri)) return 0;
        String[] where = withId(uri, selection, selectionArgs);
        try (Cursor c = db.query(TABLE, new String[]{"_id", "owner_package_name"}, where[0],
                args(selectionArgs, uri), null, null, null)) {
            while (c.moveToNext()) {
                if (!getContext().getPackageName().equals(c.getString(1))) {
                    Uri item = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                    throw new RecoverableSecurityException(new SecurityException(getContext().getPackageName()
                            + " has no access to " + item), "Allow the app to delete this video?",
                            new RemoteAction(Icon.createWithResource(getContext(), android.R.drawable.ic_delete), "Allow", "Allow",
                                    consentIntent(Collections.singletonList(item))));
                }
            }
        }
        return deleteRows(uri, selection, selectionArgs);
    }

    /** MediaStore.createDeleteRequest calls "create_delete_request" with the uris in "clip_data"; the answer is "result". */
    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        if (!"create_delete_request".equals(method) || extras == null) {
            throw new UnsupportedOperationException(method);
        }
        ClipData clip = extras.getParcelable("clip_data");
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        Bundle result = new Bundle();
        result.putParcelable("result", consentIntent(uris));
        return result;
    }

    private PendingIntent consentIntent(List<Uri> uris) {
        deleteRequests.add(uris);
        Intent intent = new Intent(ACTION_DELETE_REQUEST);
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (int i = 1; i < uris.size(); i++) clip.addItem(new ClipData.Item(uris.get(i)));
        intent.setClipData(clip);
        return PendingIntent.getActivity(getContext(), deleteRequests.size(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private int deleteRows(Uri uri, String selection, String[] selectionArgs) {
        String[] where = withId(uri, selection, selectionArgs);
        int n = db.delete(TABLE, where[0], args(selectionArgs, uri));
        if (n > 0) getContext().getContentResolver().notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
        return n;
    }

    /** content://media/<volume>/video/media[/<id>] */
    private static boolean isVideoUri(Uri uri) {
        List<String> seg = uri.getPathSegments();
        return seg.size() >= 3 && "video".equals(seg.get(1)) && "media".equals(seg.get(2));
    }

    private static String[] withId(Uri uri, String selection, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 4) return new String[]{selection};
        String byId = "_id = ?";
        return new String[]{selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId};
    }

    private static String[] args(String[] selectionArgs, Uri uri) {
        if (uri.getPathSegments().size() < 4) return selectionArgs;
        List<String> all = new ArrayList<>();
        if (selectionArgs != null) Collections.addAll(all, selectionArgs);
        all.add(uri.getLastPathSegment());
        return all.toArray(new String[0]);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return isVideoUri(uri) ? (uri.getPathSegments().size() < 4 ? "vnd.android.cursor.dir/video" : "video/mp4") : null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }
}
