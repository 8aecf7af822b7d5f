/*
 * Extends AppCompatTextView to show one styled block: an optional icon, a coloured label, then
 * coloured info text that may run over several lines. Every constructor runs init, which adds 4dp
 * of extra line spacing. Each full setter builds a new SpannableStringBuilder in a fixed order
 * (icon placeholder, spaces, label, spaces, info segments) and hands it to setText, replacing the
 * whole text. The short overloads only supply default colours and spacing and delegate to the full
 * versions.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context) {
        super(context);
        // Each constructor calls init after super, so the spacing applies whether the view is
        // created in code or inflated from XML.
        init();
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置额外行间距4dp，行间距倍数保持为1
        float extraSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics());
        // The extra spacing is converted from dp to pixels, so at density 2.0 the 4dp adds 8px
        // between lines; the multiplier of 1 keeps the font's own line height.
        setLineSpacing(extraSpacing, 1f);
    }

    /**
     * 设置带入自定义Drawable和文本的TextView
     * @param drawable 要显示的Drawable
     * @param iconText 图标文字
     * @param infoText 信息文本
     */
    public void setTextWithDrawableAndText(Drawable drawable, String iconText, String infoText) {
        // Defaults are the opaque ARGB colours 0xFFFF6B35 for the label and 0xFF333333 for the
        // info, with 4 spaces after the icon and 8 after the label.
        setTextWithDrawableAndText(drawable, iconText, infoText, 0xFFFF6B35, 0xFF333333, 4, 8);
    }

    /**
     * 设置带入大小图标和两段文本的TextView
     * @param iconResId 图标资源ID
     * @param iconText 图标文字
     * @param infoText 信息文本
     */
    public void setTextWithIconAndText(int iconResId, String iconText, String infoText) {
        // Uses the same defaults as the Drawable overload; the icon is loaded from the resource id
        // and drawn at 20dp.
        setTextWithIconAndText(iconResId, iconText, infoText, 0xFFFF6B35, 0xFF333333, 4, 8);
    }

    /**
     * 设置带入自定义Drawable和文本的TextView（自定义颜色和间距）
     */
    public void setTextWithDrawableAndText(Drawable drawable, String iconText, String infoText,
                                           int iconTextColor, int infoTextColor,
                                           int spaceAfterIcon, int spaceAfterIconText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // 添加图标
        SpannableString iconSpan = new SpannableString("  ");
        // The placeholder has two characters but the ImageSpan covers only index 0, so the second
        // space stays as a gap after the icon; with a null drawable both stay plain spaces.
        if (drawable != null) {
            // 20dp is truncated to whole pixels, e.g. density 2.75 gives 55px. ImageSpan sizes
            // itself from the drawable's bounds, so the bounds are set before the span is made.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, size, size);
            // ALIGN_BASELINE puts the bottom of the icon on the text baseline rather than on the
            // bottom of the line.
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            iconSpan.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append(iconSpan);

        // 添加图标和图标文字之间的空格
        for (int i = 0; i < spaceAfterIcon; i++) {
            // A zero or negative count adds no spaces.
            ssb.append(" ");
        }

        // 添加图标文字并设置颜色
        int iconTextStart = ssb.length();
        // The start and end are read around the append, so the colour span covers exactly the
        // label and the padding spaces on either side stay uncoloured.
        ssb.append(iconText);
        int iconTextEnd = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(iconTextColor), iconTextStart, iconTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加图标文字和信息文本之间的空格
        for (int i = 0; i < spaceAfterIconText; i++) {
            ssb.append(" ");
        }


        // 添加信息文本并设置颜色
        String[] segments = infoText.split("\n");
        // split drops trailing empty strings, and a null infoText throws NullPointerException. For
        // example "Free\nFast" gives two segments and the output "Free\n  Fast", so each line
        // after the first starts with a two-space indent.
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                // 使用空格进行缩进
                ssb.append("  ");
            }
            int start = ssb.length();
            ssb.append(segments[i]);
            int end = ssb.length();
            // Colour is applied per segment, so the indents and newlines carry no span.
            ssb.setSpan(new ForegroundColorSpan(infoTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // No newline is added after the last segment, so the text never ends with an empty
            // line.
            if (i < segments.length - 1) {
                ssb.append("\n");
            }
        }

        setText(ssb);
    }

    /**
     * 设置带入大小图标和两段文本的TextView
     */
    public void setTextWithIconAndText(int iconResId, String iconText, String infoText,
                                       int iconTextColor, int infoTextColor,
                                       int spaceAfterIcon, int spaceAfterIconText) {
        // Builds the same sequence as the Drawable overload; only the source of the icon differs.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // 添加图标
        SpannableString iconSpan = new SpannableString("  ");
        // An unknown id throws Resources.NotFoundException here, before the null check is reached.
        Drawable drawable = getResources().getDrawable(iconResId);
        if (drawable != null) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, size, size);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            iconSpan.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append(iconSpan);

        // 添加图标和图标文字之间的空格
        for (int i = 0; i < spaceAfterIcon; i++) {
            ssb.append(" ");
        }

        // 添加图标文字并设置颜色
        int iconTextStart = ssb.length();
        ssb.append(iconText);
        int iconTextEnd = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(iconTextColor), iconTextStart, iconTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加图标文字和信息文本之间的空格
        for (int i = 0; i < spaceAfterIconText; i++) {
            ssb.append(" ");
        }

        // 添加信息文本并设置颜色
        String[] segments = infoText.split("\n");
        // Follows the same split, indent and per-segment colour rules as the Drawable overload.
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                // 使用空格进行缩进
                ssb.append("  ");
            }
            int start = ssb.length();
            ssb.append(segments[i]);
            int end = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(infoTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i < segments.length - 1) {
                ssb.append("\n");
            }
        }

        setText(ssb);
    }

    // 设置带图标和文本的TextView（自定义图标大小）
    public void setTextWithIconAndText(int iconResId, int iconSize, String iconText, String infoText,
                                       int iconTextColor, int infoTextColor,
                                       int spaceAfterIcon, int spaceAfterIconText) {
        // Matches the previous overload except that the icon's edge length comes from iconSize
        // instead of a fixed 20dp.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // 添加图标
        SpannableString iconSpan = new SpannableString("  ");
        Drawable drawable = getResources().getDrawable(iconResId);
        if (drawable != null) {
            // 传入的尺寸按dp换算为像素
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize, getResources().getDisplayMetrics());
            // iconSize is in dp, e.g. 16 at density 3.0 gives a 48px square.
            drawable.setBounds(0, 0, size, size);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            iconSpan.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append(iconSpan);

        // 添加图标和图标文字之间的空格
        for (int i = 0; i < spaceAfterIcon; i++) {
            ssb.append(" ");
        }

        // 添加图标文字并设置颜色
        int iconTextStart = ssb.length();
        ssb.append(iconText);
        int iconTextEnd = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(iconTextColor), iconTextStart, iconTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加图标文字和信息文本之间的空格
        for (int i = 0; i < spaceAfterIconText; i++) {
            ssb.append(" ");
        }

        // 添加信息文本并设置颜色
        String[] segments = infoText.split("\n");
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                // 使用空格进行缩进
                ssb.append("  ");
            }
            int start = ssb.length();
            ssb.append(segments[i]);
            int end = ssb.length();
            // Each segment gets a new span object, because calling setSpan again with the same
            // object on the same Spannable moves it rather than adding a second range.
            ssb.setSpan(new ForegroundColorSpan(infoTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i < segments.length - 1) {
                ssb.append("\n");
            }
        }

        setText(ssb);
    }
}
