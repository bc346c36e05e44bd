// Stand-in for the push SDK's app inbox screen (a renamed Netcore Smartech SDK; no registry serves it). The
// SDK fills it with the inbox messages fetched from its servers; none are fetched here, so it stays empty.
package com.pritanor.android.smartechappinbox.views.fragment;

import androidx.fragment.app.Fragment;

public class SMTInboxFragment extends Fragment {
    public SMTInboxFragment() {
    }
}
