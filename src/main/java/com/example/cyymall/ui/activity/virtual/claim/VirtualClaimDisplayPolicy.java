/*
 * Turns one deliverable item into what the claim screen shows and how a tapped file is opened.
 * resolveFileUrls and firstFileUrl take URLs from the item's file list first and fall back to the
 * single file URL. resolveUrl joins relative paths onto a base address. resolveAction and
 * typeLabel branch on the type after normalizeType. buildFileName names a download from the URL
 * or, failing that, from the title. Every member is static and keeps no state, and most helpers
 * turn a null item or a blank string into an empty or default value.
 */
package com.example.cyymall.ui.activity.virtual.claim;

import com.example.cyymall.ui.activity.virtual.detail.VirtualDetailUtils;

import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualFileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class VirtualClaimDisplayPolicy {

    /**
     * Ways the UI can open a file; resolveAction can return each of these seven values.
     */
    public enum FileActionType {
        VIDEO,
        AUDIO_PLAY,
        IMAGE_PREVIEW,
        WEB_VIEW,
        PDF_VIEW,
        DOWNLOAD,
        UNSUPPORTED
    }

    /**
     * Immutable result of resolveAction; message is non-empty only for UNSUPPORTED and DOWNLOAD,
     * and is meant to be shown to the user.
     */
    public static final class FileAction {
        public final FileActionType type;
        public final String url;
        public final String mimeType;
        public final String message;

        public FileAction(FileActionType type, String url, String mimeType, String message) {
            this.type = type;
            this.url = url;
            this.mimeType = mimeType;
            this.message = message;
        }

        public FileActionType getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The blank-URL check runs before the type check, so even a known type gets UNSUPPORTED with
     * an empty url and mimeType. Types are compared after normalizing, so " PDF " maps to
     * PDF_VIEW, and any unknown type falls through to DOWNLOAD.
     */
    public static FileAction resolveAction(VirtualDeliverableItemBean item, String fullUrl) {
        if (isBlank(fullUrl)) {
            return new FileAction(FileActionType.UNSUPPORTED, "", "", "资料文件待更新");
        }
        // A null item becomes an empty type, which matches no branch and so ends in DOWNLOAD.
        String type = normalizeType(item == null ? "" : item.getType());
        if ("video".equals(type)) {
            return new FileAction(FileActionType.VIDEO, fullUrl, "video/*", "");
        }
        if ("image".equals(type)) {
            return new FileAction(FileActionType.IMAGE_PREVIEW, fullUrl, "image/*", "");
        }
        if ("rich_text".equals(type)) {
            return new FileAction(FileActionType.WEB_VIEW, fullUrl, "text/html", "");
        }
        if ("audio".equals(type)) {
            return new FileAction(FileActionType.AUDIO_PLAY, fullUrl, "audio/*", "");
        }
        if ("pdf".equals(type)) {
            return new FileAction(FileActionType.PDF_VIEW, fullUrl, "application/pdf", "");
        }
        return new FileAction(FileActionType.DOWNLOAD, fullUrl, "application/octet-stream", "暂不支持该资料类型，已开始下载");
    }

    // 相对路径拼接到基础地址上，http(s) 地址原样返回
    public static String resolveUrl(String fileUrl, String imageBaseUrl) {
        // Exactly one slash is kept at the join: base "x/" with "/a.pdf" gives "x/a.pdf", and base
        // "x" with "a.pdf" gives "x/a.pdf". A null base acts as "", so "a.pdf" becomes "/a.pdf".
        if (isBlank(fileUrl)) {
            return "";
        }
        String trimmed = fileUrl.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        String base = orEmpty(imageBaseUrl);
        if (base.endsWith("/") && trimmed.startsWith("/")) {
            return base + trimmed.substring(1);
        }
        if (!base.endsWith("/") && !trimmed.startsWith("/")) {
            return base + "/" + trimmed;
        }
        return base + trimmed;
    }

    /**
     * Entries from the file list win; fileUrl is used only when no entry has a non-blank URL. A
     * null item gets an immutable empty list, while any other item gets a new list.
     */
    public static List<String> resolveFileUrls(VirtualDeliverableItemBean item, String imageBaseUrl) {
        if (item == null) {
            return Collections.emptyList();
        }
        List<String> urls = new ArrayList<>();
        List<VirtualFileBean> fileList = item.getFileList();
        if (fileList != null) {
            for (VirtualFileBean file : fileList) {
                if (file != null && !isBlank(file.getUrl())) {
                    urls.add(resolveUrl(file.getUrl(), imageBaseUrl));
                }
            }
        }
        if (urls.isEmpty() && !isBlank(item.getFileUrl())) {
            urls.add(resolveUrl(item.getFileUrl(), imageBaseUrl));
        }
        return urls;
    }

    /**
     * Uses the same priority as resolveFileUrls, but returns the first raw URL without trimming it
     * or adding the base.
     */
    public static String firstFileUrl(VirtualDeliverableItemBean item) {
        if (item == null) {
            return "";
        }
        List<VirtualFileBean> fileList = item.getFileList();
        if (fileList != null) {
            for (VirtualFileBean file : fileList) {
                if (file != null && !isBlank(file.getUrl())) {
                    return file.getUrl();
                }
            }
        }
        return orEmpty(item.getFileUrl());
    }

    public static String displayTitle(VirtualDeliverableItemBean item) {
        if (item == null || isBlank(item.getTitle())) {
            return "未命名资料";
        }
        return item.getTitle();
    }

    public static String summarize(VirtualDeliverableItemBean item) {
        return VirtualDetailUtils.getItemSubtitle(item);
    }

    public static String typeLabel(VirtualDeliverableItemBean item) {
        String type = normalizeType(item == null ? "" : item.getType());
        if ("video".equals(type)) {
            return "视频";
        }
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
        return "资料";
    }

    // 优先取 URL 中的文件名，否则用标题加类型后缀
    public static String buildFileName(VirtualDeliverableItemBean item, String url) {
        String fileNameFromUrl = extractFileName(url);
        if (!isBlank(fileNameFromUrl)) {
            return fileNameFromUrl;
        }
        // Each run of characters that are illegal in file names, or of whitespace, becomes one
        // underscore: "My doc: v2" turns into "My_doc_v2".
        String title = displayTitle(item).replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
        String type = normalizeType(item == null ? "" : item.getType());
        if ("pdf".equals(type)) {
            return title + ".pdf";
        }
        if ("audio".equals(type)) {
            return title + ".mp3";
        }
        // Video, image, rich text and unknown types all get ".dat".
        return title + ".dat";
    }

    /**
     * The query is cut off first and the name is the text after the last slash: "h/p/a.pdf?x=1"
     * gives "a.pdf". A URL with no slash, or one ending in a slash, gives "", which makes
     * buildFileName fall back to the title.
     */
    public static String extractFileName(String url) {
        if (isBlank(url)) {
            return "";
        }
        String safeUrl = url;
        int queryIndex = safeUrl.indexOf("?");
        if (queryIndex >= 0) {
            safeUrl = safeUrl.substring(0, queryIndex);
        }
        int slashIndex = safeUrl.lastIndexOf("/");
        if (slashIndex < 0 || slashIndex + 1 >= safeUrl.length()) {
            return "";
        }
        return safeUrl.substring(slashIndex + 1);
    }

    /**
     * Nulls are replaced by "" so that no value in the map is null; shopId is stored boxed as a
     * Long.
     */
    public static Map buildTrackingParams(String orderItemNo, long shopId, String skuCode, String productName,
                                          String productImgUrl, String orderTime, String shopName) {
        Map params = new HashMap<>();
        params.put("orderId", orEmpty(orderItemNo));
        params.put("shopId", shopId);
        params.put("skuCode", orEmpty(skuCode));
        params.put("productName", orEmpty(productName));
        params.put("productImgUrl", orEmpty(productImgUrl));
        params.put("orderTime", orEmpty(orderTime));
        params.put("shopName", orEmpty(shopName));
        return params;
    }

    /**
     * Returns whatever getBenefitArray yields, or an immutable empty list when the bean or its
     * array is null.
     */
    public static List benefitList(VirtualBenefitDetailBean detailBean) {
        if (detailBean == null || detailBean.getBenefitArray() == null) {
            return Collections.emptyList();
        }
        return detailBean.getBenefitArray();
    }

    /**
     * Whitespace-only text counts as blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Locale.ROOT keeps lowercasing independent of the device locale; under a Turkish locale, for
     * example, "I" would not lower to "i".
     */
    public static String normalizeType(String type) {
        return orEmpty(type).trim().toLowerCase(Locale.ROOT);
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
