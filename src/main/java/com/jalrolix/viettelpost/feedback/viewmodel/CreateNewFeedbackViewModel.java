/*
 * Backs the create-complaint dialog. It gathers the signed-in account, the user's inventories and
 * the feedback categories, keeps the user's picks and typed text, and posts the complaint.
 * getListInventory starts two requests and reads the account at once. Every completion, success or
 * failure, calls checkDone, and checkDone fills the dialog only when all three are non-null, so
 * the order in which the answers arrive does not matter. Failed requests store empty lists so
 * loading still finishes. Picks from the sub-dialogs replace currentInventory or categoriesModel
 * and reload the dialog.
 */
package com.jalrolix.viettelpost.feedback.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.feedback.model.CategoriesModel;
import com.jalrolix.viettelpost.feedback.view.ChooseInventoryDialog;
import com.jalrolix.viettelpost.feedback.view.ChooseTypeFeedbackDialog;
import com.jalrolix.viettelpost.feedback.view.CreateFeedbackDialog;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Constant;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

public class CreateNewFeedbackViewModel extends BaseViewModel implements View.OnClickListener {
    Context context;
    CreateFeedbackDialog createFeedbackDialog;
    /**
     * Stays null until the inventory request finishes. checkDone treats null as "not loaded yet",
     * so a failure must store an empty list instead.
     */
    ArrayList<InventoryModel> listInventories;
    /**
     * Stays null until the category request finishes; checkDone waits on it the same way.
     */
    ArrayList<CategoriesModel> listTypeFeedback;
    /**
     * Defaults to the first inventory left after filtering and is replaced by the choose-inventory
     * dialog. If it is null, the complaint is sent with group address id 0.
     */
    InventoryModel currentInventory;
    AccountModel accountModel;

    /**
     * Selected complaint type. checkDone resets it to the first category, and the type dialog
     * replaces it.
     */
    CategoriesModel categoriesModel;

    /**
     * Set by the text watchers below. An empty content blocks sending, and code is sent as the
     * order number.
     */
    String content;
    String name;
    String code;


    public String getPhone() {
        if (accountModel == null) {
            return "";
        }
        return accountModel.getPhone();
    }

    /**
     * A stored address that is empty or the literal text "null" gives "", so "null" is never
     * shown. For example, "null" yields "", while "12 Main St" yields "12 Main St".
     */
    public String getAddress() {
        if (accountModel == null) {
            return "";
        }
        String address = "";
        if (!TextUtils.isEmpty(accountModel.getAddress()) && !accountModel.getAddress().equals("null")) {
            address += accountModel.getAddress();
        }
        return address;
    }

    public String getInventory() {
        if (currentInventory == null) {
            return "";
        }
        return currentInventory.getName();
    }

    public String getName() {
        if (accountModel == null) {
            return "";
        }
        // Last name comes first, followed by a space and the first name.
        return accountModel.getLastName() + " " + accountModel.getFirstName();
    }

    public String getTypeFeedback() {
        if (categoriesModel == null) {
            return "";
        }
        return categoriesModel.getName();
    }

    public CreateNewFeedbackViewModel(Context context, CreateFeedbackDialog createFeedbackDialog) {
        this.context = context;
        this.createFeedbackDialog = createFeedbackDialog;
    }


    public void onTextChangedContent(CharSequence s, int start, int before, int count) {
        content = s.toString();
    }

    public void onTextChangedName(CharSequence s, int start, int before, int count) {
        name = s.toString();
    }

    public void onTextChangedCode(CharSequence s, int start, int before, int count) {
        code = s.toString();
    }

    /**
     * Shows the progress dialog and starts loading. The dialog is dismissed only in checkDone,
     * once inventories, categories and the account are all present.
     */
    public void getListInventory() {
        ((BaseActivity) context).showProgressDialog(true);
        String methodName = "api/setting/listInventory";
        HashMap<String, Object> mapParams = new HashMap<>();
        Call call = ViettelPostService.postWithToken(methodName, mapParams, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The service returns a JSON array on success. Any other top-level value is
                    // handled as an error object.
                    Object object = new JSONTokener(response).nextValue();
                    if (object instanceof JSONArray) {
                        ArrayList<InventoryModel> arrayList = new ArrayList<>();
                        JSONArray array = (JSONArray) object;
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject ob = array.getJSONObject(i);
                            InventoryModel model = new InventoryModel(ob);
                            arrayList.add(model);
                        }
                        listInventories = arrayList;
                        // Walks backwards so that removing index i does not shift entries that are
                        // still to be checked. An inventory is dropped when its province, district
                        // or ward id is empty or equals Constant.TXT_NULL, ignoring case.
                        for (int i = listInventories.size() - 1; i >= 0; i--) {
                            if (TextUtils.isEmpty(listInventories.get(i).getProvinceId())
                                    || TextUtils.isEmpty(listInventories.get(i).getDistrictId())
                                    || TextUtils.isEmpty(listInventories.get(i).getWardsId())
                                    || !TextUtils.isEmpty(listInventories.get(i).getProvinceId()) && listInventories.get(i).getProvinceId().equalsIgnoreCase(Constant.TXT_NULL)
                                    || !TextUtils.isEmpty(listInventories.get(i).getDistrictId()) && listInventories.get(i).getDistrictId().equalsIgnoreCase(Constant.TXT_NULL)
                                    || !TextUtils.isEmpty(listInventories.get(i).getWardsId()) && listInventories.get(i).getWardsId().equalsIgnoreCase(Constant.TXT_NULL)
                            ) {
                                listInventories.remove(listInventories.get(i));
                            }
                        }
                        // The first inventory left after the filter becomes the default choice.
                        if (listInventories.size() > 0) {
                            currentInventory = listInventories.get(0);
                        }
                    } else {
                        // A non-array reply is parsed as an error. The list becomes empty, so
                        // loading still completes.
                        JSONObject object1 = (JSONObject) object;
                        ErrorModel errorModel = new ErrorModel(object1);
                        listInventories = new ArrayList<>();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply also yields an empty list rather than null, so checkDone
                    // can still proceed.
                    listInventories = new ArrayList<>();
                }
                checkDone();
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable throwable) {
                listInventories = new ArrayList<>();
                checkDone();
            }
        });
        listCall.add(call);
        // Read from the shared Common instance without a request. A blank AccountModel stands in
        // when none is stored, so checkDone never waits forever on the account.
        accountModel = Common.getInstance().getAccountModel();
        if (accountModel == null) {
            accountModel = new AccountModel();
        }
        name = accountModel.getDisplayName();

        // Here this usually returns early because both lists are still null. The later of the two
        // callbacks is what fills the dialog.
        checkDone();

        HashMap<String, Object> hashMap = new HashMap<>();
        // The categories are requested with type "5".
        hashMap.put("type", "5");
        call = ViettelPostService.getWithToken("api/setting/listCategories", hashMap, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                // Created before parsing, so an error reply or a parse failure still leaves a
                // non-null list, empty or partly filled.
                listTypeFeedback = new ArrayList<>();
                try {
                    Object object = new JSONTokener(response).nextValue();
                    if (object instanceof JSONObject) {
                        ErrorModel errorModel = new ErrorModel((JSONObject) object);
                    } else {
                        JSONArray jsonArray = (JSONArray) object;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CategoriesModel categoriesModel = new CategoriesModel(jsonObject);
                            listTypeFeedback.add(categoriesModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkDone();
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable throwable) {
                listTypeFeedback = new ArrayList<>();
                checkDone();
            }
        });
        listCall.add(call);
    }

    /**
     * Runs after each step of loading and does nothing until all three values are set. If the
     * activity is gone, it skips the UI work.
     */
    private void checkDone() {
        if (accountModel == null || listInventories == null || listTypeFeedback == null)
            return;
        if (context == null || ((BaseActivity) context).isFinishing())
            return;
        ((BaseActivity) context).dismissProgressDialog();
        createFeedbackDialog.loadData(
                listInventories,
                accountModel,
                listTypeFeedback
        );
        // Selects the first category by default. Any earlier pick is overwritten each time this
        // runs past the guards.
        if (listTypeFeedback.size() > 0) {
            categoriesModel = listTypeFeedback.get(0);
        }
    }

    public void createFeedback() {
        // With no content text, nothing is sent and no message is shown.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        TextUtils.isEmpty(code);

        String methodName = "api/Complain/CreateComplain";
        HashMap<String, Object> mapParams = new HashMap<>();
        // Defaults are used when nothing is selected: group address id 0 and TYPE "".
        mapParams.put("GROUPADDRESS_ID", currentInventory == null ? 0 : currentInventory.getGroupAddressId());
        mapParams.put("ORDER_NUMBER", code);
        mapParams.put("CONTENT", content);
        mapParams.put("TYPE", categoriesModel == null ? "" : categoriesModel.getCode());
        ((BaseActivity) context).showProgressDialog();
        Call call = ViettelPostService.postWithToken(methodName, mapParams, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                // The progress dialog is dismissed; a refused complaint is reported as an error.
                if (context == null || ((BaseActivity) context).isFinishing()) {
                    return;
                }
                ((BaseActivity) context).dismissProgressDialog();
                // A reply is treated as a failure only when ErrorModel parses it as an error. Any
                // other reply just clears the progress dialog.
                if (new ErrorModel(response).isError()) {
                    Toast.makeText(context, R.string.messenger_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable throwable) {
                // Transport failures always show the same error toast, unless the activity is
                // already finishing.
                if (context == null || ((BaseActivity) context).isFinishing()) {
                    return;
                }
                ((BaseActivity) context).dismissProgressDialog();
                Toast.makeText(context, R.string.messenger_error, Toast.LENGTH_SHORT).show();
            }
        });
        // Added to listCall like the loading calls, so the base view model keeps track of it.
        listCall.add(call);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_inventory:
                if (context != null && !((BaseActivity) context).isFinishing()) {
                    // Passes the current list, which is still null if loading has not finished. A
                    // pick replaces currentInventory and reloads the dialog with the same lists.
                    new ChooseInventoryDialog(context, listInventories, new ChooseInventoryDialog.OnChooseInventory() {
                        @Override
                        public void onChooseInventory(InventoryModel model) {
                            currentInventory = model;
                            createFeedbackDialog.loadData(listInventories, accountModel, listTypeFeedback);
                        }
                    }).show();
                }
                break;
            case R.id.layout_type_feedback:
                if (context != null && !((BaseActivity) context).isFinishing()) {
                    // Preselects the current category by its index. indexOf returns -1 when
                    // categoriesModel is null or is not in the list, and the index is 0 when the
                    // list itself is null.
                    new ChooseTypeFeedbackDialog(context, listTypeFeedback, listTypeFeedback != null ? listTypeFeedback.indexOf(categoriesModel) : 0, new ChooseTypeFeedbackDialog.OnApplyTypeFeedback() {
                        @Override
                        public void onChooseTypeFeedBack(CategoriesModel categoriesModel) {
                            // Qualified because the callback parameter shadows the field of the
                            // same name.
                            CreateNewFeedbackViewModel.this.categoriesModel = categoriesModel;
                            createFeedbackDialog.loadData(listInventories, accountModel, listTypeFeedback);
                        }
                    }).show();
                }
                break;
            case R.id.tv_cancel:
                createFeedbackDialog.dismiss();
                break;
            case R.id.tv_agree:
                createFeedback();
                break;
            default:
                break;
        }
    }
}
