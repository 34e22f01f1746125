/*
 * A static holder of a Context, set by init, used to read the installed package's versionName.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装版本的版本名, 需先 init(应用 Context)
 */
public class AppVersion {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the name is empty, and the prefixed form is just "V".
            return "";
        }
    }

    /** 例如 "V1.0" */
    public static String getVersionNameWithPrefix() {
        return "V" + getVersionName();
    }
}
