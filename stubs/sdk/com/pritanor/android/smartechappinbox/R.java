// Stand-in for the R class of the push SDK's app inbox library (a renamed Netcore Smartech SDK; no registry
// serves it). A library's resources are merged into the app's, so its R holds the app's values: the layout
// res/layout/smt_inbox_activity.xml and the id it declares.
package com.pritanor.android.smartechappinbox;

public final class R {
    public static final class id {
        public static final int inbox_fragment_container = com.jalrolix.ViettelPost.R.id.inbox_fragment_container;
    }

    public static final class layout {
        public static final int smt_inbox_activity = com.jalrolix.ViettelPost.R.layout.smt_inbox_activity;
    }
}
