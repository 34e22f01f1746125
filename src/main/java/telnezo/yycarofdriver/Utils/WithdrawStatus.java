/*
 * Maps two-character withdrawal status codes to Chinese labels and answers yes/no checks on status
 * and flag strings.
 */
package telnezo.yycarofdriver.Utils;

public class WithdrawStatus {
    // 提现状态：00-待提现，01-提现中，02-提现成功，03-提现失败

    public static String getStatusText(String status) {
        // status must be non-null, and any unknown code falls back to the pending label.
        if (status.equals("00")) {
            return "待提现";
        } else if (status.equals("01")) {
            return "提现中";
        } else if (status.equals("02")) {
            return "提现成功";
        } else if (status.equals("03")) {
            return "提现失败";
        }
        return "待提现";
    }

    public static boolean isProcessed(String status) {
        // Every value except "00", unknown codes included, counts as processed.
        return !status.equals("00");
    }

    public static String getResultText(String status) {
        // Both "00" and unknown codes return the in-progress label.
        if(status.equals("00")) {
            return "提现中";
        }else if (status.equals("01")){
            return "提现成功";
        }else if (status.equals("02")){
            return "提现失败";
        }
        return "提现中";
    }

    public static boolean isFlagSet(String flag) {
        // True only when flag is exactly "1"; null and every other value give false.
        if (!"0".equals(flag) && "1".equals(flag)) {
            return true;
        }
        return false;
    }
}
