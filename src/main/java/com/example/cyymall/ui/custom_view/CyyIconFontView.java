package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.cyymall.R;

import app.common.NumberParser;

public class CyyIconFontView extends AppCompatTextView {
    /**
     * One shared instance: loaded from assets on the first construction and reused by every view
     * after that.
     */
    private static Typeface iconfontTypeface;

    public CyyIconFontView(Context context) {
        this(context, null);
    }

    public CyyIconFontView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyyIconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Tải Typeface chỉ một lần và dùng chung
        if (iconfontTypeface == null) {
            iconfontTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
        }
        setTypeface(iconfontTypeface);

        // Xử lý các thuộc tính tùy chỉnh
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.i);

            // Lấy giá trị icon và thiết lập kích thước, màu sắc
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.i_iconSize, getTextSize()));
            setTextColor(ta.getColor(R.styleable.i_iconColor, getCurrentTextColor()));
            String iconUnicode = ta.getString(R.styleable.i_iconUnicode);
            // Without the attribute the existing text is kept.
            if (iconUnicode != null) {
                setText(iconUnicode);
            }
            ta.recycle();
        }
    }

    // Phương thức này có thể được sử dụng từ mã Java để hiển thị icon
    public void setIconHex(String unicodeHex) {
        try {
            // Chuyển chuỗi Hex sang mã điểm Unicode (int)
            int codePoint = NumberParser.parseIntRadixOrDefault(unicodeHex, 16, 0);
            // Chuyển mã điểm Unicode sang ký tự String
            String unicodeChar = new String(Character.toChars(codePoint));
            setText(unicodeChar);
        } catch (NumberFormatException e) {
            e.printStackTrace(); // Xử lý lỗi chuyển đổi
        }
    }

    /**
     * The string is shown as given, with no hex parsing.
     */
    public void setIconUnicode(String unicodeString) {
        setText(unicodeString);
    }
}
