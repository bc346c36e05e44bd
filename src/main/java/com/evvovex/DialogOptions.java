/*
 * Holds the settings for a two-button alert dialog fragment: a cancelable flag, title, message,
 * positive and negative labels and a click listener. populate fills the flag, title and message
 * from a React Native map. buildDialog turns the flag into a themed AlertDialog.Builder, which
 * onCreateDialog then creates. The settings must be in place before the fragment manager creates
 * the dialog, because they are read only at that point. A cancel is reported to the listener as
 * NEGATIVE.
 */
package com.evvovex;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.facebook.react.bridge.ReadableMap;

public class DialogOptions extends DialogFragment {

  private boolean cancellable;
  private String title;
  private String message;
  private String positiveButton;
  private String negativeButton;
  /**
   * Null until setClickListener is called; while it is null, onCancel reports nothing.
   */
  private RNNativeComponentModule.DialogOnClickListener clickListener;

  public boolean isCancellable() {
    return cancellable;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public String getPositiveButton() {
    return positiveButton;
  }

  public String getNegativeButton() {
    return negativeButton;
  }

  public RNNativeComponentModule.DialogOnClickListener getClickListener() {
    return clickListener;
  }

  public void setClickListener(RNNativeComponentModule.DialogOnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setCancellable(boolean cancellable) {
    this.cancellable = cancellable;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPositiveButton(String positiveButton) {
    this.positiveButton = positiveButton;
  }

  public void setNegativeButton(String negativeButton) {
    this.negativeButton = negativeButton;
  }

  /**
   * Copies only the keys present in the map, so absent keys keep their earlier values and an unset
   * title stays null. Button labels are left to subclasses.
   */
  public void populate(ReadableMap options) {
    if (options.hasKey("cancelable")) {
      setCancellable(options.getBoolean("cancelable"));
    }

    if (options.hasKey("title")) {
      setTitle(options.getString("title"));
    }

    if (options.hasKey("message")) {
      setMessage(options.getString("message"));
    }
  }

  /**
   * Protected so a subclass can add its own view before the dialog is created.
   */
  @NonNull
  protected AlertDialog.Builder buildDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(
            getActivity(),
            R.style.Theme_AppCompat_Light_Dialog_Alert
    );
    // Back-press cancellation follows the cancelable option, which is false unless set. The
    // fragment applies its own flag to the dialog it shows, so it is given the option too.
    builder.setCancelable(isCancellable());
    setCancelable(isCancellable());
    return builder;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return buildDialog().create();
  }

  /**
   * Back press or an outside touch answers as the negative button does, so the caller always gets
   * an answer.
   */
  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    // The base class handling runs first, and then the listener hears NEGATIVE.
    super.onCancel(dialog);
    if (getClickListener() != null) {
      getClickListener().onClick(RNNativeComponentModule.EventsType.NEGATIVE);
    }
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }
}
