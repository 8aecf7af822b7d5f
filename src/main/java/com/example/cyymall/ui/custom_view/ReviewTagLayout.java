/*
 * Shows a flow of selectable text tags. Colors, sizes, spacing and the select mode are read from
 * XML attributes once, in init, with sp and dp defaults. The tag state lives in mTagList as
 * TagItem objects, and the inner adapter builds one styled TextView per item. Every public mutator
 * changes the list and then calls notifyChange. A click either toggles one tag (multi mode) or
 * makes the clicked tag the only selected one (single mode), and then reports it to the
 * OnTagClickListener.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论标签布局
 */
public class ReviewTagLayout extends FlowLayout {

    // 标签文字颜色
    private int mTagTextColor;
    // 标签选中后文字颜色
    private int mTagSelectedTextColor;
    // 标签背景颜色
    private int mTagBackgroundColor;
    // 标签选中后背景颜色
    private int mTagSelectedBackgroundColor;
    // 标签边框颜色
    private int mTagBorderColor;
    // 标签选中后边框颜色
    private int mTagSelectedBorderColor;
    // 标签边框宽度
    private int mTagBorderWidth;
    // 标签圆角半径
    private int mTagCornerRadius;
    // 标签文字大小
    private int mTagTextSize;
    // 标签内边距
    private int mTagHorizontalPadding;
    /**
     * Applied to the top and bottom of each tag; mTagHorizontalPadding is applied to left and
     * right.
     */
    private int mTagVerticalPadding;
    // 标签间距
    private int mTagHorizontalSpacing;
    /**
     * Gap between rows; it is passed with the horizontal gap to setSpacing in init.
     */
    private int mTagVerticalSpacing;

    // 是否多选模式
    private boolean mMultiSelect = false;

    // 点击监听器
    private OnTagClickListener mOnTagClickListener;

    // 标签数据
    private List<TagItem> mTagList = new ArrayList<>();

    // 标签适配器
    private ReviewTagAdapter mTagAdapter;

    /**
     * All three constructors end in the three-argument one, so init runs exactly once per
     * instance.
     */
    public ReviewTagLayout(Context context) {
        this(context, null);
    }

    public ReviewTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReviewTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each attribute falls back to a default. The text size default is 14sp converted to pixels
     * and truncated by the int cast, so a scaled density of 2 gives 28 pixels.
     */
    private void init(Context context, AttributeSet attrs) {
        // 读取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ReviewTagLayout);

        // 标签文字大小
        mTagTextSize = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

        // 标签文字颜色
        mTagTextColor = ta.getColor(
                R.styleable.ReviewTagLayout_tagTextColor,
                Color.parseColor("#666666"));

        // 标签选中后文字颜色
        mTagSelectedTextColor = ta.getColor(
                R.styleable.ReviewTagLayout_tagSelectedTextColor,
                Color.WHITE);

        // 标签背景颜色
        mTagBackgroundColor = ta.getColor(
                R.styleable.ReviewTagLayout_tagBackgroundColor,
                Color.parseColor("#F5F5F5"));

        // 标签选中后背景颜色
        mTagSelectedBackgroundColor = ta.getColor(
                R.styleable.ReviewTagLayout_tagSelectedBackgroundColor,
                Color.parseColor("#FF6B35"));

        // 标签边框颜色
        mTagBorderColor = ta.getColor(
                R.styleable.ReviewTagLayout_tagBorderColor,
                Color.TRANSPARENT);

        // 标签选中后边框颜色
        mTagSelectedBorderColor = ta.getColor(
                R.styleable.ReviewTagLayout_tagSelectedBorderColor,
                Color.parseColor("#FF6B35"));

        // 标签边框宽度
        mTagBorderWidth = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagBorderWidth,
                0);

        // 标签圆角半径
        mTagCornerRadius = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagCornerRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));

        // 标签内边距
        mTagHorizontalPadding = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagHorizontalPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        // Defaults to 6dp, half the horizontal default of 12dp.
        mTagVerticalPadding = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagVerticalPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));

        // 标签间距
        mTagHorizontalSpacing = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagHorizontalSpacing,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

        // Defaults to 8dp, the same as the horizontal spacing.
        mTagVerticalSpacing = ta.getDimensionPixelSize(
                R.styleable.ReviewTagLayout_tagVerticalSpacing,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

        // 是否多选模式
        mMultiSelect = ta.getBoolean(
                R.styleable.ReviewTagLayout_multiSelect,
                false);

        // Every value has already been copied into a field, so the typed array can be released
        // before setSpacing and setAdapter use those fields.
        ta.recycle();

        // 设置间距
        setSpacing(mTagHorizontalSpacing, mTagVerticalSpacing);

        // 创建适配器
        mTagAdapter = new ReviewTagAdapter();

        // 设置适配器
        setAdapter(mTagAdapter);

        // 设置点击监听器
        setOnItemClickListener(new OnItemClickListener() {
            // The handler looks up the tag by position in mTagList, so the adapter's item order
            // must match the list order.
            @Override
            public void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, int index, int position) {
                // Out-of-range positions are ignored, and then no listener call is made either.
                if (position >= 0 && position < mTagList.size()) {
                    TagItem tagItem = mTagList.get(position);

                    // In multi mode only the clicked child is restyled in place; the other views
                    // are not rebuilt.
                    if (mMultiSelect) {
                        // 多选模式，切换当前状态
                        tagItem.setSelected(!tagItem.isSelected());

                        // 更新UI
                        View child = getChildAt(position);
                        // The child is looked up by the same position as the list item. If there
                        // is no child at that position, the state still changes but the view is
                        // not restyled.
                        if (child != null) {
                            updateTagView(child, tagItem);
                        }
                    } else {
                        // 单选模式，取消其他项的选中状态，只选中当前项
                        for (int i = 0; i < mTagList.size(); i++) {
                            // Clicking a tag that is already selected leaves it selected. With
                            // tags A, B, C and B selected, a click on C gives false, false, true.
                            mTagList.get(i).setSelected(i == position);
                        }

                        // 通知适配器数据改变，刷新所有项
                        mTagAdapter.notifyChange();
                    }

                    // 回调
                    if (mOnTagClickListener != null) {
                        // The listener runs after the state has been updated, so getSelectedTags
                        // called inside the callback already sees the new selection.
                        mOnTagClickListener.onTagClick(tagItem, position);
                    }
                }
            }
        });
    }

    /**
     * 更新标签视图
     */
    private void updateTagView(View view, TagItem tagItem) {
        // Any view that is not a TextView is left untouched.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(tagItem.getText());

            // 设置文字颜色
            textView.setTextColor(tagItem.isSelected() ? mTagSelectedTextColor : mTagTextColor);

            // 设置背景
            GradientDrawable background = new GradientDrawable();
            // A new drawable is built on each call, so tags never share background state.
            background.setCornerRadius(mTagCornerRadius);
            background.setColor(tagItem.isSelected() ? mTagSelectedBackgroundColor : mTagBackgroundColor);

            // 设置边框
            if (mTagBorderWidth > 0) {
                // The default border width is 0, which means no stroke is drawn, even though both
                // border colors have defaults.
                background.setStroke(mTagBorderWidth,
                        tagItem.isSelected() ? mTagSelectedBorderColor : mTagBorderColor);
            }

            textView.setBackground(background);
        }
    }

    /**
     * 设置标签列表
     *
     * @param tags 标签文本列表
     */
    public void setTags(List<String> tags) {
        // Replaces all tags. A null list just clears them, empty strings are skipped, and each new
        // TagItem starts unselected.
        mTagList.clear();
        if (tags != null) {
            for (String text : tags) {
                if (!TextUtils.isEmpty(text)) {
                    mTagList.add(new TagItem(text));
                }
            }
        }

        // 通知适配器数据改变
        mTagAdapter.notifyChange();
    }

    /**
     * 设置标签列表
     *
     * @param tagItems 标签项列表
     */
    public void setTagItems(List<TagItem> tagItems) {
        mTagList.clear();
        if (tagItems != null) {
            // The caller's TagItem objects are kept as they are, along with their selected flags,
            // so later selection changes show up on those same objects.
            mTagList.addAll(tagItems);
        }

        // 通知适配器数据改变
        mTagAdapter.notifyChange();
    }

    /**
     * 添加标签
     *
     * @param tag 标签文本
     */
    public void addTag(String tag) {
        // Null or empty text is ignored and causes no refresh.
        if (!TextUtils.isEmpty(tag)) {
            mTagList.add(new TagItem(tag));
            mTagAdapter.notifyChange();
        }
    }

    /**
     * 移除标签
     *
     * @param position 标签位置
     */
    public void removeTag(int position) {
        // An out-of-range position is ignored and causes no refresh.
        if (position >= 0 && position < mTagList.size()) {
            mTagList.remove(position);
            mTagAdapter.notifyChange();
        }
    }

    /**
     * 设置多选模式
     *
     * @param multiSelect 是否多选
     */
    public void setMultiSelect(boolean multiSelect) {
        // Existing selections are kept. Switching to single mode with several tags selected leaves
        // them all selected until the next click.
        mMultiSelect = multiSelect;
    }

    /**
     * 设置点击监听器
     *
     * @param listener 点击监听器
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * 获取选中的标签文本列表
     *
     * @return 选中的标签文本列表
     */
    public List<String> getSelectedTagTexts() {
        // Returns a new list in tag order; changing it does not affect the layout.
        List<String> selectedTags = new ArrayList<>();
        for (TagItem item : mTagList) {
            if (item.isSelected()) {
                selectedTags.add(item.getText());
            }
        }
        return selectedTags;
    }

    /**
     * 获取选中的标签项列表
     *
     * @return 选中的标签项列表
     */
    public List<TagItem> getSelectedTags() {
        // Returns the layout's own TagItem instances. Changing their state updates the data, but
        // the views are only restyled by a later notifyChange.
        List<TagItem> selectedTags = new ArrayList<>();
        for (TagItem item : mTagList) {
            if (item.isSelected()) {
                selectedTags.add(item);
            }
        }
        return selectedTags;
    }

    /**
     * 清空所有标签
     */
    public void clearTags() {
        mTagList.clear();
        mTagAdapter.notifyChange();
    }

    /**
     * 全选所有标签
     */
    public void setAllSelected() {
        // Selects every tag whatever mMultiSelect is set to, then rebuilds the views.
        for (TagItem item : mTagList) {
            if (!item.isSelected()) {
                item.setSelected(true);
            }
        }
        mTagAdapter.notifyChange();
    }

    /**
     * 标签点击监听器
     */
    public interface OnTagClickListener {
        /**
         * 标签被点击
         *
         * @param tagItem 被点击的标签项
         * @param position 被点击的标签位置
         */
        void onTagClick(TagItem tagItem, int position);
    }

    /**
     * 标签项数据类
     */
    public static class TagItem {
        private String text;
        private boolean selected;
        /**
         * Free payload for callers; the layout itself never reads it.
         */
        private Object data; // 可以存储额外数据

        /**
         * A tag built from text alone starts unselected.
         */
        public TagItem(String text) {
            this.text = text;
            this.selected = false;
        }

        public TagItem(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

    /**
     * 内部标签适配器
     */
    public class ReviewTagAdapter extends FlowLayoutAdapter {

        /**
         * The view count follows mTagList directly, so each notifyChange reflects the current
         * list.
         */
        @Override
        public int getItemCount() {
            return mTagList.size();
        }

        @Override
        public View createView(Context context, FlowLayout parent, int position) {
            // 创建TextView作为标签
            TextView textView = new TextView(context);
            // Wrap content in both directions, so each tag is sized by its text plus the padding
            // set below.
            textView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT));

            // 设置文字大小
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTagTextSize);

            // 设置对齐方式
            textView.setGravity(Gravity.CENTER);

            // 设置内边距
            textView.setPadding(
                    mTagHorizontalPadding,
                    mTagVerticalPadding,
                    mTagHorizontalPadding,
                    mTagVerticalPadding);

            // 如果有标签数据，更新视图
            if (position < mTagList.size()) {
                TagItem tagItem = mTagList.get(position);
                // Uses the same styling path as the multi-select click, so freshly built views and
                // toggled views look the same.
                updateTagView(textView, tagItem);
            }

            return textView;
        }

        @Override
        public Object getItem(int position) {
            // Returns null outside the list range instead of throwing.
            return position >= 0 && position < mTagList.size() ? mTagList.get(position) : null;
        }
    }
}
