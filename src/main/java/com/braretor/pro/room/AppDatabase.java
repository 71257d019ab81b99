package com.braretor.pro.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.braretor.pro.AppConfig;
import com.braretor.pro.room.dao.PlayedVideoDao;
import com.braretor.pro.room.dao.RecentVideoDao;
import com.braretor.pro.room.entity.ItemData;
import com.braretor.pro.room.entity.PlayedVideo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Room database of the recent links (recent_videos) and the last play positions (played_videos).
 * One instance per process; writes go through databaseWriteExecutor.
 */
@Database(entities = {ItemData.class, PlayedVideo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // DBHelper keeps its own SQLite file, "infuse", so Room uses AppConfig's ROOM_DB.
    private static final String DATABASE_NAME = AppConfig.ROOM_DB;
    private static final int NUMBER_OF_THREADS = 4;

    private static volatile AppDatabase INSTANCE;

    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract RecentVideoDao recentVideoDao();

    public abstract PlayedVideoDao playedVideoDao();

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
