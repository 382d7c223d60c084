/*
 * A Timber tree that sends every log call, whatever its priority, to Firebase. It logs an
 * analytics event named "log" with the tag, the message and any throwable's message, and it writes
 * the message as a Crashlytics log line. When a throwable is present, Crashlytics also records it
 * as an exception. It overrides DebugTree's log, which throws.
 */
package com.zalnetra.bulletinplusandroid.logging;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AnalyticsTree extends DebugTree {

    private final FirebaseAnalytics analytics;
    private final FirebaseCrashlytics crashlytics;

    public AnalyticsTree(Context context) {
        super();

        this.analytics = FirebaseAnalytics.getInstance(context);
        this.crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        Bundle params = new Bundle();
        params.putString("tag", tag);
        params.putString("message", message);
        params.putString("crash_message", throwable == null ? null : throwable.getMessage());
        analytics.logEvent("log", params);

        crashlytics.log(message);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }
}
