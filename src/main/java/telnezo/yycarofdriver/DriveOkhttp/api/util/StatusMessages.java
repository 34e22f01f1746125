/*
 * Maps string status and type codes to text from the app's string resources through a static
 * Context. Both lookups switch on the code and fall back to an empty string for codes that have no
 * case. Codes 1, 2 and 3 resolve to the same resources in either method.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.util;

import android.content.Context;

import telnezo.yycarofdriver.R;

public class StatusMessages {

    /**
     * Must be assigned before use: any matched case, and getDefaultText, dereference it and throw
     * NullPointerException while it is null, though an unmatched code still returns an empty
     * string.
     */
    public static Context context;

    /**
     * 根据状态码获取对应的文字
     */
    public static String getStatusText(String status) {
        // Stays empty when no case matches, so "4" or "7" return an empty string.
        String text = "";
        // Switching on a String throws NullPointerException for a null status, and matching is
        // exact, so "01" or " 1" match nothing.
        switch (status) {
            case "1":
                text = context.getString(R.string.gs);
                break;
            case "2":
                text = context.getString(R.string.gt);
                break;
            case "3":
                text = context.getString(R.string.d7);
                break;
            case "5":
                text = context.getString(R.string.f5);
                break;
            case "6":
                text = context.getString(R.string.f4);
                break;
            case "9":
                text = context.getString(R.string.hy);
                break;
            case "10":
                text = context.getString(R.string.i0);
                break;
            case "12":
                text = context.getString(R.string.hz);
                break;
            case "11":
                text = context.getString(R.string.af);
                break;
            case "13":
                text = context.getString(R.string.ak);
                break;
            case "14":
                text = context.getString(R.string.ey);
                break;
            case "401":
                text = context.getString(R.string.al);
                break;
            case "18":
                text = context.getString(R.string.id);
                break;
        }
        return text;
    }

    /**
     * Shares codes 1 to 3 with getStatusText and adds 20 to 23; a code such as "5" that only
     * getStatusText handles returns an empty string here.
     */
    public static String getTypeText(String status) {
        String text = "";
        switch (status) {
            case "1":
                text = context.getString(R.string.gs);
                break;
            case "2":
                text = context.getString(R.string.gt);
                break;
            case "3":
                text = context.getString(R.string.d7);
                break;
            case "20":
                text = context.getString(R.string.eo);
                break;
            case "21":
                text = context.getString(R.string.gv);
                break;
            case "22":
                text = context.getString(R.string.eg);
                break;
            case "23":
                text = context.getString(R.string.eh);
                break;
        }
        return text;
    }

    public static String getDefaultText() {
        return context.getString(R.string.hj);
    }
}
