/*
 * Formats epoch-millisecond timestamps as date strings and adds labels to "yyyy-MM-dd" dates:
 * either a weekday name or a relative word for today, tomorrow or the day after. The format
 * methods build a new SimpleDateFormat with the default locale on each call. Parsing in
 * appendWeekday and getDayLabel goes through getDateFormat instead, which keeps one Locale.CHINA
 * instance per thread because SimpleDateFormat is not safe to share between threads.
 */
package telnezo.yycarofdriver.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * A per-thread cache that getDateFormat fills lazily.
     */
    private static ThreadLocal<SimpleDateFormat> threadFormat = new ThreadLocal<SimpleDateFormat>();

    /** 日期格式化 默认格式：yyyy-MM-dd HH:mm */
    public static String formatDateTime(Long date) {
        String formatType = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sformat = new SimpleDateFormat(formatType);
        return formatWith(sformat, date);
    }
    /** 日期格式化 默认格式：yyyy-MM-dd  */
    public static String formatDate(Long date){
        String formatType = "yyyy-MM-dd";  //注意小写de时分(HH hh)
        SimpleDateFormat sformat = new SimpleDateFormat(formatType);
        return formatWith(sformat,date);
    }

    /** 日期格式化 默认格式：yyyy年MM月  */
    public static String formatYearMonth(Long date){
        String formatType = "yyyy年MM月";
        SimpleDateFormat sformat = new SimpleDateFormat(formatType);
        return formatWith(sformat,date);
    }

    /**
     * 日期格式化(可以返回日期加上周几，如：2014-06-24 星期二)
     * @param date
     * @return
     */
    public static String formatDateWithWeekday(Long date){

        return appendWeekday(formatDate(date));
    }

    /**
     * 日期加上周几
     * @param date
     * @return
     */
    public static String formatDateTimeWithWeekday(Long date) {
        // The "yyyy-MM-dd HH:mm" string still works here, because DateFormat.parse(String) reads
        // the leading date and ignores the time text that follows it.
        return appendWeekday(formatDateTime(date));
    }

    /**
     * 在日期后添加周几
     * @param date
     * @return
     */
    public static String appendWeekday(String date) {
        String WeekName = "";
        Calendar cal=Calendar.getInstance();
        try {
            // If parsing fails, the exception is printed and cal keeps the current time, so
            // today's weekday is appended to the unparsed text.
            cal.setTime(getDateFormat().parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                WeekName = WeekName + "星期天";
                break;
            case Calendar.MONDAY:
                WeekName = WeekName + "星期一";
                break;
            case Calendar.TUESDAY:
                WeekName = WeekName + "星期二";
                break;
            case Calendar.WEDNESDAY:
                WeekName = WeekName + "星期三";
                break;
            case Calendar.THURSDAY:
                WeekName = WeekName + "星期四";
                break;
            case Calendar.FRIDAY:
                WeekName = WeekName + "星期五";
                break;
            case Calendar.SATURDAY:
                WeekName = WeekName + "星期六";
                break;
        }
        // Two spaces separate the date and the weekday; for example, "2014-06-24" becomes
        // "2014-06-24  星期二".
        return date +"  " +WeekName;
    }

    public static String formatWith(SimpleDateFormat sformat,Long date){
        String _date="";
        try {
            // The Long is unboxed here, so a null date throws NullPointerException, which the
            // catch of NumberFormatException does not handle.
            _date =sformat.format(new Date(date));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return _date;
    }
    /**
     * 转换成相对日期(上面返回是有周几的，这个是返回相对的 今天，明天，后天)
     * @param dateStr 2014-06-27
     * @return
     */
    public static String getDayLabel(String dateStr){
        // Dates early next year count on from the end of this year. Offsets other than 0, 1 and 2,
        // and parse failures, give an empty string.
        try {
            Calendar today = Calendar.getInstance();
            today.setTime(new Date(System.currentTimeMillis()));

            Calendar date = Calendar.getInstance();
            date.setTime(getDateFormat().parse(dateStr));

            int years = date.get(Calendar.YEAR) - today.get(Calendar.YEAR);
            if(years == 0 || years == 1){
                // Across a year boundary, the day offset adds the length of the current year. For
                // example, if today is 31 Dec in a 365-day year (day 365) and the date is 1 Jan
                // next year, the result is 1 - 365 + 365 = 1, so " 明天" is appended with a single
                // space.
                int result = date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
                        + years * today.getActualMaximum(Calendar.DAY_OF_YEAR);

                switch (result) {
                    case 0:
                        return dateStr + " 今天";
                    case 1:
                        return dateStr + " 明天";
                    case 2:
                        return dateStr + " 后天";
                    default:
                        break;
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static SimpleDateFormat getDateFormat(){
        // The first call on each thread creates the format, and later calls on that thread reuse
        // it.
        if(null ==threadFormat.get()){
            threadFormat.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return threadFormat.get();
    }
}
