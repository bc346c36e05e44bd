package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content_notification_update_app layout: the views of content_notification_update_app.
 */
public abstract class ContentNotificationUpdateAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtUpdateContent;
    @NonNull
    public final TextView txtUpdateNow;
    @NonNull
    public final TextView txtUpdateVersion;

    protected ContentNotificationUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtUpdateContent
        , TextView txtUpdateNow
        , TextView txtUpdateVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtUpdateContent = txtUpdateContent;
        this.txtUpdateNow = txtUpdateNow;
        this.txtUpdateVersion = txtUpdateVersion;
    }
}
