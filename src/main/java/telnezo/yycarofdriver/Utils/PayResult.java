package telnezo.yycarofdriver.Utils;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果: resultStatus ("9000" 为成功), result, memo
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
