/*
 * Null-tolerant helpers for lists and strings, plus builders for benefit-package deliverables and
 * plan page launch extras.
 */
package app.common;

import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ListUtils {
    /**
     * null and empty lists are treated alike; isEmpty, hasItems and isNotEmpty all reduce to this
     * check.
     */
    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isEmpty(List<?> list) {
        return !isNotEmpty(list);
    }

    public static boolean hasItems(List<?> list) {
        return isNotEmpty(list);
    }

    /**
     * The element at index, or null for a null list or an index out of range.
     */
    public static <T> T getOrNull(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getItem(List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * 套餐内的交付物，没有时为空列表
     */
    public static List<VirtualDeliverableItemBean> getDeliverables(VirtualBenefitPackageBean packageBean) {
        // A missing package or deliverables list yields a new empty ArrayList, so callers can
        // iterate without null checks; otherwise the bean's returned list is passed through.
        if (packageBean == null || packageBean.getDeliverables() == null) {
            return new ArrayList<>();
        }
        return packageBean.getDeliverables();
    }

    /**
     * 方案页的启动参数，空字符串代替 null
     */
    public static Map<String, Object> buildPlanExtras(long shopId, long menuId, String skuCode, String menuName, String menuImgUrl) {
        // shopId and menuId are boxed to Long in the map; the three strings are never null because
        // orEmpty turns null into an empty string.
        Map<String, Object> extras = new HashMap<>();
        extras.put("shopId", shopId);
        extras.put("menuId", menuId);
        extras.put("skuCode", orEmpty(skuCode));
        extras.put("menuName", orEmpty(menuName));
        extras.put("menuImgUrl", orEmpty(menuImgUrl));
        return extras;
    }
}
