/*
 * A static registry of pages: pages add and remove themselves, and finishAllExcept finishes every
 * listed page whose local class name differs from the given one. All instances of the kept class
 * survive.
 */
package telnezo.yycarofdriver.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的页面, 以便一次关闭除某页外的全部页面
 */
public class ActivityTracker {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 关闭 getLocalClassName() 不等于 localClassName 的所有页面 */
    public static void finishAllExcept(String localClassName) {
        // The loop runs over a copy, so the list can change while pages are being finished without
        // breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getLocalClassName().equals(localClassName)) {
                activity.finish();
            }
        }
    }
}
