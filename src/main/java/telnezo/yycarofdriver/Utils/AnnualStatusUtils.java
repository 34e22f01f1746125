/*
 * Maps two-digit annual-inspection status codes to display text and to boolean flags. Each method
 * switches on the string, so a null status throws NullPointerException. Codes that are not listed,
 * such as "04", give an empty string or false.
 */
package telnezo.yycarofdriver.Utils;

/**
 * Description:年审状态
 */
public class AnnualStatusUtils {
    public static String getStatusText(String status) {
        String strStatus = "";
        switch (status) {
            case "01":
                strStatus = "下单待支付";
                break;
            case "02":
                strStatus = "订单已支付";
                break;
            case "03":
                strStatus = "已接单";
                break;
            case "05":
                strStatus = "已收件";
                break;
            case "06":
                strStatus = "年审失败（材料问题）";
                break;
            case "07":
                strStatus = "年审失败（有违章）";
                break;
            case "08":
                strStatus = "年审成功";
                break;
            case "09":
                strStatus = "后台取消订单";
                break;
        }
        return strStatus;
    }

    /**
     * True only for "06", "07" and "08", which are the same codes that getHintText gives non-empty
     * text for. Callers can therefore check this before showing a hint.
     */
    public static boolean hasHint(String status){
        boolean isChecked=false;
        switch (status) {
            case "06":
                isChecked=true;
                break;
            case "07":
                isChecked=true;
                break;
            case "08":
                isChecked=true;
                break;
            default:
                break;
        }
        return isChecked;
    }

    public static String getHintText(String status) {
        String strStatus = "";
        switch (status) {
            case "06":
                strStatus = "年审失败(材料问题)";
                break;
            case "07":
                strStatus = "年审失败(有违章)";
                break;
            case "08":
                strStatus = "订单已完成";
                break;
        }
        return strStatus;
    }

    /**
     * Returns true only for "03" (已接单); every other code, including "08", gives false.
     */
    public static boolean isSuccess(String status) {
        boolean isAccepted = false;
        switch (status) {
            case "03":
               isAccepted=true;
                break;
        }
        return isAccepted;
    }

    /**
     * Returns true only for "05" (已收件); the failure codes "06" and "07" give false.
     */
    public static boolean isError(String status) {
        boolean isReceived = false;
        switch (status) {
            case "05":
               isReceived=true;
                break;
        }
        return isReceived;
    }
}
