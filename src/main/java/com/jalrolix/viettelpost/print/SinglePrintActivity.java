/*
 * Displays a print page from the "mLink" intent extra in a WebView, with three radio buttons that
 * reload it in an A4, A5 or label layout, plus print and share actions. mLink keeps the original
 * link, while mLinkSingle and mTitlePrint follow the current layout choice and feed sharing and
 * saved state. A loading flag set by the WebView callbacks guards printing. Printing cancels this
 * app's pending jobs and hands the WebView's adapter to PrintManager.
 */
package com.jalrolix.viettelpost.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.utils.SharedTools;

import java.util.List;

public class SinglePrintActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * mLink is the unmodified link from the intent; mLinkSingle is the link now shown for the
     * chosen layout, and mTitlePrint is the label put before it when shared.
     */
    private String mLinkSingle = "",mLink = "",mTitlePrint = "";
    private int rotate;
    @BindView(R.id.web_view)
    WebView mWebview;

    @BindView(R.id.tv_print)
    LinearLayout btnPrint;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.rb_print_a4)
    RadioButton rbPrinA4;
    @BindView(R.id.rb_print_a5)
    RadioButton rbPrinA5;
    @BindView(R.id.rb_print_lable)
    RadioButton rbPrinLable;
    @BindView(R.id.txt_share)
    TextView txtShare;

    /**
     * Set when a page starts and cleared at 100 percent progress; the print button refuses to
     * print while it is set.
     */
    private boolean mIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_print);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras there is no link, so the activity closes before touching the WebView.
        if (bundle == null) {
            finish();
            return;
        }

        // Both links start as the extra's value, and the share title starts as the A4 string until
        // a layout button is tapped.
        mTitlePrint = getString(R.string.print__a4);
        mLinkSingle = mLink = bundle.getString("mLink");
        mWebview.clearCache(true);
        mWebview.clearHistory();

        final WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The later call wins, leaving LOAD_NO_CACHE in effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // zoom
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


                mIsLoading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns the current scale factor into a percent, for example 1.25 becomes 125, so
                // the current zoom is kept as the view's initial scale.
                view.setInitialScale((int) (view.getScale() * 100));
                super.onPageFinished(view, url);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Fires for failed subresources too, so only a main-frame failure replaces the
                // whole page with the message.
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }
                final Uri uri = request.getUrl();
                handleError(view, error.getErrorCode(), error.getDescription().toString(), uri);
            }

            // Shows a centered message from a string resource in place of the page; the error
            // code, description and URL passed in are not shown, and a later print captures this
            // message instead of the requested page.
            private void handleError(final WebView view, final int errorCode, final String description, final Uri failingUri) {

                String text = getString(R.string.upload_avatar_you_need_the_internet);
                String linkRs = "<p style=\"text-align: center;\"><span style=\"color: #008000;\"><strong>" + text + "</strong></span></p>";
                view.loadDataWithBaseURL(null, linkRs, "text/html", "UTF-8", null);

            }

        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView webview, int newProgress) {
                super.onProgressChanged(webview, newProgress);
                loadingProgress.setProgress(newProgress);
                // A layout switch reloads the page after the bar was hidden, so any progress below
                // 100 shows the bar again.
                if (newProgress < 100) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
                // Loading ends at 100 percent. The bar is hidden 200 ms later, until the next load.
                if (newProgress == 100) {
                    mIsLoading = false;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.setVisibility(View.GONE);
                        }
                    }, 200);

                }
            }
        });

        mWebview.loadUrl(mLink);
        txtShare.setOnClickListener(this);
        btnPrint.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        rbPrinA4.setOnClickListener(this);
        rbPrinA5.setOnClickListener(this);
        rbPrinLable.setOnClickListener(this);
    }

    /**
     * Returns false below KitKat or when no PrintManager exists. Otherwise it returns true even
     * when print throws, because the Throwable is only logged. checkTracking runs before the
     * PrintManager lookup.
     */
    private boolean createWebPrintJob(WebView webView, String jobName) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) return false;
        checkTracking();

        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        if (printManager == null) {
            return false;
        }
        // This app's pending jobs (blocked, started or queued) are cancelled before the new one is
        // sent. Finished ones are dropped from the list, with i stepped back so the element that
        // shifts into slot i is not skipped. For example, removing a completed job at index 0
        // moves the next job to index 0, which the loop then reads.
        if (!printManager.getPrintJobs().isEmpty()) {
            List<PrintJob> printJobs = printManager.getPrintJobs();
            for (int i = 0; i < printJobs.size(); ++i) {
                PrintJob pj = printJobs.get(i);
                if (pj.isBlocked() || pj.isStarted() || pj.isQueued()) {
                    pj.cancel();
                }
                if (pj.isCompleted() || pj.isCancelled() || pj.isFailed()) {
                    printJobs.remove(i);
                    --i;
                }
            }
        }

        PrintDocumentAdapter printDocumentAdapter;
        // Lollipop and later accept the job name when creating the adapter.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);
        } else {
            printDocumentAdapter = webView.createPrintDocumentAdapter();
        }

        try {
            printManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());
        } catch (Throwable thr) {
            thr.printStackTrace();
        }

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // mLink is saved along with the selected layout's link and title.
        outState.putString("mLink", mLink);
        outState.putString("mLinkSingle", mLinkSingle);
        outState.putString("mTitlePrint", mTitlePrint);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // onCreate has already loaded mLink by now, so the page is reloaded only when a different
        // layout link was saved. The default arguments keep the current values if a key is absent.
        mLink = savedInstanceState.getString("mLink");
        mLinkSingle = savedInstanceState.getString("mLinkSingle", mLinkSingle);
        mTitlePrint = savedInstanceState.getString("mTitlePrint", mTitlePrint);
        if (!TextUtils.equals(mLinkSingle, mLink)) {
            mWebview.loadUrl(mLinkSingle);
        }
        super.onRestoreInstanceState(savedInstanceState);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_print:
                if (mWebview == null) {
                    return;
                }
                if (mIsLoading) {
                    Toast.makeText(this, R.string.import_excel_not_ready_print_content, Toast.LENGTH_SHORT).show();
                } else {
                    createWebPrintJob(mWebview, "print");
                }
                break;
            case R.id.txt_share:
                // The share text pairs the current layout's title with its link, for example the
                // A5 string, a colon, and the link ending in "type=2".
                if (TextUtils.isEmpty(mLinkSingle))
                    return;
                SharedTools.shareText(this, mTitlePrint +": "+mLinkSingle);
                break;
            // Each layout button reloads the page and clears one of the other two buttons, so a
            // single choice stays checked.
            case R.id.rb_print_a4:
                loadUrlPrint(1);
                checkRadioChecked(rbPrinA5, rbPrinLable);
                break;
            case R.id.rb_print_a5:
                loadUrlPrint(2);
                checkRadioChecked(rbPrinA4, rbPrinLable);
                break;
            case R.id.rb_print_lable:
                rotate = 0;
                loadUrlPrint(3);
                checkRadioChecked(rbPrinA4, rbPrinA5);
                break;
        }

    }
    /**
     * Clears only the first of the two that is checked, which is enough when at most one of them
     * was checked before the tap.
     */
    private void checkRadioChecked(RadioButton rb1, RadioButton rb2){
        if(rb1.isChecked()){
            rb1.setChecked(false);
        } else if(rb2.isChecked()){
            rb2.setChecked(false);
        }
    }
    /**
     * Rewrites "type=100" in the original link, never in the current one, so switches do not
     * compound. "...type=100&id=5" becomes "...type=1&id=5" for A4 or "...type=2&id=5" for A5;
     * type 3 reloads the original; any other value, 0 included, gives "type=110" with the vertical
     * label title. If mLink lacks "type=100", the replace leaves it unchanged and every layout
     * loads the same link.
     */
    private void loadUrlPrint(int type) {
        switch (type) {
            case 1:
                mTitlePrint = getString(R.string.print__a4);
                mLinkSingle = mLink.replace("type=100", "type=1");
                mWebview.loadUrl(mLinkSingle);
                break;
            case 2:
                mTitlePrint = getString(R.string.print_a5);
                mLinkSingle = mLink.replace("type=100", "type=2");
                mWebview.loadUrl(mLinkSingle);
                break;
            case 3:
                mTitlePrint = getString(R.string.print_sent_label_horizontal);
                mLinkSingle = mLink;
                mWebview.loadUrl(mLinkSingle);
                break;
            case 0:
            default:
                mTitlePrint = getString(R.string.print_sent_label_vertical);
                mLinkSingle = mLink.replace("type=100", "type=110");
                mWebview.loadUrl(mLinkSingle);
                break;
        }
    }

    // Tracking hook; currently performs no action.
    private void checkTracking() {
        if( MyApplication.getInstance() != null){
        }

    }
}
