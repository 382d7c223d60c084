/*
 * Contract for loading every stored icon, deleting them all and inserting new ones.
 */
package com.zalnetra.bulletinplusandroid.db;

import io.reactivex.Single;

import java.util.List;

public interface IconDao {

    Single<List<BottomBarIcon>> getAll();

    void clear();

    void insert(BottomBarIcon... icons);

}
