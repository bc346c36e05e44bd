/*
 * Hosts a single native screen chosen by the RN_TYPE_FRAG intent extra: either a fragment placed
 * over the whole content area or a scanner activity whose return closes this one.
 */
package com.jalrolix.viettelpost.RNActivity.HistoryVTP;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.order.view.ui.NotifyOrderActivity;
import com.jalrolix.viettelpost.order.view.ui.ScanCodeActivity;

public class SuperMainActivity extends BaseActivity {
    /**
     * Replaces whatever is in the root content view, so no layout file is needed; each call swaps
     * out the previous fragment.
     */
    protected void setFragment(Fragment detailsFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(android.R.id.content, detailsFragment);
        fragmentTransaction.commit();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNoActionBar();
        initView();
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // Stays -1 when the intent or the extra is absent, which matches no case below and leaves
        // the screen empty.
        int type = -1;
        Intent intent = getIntent();
        if (intent  != null){
            if (intent.hasExtra("RN_TYPE_FRAG")){
                type = intent.getIntExtra("RN_TYPE_FRAG", -1);
            }
            if (intent.hasExtra("SEARCH")){
                bundle.putBoolean("SEARCH",intent.getBooleanExtra("SEARCH",false));
            }
        }
        // 4: notification screen, 6: barcode scanner
        switch (type){
            case 4:
                setFragment(NotifyOrderActivity.getInstance());
                break;
            case 6:
                Intent scanIntent = new Intent(this, ScanCodeActivity.class);
                // Request code 11 ties this launch to the finish in onActivityResult.
                startActivityForResult(scanIntent,11);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Finishes regardless of resultCode, so backing out of the scanner also closes this
            // host, which holds no fragment in that case.
            case 11:
                finish();
                break;
        }
    }
}
