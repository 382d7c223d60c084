/*
 * Empty Gson target with no fields; its equality falls back to object identity.
 */
package com.zalnetra.bulletinplusandroid.network.model;

public final class MetricsData {
}
