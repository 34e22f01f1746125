/*
 * Pairs a rating grade with a type string in two public mutable fields; grade is a boxed Integer,
 * so it may be null and then prints as null in toString.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;

/**
 * 评价信息
 */
public class CommentInfo implements Serializable {
    public Integer grade;
    public String type;

    public CommentInfo(Integer grade, String type) {
        this.grade = grade;
        this.type = type;
    }

    @Override
    public String toString() {
        return "CommentInfo{" +
                "grade=" + grade +
                ", type='" + type + '\'' +
                '}';
    }
}
