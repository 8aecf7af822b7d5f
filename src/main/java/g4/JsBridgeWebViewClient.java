/*
 * Opens alipays URLs in an external app through an ACTION_VIEW intent and hands every other URL to
 * BridgeWebViewClient. Both shouldOverrideUrlLoading overloads log yy, alipays and intent URLs,
 * then funnel into handleUrl, whose result tells the WebView whether the load was taken over.
 */
package g4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import app.common.PaymentLog;
import app.common.SpUtils;

/**
 * 拦截支付宝跳转，其余请求交给 JsBridge 处理
 */
public class JsBridgeWebViewClient extends BridgeWebViewClient {
    /**
     * Set only by the three-argument constructor; null otherwise.
     */
    public String callbackName;
    public Context context;

    public JsBridgeWebViewClient(Context context, BridgeWebView webView) {
        super(webView);
        this.context = context;
    }

    public JsBridgeWebViewClient(Context context, BridgeWebView webView, String callbackName) {
        super(webView);
        this.context = context;
        this.callbackName = callbackName;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        //拒绝无效证书
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // An empty URL is not logged, and handleUrl then returns false, leaving the load to the
        // WebView.
        if (!TextUtils.isEmpty(url)) {
            logUrlCallback("string", Uri.parse(url));
        }
        return handleUrl(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A missing request or URL is logged and returns false, leaving the load to the WebView.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            PaymentLog.log(context, "url_callback=request, url is empty");
            return false;
        }
        Uri uri = webResourceRequest.getUrl();
        logUrlCallback("request", uri);
        return handleUrl(webView, uri.toString());
    }

    public final boolean handleUrl(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if ("alipays".equalsIgnoreCase(uri.getScheme())) {
            try {
                PaymentLog.log(context, "alipay_url_launch_start");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK is required by Android when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
                //-----已打开支付宝，修改sp为A2001
                SpUtils.getInstance("bsm_sp").put("callZfb", "A2001");
                PaymentLog.log(context, "alipay_url_launch_dispatched");
            } catch (Exception e) {
                PaymentLog.log(context, "alipay_url_launch_failed, exception=" + e.getClass().getSimpleName());
                CyyIconToast.show("您暂未安装支付宝！", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            }
            // True is returned whether or not the launch worked, so the WebView never loads the
            // alipays URL itself.
            return true;
        }
        boolean handled = super.shouldOverrideUrlLoading(webView, url);
        // alipays has already returned above, so only yy and intent URLs are logged here.
        if (isBridgeScheme(uri.getScheme())) {
            PaymentLog.log(context, "bridge_url_forwarded, handled=" + handled);
        }
        return handled;
    }

    public final boolean isBridgeScheme(String scheme) {
        return "yy".equalsIgnoreCase(scheme)
                || "alipays".equalsIgnoreCase(scheme)
                || "intent".equalsIgnoreCase(scheme);
    }

    public final void logUrlCallback(String from, Uri uri) {
        if (uri != null && isBridgeScheme(uri.getScheme())) {
            // Only scheme, authority and path are logged; query and fragment are left out.
            PaymentLog.log(context, "url_callback=" + from + ", scheme=" + uri.getScheme()
                    + ", authority=" + uri.getAuthority()
                    + ", path=" + uri.getPath());
        }
    }
}
