/*
 * Shows the staff assigned to an inventory group in a slide-in dialog and lets the user add more.
 * The constructor inflates the layout, builds an AddStaffViewModel and starts its load. The view
 * model later calls loadDataSuccess with the assigned and the assignable lists, which the dialog
 * reconciles before filling the RecyclerView. Stopping the dialog destroys the view model.
 */
package com.jalrolix.viettelpost.address.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.address.adapter.StaffInventoryAdapter;
import com.jalrolix.viettelpost.address.viewmodel.AddStaffViewModel;
import com.jalrolix.viettelpost.base.BaseDialogRightLeft;
import com.jalrolix.viettelpost.databinding.DialogAddStaffBinding;

import java.util.ArrayList;

public class AddStaffDialog extends BaseDialogRightLeft {
    InventoryModel inventoryModel ;
    DialogAddStaffBinding dialogAddStaffBinding ;
    AddStaffViewModel addStaffViewModel ;
    public AddStaffDialog(Context context , InventoryModel inventoryModel ) {
        super(context);
        // Must be stored before initDataBinding, because the view model is built from it there.
        this.inventoryModel = inventoryModel ;
        initDataBinding();
    }

    private void initDataBinding() {
        // The binding is assigned before loadData starts, since loadDataSuccess and the top bar
        // shader both read it.
        dialogAddStaffBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_staff, null, false);
        setContentView(dialogAddStaffBinding.getRoot());
        addStaffViewModel   = new AddStaffViewModel(context , this , inventoryModel )  ;
        dialogAddStaffBinding.setViewModel(addStaffViewModel);
        addStaffViewModel.loadData();
        setBackgroundTopBar();
    }

    public void loadDataSuccess(ArrayList<StaffModel> listStaff , ArrayList<StaffModel> listStaffActive ){
        // Drop staff already assigned from the list of staff that can still be added
        for(int i = 0 ; i < listStaff.size() ; i++){
            for(int j = 0 ; j < listStaffActive.size() ; j++){
                if(listStaffActive.get(j).getCusId()== (listStaff.get(i).getCusId())){
                    // This removes from the caller's list itself, so the view model's
                    // listStaffActive shrinks too, and a later ChooseStaffDialog only offers staff
                    // not yet assigned; the break removes at most one match per assigned staff
                    // member.
                    listStaffActive.remove(j);
                    break;
                }
            }
        }
        // A new layout manager and adapter are set on every call, so calling again after an add
        // rebuilds the whole list.
        dialogAddStaffBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        StaffInventoryAdapter adapter = new StaffInventoryAdapter(listStaff);
        dialogAddStaffBinding.recyclerView.setAdapter(adapter);
    }


    private void setBackgroundTopBar(){
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The height is read from the top bar each time the drawable is resized; both
                // colour stops are the same, so the fill is flat.
                Shader shader = new LinearGradient(0, 0, 0, dialogAddStaffBinding.topbar.getHeight(), new int[]{
                        0xFFEE0033,0xFFEE0033}, new float[]{
                        0, 1}, Shader.TileMode.REPEAT);
                return shader;
            }
        };

        PaintDrawable p = new PaintDrawable();
        p.setShape(new RectShape());
        p.setShaderFactory(sf);

        Drawable[] drawables = new Drawable[1];
        drawables[0] = p;
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        dialogAddStaffBinding.topbar.setBackground(layerDrawable);
    }





    @Override
    protected void onStop() {
        super.onStop();
        addStaffViewModel.destroy();
    }
}
