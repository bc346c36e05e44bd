package com.jalrolix.viettelpost.partner.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.karumi.dexter.DexterActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;
import standin.backend.DataArea;
import standin.contacts.PhoneContacts;

/**
 * SyncContactsCustomerActivity as SyncContactsRN opens it: the partner customers of the backend stand-in (60, the last two sharing a
 * phone) against the phone's contacts, which already hold customer 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, where Retrofit starts on the phone's platform
public class SyncContactsCustomerActivityTest {
    private static String vm, backendUrl;

    /** On the phone (Dalvik) Retrofit answers on the main thread, which the screen's callbacks rely on. */
    @BeforeClass
    public static void onThePhonesVm() {
        vm = System.setProperty("java.vm.name", "Dalvik");
        backendUrl = System.getProperty("backend.url");
    }

    /** The other sandboxes keep the JVM's name and their own backend stand-in. */
    @AfterClass
    public static void backToTheJvm() {
        System.setProperty("java.vm.name", vm);
        if (backendUrl == null) System.clearProperty("backend.url");
        else System.setProperty("backend.url", backendUrl);
    }

    private PhoneContacts contacts;
    private SyncContactsCustomerActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        Backend.start();
        contacts = PhoneContacts.install("Customer 1", "093 100 0001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        UserLoginModel user = new UserLoginModel();
        user.setTokenKey(DataArea.current().signIn("1001"));
        Common.setUserLoginModel(user);

        screen = Robolectric.buildActivity(SyncContactsCustomerActivity.class).setup().get();
        Intent permissionScreen = shadowOf(app).getNextStartedActivity();
        if (permissionScreen != null) Robolectric.buildActivity(DexterActivity.class, permissionScreen).setup();
        list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }


    /** The row at a position as the list shows it once scrolled there. */
    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: the list lays out
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView; // not laid out yet while the list reloads
    }

    private String status(int position) {
        View row = row(position);
        if (row == null) return "not laid out";
        TextView status = row.findViewById(R.id.btn_status);
        if (status == null) return "duplicate row";
        return status.getVisibility() == View.VISIBLE ? status.getText().toString() : "new";
    }

    private List<String> phoneNumbers() {
        List<String> numbers = new ArrayList<>();
        try (android.database.Cursor cursor = screen.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor.moveToNext()) numbers.add(cursor.getString(0));
        }
        return numbers;
    }

    @Test
    public void customersAreMarkedNewInContactsOrDuplicateAcrossPages() {
        assertEquals(50 + 1, list.getAdapter().getItemCount()); // a page and the loading row
        assertEquals("Synchronized", status(0));
        assertEquals("new", status(1));

        row(50); // the loading row comes into view: the next page
        waitFor(() -> list.getAdapter().getItemCount() == 60);
        assertEquals("new", status(58));
        assertEquals("duplicate row", status(59));
    }

    @Test
    public void searchShowsTheServersSuggestions() {
        ((TextView) screen.findViewById(R.id.txt_search)).setText("000059");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitFor(() -> list.getAdapter().getItemCount() == 2); // customers 59 and 60 share that phone; no loading row
        assertEquals("Customer 59", ((TextView) row(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("new", status(0));
        assertEquals("duplicate row", status(1));
    }

    @Test
    public void selectedCustomersAreSavedIntoThePhonesContacts() {
        row(1).findViewById(R.id.checkBox).performClick();
        row(2).findViewById(R.id.checkBox).performClick();
        assertEquals("Selected 2", ((TextView) screen.findViewById(R.id.txt_result)).getText().toString());

        screen.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(phoneNumbers().contains("0931000002"));
        assertTrue(phoneNumbers().contains("0931000003"));
        assertEquals(3, phoneNumbers().size());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Synchronized 2 of 2 contacts.", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());

        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the list reloads from the phone's contacts
        waitFor(() -> list.getAdapter().getItemCount() == 51);
    }

    @Test
    public void savingWithNothingSelectedOnlyAsksForASelection() {
        screen.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Select at least one contact.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(1, phoneNumbers().size());
        assertFalse(screen.isFinishing());
    }
}
