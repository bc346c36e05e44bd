package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding of the fragment_image_preview layout: the views of fragment_image_preview.
 */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final CircleIndicator previewInd;
    @NonNull
    public final ViewPager previewViewPager;

    protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , CircleIndicator previewInd
        , ViewPager previewViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.previewInd = previewInd;
        this.previewViewPager = previewViewPager;
    }
}
