/*
 * Status texts come from indexing STATUS or BUTTON with the parsed status number, and tips come
 * from a switch. pick returns "" for any number its table has no entry for.
 */
package telnezo.yycarofdriver.Utils;

/**
 * 代驾订单状态 1-18 的显示文字: 订单状态, 司机下一步提示, 操作按钮文字
 */
public class OrderStatusText {
    /**
     * The index equals the status. Slot 0 is unused, so 19 entries cover statuses 1 to 18.
     */
    private static final String[] STATUS = {"", "已接单", "前往接车", "已到达接车点", "等待车主确认", "送车中",
            "服务中", "服务完成", "等待车主确认", "还车中", "已到达还车点", "等待车主签收", "待收款", "已完成",
            "已评价", "已关闭", "退款中", "已退款", "订单异常"};
    /**
     * There are only 13 button texts, so statuses 14 to 18 get "".
     */
    private static final String[] BUTTON = {"", "确认到达", "确认到达", "拍照验车", "等待确认", "确认到达服务点",
            "服务中", "拍照取车", "等待确认", "确认送达", "确认签收", "等待签收", "收款", "评价"};

    public static String getOrderStatusText(String status) {
        return pick(STATUS, status);
    }

    public static String getDriverStatusText(String status) {
        return pick(BUTTON, status);
    }

    /** pactDate 为预约时间的毫秒数 */
    public static String getOrderTip(String status, String pactDate, String fetchAddress) {
        // A non-numeric status throws NumberFormatException here, as it does in pick.
        switch (Integer.parseInt(status)) {
            case 1:
            case 2:
                // pactDate is parsed only for statuses 1 and 2.
                return "请于" + DateUtils.formatDateTime(Long.valueOf(pactDate)) + "前到达" + fetchAddress + "接车";
            case 3:
                return "请检查车辆并拍照";
            case 5:
                return "请将车辆送往服务点";
            case 7:
                return "请到服务点拍照取车";
            case 9:
                return "请将车辆送回" + fetchAddress;
            case 12:
                return "请向车主收取费用";
            default:
                // Statuses outside the listed cases, such as 4 or 13, get no tip.
                return "";
        }
    }

    private static String pick(String[] texts, String status) {
        int i = Integer.parseInt(status);
        // For example, "5" gives BUTTON[5], while "0" or "14" gives "".
        return i > 0 && i < texts.length ? texts[i] : "";
    }
}
