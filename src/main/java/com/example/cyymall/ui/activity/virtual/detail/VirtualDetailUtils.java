/*
 * Turns a virtual product detail bean and a chosen delivery package into an add-to-cart request,
 * prices, unit names and display text. buildPackages and buildPackage pair each deliverable
 * package with the promotion SpecBean at the same list index. The price and name resolvers try
 * that spec first, then the detail bean, then the package bean. buildAddCartRequest wraps one item
 * built this way into a request. The other helpers turn deliverable items and notes into text,
 * using fixed fallbacks when fields are null, blank or not positive, and no helper keeps any
 * state.
 */
package com.example.cyymall.ui.activity.virtual.detail;

import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverablePackageBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliveryNoteBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualProductDetailBean;

import app.common.CommodityRouteUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public abstract class VirtualDetailUtils {

    /**
     * The request always carries a list, even when detail is null; in that case the list is empty.
     * When detail is present it holds exactly one item, with quantity 1.
     */
    public static AddCartReq buildAddCartRequest(VirtualProductDetailBean detail,
                                                 DeliveryPackage selectedPackage,
                                                 int siteId,
                                                 int shopId,
                                                 int commodityId) {
        AddCartReq req = new AddCartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel("append");

        List<AddCartBean> addCartItems = new ArrayList<>();
        // This guard is required because buildAddCartItem reads detail without a null check.
        if (detail != null) {
            AddCartBean item = buildAddCartItem(detail, selectedPackage, commodityId);
            addCartItems.add(item);
        }
        req.setCartItemList(addCartItems);
        return req;
    }

    /**
     * Precondition: detail must be non-null, while selectedPackage may be null. Each field takes
     * the first usable value from the package's spec, then the detail, then a fallback.
     */
    public static AddCartBean buildAddCartItem(VirtualProductDetailBean detail,
                                               DeliveryPackage selectedPackage,
                                               int commodityId) {
        SpecBean spec = selectedPackage == null ? null : selectedPackage.getSpec();
        AddCartBean item = new AddCartBean();
        item.setSkuQty(1);
        item.setSelectFlag(true);
        item.setSkuCode(firstNonBlank(spec == null ? null : spec.getSkuCode(), detail.getSkuCode()));
        // For example, if the spec's sku name is blank and the detail's spu name is "X", the name
        // is "X". If both are blank, the package name or the default package label is used.
        item.setSkuName(firstNonBlank(spec == null ? null : spec.getSkuName(), detail.getSpuName(), getPackageDisplayName(selectedPackage)));
        item.setSkuSaleUnit(firstNonBlank(spec == null ? null : spec.getSkuSaleUnitName(), detail.getUnitName(), "份"));
        // A missing spec or a non-positive rate becomes 1, so the cart never gets a zero or
        // negative rate.
        item.setUnitRate(spec == null || spec.getUnitRate() <= 0 ? 1 : spec.getUnitRate());
        item.setListPrice(resolveListPrice(detail, selectedPackage));
        item.setSalePrice(resolveSalePrice(detail, selectedPackage));
        item.setItemGoodFlag("normal");
        // The pass-through tag carries the commodity id with the item.
        item.setPassThroughTag(commodityId);
        return item;
    }

    /**
     * Returns a raw List; converting the cart's item list is left to CommodityRouteUtils.toList.
     */
    public static List getCartItems(CartBean cartBean) {
        if (cartBean == null) {
            return Collections.emptyList();
        }
        return CommodityRouteUtils.toList(cartBean.getCartItemList());
    }

    /**
     * Unlike the unit chosen in buildAddCartItem, this has no fixed fallback and returns "" when
     * neither the spec nor the detail has a unit name.
     */
    public static String resolveUnitName(VirtualProductDetailBean detail, DeliveryPackage selectedPackage) {
        SpecBean spec = selectedPackage == null ? null : selectedPackage.getSpec();
        if (spec != null && !isBlank(spec.getSkuSaleUnitName())) {
            return spec.getSkuSaleUnitName();
        }
        if (detail != null && !isBlank(detail.getUnitName())) {
            return detail.getUnitName();
        }
        return "";
    }

    /**
     * The order is: spec list price if positive, then the detail's market price if positive, then
     * the package's unit original price, then 0.0. For example, with spec 0, detail 0 and package
     * 19.9, the result is 19.9.
     */
    public static double resolveListPrice(VirtualProductDetailBean detail, DeliveryPackage selectedPackage) {
        SpecBean spec = selectedPackage == null ? null : selectedPackage.getSpec();
        if (spec != null && spec.getListPrice() > 0) {
            return spec.getListPrice();
        }
        if (detail != null && detail.getMarketPriceFe() > 0) {
            return detail.getMarketPriceFe();
        }
        return getUnitOriginalPrice2(selectedPackage);
    }

    /**
     * This uses the same chain as resolveListPrice, but with sale prices. When detail is null, as
     * in the package adapter, only the spec and the package price are tried.
     */
    public static double resolveSalePrice(VirtualProductDetailBean detail, DeliveryPackage selectedPackage) {
        SpecBean spec = selectedPackage == null ? null : selectedPackage.getSpec();
        if (spec != null && spec.getSalePrice() > 0) {
            return spec.getSalePrice();
        }
        if (detail != null && detail.getSalePrice() > 0) {
            return detail.getSalePrice();
        }
        return getUnitOriginalPrice2(selectedPackage);
    }

    /**
     * Only the spec is consulted; the detail bean has no price flag fallback here.
     */
    public static String resolvePriceFlag(VirtualProductDetailBean detail, DeliveryPackage selectedPackage) {
        SpecBean spec = selectedPackage == null ? null : selectedPackage.getSpec();
        if (spec != null && !isBlank(spec.getSkuPriceFlag())) {
            return spec.getSkuPriceFlag();
        }
        return "";
    }

    /**
     * The result is a sorted copy, so the caller's list is not reordered. Null or empty input
     * gives an immutable empty list.
     */
    public static List<VirtualDeliveryNoteBean> sortDeliveryNotes(List<VirtualDeliveryNoteBean> notes) {
        if (notes == null || notes.isEmpty()) {
            return Collections.emptyList();
        }
        List<VirtualDeliveryNoteBean> sortedNotes = new ArrayList<>(notes);
        // Null notes are ordered last
        Collections.sort(sortedNotes, new Comparator<VirtualDeliveryNoteBean>() {
            @Override
            public int compare(VirtualDeliveryNoteBean left, VirtualDeliveryNoteBean right) {
                // A note whose sort equals Integer.MAX_VALUE ties with null. Collections.sort is
                // stable, so tied notes keep their input order.
                int leftSort = left == null ? Integer.MAX_VALUE : left.getSort();
                int rightSort = right == null ? Integer.MAX_VALUE : right.getSort();
                return Integer.compare(leftSort, rightSort);
            }
        });
        return sortedNotes;
    }

    /**
     * Picks the first rule that applies. An explicit duration-or-number string wins. Next, video
     * or audio with a positive duration gives a formatted duration. Image types use a picture
     * count, any other page count uses a page count, then a positive number gives a copy count,
     * then any positive duration is formatted. After that comes file size, and finally a fixed
     * placeholder.
     */
    public static String getItemSubtitle(VirtualDeliverableItemBean item) {
        if (item == null) {
            return "文件待更新";
        }
        if (!isBlank(item.getDurationOrNumString())) {
            return item.getDurationOrNumString();
        }
        String type = orEmpty(item.getType());
        if (("video".equals(type) || "audio".equals(type)) && isPositive(item.getDuration())) {
            return formatDuration(item.getDuration());
        }
        if ("image".equals(type) && isPositive(item.getPageNum())) {
            return item.getPageNum() + "张";
        }
        // This is reached by pdf and other types. For example, type "pdf" with pageNum 12 gives
        // "12" followed by the page suffix.
        if (isPositive(item.getPageNum())) {
            return item.getPageNum() + "页";
        }
        if (isPositive(item.getDurationOrNum())) {
            return item.getDurationOrNum() + "份";
        }
        if (isPositive(item.getDuration())) {
            return formatDuration(item.getDuration());
        }
        // The file size is a boxed value, so null is checked before unboxing.
        if (item.getFileSize() != null && item.getFileSize() > 0) {
            return formatFileSize(item.getFileSize());
        }
        return "文件待更新";
    }

    /**
     * A missing item or a non-positive price gives "", which the deliverable adapter uses to hide
     * the price view.
     */
    public static String getItemPriceText(VirtualDeliverableItemBean item) {
        if (item == null || item.getOriginPrice() <= 0) {
            return "";
        }
        return formatPrice(item.getOriginPrice());
    }

    /**
     * A null or unknown type falls through to the generic label; the literals are compared with
     * equals, so null is allowed.
     */
    public static String getTypeLabel(String type) {
        if ("pdf".equals(type)) {
            return "PDF";
        }
        if ("image".equals(type)) {
            return "图片";
        }
        if ("audio".equals(type)) {
            return "音频";
        }
        if ("rich_text".equals(type)) {
            return "图文";
        }
        if ("video".equals(type)) {
            return "视频";
        }
        return "资料";
    }

    public static String formatDuration(int seconds) {
        // Negative input is clamped to 0, and minutes are not wrapped into hours. For example, 125
        // gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", Math.max(seconds, 0) / 60, Math.max(seconds, 0) % 60);
    }

    public static String formatPrice(double price) {
        // The price is always shown with two decimals, e.g. 9.5 becomes "¥9.50".
        return String.format(Locale.CHINA, "¥%.2f", price);
    }

    /**
     * Uses binary thresholds with float division. For example, 1023 gives "1023B", 1536 gives
     * "1.5KB" and 3145728 gives "3.0MB".
     */
    public static String formatFileSize(long size) {
        if (size >= 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
        }
        if (size >= 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        return size + "B";
    }

    public static boolean isBlank(String text) {
        // Text made only of whitespace also counts as blank.
        return text == null || text.trim().length() == 0;
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    /**
     * Returns the first non-blank value as it is, without trimming. If all values are blank or
     * there are none, it returns "".
     */
    public static String firstNonBlank(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (!isBlank(value)) {
                return value;
            }
        }
        return "";
    }

    public static String getItemTitle(VirtualDeliverableItemBean item) {
        return item == null || isBlank(item.getTitle()) ? "未命名资料" : item.getTitle();
    }

    public static double getUnitOriginalPrice2(DeliveryPackage pkg) {
        // Returns 0.0 when the package or its bean is missing, which ends the price chains at
        // zero.
        return pkg == null || pkg.getPackageBean() == null ? 0.0d : pkg.getPackageBean().getUnitOriginalPrice();
    }

    public static List getContentItems2(DeliveryPackage pkg) {
        // Never returns null; the element type is not fixed, so the list is raw.
        return pkg == null || pkg.getPackageBean() == null || pkg.getPackageBean().getContentItems() == null ? Collections.emptyList() : pkg.getPackageBean().getContentItems();
    }

    public static List<VirtualDeliveryNoteBean> getDeliveryNotes2(DeliveryPackage pkg) {
        // Notes come back sorted, via the copy made in sortDeliveryNotes.
        return pkg == null || pkg.getPackageBean() == null ? Collections.<VirtualDeliveryNoteBean>emptyList() : sortDeliveryNotes(pkg.getPackageBean().getDeliveryNotes());
    }

    public static String getPackageDisplayName(DeliveryPackage pkg) {
        return pkg == null || pkg.getPackageBean() == null || isBlank(pkg.getPackageBean().getPackageName()) ? "默认套餐" : pkg.getPackageBean().getPackageName();
    }

    /**
     * With no deliverables, this returns index 0 with a null package bean but still attaches
     * promotion 0. An out-of-range index is reset to 0; for example, index 5 with 3 packages
     * selects package 0.
     */
    public static DeliveryPackage buildPackage(VirtualProductDetailBean detail, int index) {
        List<VirtualDeliverablePackageBean> deliverableItems = getDeliverableItems(detail);
        if (deliverableItems.isEmpty()) {
            return new DeliveryPackage(0, null, getPromotionAt(detail, 0));
        }
        int safeIndex = index;
        if (safeIndex < 0 || safeIndex >= deliverableItems.size()) {
            safeIndex = 0;
        }
        return new DeliveryPackage(safeIndex, deliverableItems.get(safeIndex), getPromotionAt(detail, safeIndex));
    }

    public static List<VirtualDeliverablePackageBean> getDeliverableItems(VirtualProductDetailBean detail) {
        return detail == null || detail.getDeliverableItems() == null ? Collections.<VirtualDeliverablePackageBean>emptyList() : detail.getDeliverableItems();
    }

    public static SpecBean getPromotionAt(VirtualProductDetailBean detail, int index) {
        // Returns null for any index outside the promotion list, so a promotion list shorter than
        // the deliverables leaves the later packages without a spec.
        if (detail == null || detail.getPromotionList() == null || index < 0 || index >= detail.getPromotionList().size()) {
            return null;
        }
        return detail.getPromotionList().get(index);
    }

    /**
     * Each package's index equals its list position, which is what the package adapter compares
     * with its selected index.
     */
    public static List<DeliveryPackage> buildPackages(VirtualProductDetailBean detail) {
        List<VirtualDeliverablePackageBean> deliverableItems = getDeliverableItems(detail);
        if (deliverableItems.isEmpty()) {
            return Collections.emptyList();
        }

        List<DeliveryPackage> result = new ArrayList<>();
        for (int index = 0; index < deliverableItems.size(); index++) {
            result.add(new DeliveryPackage(index, deliverableItems.get(index), getPromotionAt(detail, index)));
        }
        return result;
    }

    /**
     * Holds an index, a package bean and a spec together after construction; either object
     * reference may be null.
     */
    public static final class DeliveryPackage {
        public final int index;
        public final VirtualDeliverablePackageBean packageBean;
        public final SpecBean spec;

        public DeliveryPackage(int index, VirtualDeliverablePackageBean packageBean, SpecBean spec) {
            this.index = index;
            this.packageBean = packageBean;
            this.spec = spec;
        }

        public int getIndex() {
            return index;
        }

        public VirtualDeliverablePackageBean getPackageBean() {
            return packageBean;
        }

        public SpecBean getSpec() {
            return spec;
        }
    }
}
