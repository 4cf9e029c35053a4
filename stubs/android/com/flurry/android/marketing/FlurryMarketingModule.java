/*
 * Stand-in for com.flurry.android.marketing.FlurryMarketingModule of the Flurry SDK, a marketing
 * service that must not be rebuilt. Only the constructor App calls before handing it to
 * FlurryAgent.Builder.withModule; it does nothing.
 */
package com.flurry.android.marketing;

public class FlurryMarketingModule {

    public FlurryMarketingModule(FlurryMarketingOptions options) {
    }
}
