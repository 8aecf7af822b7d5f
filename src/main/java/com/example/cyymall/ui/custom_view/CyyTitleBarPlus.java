/*
 * Builds a title bar by inflating a fixed layout with a left icon, left, center and right text
 * views and a divider, then styles those children from XML attributes and from chainable setters.
 * Construction runs in a fixed order: inflate and look up the children, read attributes into
 * fields (setting texts and the left icon directly), then push the fields onto the views in
 * applyAttributes. The fields keep sizes in pixels, and a color of 0 counts as not set. The
 * background, corner, divider, icon and elevation setters write those same fields, so a later
 * call, such as setCornerRadiusDp reading bgColor, sees the latest value.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cyymall.R;

import app.common.ColorUtils;
import androidx.core.content.ContextCompat;

public class CyyTitleBarPlus extends RelativeLayout {
    /**
     * Clicks reach this listener through the wrapper attached in initView, so it can be assigned
     * or replaced at any time after construction.
     */
    private View.OnClickListener rightTextClickListener;
    private View.OnClickListener leftIconClickListener;
    private View.OnClickListener rightIcon1ClickListener;
    private View.OnClickListener rightIcon2ClickListener;
    private View.OnClickListener rightIcon3ClickListener;
    private ImageView leftIconView;
    private CyyTextView leftTextView;
    private CyyTextView centerTextView;
    private CyyTextView rightTextView;
    private View dividerView;
    /**
     * Pixel defaults, used only when no attribute overrides them; applyAttributes divides them by
     * scaledDensity to get sp.
     */
    private float leftTextSize = 27.5f;
    private float centerTextSize = 49.5f;
    private float rightTextSize = 27.5f;
    private int leftTextColor;
    private int centerTextColor;
    private int rightTextColor;
    private boolean leftTextBold = false;
    private boolean centerTextBold = true;
    private boolean rightTextBold = false;
    private float titleBarIconSize = 83f;
    /**
     * Colors of 0 mean unset; applyAttributes skips the matching call, so an explicit fully
     * transparent color has the same effect as leaving the attribute out.
     */
    private int iconTint = 0;
    private boolean showDivider = false;
    private int dividerColor = 0;
    private float dividerHeight = 0.5f;
    private float elevation = 0f;
    private float cornerRadius = 0f;
    private int bgColor = 0;

    public CyyTitleBarPlus(Context context) {
        this(context, null);
    }

    public CyyTitleBarPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: the views must exist before initAttributes calls setText on them, and
     * applyAttributes must run last so it sees the values read from XML. With no attrs, bgColor
     * stays 0 and cornerRadius 0, so no background is set here.
     */
    public CyyTitleBarPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

        if (attrs != null) {
            initAttributes(context, attrs);
        }

        applyAttributes();
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children direct children of this
        // RelativeLayout, which is why the divider's params are cast to RelativeLayout params
        // later.
        LayoutInflater.from(context).inflate(R.layout.layout_cyy_title_bar_plus, this, true);
        leftTextView = findViewById(R.id.tv_left);
        centerTextView = findViewById(R.id.tv_center);
        rightTextView = findViewById(R.id.tv_right);
        leftIconView = findViewById(R.id.iv_left);
        dividerView = findViewById(R.id.divider);

        // 设置点击事件
        leftIconView.setOnClickListener(v -> {
            if (leftIconClickListener != null) {
                leftIconClickListener.onClick(v);
            }
        });

        rightTextView.setOnClickListener(v -> {
            if (rightTextClickListener != null) {
                rightTextClickListener.onClick(v);
            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Reads the CyyTitleBar styleable; the TypedArray is recycled in the finally block even if
        // a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CyyTitleBar);
        try {
            // 文本内容
            String leftText = a.getString(R.styleable.CyyTitleBar_cyy_left_text);
            String centerText = a.getString(R.styleable.CyyTitleBar_cyy_center_text);
            String rightText = a.getString(R.styleable.CyyTitleBar_cyy_right_text);

            if (leftText != null) {
                leftTextView.setText(leftText);
            }
            if (centerText != null) {
                centerTextView.setText(centerText);
            }
            // Only the right text is made visible when given; the left and center views keep the
            // visibility set by the layout.
            if (rightText != null) {
                rightTextView.setOriginalText(rightText);
                rightTextView.setVisibility(VISIBLE);
            }

            // 左侧图标
            Drawable leftIcon = a.getDrawable(R.styleable.CyyTitleBar_cyy_left_icon);
            if (leftIcon != null) {
                leftIconView.setImageDrawable(leftIcon);
            }

            // 属性覆盖
            leftTextSize = a.getDimension(R.styleable.CyyTitleBar_cyy_left_text_size, leftTextSize);
            centerTextSize = a.getDimension(R.styleable.CyyTitleBar_cyy_center_text_size, centerTextSize);
            rightTextSize = a.getDimension(R.styleable.CyyTitleBar_cyy_right_text_size, rightTextSize);

            leftTextColor = a.getColor(R.styleable.CyyTitleBar_cyy_left_text_color, leftTextColor);
            centerTextColor = a.getColor(R.styleable.CyyTitleBar_cyy_center_text_color, centerTextColor);
            rightTextColor = a.getColor(R.styleable.CyyTitleBar_cyy_right_text_color, rightTextColor);

            leftTextBold = a.getBoolean(R.styleable.CyyTitleBar_cyy_left_text_bold, leftTextBold);
            centerTextBold = a.getBoolean(R.styleable.CyyTitleBar_cyy_center_text_bold, centerTextBold);
            rightTextBold = a.getBoolean(R.styleable.CyyTitleBar_cyy_right_text_bold, rightTextBold);

            titleBarIconSize = a.getDimension(R.styleable.CyyTitleBar_cyy_icon_size, titleBarIconSize);
            iconTint = a.getColor(R.styleable.CyyTitleBar_cyy_icon_tint, iconTint);

            showDivider = a.getBoolean(R.styleable.CyyTitleBar_cyy_show_divider, showDivider);
            dividerColor = a.getColor(R.styleable.CyyTitleBar_cyy_divider_color, dividerColor);
            dividerHeight = a.getDimension(R.styleable.CyyTitleBar_cyy_divider_height, dividerHeight);

            elevation = a.getDimension(R.styleable.CyyTitleBar_cyy_title_bar_elevation, elevation);
            cornerRadius = a.getDimension(R.styleable.CyyTitleBar_cyy_corner_radius, cornerRadius);
            // Unlike the other reads, the fallback here is a color resource rather than the field,
            // so when attrs are present bgColor is usually nonzero and applyAttributes sets a
            // background.
            bgColor = a.getColor(R.styleable.CyyTitleBar_cyy_title_bar_bg_color, ColorUtils.getColor(R.color.title_bar_bg));
        } finally {
            a.recycle();
        }
    }

    /**
     * Applies the stored fields to the child views; called once from the constructor.
     */
    private void applyAttributes() {
        // 文字尺寸
        leftTextView.setTextSize(leftTextSize / getResources().getDisplayMetrics().scaledDensity);
        centerTextView.setTextSize(centerTextSize / getResources().getDisplayMetrics().scaledDensity);
        rightTextView.setTextSize(rightTextSize / getResources().getDisplayMetrics().scaledDensity);

        // 颜色
        if (leftTextColor != 0) {
            leftTextView.setTextColor(leftTextColor);
        }
        if (centerTextColor != 0) {
            centerTextView.setTextColor(centerTextColor);
        }
        if (rightTextColor != 0) {
            rightTextView.setTextColor(rightTextColor);
        }

        // 粗体
        if (leftTextBold) {
            leftTextView.setTypeface(leftTextView.getTypeface(), Typeface.BOLD);
        }
        if (centerTextBold) {
            centerTextView.setTypeface(centerTextView.getTypeface(), Typeface.BOLD);
        }
        if (rightTextBold) {
            rightTextView.setTypeface(rightTextView.getTypeface(), Typeface.BOLD);
        }

        // 左侧图标尺寸和着色
        setIconSizeAndTint(leftIconView);

        // 分割线
        if (showDivider) {
            dividerView.setVisibility(VISIBLE);
            if (dividerColor != 0) {
                dividerView.setBackgroundColor(dividerColor);
            }
            LayoutParams params = (LayoutParams) dividerView.getLayoutParams();
            // The int cast truncates. 0.75dp at density 2 gives 1.5 px, which becomes 1 px, and
            // any height under 1 px, such as the 0.5 px default, is drawn as 1 px.
            params.height = Math.max(1, (int) dividerHeight);
            dividerView.setLayoutParams(params);
        } else {
            dividerView.setVisibility(GONE);
        }

        // 阴影高度
        if (elevation > 0) {
            setElevation(elevation);
        }

        // 圆角和背景色
        if (cornerRadius > 0 || bgColor != 0) {
            GradientDrawable drawable = new GradientDrawable();
            if (cornerRadius > 0) {
                drawable.setCornerRadius(cornerRadius);
            }
            drawable.setColor(bgColor == 0 ? Color.WHITE : bgColor);
            setBackground(drawable);
        }
    }

    /**
     * The cast requires the icon's parent in the layout to be a LinearLayout, otherwise it throws
     * ClassCastException. The size is truncated to whole pixels, so 83.9 px becomes 83.
     */
    private void setIconSizeAndTint(ImageView icon) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
        params.width = (int) titleBarIconSize;
        params.height = (int) titleBarIconSize;
        icon.setLayoutParams(params);

        // A tint of 0 leaves any existing color filter on the icon.
        if (iconTint != 0) {
            icon.setColorFilter(iconTint);
        }
    }

    // Getter 方法
    public TextView getCenterTextView() {
        return centerTextView;
    }

    public ImageView getLeftIconView() {
        return leftIconView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    /**
     * Returns the CyyTextView type so callers can reach its own methods, unlike the other getters,
     * which return plain TextView.
     */
    public CyyTextView getRightTextView() {
        return rightTextView;
    }

    // Setter 方法 - 返回当前对象支持链式调用
    public CyyTitleBarPlus setBgColor(int bgColor) {
        this.bgColor = bgColor;
        if (cornerRadius > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(bgColor);
            setBackground(drawable);
        } else {
            setBackgroundColor(bgColor);
        }
        return this;
    }

    public CyyTitleBarPlus setBgColorRes(int colorRes) {
        return setBgColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public CyyTitleBarPlus setCenterText(String text) {
        centerTextView.setText(text);
        return this;
    }

    public CyyTitleBarPlus setCenterTextBold(boolean bold) {
        // Creating a NORMAL variant of the current typeface drops the bold style.
        centerTextView.setTypeface(Typeface.create(centerTextView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public CyyTitleBarPlus setCenterTextColor(int color) {
        centerTextView.setTextColor(color);
        return this;
    }

    public CyyTitleBarPlus setCenterTextColorRes(int colorRes) {
        centerTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * TextView.setTextSize(float) uses sp, so the argument is not converted the way the
     * constructor converts pixel dimensions.
     */
    public CyyTitleBarPlus setCenterTextSizeSp(float size) {
        centerTextView.setTextSize(size);
        return this;
    }

    /**
     * Converts dp to pixels before storing, e.g. 8 dp at density 3 gives a 24 px radius, and
     * always replaces the background, keeping bgColor or white when it is 0.
     */
    public CyyTitleBarPlus setCornerRadiusDp(float dp) {
        this.cornerRadius = dp * getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(this.cornerRadius);
        drawable.setColor(bgColor == 0 ? Color.WHITE : bgColor);
        setBackground(drawable);
        return this;
    }

    public CyyTitleBarPlus setDividerColor(int color) {
        this.dividerColor = color;
        dividerView.setBackgroundColor(color);
        return this;
    }

    public CyyTitleBarPlus setDividerColorRes(int colorRes) {
        return setDividerColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Here only the cast applies, with no minimum: 0.3 dp at density 2 gives 0.6 px and a height
     * of 0. Visibility is not changed; that is controlled by setShowDivider.
     */
    public CyyTitleBarPlus setDividerHeightDp(float dp) {
        this.dividerHeight = dp * getResources().getDisplayMetrics().density;
        LayoutParams params = (LayoutParams) dividerView.getLayoutParams();
        params.height = (int) dividerHeight;
        dividerView.setLayoutParams(params);
        return this;
    }

    /**
     * Converts dp to pixels, e.g. 4 dp at density 2.5 gives an elevation of 10 px.
     */
    public CyyTitleBarPlus setElevationDp(float dp) {
        this.elevation = dp * getResources().getDisplayMetrics().density;
        setElevation(elevation);
        return this;
    }

    /**
     * Stores pixels, e.g. 24 dp at density 3 gives 72 px, then reapplies size and the stored tint
     * through the shared helper.
     */
    public CyyTitleBarPlus setIconSizeDp(float dp) {
        this.titleBarIconSize = dp * getResources().getDisplayMetrics().density;
        setIconSizeAndTint(leftIconView);
        return this;
    }

    public CyyTitleBarPlus setIconTint(int color) {
        this.iconTint = color;
        // Unlike setIconSizeAndTint, this applies the filter even when the color is 0.
        leftIconView.setColorFilter(color);
        return this;
    }

    public CyyTitleBarPlus setIconTintRes(int colorRes) {
        return setIconTint(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * A resource id of 0 hides the icon; any other id shows it.
     */
    public CyyTitleBarPlus setLeftIcon(int icon) {
        leftIconView.setImageResource(icon);
        leftIconView.setVisibility(icon != 0 ? VISIBLE : GONE);
        return this;
    }

    public CyyTitleBarPlus setLeftIconClickListener(View.OnClickListener listener) {
        this.leftIconClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setLeftIconDrawable(Drawable icon) {
        leftIconView.setImageDrawable(icon);
        leftIconView.setVisibility(icon != null ? VISIBLE : GONE);
        return this;
    }

    /**
     * A null or empty string hides the left text view, so the layout does not keep space for an
     * empty label.
     */
    public CyyTitleBarPlus setLeftText(String text) {
        leftTextView.setText(text);
        leftTextView.setVisibility(text != null && !text.isEmpty() ? VISIBLE : GONE);
        return this;
    }

    public CyyTitleBarPlus setLeftTextBold(boolean bold) {
        leftTextView.setTypeface(Typeface.create(leftTextView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public CyyTitleBarPlus setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public CyyTitleBarPlus setLeftTextColorRes(int colorRes) {
        leftTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CyyTitleBarPlus setLeftTextSizeSp(float size) {
        leftTextView.setTextSize(size);
        return this;
    }

    public CyyTitleBarPlus setRightIcon1ClickListener(View.OnClickListener listener) {
        this.rightIcon1ClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setRightIcon2ClickListener(View.OnClickListener listener) {
        this.rightIcon2ClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setRightIcon3ClickListener(View.OnClickListener listener) {
        this.rightIcon3ClickListener = listener;
        return this;
    }

    /**
     * Passes the text through setOriginalText as initAttributes does, and hides the view for null
     * or empty text.
     */
    public CyyTitleBarPlus setRightText(String text) {
        rightTextView.setOriginalText(text);
        rightTextView.setVisibility(text != null && !text.isEmpty() ? VISIBLE : GONE);
        return this;
    }

    public CyyTitleBarPlus setRightTextBold(boolean bold) {
        rightTextView.setTypeface(Typeface.create(rightTextView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public CyyTitleBarPlus setRightTextClickListener(View.OnClickListener listener) {
        this.rightTextClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setRightTextColor(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    public CyyTitleBarPlus setRightTextColorRes(int colorRes) {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CyyTitleBarPlus setRightTextSizeSp(float size) {
        rightTextView.setTextSize(size);
        return this;
    }

    /**
     * Only toggles visibility; the divider's color and height stay as last set by the attributes
     * or the other divider setters.
     */
    public CyyTitleBarPlus setShowDivider(boolean show) {
        this.showDivider = show;
        dividerView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }
}
