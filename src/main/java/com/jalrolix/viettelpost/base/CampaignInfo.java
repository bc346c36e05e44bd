package com.jalrolix.viettelpost.base;

/**
 * Marketing campaign a user came from (utm_campaign, utm_source, utm_medium), stored as JSON.
 */
public class CampaignInfo {
    public String name;
    public String source;
    public String medium;
}
