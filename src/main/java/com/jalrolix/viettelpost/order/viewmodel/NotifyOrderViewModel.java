/*
 * Runs a paged notification list: it asks UserController for pages of notifications, parses each
 * JSON body into listNoti, and shows them through NotificationAdapter in a swipe-menu list. A
 * refresh resets offset to 0 and replaces the list. Refreshes come from the constructor,
 * pull-to-refresh, a local "pushNotification" broadcast or a new filter. Scrolling to the end
 * appends the next page while canLoadMore is set. The request, its callbacks, the scroll listener
 * and swipe-delete all share offset, canLoadMore and listNoti, and destroy() must run to
 * unregister the receiver.
 */
package com.jalrolix.viettelpost.order.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.activity.MainActivity;
import com.jalrolix.viettelpost.databinding.ActivityNotifyOrderBinding;
import com.jalrolix.viettelpost.notification.view.FilterNotifyDialog;
import com.jalrolix.viettelpost.order.model.Notification;
import com.jalrolix.viettelpost.order.model.NotificationList;
import com.jalrolix.viettelpost.order.view.adapter.NotificationAdapter;
import com.jalrolix.viettelpost.order.view.ui.ItemNotifyFragment;
import com.jalrolix.viettelpost.order.view.ui.NotifyOrderActivity;
import com.jalrolix.viettelpost.service.ServiceUtil;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.UserController;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifyOrderViewModel extends BaseViewModel implements View.OnClickListener, FilterNotifyDialog.IDismissFilterNotifyDialog {
    private List<ItemNotifyFragment> fragmentArrayList = new ArrayList();
    BroadcastReceiver receiverPushNoti;
    /**
     * Handed to NotificationAdapter at construction and never reassigned, only cleared, appended
     * to or shrunk in place, each change followed by notifyDataSetChanged.
     */
    List<Notification> listNoti = new ArrayList<>();
    private NotificationAdapter adapter;
    private NotificationList notificationList;
    /**
     * Start index of the next page to request: 0 on refresh, advanced by each page's item count
     * and lowered by one per swipe-delete.
     */
    int offset = 0;
    /**
     * Page size; a page that comes back with exactly this many items is taken to mean more may
     * follow.
     */
    int length = 50;
    /**
     * Filter type ids sent with every request; replaced as a whole by the filter dialog's result.
     */
    private List<Integer> types;
    /**
     * Gates scroll-triggered paging: cleared when any request starts and set again only by a full
     * page.
     */
    boolean canLoadMore = false;
    NotifyOrderActivity activity;
    ActivityNotifyOrderBinding activityNotifyOrderBinding;

    /**
     * The receiver and list are set up before the first refresh, so its callbacks find the adapter
     * and bindings ready.
     */
    public NotifyOrderViewModel(NotifyOrderActivity activity, ActivityNotifyOrderBinding activityNotifyOrderBinding) {
        this.activity = activity;
        this.activityNotifyOrderBinding = activityNotifyOrderBinding;
        registerReceiver();
        initUI();
        this.activityNotifyOrderBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNotifications(true);
            }
        });
        getNotifications(true);
        types = new ArrayList<>();
    }

    /**
     * Shows the update banner when the store's version code is above this build's, otherwise hides
     * it; it runs on every fetch, so it follows the current Config values.
     */
    public void checkAppVersion() {
        // 820 is the version code of this build
        if (820L < Config.currentStoreVersion) {
            activityNotifyOrderBinding.layoutNotification.setVisibility(View.VISIBLE);
            activityNotifyOrderBinding.contentNotificationUpdateApp.txtUpdateVersion
                    .setText(activity.getString(R.string.notification_update_version, Config.lastestVersion));
            activityNotifyOrderBinding.contentNotificationUpdateApp.txtUpdateContent
                    .setText(activity.getString(R.string.notification_update_update_description, Config.lastestVersion));
            activityNotifyOrderBinding.contentNotificationUpdateApp.txtUpdateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click can come after the activity is gone; without this check the calls
                    // below would dereference null.
                    if (activity.getActivity() == null) return;
                    final String appPackageName = activity.getActivity().getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        // The market URI opens a store app; if none handles it,
                        // ActivityNotFoundException falls back to the store's web page.
                        activity.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
        } else {
            activityNotifyOrderBinding.layoutNotification.setVisibility(View.GONE);
        }
    }

    public void registerReceiver() {
        // Any local broadcast with this action causes a full refresh from offset 0.
        IntentFilter intentFilter = new IntentFilter("pushNotification");
        receiverPushNoti = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getNotifications(true);
            }
        };
        LocalBroadcastManager.getInstance(activity.getContext()).registerReceiver(receiverPushNoti, intentFilter);
    }

    public void unregisterReceiver() {
        // Pairs with registerReceiver; destroy() calls it.
        LocalBroadcastManager.getInstance(activity.getContext()).unregisterReceiver(receiverPushNoti);
    }

    private void initUI() {
        // INVISIBLE keeps the filter button's space in the layout while hiding it from logged-out
        // users.
        if (!UtilsV2.checkLogin()) {
            activityNotifyOrderBinding.btnNotiFilter.setVisibility(View.INVISIBLE);
        }
        // Each row gets a single red swipe item, so index 0 in the click listener is the only
        // possible index and means delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem openItem = new SwipeMenuItem(activity.getContext());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xFD,
                        0x3E, 0x39)));
                menu.addMenuItem(openItem);
            }
        };
        activityNotifyOrderBinding.listView.setMenuCreator(creator);
        activityNotifyOrderBinding.listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // Ignores positions beyond listNoti, so a row that has no item behind it
                        // is never deleted.
                        if (position < listNoti.size()) {
                            Notification noti = listNoti.get(position);
                            // The row is removed locally straight after the ServiceUtil call,
                            // whatever the outcome.
                            ServiceUtil.deleteNotification(noti.getId(), noti.getType());
                            listNoti.remove(position);
                            // One item fewer shifts later items down by one, so offset drops to
                            // keep the next page from skipping one; after two full pages offset is
                            // 100, and one delete makes it 99.
                            offset--;
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        activityNotifyOrderBinding.listView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        activityNotifyOrderBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Notification noti = listNoti.get(position);
                // status 0 = unread, 1 = read
                if (noti.getStatus() == 0) {
                    // Marks the item read through ServiceUtil and flips the local status so the
                    // adapter redraws the row as read.
                    ServiceUtil.markAsRead(noti.getId(), noti.getType());
                    listNoti.get(position).setStatus(1);
                    adapter.notifyDataSetChanged();
                }
                // Type 8 notifications also call MainActivity's resiperOder when an instance
                // exists.
                if (noti != null && noti.getType() == 8) {
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().resiperOder();
                    }
                }
            }
        });
        adapter = new NotificationAdapter(activity.getContext(), listNoti);
        activityNotifyOrderBinding.listView.setAdapter(adapter);
        // The loading row coming into view asks for the next page.
        activityNotifyOrderBinding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires once the last visible row reaches the end: first 40, 11 visible and 50 in
                // total gives 51 >= 50, so the next page loads.
                if (canLoadMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    getNotifications(false);
                }
            }
        });
    }

    /**
     * With isLoadRefresh true it restarts at offset 0 with a progress dialog and later replaces
     * listNoti; with false it appends the page found at the current offset.
     */
    public void getNotifications(boolean isLoadRefresh) {
        checkAppVersion();
        // Cleared first so onScroll cannot start another page while this request is pending; only
        // a full page sets it again.
        canLoadMore = false;
        if (isLoadRefresh) {
            offset = 0;
            if (((BaseActivity) activity.getActivity()) != null) {
                ((BaseActivity) activity.getActivity()).showProgressDialog();
            }
            activityNotifyOrderBinding.viewError.setVisibility(View.GONE);
            // Calls BaseViewModel.destroy() directly, not this class's override, so the push
            // receiver stays registered during a refresh.
            super.destroy();
        }
        Call call = UserController.getNotifications(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response can arrive after the screen is gone; these checks skip all UI work in
                // that case.
                if (activity == null || activity.getContext() == null) {
                    return;
                }
                if (activity.getActivity() == null || activity.getActivity().isFinishing()) {
                    return;
                }
                ((BaseActivity) activity.getActivity()).dismissProgressDialog();
                activityNotifyOrderBinding.swipeRefreshLayout.setRefreshing(false);
                // A missing body on a page load is ignored, leaving the shown list unchanged; only
                // a refresh switches to the error view.
                if (response == null || response.body() == null) {
                    if (isLoadRefresh) {
                        showError(R.string.messenger_error, true);
                    }
                } else {
                    analyticResponseNotifyOrders(response, isLoadRefresh);
                }
                // canLoadMore here comes from getAllData, or stays false from the start of the
                // request.
                adapter.setCanLoadMore(canLoadMore);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (activity == null || activity.getContext() == null) {
                    return;
                }
                if (activity.getActivity() == null || activity.getActivity().isFinishing()) {
                    return;
                }
                ((BaseActivity) activity.getActivity()).dismissProgressDialog();
                activityNotifyOrderBinding.swipeRefreshLayout.setRefreshing(false);
                // A failed page load keeps the current list and only shows the toast; a failed
                // refresh also swaps in the error view.
                if (isLoadRefresh) {
                    showError(R.string.messenger_error, true);
                }
                if (activity != null && activity.getContext() != null) {
                    Toast.makeText(activity.getContext(), activity.getContext().getString(R.string.messenger_error), Toast.LENGTH_SHORT).show();
                }
                adapter.setCanLoadMore(canLoadMore);
            }
        }, offset, length, types);
        // Tracked in listCall, which this class inherits from BaseViewModel.
        listCall.add(call);
    }

    /**
     * Hides the list and shows the error view; getAllData shows the list again when a non-empty
     * page arrives.
     */
    public void showError(String msg, boolean isError) {
        activityNotifyOrderBinding.viewError.setVisibility(View.VISIBLE);
        activityNotifyOrderBinding.listView.setVisibility(View.GONE);
    }

    public void showError(int msg, boolean isError) {
        activityNotifyOrderBinding.viewError.setVisibility(View.VISIBLE);
        activityNotifyOrderBinding.listView.setVisibility(View.GONE);
    }

    /**
     * Reads the body into a string once, since an OkHttp ResponseBody can be consumed only once.
     * An empty body, a non-object value or any exception ends in the error view and a toast, for
     * refreshes and page loads alike.
     */
    private void analyticResponseNotifyOrders(Response<ResponseBody> response, boolean isLoadRefresh) {
        try {
            String result = response.body().string();
            if (!TextUtils.isEmpty(result)) {
                // nextValue gives a JSONObject only when the text begins with an object, which
                // separates objects from arrays and bare values.
                Object json = new JSONTokener(result).nextValue();
                if (json instanceof JSONObject) {
                    getAllData(result, isLoadRefresh);
                } else {
                    showError(R.string.messenger_error, true);
                    if (activity != null && activity.getContext() != null) {
                        Toast.makeText(activity.getContext(), activity.getContext().getString(R.string.messenger_error), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                showError(R.string.messenger_error, true);
                if (activity != null && activity.getContext() != null) {
                    Toast.makeText(activity.getContext(), activity.getContext().getString(R.string.messenger_error), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            showError(R.string.messenger_error, true);
            Log.e(NotifyOrderViewModel.class.getSimpleName(), "error analyticResponseNotifyOrders: " + e.getMessage());
            if (activity != null && activity.getContext() != null) {
                Toast.makeText(activity.getContext(), activity.getContext().getString(R.string.messenger_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles a non-empty page by clearing the list on refresh, advancing offset, setting
     * canLoadMore and appending the items. With length 50, a refresh with 50 items gives offset 50
     * and canLoadMore true; a next page of 12 gives offset 62 and canLoadMore false.
     */
    private void getAllData(String json, boolean isLoadRefresh) throws CloneNotSupportedException {
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            notificationList = gson.fromJson(json, NotificationList.class);
            if (notificationList != null && !notificationList.getItems().isEmpty()) {
                if (isLoadRefresh) {
                    listNoti.clear();
                }
                offset = offset + notificationList.getItems().size();
                if (notificationList.getItems().size() == length) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
                adapter.setCanLoadMore(canLoadMore);
                listNoti.addAll(notificationList.getItems());
                adapter.notifyDataSetChanged();
                if (activityNotifyOrderBinding != null) {
                    if (activityNotifyOrderBinding.viewError != null)
                        activityNotifyOrderBinding.viewError.setVisibility(View.GONE);
                    if (activityNotifyOrderBinding.listView != null)
                        activityNotifyOrderBinding.listView.setVisibility(View.VISIBLE);
                }
            } else if (isLoadRefresh) {
                if (activity != null && activity.getContext() != null)
                    showError(activity.getContext().getString(R.string.confirm_address_no_data), false);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Matches the back and filter buttons by view id; any other view is ignored.
        switch (view.getId()) {
            case R.id.btnBackNoti:
                activity.getActivity().finish();
                break;
            case R.id.btnNotiFilter:
                if (activity != null && activity.getActivity() != null && !activity.getActivity().isFinishing()) {
                    // The dialog gets the current types list and returns the chosen filter through
                    // onDismiss.
                    new FilterNotifyDialog(activity.getContext(), (FilterNotifyDialog.IDismissFilterNotifyDialog) this, types, 0).show();
                }
                break;
                default:break;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        unregisterReceiver();
    }

    @Override
    public void onDismiss(List<Integer> types) {
        this.types = types;
        getNotifications(true);
    }
}
