/*
 * Converts integers from 1 to 9999 into Chinese numerals by walking the digits from lowest to
 * highest and prefixing each nonzero digit with its place unit; out-of-range input comes back as
 * plain decimal digits.
 */
package app.common;

public abstract class ChineseNumbers {
    // 中文数字和单位对应
    public static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static final String[] UNITS = {"", "十", "百", "千", "万"};

    // 简单转换方法（适用于1到9999的数字）
    public static String toChinese(int num) {
        if (num < 1 || num > 9999) {
            return "" + num;
        }

        if (num < 10) {
            return DIGITS[num];
        }

        StringBuilder result = new StringBuilder();
        int unitIndex = 0;
        // Set on a zero digit once a lower nonzero digit exists, so a single 零 is emitted before
        // the next nonzero digit: 105 gives 五, then a pending zero, then 一百零五.
        boolean needZero = false;

        while (num > 0) {
            int digit = num % 10;
            if (digit != 0) {
                if (needZero) {
                    result.insert(0, DIGITS[0]);
                    needZero = false;
                }
                result.insert(0, DIGITS[digit] + UNITS[unitIndex]);
            } else {
                if (result.length() > 0) {
                    needZero = true;
                }
            }
            num /= 10;
            unitIndex++;
        }

        // 处理"一十"为"十"的情况
        if (result.toString().startsWith("一十")) {
            return result.substring(1);
        }

        return result.toString();
    }
}
