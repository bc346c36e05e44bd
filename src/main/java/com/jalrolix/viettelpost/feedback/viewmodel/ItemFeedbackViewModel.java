/*
 * Empty subclass of BaseViewModel, with no members of its own.
 */
package com.jalrolix.viettelpost.feedback.viewmodel;

import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemFeedbackViewModel extends BaseViewModel {
}
