/*
 * Shows a code passed in by the launching intent as text and as a barcode image, under a top bar
 * whose left button goes back. onCreate binds the views, then initUI reads the code, then
 * generateBarcode draws it. That order matters because the encoder needs the barCode field set
 * first. The bitmap is kept in a field so onDestroy can recycle it.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class BarcodeActivity extends BaseActivity implements TopbarCustom.ITopbarCustom {

    @BindView(R.id.barcode) TextView tvBarCode;
    @BindView(R.id.topbar) TopbarCustom topbarCustom;
    private String barCode;
    private static final String TAG = BarcodeActivity.class.getSimpleName();
    private Bitmap bitmap;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_barcode);
        overridePendingTransition(R.anim.push_left_in, R.anim.fade_out_low);
        ButterKnife.bind(this);
        initUI();
        generateBarcode();
    }

    private void initUI() {
        topbarCustom.setImageLeft(R.drawable.ic_back);
        // Only the left back button is used, so the right image is hidden and its callbacks are
        // left empty.
        topbarCustom.getImgRight().setVisibility(View.GONE);
        topbarCustom.setTitle(getContext().getString(R.string.barcode_title_barcode));
        topbarCustom.setDelegate(this);
        barCode = getIntent().getStringExtra("BUNDLE_QRCODE");
        tvBarCode.setText(barCode);
    }

    private void generateBarcode() {
        // The code is drawn as a Code 128 barcode under its label.
        try {
            // The encoder makes a 600 by 200 pixel bitmap; any failure is only logged and the
            // image view stays empty.
            bitmap = new BarcodeEncoder().encodeBitmap(barCode, BarcodeFormat.CODE_128, 600, 200);
            ((ImageView) findViewById(R.id.bar_code)).setImageBitmap(bitmap);
        } catch (Exception e) {
            Log.e(TAG, "error generateBarcode: " + e.getMessage());
        }
    }

    @Override public void onClickLeftImage() {
        onBackPressed();
    }

    @Override public void onClickRightImage() {

    }

    @Override public void onClickRightTextView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap is null when encoding failed, so there is nothing to recycle.
        if (bitmap != null){
            bitmap.recycle();
        }
    }
}
