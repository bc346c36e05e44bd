/*
 * Lets the user narrow post offices by province, district and ward, with each level listed only
 * under the one above it, and hands the three choices to a confirm callback. The constructor or
 * initialDialog stores the starting selection and calls initView, which wires the click handlers
 * and writes the chosen names. Tapping a row opens a single-choice picker built from the address
 * lists held by Global. Tapping a level's icon clears that level and those below it, or opens the
 * picker when the level is empty.
 */
package com.jalrolix.viettelpost.postoffice.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.databinding.DialogFilterPostOfficeBinding;
import com.jalrolix.viettelpost.utils.Global;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;

import java.util.ArrayList;
import java.util.List;

public class FilterPostOfficeDialog extends BaseDialog implements View.OnClickListener{
    private static final String TAG = "FilterPostOfficeDialog";
    private DialogFilterPostOfficeBinding binding;
    private Context context;
    /**
     * The three selection fields form a chain: wards are listed only under the district held here,
     * and districts only under the province, so clearing or changing a level nulls the ones below
     * it.
     */
    private Provinces currentProvinces = null;
    private Districts currentDistricts = null;
    private Wards currentWards = null;
    private IClickConfirm iClickConfirm;
    /**
     * Keeps a second picker from opening while one is showing; it is set before the picker is
     * shown and reset by the picker's dismiss listener.
     */
    private boolean isClickedSearchAddressDialog = false;

    public FilterPostOfficeDialog(Context context, Provinces currentProvinces, Districts currentDistricts, Wards currentWards) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter_post_office, null, false);
        setContentView(binding.getRoot());

        this.context = context;
        this.currentProvinces = currentProvinces;
        this.currentDistricts = currentDistricts;
        this.currentWards = currentWards;

        initView();
    }

    /**
     * Reuses an existing dialog with a new starting selection. Since initView only writes levels
     * that have a non-empty name, the text for a level passed as null keeps whatever was shown
     * before.
     */
    public void initialDialog(Context context, Provinces currentProvinces, Districts currentDistricts, Wards currentWards){
        this.context = context;
        this.currentProvinces = currentProvinces;
        this.currentDistricts = currentDistricts;
        this.currentWards = currentWards;

        initView();
    }

    /**
     * Called again after each pick to refresh the labels, and setting the same listener again has
     * no further effect. It never blanks a level, so callers empty the text of cleared levels
     * themselves.
     */
    private void initView() {
        binding.btnConfirm.setOnClickListener(this);
        binding.bgrDistrict.setOnClickListener(this);
        binding.bgrProvince.setOnClickListener(this);
        binding.bgrWard.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);

        binding.iconProvince.setOnClickListener(this);
        binding.iconDistrict.setOnClickListener(this);
        binding.iconWard.setOnClickListener(this);

        if (currentProvinces != null && !TextUtils.isEmpty(currentProvinces.getProvinceName())) {
            binding.tvProvince.setText(currentProvinces.getProvinceName());
            // Swaps in the clear icon to show that tapping it will empty this level.
            binding.iconProvince.setImageResource(R.drawable.ic_filter_clear);
        }
        if (currentDistricts != null && !TextUtils.isEmpty(currentDistricts.getDistrictName())) {
            binding.tvDistrict.setText(currentDistricts.getDistrictName());
            binding.iconDistrict.setImageResource(R.drawable.ic_filter_clear);
        }
        if (currentWards != null && !TextUtils.isEmpty(currentWards.getWardsName())) {
            binding.tvWard.setText(currentWards.getWardsName());
            binding.iconWard.setImageResource(R.drawable.ic_filter_clear);
        }
    }

    public void setiClickConfirm(IClickConfirm iClickConfirm) {
        this.iClickConfirm = iClickConfirm;
    }

    @Override
    public void onClick(View view) {
        // The row backgrounds open the picker with a level code: 1 for province, 2 for district, 3
        // for ward.
        switch (view.getId()) {
            case R.id.bgrProvince:
                showSearchAddressDialog(1);
                break;
            case R.id.bgrDistrict:
                showSearchAddressDialog(2);
                break;
            case R.id.bgrWard:
                showSearchAddressDialog(3);
                break;
            case R.id.iconProvince:
                // A held province is cleared together with its district and ward, since they
                // belong to it. With no province held, the icon acts like a tap on the row.
                if(currentProvinces != null){
                    currentProvinces = null;
                    currentDistricts = null;
                    currentWards = null;


                    binding.tvProvince.setText("");
                    binding.tvDistrict.setText("");
                    binding.tvWard.setText("");

                    binding.tvProvince.setHint(getContext().getString(R.string.post_office_filter_province));
                    binding.tvDistrict.setHint(getContext().getString(R.string.post_office_filter_district));
                    binding.tvWard.setHint(getContext().getString(R.string.post_office_filter_ward));


                }else{
                    binding.bgrProvince.performClick();
                }
                break;
            case R.id.iconDistrict:
                // Clears the district and its ward but keeps the province.
                if(currentDistricts != null){
                    currentDistricts = null;
                    currentWards = null;

                    binding.tvDistrict.setText("");
                    binding.tvWard.setText("");

                    binding.tvDistrict.setHint(getContext().getString(R.string.post_office_filter_district));
                    binding.tvWard.setHint(getContext().getString(R.string.post_office_filter_ward));
                }else{
                    binding.bgrDistrict.performClick();
                }
                break;
            case R.id.iconWard:
                // Only the ward is cleared, since no lower level depends on it.
                if(currentWards != null){
                    currentWards = null;

                    binding.tvWard.setText("");

                    binding.tvWard.setHint(getContext().getString(R.string.post_office_filter_ward));
                }else{
                    binding.bgrWard.performClick();
                }
                break;
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btnConfirm:
                // Without a registered callback the dialog stays open and nothing is passed on.
                // With one, the dialog is dismissed before the callback runs.
                if(iClickConfirm != null) {
                    dismiss();
                    iClickConfirm.onClickConfirm(currentProvinces, currentDistricts, currentWards);
                }
                // Logs the event whether or not a callback is set. The event name is empty when
                // the application instance is null.
                UtilsV2.addTracking(MyApplication.getInstance() != null ? "diem_giao_dich_xac_nhan_loc_mang_luoi_diem_giao_dich" : "", "");
                break;
            default:
                break;
        }
    }

    /**
     * Lists the provinces, the districts of the chosen province or the wards of the chosen district
     * (from the stored address data) and takes the one the user picks. Picking a new province or
     * district blanks the levels under it. A level whose parent is not chosen has nothing to list.
     */
    private void showSearchAddressDialog(final int type) {
        // Ignores taps while a picker is already up, so a double tap cannot stack two lists.
        if (isClickedSearchAddressDialog) {
            return;
        }
        final List<Object> items = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        Global global = Global.getInstance(context);
        if (type == 1) {
            for (Provinces provinces : global.getProvincesList()) {
                items.add(provinces);
                names.add(provinces.getProvinceName());
            }
        } else if (type == 2 && currentProvinces != null) {
            for (Districts districts : global.getDistrictsList()) {
                // TextUtils.equals also treats two null ids as a match, so districts without a
                // province id are listed under a province without one.
                if (TextUtils.equals(districts.getProvinceId(), currentProvinces.getProvinceId())) {
                    items.add(districts);
                    names.add(districts.getDistrictName());
                }
            }
        } else if (type == 3 && currentDistricts != null) {
            for (Wards wards : global.getWardsList()) {
                if (TextUtils.equals(wards.getDistrictId(), currentDistricts.getDistrictId())) {
                    items.add(wards);
                    names.add(wards.getWardsName());
                }
            }
        }
        // Example: type 2 with no province held matches none of the branches above, so items stays
        // empty and no picker opens. The same happens when a parent has no children in the stored
        // lists.
        if (items.isEmpty()) {
            return;
        }
        // Any type other than 1 or 2 falls through to the ward title.
        int title = type == 1 ? R.string.post_office_filter_province : type == 2 ? R.string.post_office_filter_district : R.string.post_office_filter_ward;
        isClickedSearchAddressDialog = true;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // Items and names were filled in the same order, so the index of the tapped
                    // name selects its object.
                    Object picked = items.get(which);
                    // This is a reference comparison. Picking the very object already held keeps
                    // the lower levels, while an equal but separate object counts as a change and
                    // clears them.
                    if (type == 1 && picked != currentProvinces) {
                        currentProvinces = (Provinces) picked;
                        currentDistricts = null;
                        currentWards = null;
                        binding.tvDistrict.setText("");
                        binding.tvWard.setText("");
                    } else if (type == 2 && picked != currentDistricts) {
                        currentDistricts = (Districts) picked;
                        currentWards = null;
                        binding.tvWard.setText("");
                    } else if (type == 3) {
                        currentWards = (Wards) picked;
                    }
                    // Refreshes the labels from the updated fields after the explicit blanking
                    // above.
                    initView();
                })
                .setOnDismissListener(dialog -> isClickedSearchAddressDialog = false)
                .show();
    }

    /**
     * Receives the selection at confirm time. Any level may be null when it was not chosen or was
     * cleared.
     */
    public interface IClickConfirm {
        void onClickConfirm(Provinces provinces, Districts districts, Wards wards);
    }
}
