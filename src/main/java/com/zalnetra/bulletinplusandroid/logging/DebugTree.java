package com.zalnetra.bulletinplusandroid.logging;

import java.util.Locale;

import timber.log.Timber;

public class DebugTree extends Timber.DebugTree {

    // Tag made of class, method and line number
    @Override
    protected String createStackElementTag(StackTraceElement element) {
        // Locale.getDefault lets the line number use local digits. For example, "[TIMBER]
        // MainActivity.onCreate() [#42]".
        return String.format(Locale.getDefault(), "[TIMBER] %s.%s() [#%d]", super.createStackElementTag(element), element.getMethodName(), element.getLineNumber());
    }

    // Subclasses supply the actual logging
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Planting this class itself, rather than a subclass, makes every log call throw.
        throw new AbstractMethodError();
    }
}
