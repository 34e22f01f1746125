/*
 * Collects the note, result status, order number, uid and photo list submitted when an annual
 * inspection is finished. Values are staged on the nested builder through chained setters, then
 * build() passes the builder itself to the constructor, which copies them into a new bean. The
 * bean exposes no getters, and the nested picture class describes each uploaded photo.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 完成年审时提交的所有数据
 */
public class AnnualCompleteBean implements Serializable {
        private String note;        //备注说明，可为空
        private String status;      //年审办理结果  传字符串0,1 （0：年审中，1：年审成功）
        private String orderNo;
        private String uid;
        private List<AnnualCompletePic> picture;

    /**
     * Copies each builder field at the moment of the call; the picture list is shared by
     * reference, so later changes to the caller's list show up in this bean. Fields never set on
     * the builder stay null.
     */
    public AnnualCompleteBean(AnnualCompleteBuilder builder) {
        this.note = builder.note;
        this.status = builder.status;
        this.orderNo = builder.orderNo;
        this.uid = builder.uid;
        this.picture = builder.picture;
    }


    public static class AnnualCompletePic implements Serializable {
        private String note;    //图片备注
        private String site;    //图片存放位置  1.车头45度照片2.尾气排放检测表照片3.已完成年审的行驶证或者整张登记档案页4.年审缴费单或其他
        private String type;    //照片类型 0  basetype
        private String url;     //照片存放的完整路径

        public AnnualCompletePic(String note, String site, String type, String url) {
            this.note = note;
            this.site = site;
            this.type = type;
            this.url = url;
        }

        @Override
        public String toString() {
            return "AnnualCompletePic{" +
                    "note='" + note + '\'' +
                    ", site='" + site + '\'' +
                    ", type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Each setter stores its value and returns the same builder so calls can be chained; build()
     * may be called repeatedly, and every bean it returns shares the builder's current picture
     * list.
     */
    public static class AnnualCompleteBuilder {
        private String note;        //备注说明，可为空
        private String status;      //年审办理结果  传字符串0,1 （0：年审中，1：年审成功）
        private String orderNo;
        private String uid;
        private List<AnnualCompletePic> picture;

        public AnnualCompleteBuilder setNote(String note) {
            this.note = note;
            return this;
        }

        public AnnualCompleteBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        public AnnualCompleteBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public AnnualCompleteBuilder setOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public AnnualCompleteBuilder setPicture(List<AnnualCompletePic> picture) {
            this.picture = picture;
            return this;
        }

        public AnnualCompleteBean build(){
            return new AnnualCompleteBean(this);
        }
    }
}
