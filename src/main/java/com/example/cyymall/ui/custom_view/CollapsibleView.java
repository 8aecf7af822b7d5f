/*
 * Shows a label and an arrow icon that switch between a collapsed state and an expanded state when
 * a child of the inflated layout is tapped. The state and both labels can come from XML attributes
 * or from setters. setExpanded is the single path that changes the state, refreshes both views and
 * notifies the listener.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.cyymall.R;

public class CollapsibleView extends LinearLayout {

    private TextView tvText;
    private ImageView ivArrow;
    private boolean isExpanded = false;
    private String collapsedText = "展开";
    private String expandedText = "收起";

    public CollapsibleView(Context context) {
        super(context);
        init(null);
    }
    public CollapsibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public CollapsibleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    private void init(@Nullable AttributeSet attrs) {
        // 加载自定义属性
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.a);
            // getString returns null for an attribute that is not set, and the checks below turn
            // that back into the default labels.
            collapsedText = a.getString(R.styleable.a_collapsedText);
            expandedText = a.getString(R.styleable.a_expandedText);
            isExpanded = a.getBoolean(R.styleable.a_isExpanded, false);
            a.recycle();
        }

        // 确保文本不为 null
        if (collapsedText == null) {
            collapsedText = "展开";
        }
        if (expandedText == null) {
            expandedText = "收起";
        }

        // Inflation must come before the findViewById calls, and updateViewState needs both views
        // found, so this order is fixed.
        LayoutInflater.from(getContext()).inflate(R.layout.F5, this);


        tvText = findViewById(R.id.mm);
        ivArrow = findViewById(R.id.W4);
        updateViewState();
        setClickable(true);
        setFocusable(true);
        View info=this.findViewById(R.id.Za);
        // Only taps on this child toggle the state; the layout itself has no click listener.
        info.setOnClickListener(view -> toggleState());
    }
    private void updateViewState() {
        tvText.setText(isExpanded ? expandedText : collapsedText);
        ivArrow.setImageResource(isExpanded ? R.mipmap.y : R.mipmap.x);
    }
    public boolean isExpanded() {
        return isExpanded;
    }
    /**
     * Changes only the label, and shows it only while collapsed; the arrow is not affected.
     */
    public void setCollapsedText(String text) {
        collapsedText = text;
        if (!isExpanded) {
            tvText.setText(text);
        }
    }
    public void setExpanded(boolean expanded) {
        // Setting the current value again does nothing, so the listener fires only on an actual
        // change.
        if (isExpanded != expanded) {
            isExpanded = expanded;
            updateViewState();
            if (listener != null) {
                listener.onStateChanged(isExpanded);
            }
        }
    }
    public void setExpandedText(String text) {
        expandedText = text;
        if (isExpanded) {
            tvText.setText(text);
        }
    }
    private OnStateChangeListener listener;
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }
    public interface OnStateChangeListener {
        void onStateChanged(boolean newState);
    }
    public void toggleState() {
        setExpanded(!isExpanded);
    }
}
