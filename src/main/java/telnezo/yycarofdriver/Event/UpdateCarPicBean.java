/*
 * Request body for the pickup-photo submission. It holds the order number, the status, three flags
 * and the full picture list, and CarPicUpdateRequestImpl builds it after ordering the slot photos.
 */
package telnezo.yycarofdriver.Event;

import java.io.Serializable;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualCompleteBean;

/**
 * 提车时提交的数据: 订单号、状态、有无外观损坏和贵重物品、是否再次提交, 以及全部照片
 * (type "CODE" 六个位置, "DAMAGE", "PRECIOUS")
 */
public class UpdateCarPicBean implements Serializable {
    private String orderNo;
    private String status;
    private boolean damage;
    private boolean precious;
    private boolean retry;
    /**
     * The list is stored as passed, in the order the caller built it: slot photos first, then
     * damage, then valuables.
     */
    private List<AnnualCompleteBean.AnnualCompletePic> picture;

    public UpdateCarPicBean(String orderNo, String status, boolean damage, boolean precious, boolean retry,
                            List<AnnualCompleteBean.AnnualCompletePic> picture) {
        this.orderNo = orderNo;
        this.status = status;
        this.damage = damage;
        this.precious = precious;
        this.retry = retry;
        this.picture = picture;
    }

    @Override
    public String toString() {
        // Prints every field, including the nested picture list through the list's own toString.
        return "UpdateCarPicBean{" +
                "orderNo='" + orderNo + '\'' +
                ", status='" + status + '\'' +
                ", damage=" + damage +
                ", precious=" + precious +
                ", retry=" + retry +
                ", picture=" + picture +
                '}';
    }
}
