package com.jalrolix.viettelpost.v2.ui.mainui.category;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: the JavaScript bridge posts account info, print requests and "mounted"
 * signals, and the screens that subscribe pick out the types they handle.
 */
public class RxBusAccountInfo {
    private static final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static Subject<Object> getSubject() {
        return subject;
    }
}
