/*
 * Keeps only the resultStatus value from the raw result map; it is null if absent.
 */
package telnezo.yycarofdriver.Utils;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果的 resultStatus ("9000" 为成功)
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
