package guide;

import android.text.TextUtils;

import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 送货指南：订单/门店返回的 JSON 转为 DeliverGuide，以及下单页、订单详情里显示的一行文字。
 * type 为 door（放门口）、inside（送进店内，subType 为 key 有钥匙 / noKey 无钥匙）、appoint（预约送货）。
 */
public abstract class DeliverGuideFormatter {

    /**
     * 空串或无法解析时为 null
     */
    public static DeliverGuide parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, DeliverGuide.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * 例如 "送进店内（有钥匙），可放冰柜：钥匙在前台"；没有送货指南时为 ""
     */
    public static String format(DeliverGuide guide) {
        if (guide == null || TextUtils.isEmpty(guide.getType())) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if ("door".equals(guide.getType())) {
            builder.append("放门口");
        } else if ("inside".equals(guide.getType())) {
            builder.append("送进店内");
            if ("key".equals(guide.getSubType())) {
                builder.append("（有钥匙）");
            } else if ("noKey".equals(guide.getSubType())) {
                builder.append("（无钥匙）");
            }
            if (Boolean.TRUE.equals(guide.getPutinFridge())) {
                builder.append("，可放冰柜");
            }
        } else if ("appoint".equals(guide.getType())) {
            builder.append("预约送货");
        } else {
            builder.append(guide.getType());
        }
        if (!TextUtils.isEmpty(guide.getText())) {
            builder.append("：").append(guide.getText());
        }
        return builder.toString();
    }
}
