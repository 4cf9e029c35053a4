/*
 * Stand-in for com.google.firebase.inappmessaging.model.CampaignMetadata of Firebase In-App
 * Messaging, a service that must not be rebuilt. Only the type that InAppMessage.getCampaignMetadata
 * returns (InAppClickListener reads the property and discards it); it holds a campaign id and name.
 */
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {

    private final String campaignId;
    private final String campaignName;

    public CampaignMetadata(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
