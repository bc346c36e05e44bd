/*
 * Shows a dialog built from a custom input layout whose title, description and two button views
 * take their text from the options. Constructing it with a map runs populate, which also reads the
 * button labels. onCreateDialog shows the dialog, fills the views and wires each button to report
 * to the listener and then dismiss.
 */
package com.evvovex;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public class InputDialogOptions extends DialogOptions {

  /**
   * Fragments need a public no-argument constructor; this one leaves every setting unset.
   */
  public InputDialogOptions() {
  }

  public InputDialogOptions(ReadableMap options) {
    populate(options);
  }

  @Override
  public void populate(ReadableMap options) {
    super.populate(options);
    // The first entry gives the positive label and the second gives the negative one. For [{text:
    // "OK"}] only the positive label is set, and the negative view keeps its layout text.
    if (options.hasKey("buttonProps")) {
      ReadableArray buttonProps = options.getArray("buttonProps");
      if (buttonProps.size() > 0) {
        ReadableMap positiveButtonOptions = buttonProps.getMap(0);
        if (positiveButtonOptions.hasKey("text")) {
          setPositiveButton(positiveButtonOptions.getString("text"));
        }
      }
      if (buttonProps.size() > 1) {
        ReadableMap negativeButtonOptions = buttonProps.getMap(1);
        if (negativeButtonOptions.hasKey("text")) {
          setNegativeButton(negativeButtonOptions.getString("text"));
        }
      }
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialog.Builder builder = super.buildDialog();
    builder.setView(R.layout.dialog_input);
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(isCancellable());
    // Shown before the view lookups, because the custom view is not in place until then.
    dialog.show();

    TextView titleDialog = dialog.findViewById(R.id.title_dialog);
    TextView descriptionDialog = dialog.findViewById(R.id.description_dialog);
    TextView positiveButton = dialog.findViewById(R.id.positive_button);
    TextView negativeButton = dialog.findViewById(R.id.negative_button);

    if (!TextUtils.isEmpty(getTitle())) {
      titleDialog.setText(getTitle());
    }

    if (!TextUtils.isEmpty(getMessage())) {
      descriptionDialog.setText(getMessage());
    }

    if (!TextUtils.isEmpty(getPositiveButton())) {
      positiveButton.setText(getPositiveButton());
    }

    if (!TextUtils.isEmpty(getNegativeButton())) {
      negativeButton.setText(getNegativeButton());
    }

    // dismiss does not trigger onCancel, so a click yields only one answer.
    positiveButton.setOnClickListener(event -> {
      getClickListener().onClick(RNNativeComponentModule.EventsType.POSITIVE);
      dismiss();
    });

    negativeButton.setOnClickListener(event -> {
      getClickListener().onClick(RNNativeComponentModule.EventsType.NEGATIVE);
      dismiss();
    });

    return dialog;
  }
}
