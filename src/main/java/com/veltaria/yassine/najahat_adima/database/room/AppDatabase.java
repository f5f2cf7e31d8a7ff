/*
 * Declares a Room database holding only the bookmark table. getDb hands out one shared instance,
 * built on the application context so that no activity is held by it.
 */
package com.veltaria.yassine.najahat_adima.database.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Bookmark.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract DAO get();

    /** One database for the app; the screens query it on the main thread. */
    public static synchronized AppDatabase getDb(Context context) {
        // synchronized makes two first calls build one instance, not two.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
