package com.jalrolix.viettelpost.faq.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.faq.model.FaqProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * FAQ as VTPNativeFeature opens it: OpenQuestionAnswer (FaqActivity), its services row, and
 * NavigateRegulations (FaqDetailActivity with the goods convention).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FaqActivityTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static Intent tap(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void faqListOpensAnEntrysDetail() {
        FaqActivity faq = open(FaqActivity.class, intent(FaqActivity.class));
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(faq.getString(R.string.question_answer_faq), ((TextView) faq.findViewById(R.id.tv_title)).getText().toString());

        Intent detail = tap(faq, 1);
        assertEquals(FaqDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(row(faq, 1), ((FaqModel) detail.getSerializableExtra("faq")).getTitle());
    }

    @Test
    public void servicesRowOpensTheServicesList() {
        FaqActivity faq = open(FaqActivity.class, intent(FaqActivity.class));
        Intent services = tap(faq, 6);
        assertEquals(FaqActivity.class.getName(), services.getComponent().getClassName());
        assertTrue(services.getBooleanExtra("IS_SERVICES", false));

        FaqActivity list = open(FaqActivity.class, services);
        assertEquals(row(faq, 6), ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        String[] titles = list.getResources().getStringArray(R.array.faq_services);
        assertEquals(titles.length, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(titles[0], row(list, 0));
        assertEquals(FaqDetailActivity.class.getName(), tap(list, 0).getComponent().getClassName());
    }

    @Test
    public void detailListsTheEntrysRows() {
        Intent intent = intent(FaqDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("faq", FaqProvider.getGoodsConvention());
        intent.putExtras(bundle);
        FaqDetailActivity detail = open(FaqDetailActivity.class, intent);

        String[] rows = detail.getResources().getStringArray(R.array.faq_goods_convention);
        assertEquals(rows.length, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(rows[1], row(detail, 1));
    }
}
