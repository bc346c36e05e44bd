/*
 * Shows a paged, selectable list of customer orders for one status and date range, then turns the
 * selected rows into a print link or shared text. onCreate reads the status, date, tab position
 * and export flag from the intent, chooses which action buttons are visible, and sends the first
 * request. getListData, analyticResponse and getAllData fetch one page, parse it with Gson, merge
 * it into listCustomerOrders and advance mStart. updateUI then sorts the list and gives it to the
 * adapter, which calls loadMore and checkedChange as the user scrolls and ticks rows.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.base.list.OnRecyclerItemInteractListener;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.order.model.CustomerOrder;
import com.jalrolix.viettelpost.order.model.SearchDate;
import com.jalrolix.viettelpost.order.view.adapter.AdapterPrintCustomerOrder;
import com.jalrolix.viettelpost.print.FilterPrintDialog;
import com.jalrolix.viettelpost.print.PrintActivity;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.utils.SharedTools;
import com.jalrolix.viettelpost.utils.UserController;
import com.jalrolix.viettelpost.v2.customview.buttondialog.BottomDialogEnum;
import com.jalrolix.viettelpost.v2.customview.buttondialog.BottomDialogModel;
import com.jalrolix.viettelpost.v2.customview.buttondialog.CustomDialogIos;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrintOrderActivity extends BaseActivity implements View.OnClickListener,
		AdapterPrintCustomerOrder.OnLoadMore {
	
	@BindView(R.id.recyclerview_orders)
	RecyclerView                    mRecyclerView;
	@BindView(R.id.check_box_all)
	AppCompatCheckBox               checkAll;
	@BindView(R.id.btn_back)
	ImageView                       btnBack;
	@BindView(R.id.tv_ina4)
	LinearLayout                    btnInA4;
	@BindView(R.id.tv_title)
	TextView                        tvTitle;
	@BindView(R.id.topbar)
	RelativeLayout                  topbar;
	@BindView(R.id.txt_selected_print)
	AppCompatTextView               txtSelectedPrint;
	@BindView(R.id.viewFilter)
	LinearLayout                    viewFilter;
	@BindView(R.id.tv_print_sent_label)
	View                            btnPrintSentLabel;
	@BindView(R.id.other_print)
	View                            otherPrint;
	@BindView(R.id.vertical_stroke_line)
	View                            verticalStrokeLine;
	@BindView(R.id.horizontal_stroke_line)
	View                            horizontalStrokeLine;
	@BindView(R.id.btn_export_excel)
	View                            btnExportExcel;
	
	/**
	 * Page size for each request: a page asks for the range from mStart to mStart + 50.
	 */
	private int LENGTH = 50;
	/**
	 * Server offset of the next page. It grows by the number of rows the server returned, not by
	 * the number kept after filtering.
	 */
	private int                       mStart                      = 0;
	/**
	 * Set by getAllData when the merged list is still shorter than the reported total. loadMore
	 * reads it, and the adapter uses it to show a loading footer.
	 */
	private boolean                   mIsLoadMore                 = false;
	private List<CustomerOrder>       listCustomerOrders          = new ArrayList<>();
	private AdapterPrintCustomerOrder mAdapter;
	private String                    mCurrentStatus;
	private SearchDate                mCurrentDate;
	/**
	 * Tab position taken from the "POSITION" extra. Values 2 and 3 turn on the extra filtering in
	 * getAllData, and 3 also passes the status to the adapter.
	 */
	private int mOrderFragment;
	private boolean                   mIsExport;
	private boolean mDataChangedFromLastExport;
	private Disposable                mExportExcelDisposable;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_print_all);
		ButterKnife.bind(this);
		setProgressBar();
		btnInA4.setOnClickListener(this);
		btnBack.setOnClickListener(this);
		checkAll.setOnClickListener(this);
		viewFilter.setOnClickListener(this);
		btnPrintSentLabel.setOnClickListener(this);
		otherPrint.setOnClickListener(this);
		setBackgroundTopBar();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// With no extras, or with no status or date below, the screen stays empty and no request
		// is sent.
		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			return;
		}
		mCurrentStatus = bundle.getString("STATUS");
		mCurrentDate = bundle.getParcelable("DATE");
		mOrderFragment = bundle.getInt("POSITION");
		mIsExport = bundle.getBoolean("IS_EXPORT");
		if (mCurrentStatus == null || mCurrentDate == null) {
			return;
		}
		// Export mode hides the A4, label and other-print actions with their divider lines and
		// shows the export button instead.
		if(mIsExport) {
			btnInA4.setVisibility(View.GONE);
			verticalStrokeLine.setVisibility(View.GONE);
			horizontalStrokeLine.setVisibility(View.GONE);
			btnPrintSentLabel.setVisibility(View.GONE);
			otherPrint.setVisibility(View.GONE);
			btnExportExcel.setVisibility(View.VISIBLE);
			tvTitle.setText(R.string.print_export_excel);
		} else {
			btnInA4.setVisibility(View.VISIBLE);
			verticalStrokeLine.setVisibility(View.VISIBLE);
			horizontalStrokeLine.setVisibility(View.VISIBLE);
			btnPrintSentLabel.setVisibility(View.VISIBLE);
			otherPrint.setVisibility(View.VISIBLE);
			btnExportExcel.setVisibility(View.GONE);
			tvTitle.setText(R.string.print_order);
		}
		getListData(mCurrentStatus, mCurrentDate);
	}
	
	private void getListData(String currentStatus, SearchDate date) {
		showLoading();
		// Both callbacks end by hiding the loading indicator. On success this happens inside
		// analyticResponse, after parsing.
		Callback callback = new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response == null || response.body() == null) {
					errorGetData();
					hideLoading();
					return;
				}
				analyticResponse(response, currentStatus);
			}
			
			@Override
			public void onFailure(Call call, Throwable t) {
				errorGetData();
				hideLoading();
			}
		};
		String orderOtherNumber = "";
		// The date object's code, if any, is passed as the order number filter. Otherwise an empty
		// string is sent.
		if (date != null && !TextUtils.isEmpty(date.getCode())) {
			orderOtherNumber = date.getCode();
		}
		// On the first call this requests 0 to 50. If 50 rows come back, the next call requests 50
		// to 100.
		UserController.getListCustomerOrdersFilter(callback, currentStatus, date, orderOtherNumber, mStart, mStart + LENGTH);
	}
	
	private void analyticResponse(Response<ResponseBody> response, String currentStatus) {
		try {
			// The body can be read only once, so the string is kept and parsed twice: once to peek
			// at its JSON type, and again by Gson.
			String data = response.body().string();
			if (TextUtils.isEmpty(data)) {
				return;
			}
			Object json = new JSONTokener(data).nextValue();
			// A JSON object reply is treated as an error. Only a JSON array is treated as a page
			// of orders, and any other value is ignored.
			if (json instanceof JSONObject) {
				ErrorModel errorModel = new ErrorModel(data);
				errorGetData();
			} else if (json instanceof JSONArray) {
				getAllData(data, currentStatus);
			}
		} catch (Exception e) {
			errorGetData();
		}
		hideLoading();
	}
	
	private void getAllData(String data, String status) throws CloneNotSupportedException {
		Type listType = new TypeToken<ArrayList<CustomerOrder>>() {
		}.getType();
		if (listCustomerOrders == null) {
			listCustomerOrders = new ArrayList<>();
		}
		// The first page replaces the list, and later pages append to it.
		if (mStart == 0) {
			listCustomerOrders.clear();
		}
		Gson gson = new Gson();
		List<CustomerOrder> listCustomer = gson.fromJson(data, listType);
		int fetchedCount = listCustomer.size();

		// Tabs 2 and 3 hide "505" orders by their action state and shrink the total accordingly
		if (mOrderFragment == 2
				|| mOrderFragment == 3) {
			// Once a page is already held, its first item carries the total reduced by earlier
			// pages. Each page therefore subtracts only its own removed rows. For example, with a
			// server total of 120, three removed on page one give 117, and two on page two give
			// 115.
			int total = listCustomer.isEmpty() ? 0 : listCustomer.get(0).getTotal();
			if (!listCustomerOrders.isEmpty()) {
				total = listCustomerOrders.get(0).getTotal();
			}

			int count = 0;
			for (int i = 0; i < listCustomer.size(); i++) {
				CustomerOrder order = listCustomer.get(i);
				if (!TextUtils.isEmpty(order.getOrderStatus()) &&
						order.getOrderStatus().equalsIgnoreCase("505")
						&& ((mOrderFragment == 2 && order.getOrderAction505() == 0)
						|| (mOrderFragment == 3 && order.getOrderAction505() == 1))) {
					listCustomer.remove(i);
					// Stepping the index back after a removal keeps the element that moved into
					// slot i from being skipped.
					i--;
					count++;
				}
			}

			total = total - count;

			// Every held and new item gets the reduced total, so the later get(0).getTotal() check
			// reads a consistent value.
			for (CustomerOrder order : listCustomerOrders) {
				order.setTotal(total);
			}

			for (CustomerOrder order : listCustomer) {
				order.setTotal(total);
			}
		}

		listCustomerOrders.addAll(listCustomer);
		// For example, 50 rows held against a total of 117 keeps mIsLoadMore true. An empty list
		// turns it off.
		if (!listCustomerOrders.isEmpty() && listCustomerOrders.size() < listCustomerOrders.get(0).getTotal()) {
			mIsLoadMore = true;
		} else {
			mIsLoadMore = false;
		}
		// fetchedCount was taken before filtering, so removed rows still move the server offset.
		// For example, 50 fetched with 3 removed adds 47 rows but moves mStart by 50.
		mStart += fetchedCount;
		updateUI();
	}
	
	private void updateUI() {
		// Sorting happens before every display, so appended pages are merged into the chosen order
		// rather than placed at the end.
		sortListData();
		// The adapter is built only once. Later pages just refresh it, update the selection
		// counter and clear the select-all box.
		if (mAdapter == null) {
			mAdapter = new AdapterPrintCustomerOrder(this, 0);
			if(mOrderFragment == 3) {
				mAdapter.setData(mCurrentStatus, listCustomerOrders, true);
			}else
				mAdapter.setData(null, listCustomerOrders, true);
			mAdapter.setShowLoading(mIsLoadMore);
			mRecyclerView.setAdapter(mAdapter);
			txtSelectedPrint.setText(getString(R.string.print_select_ordered) + " " + mAdapter.getCountSelected() + "/"
					+ listCustomerOrders.size() + " " + getString(R.string.print_txt_order));
			mAdapter.setOnRecyclerItemInteractListener(new OnRecyclerItemInteractListener() {
				@Override
				public void onItemClick(View v, int position) {
					if (position > listCustomerOrders.size() - 1) {
						return;
					}
					CustomerOrder order = listCustomerOrders.get(position);
					if (order == null) {
						return;
					}
				}
			});
			return;
		}
		mAdapter.setShowLoading(mIsLoadMore);
		mAdapter.notifyDataSetChanged();
		txtSelectedPrint.setText(getString(R.string.print_select_ordered) + " " + mAdapter.getCountSelected() + "/"
				+ listCustomerOrders.size() + " " + getString(R.string.print_txt_order));
		checkAll.setChecked(false);
	}
	
	private void errorGetData() {
		Toast.makeText(getContext(), getString(R.string.messenger_error), Toast.LENGTH_LONG).show();
	}
	
	private void setBackgroundTopBar() {
		ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
			@Override
			public Shader resize(int width, int height) {
				// The gradient spans the top bar's current height. Both stops use the same colour,
				// so the fill is one solid colour.
				Shader shader = new LinearGradient(0, 0, 0, topbar.getHeight(),
						new int[]{0xFFEE0033, 0xFFEE0033},
						new float[]{0, 1}, Shader.TileMode.REPEAT);
				return shader;
			}
		};
		
		PaintDrawable paint = new PaintDrawable();
		paint.setShape(new RectShape());
		paint.setShaderFactory(shaderFactory);
		
		Drawable[] layers = new Drawable[1];
		layers[0] = paint;
		// The paint drawable is wrapped as the only layer of a LayerDrawable before it becomes the
		// top bar background.
		LayerDrawable layerDrawable = new LayerDrawable(layers);
		topbar.setBackground(layerDrawable);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		if (mExportExcelDisposable != null) {
			mExportExcelDisposable.dispose();
			mExportExcelDisposable = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				onBackPressed();
				break;
			case R.id.check_box_all:
				if (mAdapter == null) {
					return;
				}
				// The checkbox's new state decides whether every row is selected or cleared in the
				// adapter.
				if (checkAll.isChecked()) {
					mAdapter.setSelectedAll();
					mAdapter.notifyDataSetChanged();
				} else {
					mAdapter.setUnSelected();
					mAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.tv_ina4:
				if (mAdapter == null) {
					return;
				}
				// Each print action needs at least one selected row, and shows a toast otherwise.
				if (mAdapter.getCountSelected() == 0) {
					Toast.makeText(getApplicationContext(), R.string.print_you_need_select_order, Toast.LENGTH_LONG).show();
					return;
				} else {
					// Type 1 is the format behind the A4 button.
					callPrintFunction(1, false);
				}
				break;
			case R.id.other_print:
				if (mAdapter == null) {
					return;
				}
				if (mAdapter.getCountSelected() == 0) {
					Toast.makeText(getApplicationContext(), R.string.print_you_need_select_order_for_share, Toast.LENGTH_LONG).show();
					return;
				} else {
					List<BottomDialogModel> list = new ArrayList<>();
					// The bottom sheet offers A5, which prints with type 2, and sharing, which
					// requests a type 1 link and derives the other links from it.
					list.add(new BottomDialogModel(BottomDialogEnum.IN_A5, 0, getString(R.string.print_a5)));
					list.add(new BottomDialogModel(BottomDialogEnum.CHIA_SE_IN, 0, getString(R.string.print_share)));
					CustomDialogIos customDialogIos = new CustomDialogIos(list, this, new CustomDialogIos.CallBackActionClick() {
						@Override
						public void actionBottonDialg(BottomDialogModel bottomDialogModel) {
							switch (bottomDialogModel.getmEnum()) {
								case IN_A5:
									if (mAdapter == null) {
										return;
									}
									callPrintFunction(2, false);
									break;
								case CHIA_SE_IN:
									if (mAdapter == null) {
										return;
									}
									callPrintFunction(1, true);
									break;
								default:
									break;
							}
						}
					});
					customDialogIos.showDialog(getString(R.string.print_action_other_title));
				}
				break;
			case R.id.tv_print_sent_label:
				if (mAdapter == null) {
					return;
				}
				if (mAdapter.getCountSelected() == 0) {
					Toast.makeText(getApplicationContext(), R.string.print_you_need_select_order, Toast.LENGTH_LONG).show();
					return;
				} else {
					// Type 100 is the format behind the sent-label button.
					callPrintFunction(100, false);
				}
				break;
			case R.id.viewFilter:
				showDialogFilter();
				break;
			default:
				break;
		}
	}
	
	/**
	 * Sort mode chosen in the filter dialog: 0 sorts newest first by system date, any other value
	 * sorts by reference, and 2 also reverses that order. It is kept across instance state saves.
	 */
	int mFilterTypeOrderReference = 0;

	private void showDialogFilter() {
		if (isFinishing()) return;
		// The dialog opens with the current mode. A selection stores the new mode and re-sorts the
		// list the adapter is showing.
		FilterPrintDialog dialog = new FilterPrintDialog(getContext(), mFilterTypeOrderReference);
		dialog.setOnListenerSelectItem(type -> {
			if (mAdapter == null) {
				return;
			}
			mFilterTypeOrderReference = type;
			sortListData();
			mAdapter.notifyDataSetChanged();
		});
		dialog.show();
	}
	
	private void sortListData() {
		if (listCustomerOrders == null || listCustomerOrders.isEmpty()) {
			return;
		}
		if (mFilterTypeOrderReference != 0) {
			Collections.sort(listCustomerOrders, new Comparator<CustomerOrder>() {
				@Override
				public int compare(CustomerOrder o1, CustomerOrder o2) {
					String orderReference1 = o1.getOrderReference();
					String orderReference2 = o2.getOrderReference();
					// A reference equal to the order number counts as no reference
					orderReference1 = orderReference1 != null && orderReference1.equals(o1.getOrderNumber()) ? "" : orderReference1;
					orderReference2 = orderReference2 != null && orderReference2.equals(o2.getOrderNumber()) ? "" : orderReference2;
					orderReference2 = orderReference2 != null ? orderReference2 : "";
					String reference1 = orderReference1 != null ? orderReference1 : "";
					reference1 = reference1.trim();
					orderReference2 = orderReference2.trim();
					// Rows without references are ordered newest first, because o2's date is
					// compared against o1's. If any date fails to parse, that pair counts as
					// equal.
					if (TextUtils.isEmpty(reference1) && TextUtils.isEmpty(orderReference2)) {
						try {
							SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
							Date d1 = smp.parse(o2.getOrderSystemdate());
							Date d2 = smp.parse(o1.getOrderSystemdate());
							return d1.compareTo(d2);
						} catch (ParseException e) {
							return 0;
						}
					} else if (TextUtils.isEmpty(reference1) && !TextUtils.isEmpty(orderReference2)) {
						// Rows without a reference come before rows with one. For example, the
						// references "b", "" and "a" sort as "", "a", "b", and mode 2 reverses
						// this to "b", "a", "".
						return -1;
					} else if (!TextUtils.isEmpty(reference1) && TextUtils.isEmpty(orderReference2)) {
						return 1;
					} else {
						// When both references are present, they are compared as raw lowercase
						// strings, without the trim applied above.
						String s1 = o1.getOrderReference().toLowerCase();
						String s2 = o2.getOrderReference().toLowerCase();
						return s1.compareTo(s2);
					}
				}
			});
			if (mFilterTypeOrderReference == 2) {
				Collections.reverse(listCustomerOrders);
			}
			return;
		}
		// Mode 0 orders the whole list newest first. For example, if o1 is older than o2, d1 is
		// later than d2, the result is positive, and o1 moves after o2.
		Collections.sort(listCustomerOrders, new Comparator<CustomerOrder>() {
			@Override
			public int compare(CustomerOrder o1, CustomerOrder o2) {
				try {
					SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
					Date d1 = smp.parse(o2.getOrderSystemdate());
					Date d2 = smp.parse(o1.getOrderSystemdate());
					return d1.compareTo(d2);
				} catch (ParseException e) {
					return 0;
				}
			}
		});
	}
	
	/**
	 * @param type print format code sent to the server
	 */
	private void callPrintFunction(int type, boolean isShare) {
		if (mAdapter == null) {
			return;
		}
		showLoading();
		// ORDER_NUMBER is the adapter's selected data followed by the digits of the current time
		// plus 86,400,000 milliseconds, which is one day.
		String data = mAdapter.getDataSelected();
		HashMap<String, Object> params = new HashMap<>();
		params.put("ORDER_NUMBER", data + (System.currentTimeMillis() + 1000 * 60 * 60 * 24));
		params.put("TYPE", type);
		// An error reply only hides the loading indicator, and no message is shown. A malformed
		// body also shows an error message.
		ViettelPostService.postWithToken("api/setting/encryptLinkPrintV2", params, new ServiceCallback() {
			@Override
			public void onSuccess(String data) {
				// The link is read from data.enCryptUrl only when the reply is not marked as an
				// error.
				ErrorModel errorModel = new ErrorModel(data);
				if (!errorModel.isError()) {
					try {
						JSONObject object = new JSONObject(data);
						JSONObject data_ = object.getJSONObject("data");
						String linkPrintCryt = data_.getString("enCryptUrl");
						// Sharing builds one text with four links. The A4 link is used as
						// returned, and the A5 and two label links swap its "type=1" for type=2,
						// type=100 and type=110.
						if (isShare) {
							String contentPrinShare = "";
							contentPrinShare += getString(R.string.print_you_get_the_content_print_via_link);
							contentPrinShare += "\n\n ";
							contentPrinShare += getString(R.string.print__a4) + ": ";
							contentPrinShare += linkPrintCryt + "\n\n ";
							contentPrinShare += getString(R.string.print_a5) + ": ";
							contentPrinShare += linkPrintCryt.replace("type=1", "type=2") + "\n\n";
							contentPrinShare += getString(R.string.print_sent_label_horizontal) + ": ";
							contentPrinShare += linkPrintCryt.replace("type=1", "type=100") + "\n\n";
							contentPrinShare += getString(R.string.print_sent_label_vertical) + ": ";
							contentPrinShare += linkPrintCryt.replace("type=1", "type=110");
							SharedTools.shareText(PrintOrderActivity.this, contentPrinShare);
							hideLoading();
						} else {
							// In either case, printing opens PrintActivity with the encrypted link
							// in the "mLink" extra.
							hideLoading();
							Intent printIntent = new Intent(PrintOrderActivity.this,
									PrintActivity.class);
							Bundle bundle = new Bundle();
							switch (type) {
								case 100:
									bundle.putString("mLink", linkPrintCryt);
									printIntent.putExtras(bundle);
									startActivity(printIntent);
									break;
								default:
									bundle.putString("mLink", linkPrintCryt);
									printIntent.putExtras(bundle);
									startActivity(printIntent);
									break;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						errorGetData();
					}
				}
				// Loading is hidden again here, so an error reply or a caught exception also
				// clears the indicator.
				hideLoading();
			}
			
			@Override
			public void onError(Call<ResponseBody> call, Throwable t) {
				hideLoading();
			}
		});
	}

	@Override
	public void loadMore() {
		// Called by the adapter near the end of the list. mStart has already moved past the last
		// page, so the same filters fetch the next page.
		if (mIsLoadMore) {
			getListData(mCurrentStatus, mCurrentDate);
		}
	}

	@Override
	public void checkedChange(int countSelected, int totalSize, int position) {
		// Updates the selection counter and syncs the select-all box. For example, 50 of 50
		// selected checks the box, and 49 of 50 unchecks it.
		mDataChangedFromLastExport = true;
		txtSelectedPrint.setText(getString(R.string.print_select_ordered) + " " + countSelected + "/"
				+ totalSize + " " + getString(R.string.print_txt_order));
		if (countSelected == totalSize) {
			checkAll.setChecked(true);
		} else {
			checkAll.setChecked(false);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the sort mode is saved. The orders themselves are fetched again by onCreate's
		// request.
		outState.putInt("mFilterTypeOrderReference", mFilterTypeOrderReference);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		mFilterTypeOrderReference = savedInstanceState.getInt("mFilterTypeOrderReference");
		super.onRestoreInstanceState(savedInstanceState);
	}
}
