/*
 * Re-exports two R.string ids as static constants; the private constructor blocks instantiation.
 */
package app.res;

import com.example.cyymall.R;

/**
 * 更新弹窗标题与内容的字符串资源
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int updateTitle = R.string.update_title;
    public static final int updateContent = R.string.update_content;
}
