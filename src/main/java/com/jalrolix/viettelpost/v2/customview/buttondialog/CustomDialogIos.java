/*
 * Builds a bottom-anchored Dialog listing BottomDialogModel rows, with a cancel option and an
 * optional title. The constructor creates the inner Dialog and wires its views at once, so
 * showDialog only sets the title and displays it. Choosing a row sends its model to
 * CallBackActionClick and then dismisses; cancel only dismisses.
 */
package com.jalrolix.viettelpost.v2.customview.buttondialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.base.BaseDialog;

import java.util.List;

public class CustomDialogIos extends BaseDialog implements View.OnClickListener {
    private TextView mTvCacel, mTitle;
    private RecyclerView mRcItem;
    private List<BottomDialogModel> mListItem;
    private CallBackActionClick actionClick;
    /**
     * The dialog actually shown, separate from the BaseDialog this class extends; it stays null
     * when context was null at construction.
     */
    private Dialog mDialogIos;
    private BottomDialogAdapter mAdapter;

    public CustomDialogIos(List<BottomDialogModel> mListItem, Context context, CallBackActionClick mActionClick) {
        super(context, R.style.AppTheme);
        this.actionClick = mActionClick;
        this.mListItem = mListItem;
        setDialog();
    }

    public void setDialog() {
        if (context == null) return;

        mDialogIos = new Dialog(context, R.style.DialogPickerAvatar);
        Window mWindow = mDialogIos.getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();

        if (mDialogIos.isShowing()) return;

        // Anchors the window at the bottom, clears the dim-behind flag and makes it fill the
        // screen in both directions.
        if (layoutParams != null) {
            layoutParams.copyFrom(mWindow.getAttributes());
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mDialogIos.setContentView(R.layout.dialog_bottom_ios);
        mTvCacel = (TextView) mDialogIos.findViewById(R.id.tv_cancel);
        mRcItem = (RecyclerView) mDialogIos.findViewById(R.id.rcItemBotton);
        mTitle =  (TextView) mDialogIos.findViewById(R.id.tvTitle);

        setTextItems();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                mDialogIos.dismiss();
                break;
            }
        }
    }

    private void setTextItems() {
        // With a null or empty list neither the cancel listener nor the adapter is set up, so
        // cancel does not respond.
        if (mListItem == null || mListItem.isEmpty()) return;

        mTvCacel.setOnClickListener(this);
        mRcItem.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BottomDialogAdapter(mListItem, new BottomDialogAdapter.IItemClick() {
            @Override
            public void onClickItem(BottomDialogModel item) {
                // The callback runs before dismiss, so the dialog is still open while it runs.
                actionClick.actionBottonDialg(item);
                mDialogIos.dismiss();
            }
        });
        mRcItem.setAdapter(mAdapter);
    }

    public void showDialog(String title) {
        // An empty title hides the title view, and a later non-empty title makes it
        // visible again.
        if(TextUtils.isEmpty(title)){
            mTitle.setVisibility(View.GONE);
        }else {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        // Touching outside the content cancels the dialog.
        mDialogIos.setCanceledOnTouchOutside(true);
        mDialogIos.show();
    }

    public interface CallBackActionClick {
        void actionBottonDialg(BottomDialogModel item);
    }
}
