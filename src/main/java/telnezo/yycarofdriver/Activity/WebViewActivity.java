/*
 * Shows a web page whose URL arrives as a sticky OpenUrlEvent, in a ProgressWebView under a title
 * bar. initWebView configures the WebView, loads currentUrl if it is set, and installs a client
 * that routes links: non-web schemes and package downloads go to other apps, a phone link goes to
 * the dialer, one link suffix switches to a fixed page, and other links load in place. The title
 * follows each loaded page, except while the fixed page is shown. Back, from the title bar or the
 * key, walks the WebView history before closing, but closes at once on the fixed page.
 */
package telnezo.yycarofdriver.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ProgressWebView;
import telnezo.yycarofdriver.Utils.CommonUtils;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.fj)
    ProgressWebView webView;
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;

    /**
     * URL of the last page this screen loaded itself, set from the event or on a switch to the
     * fixed page. Links loaded in place do not update it. It is compared with the fixed URL to
     * decide title updates and back behaviour.
     */
    private String currentUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.am;
    }

    @Override
    protected void initData() throws Exception {

        initTitleBar();

        // Loads a page only if getWebViewUrl has already set currentUrl by this point.
        initWebView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getWebViewUrl(OpenUrlEvent event) {
        currentUrl = event.getUrl();
        // Removed after reading so the same URL is not delivered again to the next subscriber.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initWebView() {
        //webview基本设置
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);//启用或禁用DOM缓存
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//优先使用单列布局加载
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webView.setHorizontalScrollBarEnabled(false);//水平滚动条隐藏
        webView.setVerticalScrollBarEnabled(false);//垂直滚动条隐藏

        // An empty or null URL leaves the page blank.
        if (!TextUtils.isEmpty(currentUrl)) {
            webView.loadUrl(currentUrl);
        }

        webView.setWebViewClient(new WebViewClient() {

            /**
             * 拦截url，点击webview中的内容时触发
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Return value: true means this code handled the URL and the WebView must not load
                // it; false lets the WebView load it itself.
                boolean flag = false;
                try {
                    WebView.HitTestResult hitTestResult = view.getHitTestResult();
                    // With no hit-test result, the WebView handles the navigation itself.
                    if (hitTestResult == null || webView == null) {
                        return flag;
                    }
                    if (url == null) {
                        return flag;
                    }
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Set first: with no app for the scheme the WebView still does not load it.
                        flag = true;
                        startActivity(intent);
                    } else {
                        if (url.endsWith("apk")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            flag = true;
                        } else if (url.endsWith("contactservice")) {
                            // Recording the fixed page in currentUrl makes onPageFinished keep
                            // this title and makes back close the screen.
                            titleImgCenter.setText(getString(R.string.aa));
                            currentUrl = "http://m.tb.cn/x.Z1FuQi";
                            webView.loadUrl(currentUrl);
                            flag = true;
                        } else if (url.endsWith("phone")) {
                            // Passes the number string from R.string.gu to CommonUtils, which
                            // calls launch back with the Intent to start.
                            CommonUtils.dialPhone(getString(R.string.gu), new CommonUtils.IntentHandler() {
                                @Override
                                public void launch(Intent intent) {
                                    startActivity(intent);
                                }
                            });
                            flag = true;
                        } else {
                            // Navigations of unknown type return false and the WebView loads
                            // them itself.
                            if (hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
                                webView.loadUrl(url);
                                flag = true;
                            }
                        }
                    }
                } catch (Exception e) {

                }
                return flag;
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // Always resends POST data when a page is reloaded, without asking the user.
                resend.sendToTarget();
            }

            /**
             * webview加载完成触发
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // Skips the update on the fixed page so the title set for it stays. A null
                    // currentUrl throws here and is caught, which leaves the title unchanged.
                    if (!currentUrl.equals("http://m.tb.cn/x.Z1FuQi")) {
                        titleImgCenter.setText(TextUtils.isEmpty(view.getTitle()) ? "" : view.getTitle());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);

        titleImgRight.setVisibility(View.GONE);
    }

    public void TitleLeft(View view) {
        // Goes back in the WebView history when there is any, except on the fixed page, where it
        // closes instead.
        if (webView != null && webView.canGoBack()
                && !currentUrl.equals("http://m.tb.cn/x.Z1FuQi")) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        // Forwards the Activity lifecycle so the WebView pauses and resumes its processing along
        // with the screen.
        webView.onResume();
        super.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Consumes the back key only when it moves back in history; every other key, and back with
        // no history, gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()
                && !currentUrl.equals("http://m.tb.cn/x.Z1FuQi")) {
            webView.goBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }
}
