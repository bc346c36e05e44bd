/*
 * Receives an inbox load's progress, its message list on success, or its failure.
 */
package com.pritanor.android.smartechappinbox.network.listeners;

import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData;

import java.util.List;

public interface SMTInboxCallback {

    void onInboxProgress ();

    void onInboxSuccess (List<SMTInboxMessageData> messageList);

    void onInboxFail ();
}
