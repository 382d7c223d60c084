/*
 * Room database that exposes the two DAOs; BulletinDatabase_Impl supplies the schema and the
 * instances.
 */
package com.zalnetra.bulletinplusandroid.db;

import androidx.room.RoomDatabase;

public abstract class BulletinDatabase extends RoomDatabase {

    public abstract IconDao getIconDao();
    public abstract ConfigDao getConfigDao();

}
