package com.jalrolix.viettelpost.category.model;

/**
 * The experience-rating survey, read with Gson from Config.rating_experience: whether it is offered,
 * and the page (title, url) that the in-app browser opens.
 */
public class RatingExperience {
    boolean isShow;
    String title;
    String url;

    public boolean isShow() {
        return isShow;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
