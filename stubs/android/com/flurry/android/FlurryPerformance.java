/*
 * Stand-in for com.flurry.android.FlurryPerformance of the Flurry SDK, an analytics service that
 * must not be rebuilt. Only the constant App passes to FlurryAgent.Builder.withPerformanceMetrics.
 */
package com.flurry.android;

public final class FlurryPerformance {

    public static final int ALL = 3;

    private FlurryPerformance() {
    }
}
