package com.jalrolix.viettelpost.v2.ui.category.settingcreateorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingListOptionActivityTest {
    /** The service list (TYPE 0, DATA as JSON) returns the tapped service's code under DATA. */
    @Test
    public void tappedServiceIsReturned() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SettingListOptionActivity.class);
        open.putExtra("DATA", "[{\"SERVICE_CODE\":\"VCN\",\"SERVICE_NAME\":\"Express\"},{\"SERVICE_CODE\":\"LCOD\",\"SERVICE_NAME\":\"Economy\"}]");
        open.putExtra("TYPE", 0);
        open.putExtra("DEFAULT_SERVICE", "VCN");
        SettingListOptionActivity activity = Robolectric.buildActivity(SettingListOptionActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list_service_setting);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.bgrService).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("LCOD", shadowOf(activity).getResultIntent().getStringExtra("DATA"));
    }
}
