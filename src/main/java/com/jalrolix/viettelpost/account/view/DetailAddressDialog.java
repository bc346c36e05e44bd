/*
 * Shows one address (InventoryModel) in a right-left dialog that can be closed by swiping. Setup
 * binds the layout to an AddressDetailViewModel and hides the editing fields, title and add
 * button. It then requests the staff list: an array reply yields StaffModel entries with names,
 * and the one whose customer id matches the address's customer id supplies the name and phone
 * shown in layoutInventory. An object reply is only checked for a message that triggers the logout
 * notice. The two updateDataSuccess overloads forward a result to their listener and close the
 * dialog; onStop destroys the view model.
 */
package com.jalrolix.viettelpost.account.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.account.viewmodel.AddressDetailViewModel;
import com.jalrolix.viettelpost.base.BaseDialogRightLeft;
import com.jalrolix.viettelpost.databinding.DialogAddressDetailBinding;
import com.jalrolix.viettelpost.order.model.CustomerInventory;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.widgets.SwipeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

public class DetailAddressDialog extends BaseDialogRightLeft {
    Context context;
    DialogAddressDetailBinding dialogAddressDetailBinding;
    AddressDetailViewModel addressDetailViewModel;
    OnUpdateData onUpdateData;
    OnUpdateDataDefault onUpdateDataDefault;
    InventoryModel inventoryModel;
    /**
     * Created on the first array reply; it stays null when the reply is an object, and
     * setDataStaff then returns early.
     */
    List<StaffModel> listStaffModel;

    public DetailAddressDialog(@NonNull Context context, InventoryModel inventoryModel, OnUpdateData onUpdateData) {
        super(context);
        // Context and model are stored before initDataBinding, which uses both to build the view
        // model and the staff request.
        this.context = context;
        this.inventoryModel = inventoryModel;
        this.onUpdateData = onUpdateData;
        initDataBinding();
    }

    private void initDataBinding() {
        dialogAddressDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_address_detail, null, false);
        setContentView(dialogAddressDetailBinding.getRoot());

        addressDetailViewModel = new AddressDetailViewModel(context, this);
        addressDetailViewModel.setInventoryModel(inventoryModel);
        dialogAddressDetailBinding.setViewModel(addressDetailViewModel);

        //an/hien layout
        dialogAddressDetailBinding.edtAddress.setVisibility(View.GONE);
        // These views stay hidden for the dialog's lifetime here; only layoutInventory is made
        // visible later, by setDataStaff.
        dialogAddressDetailBinding.layoutTinh.setVisibility(View.GONE);
        dialogAddressDetailBinding.layoutHuyen.setVisibility(View.GONE);
        dialogAddressDetailBinding.layoutXa.setVisibility(View.GONE);
        dialogAddressDetailBinding.tvTitle.setVisibility(View.GONE);
        dialogAddressDetailBinding.btnAdd.setVisibility(View.GONE);

        //set ten, sdt
        setCustomerInventory();

        // A swipe on the root's SwipeView dismisses the dialog. This matters because show makes
        // the dialog non-cancelable.
        SwipeView swipeView = dialogAddressDetailBinding.getRoot().findViewById(R.id.swipeView);
        swipeView.setOnDismissListener(view -> {
            dismiss();
        });

        setBackgroundTopBar();
    }

    private void setCustomerInventory() {
        HashMap<String, Object> hashMapParam = new HashMap<>();
        // GroupAddressID is sent as the string "0", not as the shown address's own group id.
        hashMapParam.put("GroupAddressID", "0");
        // onError is empty, so a failed request leaves the staff name and phone hidden with no
        // message.
        ViettelPostService.getWithToken("api/setting/listStaff", hashMapParam, new ServiceCallback() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    // nextValue reads only the first JSON value, which tells an object reply
                    // (message) apart from an array reply (staff list).
                    Object json = new JSONTokener(jsonString).nextValue();
                    if (json instanceof JSONObject) {
                        if ((!((JSONObject) json).isNull("message"))) {
                            // Only a message containing the text of
                            // login_error_user_login_other_device shows the logout notice; any
                            // other message is ignored.
                            if (((JSONObject) json).getString("message").contains(context.getString(R.string.login_error_user_login_other_device))) {
                                MyApplication.showDialogNoticeLogout(context);
                            }
                        }
                    } else if (json instanceof JSONArray) {
                        JSONArray jsonArray = new JSONArray(jsonString);
                        if (listStaffModel == null) {
                            listStaffModel = new ArrayList<>();
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            StaffModel staffModel = new StaffModel(jsonObject);
                            // Staff without a usable name are left out, so they can never be
                            // matched to the address.
                            if (!TextUtils.isEmpty(staffModel.getName()) && !staffModel.getName().equals("null")) {
                                listStaffModel.add(staffModel);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // After a parse error, the entries collected so far are kept; for example, if
                    // the third of three entries fails, the first two are still shown by
                    // setDataStaff.
                    e.printStackTrace();
                }

                // Runs after object replies as well; with no list it returns at the guard.
                setDataStaff();
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable ex) {

            }
        });
    }

    private void setDataStaff() {
        if (listStaffModel == null || listStaffModel.isEmpty() || inventoryModel == null) {
            return;
        }

        String name = "";
        String phone = "";

        for (StaffModel staffModel : listStaffModel) {
            // The int customer id is turned into text and compared exactly with the address's
            // string id. For example, 1024 matches "1024" but not "01024" or "1024.0"; the first
            // match wins.
            if (String.valueOf(staffModel.getCusId()).equals(inventoryModel.getCusId())) {
                name = staffModel.getName();
                phone = staffModel.getPhone();
                break;
            }
        }

        // Name and phone must both be non-empty; otherwise nothing is set and layoutInventory
        // keeps its layout-defined visibility.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            dialogAddressDetailBinding.tvName.setText(name);
            dialogAddressDetailBinding.tvPhone.setText(phone);
            dialogAddressDetailBinding.layoutInventory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Paints the top bar with a vertical LinearGradient whose two stops are the same colour, so
     * the bar shows one flat colour.
     */
    private void setBackgroundTopBar() {
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Uses the top bar's current height instead of resize's height argument; since
                // both stops match, the height does not change the colour drawn.
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, dialogAddressDetailBinding.topbar.getHeight(), new int[]{0xFFEE0033, 0xFFEE0033}, new float[]{0, 1}, Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        Drawable[] drawables = {paint};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);

        dialogAddressDetailBinding.topbar.setBackground(layerDrawable);
    }

    /**
     * With no listener it returns without dismissing; otherwise it passes the CustomerInventory on
     * and then closes the dialog.
     */
    public void updateDataSuccess(boolean isAdd, CustomerInventory customerInventory) {
        if (onUpdateData == null) {
            return;
        }
        onUpdateData.onUpdateDataSuccess(isAdd, customerInventory);
        dismiss();
    }

    /**
     * Nothing in this class assigns onUpdateDataDefault, so this overload returns without
     * dismissing unless the field is set from elsewhere.
     */
    public void updateDataSuccess(boolean isAdd, InventoryModel inventoryModel) {
        if (onUpdateDataDefault == null) {
            return;
        }
        onUpdateDataDefault.onUpdateDataSuccess(isAdd, inventoryModel);
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is destroyed after the base stop, so it must have been created, which the
        // constructor ensures.
        addressDetailViewModel.destroy();
    }

    @Override
    public void show() {
        // Set on every show, so back presses and outside touches do not close the dialog; only a
        // swipe or an updateDataSuccess call with a listener dismisses it.
        setCancelable(false);
        super.show();
    }

    public interface OnUpdateData {
        void onUpdateDataSuccess(boolean isAdd, CustomerInventory customerInventory);
    }

    public interface OnUpdateDataDefault {
        void onUpdateDataSuccess(boolean isAdd, InventoryModel inventoryModel);
    }
}
