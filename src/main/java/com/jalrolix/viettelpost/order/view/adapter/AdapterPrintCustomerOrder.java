/*
 * Selectable list of customer orders for printing, with an optional loading row at the end that
 * asks for more data when bound. setData supplies the orders and clears the selection, and a map
 * keyed by order number holds each row's checked state. That map is read back through
 * getCountSelected and getDataSelected. When a row is bound, its status label is matched against
 * the customer categories loaded in the constructor, which give its text and background color.
 * Checkbox changes flow back through checkBoxSelect, which updates the map and reports counts
 * through OnLoadMore.
 */
package com.jalrolix.viettelpost.order.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.base.list.OnRecyclerItemInteractListener;
import com.jalrolix.viettelpost.order.model.CustomerCategory;
import com.jalrolix.viettelpost.order.model.CustomerOrder;
import com.jalrolix.viettelpost.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterPrintCustomerOrder extends RecyclerView.Adapter<AdapterPrintCustomerOrder.ViewHolderAdapterCustomerOrder> {
	boolean isShowLoading = false;
	OnLoadMore onLoadMore;
	Context context;
	/**
	 * Checked state per order number; missing and false both mean unchecked.
	 */
	private Map<String, Boolean> map;
	/**
	 * Must be set through setData before the list is shown, since getItemCount and binding read it
	 * directly.
	 */
	private List<CustomerOrder> customerOrders;
	private List<CustomerCategory> customerCategory;
	private String currentStatus;
	private boolean isSenderOrder = true;
	private boolean mIsCheckAll = false;
	public OnRecyclerItemInteractListener mOnRecyclerItemInteractListener;
	/**
	 * In type 0, orders with status "-100" can't be selected.
	 */
	private int mType;

	public AdapterPrintCustomerOrder(OnLoadMore onLoadMore, int mType) {
		this.onLoadMore = onLoadMore;
		this.mType = mType;
		map = new HashMap<>();
		// Categories are loaded once here; each one's comma-separated description lists the order
		// statuses it covers.
		customerCategory = Utils.getDataCustomerCategories(MyApplication.getInstance(), 23);
	}

	public void setOnRecyclerItemInteractListener(OnRecyclerItemInteractListener mOnRecyclerItemInteractListener) {
		this.mOnRecyclerItemInteractListener = mOnRecyclerItemInteractListener;
	}

	/**
	 * Counts only true entries, so orders unchecked after being checked are not counted.
	 */
	public int getCountSelected() {
		if (this.map == null) {
			return 0;
		}
		int count = 0;
		for (Map.Entry<String, Boolean> stringBooleanEntry : map.entrySet()) {
			if (stringBooleanEntry.getValue()) {
				++count;
			}
		}
		return count;
	}

	public void setSelectedAll() {
		if (this.map == null) {
			return;
		}

		mIsCheckAll = true;
		// Only the map changes here; rows show the new state when they are next bound.
		for (CustomerOrder model : customerOrders) {
			// Orders with status "-100" are skipped in type 0
			if ("-100".equals(model.getOrderStatus()) && mType == 0) {
				continue;
			}

			map.put(model.getOrderNumber(), true);
		}
	}

	/**
	 * Writes false for every current order rather than clearing the map.
	 */
	public void setUnSelected() {
		if (this.map == null) {
			return;
		}
		for (CustomerOrder model : customerOrders) {
			map.put(model.getOrderNumber(), false);
		}
	}

	/**
	 * Joins checked order numbers in list order, each followed by a comma, e.g. "A1,B2,"; gives ""
	 * when nothing is checked.
	 */
	public String getDataSelected() {
		if (map == null) {
			return "";
		}
		String order = "";
		for (int i = 0; i < customerOrders.size(); i++) {
			if (map.containsKey(customerOrders.get(i).getOrderNumber())) {
				if (map.get(customerOrders.get(i).getOrderNumber())) {
					order += customerOrders.get(i).getOrderNumber() + ",";
				}
			}
		}

		return order;
	}

	@Override
	public ViewHolderAdapterCustomerOrder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		// Saved for setColorStatus and isUnapprovedOrder, which do nothing while no view holder
		// has been created.
		this.context = context;
		View view;
		// View type 1 is the loading footer from getItemViewType.
		if (viewType == 0) {
			view = LayoutInflater.from(context).inflate(R.layout.item_print_customer_order, parent, false);
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.item_recycler_loading, parent, false);
		}
		return new ViewHolderAdapterCustomerOrder(view);
	}

	public void setShowLoading(boolean isShowLoading) {
		this.isShowLoading = isShowLoading;
	}

	/**
	 * Starting a new map drops every earlier selection; no notify is made here, so the caller
	 * refreshes the list.
	 */
	public void setData(String currentStatus, List<CustomerOrder> data, boolean isSenderOrder) {
		customerOrders = data;
		this.currentStatus = currentStatus;
		this.isSenderOrder = isSenderOrder;
		map = new HashMap<>();
	}

	@Override
	public int getItemViewType(int position) {
		// The footer sits one past the last order, at index size().
		if (isShowLoading && position == customerOrders.size()) return 1;
		return 0;
	}

	@Override
	public void onBindViewHolder(final ViewHolderAdapterCustomerOrder holder, final int position) {
		// Binding the footer means the user scrolled to the end, so it triggers loadMore and has
		// no data to fill.
		if (isShowLoading && position == customerOrders.size()) {
			onLoadMore.loadMore();
			return;
		}

		if (customerOrders.get(position) == null) return;
		CustomerOrder customerOrderI = customerOrders.get(position);

		setData(customerOrderI, holder);
		// Picks the category whose description lists this order's status and uses it for the label
		// text and color.
		categoryLoop:
		for (CustomerCategory itemI : customerCategory) {
			if (TextUtils.isEmpty(itemI.getDescription())) {
				continue;
			}
			// With a filter, only the category whose full description equals currentStatus is
			// tried; others are skipped by the continue below.
			if (currentStatus != null) {
				if (itemI.getDescription().equals(currentStatus)) {
					String[] listStatus = itemI.getDescription().trim().split(",");
					for (String itemStatus : listStatus) {
						if (customerOrderI.getOrderStatus().equalsIgnoreCase(itemStatus)) {
							String statusName = itemI.getName();
							// Names over 16 characters keep the first 16 plus "...", e.g. a
							// 20-character name becomes 19 characters.
							if (!TextUtils.isEmpty(statusName) && statusName.length() > 16) {
								statusName = statusName.substring(0, 16) + "...";
							}
							if ("505".equals(customerOrderI.getOrderStatus()))
								statusName = set505Status(customerOrderI, false);

							holder.tvStatus.setText(statusName);
							// A "Tất cả" category sets text but no color and does not end the
							// search, so a later specific category can replace it.
							if (!itemI.getName().equalsIgnoreCase("Tất cả")) {
								checkStatus(customerOrderI, itemI, holder);
								break categoryLoop;
							}
						}
					}

				}
				continue;
			} else {
				// Without a filter every category is tried; this break leaves only the inner loop,
				// so a later category that also lists the status overwrites the text and color.
				String[] listStatus = itemI.getDescription().trim().split(",");
				for (String itemStatus : listStatus) {
					if (customerOrderI.getOrderStatus().equalsIgnoreCase(itemStatus)) {
						String statusName = itemI.getName();
						if (!TextUtils.isEmpty(statusName) && statusName.length() > 16) {
							statusName = statusName.substring(0, 16) + "...";
						}
						if ("505".equals(customerOrderI.getOrderStatus()))
							statusName = set505Status(customerOrderI, false);

						holder.tvStatus.setText(statusName);
						if (!itemI.getName().equalsIgnoreCase("Tất cả")) {
							checkStatus(customerOrderI, itemI, holder);
							break;
						}
					}
				}
			}

		}

		// Setting the checkbox here fires onCheckedChanged when the recycled box's state differs,
		// which runs checkBoxSelect and writes the same value back to the map.
		final String orderNumber = customerOrders.get(position).getOrderNumber();
		if (map.get(orderNumber) != null && map.get(orderNumber)) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
	}

	/**
	 * For status "505", action 1, 2 or any other value picks a fixed label and the color of
	 * category code "10", "11" or "9"; with isColor the order's own colorStatus is used instead if
	 * it is non-empty.
	 */
	private String set505Status(CustomerOrder customerOrderI, boolean isColor) {
		String color;
		String name;
		switch (customerOrderI.getOrderAction505()) {
			case 1:
				name = "Duyệt hoàn";
				color = checkColorNull("10");
				break;
			case 2:
				name = "Phát tiếp";
				color = checkColorNull("11");
				break;
			default:
				name = "Chờ duyệt hoàn";
				color = checkColorNull("9");
				break;
		}
		if (isColor) {
			return TextUtils.isEmpty(customerOrderI.getColorStatus()) ? color : customerOrderI.getColorStatus();
		}
		return name;
	}

	/**
	 * Returns the color of the first category whose code matches ignoring case, or "333333" when
	 * none match; values have no leading "#".
	 */
	private String checkColorNull(String code) {
		for (CustomerCategory itemI : customerCategory) {
			if (itemI.getCode().equalsIgnoreCase(code)) {
				return itemI.getColorStatus();
			}
		}
		return "333333";
	}

	/**
	 * Stores the category name on the order and ranks it: 0, 1 or 2 by name, with any name
	 * containing "Đang giao" ranked 1 and unknown names 0.
	 */
	private int checkStatus(CustomerOrder customerOrderI, CustomerCategory itemI, ViewHolderAdapterCustomerOrder holder) {
		setColorStatus(customerOrderI, itemI, holder);
		customerOrderI.setNameStatus(itemI.getName());
		if (itemI.getName().equalsIgnoreCase("Chờ lấy hàng")) {
			return 0;
		} else if (itemI.getName().equalsIgnoreCase("Đã gửi tại cửa hàng tiện ích")) {
			return 1;
		} else if (itemI.getName().equalsIgnoreCase("Đang vận chuyển")) {
			return 1;
		} else if (itemI.getName().equalsIgnoreCase("Duyệt hoàn")) {
			return 1;
		} else if (itemI.getName().equalsIgnoreCase("Đã lấy hàng")) {
			return 1;
		} else if (itemI.getName().contains("Đang giao")) {
			return 1;
		} else if ("Phát tiếp".equalsIgnoreCase(itemI.getName())) {
			return 1;
		} else if (itemI.getName().equalsIgnoreCase("Mới tạo")) {
			return 2;
		} else if (itemI.getName().equalsIgnoreCase("Chờ duyệt hoàn")) {
			return 0;
		}
		return 0;
	}

	private void setColorStatus(CustomerOrder customerOrderI, CustomerCategory itemI, ViewHolderAdapterCustomerOrder holder) {
		if (context == null)
			return;
		// White unless a color is found below; stored colors lack "#", so it is added before
		// Color.parseColor.
		String color = "#ffffff";
		if (itemI.getColorStatus()
				== null) {
			// A category with no color uses the order's own color only for the two request-title
			// categories named by string resources.
			if (context.getString(R.string.order_title_request_sender).equalsIgnoreCase(itemI.getName())
					|| context.getString(R.string.order_title_receiver_requested).equalsIgnoreCase(itemI.getName())) {
				color = "#" + customerOrderI.getColorStatus();
			}
		} else {
			color = "#" + itemI.getColorStatus();
		}
		// Status "505" takes its color from set505Status, after any category color.
		if ("505".equals(customerOrderI.getOrderStatus())) {
			color = "#" + set505Status(customerOrderI, true);
		}
		((GradientDrawable) holder.tvStatus.getBackground().mutate()).setColor(Color.parseColor(color));
	}

	/**
	 * Fills the plain fields; empty order number or product name leave the view's current text as
	 * it is.
	 */
	private void setData(CustomerOrder customerOrderI, ViewHolderAdapterCustomerOrder holder) {
		holder.icStatus.setVisibility(customerOrderI.getIsReturn() == 1 ? View.VISIBLE : View.GONE);
		if (!TextUtils.isEmpty(customerOrderI.getOrderNumber())) {
			holder.tvOrderNumber.setText(customerOrderI.getOrderNumber());
		}
		// The reference row shows only when the reference differs from the order number, and the
		// margin view takes its place otherwise.
		if (!TextUtils.isEmpty(customerOrderI.getOrderReference()) && !customerOrderI.getOrderReference().equals(customerOrderI.getOrderNumber())) {
			holder.orderReferenceArea.setVisibility(View.VISIBLE);
			holder.tvOrderReference.setText(customerOrderI.getOrderReference());
			holder.viewMargin.setVisibility(View.GONE);
		} else {
			holder.orderReferenceArea.setVisibility(View.GONE);
			holder.viewMargin.setVisibility(View.VISIBLE);
		}

		if (!TextUtils.isEmpty(customerOrderI.getProductName())) {
			holder.tvProductName.setText(customerOrderI.getProductName());
		}
	}

	@Override
	public int getItemCount() {
		// One extra row for the loading footer.
		if (isShowLoading) return customerOrders.size() + 1;
		return customerOrders.size();
	}

	public interface OnLoadMore {
		public void loadMore();

		/**
		 * Called after each selection change with the checked count, the order count and the row
		 * position.
		 */
		public void checkedChange(int count, int total, int position);
	}

	class ViewHolderAdapterCustomerOrder extends RecyclerView.ViewHolder implements View.OnClickListener,
			CompoundButton.OnCheckedChangeListener {
		TextView tvOrderNumber, tvReceiverFullname, tvStatus, tvOrderReference, tvProductName;
		ImageView icStatus;
		AppCompatCheckBox checkBox;
		View viewMargin;
		LinearLayout bgrInfo;
		RelativeLayout orderReferenceArea;


		public ViewHolderAdapterCustomerOrder(View itemView) {
			super(itemView);
			checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.check_box);
			tvOrderNumber = (TextView) itemView.findViewById(R.id.order_number);
			tvReceiverFullname = (TextView) itemView.findViewById(R.id.name_person);
			tvStatus = (TextView) itemView.findViewById(R.id.order_status);
			orderReferenceArea = itemView.findViewById(R.id.order_reference_area);
			viewMargin = itemView.findViewById(R.id.view_margin);
			bgrInfo = (LinearLayout) itemView.findViewById(R.id.bgr_info);
			icStatus = (ImageView) itemView.findViewById(R.id.ic_status);
			tvOrderReference = (TextView) itemView.findViewById(R.id.tv_order_reference);
			tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);

			// The checkbox listener is the single path by which a tap or a setChecked call reaches
			// the selection map.
			if (checkBox != null) {
				checkBox.setOnCheckedChangeListener(this);
			}
			// The listener is read when the holder is built, so setOnRecyclerItemInteractListener
			// must come before rows are created for info-area taps to work.
			if (bgrInfo != null && mOnRecyclerItemInteractListener != null) {
				bgrInfo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = getAdapterPosition();

						mIsCheckAll = false;
						mOnRecyclerItemInteractListener.onItemClick(v, position);

						// Toggling fires onCheckedChanged, which already runs checkBoxSelect; the
						// explicit call then repeats it with the same state.
						checkBox.setChecked(!checkBox.isChecked());
						checkBoxSelect(checkBox.isChecked());
					}
				});
			}
		}

		@Override
		public void onClick(View v) {
		}

		public void checkBoxSelect(boolean isChecked) {
			int position = getAdapterPosition();
			// Positions outside the order list, such as the footer or a row being removed (-1),
			// are ignored.
			if (position < 0 || position >= customerOrders.size())
				return;

			if (isUnapprovedOrder(isChecked))
				return;
			String orderNumber = customerOrders.get(position).getOrderNumber();

			// Keyed by order number, so duplicate order numbers share one checked state.
			map.put(orderNumber, isChecked);

			onLoadMore.checkedChange(getCountSelected(), customerOrders.size(), position);
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			checkBoxSelect(isChecked);
		}

		private boolean isUnapprovedOrder(boolean isChecked) {
			if (context == null)
				return false;
			// In type 0 a check on a "-100" order is undone: setChecked(false) re-enters
			// onCheckedChanged and stores false, and returning true stops the outer call from
			// storing true.
			if (isChecked && mType == 0) {
				if (getAdapterPosition() == customerOrders.size() - 1)
					mIsCheckAll = false;
				if ("-100".equals(customerOrders.get(getAdapterPosition()).getOrderStatus())) {
					checkBox.setChecked(false);
					return true;

				}
			}

			return false;
		}
	}

}
