package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_image_preview layout: the views of fragment_image_preview (its root only).
 */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {

    protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
