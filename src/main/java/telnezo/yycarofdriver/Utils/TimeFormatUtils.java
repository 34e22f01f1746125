/*
 * Reads the year and month of a millisecond time through a Calendar in the default time zone.
 * String inputs are parsed as longs first and throw on non-numeric text.
 */
package telnezo.yycarofdriver.Utils;

import java.util.Calendar;

/**
 * 按月分组用的年/月及其文字 (时间为毫秒数或其字符串)
 */
public class TimeFormatUtils {
    /** 例如 "2018年06月" */
    public static String formatMonth(String time) {
        return DateUtils.formatYearMonth(Long.valueOf(time));
    }

    public static int getYear(long time) {
        return field(time, Calendar.YEAR);
    }

    public static int getYear(String time) {
        return getYear(Long.parseLong(time));
    }

    /** 1-12 */
    public static int getMonth(long time) {
        // Calendar.MONTH counts from 0, so June, which is 5, becomes 6.
        return field(time, Calendar.MONTH) + 1;
    }

    public static int getMonth(String time) {
        return getMonth(Long.parseLong(time));
    }

    private static int field(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(field);
    }
}
