package com.jalrolix.viettelpost.account.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.viettelpost.PhoneScreen;
import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import standin.backend.AccountArea;
import standin.backend.Backend;
import standin.backend.DataArea;

/** Staff on SettingEmployeeActivity against the account stand-in, whose account 1001 has three staff. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class SettingEmployeeActivityTest {
    private SettingEmployeeActivity activity;


    /** The backend stand-in started, with its account 1001 signed in as the app keeps a sign-in. */
    public static Backend signIn() {
        Backend backend = Backend.start();
        UserLoginModel login = new UserLoginModel();
        login.setUserId(AccountArea.SIGNED_IN);
        login.setTokenKey(DataArea.current().signIn(AccountArea.SIGNED_IN));
        Common.setUserLoginModel(login);
        return backend;
    }

    private int rows() {
        RecyclerView.Adapter<?> adapter = activity.activitySettingEmployeeBinding.recyclerView.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Before
    public void setUp() {
        signIn();
        activity = Robolectric.buildActivity(SettingEmployeeActivity.class).setup().get();
        waitFor(() -> rows() == 3);
    }

    @Test
    public void deleteAsksThenRemovesTheMember() {
        RecyclerView list = activity.activitySettingEmployeeBinding.recyclerView;
        PhoneScreen.layOut(list);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.jalrolix.ViettelPost.R.id.btn_delete).getVisibility()); // still waiting: not offered
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.jalrolix.ViettelPost.R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows() == 2);
    }

    @Test
    public void addByUserNameConfirmsThenListsTheNewMember() {
        activity.activitySettingEmployeeBinding.edtUsername.setText("0900000002");
        activity.activitySettingEmployeeBinding.btnAdd.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmAddStaffDialog);
        ConfirmAddStaffDialog dialog = (ConfirmAddStaffDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(com.jalrolix.ViettelPost.R.id.tv_agree).performClick();
        waitFor(() -> rows() == 4);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownUserNameShowsNoConfirmation() throws Exception {
        activity.activitySettingEmployeeBinding.edtUsername.setText("nobody");
        activity.activitySettingEmployeeBinding.btnAdd.performClick();
        Thread.sleep(300);
        waitFor(() -> true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, rows());
    }

    @Test
    public void editModeEndsWithTheFirstBack() {
        activity.activitySettingEmployeeBinding.btnEdit.performClick();
        assertTrue(activity.employeeAdapter.isEdit());
        assertEquals(View.GONE, activity.activitySettingEmployeeBinding.btnEdit.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.employeeAdapter.isEdit());
        assertFalse(activity.isFinishing());
    }
}
