/*
 * Renders a single TextView whose text is built as a spannable: an inline icon, a bold colored
 * title, then body lines in another color, with each line after the first indented by two spaces.
 * VerticalCenterImageSpan draws the icon centered on the text and adjusts the line metrics to fit
 * it. A contentText XML attribute fills the view at inflation, using a fixed icon and title
 * through the short overload, which passes default colors and spacing to the full overload. The
 * icon-size overload differs only in taking the icon size in dp from the caller.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;

public class CustomTextWithImageLayout extends LinearLayout {
    private TextView tvContent;

    public CustomTextWithImageLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextWithImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextWithImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.R4, this, true);

        // tvContent exists only after the layout above has been inflated into this view.
        tvContent = findViewById(R.id.nm);

        // 如果有自定义属性，读取并设置
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.e);
            String contentText = typedArray.getString(R.styleable.e_contentText);

            if (contentText != null) {
                // Runs only when the attribute is set; otherwise the TextView stays as the layout
                // defines it until a setter is called.
                setTextWithIconAndText(R.mipmap.a,
                        "好评",
                        contentText);

            }
            typedArray.recycle();
        }
    }

    /**
     * Text set directly on this TextView is replaced by the next setTextWithIconAndText call.
     */
    public TextView getTextView() {
        return tvContent;
    }

    public void setTextColor(int color) {
        if (tvContent != null) {
            tvContent.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        if (tvContent != null) {
            // TextView treats this size as sp, but the icon keeps its fixed pixel size, so it does
            // not follow text size changes.
            tvContent.setTextSize(size);
        }
    }

    /**
     * Defaults are no spaces before the title, two spaces after it, and fixed title and body
     * colors.
     */
    public void setTextWithIconAndText(int iconResId, String titleText, String mainText) {
        // 使用默认颜色和空格数
        setTextWithIconAndText(iconResId, titleText, mainText,
                Color.parseColor("#FF5331"),  // 默认标题颜色
                Color.parseColor("#222222"),
                0,
                2
        );
    }

    /**
     * Example with leadingSpaces 0, trailingSpaces 2, title AB and a body of x, a newline, then y:
     * the result is the icon slot at 0-2, AB at 2-4 in color and bold, two spaces, x at 6-7, a
     * newline, two indent spaces, then y at 10-11.
     */
    public void setTextWithIconAndText(int iconResId, String titleText, String mainText,
                                       int titleColor, int textColor, int leadingSpaces, int trailingSpaces) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // 添加图标（在首行最前面）
        SpannableString iconSpan = new SpannableString("  ");
        Drawable iconDrawable = getResources().getDrawable(iconResId);
        if (iconDrawable != null) {
            // 设置图标大小（可以根据需要调整）
            int iconSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            // The span reads these bounds to draw and measure the icon, and getSize returns the
            // right edge as the span width; at 3x density, 20 dp becomes 60 px.
            iconDrawable.setBounds(0, 0, iconSize, iconSize);

            ImageSpan iconImageSpan = new VerticalCenterImageSpan(iconDrawable);
            // Only the first of the two placeholder spaces carries the icon; the second remains as
            // a gap before the title.
            iconSpan.setSpan(iconImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.append(iconSpan);

        // 添加前导空格（标题前的空格）
        for (int i = 0; i < leadingSpaces; i++) {
            spannableString.append(" ");
        }

        // 添加标题文本
        int titleStart = spannableString.length();
        spannableString.append(titleText);
        int titleEnd = spannableString.length();

        // 为标题应用颜色
        ForegroundColorSpan titleColorSpan = new ForegroundColorSpan(titleColor);
        // EXCLUSIVE_EXCLUSIVE stops text appended later from taking on the title's color and bold
        // style.
        spannableString.setSpan(titleColorSpan, titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 为标题应用粗体
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加标题后的空格
        for (int i = 0; i < trailingSpaces; i++) {
            spannableString.append(" ");
        }

        // 添加正文（按换行拆分）
        String[] mainTextLines = mainText != null && !mainText.isEmpty() ?
                mainText.split("\n") : new String[0];

        // String.split drops trailing empty strings, so trailing newlines in the body add no empty
        // lines; a null or empty body adds no lines at all.
        for (int i = 0; i < mainTextLines.length; i++) {
            // 除第一行外，每行前添加两个空格
            if (i > 0) {
                spannableString.append("  ");
            }

            int lineStart = spannableString.length();
            spannableString.append(mainTextLines[i]);
            int lineEnd = spannableString.length();

            // 为这一行文本应用颜色
            ForegroundColorSpan lineColorSpan = new ForegroundColorSpan(textColor);
            spannableString.setSpan(lineColorSpan, lineStart, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 如果不是最后一行，添加换行符
            if (i < mainTextLines.length - 1) {
                // No newline is added after the last line, so the text ends without a blank line.
                spannableString.append("\n");
            }
        }

        // 设置到TextView
        tvContent.setText(spannableString);
    }

    /**
     * Same as the shorter overload, but the icon size in dp comes from the caller; leadingSpaces
     * are inserted between icon and title.
     */
    public void setTextWithIconAndText(int iconResId, int iconSize, String titleText, String mainText,
                                       int titleColor, int textColor, int leadingSpaces, int trailingSpaces) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // 添加图标（在首行最前面）
        SpannableString iconSpan = new SpannableString("  ");
        Drawable iconDrawable = getResources().getDrawable(iconResId);
        if (iconDrawable != null) {
            // 设置图标大小（可以根据需要调整）
            iconSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, iconSize, getResources().getDisplayMetrics());
            // The iconSize parameter is reused to hold the pixel value; for example, 24 dp at 2x
            // density becomes 48 px.
            iconDrawable.setBounds(0, 0, iconSize, iconSize);

            ImageSpan iconImageSpan = new VerticalCenterImageSpan(iconDrawable);
            iconSpan.setSpan(iconImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.append(iconSpan);

        // 添加前导空格（标题前的空格）
        for (int i = 0; i < leadingSpaces; i++) {
            spannableString.append(" ");
        }

        // 添加标题文本
        int titleStart = spannableString.length();
        spannableString.append(titleText);
        int titleEnd = spannableString.length();

        // 为标题应用颜色
        ForegroundColorSpan titleColorSpan = new ForegroundColorSpan(titleColor);
        spannableString.setSpan(titleColorSpan, titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 为标题应用粗体
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, titleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加标题后的空格
        for (int i = 0; i < trailingSpaces; i++) {
            spannableString.append(" ");
        }

        // 添加正文（按换行拆分）
        String[] mainTextLines = mainText != null && !mainText.isEmpty() ?
                mainText.split("\n") : new String[0];

        for (int i = 0; i < mainTextLines.length; i++) {
            // 除第一行外，每行前添加两个空格
            if (i > 0) {
                spannableString.append("  ");
            }

            int lineStart = spannableString.length();
            spannableString.append(mainTextLines[i]);
            int lineEnd = spannableString.length();

            // 为这一行文本应用颜色
            ForegroundColorSpan lineColorSpan = new ForegroundColorSpan(textColor);
            spannableString.setSpan(lineColorSpan, lineStart, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 如果不是最后一行，添加换行符
            if (i < mainTextLines.length - 1) {
                spannableString.append("\n");
            }
        }

        // 设置到TextView
        tvContent.setText(spannableString);
    }
    // 自定义ImageSpan，实现图标与文字居中对齐
    public class VerticalCenterImageSpan extends ImageSpan {
        /**
         * The drawable's bounds must already be set, because draw and getSize both read them.
         */
        public VerticalCenterImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            // y is the baseline, so y + (ascent + descent) / 2 is the text's vertical middle, and
            // subtracting half the icon height centers the icon there; with y 100, ascent -40 and
            // descent 10 the middle is 85, so a 60 px icon is drawn starting at 55.
            Drawable drawable = getDrawable();
            Paint.FontMetrics fm = paint.getFontMetrics();

            // 计算使图标与文字居中的位置
            float transY = (int) ((fm.descent + y + y + fm.ascent) / 2 -
                    drawable.getBounds().bottom / 2);

            // save and restore keep the translation from affecting later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();

            // fm may be null when only the width is requested; when it is passed, the line metrics
            // are overwritten to fit the icon.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                // The line's extent becomes the icon height, shifted up by a quarter of the font
                // height: a 60 px icon and a 56 px font give top -44 and bottom 16.
                int top = -drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 - fontHeight / 4;

                fm.ascent = top;
                fm.top = top;
                fm.bottom = bottom;
                fm.descent = bottom;
            }
            // The width equals the right bound because the bounds start at 0.
            return rect.right;
        }
    }
}
