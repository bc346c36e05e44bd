package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the vtplibrary_activity_login_sso layout: the views of vtplibrary_activity_login_sso (its root only).
 */
public abstract class VtplibraryActivityLoginSsoBinding extends ViewDataBinding {

    protected VtplibraryActivityLoginSsoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
