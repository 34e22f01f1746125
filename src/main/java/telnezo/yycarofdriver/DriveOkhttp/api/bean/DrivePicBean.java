/*
 * Serializable holder that pairs an order number with the list of photos sent when an order is
 * completed; both fields are set only through the constructor, and toString prints them for
 * logging.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 完成订单时提交的数据: 订单号和交车照片(type "LEAVE")
 */
public class DrivePicBean implements Serializable {
    private String orderNo;
    private List<AnnualCompleteBean.AnnualCompletePic> picture;

    public DrivePicBean(String orderNo, List<AnnualCompleteBean.AnnualCompletePic> picture) {
        this.orderNo = orderNo;
        this.picture = picture;
    }

    @Override
    public String toString() {
        return "DrivePicBean{" +
                "orderNo='" + orderNo + '\'' +
                ", picture=" + picture +
                '}';
    }
}
