/*
 * Runs a continuous barcode scanner and closes on the first decoded text. With SCAN_CODE_FLAG 7,
 * it returns the text and the CONTENT_PRINT extra to the caller as RESULT_OK. With any other flag,
 * it hands the text to NativeModuleBroadcastUserInfoToJavaScript.scanBarcodeSuccess.
 * CaptureManager runs the camera lifecycle, and onResume, onPause and onDestroy forward to it, so
 * onCreate must create it before any of those run. The back button and the back key both end with
 * RESULT_CANCELED.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.RNActivity.NativeModules.NativeModuleBroadcastUserInfoToJavaScript;
import com.jalrolix.viettelpost.activity.BaseActivity;

import java.util.List;

public class ScanCodeActivity extends BaseActivity  {
    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager captureManager;
    private int iPrintValue;
    private String sPrintContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        findViews();
        // A missing extra gives -1, so only callers that pass exactly 7 get the text back through
        // setResult; every other caller goes through the JavaScript broadcast path.
        iPrintValue = getIntent().getIntExtra("SCAN_CODE_FLAG", -1);
        // Read once and echoed back unchanged under CONTENT_PRINT in the flag-7 path; it is null
        // when the caller did not supply it.
        sPrintContent = getIntent().getStringExtra("CONTENT_PRINT");
        captureManager = new CaptureManager(this, barcodeScannerView);
        // Must come after findViews, because the manager is bound to barcodeScannerView; it reads
        // its scanner settings from the launching intent.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // decodeContinuous keeps calling back for every decode rather than stopping after one, so
        // the callback has to stop the scanner itself.
        barcodeScannerView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult barcodeResult) {
                if (barcodeResult == null || barcodeResult.getText() == null) {
                    Toast.makeText(ScanCodeActivity.this, "Không thể thao tác ngay lúc này. " +
                            "Vui lòng thử lại sau", Toast.LENGTH_SHORT).show();
                } else {
                    // The scanner is paused before finishing so that a second decode cannot fire
                    // while the activity is closing.
                    pauseScanner();
                    if(iPrintValue == 7) {
                        Intent intent = new Intent();
                        intent.putExtra("PRINT_RESULT_CODE", barcodeResult.getText());
                        intent.putExtra("CONTENT_PRINT", sPrintContent);
                        setResult(RESULT_OK, intent);
                        finish();
                    }else {
                        NativeModuleBroadcastUserInfoToJavaScript.scanBarcodeSuccess(barcodeResult.getText());
                    }
                    finish();
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> list) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        resumeScanner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseScanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key; only keys it does not handle reach
        // the default activity handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public void resumeScanner() {
        captureManager.onResume();
    }

    public void pauseScanner() {
        captureManager.onPause();
    }

    private void findViews() {
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set to cancelled before the default handling finishes the activity, so a
        // caller waiting for a result sees RESULT_CANCELED; the btn_back click also comes through
        // here.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }



}
