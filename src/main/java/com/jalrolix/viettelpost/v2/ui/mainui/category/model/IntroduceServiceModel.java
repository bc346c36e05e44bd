package com.jalrolix.viettelpost.v2.ui.mainui.category.model;

/**
 * One slide of the service introduction, read with Gson from Config.introduceService: its image,
 * and the page (link, title) that "view more" opens, in the button colour given (e.g. "#ffffff").
 */
public class IntroduceServiceModel {
    String image;
    String link;
    String title;
    String buttonColor;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonColor() {
        return buttonColor;
    }
}
