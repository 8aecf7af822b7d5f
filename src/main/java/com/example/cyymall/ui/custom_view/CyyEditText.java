/*
 * EditText whose typeface comes from TypefaceUtil. The type is chosen once from an integer XML
 * attribute at inflation and can be changed later through setFontType. Every constructor ends in
 * init, which resolves the attribute into fontType and then sets the typeface, so the field and
 * the displayed font agree.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

public class CyyEditText extends AppCompatEditText {

    private TypefaceUtil.FontType fontType = TypefaceUtil.FontType.MEDIUM; // Mặc định là MEDIUM

    public CyyEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CyyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CyyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With attrs null, as for a view built in code, the field's initial MEDIUM is applied without
     * reading any attribute.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Lấy thuộc tính kiểu font từ XML
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.B);
            int fontTypeIndex = a.getInt(R.styleable.B_fontType, 0); // Mặc định là MEDIUM

            // Xác định fontType dựa trên giá trị index, giá trị khác giữ nguyên
            switch (fontTypeIndex) {
                case 1:
                    fontType = TypefaceUtil.FontType.REGULAR;
                    break;
                case 2:
                    fontType = TypefaceUtil.FontType.BOLD;
                    break;
                case 0:
                    fontType = TypefaceUtil.FontType.MEDIUM;
                    break;
            }
            // Recycling returns the TypedArray to the framework, so it must come after the last
            // read from it.
            a.recycle();
        }
        // Áp dụng font từ TypefaceUtil
        setTypeface(TypefaceUtil.getTypeface(context, fontType));
    }

    public TypefaceUtil.FontType getFontType() {
        return fontType;
    }

    /**
     * The field is stored before the typeface is applied, so getFontType reports what is on
     * screen.
     */
    public void setFontType(TypefaceUtil.FontType fontType) {
        this.fontType = fontType;
        setTypeface(TypefaceUtil.getTypeface(getContext(), fontType));
    }
}
