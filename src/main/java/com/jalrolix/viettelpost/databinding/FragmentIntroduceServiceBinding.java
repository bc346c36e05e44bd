package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_introduce_service layout: the views of fragment_introduce_service.
 */
public abstract class FragmentIntroduceServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final TextView tvViewMore;

    protected FragmentIntroduceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBanner
        , TextView tvViewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
        this.tvViewMore = tvViewMore;
    }
}
