/*
 * Shows text that folds to a set number of lines and unfolds on a tap. setText stores the full
 * text in mOriginalText, and updateText rebuilds what is shown from that copy for the current
 * mExpanded state. When expanded, it shows the whole text plus a collapse label or icon. When
 * collapsed, it cuts the text at the end of the last allowed line of the current layout and
 * appends an ellipsis plus an expand label or icon. Each label or icon carries a ClickableSpan
 * that flips mExpanded and calls updateText again; without a layout the full text is shown.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.DisplayUtils;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;

import androidx.core.content.ContextCompat;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * State read by updateText; changed only by setExpanded and the span click handlers.
     */
    private boolean mExpanded = false;

    /**
     * Set after the first layout pass and never cleared in this class, so from then on setText
     * always takes its posted path.
     */
    private boolean mRelayout = false;

    /**
     * Number of lines kept when collapsed, from the maxCollapsedLines attribute, default 3.
     */
    private int mMaxCollapsedLines;
    private int mExpandIconResId;
    private int mCollapseIconResId;
    private String mExpandText = "展开";
    private String mCollapseText = "收起";
    private boolean mUseTextButton = false;
    private int mTextButtonColor;
    /**
     * Full text from the last setText; updateText always builds from this rather than from the
     * text on screen, so appended labels never pile up.
     */
    private CharSequence mOriginalText;
    private static final String ELLIPSIS = "...";
    /**
     * Two spaces appended in icon mode; the image and click spans cover only the last one, so the
     * first space separates the icon from the text.
     */
    private static final String PLACEHOLDER = "  ";
    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        mMaxCollapsedLines = attributes.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3);
        mExpandIconResId = attributes.getResourceId(R.styleable.ExpandableTextView_expandIcon, R.mipmap.ic_expand);
        mCollapseIconResId = attributes.getResourceId(R.styleable.ExpandableTextView_collapseIcon, R.mipmap.ic_collapse);
        mUseTextButton = attributes.getBoolean(R.styleable.ExpandableTextView_useTextButton, false);
        mTextButtonColor = attributes.getColor(R.styleable.ExpandableTextView_textButtonColor,
                ContextCompat.getColor(context, R.color.text_button_color));

        final String expandText = attributes.getString(R.styleable.ExpandableTextView_expandText);
        // A missing or empty attribute keeps the default label.
        if (!TextUtils.isEmpty(expandText)) {
            mExpandText = expandText;
        }

        final String collapseText = attributes.getString(R.styleable.ExpandableTextView_collapseText);
        if (!TextUtils.isEmpty(collapseText)) {
            mCollapseText = collapseText;
        }

        attributes.recycle();

        // LinkMovementMethod lets the ClickableSpans added in updateText receive taps; the
        // transparent highlight hides the pressed-span highlight.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * 判断是否已经打开了
     */
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Records that a layout pass has run, which setText uses to defer its collapse check.
        mRelayout = true;
    }

    public void setCollapseText(String text) {
        // Rebuilds only when expanded, since the collapse label is shown only in that state.
        if (!TextUtils.equals(mCollapseText, text)) {
            mCollapseText = text;
            if (mExpanded) {
                updateText();
            }
        }
    }

    public void setExpandText(String text) {
        if (!TextUtils.equals(mExpandText, text)) {
            mExpandText = text;
            // Rebuilds only when collapsed, since the expand label is shown only in that state.
            if (!mExpanded) {
                updateText();
            }
        }
    }

    /**
     * 设置是否展开
     */
    public void setExpanded(boolean expanded) {
        // Rebuilds even when the state does not change.
        mExpanded = expanded;
        updateText();
    }

    /**
     * Called only from the collapsed text-button tap, after switching to expanded, so it always
     * receives true; icon taps and collapse taps do not call it.
     */
    public onExpandedClickListener onExpandedClickListener;
    public void setOnExpandedClickListener(onExpandedClickListener listener) {
        onExpandedClickListener = listener;
    }

    public interface onExpandedClickListener {
        void onExpandedClick(boolean mExpanded);
    }

    /**
     * 设置文本
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        mOriginalText = text;
        // When a layout has run or there are no lines yet, the raw text is shown first and a
        // posted task collapses it only if it needs more than mMaxCollapsedLines lines.
        if (mRelayout || getLineCount() == 0) {
            super.setText(text, type);
            post(() -> {
                if (getLineCount() > mMaxCollapsedLines) {
                    updateText();
                }
            });
        } else {
            super.setText(text, type);
            // Otherwise the text is rebuilt at once for the current state.
            updateText();
        }
    }

    public void setTextButtonColor(int color) {
        if (mTextButtonColor != color) {
            mTextButtonColor = color;
            // Icon mode does not use this color, so it rebuilds only in text-button mode.
            if (mUseTextButton) {
                updateText();
            }
        }
    }

    public void setUseTextButton(boolean useTextButton) {
        if (mUseTextButton != useTextButton) {
            mUseTextButton = useTextButton;
            updateText();
        }
    }

    private void updateText() {
        if (mExpanded) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(mOriginalText);
            if (mUseTextButton) {
                // The span starts after the space and covers only the label: for the label 收起
                // (length 2) it covers the last two characters.
                ssb.append(" ").append(mCollapseText);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = false;
                        updateText();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(mTextButtonColor);
                    }
                }, ssb.length() - mCollapseText.length(), ssb.length(), 0);
            } else {
                ssb.append(PLACEHOLDER);
                Drawable drawable = ContextCompat.getDrawable(getContext(), mCollapseIconResId);
                if (drawable != null) {
                    drawable.setLevel(10000);
                    drawable.setBounds(
                            0,
                            0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight()
                    );
                    // The image replaces the last placeholder character, with 2dp of padding.
                    ssb.setSpan(new SpannableBuilder.PaddedImageSpan(drawable,
                                    DisplayUtils.dpToPxRounded(2F)),
                            ssb.length() - 1,
                            ssb.length(),
                            0);
                }
                // Added even when the drawable is missing, so the blank placeholder stays
                // tappable.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = false;
                        updateText();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, ssb.length() - 1, ssb.length(), 0);
            }
            // Calls super.setText so the override does not overwrite mOriginalText with the
            // decorated text.
            super.setText(ssb, BufferType.SPANNABLE);
        } else {
            // The collapsed branch needs a non-null layout with at least mMaxCollapsedLines lines,
            // otherwise the full text is shown; offsets come from the text currently laid out.
            final Layout layout = getLayout();
            if (layout == null || layout.getLineCount() < mMaxCollapsedLines) {
                super.setText(mOriginalText, BufferType.NORMAL);
                return;
            }
            // Offset just past the last allowed line; with mMaxCollapsedLines 3 this is
            // getLineEnd(2).
            final int endIndex = layout.getLineEnd(mMaxCollapsedLines - 1);
            // 为省略号和展开按钮留出位置
            final int removeCount = 2 + (mUseTextButton ? mExpandText.length() : 1);
            // If endIndex is smaller than removeCount none of the text is kept.
            int text_div = Math.max(0, endIndex - removeCount);
            // Example: endIndex 60 with the label 展开 gives removeCount 4 and keeps 56 characters,
            // then "...", a space and the label; in icon mode removeCount is 3 and 57 characters
            // are kept. Concatenating with a String yields a plain String, so spans in the
            // original text are not kept when collapsed.
            CharSequence collapsedText = mOriginalText.subSequence(0, text_div) + ELLIPSIS;
            SpannableStringBuilder ssb = new SpannableStringBuilder(collapsedText);
            if (mUseTextButton) {
                ssb.append(" ").append(mExpandText);
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = true;
                        updateText();
                        // The listener is told only after the view has already switched to the
                        // expanded text.
                        if (onExpandedClickListener != null){
                            onExpandedClickListener.onExpandedClick(mExpanded);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(mTextButtonColor);
                    }
                }, ssb.length() - mExpandText.length(), ssb.length(), 0);
            } else {
                ssb.append(PLACEHOLDER);
                Drawable drawable = ContextCompat.getDrawable(getContext(), mExpandIconResId);
                if (drawable != null) {
                    drawable.setBounds(
                            0,
                            0,
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight()
                    );
                    ssb.setSpan(new SpannableBuilder.PaddedImageSpan(drawable,
                                    DisplayUtils.dpToPxRounded(2F)),
                            ssb.length() - 1,
                            ssb.length(),
                            0);
                }
                // As in the expanded branch, the tap target is the last placeholder character,
                // whether or not an icon was drawn.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = true;
                        updateText();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, ssb.length() - 1, ssb.length(), 0);
            }
            // Displays the collapsed text through super.setText, leaving mOriginalText holding the
            // full text for the next expand.
            super.setText(ssb, BufferType.SPANNABLE);
        }

    }

}
