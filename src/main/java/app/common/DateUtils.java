/*
 * Converts server date strings for display. formatDate cuts the primary pattern down to its date
 * part. normalizeDateTime tries each accepted pattern in order and rewrites the first one that
 * parses as Asia/Shanghai time in the primary pattern.
 */
package app.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期处理工具类
 * 用于处理应用中的日期相关操作
 */
public abstract class DateUtils {
    /** 主日期格式 */
    private static final String PRIMARY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** 次日期格式 */
    private static final String SECONDARY_DATE_FORMAT = "yyyy-MM-dd";
    
    /** 接受的日期格式列表 */
    private static final String[] ACCEPTED_FORMATS = new String[]{
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd HH:mm:ss"
    };

    /**
     * 将日期时间字符串格式化为日期
     * 
     * @param dateTimeString 日期时间字符串
     * @return 格式化后的日期字符串
     */
    public static String formatDate(String dateTimeString) {
        DateFormat sdf = new SimpleDateFormat(PRIMARY_DATE_FORMAT, Locale.getDefault());
        DateFormat sdf2 = new SimpleDateFormat(SECONDARY_DATE_FORMAT, Locale.getDefault());
        try {
            // The formatter is lenient and parse(String) only needs a matching prefix, so text
            // after the seconds is ignored; any failure ends in the empty string below.
            Date date = sdf.parse(dateTimeString);
            if (date != null) {
                return sdf2.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 规范化日期时间字符串
     * 
     * @param dateTimeString 日期时间字符串
     * @return 规范化后的日期时间字符串
     */
    public static String normalizeDateTime(String dateTimeString) {
        if (dateTimeString == null || dateTimeString.trim().isEmpty()) {
            return "--";
        }

        // 尝试使用不同的格式解析日期
        for (String format : ACCEPTED_FORMATS) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
                inputFormat.setLenient(false);
                
                // 不带时区的格式按上海时区解析
                if (!format.contains("X") && !format.endsWith("Z")) {
                    inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                }
                
                // 解析日期
                Date date = inputFormat.parse(dateTimeString);
                if (date != null) {
                    // 转换为结果格式
                    SimpleDateFormat outputFormat = new SimpleDateFormat(PRIMARY_DATE_FORMAT, Locale.getDefault());
                    // The output is always in Shanghai time: an input ending in T02:00:00Z comes
                    // out as 10:00:00 on the same day, because Shanghai is eight hours ahead of
                    // UTC.
                    outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    return outputFormat.format(date);
                }
            } catch (ParseException e) {
                // 当前格式解析失败，尝试下一个格式
                continue;
            }
        }
        
        // 所有格式都解析失败，返回原始字符串
        return dateTimeString;
    }
}
