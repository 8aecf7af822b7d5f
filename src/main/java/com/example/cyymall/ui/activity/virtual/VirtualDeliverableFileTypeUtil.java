/*
 * Maps a file URL and its parent deliverable item to a display category and label.
 * resolveFileCategory first takes the URL's extension and checks it against fixed image, video,
 * audio and document sets. When the extension is missing or matches none of them, it falls back to
 * the item's type string. getFileTypeLabel returns the category's label, and only when both
 * lookups give UNKNOWN does it ask VirtualClaimDisplayPolicy.typeLabel for the text.
 */
package com.example.cyymall.ui.activity.virtual;

import android.text.TextUtils;

import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDisplayPolicy;

public abstract class VirtualDeliverableFileTypeUtil {

    /**
     * Each category carries its display label. UNKNOWN's label is empty, and getFileTypeLabel
     * never returns it.
     */
    public enum FileCategory {
        DOCUMENT("文档"),
        VIDEO("视频"),
        AUDIO("音频"),
        IMAGE("图片"),
        UNKNOWN("");

        public final String label;

        FileCategory(String label) {
            this.label = label;
        }
    }

    /**
     * Example: a URL ending in ".PDF" yields extension "pdf", then DOCUMENT, then the document
     * label, without consulting typeLabel.
     */
    public static String getFileTypeLabel(String fileUrl, VirtualDeliverableItemBean item) {
        FileCategory category = resolveFileCategory(fileUrl, item);
        if (category != FileCategory.UNKNOWN) {
            return category.label;
        }
        return VirtualClaimDisplayPolicy.typeLabel(item);
    }

    /**
     * Example: " path/report.final.mp4?v=2 " is trimmed, cut at '?', and split at the last dot,
     * giving "mp4". A null or empty URL, a URL with no dot, or one ending in a dot ("file.") all
     * give "". Case is kept as written.
     */
    public static String getFileExtension(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return "";
        }
        String s = fileUrl.trim();
        int query = s.indexOf('?');
        if (query >= 0) {
            s = s.substring(0, query);
        }
        int dot = s.lastIndexOf('.');
        if (dot < 0 || dot >= s.length() - 1) {
            return "";
        }
        return s.substring(dot + 1);
    }

    /**
     * These checks compare exactly, so they expect lowercase input; resolveFileCategory lowercases
     * before calling them.
     */
    public static boolean isImageExtension(String extension) {
        return "jpg".equals(extension) || "jpeg".equals(extension) || "png".equals(extension)
                || "gif".equals(extension) || "webp".equals(extension)
                || "bmp".equals(extension) || "svg".equals(extension);
    }

    public static boolean isVideoExtension(String extension) {
        return "mp4".equals(extension) || "mov".equals(extension) || "avi".equals(extension)
                || "mkv".equals(extension) || "flv".equals(extension) || "wmv".equals(extension);
    }

    public static boolean isAudioExtension(String extension) {
        return "mp3".equals(extension) || "wav".equals(extension) || "aac".equals(extension)
                || "wma".equals(extension) || "ogg".equals(extension)
                || "flac".equals(extension) || "m4a".equals(extension);
    }

    public static boolean isDocumentExtension(String extension) {
        return "pdf".equals(extension) || "doc".equals(extension) || "docx".equals(extension)
                || "xls".equals(extension) || "xlsx".equals(extension)
                || "ppt".equals(extension) || "pptx".equals(extension)
                || "txt".equals(extension) || "csv".equals(extension);
    }

    /**
     * The URL extension wins over the item's type. For example, an item typed "video" whose URL
     * ends in ".jpg" resolves to IMAGE.
     */
    public static FileCategory resolveFileCategory(String fileUrl, VirtualDeliverableItemBean item) {
        String extension = getFileExtension(fileUrl);
        if (!TextUtils.isEmpty(extension)) {
            String ext = extension.toLowerCase();
            if (isImageExtension(ext)) {
                return FileCategory.IMAGE;
            }
            if (isVideoExtension(ext)) {
                return FileCategory.VIDEO;
            }
            if (isAudioExtension(ext)) {
                return FileCategory.AUDIO;
            }
            if (isDocumentExtension(ext)) {
                return FileCategory.DOCUMENT;
            }
        }
        return getFileCategory(item);
    }

    /**
     * The type is trimmed and lowercased, so " Video " gives VIDEO. "pdf" and "rich_text" both map
     * to DOCUMENT. A null item, a null type or any other value gives UNKNOWN.
     */
    public static FileCategory getFileCategory(VirtualDeliverableItemBean item) {
        if (item == null || item.getType() == null) {
            return FileCategory.UNKNOWN;
        }
        String type = item.getType().trim().toLowerCase();
        if ("video".equals(type)) {
            return FileCategory.VIDEO;
        }
        if ("audio".equals(type)) {
            return FileCategory.AUDIO;
        }
        if ("image".equals(type)) {
            return FileCategory.IMAGE;
        }
        if ("pdf".equals(type) || "rich_text".equals(type)) {
            return FileCategory.DOCUMENT;
        }
        return FileCategory.UNKNOWN;
    }
}
