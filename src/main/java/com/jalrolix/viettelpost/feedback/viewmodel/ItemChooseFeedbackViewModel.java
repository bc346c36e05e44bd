/*
 * Holds the data for one row of the complaint-type list: a category and whether it is the
 * currently selected entry. The setters let the same instance be rebound when the row shows a
 * different category or changes its selection. Clicks do nothing here.
 */
package com.jalrolix.viettelpost.feedback.viewmodel;

import android.view.View;

import com.jalrolix.viettelpost.feedback.model.CategoriesModel;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemChooseFeedbackViewModel extends BaseViewModel implements View.OnClickListener {
    CategoriesModel categoriesModel;
    boolean isActive;


    public ItemChooseFeedbackViewModel(CategoriesModel categoriesModel, boolean isActive) {
        this.categoriesModel = categoriesModel;
        this.isActive = isActive;
    }

    public void setCategoriesModel(CategoriesModel categoriesModel) {
        this.categoriesModel = categoriesModel;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public void onClick(View v) {

    }
}
