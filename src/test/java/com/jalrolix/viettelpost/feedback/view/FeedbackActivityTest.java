package com.jalrolix.viettelpost.feedback.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.PhoneScreen;
import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.service.ServiceConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.AccountArea;
import standin.backend.Backend;
import standin.backend.FeedbackArea;
import standin.dialer.PhoneDialer;

/**
 * Feedback as VTPNativeFeature.OpenFeedBack opens it: the hotline, and a complaint created through
 * CreateFeedbackDialog and its inventory and type pickers, against the backend stand-in.
 */
@RunWith(PhoneThreadsRunner.class)
@Config(sdk = 35, instrumentedPackages = "retrofit2")
public class FeedbackActivityTest {
    private FeedbackActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
    }


    /** Taps "create": the dialog shows once the inventories and complaint types have come. */
    private CreateFeedbackDialog openCreateDialog() {
        activity.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateFeedbackDialog dialog = (CreateFeedbackDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CreateFeedbackDialog.class.getSimpleName());
        assertNotNull(dialog);
        waitFor(() -> !dialog.createNewFeedbackViewModel.getTypeFeedback().isEmpty());
        dialog.dialogCreateNewFeedbackBinding.executePendingBindings();
        return dialog;
    }

    private static EditText byHint(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = byHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row of the picker in front, then lets its slide-out run. */
    private static Dialog pickRow(int row) {
        return pickRow(row, false);
    }

    private static Dialog pickRow(int row, boolean last) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        PhoneScreen.layOut(list);
        list.findViewHolderForAdapterPosition(last ? list.getAdapter().getItemCount() - 1 : row).itemView.performClick();
        return picker;
    }

    @Test
    public void openFeedbackShowsTheCreateForm() {
        CreateFeedbackDialog dialog = openCreateDialog();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(AccountArea.current().inventories().get(0).get("NAME").getAsString(),
                dialog.createNewFeedbackViewModel.getInventory());
        assertEquals("Complaint type 1", dialog.createNewFeedbackViewModel.getTypeFeedback());
    }

    @Test
    public void hotlineDialsTheNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PhoneDialer.install(activity.getPackageManager());

        activity.findViewById(R.id.btn_hotline).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel:" + activity.getString(R.string.feedback_hot_line), started.getDataString());
    }

    @Test
    public void complaintWithPickedInventoryTypeAndScannedCodeReachesTheServer() {
        CreateFeedbackDialog dialog = openCreateDialog();
        String first = dialog.createNewFeedbackViewModel.getInventory();
        View form = dialog.dialogCreateNewFeedbackBinding.getRoot();

        dialog.dialogCreateNewFeedbackBinding.layoutInventory.performClick();
        Dialog inventoryPicker = pickRow(0, true);
        waitFor(() -> !inventoryPicker.isShowing());
        String picked = dialog.createNewFeedbackViewModel.getInventory();
        assertFalse(picked.equals(first));

        dialog.dialogCreateNewFeedbackBinding.layoutTypeFeedback.performClick();
        Dialog typePicker = pickRow(2);
        typePicker.findViewById(R.id.tv_apply).performClick();
        waitFor(() -> !typePicker.isShowing());

        dialog.dialogCreateNewFeedbackBinding.btnBarcode.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ORD123"));
        assertEquals("ORD123", dialog.dialogCreateNewFeedbackBinding.edtCode.getText().toString());

        byHint(form, activity.getString(R.string.content)).setText("Parcel arrived late");
        dialog.dialogCreateNewFeedbackBinding.tvAgree.performClick();

        waitFor(() -> !FeedbackArea.complaints().isEmpty());
        JsonObject complaint = FeedbackArea.complaints().get(0);
        assertEquals("Parcel arrived late", complaint.get("CONTENT").getAsString());
        assertEquals("ORD123", complaint.get("ORDER_NUMBER").getAsString());
        assertEquals("3", complaint.get("TYPE").getAsString());
        String inventoryId = complaint.get("GROUPADDRESS_ID").getAsString();
        assertTrue(AccountArea.current().inventories().stream().anyMatch(i ->
                i.get("GROUPADDRESS_ID").getAsString().equals(inventoryId) && i.get("NAME").getAsString().equals(picked)));
    }

    @Test
    public void aComplaintTheServerDoesNotTakeIsReported() {
        CreateFeedbackDialog dialog = openCreateDialog();
        byHint(dialog.dialogCreateNewFeedbackBinding.getRoot(), activity.getString(R.string.content)).setText("Parcel arrived late");
        String server = ServiceConstant.BASE_URL;
        ServiceConstant.BASE_URL = server + "offline/";
        try {
            dialog.dialogCreateNewFeedbackBinding.tvAgree.performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            ServiceConstant.BASE_URL = server;
        }
        assertEquals(activity.getString(R.string.messenger_error), ShadowToast.getTextOfLatestToast());
        assertTrue(FeedbackArea.complaints().isEmpty());
    }

    @Test
    public void emptyContentSendsNothing() throws Exception {
        CreateFeedbackDialog dialog = openCreateDialog();
        dialog.dialogCreateNewFeedbackBinding.tvAgree.performClick();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(FeedbackArea.complaints().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
