/*
 * A dialog that lets the user filter a list of customer inventories by name or phone, then choose
 * or go back. The caller supplies the full list and a dismiss listener before showing it. Typing
 * restarts a 500 ms timer, and when it fires the filtered copies in customerInventoryList1 are
 * rebuilt from customerInventoryList. The adapter is then notified, because it holds
 * customerInventoryList1 itself. On dismiss the listener learns whether the choose button closed
 * the dialog.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.order.model.CustomerInventory;
import com.jalrolix.viettelpost.order.view.adapter.AdapterCustomerInventory;
import com.jalrolix.viettelpost.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InventoryDialog extends DialogFragment implements TextWatcher, View.OnClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_chon)
    TextView tvChon;
    @BindView(R.id.txt_edt_inventoryname)
    EditText edtInventoryName;
    private AdapterCustomerInventory adapterCustomerInventory;
    /**
     * This is set to true only by the choose button; back and any other click dismiss with it
     * false.
     */
    private boolean isSelected = false;
    private IDismissInventoryDialog iDismissInventoryDialog;
    private List<CustomerInventory> customerInventoryList = new ArrayList<>();
    /**
     * The rows the adapter shows. They are items made by cloneObject from the source list, and the
     * list is rebuilt in place so the adapter keeps the same reference.
     */
    private List<CustomerInventory> customerInventoryList1 = new ArrayList<>();
    private static final String TAG = InventoryDialog.class.getName();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_inventory, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This needs the dialog to exist, which holds for a DialogFragment shown as a dialog by
        // the time its view is created.
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
        initUI();
    }

    private void initUI() {
        btnBack.setOnClickListener(this);
        tvChon.setOnClickListener(this);
        edtInventoryName.setOnClickListener(this);
        // The field takes no keyboard input until it is tapped; onClick then switches it to text
        // and shows the keyboard.
        edtInventoryName.setInputType(InputType.TYPE_NULL);
        edtInventoryName.addTextChangedListener(this);
        try {
            // If the font asset cannot be loaded, the error is logged and the default typeface
            // stays.
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/FS-PF-BeauSans-Pro-Bbook.ttf");
            edtInventoryName.setTypeface(font);
        } catch (Exception e) {
            Log.i(TAG, "error setTypeFace: "+e.getMessage());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterCustomerInventory = new AdapterCustomerInventory();
        // The rows are the filtered copies; with no search yet they are the whole list.
        adapterCustomerInventory.setData(customerInventoryList1);
        recyclerView.setAdapter(adapterCustomerInventory);
        // The search text is still empty, so this fills the rows with copies of every inventory.
        // The source list must therefore be set before the view is created.
        finishAfterTextChange();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.dismiss();
                break;
            case R.id.txt_chon:
                isSelected = true;
                this.dismiss();
                break;
            case R.id.txt_edt_inventoryname:
                edtInventoryName.setInputType(InputType.TYPE_CLASS_TEXT);
                edtInventoryName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtInventoryName, InputMethodManager.SHOW_FORCED);
                break;
            default:
                this.dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private CountDownTimer countDownTimer;

    @Override
    public void afterTextChanged(Editable s) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        } else {
            countDownTimer = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    finishAfterTextChange();
                }
            };
        }

        countDownTimer.start();
    }

    private void finishAfterTextChange() {
        String key = edtInventoryName.getText().toString();
        // An empty key restores the full list rather than filtering.
        if (key.length() > 0) {
            searchInListContent(key);
        } else
        {
            if (customerInventoryList1 == null) {
                customerInventoryList1 = new ArrayList<>();
            }else {
                customerInventoryList1.clear();
            }
            for (CustomerInventory item:customerInventoryList)
            {
                customerInventoryList1.add(item.cloneObject());
            }
        }
        adapterCustomerInventory.notifyDataSetChanged();
    }

    private void searchInListContent(String key) {
        key = Utils.convertStringUTF8(key);
        // One replaceAll pass can leave doubles, so it loops. For example, three spaces become two
        // on the first pass and one on the second.
        while (key.contains("  ")) {
            key = key.replaceAll("  ", " ");
        }
        // Everything but ASCII letters, digits and spaces is removed. This can leave empty words,
        // for example a leading space makes split return an empty first element, which refresh
        // skips.
        key = key.replaceAll("[^a-zA-Z0-9 ]+", "");
        String[] arrkey = key.split(" ");
        if (customerInventoryList1 == null) {
            customerInventoryList1 = new ArrayList<>();
        } else {
            customerInventoryList1.clear();
        }
        refresh(key, arrkey);
    }

    private void refresh(String key, String[] arrKey) {
        // A key of digits only is matched against the phone, and any other key against the name. A
        // key with a space, such as "0987 654", therefore searches names.
        boolean isNumSearch = key.matches("[0-9]+");
        for (CustomerInventory customerInventory : customerInventoryList) {
            String keyCheck = "";
            if (!isNumSearch) {
                keyCheck = Utils.convertStringUTF8(customerInventory.getName());
            } else {
                keyCheck = Utils.convertStringUTF8(customerInventory.getPhone());
            }
            int rate = 0;
            // Containing the whole key scores above any word count. Otherwise each word found adds
            // one, so the key "ha noi" against a converted name "kho ha dong" scores 1 and is
            // kept.
            if (keyCheck.contains(key)) {
                // If the key became empty after stripping, for example "!!!", every item contains
                // it. The item then scores here and the whole list is shown.
                rate = arrKey.length + 1;
            } else {
                for (int j = 0; j < arrKey.length; j++) {
                    if (arrKey[j].length() > 0 && keyCheck.contains(arrKey[j])) {
                        rate++;
                    }
                }
            }
            // Any positive score includes the item. Items keep the order of the source list, and
            // the score is not used to sort them.
            if (rate > 0) {
                customerInventoryList1.add(customerInventory.cloneObject());
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This stops a pending search from running after the dialog has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (iDismissInventoryDialog != null) {
            iDismissInventoryDialog.onDismissInventoryDialog(isSelected);
        }
    }

    /**
     * The inventories to pick from; set before the dialog is shown.
     */
    public void setCustomerInventoryList(List<CustomerInventory> customerInventoryList) {
        this.customerInventoryList = customerInventoryList;
    }

    public void setiDismissInventoryDialog(IDismissInventoryDialog iDismissInventoryDialog) {
        this.iDismissInventoryDialog = iDismissInventoryDialog;
    }

    public interface IDismissInventoryDialog {
        void onDismissInventoryDialog(boolean isSelected);
    }
}
