/*
 * Stand-in for com.flurry.android.marketing.FlurryMarketingOptions of the Flurry SDK, a marketing
 * service that must not be rebuilt. Only the Builder chain App calls; values are accepted and
 * ignored.
 */
package com.flurry.android.marketing;

public class FlurryMarketingOptions {

    private FlurryMarketingOptions() {
    }

    public static class Builder {

        public Builder setupMessagingWithManualIntegration(String token) {
            return this;
        }

        public Builder withDefaultNotificationChannelId(String channelId) {
            return this;
        }

        public Builder withDefaultNotificationIconResourceId(int resourceId) {
            return this;
        }

        public Builder withDefaultNotificationIconAccentColor(int color) {
            return this;
        }

        public FlurryMarketingOptions build() {
            return new FlurryMarketingOptions();
        }
    }
}
