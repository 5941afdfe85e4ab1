/*
 * In-app browser screen: getClassIntent packs a title and an address into the Intent, and initView
 * reads them back under the same keys, sets the header, configures the WebView and loads the page.
 * For two particular addresses it also hands the page a small JSON object through a JavaScript
 * call. Links clicked in the page stay inside this WebView.
 */
package com.android.aidraw.viva.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.databinding.ActivityWebViewBinding;
import com.android.aidraw.viva.util.DeviceIdUtil;
import com.android.aidraw.viva.util.GsonUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    /**
     * The extra keys "title" and "webUrl" must match the ones read back in initView.
     */
    public static void getClassIntent(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebViewBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");

        binding.titleTv.setText(title);
        binding.returnImg.setOnClickListener(view -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Only these two exact strings trigger the script; the comparison is on the full string,
        // so any extra path or query skips it.
        if (webUrl.equals("http://user.example/#/dama") || webUrl.equals("http://user-test.example/#/dama")) {
            // The delayed task runs 500 ms after setup, after loadUrl below has started loading
            // the page.
            binding.webView.postDelayed(() -> {
                HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();

                // The map holds only the bundleId entry, so the script receives a one-key JSON
                // object.
                SortedMap<String, String> valueMap = new TreeMap<>();
                valueMap.put("bundleId", deviceInfo.get("bundleId"));
                String json = GsonUtils.toJson(valueMap);
                String js = "javascript:setAppFn(" + json + ")";
                // 执行JavaScript代码
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript(js, null);
                } else {
                    binding.webView.loadUrl(js);
                }
            }, 500);
        }

        binding.webView.loadUrl(webUrl);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
    }

}
