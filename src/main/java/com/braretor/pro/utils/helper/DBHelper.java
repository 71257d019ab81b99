/*
 * Keeps an SQLite database with three tables: recent, web for saved sites, and search for recent
 * entries. URL, favicon and search values go through Encrypted on write and are decrypted on read.
 * onCreate builds the tables and seeds four sites, and any version change drops and rebuilds them.
 * Writers print and swallow errors. Loaders return lists with the newest id first and unescape the
 * titles that addToWeb(ItemWeb) escaped.
 */
package com.braretor.pro.utils.helper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.braretor.pro.item.ItemRecentSearch;
import com.braretor.pro.item.ItemWeb;
import com.braretor.pro.utils.Encrypted;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * recent keeps a numeric video_timestamp beside the text video_date. web stores a title, URL
     * and favicon. search has one text column that reuses the name web_url.
     */
    private static final String CREATE_TABLE_RECENT = "CREATE TABLE recent(id INTEGER PRIMARY KEY AUTOINCREMENT,video_title TEXT,video_url TEXT,video_agent TEXT,video_date TEXT,video_timestamp INTEGER,video_type TEXT);";
    private static final String CREATE_TABLE_WEB = "CREATE TABLE web(id INTEGER PRIMARY KEY AUTOINCREMENT,web_title TEXT,web_url TEXT,web_favicon TEXT);";
    private static final String CREATE_TABLE_RECENT_SEARCH = "CREATE TABLE search(id INTEGER PRIMARY KEY AUTOINCREMENT,web_url TEXT);";
    private static final String DB_NAME = "infuse";
    private static final String TABLE_RECENT = "recent";
    private static final String TABLE_RECENT_WEB = "web";
    private static final String TABLE_RECENT_SEARCH = "search";
    /**
     * Raising or lowering this number runs onUpgrade or onDowngrade on the next open, which drops
     * every table, so all saved sites and searches are lost and the seed rows come back.
     */
    private static final int DB_VERSION = 20;
    private static final String TAG_VIDEO_TITLE = "video_title";
    private static final String TAG_VIDEO_URL = "video_url";
    private static final String TAG_VIDEO_AGENT = "video_agent";
    private static final String TAG_VIDEO_DATE = "video_date";
    private static final String TAG_VIDEO_TIMESTAMP = "video_timestamp";
    private static final String TAG_VIDEO_TYPE = "video_type";
    private static final String TAG_ID = "id";
    private static final String TAG_WEB_TITLE = "web_title";
    private static final String TAG_WEB_URL = "web_url";
    private static final String TAG_WEB_FAVICON = "web_favicon";
    /**
     * The loadDataWeb projection must match the names in CREATE_TABLE_WEB, or getColumnIndex
     * returns -1 and the reads fail.
     */
    private final String[] columns_web = new String[]{
            TAG_ID,
            TAG_WEB_TITLE,
            TAG_WEB_URL,
            TAG_WEB_FAVICON,
    };
    /**
     * addToRecentSearch uses this projection to count rows, and loadRecentSearch uses it to read
     * them.
     */
    private final String[] columns_recent_search = new String[]{TAG_ID,
            TAG_WEB_URL,
    };
    private final Context context;
    private final Encrypted encrypt;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        this.encrypt = new Encrypted(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An exception here is only printed, so a failed table or seed leaves the database partly
        // built and no error reaches the caller.
        try {
            db.execSQL(CREATE_TABLE_RECENT);
            db.execSQL(CREATE_TABLE_WEB);
            db.execSQL(CREATE_TABLE_RECENT_SEARCH);
            addToWeb(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds four default sites. Titles are stored plain and contain no apostrophe, so they read
     * back unchanged without quote escaping, while URLs and favicons are encrypted.
     */
    private void addToWeb(SQLiteDatabase db) {
        try {
            ContentValues duckDuckGoValues = new ContentValues();
            duckDuckGoValues.put("web_title", "DuckDuckGo");
            duckDuckGoValues.put("web_url", encrypt.encrypt("https://duckduckgo.com/"));
            duckDuckGoValues.put("web_favicon", encrypt.encrypt("https://duckduckgo.com/favicon.ico"));
            db.insert("web", null, duckDuckGoValues);
            ContentValues yandexValues = new ContentValues();
            yandexValues.put("web_title", "Yandex");
            yandexValues.put("web_url", encrypt.encrypt("https://www.yandex.com/"));
            yandexValues.put("web_favicon", encrypt.encrypt("https://yandex.com/favicon.ico"));
            db.insert("web", null, yandexValues);
            ContentValues bingGoogleValues = new ContentValues();
            bingGoogleValues.put("web_title", "Bing");
            bingGoogleValues.put("web_url", encrypt.encrypt("https://www.bing.com/"));
            bingGoogleValues.put("web_favicon", encrypt.encrypt("https://www.bing.com/sa/simg/favicon-2x.ico"));
            db.insert("web", null, bingGoogleValues);
            // This reuses bingGoogleValues. All three keys are overwritten, so the fourth row gets
            // only the new values.
            bingGoogleValues.put("web_title", "Google");
            bingGoogleValues.put("web_url", encrypt.encrypt("https://www.google.com/"));
            bingGoogleValues.put("web_favicon", encrypt.encrypt("https://www.google.com/images/branding/googleg/1x/googleg_standard_color_128dp.png"));
            db.insert("web", null, bingGoogleValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade runs the same drop and rebuild as an upgrade, instead of the default
        // failure.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: each table is dropped before onCreate recreates and reseeds it,
        // and all earlier rows are discarded.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_WEB);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_SEARCH);
        onCreate(db);
    }

    @SuppressLint("Range")
    public void addToRecentSearch(String url) {
        // Null or empty text is ignored. No duplicate check is made, so the same text can be
        // stored more than once.
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            // Reads all rows only to count them. The query has no ordering, so the row removed
            // below is whichever one the cursor returns first.
            Cursor cursor = writableDatabase.query(TABLE_RECENT_SEARCH, columns_recent_search, null, null, null, null, null);
            if (cursor != null) {
                // Keeps the table near ten rows: with ten stored, 10 exceeds 9, one row is deleted
                // and the insert brings it back to 10. Only one row goes per call, so a table
                // already above ten stays above it.
                if (cursor.getCount() > 9) {
                    cursor.moveToFirst();
                    writableDatabase.delete(TABLE_RECENT_SEARCH, "id=?", new String[]{cursor.getString(cursor.getColumnIndex(TAG_ID))});
                }
                cursor.close();
            }
            String encryptedUrl = this.encrypt.encrypt(url);
            ContentValues contentValues = new ContentValues();
            contentValues.put("web_url", encryptedUrl);
            writableDatabase.insert(TABLE_RECENT_SEARCH, null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every recent search and leaves the web and recent tables untouched.
     */
    public void deleteRecentSearch() {
        try {
            getWritableDatabase().delete(TABLE_RECENT_SEARCH, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by id as a bound argument; an unknown id deletes nothing and reports nothing.
     */
    public void deleteRecentSearch(String id) {
        try {
            getWritableDatabase().delete(TABLE_RECENT_SEARCH, "id=?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteWeb(String id) {
        try {
            getWritableDatabase().delete(TABLE_RECENT_WEB, "id=?", new String[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * limit is passed as the SQL LIMIT clause, for example "5"; null gives all rows. Rows come back
     * newest id first. On any error the rows read so far are returned.
     */
    @SuppressLint("Range")
    public List<ItemWeb> loadDataWeb(String limit) {
        ArrayList<ItemWeb> arrayList = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            // Ordering by id DESC puts the latest insert first, and the seeded rows, which have
            // the lowest ids, come last.
            Cursor cursor = readableDatabase.query(TABLE_RECENT_WEB, this.columns_web, null, null, null, null, "id DESC", limit);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String id = cursor.getString(cursor.getColumnIndex(TAG_ID));
                            // Turns each doubled quote back into one, undoing the escaping in
                            // addToWeb(ItemWeb), so a stored Bob''s reads as Bob's.
                            String title = cursor.getString(cursor.getColumnIndex(TAG_WEB_TITLE)).replace("''", "'");
                            String url = this.encrypt.decrypt(cursor.getString(cursor.getColumnIndex(TAG_WEB_URL)));
                            String favicon = this.encrypt.decrypt(cursor.getString(cursor.getColumnIndex(TAG_WEB_FAVICON)));
                            arrayList.add(new ItemWeb(id, title, url, favicon));
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable failure) {
                    try {
                        cursor.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    @SuppressLint("Range")
    public List<ItemRecentSearch> loadRecentSearch(String limit) {
        ArrayList<ItemRecentSearch> arrayList = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            // Same pattern as loadDataWeb. The search text sits in the web_url column and is
            // decrypted, with no quote unescaping because none was applied.
            Cursor cursor = readableDatabase.query(TABLE_RECENT_SEARCH, this.columns_recent_search, null, null, null, null, "id DESC", limit);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String id = cursor.getString(cursor.getColumnIndex(TAG_ID));
                            String searchQuery = this.encrypt.decrypt(cursor.getString(cursor.getColumnIndex(TAG_WEB_URL)));
                            arrayList.add(new ItemRecentSearch(id, searchQuery));
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable failure) {
                    try {
                        cursor.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public void addToWeb(ItemWeb itemWeb) {
        // A null item is ignored. A null title or favicon throws inside the try, the exception is
        // printed, and nothing is inserted.
        if (itemWeb == null) {
            return;
        }
        try {
            // Doubles each single quote, so Bob's becomes Bob''s; loadDataWeb reverses this on
            // read.
            String escapedTitle = itemWeb.getTitle().replace("'", "''");
            String encryptedUrl = this.encrypt.encrypt(itemWeb.getUrl());
            // Spaces in the favicon become %20 before encryption, for example a b.ico is stored as
            // a%20b.ico.
            String encryptedFavicon = this.encrypt.encrypt(itemWeb.getFavicon().replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("web_title", escapedTitle);
            contentValues.put("web_url", encryptedUrl);
            contentValues.put("web_favicon", encryptedFavicon);
            getWritableDatabase().insert(TABLE_RECENT_WEB, null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
