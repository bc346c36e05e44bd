/*
 * Declares the binding type for a request-detail screen. It exposes sender, receiver, product,
 * service, promotion and voucher sections, a progress bar, a swipe-to-refresh container, a custom
 * top bar and an error view as public final references. A subclass passes every view through the
 * protected constructor, and this class only stores them for screen code to read.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;

/**
 * Holds no binding logic of its own. Dirty tracking, variables and rebinding are left to the
 * subclass and ViewDataBinding.
 */
public abstract class ActivityMktDetailRequestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgrProduct;

  @NonNull
  public final LinearLayout bgrPromotion;

  @NonNull
  public final LinearLayout bgrReceiver;

  @NonNull
  public final LinearLayout bgrSender;

  @NonNull
  public final LinearLayout bgrService;

  @NonNull
  public final ImageView iconReceiver;

  @NonNull
  public final ImageView iconSender;

  @NonNull
  public final ImageView iconStock;

  @NonNull
  public final LinearLayout layoutVoucher;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the scrollable content. Code that starts a refresh through it must also stop the refresh
   * indicator.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Typed as the app's TopbarCustom view, so the layout must use that exact class.
   */
  @NonNull
  public final TopbarCustom toolbar;

  @NonNull
  public final TextView tvCallReceiver;

  @NonNull
  public final TextView tvCallSender;

  @NonNull
  public final TextView tvPercentPromotion;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvPromotionCode;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderName;

  /**
   * The field name is spelled tvSendserAddress, and any code that refers to it must use that exact
   * spelling.
   */
  @NonNull
  public final TextView tvSendserAddress;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView txtCreateOrderReceiver;

  @NonNull
  public final TextView txtCreateOrderSender;

  @NonNull
  public final TextView txtDetailStock;

  /**
   * Typed as a plain View, so only generic View operations such as visibility changes are possible
   * without a cast.
   */
  @NonNull
  public final View viewError;

  @NonNull
  public final LinearLayout viewReferenceCode;

  @NonNull
  public final LinearLayout viewVoucherCode;

  /**
   * Each parameter is stored in the same-named final field. Most parameters share the TextView or
   * LinearLayout type, so a subclass that passes two of them in swapped order still compiles but
   * shows data in the wrong place. Any view the subclass passes as null is stored as null despite
   * the NonNull annotations.
   */
  protected ActivityMktDetailRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgrProduct, LinearLayout bgrPromotion,
      LinearLayout bgrReceiver, LinearLayout bgrSender, LinearLayout bgrService,
      ImageView iconReceiver, ImageView iconSender, ImageView iconStock,
      LinearLayout layoutVoucher, ProgressBar progressBar, SwipeRefreshLayout swipeLayout,
      TopbarCustom toolbar, TextView tvCallReceiver, TextView tvCallSender,
      TextView tvPercentPromotion, TextView tvProductDes, TextView tvProductName,
      TextView tvProductNumber, TextView tvPromotionCode, TextView tvReceiverAddress,
      TextView tvReceiverName, TextView tvSenderName, TextView tvSendserAddress, TextView tvService,
      TextView tvShare, TextView tvShareCode, TextView tvVoucher, TextView txtCreateOrderReceiver,
      TextView txtCreateOrderSender, TextView txtDetailStock, View viewError,
      LinearLayout viewReferenceCode, LinearLayout viewVoucherCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgrProduct = bgrProduct;
    this.bgrPromotion = bgrPromotion;
    this.bgrReceiver = bgrReceiver;
    this.bgrSender = bgrSender;
    this.bgrService = bgrService;
    this.iconReceiver = iconReceiver;
    this.iconSender = iconSender;
    this.iconStock = iconStock;
    this.layoutVoucher = layoutVoucher;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvCallReceiver = tvCallReceiver;
    this.tvCallSender = tvCallSender;
    this.tvPercentPromotion = tvPercentPromotion;
    this.tvProductDes = tvProductDes;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvPromotionCode = tvPromotionCode;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvSendserAddress = tvSendserAddress;
    this.tvService = tvService;
    this.tvShare = tvShare;
    this.tvShareCode = tvShareCode;
    this.tvVoucher = tvVoucher;
    this.txtCreateOrderReceiver = txtCreateOrderReceiver;
    this.txtCreateOrderSender = txtCreateOrderSender;
    this.txtDetailStock = txtDetailStock;
    this.viewError = viewError;
    this.viewReferenceCode = viewReferenceCode;
    this.viewVoucherCode = viewVoucherCode;
  }
}
