/*
 * Returns the default SharedPreferences file of the app package that the given Context belongs to.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferencesModule {
    public final SharedPreferences providePreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
