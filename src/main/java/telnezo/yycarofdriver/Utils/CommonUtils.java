package telnezo.yycarofdriver.Utils;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 常用小工具: 唯一文件名, 取整, 文字着色, 拨号
 */
public class CommonUtils {
    /** 由调用方启动拨号等 Intent */
    public interface IntentHandler {
        void launch(Intent intent);
    }

    /** 不带横线的 UUID, 用作上传文件名 */
    public static String generateUuid() {
        // The result is 32 hex characters with no separators.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 四舍五入保留一位小数, 如 1.56 → 1.6 */
    public static double safeRound(double value) {
        // BigDecimal.valueOf works from the decimal text of the double, so 1.25 gives 1.3. Halves
        // round away from zero, so -1.25 gives -1.3.
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 四舍五入保留两位小数 */
    public static float round(float value) {
        // Math.round halves go toward positive infinity. For example, 1.234f becomes 123.4, then
        // 123, then 1.23.
        return Math.round(value * 100) / 100f;
    }

    /** 将 text 的 [start, end) 一段设为 color */
    public static CharSequence highlightText(int color, String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within text with start no greater than end, or setSpan throws.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** 生成拨打 phone 的拨号 Intent 交给 handler 启动 */
    public static void dialPhone(String phone, IntentHandler handler) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        handler.launch(intent);
    }
}
