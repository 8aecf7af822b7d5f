package pushhelper;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名、标签、手机号设置结果的处理：errorCode 为 0 表示成功，其余记录失败原因。
 */
public class TagAliasResultHandler {
    private static final String TAG = "TagAliasResultHandler";

    private static TagAliasResultHandler instance;

    private TagAliasResultHandler() {
    }

    public static synchronized TagAliasResultHandler getInstance() {
        if (instance == null) {
            instance = new TagAliasResultHandler();
        }
        return instance;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        log("alias", message, "alias=" + message.getAlias());
    }

    public void handleTagResult(Context context, JPushMessage message) {
        log("tags", message, "tags=" + message.getTags());
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        log("checkTag", message, "tag=" + message.getCheckTag() + ", bound=" + message.getTagCheckStateResult());
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        log("mobileNumber", message, "mobileNumber=" + message.getMobileNumber());
    }

    private void log(String action, JPushMessage message, String detail) {
        if (message.getErrorCode() == 0) {
            Log.i(TAG, action + " 设置成功, sequence=" + message.getSequence() + ", " + detail);
        } else {
            Log.e(TAG, action + " 设置失败, sequence=" + message.getSequence() + ", errorCode=" + message.getErrorCode() + ", " + detail);
        }
    }
}
