/*
 * A title bar that inflates a fixed layout into itself and shows a left icon or left text, a
 * center title, and either right text or up to three right icons. Values come from XML attributes
 * at construction or from chained setters, but the setters only store fields. build() is what
 * applies visibility, content, click listeners and background, and init calls it once. Any change
 * made after construction therefore appears only after another build() call.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cyymall.R;

public class CyyTitleBar extends RelativeLayout  {

    private Context context;
    private View rootView;

    private ImageView leftIconView;
    private TextView leftTextView;
    private TextView centerTextView;
    /**
     * Because this is a CyyTextView, the right text can hold "{icon:...}" markers or "&#x...;"
     * entities.
     */
    private CyyTextView rightTextView;
    private ImageView rightIcon1View;
    private ImageView rightIcon2View;
    private ImageView rightIcon3View;


    private String leftText;
    private int leftIcon;

    private String centerText;

    private String rightText;
    private int rightIcon1;
    private int rightIcon2;
    private int rightIcon3;
    /**
     * leftTextSize, rightTextColor, centerTextColor and bgColor have no XML attribute and come
     * only from setters; build() treats 0 as unset.
     */
    private int leftTextSize;
    private int rightTextColor;
    private int centerTextColor;
    private int bgColor;

    public CyyTitleBar(Context context) {
        this(context, null);
    }

    public CyyTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CyyTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // View.inflate with this bar as root attaches the layout and returns that root, so
        // rootView is the bar itself.
        rootView = View.inflate(context, R.layout.layout_cyy_title_bar, this);
        leftIconView = rootView.findViewById(R.id.left_icon);
        leftTextView = rootView.findViewById(R.id.left_text);
        centerTextView = rootView.findViewById(R.id.center_text);
        rightTextView = rootView.findViewById(R.id.right_text);
        rightIcon1View = rootView.findViewById(R.id.right_icon1);
        rightIcon2View = rootView.findViewById(R.id.right_icon2);
        rightIcon3View = rootView.findViewById(R.id.right_icon3);
        // With null attrs from the code-only constructor, the strings read null and the ids 0, so
        // build() hides every child.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ActCyyTitleBar);
        leftText = typeArray.getString(R.styleable.ActCyyTitleBar_leftText);
        leftIcon = typeArray.getResourceId(R.styleable.ActCyyTitleBar_leftIcon, 0);
        centerText = typeArray.getString(R.styleable.ActCyyTitleBar_centerText);
        rightText = typeArray.getString(R.styleable.ActCyyTitleBar_rightText);
        rightIcon1 = typeArray.getResourceId(R.styleable.ActCyyTitleBar_rightIcon1, 0);
        rightIcon2 = typeArray.getResourceId(R.styleable.ActCyyTitleBar_rightIcon2, 0);
        rightIcon3 = typeArray.getResourceId(R.styleable.ActCyyTitleBar_rightIcon3, 0);
        typeArray.recycle();
        // The listeners are still null at this point, so clicks work only after setting them and
        // calling build() again.
        build();
    }

    public void build() {
        //设置leftIcon
        if (leftIcon != 0) {
            leftIconView.setVisibility(View.VISIBLE);
            leftIconView.setImageResource(leftIcon);
            // A listener is attached only when non-null; build() never removes one attached by an
            // earlier call.
            if (backListener != null) {
                leftIconView.setOnClickListener(backListener);
            }
        } else {
            leftIconView.setVisibility(View.GONE);
        }
        //设置leftText
        if (!TextUtils.isEmpty(leftText) && leftIcon == 0) {
            // Left text shows only when there is no left icon; the size is in sp, since it goes
            // through TextView.setTextSize.
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftText);
            if (leftTextSize != 0) {
                leftTextView.setTextSize(leftTextSize);
            }
            if (backListener != null) {
                leftTextView.setOnClickListener(backListener);
            }
        } else {
            leftTextView.setVisibility(View.GONE);
        }
        //设置centerText
        if (!TextUtils.isEmpty(centerText)) {
            centerTextView.setVisibility(View.VISIBLE);
            centerTextView.setText(centerText);
            // 0 keeps the layout's color, so a color value of 0 cannot be applied through this
            // field.
            if (centerTextColor != 0) {
                centerTextView.setTextColor(centerTextColor);
            }
        } else {
            centerTextView.setVisibility(View.GONE);
        }
        // 设置rightText
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setVisibility(View.VISIBLE);
            // This passes through CyyTextView.setText, so markers and entities in rightText are
            // converted.
            rightTextView.setText(rightText);
            if (rightTextColor != 0) {
                rightTextView.setTextColor(rightTextColor);
            }
            if (rightListener != null) {
                rightTextView.setOnClickListener(rightListener);
            }
        } else {
            rightTextView.setVisibility(View.GONE);
        }
        if (rightIcon1 != 0 && TextUtils.isEmpty(rightText)) {
            // Any right text hides all three right icons; icon 1 shares rightListener with the
            // right text.
            rightIcon1View.setVisibility(View.VISIBLE);
            rightIcon1View.setImageResource(rightIcon1);
            if (rightListener != null) {
                rightIcon1View.setOnClickListener(rightListener);
            }
        } else {
            rightIcon1View.setVisibility(View.GONE);
        }

        if (rightIcon2 != 0 && TextUtils.isEmpty(rightText)) {
            rightIcon2View.setVisibility(View.VISIBLE);
            rightIcon2View.setImageResource(rightIcon2);
            if (right2Listener != null) {
                rightIcon2View.setOnClickListener(right2Listener);
            }
        } else {
            rightIcon2View.setVisibility(View.GONE);
        }

        if (rightIcon3 != 0 && TextUtils.isEmpty(rightText)) {
            rightIcon3View.setVisibility(View.VISIBLE);
            rightIcon3View.setImageResource(rightIcon3);
            if (right3Listener != null) {
                rightIcon3View.setOnClickListener(right3Listener);
            }
        } else {
            rightIcon3View.setVisibility(View.GONE);
        }

        if (bgColor != 0) {
            // Only a non-zero color is applied, so setting bgColor back to 0 leaves the last color
            // in place.
            rootView.setBackgroundColor(bgColor);
        }
    }

    public OnClickListener getBackListener() {
        return backListener;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getCenterText() {
        return centerText;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public String getLeftText() {
        return leftText;
    }

    public int getLeftTextSize() {
        return leftTextSize;
    }

    public OnClickListener getRight2Listener() {
        return right2Listener;
    }

    public OnClickListener getRight3Listener() {
        return right3Listener;
    }

    public int getRightIcon1() {
        return rightIcon1;
    }

    public int getRightIcon2() {
        return rightIcon2;
    }

    public int getRightIcon3() {
        return rightIcon3;
    }

    public OnClickListener getRightListener() {
        return rightListener;
    }

    public String getRightText() {
        return rightText;
    }

    public CyyTextView getRightTextView() {
        return rightTextView;
    }

    /**
     * This and the other chained setters return this and leave the views untouched until build().
     */
    public CyyTitleBar setBackListener(OnClickListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public CyyTitleBar setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public CyyTitleBar setCenterText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    public CyyTitleBar setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        return this;
    }

    public CyyTitleBar setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
        return this;
    }

    public CyyTitleBar setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CyyTitleBar setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        return this;
    }

    public CyyTitleBar setRight2Listener(OnClickListener right2Listener) {
        this.right2Listener = right2Listener;
        return this;
    }

    public CyyTitleBar setRight3Listener(OnClickListener right3Listener) {
        this.right3Listener = right3Listener;
        return this;
    }

    public CyyTitleBar setRightIcon1(int rightIcon1) {
        this.rightIcon1 = rightIcon1;
        return this;
    }

    public CyyTitleBar setRightIcon2(int rightIcon2) {
        this.rightIcon2 = rightIcon2;
        return this;
    }

    public CyyTitleBar setRightIcon3(int rightIcon3) {
        this.rightIcon3 = rightIcon3;
        return this;
    }

    public CyyTitleBar setRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public CyyTitleBar setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * Unlike the other setters, this one returns void and cannot be chained; the value takes
     * effect on the next build().
     */
    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }
    /**
     * Each listener stays null until its setter runs, and build() skips a null listener.
     */
    private OnClickListener backListener;
    private OnClickListener rightListener;
    private OnClickListener right2Listener;
    private OnClickListener right3Listener;

}
