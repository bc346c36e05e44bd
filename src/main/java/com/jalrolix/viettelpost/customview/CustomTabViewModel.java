/*
 * An empty view model that adds nothing beyond what BaseViewModel provides.
 */
package com.jalrolix.viettelpost.customview;

import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class CustomTabViewModel extends BaseViewModel {
}
