package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_vote_application layout: the views of activity_vote_application (its root only).
 */
public abstract class ActivityVoteApplicationBinding extends ViewDataBinding {

    protected ActivityVoteApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
