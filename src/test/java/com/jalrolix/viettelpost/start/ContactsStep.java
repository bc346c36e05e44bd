package com.jalrolix.viettelpost.start;

import standin.contacts.PhoneContacts;

/**
 * contacts:NAME=PHONE;NAME=PHONE,PHONE  the phone's contacts app provider, holding these contacts (none when empty;
 * a contact may have several numbers, or none: NAME=).
 */
public class ContactsStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        PhoneContacts contacts = PhoneContacts.install();
        for (String pair : arg.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) contacts.add(pair.substring(0, eq), eq + 1 == pair.length() ? new String[0] : pair.substring(eq + 1).split(","));
        }
    }
}
