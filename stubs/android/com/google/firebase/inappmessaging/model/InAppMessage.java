/*
 * Stand-in for com.google.firebase.inappmessaging.model.InAppMessage of Firebase In-App Messaging,
 * a service that must not be rebuilt. InAppClickListener reads only campaignMetadata.
 */
package com.google.firebase.inappmessaging.model;

public class InAppMessage {

    private final CampaignMetadata campaignMetadata;

    public InAppMessage(CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
