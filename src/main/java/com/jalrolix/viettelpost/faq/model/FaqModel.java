package com.jalrolix.viettelpost.faq.model;

import java.io.Serializable;

/**
 * One FAQ entry: its title and the string-array resource of the rows its detail screen lists.
 * Serializable, as it travels to FaqDetailActivity as the "faq" extra.
 */
public class FaqModel implements Serializable {
    String title;
    int details;

    public FaqModel(String title, int details) {
        this.title = title;
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public int getDetails() {
        return details;
    }
}
