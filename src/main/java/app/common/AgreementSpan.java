/*
 * Clickable text span that opens the user agreement or privacy policy page in WebViewActivity,
 * with the URL built from the API base URL, and draws the linked text in a fixed color without
 * underline.
 */
package app.common;

import config.ApiConfig;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.ui.activity.login.WebViewActivity;

public class AgreementSpan extends ClickableSpan {
    public Context context;
    public String type;

    public AgreementSpan(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Only these two exact type strings open a page; any other type makes the click do
        // nothing.
        if ("用户协议".equals(type)) {
            WebViewActivity.IntoWebViewActivity(context, "用户协议", ApiConfig.getBaseUrl() + "protocal?" + "type=cyyservice");
        } else if ("隐私政策".equals(type)) {
            WebViewActivity.IntoWebViewActivity(context, "隐私政策", ApiConfig.getBaseUrl() + "protocal?" + "type=cyyAppPrivacy");
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super runs first so the color and underline set below override the defaults it applies.
        super.updateDrawState(ds);
        ds.setColor(ColorUtils.getColor(R.color.agreement_link)); // 协议/隐私政策文本高亮颜色
        ds.setUnderlineText(false); // 是否显示下划线
    }
}
