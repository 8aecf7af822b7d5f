package router;

import android.content.Context;

import com.example.cyymall.nets.responseBean.message.MessageKeywordModel;
import com.example.cyymall.nets.responseBean.message.MessageTypeBean;

/**
 * 消息跳转的前置钩子：推送消息（首页）和消息详情在按 templateType 跳转之前先交给这里。
 * 返回 true 表示消息已在这里处理，调用方不再跳转；这里没有额外处理的消息类型，一律交回调用方。
 */
public final class MessageInterceptor {

    private MessageInterceptor() {
    }

    public static boolean intercept(Context context, MessageTypeBean bean) {
        return bean != null && intercept(context, bean.getTemplateType(), null);
    }

    public static boolean intercept(Context context, String templateType, MessageKeywordModel keywordModel) {
        return false;
    }
}
