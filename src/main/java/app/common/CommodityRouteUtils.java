/*
 * Compares and filters PromoBean entries after normalizing missing fields: a null pass-through tag
 * counts as 1, and a null or blank product type counts as "physical". isVirtualSolutionPromo is
 * built on those defaults and drives filterVirtualSolutions. isSamePromoItem combines SKU identity
 * with the normalized type and tag. mergePromo copies the caller's type and tag onto the remote
 * bean.
 */
package app.common;

import com.example.cyymall.nets.responseBean.cart.PromoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CommodityRouteUtils {

    /**
     * Returns the remote bean itself, changed in place, not a copy. A null remote gives null even
     * when source exists. Otherwise source's product type and pass-through tag overwrite remote's
     * values, nulls included.
     */
    public static PromoBean mergePromo(PromoBean source, PromoBean remote) {
        if (remote == null) {
            return null;
        }
        if (source == null) {
            return remote;
        }
        remote.setProductType(source.getProductType());
        remote.setPassThroughTag(source.getPassThroughTag());
        return remote;
    }

    /**
     * Keeps the input order. A null or empty input gives the immutable empty list; any other input
     * gives a new ArrayList, which may be empty. Null elements are skipped because
     * isVirtualSolutionPromo rejects them.
     */
    public static List filterVirtualSolutions(List promoList) {
        if (promoList == null || promoList.isEmpty()) {
            return Collections.emptyList();
        }

        List result = new ArrayList();
        for (PromoBean promoBean : (List<PromoBean>) promoList) {
            if (isVirtualSolutionPromo(promoBean)) {
                result.add(promoBean);
            }
        }
        return result;
    }

    /**
     * A null list gives the immutable Collections.emptyList(); otherwise a new ArrayList copy.
     */
    public static List toList(List list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return new ArrayList(list);
    }

    public static boolean hasText(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Because of normalization, a null tag matches 1 and a blank type matches "physical". For
     * example, two beans with the same SKU, tags null and 1, and types "" and "physical" count as
     * the same item.
     */
    public static boolean isSamePromoItem(PromoBean left, PromoBean right) {
        if (left == null || right == null) {
            return false;
        }
        return isSameSku(left, right)
                && normalizeProductType(left.getProductType()).equals(normalizeProductType(right.getProductType()))
                && normalizeTag(left.getPassThroughTag()) == normalizeTag(right.getPassThroughTag());
    }

    /**
     * Expects non-null beans, which isSamePromoItem checks first. When both beans have a prefix,
     * only the prefixes are compared. If either lacks one, the SKU code must be present on both
     * and equal, and sale unit and good flag must match, where two nulls count as equal.
     */
    public static boolean isSameSku(PromoBean left, PromoBean right) {
        if (hasText(left.getSkuPrefix()) && hasText(right.getSkuPrefix())) {
            return left.getSkuPrefix().equals(right.getSkuPrefix());
        }
        return hasText(left.getSkuCode())
                && hasText(right.getSkuCode())
                && left.getSkuCode().equals(right.getSkuCode())
                && equalsNullable(left.getSkuSaleUnit(), right.getSkuSaleUnit())
                && equalsNullable(left.getItemGoodFlag(), right.getItemGoodFlag());
    }

    public static boolean isPassThroughThree(Integer passThroughTag) {
        return normalizeTag(passThroughTag) == 3;
    }

    public static boolean isVirtualSolutionPromo(PromoBean promoBean) {
        return promoBean != null
                && isVirtualSolutionType(promoBean.getProductType())
                && isPassThroughThree(promoBean.getPassThroughTag());
    }

    public static boolean isVirtualSolutionType(String productType) {
        return "virtual_solution".equals(normalizeProductType(productType));
    }

    public static int normalizeTag(Integer passThroughTag) {
        return passThroughTag == null ? 1 : passThroughTag;
    }

    public static String normalizeProductType(String productType) {
        // Blankness is judged on the trimmed text, but non-blank values are returned untrimmed, so
        // " virtual_solution" does not match "virtual_solution".
        return productType == null || productType.trim().length() == 0 ? "physical" : productType;
    }

    public static boolean equalsNullable(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }
}
