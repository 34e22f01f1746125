/*
 * Holds three ARGB colour ints, parsed once from hex strings when the class loads, for use
 * wherever an int colour is expected.
 */
package telnezo.yycarofdriver.Utils;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 颜色工具类
 */
public class ColorUtils implements Serializable {
    public static final int Yellow= Color.parseColor("#FF923C");
    public static final int RED= Color.parseColor("#FF3333");
    public static final int GRAY= Color.parseColor("#F0F0F0");

}
