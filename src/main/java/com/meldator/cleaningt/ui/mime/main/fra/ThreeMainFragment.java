/*
 * Hosts an in-app browser tab: initView configures the WebView and loads a start page, and the
 * address field loads whatever the user submits from the keyboard. Links tapped inside pages stay
 * in the same view, except tel: links, which go to the system as a view intent. Resume, pause and
 * destroy are forwarded to the WebView, and gg lets the host route the back key into the page
 * history.
 */
package com.meldator.cleaningt.ui.mime.main.fra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.meldator.cleaningt.R;
import com.meldator.cleaningt.databinding.FraMainThreeBinding;
import com.meldator.cleaningt.utils.VTBStringUtils;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        initWebView();
        // initWebView runs first so the client and settings are in place before the first page
        // load.
        binding.webView.loadUrl("https://www.baidu.com/");

        VTBEventMgr.getInstance()
                .statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void bindEvent() {
        binding.etUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // On these editor actions the typed address is loaded and the keyboard closed;
                // returning false means the action is not reported as consumed.
                if (i == 6 || i == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    startUrl();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
        }
    }

    /**
     * 加载输入的网址
     */
    private void startUrl(){
        // Only trimmed, not normalised: no scheme is added, so an entry without one reaches
        // loadUrl exactly as typed.
        String url = binding.etUrl.getText().toString().trim();
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("请先输入地址");
            return;
        }
        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            // Child views are removed before destroy, and both happen before super.onDestroy.
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            binding.webView.onResume();
        }

        VTBEventMgr.getInstance()
                .statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.webView != null) {
            // Pauses the WebView's extra processing while the tab is hidden; onResume resumes it
            // when the tab returns.
            binding.webView.onPause();
            binding.webView.getSettings().setLightTouchEnabled(false);
        }
    }

    /**
     * Returns true when it consumed a back key by stepping the WebView back one page; false,
     * either for another key or when there is no history, leaves the caller to handle the key
     * normally.
     */
    public boolean gg(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    private void initWebView() {
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.requestFocus();
        binding.webView.setFocusable(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setScrollBarStyle(0);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        int currentapiVersion = Build.VERSION.SDK_INT;
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links cannot be shown in the WebView, so they are handed to whatever app
                // handles ACTION_VIEW for that uri; if none exists the exception is only logged.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no app on the device dials
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true in both branches keeps the WebView from following the link by
                // itself, so this method is the only route a clicked link takes.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
}
