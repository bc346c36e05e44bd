/*
 * Holds the FAQ entry for one list row; the constructor and setModel both replace it, so a reused
 * row can take a new entry.
 */
package com.jalrolix.viettelpost.faq.viewmodel;

import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemFaqViewModel extends BaseViewModel {


    FaqModel model;

    public ItemFaqViewModel(FaqModel model) {
        this.model = model;
    }

    public void setModel(FaqModel model) {
        this.model = model;
    }
}
