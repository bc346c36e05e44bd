/*
 * Shows the logged-in partner's customer list, marks which customers already exist in the device's
 * contacts, and lets the user copy selected customers into the contacts. onCreate asks for contact
 * permissions, then getListContacts reads the device contacts off the main thread and getListData
 * loads server pages of customers. updateUI then pushes the result into the adapter. Typing in the
 * search box makes a delayed runnable either run a server search or restore the cached pages.
 * mListAllSender holds every page loaded so far and mListSender holds what the adapter shows.
 * Saving inserts the selected customers as contacts, shows a notice, and reloads everything from
 * offset 0.
 */
package com.jalrolix.viettelpost.partner.view;

import android.Manifest;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.createorder.model.ResultSuggestReceiverModel;
import com.jalrolix.viettelpost.createorder.model.SuggestReceiverModel;
import com.jalrolix.viettelpost.data.model.DeviceContact;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.partner.adapter.AdapterSyncContactsCustomer;
import com.jalrolix.viettelpost.partner.model.ResultGetListSenderModel;
import com.jalrolix.viettelpost.partner.model.SenderModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.ContactsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SyncContactsCustomerActivity extends BaseActivity implements View.OnClickListener, AdapterSyncContactsCustomer.OnLoadMore {
    ImageView btnBack, btnOK;
    TextView txtResult, btnSelectAll, txtSearch, pull_to_load;
    RecyclerView mRecyclerView;

    /**
     * Snapshot of the device contacts from the latest read; it is cleared and refilled on each
     * read, and getListData matches customer phones against it.
     */
    private List<DeviceContact> mListDeviceContact = new ArrayList<>();

    /**
     * Start index of the next server page; after each page it is set to the number of customers
     * accumulated, so it always equals the count already loaded.
     */
    private int offset = 0;
    private int size = 50;
    /**
     * Server-reported customer total from the last paged load; the search runnable reuses it when
     * the search box is cleared.
     */
    private int totalSize = 0;
    /**
     * Blocks a second OK tap while a save is running; it is reset when nothing is selected or when
     * the result notice is dismissed.
     */
    private boolean isSaveData = false;
    /**
     * True while the server reports more customers than have been loaded; it drives the adapter's
     * loading row and the pull_to_load label.
     */
    private boolean mIsLoadMore = false;

    /**
     * The adapter is bound to this list object, so it is refilled in place rather than replaced;
     * it holds either all loaded pages or the current search results.
     */
    private List<SenderModel> mListSender = new ArrayList<>();
    /**
     * Accumulates paged results and is left untouched by searches, so clearing the search box can
     * restore the full list without a request.
     */
    private List<SenderModel> mListAllSender = new ArrayList<>();
    private AdapterSyncContactsCustomer mAdapter = null;
    /**
     * Flipped on each select-all tap and carried across activity recreation through the instance
     * state.
     */
    private boolean mIsSelectAll = true;
    SwipeRefreshLayout refreshLayout;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Number of customers selected in the last save; the notice shows it next to the number
     * actually inserted.
     */
    private int mSizeSelected = 0;
    /**
     * Copy of mIsLoadMore from the last paged load, kept because a search forces mIsLoadMore to
     * false; it is restored when the search text becomes empty.
     */
    private boolean isLoadMoreStatusSaved = false;
    
    Handler handler = new Handler();
    /**
     * Runs on the main thread after the search delay and reads the text at run time, not at the
     * keystroke. Empty text copies mListAllSender back into the shown list with no request; any
     * other text starts a server search.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mListAllSender == null || mListSender == null)
                return;
            
            mListSender.clear();
            if (txtSearch.getText().toString().isEmpty()) {
                mIsLoadMore = isLoadMoreStatusSaved;
                mListSender.addAll(mListAllSender);
                updateUI(totalSize, false);
                return;
            }
            getListData(false, 0, txtSearch.getText().toString());
        }
    };
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each text change posts a run 700 ms later. Earlier pending runs are not removed
            // here, so a quick burst of typing gives one run per change, each using the text
            // current when it runs.
            handler.postDelayed(runnable, 700);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    RelativeLayout topbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_contacts_customer);
        initView();
        setProgressBar();
        txtResult.setText(getString(R.string.partner_get_contacts));
        btnBack.setOnClickListener(this);
        btnOK.setOnClickListener(this);
        btnSelectAll.setOnClickListener(this);
        setBackgroundTopBar();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.GREEN);

        // Pull-to-refresh clears the shown list, resets paging and empties the search box, then
        // rereads contacts. It passes isRefresh true, so getListData does not open its loading
        // dialog.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                offset = 0;
                if (mListSender != null) {
                    mListSender.clear();
                }
                updateUI(0, false);
                // Detaching the watcher stops setText("") from posting the runnable, which would
                // otherwise copy the old mListAllSender back over the cleared list.
                txtSearch.removeTextChangedListener(searchWatcher);
                txtSearch.setText("");
                txtSearch.addTextChangedListener(searchWatcher);
                refreshLayout.setRefreshing(false);
                getListContacts(true, offset);
            }
        });
        txtSearch.addTextChangedListener(searchWatcher);
        // Start with no paging and an empty list so the adapter exists before any data arrives.
        mIsLoadMore = false;
        pull_to_load.setVisibility(View.GONE);
        updateUI(0, false);
        offset = 0;
        // Nothing is loaded until the contact permissions are granted.
        checkPerrmissionContact(false, offset);
    }

    private void initView() {
        btnBack = (ImageView) findViewById(R.id.btn_back);
        btnOK = (ImageView) findViewById(R.id.btn_ok);
        txtSearch = (TextView) findViewById(R.id.txt_search);
        txtResult = (TextView) findViewById(R.id.txt_result);
        btnSelectAll = (TextView) findViewById(R.id.btn_select_all);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        topbar = (RelativeLayout) findViewById(R.id.topbar);
        pull_to_load = (TextView) findViewById(R.id.pull_to_load);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

    }

    /**
     * Asks for both read and write contact permissions and loads only when every one is granted;
     * on denial the screen just keeps the "getting contacts" text. A rationale request is simply
     * continued, so the system dialog is shown again.
     */
    private void checkPerrmissionContact(final boolean isRefresh, final int offset) {
        txtResult.setText(getString(R.string.partner_get_contacts));
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            getListContacts(isRefresh, offset);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Reads device contacts on the io scheduler and handles the result on the main thread. A null
     * list or an error goes to onNoContact, which closes the screen; otherwise the snapshot is
     * replaced and the customer page at the given offset is loaded. The subscription is kept so
     * onDestroy can dispose it.
     */
    private void getListContacts(final boolean isRefresh, final int offset) {

        showLoading();
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        Disposable disposable = ContactsHelper.getInstance().getContacts(getContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<DeviceContact>>() {
                    @Override
                    public void accept(List<DeviceContact> deviceContacts) throws Exception {
                        hideLoading();
                        if (deviceContacts == null) {
                            onNoContact();
                            return;
                        }
                        btnOK.setVisibility(View.VISIBLE);

                        if (mListDeviceContact == null) {
                            mListDeviceContact = new ArrayList<>();
                        }

                        mListDeviceContact.clear();

                        mListDeviceContact.addAll(deviceContacts);
                        getListData(isRefresh, offset, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        onNoContact();
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Hides the save button, tells the user contacts are unavailable, and closes the screen.
     */
    private void onNoContact() {
        btnOK.setVisibility(View.GONE);
        Toast.makeText(getContext(), getString(R.string.account_device_not_support_contact), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Works in two modes. Empty search loads one page of size customers starting at offset and
     * appends it to the cache; any other text runs a single unpaged search whose results replace
     * only the shown list. It returns silently when no user is logged in. The loading dialog opens
     * only for non-refresh calls with an empty search, so loadMore and pull-to-refresh, which pass
     * true, load without it.
     */
    private void getListData(final boolean isRefresh, final int offset, String search) {
        final UserLoginModel userLoginModel = Common.getUserLoginModel();
        if (userLoginModel == null)
            return;
        if (!isRefresh && TextUtils.isEmpty(search)) {
            showLoading();
        }
        if (TextUtils.isEmpty(search)) {
            UtilsServerRepository.getInstance().getListCustomerPartner(userLoginModel.getTokenKey(),
                    String.valueOf(offset), String.valueOf(size), new OnResponseListener<ResultGetListSenderModel>() {
                        @Override
                        public void onSuccess(ResultGetListSenderModel object) {
                            refreshLayout.setRefreshing(false);
                            hideLoading();
                            // A non-positive total on the first page means the partner has no
                            // customers; on a later page it is reported as an error. The lists are
                            // left as they were.
                            if (object.getTotal() <= 0) {
                                if (offset == 0)
                                    txtResult.setText(getString(R.string.partner_sync_not_found));
                                else
                                    txtResult.setText(getString(R.string.partner_sync_error));
                                mRecyclerView.setVisibility(View.VISIBLE);
                                return;
                            }

                            if (mListSender == null) {
                                mListSender = new ArrayList<>();
                            }

                            if (mListAllSender == null) {
                                mListAllSender = new ArrayList<>();
                            }

                            mRecyclerView.setVisibility(View.VISIBLE);
                            // Offset 0 is a fresh load, so earlier pages are discarded; later
                            // offsets append.
                            if (offset == 0) {
                                mListAllSender.clear();
                            }

                            mListAllSender.addAll(object.getData());
                            // Rescans the whole cache on every page, not just the new rows, and
                            // sets status 1 where a customer's phone equals a device contact's
                            // number as an exact string, so differently formatted numbers do not
                            // match.
                            for (int i = 0; i < mListAllSender.size(); i++) {
                                for (DeviceContact contact : mListDeviceContact) {
                                    if (mListAllSender.get(i).getPhone() != null && mListAllSender.get(i).getPhone().equals(contact.phoneNumber)) {
                                        mListAllSender.get(i).setStatusContacts(1);
                                        break;
                                    }
                                }
                            }

                            // Example with a total of 120 and pages of 50: after one page 50 < 120
                            // keeps paging, and after the third page 120 is no longer below 120,
                            // so paging stops.
                            if (mListAllSender.size() < object.getTotal()) {
                                mIsLoadMore = true;
                            } else {
                                mIsLoadMore = false;
                            }

                            isLoadMoreStatusSaved = mIsLoadMore;

                            // Next offset is the accumulated count, e.g. 100 after two full pages
                            // of 50.
                            SyncContactsCustomerActivity.this.offset = mListAllSender.size();
                            mListSender.clear();
                            mListSender.addAll(mListAllSender);
                            SyncContactsCustomerActivity.this.totalSize = object.getTotal();
                            updateUI(object.getTotal(), false);
                        }

                        @Override
                        public void onFailure(String msg) {
                            refreshLayout.setRefreshing(false);
                            hideLoading();
                            txtResult.setText(getString(R.string.partner_sync_error));
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Search results come back as suggestion models and are copied field by field into new
            // sender objects. Only the shown list is replaced, so the paged cache survives the
            // search.
            UtilsServerRepository.getInstance().getListReceiverPartnerSearch(userLoginModel.getTokenKey(),
                    search, new OnResponseListener<ResultSuggestReceiverModel>() {
                        @Override
                        public void onSuccess(ResultSuggestReceiverModel object) {
                            hideLoading();
                            if (object.getItems() == null || object.getItems().isEmpty()) {
                                txtResult.setText("0 " + getString(R.string.partner_result));
                                mRecyclerView.setVisibility(View.GONE);
                                pull_to_load.setVisibility(View.GONE);
                                return;
                            }

                            if (mListSender == null) {
                                mListSender = new ArrayList<>();
                            }
                            mListSender.clear();

                            mRecyclerView.setVisibility(View.VISIBLE);
                            SenderModel senderModel;
                            for (SuggestReceiverModel model : object.getItems()) {
                                senderModel = new SenderModel();
                                senderModel.setName(model.getName());
                                senderModel.setAddr(model.getAddr());
                                senderModel.setPhone(model.getPhone());
                                senderModel.setProvince(model.getProvince());
                                senderModel.setDistrict(model.getDistrict());
                                senderModel.setWard(model.getWard());
                                mListSender.add(senderModel);
                            }

                            for (int i = 0; i < mListSender.size(); i++) {
                                for (DeviceContact contact : mListDeviceContact) {
                                    if (mListSender.get(i).getPhone() != null && mListSender.get(i).getPhone().equals(contact.phoneNumber)) {
                                        mListSender.get(i).setStatusContacts(1);
                                        break;
                                    }
                                }
                            }

                            // Search results are not paged, so the loading row and loadMore stay
                            // off until the search box is cleared.
                            mIsLoadMore = false;
                            updateUI(mListSender.size(), true);
                        }

                        @Override
                        public void onFailure(String msg) {
                            refreshLayout.setRefreshing(false);
                            hideLoading();
                            txtResult.setText("0 " + getString(R.string.partner_result));
                            mRecyclerView.setVisibility(View.GONE);
                            pull_to_load.setVisibility(View.GONE);
                            errorGetData();
                        }
                    });
        }
    }

    /**
     * Refreshes the selection counter from the adapter and marks repeated phone numbers. It
     * creates the adapter on the first call, bound to mListSender; on later calls it only notifies
     * the adapter, because the list object is shared.
     */
    private void updateUI(int total, boolean isSearch) {
        if (mListSender == null)
            return;
        if (mAdapter != null) {
            txtResult.setText(getString(R.string.print_select_ordered) + " " + mAdapter.getCountSelected());
        } else
            txtResult.setText(getString(R.string.print_select_ordered) + " 0");

        // Mark later entries that repeat an earlier phone number as duplicates
        for (int i = 0; i < mListSender.size() - 1; i++) {
            if (mListSender.get(i).getPhone() == null)
                continue;
            // Only entries with status 0 or 1 start a scan; entries already marked 2 are skipped
            // as scan starters. Example with phones A, B, A, A: i=0 marks indices 2 and 3 as 2,
            // i=1 finds no match, and i=2 is skipped.
            if (mListSender.get(i).getStatusContacts() <= 1) {
                for (int j = i + 1; j < mListSender.size(); j++) {
                    if (mListSender.get(i).getPhone().equals(mListSender.get(j).getPhone())) {
                        mListSender.get(j).setStatusContacts(2);
                    }
                }
            }
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        
        // The pull_to_load label is only updated in the else branch, so the first call leaves the
        // label as it was before.
        if (mAdapter == null) {
            mAdapter = new AdapterSyncContactsCustomer(getApplicationContext(), this);
            mAdapter.setData(mListSender);
            mAdapter.setShowLoading(mIsLoadMore);
            mRecyclerView.setAdapter(mAdapter);

        } else {
            if (mIsLoadMore) {
                pull_to_load.setVisibility(View.VISIBLE);
            } else {
                pull_to_load.setVisibility(View.GONE);
            }
            mAdapter.setShowLoading(mIsLoadMore);
            mAdapter.notifyDataSetChanged();
        }

    }

    private void errorGetData() {
        Toast.makeText(getContext(), getString(R.string.messenger_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Paints the top bar with a vertical gradient whose two stops share one color, so the bar
     * shows a single flat color. The shader is built in resize from the bar's height at that
     * moment.
     */
    private void setBackgroundTopBar() {
        int primary = 0xFFEE0033;

        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, topbar.getHeight(),
                        new int[]{
                                primary,
                                primary
                        },
                        new float[]{0, 1},
                        Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };

        PaintDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());
        drawable.setShaderFactory(shaderFactory);
        Drawable[] layers = {drawable};

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        topbar.setBackground(layerDrawable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_ok:
                // Re-entry guard: a tap during a running save is ignored.
                if (isSaveData) {
                    return;
                }
                isSaveData = true;
                if (mAdapter == null) {
                    isSaveData = false;
                    return;
                }
                showLoading();
                // The click already arrives on the main thread, so the contact inserts below run
                // on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final int count = saveContacts();
                        hideLoading();
                        // A negative count means nothing was selected; saveContacts has already
                        // shown a message and cleared isSaveData.
                        if (count < 0)
                            return;
                        if (isFinishing())
                            return;
                        // The notice gets the inserted count and the selected count, e.g. "3" and
                        // "5" when two of five inserts failed.
                        String msg = String.format(getString(R.string.partner_sync_notice_sync), String.valueOf(count), String.valueOf(mSizeSelected));

                        showDialogNotice(getContext(), getString(R.string.title_notification), msg, new DissmissCallback() {
                            @Override
                            public void onDissmiss() {
                                // Dismissing the notice reloads from scratch, contacts included,
                                // so newly inserted customers come back marked with status 1 and
                                // isSaveData is released.
                                if (mListSender != null) {
                                    mListSender.clear();
                                }
                                mIsLoadMore = false;
                                mAdapter.setData(mListSender);
                                updateUI(0, false);
                                txtResult.setText(getString(R.string.print_select_ordered) + " 0");
                                isSaveData = false;
                                offset = 0;
                                checkPerrmissionContact(false, offset);
                            }
                        });
                    }
                });
                break;
            // Selection state lives in the adapter; this screen only redraws the list and
            // refreshes the counter.
            case R.id.btn_select_all:
                if (mAdapter != null) {
                    mAdapter.setSelectedAll();
                    mAdapter.notifyDataSetChanged();

                    if (mAdapter != null) {
                        txtResult.setText(getString(R.string.print_select_ordered)
                                + " " + mAdapter.getCountSelected());
                    }
                    mIsSelectAll = !mIsSelectAll;
                }
        }
    }


    /**
     * Inserts each selected customer by name and phone and counts the inserts that report success.
     * It returns -1 without inserting when nothing is selected. It requires mAdapter to be
     * non-null, which onClick checks first.
     */
    private int saveContacts() {
        List<SenderModel> data = mAdapter.getDataSelected();
        if (data == null || data.isEmpty()) {
            isSaveData = false;
            Toast.makeText(getContext(), getString(R.string.partner_you_need_select_one_contact), Toast.LENGTH_LONG).show();
            return -1;
        }
        mSizeSelected = data.size();
        int count = 0;

        for (int i = 0; i < data.size(); i++) {
            if (ContactsHelper.getInstance()
                    .insertContact(getContentResolver(), data.get(i).getName(), data.get(i).getPhone()))
                count++;
        }

        return count;
    }

    /**
     * Adapter callback at the end of the list. It loads the next page from the stored offset only
     * while more pages remain and no search is active, passing isRefresh true so no loading dialog
     * opens.
     */
    @Override
    public void loadMore() {
        if (mIsLoadMore && TextUtils.isEmpty(txtSearch.getText().toString()))
            getListData(true, offset, "");
    }

    /**
     * The counter is read from the adapter rather than from the arguments, so it matches the
     * adapter's own count.
     */
    @Override
    public void checkedChange(int countSelected, int total, int pos) {
        if (mAdapter == null)
            return;

        txtResult.setText(getString(R.string.print_select_ordered)
                + " " + mAdapter.getCountSelected());
    }

    /**
     * Only the select-all flag is kept; the lists are fetched again after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("mIsSelectAll", mIsSelectAll);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mIsSelectAll = savedInstanceState.getBoolean("mIsSelectAll");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops any contact read still in flight so its callbacks do not touch the destroyed
        // views.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
