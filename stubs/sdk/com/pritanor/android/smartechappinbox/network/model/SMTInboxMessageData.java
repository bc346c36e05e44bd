// Stand-in for the push SDK's app inbox message (a renamed Netcore Smartech SDK; no registry serves it): used
// only as the element type of SMTInboxCallback's message list.
package com.pritanor.android.smartechappinbox.network.model;

public class SMTInboxMessageData {
}
