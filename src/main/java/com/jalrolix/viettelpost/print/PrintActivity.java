/*
 * Displays a print page from the "mLink" intent extra in a WebView, and lets the user send it to
 * the system print service or share the link. The WebViewClient and WebChromeClient callbacks
 * drive the shared mIsLoading flag: a page start sets it and 100 percent progress clears it. The
 * print button refuses to print while the flag is set. Printing cancels this app's pending jobs
 * before handing the WebView's adapter to PrintManager, and the share title is chosen from the
 * type parameter found in the link.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.utils.SharedTools;

import java.util.List;

public class PrintActivity extends BaseActivity implements View.OnClickListener {
    private String mLink = "";
    private int rotate = 0;
    @BindView(R.id.web_view)
    WebView mWebview;

    @BindView(R.id.tv_print)
    LinearLayout btnPrint;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.txt_share)
    TextView txtShare;
    /**
     * True from a page start until progress reaches 100; read by the print button.
     */
    private boolean mIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsSwipeBack(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_web);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no link to show, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        mLink = bundle.getString("mLink");


        mWebview.clearCache(true);
        mWebview.clearHistory();

        final WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // This second setCacheMode overrides the first, leaving LOAD_NO_CACHE in effect.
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
                // getScale returns a factor such as 1.5; times 100 that gives 150, the percent
                // that setInitialScale expects, so the current zoom is kept as the view's initial
                // scale.
                view.setInitialScale((int) (view.getScale() * 100));
                super.onPageFinished(view, url);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed subresources, which are ignored; only a
                // main-frame failure replaces the whole page with the message.
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) return;
                final Uri uri = request.getUrl();
                handleError(view, error.getErrorCode(), error.getDescription().toString(), uri);
            }

            // Replaces the page with a centered message built from a string resource; the error
            // code, description and URL passed in are not shown. Because the page is replaced, a
            // later print captures this message instead of the requested link.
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
                // Loading counts as done only at 100 percent; the bar is hidden 200 ms later, and
                // nothing in this class shows it again.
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
    }

    /**
     * Returns false below KitKat, where the print framework is absent, or when no PrintManager is
     * available. Otherwise it returns true even if print throws, since the Throwable is only
     * logged.
     */
    private boolean createWebPrintJob(WebView webView, String jobName) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) return false;
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        if (printManager == null) {
            return false;
        }
        // This app's jobs that are blocked, started or queued are cancelled before the new job is
        // sent. Finished jobs are removed from the returned list, and i steps back so the element
        // shifted into slot i is still checked.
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
        // From Lollipop on, the adapter takes the job name; older versions use the overload
        // without it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);
        } else {
            printDocumentAdapter = webView.createPrintDocumentAdapter();
        }

        try {
            // Empty attributes set no page size or margins here; the system print dialog then
            // takes over.
            printManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());
        } catch (Throwable thr) {
            thr.printStackTrace();
        }

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("mLink", mLink);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate has already loaded the intent's link, so the restored value
        // affects sharing rather than what is shown.
        mLink = savedInstanceState.getString("mLink");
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
                // Printing mid-load would capture a partial page, so the user is told to wait
                // instead.
                if (mIsLoading) {
                    Toast.makeText(this, R.string.import_excel_not_ready_print_content, Toast.LENGTH_SHORT).show();
                } else {
                    createWebPrintJob(mWebview, "print");
                }
                break;
            case R.id.txt_share:
                if (TextUtils.isEmpty(mLink))
                    return;
                // The checks run in this order. A link holding "type=100" gets the label title;
                // otherwise one holding "type=2", for example "...type=2&id=5", gets the A5 title,
                // and any other link gets the A4 title.
                if (mLink.contains("type=100")) {
                    SharedTools.shareText(this, getString(R.string.print_sent_label) + ": " + mLink);
                } else if (mLink.contains("type=2")) {
                    SharedTools.shareText(this, getString(R.string.print_a5) + ": " + mLink.replace("type=1", "type=2"));
                } else {
                    SharedTools.shareText(this, getString(R.string.print__a4) + ": " + mLink);
                }
                break;
        }

    }
}
