/*
 * Hosts in-app web pages in a WebView built from layout XML, and sends every navigation through
 * its own loadUrl so each request carries app-specific headers. PRWebViewClient handles link
 * clicks: intent, store, dynamic-link and mailto URLs go to other activities, and known
 * app-promotion URLs launch or install the matching app. All other URLs are reloaded here with the
 * current header map unless the optional Listener claims them. The chrome client turns pop-up
 * window requests into loads in this same view. Page lifecycle events go to the Listener when one
 * is set, and showImage receives activity results by request code.
 */
package jp.co.fenvelin.android.stepbabyfood.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.fenvelin.android.stepbabyfood.BuildConfig;
import jp.co.fenvelin.android.stepbabyfood.db.sharedpreference.KnpAppUserInfoPref;
import jp.co.fenvelin.android.stepbabyfood.repository.SharedPreferenceRepository;

public class PRWebView extends WebView {

    /**
     * Callbacks from the page; every call site checks for a null listener, so setting one is
     * optional. onRedirect reports a URL handed to another app with isMarket true, or null and
     * false when a pop-up window closes.
     */
    public interface Listener {
        boolean shouldOverrideUrlLoadingLogic(WebView webView, String url);
        void onPageStartedLogic(WebView view, String url, Bitmap favicon);
        void doUpdateVisitedHistoryLogic(WebView view, String url, boolean isReload);
        void onPageFinishedLogic(WebView view, String url);
        void onRedirect(String url, boolean isMarket);
    }

    /**
     * Pending upload callback, completed once in showImage for INTENT_CODE results and then reset
     * to null.
     */
    private ValueCallback<Uri> mUploadMessage = null;
    private String mImg = null;
    /**
     * Headers sent with the most recent load. Each loadUrl call replaces this with a new map, so
     * later navigations from PRWebViewClient resend the same caller headers with refreshed common
     * values.
     */
    private Map<String, String> mHeader = null;
    private Listener listener = null;

    //レイアウトXMLから生成するためのコンストラクタ
    public PRWebView(Context context, AttributeSet as){
        // Field initializers, including mamabKey, run after this super call and before the lines
        // below, so the key has already been read when the user agent is built.
        super(context,as);
        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setBuiltInZoomControls(true);

        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setDatabaseEnabled(true);
        this.getSettings().setGeolocationEnabled(true);
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setSupportMultipleWindows(true);

        // The user agent is extended only when a key is stored, and share mode is captured once
        // here, while the request headers re-read it on every load. For key abc and share mode
        // false the agent ends with " MamabKey/abc; MamabApp/step; MamabFamilyShare/false;".
        if (mamabKey != null) {
            SharedPreferenceRepository sharedPreferenceRepository = new SharedPreferenceRepository();
            boolean shareMode = sharedPreferenceRepository.getShareMode();
            String useragent = getSettings().getUserAgentString();
            getSettings().setUserAgentString(useragent+" MamabKey/" + mamabKey+"; MamabApp/step; MamabFamilyShare/"+shareMode+";");
        }

        //デバッグビルドの場合のみWebViewのデバッグを有効にする
        setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        this.setWebViewClient(new PRWebViewClient());
        this.setWebChromeClient(new WebChromeClient(){

            /* 新しいウィンドウの要求を受け、そのURLをこのWebViewで読み込む */
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                // A pop-up gets a WebView that is never shown. Its first navigation is cancelled,
                // and the URL is loaded in this view through PRWebView.loadUrl, so the common
                // headers are attached.
                WebView newWebView = new WebView(getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String aurl) {
                        loadUrl(aurl);
                        return true;
                    }
                });
                // Handing the new view back through the transport message completes the window
                // request, and returning true tells WebView a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            /* ウィンドウが閉じられるときにリスナーへ通知 */
            @Override
            public void onCloseWindow(WebView window) {
                if (listener != null){
                    listener.onRedirect(null, false);
                }
            }
        });
    }

    private class PRWebViewClient extends WebViewClient {

        /**
         * Keys are matched by prefix in insertion order, which LinkedHashMap keeps. The sleep_baby
         * entry must stay before sleep: a URL ending in name=sleep_baby also starts with the sleep
         * key and would otherwise open the gussurin package.
         */
        private final Map<String, String> appList = new LinkedHashMap<String, String>() {
            {
                put("https://media.lornelio.jp/app_market?name=ninshin", "jp.co.fenvelin.android.ninshin");
                put("https://media.lornelio.jp/app_market?name=jintsu", "jp.co.fenvelin.android.jintsu");
                put("https://media.lornelio.jp/app_market?name=jyunyuhnote", "jp.co.fenvelin.android.babynote");
                put("https://media.lornelio.jp/app_market?name=step_rinyushoku", "jp.co.fenvelin.android.stepbabyfood");
                put("https://media.lornelio.jp/app_market?name=lovebaby", "jp.co.fenvelin.android.love_baby");
                put("https://media.lornelio.jp/app_market?name=sleep_baby", "jp.co.fenvelin.android.gussurinbaby");
                put("https://media.lornelio.jp/app_market?name=sleep", "jp.co.fenvelin.android.gussurin");
                put("https://media.lornelio.jp/app_market?name=ketsuatsu", "jp.co.fenvelin.android.bpnote");
                put("https://media.lornelio.jp/app_market?name=okusuri", "jp.co.fenvelin.android.okusurinote");
                put("https://media.lornelio.jp/app_market?name=tsuuin_note", "jp.lornelio.tsuin_note");
            }
        };

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (listener != null){
                listener.onPageStartedLogic(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (listener != null){
                listener.onPageFinishedLogic(view, url);
            }
        }

        /**
         * Both overloads share one routine, so the two callback forms behave alike.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return doOverrideUrlLoading(webView, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return doOverrideUrlLoading(webView, url);
        }

        /**
         * Always returns true, so WebView never navigates on its own. Any URL that stays in this
         * view is reloaded through loadUrl(url, mHeader), which copies the previous headers and
         * reapplies the common ones.
         */
        private boolean doOverrideUrlLoading(WebView webView, String url) {
            if(url.startsWith("intent://") && url.contains("page.link")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        String fallbackUrl = intent.getDataString();
                        if (fallbackUrl != null) {
                            Intent innerIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(fallbackUrl));
                            getContext().startActivity(innerIntent);
                            if (listener != null){
                                listener.onRedirect(url, true);
                            }
                            return true;
                        }
                    }
                } catch (Exception ignored) {

                }
            } else if(url.startsWith("market:") || url.contains("page.link") ){
                Uri uri = Uri.parse(url);
                // ストアを開く
                Intent intent = new Intent( Intent.ACTION_VIEW, uri );
                getContext().startActivity( intent );
                if (listener != null){
                    listener.onRedirect(url, true);
                }
                return true;
            } else if(url.startsWith("mailto:")){
                // Opens a mail composer; unlike the store branches, this does not call onRedirect.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                getContext().startActivity( email );
                return true;
            } else {
                // If no promotion URL matched, a listener returning true keeps the URL for itself;
                // otherwise, or with no listener, the URL loads here.
                if (!openApp(url)) {
                    if(listener != null){
                        if (!listener.shouldOverrideUrlLoadingLogic(webView, url)) {
                            loadUrl(url, mHeader);
                        }
                    } else {
                        loadUrl(url, mHeader);
                    }
                }
            }
            return true;
        }



        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) { //ログインを要求された場合
            handler.proceed("AUTH_USER_PLACEHOLDER", "AUTH_PASSWORD_PLACEHOLDER"); //ログインidとパスワードを入力して認証する
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload){
            super.doUpdateVisitedHistory(view, url, isReload);
            if (listener != null){
                listener.doUpdateVisitedHistoryLogic(view, url, isReload);
            }
        }

        /**
         * Returns true once the first matching prefix is handled. An installed app is started
         * through its launch intent; if getPackageInfo throws NameNotFoundException, the store
         * details page for that package opens instead. Returns false when no prefix matches.
         */
        private boolean openApp(String url)
        {
            for (String schemeAppPair : appList.keySet()) {
                if (url.startsWith(schemeAppPair)) {
                    String appPackage = appList.get(schemeAppPair);
                    try {
                        getContext().getPackageManager().getPackageInfo(appPackage, PackageManager.GET_META_DATA);
                        getContext().startActivity(getContext().getPackageManager().getLaunchIntentForPackage(appPackage));
                    } catch (PackageManager.NameNotFoundException e) {
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + appPackage));
                        getContext().startActivity(intent);
                    }
                    return true;
                }
            }
            return false;
        }



    }

    /**
     * Request codes the host activity must pass back unchanged to showImage.
     */
    public static final int FILECHOOSER_RESULTCODE = 10000;
    public static final int INTENT_CODE = 10001;

    /**
     * Starts from an empty header map, so headers from an earlier two-argument load are dropped.
     */
    @Override
    public void loadUrl(String url) {
        //共通ヘッダーを付加して読み込む
        createHeader();

        super.loadUrl(url, mHeader);
    }

    /**
     * Caller headers are copied first. The app name, the share flag and, when present, the key are
     * then put on top, replacing caller values under those names.
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders){
        createHeader(additionalHttpHeaders);
        super.loadUrl(url, mHeader);
    }

    public void showImage(int requestCode, int resultCode, Intent data) {

        // For FILECHOOSER_RESULTCODE, a successful result calls the page's showImage script with
        // mImg; other result codes do nothing here.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // 選択了图片
            if (resultCode == Activity.RESULT_OK) {
                loadUrl("javascript:showImage('"+mImg+"');");
            }

        } else if (requestCode == INTENT_CODE) {
            // The callback receives the picked Uri, or null when cancelled or when no data came
            // back. It is then cleared so the same result is not delivered twice.
            if (null == mUploadMessage) return;

            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

    }

    /**
     * Read once when the view is constructed, so this instance never sees a key stored later.
     */
    String mamabKey = new KnpAppUserInfoPref(getContext()).getMamabKey();
    static final String KEY_CUSTOM_HEADER_MAMAB_KEY = "Mamab-Key";
    static final String KEY_CUSTOM_HEADER_MAMAB_APP_NAME = "Mamab-App-Name";
    static final String KEY_CUSTOM_HEADER_MAMAB_FAMILY_SHARE = "Mamab-Family-Share";

    public void createHeader() {
        mHeader = new HashMap<String, String>();
        setCommonHeader();
    }

    public void createHeader(Map<String, String> orgHeader) {
        mHeader = new HashMap<String, String>(orgHeader);
        setCommonHeader();
    }

    /**
     * Runs right after mHeader is replaced, so it changes only the new map. Share mode is re-read
     * on each call, and String.valueOf turns it into "true" or "false".
     */
    private void setCommonHeader() {
        if (mamabKey != null) {
            mHeader.put(KEY_CUSTOM_HEADER_MAMAB_KEY, mamabKey);
        }
        mHeader.put(KEY_CUSTOM_HEADER_MAMAB_APP_NAME, "step");

        // 家族共有利用時にヘッダーにセットするフラッグ
        SharedPreferenceRepository sharedPreferenceRepository = new SharedPreferenceRepository();
        Boolean shareMode = sharedPreferenceRepository.getShareMode();
        mHeader.put(KEY_CUSTOM_HEADER_MAMAB_FAMILY_SHARE, String.valueOf(shareMode));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
