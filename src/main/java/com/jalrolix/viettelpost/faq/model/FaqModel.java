package com.jalrolix.viettelpost.faq.model;

import java.io.Serializable;

/**
 * One FAQ entry. Serializable, as it travels to FaqDetailActivity as the "faq" extra.
 */
public class FaqModel implements Serializable {
    String title;

    public FaqModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
