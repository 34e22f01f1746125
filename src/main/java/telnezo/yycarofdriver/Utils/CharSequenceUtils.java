/*
 * String equality that tolerates null: null equals only null.
 */
package telnezo.yycarofdriver.Utils;

/**
 * 字符串比较, 两者都为 null 时也相等
 */
public class CharSequenceUtils {
    public static boolean contentEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
