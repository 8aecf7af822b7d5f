package widget;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 登录页验证码/密码输入框的输入处理
 */
public abstract class WhitespaceInputFilter {

    /**
     * 验证码和密码都不含空白字符，输入或粘贴的空格、换行直接去掉
     */
    public static void bindInput(EditText editText) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source.charAt(i));
                }
            }
            // null keeps the typed text unchanged
            return kept;
        }});
    }
}
