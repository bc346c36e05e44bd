package com.jalrolix.viettelpost.order.view.ui;

import static com.jalrolix.viettelpost.MainLooper.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.order.view.adapter.AdapterPrintCustomerOrder;
import com.jalrolix.viettelpost.print.PrintActivity;
import com.jalrolix.viettelpost.start.PrintOrdersStep;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Backend;

/**
 * Order printing: the paged list from api/setting/listOrderFilterV3, the three sorts, and a
 * selection turned into a print link by api/setting/encryptLinkPrintV2, against the backend
 * stand-in's 60 orders (ORD00001..ORD00060, newest last; every fourth has no reference).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrintOrderActivityTest {
    private PrintOrderActivity activity;

    @Before
    public void setUp() {
        Backend.start();
        activity = Robolectric.buildActivity(PrintOrderActivity.class,
                PrintOrdersStep.intent(RuntimeEnvironment.getApplication(), "", 0)).create().start().resume().get();
        waitFor(() -> adapter() != null);
        layOut();
    }

    /**
     * The screen is kept off the window: under Robolectric, Retrofit answers on OkHttp's thread
     * rather than the main one, and a window would refuse the screen's updates from there.
     */
    private void layOut() {
        RecyclerView list = activity.findViewById(R.id.recyclerview_orders);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
    }


    private AdapterPrintCustomerOrder adapter() {
        return (AdapterPrintCustomerOrder) ((RecyclerView) activity.findViewById(R.id.recyclerview_orders)).getAdapter();
    }

    /** The loaded orders in list order, as "select all" hands them to the print request. */
    private List<String> selectAllNumbers() {
        activity.findViewById(R.id.check_box_all).performClick();
        return Arrays.asList(adapter().getDataSelected().split(","));
    }

    private static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View menu() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isShowing()) continue;
            RecyclerView items = shown.get(i).findViewById(R.id.rcItemBotton);
            items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            items.layout(0, 0, 480, 800);
            return items;
        }
        throw new AssertionError("no menu");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The order numbers a print link names (its code is the numbers and the expiry). */
    private static List<String> linkedNumbers(String link) {
        String[] parts = new String(Base64.getUrlDecoder().decode(Uri.parse(link).getQueryParameter("code")),
                StandardCharsets.UTF_8).split(",");
        return Arrays.asList(parts).subList(0, parts.length - 1);
    }

    @Test
    public void listsFiftyOrdersNewestFirstAndPagesOnWithoutSkipping() {
        assertEquals(51, adapter().getItemCount());
        RecyclerView list = activity.findViewById(R.id.recyclerview_orders);
        View second = list.getChildAt(1);
        assertEquals("ORD00059", ((TextView) second.findViewById(R.id.order_number)).getText().toString());
        assertEquals("REF41", ((TextView) second.findViewById(R.id.tv_order_reference)).getText().toString());
        assertEquals("Parcel 59", ((TextView) second.findViewById(R.id.tv_product_name)).getText().toString());

        // The loading row, once shown, asks for the next page.
        activity.loadMore();
        TextView selected = activity.findViewById(R.id.txt_selected_print);
        waitFor(() -> !selected.getText().toString().contains("/50 "));
        assertEquals(60, adapter().getItemCount());
        // "Select all" leaves out the 7 orders of status -100; ORD00010 is the first of page two.
        List<String> numbers = selectAllNumbers();
        assertEquals(53, new HashSet<>(numbers).size());
        assertTrue(numbers.contains("ORD00010"));
        assertEquals("ORD00001", numbers.get(52));
    }

    @Test
    public void sortsByDateByReferenceAndByReferenceReversed() {
        activity.findViewById(R.id.viewFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.radio1).performClick();
        List<String> byReference = selectAllNumbers();
        // The orders without a reference come first, newest first; then REF41 (ORD00059) upwards.
        assertEquals("ORD00060", byReference.get(0));
        assertEquals(byReference.indexOf("ORD00012") + 1, byReference.indexOf("ORD00059"));
        assertEquals(byReference.indexOf("ORD00059") + 1, byReference.indexOf("ORD00058"));

        activity.findViewById(R.id.viewFilter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio2).performClick();
        List<String> reversed = Arrays.asList(adapter().getDataSelected().split(","));
        assertEquals("ORD00011", reversed.get(0));
        assertEquals("ORD00060", reversed.get(reversed.size() - 1));

        activity.findViewById(R.id.viewFilter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio0).performClick();
        List<String> byDate = Arrays.asList(adapter().getDataSelected().split(","));
        assertEquals("ORD00060", byDate.get(0));
        assertEquals("ORD00011", byDate.get(byDate.size() - 1));
    }

    @Test
    public void printsTheSelectedOrdersInA4ThroughAPrintLink() {
        List<String> selected = selectAllNumbers();
        activity.findViewById(R.id.tv_ina4).performClick();
        Intent print = nextStarted();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        String link = print.getStringExtra("mLink");
        assertEquals("1", Uri.parse(link).getQueryParameter("type"));
        assertEquals(selected, linkedNumbers(link));
    }

    @Test
    public void printsOneTickedOrderAsASentLabel() {
        RecyclerView list = activity.findViewById(R.id.recyclerview_orders);
        list.getChildAt(1).findViewById(R.id.check_box).performClick();
        activity.findViewById(R.id.tv_print_sent_label).performClick();
        String link = nextStarted().getStringExtra("mLink");
        assertEquals("100", Uri.parse(link).getQueryParameter("type"));
        assertEquals(Arrays.asList("ORD00059"), linkedNumbers(link));
    }

    @Test
    public void printsA5FromTheOtherMenu() {
        selectAllNumbers();
        activity.findViewById(R.id.other_print).performClick();
        clickText(menu(), activity.getString(R.string.print_a5));
        assertEquals("2", Uri.parse(nextStarted().getStringExtra("mLink")).getQueryParameter("type"));
    }

    @Test
    public void sharesTheSelectionAsLinksInEveryFormat() {
        List<String> selected = selectAllNumbers();
        activity.findViewById(R.id.other_print).performClick();
        clickText(menu(), activity.getString(R.string.print_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // A4, A5, horizontal and vertical label: one link each, all naming the selection.
        List<String> types = new ArrayList<>();
        Matcher links = Pattern.compile("http\\S+").matcher(text);
        while (links.find()) {
            types.add(Uri.parse(links.group()).getQueryParameter("type"));
            assertEquals(selected, linkedNumbers(links.group()));
        }
        assertEquals(Arrays.asList("1", "2", "100", "110"), types);
    }

    /** The orders the list shows for these statuses on that tab. */
    private int listed(String statuses, int tab) {
        activity = Robolectric.buildActivity(PrintOrderActivity.class,
                PrintOrdersStep.intent(RuntimeEnvironment.getApplication(), statuses, tab)).create().start().resume().get();
        waitFor(() -> adapter() != null);
        return adapter().getItemCount();
    }

    @Test
    public void tabsTwoAndThreeLeaveOutThe505OrdersOfTheirAction() {
        // 7 held of status 500 and 7 of 505, every 505 one with action 1
        assertEquals(14, listed("500,505", 0));
        assertEquals(14, listed("500,505", 2));
        assertEquals(7, listed("500,505", 3));
    }

    /** Tab 3 leaves out 505 orders of the first page; the next page starts where the server's first one ended. */
    @Test
    public void tabThreePagesOnAfterTheOrdersItLeavesOut() {
        int firstPage = listed("", 3);
        layOut();
        activity.loadMore();
        waitFor(() -> adapter().getItemCount() != firstPage);
        List<String> numbers = selectAllNumbers();
        assertEquals(numbers.size(), new HashSet<>(numbers).size());
    }

    @Test
    public void printingWithNothingSelectedSendsNoRequest() {
        activity.findViewById(R.id.tv_ina4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
