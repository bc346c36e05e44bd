package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.jalrolix.viettelpost.v2.customview.StatusBarCustomV2;

/**
 * Binding of the activity_introduce_service layout: the views of activity_introduce_service.
 */
public abstract class ActivityIntroduceServiceBinding extends ViewDataBinding {
    @NonNull
    public final StatusBarCustomV2 topbar;
    @NonNull
    public final ViewPager vpBanner;

    protected ActivityIntroduceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusBarCustomV2 topbar
        , ViewPager vpBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.vpBanner = vpBanner;
    }
}
