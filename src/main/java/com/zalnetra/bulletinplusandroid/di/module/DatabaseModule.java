/*
 * Opens the app's Room database under the name "bulletin-db", with no migrations or other builder
 * options set.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;

public final class DatabaseModule {
    public final BulletinDatabase provideDatabase(Context context) {
        RoomDatabase.Builder<BulletinDatabase> builder = Room.databaseBuilder(context, BulletinDatabase.class, "bulletin-db");
        // Each call builds a new database object.
        return builder.build();
    }
}
