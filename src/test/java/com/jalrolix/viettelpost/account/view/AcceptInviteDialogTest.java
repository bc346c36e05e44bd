package com.jalrolix.viettelpost.account.view;

import static com.jalrolix.viettelpost.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.PhoneScreen;

import com.jalrolix.viettelpost.account.PhoneThreadsRunner;
import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.data.repository.LoadDataLoginSAPRepository;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;

/** Staff invitations: the pending ones fetched as the home screen does, then accepted or denied in the dialog. */
@RunWith(PhoneThreadsRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class AcceptInviteDialogTest {
    private static Backend backend;
    private BaseActivity host;
    private final List<InvinterModel> invites = new ArrayList<>();

    @Before
    public void setUp() {
        backend = SettingEmployeeActivityTest.signIn();
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LoadDataLoginSAPRepository.getInstance().getStaffRequest(Common.getUserLoginModel().getTokenKey(),
                new OnResponseListener<List<InvinterModel>>() {
                    @Override
                    public void onSuccess(List<InvinterModel> data) {
                        invites.addAll(data);
                    }

                    @Override
                    public void onFailure(String msgError) {
                    }
                });
        waitFor(() -> !invites.isEmpty());
    }

    private static void tap(AcceptInviteDialog dialog, int id) {
        RecyclerView list = dialog.binding.recyclerView;
        PhoneScreen.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
    }

    private static long sent(String type) {
        return backend.received.stream().filter(r -> r.path.equals("api/setting/doAcceptRequest")
                && r.json().get("TYPE").getAsString().equals(type)).count();
    }

    @Test
    public void acceptingTheInvitationClosesTheDialog() {
        assertEquals(601, invites.get(0).getGroupAddressId());
        AcceptInviteDialog dialog = new AcceptInviteDialog(host, invites);
        dialog.show();
        tap(dialog, R.id.tv_accept);
        waitFor(() -> !dialog.isShowing());
        assertEquals(1, sent("1"));
    }

    @Test
    public void denyingTheLastInvitationClosesTheDialogAndTellsTheServer() {
        AcceptInviteDialog dialog = new AcceptInviteDialog(host, invites);
        dialog.show();
        tap(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        waitFor(() -> sent("2") == 1);
    }

    @Test
    public void anErrorReplyKeepsTheDialogOpen() throws Exception {
        invites.set(0, new com.google.gson.Gson().fromJson("{\"GROUPADDRESS_ID\":999}", InvinterModel.class));
        AcceptInviteDialog dialog = new AcceptInviteDialog(host, invites);
        dialog.show();
        tap(dialog, R.id.tv_accept);
        waitFor(() -> sent("1") == 1);
        Thread.sleep(200);
        waitFor(() -> true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
