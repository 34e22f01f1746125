/*
 * Wraps a list of OrderAndAnnual offers with a code and message, and nothing in the class assigns
 * the fields. Unlike most wrappers here, its getters return null rather than an empty string when
 * a value is missing.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;
import java.util.List;

public class OrderAndAnnualBean implements Serializable {

    private String code;

    private List<OrderAndAnnual> data;

    private String message;

    public String getCode() {
        return code;
    }

    public List<OrderAndAnnual> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "OrderAndAnnualBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
