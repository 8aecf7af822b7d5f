/*
 * Turns a comma-separated tag string into one inflated item_tag view per non-blank tag and appends
 * them in order to a FlexboxLayout. Each view is sized to its content, with 6 dp margins on the
 * top and right.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cyymall.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 标签视图工具类
 * 用于创建和添加标签视图到FlexboxLayout中
 */
public abstract class TagViewUtils {

    /**
     * 添加标签视图到FlexboxLayout中
     * 
     * @param context 上下文
     * @param flexboxLayout FlexboxLayout容器
     * @param tagsString 标签字符串，多个标签用逗号分隔
     */
    public static void addTagViews(Context context, FlexboxLayout flexboxLayout, String tagsString) {
        if (context == null || flexboxLayout == null || tagsString == null) {
            return;
        }

        // 按逗号分割标签
        String[] tags = tagsString.split(",");
        
        // 为每个标签创建一个标签视图
        for (String tag : tags) {
            if (tag != null && !tag.trim().isEmpty()) {
                // 使用预定义的布局
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_tag, flexboxLayout, false);
                TextView tagTextView = tagView.findViewById(R.id.tv_tag);
                ImageView tagImageView = tagView.findViewById(R.id.iv_tag);

                // 设置标签文本
                tagTextView.setText(tag);
                
                // 创建FlexboxLayout布局参数
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                
                // 设置边距
                int marginSize = dpToPx(context, 6);
                layoutParams.setMargins(0, marginSize, marginSize, 0);
                
                // 设置不自适应宽度，保持原始宽度
                layoutParams.setFlexGrow(0f);
                layoutParams.setAlignSelf(AlignItems.CENTER);
                
                // 应用布局参数
                tagView.setLayoutParams(layoutParams);
                
                // 添加到FlexboxLayout
                flexboxLayout.addView(tagView);
            }
        }
    }


    /**
     * 将dp单位转换为px单位
     * 
     * @param context 上下文
     * @param dp 密度无关像素
     * @return 像素
     */
    public static int dpToPx(Context context, int dp) {
        // A null context yields 0, which means no margin rather than an error.
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 6 dp gives 16.5
        // + 0.5 = 17 px.
        return (int) (dp * scale + 0.5f);
    }
}
