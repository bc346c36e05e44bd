/*
 * Drives the pending-invite dialog: the constructor binds the invite list to a RecyclerView whose
 * adapter forwards each row's accept or deny action to acceptInvite or denyInvite. Both post the
 * invite's group address id to the same endpoint, told apart by TYPE 1 or 2, and their callbacks
 * touch the activity only while it is not finishing. Accepting waits for the reply before closing
 * the dialog, while denying may close it before the request is even sent.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.adapter.AcceptInviteAdapter;
import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.account.view.AcceptInviteDialog;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.DialogAcceptInviteBinding;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AcceptInviteViewModel extends BaseViewModel implements View.OnClickListener {
    /**
     * All four references are set once in the constructor and are then shared by the adapter
     * callbacks and the network callbacks below.
     */
    AcceptInviteDialog dialog;
    List<InvinterModel> listInvite;
    DialogAcceptInviteBinding binding;
    BaseActivity activity;

    public AcceptInviteViewModel(BaseActivity activity, AcceptInviteDialog dialog, DialogAcceptInviteBinding binding, List<InvinterModel> listInvite) {
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
        this.listInvite = listInvite;

        // Runs last, so binding, activity and listInvite are already assigned when the layout
        // manager and adapter are built.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        AcceptInviteAdapter acceptInviteAdapter = new AcceptInviteAdapter(listInvite, new AcceptInviteAdapter.OnActionInvite() {
            @Override
            public void onActionDeny(InvinterModel invinterModel) {
                denyInvite(invinterModel);
            }

            @Override
            public void onActionAccept(InvinterModel invinterModel) {
                acceptInvite(invinterModel);
            }
        });

        binding.recyclerView.setAdapter(acceptInviteAdapter);
    }

    /**
     * Shows a progress dialog, then posts TYPE 1 for the invite's group address. The dialog closes
     * only when the reply parses as a non-error ErrorModel; an error reply or a failed call just
     * hides the progress dialog and leaves the list open, so the user can try again.
     */
    public void acceptInvite(InvinterModel invinterModel) {
        activity.showProgressDialog(true,  false);
        HashMap<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.put("TYPE", 1);
        linkedHashMap.put("GROUPADDRESS_ID", invinterModel.getGroupAddressId());

        ViettelPostService.postWithToken("api/setting/doAcceptRequest", linkedHashMap,  new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                // The guard keeps a late reply from touching an activity that is finishing; in
                // that case the progress dialog is not dismissed here.
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                    ErrorModel errorModel = new ErrorModel(response);
                    if (!errorModel.isError()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if (activity != null && !activity.isFinishing()) {
                     activity.dismissProgressDialog();
                }
            }
        } );
    }

    /**
     * Same endpoint as acceptInvite, with TYPE 2 instead of 1. No progress dialog is shown; a
     * failed deny is reported with a toast.
     */
    public void denyInvite(InvinterModel invinterModel) {
        // When this is the last invite (size 1, or an empty list), the dialog closes at once,
        // before the request is sent; with two or more invites it stays open.
        if (listInvite.size() <= 1) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        HashMap<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.put("TYPE", 2);
        linkedHashMap.put("GROUPADDRESS_ID", invinterModel.getGroupAddressId());

        ViettelPostService.postWithToken("api/setting/doAcceptRequest", linkedHashMap, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                // Only an error reply raises the toast; a successful deny gives no feedback here.
                if (activity != null && !activity.isFinishing() && new ErrorModel(response).isError()) {
                    Toast.makeText(activity, R.string.messenger_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, R.string.messenger_error, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Back only closes the dialog; no request is sent.
        if (v.getId() == R.id.btn_back) {
            dialog.dismiss();
        }
    }
}
