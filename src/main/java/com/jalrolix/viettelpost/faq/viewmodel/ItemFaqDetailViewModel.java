/*
 * Item view model with no state or behavior of its own beyond BaseViewModel.
 */
package com.jalrolix.viettelpost.faq.viewmodel;

import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemFaqDetailViewModel extends BaseViewModel {


    public ItemFaqDetailViewModel() {
    }


}
