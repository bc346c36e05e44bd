package com.jalrolix.viettelpost.v2.ui.mainui.dialog.choosephones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.v2.base.model.ContactModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The sheet lists the phones it is given and reports the one picked to its callback, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePhoneInContacDialogTest {

    @Test
    @SuppressWarnings("unchecked")
    public void pickedPhoneGoesToTheCallback() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Gson gson = new Gson();
        List<ContactModel> phones = Arrays.asList(gson.fromJson("{\"phone\":\"0912000001\"}", ContactModel.class),
                gson.fromJson("{\"phone\":\"0243000002\"}", ContactModel.class));
        ContactModel[] picked = new ContactModel[1];
        ChoosePhoneInContacDialog dialog = new ChoosePhoneInContacDialog();
        dialog.setData(phones);
        dialog.setCallback(contact -> picked[0] = contact);
        dialog.show(host.getSupportFragmentManager(), "phones");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.getView().findViewById(R.id.rc_contacts);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("0243000002", ((TextView) second.itemView.findViewById(R.id.tv_phone)).getText().toString());

        second.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0243000002", picked[0].getPhone());
        assertFalse(dialog.isAdded());
    }
}
