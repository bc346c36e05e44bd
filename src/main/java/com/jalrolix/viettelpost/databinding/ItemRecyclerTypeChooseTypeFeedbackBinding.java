package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.viettelpost.feedback.viewmodel.ItemChooseFeedbackViewModel;

/**
 * Binding of the item_recycler_type_choose_type_feedback layout: the views of item_recycler_type_choose_type_feedback (its root only), and its view model.
 */
public abstract class ItemRecyclerTypeChooseTypeFeedbackBinding extends ViewDataBinding {

    @Bindable
    protected ItemChooseFeedbackViewModel mViewModel;

    protected ItemRecyclerTypeChooseTypeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemChooseFeedbackViewModel viewModel);

    @Nullable
    public ItemChooseFeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
