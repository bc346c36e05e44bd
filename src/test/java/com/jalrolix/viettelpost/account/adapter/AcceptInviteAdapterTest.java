package com.jalrolix.viettelpost.account.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.account.model.InvinterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite list inflates item_recycler_invite through DataBindingUtil (app mapper, layout tag, binding) and
 * binds the row's view model to its views.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptInviteAdapterTest {

    @Test
    public void rowInflatesToItsBindingAndShowsTheInvitesAddress() {
        List<InvinterModel> invites = new ArrayList<>();
        invites.add(new Gson().fromJson("{\"ADDRESS\":\"12 Tran Phu\"}", InvinterModel.class));
        final InvinterModel[] accepted = new InvinterModel[1];
        AcceptInviteAdapter adapter = new AcceptInviteAdapter(invites, new AcceptInviteAdapter.OnActionInvite() {
            @Override
            public void onActionAccept(InvinterModel model) {
                accepted[0] = model;
            }

            @Override
            public void onActionDeny(InvinterModel model) {
            }
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        AcceptInviteAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.binding.executePendingBindings();

        assertEquals("12 Tran Phu", holder.binding.tvAddress.getText().toString());
        assertSame(holder.itemView, holder.binding.getRoot());
        holder.binding.tvAccept.performClick();
        assertSame(invites.get(0), accepted[0]);
    }
}
