/*
 * Shows a web page in a WebView, loaded by GET or by POST from intent extras, with a top bar whose
 * back arrow steps back through the page history and an optional action button. setUpWebView
 * installs the page client and progress handling first. onCreate then replaces that client with a
 * wrapper that forwards page events to it and watches each navigation for an error_code parameter
 * that ends the screen. A non-cancelable loading dialog opens at start and on each navigation, and
 * closes once load progress passes 70.
 */
package com.jalrolix.viettelpost.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;
import com.jalrolix.viettelpost.widgets.WebviewLoadingDialog;

public class WebViewActivity extends BaseActivity implements TopbarCustom.ITopbarCustom {

    // Page to load
    private String mUrl = "";
    // WebView
    private WebView mWebView;
    private Button mButton;
    /**
     * Set only when the "BUNDLE_BUTTON_ACTION" extra is present; the button click compares it
     * against two fixed action names, so null simply matches neither.
     */
    private String mAction;

    private TopbarCustom mToolbar;
    private WebviewLoadingDialog mLoadingDialog;
    /**
     * Set true when a page starts and false when load progress reaches 100.
     */
    private boolean mIsLoading;
    ProgressBar loadingProgress;
    /**
     * The client built in setUpWebView; the wrapper installed in onCreate forwards page start,
     * finish and error callbacks to it, so it must be assigned before any of those fire.
     */
    private WebViewClient mPageClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setupToolbar();
        Bundle intent = getIntent().getExtras();
        // Without extras the screen returns before the WebView is looked up or loaded, leaving
        // mWebView null; onBackPressed checks for that case.
        if (intent == null)
            return;
        mUrl = intent.getString("web_url");
        // When present, this string is sent as the POST body to mUrl instead of a plain GET.
        String dataPost = intent.getString("web_url_request");

        String title = intent.getString("web_title");
        // A missing button title becomes the empty string, which hides the button below.
        String titleButton = intent.containsKey("BUNDLE_BUTTON_TITLE") ? intent.getString("BUNDLE_BUTTON_TITLE") : "";
        if (intent.containsKey("BUNDLE_BUTTON_ACTION"))
            mAction = intent.getString("BUNDLE_BUTTON_ACTION");
        mToolbar.setTitle(title);
        // Init webview
        mWebView = findViewById(R.id.web_view);
        loadingProgress = findViewById(R.id.loading_progress);
        // Setup webview
        setUpWebView();
        // init loading webview
        showLoadingWeb();
        // load website

        if (dataPost != null && dataPost.getBytes() != null) {
            mWebView.postUrl(mUrl, dataPost.getBytes());
        } else {
            mWebView.loadUrl(mUrl);
        }
        // Replaces the client set in setUpWebView with one that adds URL handling; page start,
        // finish and error callbacks still reach mPageClient through it.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPageClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPageClient.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                mPageClient.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation reopens the loading dialog; the progress callback closes it
                // again once progress passes 70.
                showLoadingWeb();
                String errorCode = Uri.parse(url).getQueryParameter("error_code");
                // Without an error_code parameter the navigation proceeds normally inside the
                // WebView.
                if (errorCode == null) {
                    return false;
                }
                switch (errorCode) {
                    // Only code "00" reports RESULT_OK; any other code finishes without setting a
                    // result, so the caller sees the default RESULT_CANCELED, e.g. a URL ending in
                    // ?error_code=05.
                    case "00":
                        setResult(RESULT_OK);
                        break;
                    default:
                        break;
                }
                finish();
                // Returning false lets the WebView load the URL itself, even when the activity is
                // finishing.
                return false;
            }
        });

        mButton = findViewById(R.id.btn_function);
        // The button is shown only when a title extra was supplied.
        if (TextUtils.isEmpty(titleButton)) {
            mButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
            mButton.setText(titleButton);
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only these two actions send the local ACTION_CREATE_ORDER broadcast; any
                    // other or null action makes the click do nothing.
                    if ("create_order".equals(mAction) || "promotion_create_order".equals(mAction)) {
                        LocalBroadcastManager.getInstance(WebViewActivity.this).sendBroadcast(new Intent("ACTION_CREATE_ORDER"));
                    }
                }
            });
        }
    }

    /**
     * Called first in onCreate, so mToolbar exists before its title is set; registering this
     * activity as delegate routes the left icon to onBackPressed.
     */
    private void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setImageLeft(R.drawable.ic_back);
        mToolbar.showRightIcon(false);
        mToolbar.setDelegate(this);
    }

    @Override
    public void onClickLeftImage() {
        onBackPressed();
    }

    @Override
    public void onClickRightImage() {

    }

    @Override
    public void onClickRightTextView() {

    }

    /**
     * Creates the dialog once and reuses it; skipped while finishing so no dialog opens on a
     * closing activity. Being non-cancelable, it closes only through hideLoadingWeb or onDestroy.
     */
    private void showLoadingWeb() {
        if (isFinishing())
            return;
        if (mLoadingDialog == null)
            mLoadingDialog = new WebviewLoadingDialog(this);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public void hideLoadingWeb() {
        // No-op if the dialog was never created or the activity is finishing.
        if (mLoadingDialog == null || isFinishing())
            return;
        mLoadingDialog.dismiss();
    }

    //region WEBVIEW

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void setUpWebView() {
        // Clears cached data and back history so each opening starts with an empty cache and no
        // earlier pages.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Turn off cache
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Both calls act on the same settings object, so this later LOAD_NO_CACHE is the mode in
        // effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Set custom scroll bar style
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Allow enable dom data
        webSettings.setDomStorageEnabled(true);
        // Layout scale
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Set use wide viewport
        webSettings.setUseWideViewPort(true);

        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);

        mPageClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mIsLoading = true;
            }

            // Records the finished page's scale as the initial scale percentage for later loads: a
            // getScale of 1.5 times 100 gives setInitialScale(150).
            @Override
            public void onPageFinished(WebView webView, String url) {

                // Auto zoom to fit screen
                webView.setInitialScale((int) (webView.getScale() * 100));
                super.onPageFinished(webView, url);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Errors from images, scripts or frames are ignored; only a failed main page is
                // replaced with the message.
                if (!request.isForMainFrame()) return;
                Uri uri = request.getUrl();
                handleError(webView, error.getErrorCode(), error.getDescription()
                        .toString(), uri);
            }

            // Uses none of its code, description or URL arguments and always shows the same
            // centered message from a string resource, loaded without a base URL.
            private void handleError(WebView webView, int errorCode, String description, Uri uri) {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align: center;\"><span style=\"color: #008000;\"><strong>" + getString(R.string.upload_avatar_you_need_the_internet) + "</strong></span></p>", "text/html", "UTF-8", null);
            }
        };
        // Installed here but replaced in onCreate by the forwarding wrapper.
        mWebView.setWebViewClient(mPageClient);
        //Google chrome
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                loadingProgress.setProgress(newProgress);
                // Traced: at 50 the bar is shown and the dialog stays; at 80 the dialog closes
                // while the bar stays; at 100 mIsLoading clears and the bar hides 200 ms later.
                if (newProgress < 100) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
                if (newProgress > 70) {
                    hideLoadingWeb();
                }
                if (newProgress == 100) {
                    mIsLoading = false;
                    // The Handler posts to the looper of the thread running this callback, so the
                    // bar is hidden on that same thread after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.setVisibility(View.GONE);
                        }
                    }, 200);
                }
            }

        });

        int sdkInt = Build.VERSION.SDK_INT;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Steps back in web history first; leaves the activity only when there is no earlier page
        // or the WebView was never set up.
        if (mWebView != null
                && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
