/*
 * Stand-in for com.flurry.android.FlurryAgent of the Flurry SDK, an analytics service that must
 * not be rebuilt. Members the app calls: logEvent(name), logEvent(name, params) (Analitycs) and the
 * Builder chain of App (withDataSaleOptOut, withCaptureUncaughtExceptions,
 * withIncludeBackgroundSessionsInMetrics, withModule, withLogLevel, withPerformanceMetrics,
 * build(context, apiKey)). Settings are accepted and ignored (no crash handler is installed);
 * events are dropped.
 */
package com.flurry.android;

import android.content.Context;
import com.flurry.android.marketing.FlurryMarketingModule;
import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static class Builder {

        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withModule(FlurryMarketingModule module) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
        }
    }
}
