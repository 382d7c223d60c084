/*
 * Contract for reading one config row, deleting all rows and inserting new ones.
 */
package com.zalnetra.bulletinplusandroid.db;

import io.reactivex.Single;

public interface ConfigDao {

    Single<ChurchConfig> getConfig();

    void clear();

    void insert(ChurchConfig... config);

}
