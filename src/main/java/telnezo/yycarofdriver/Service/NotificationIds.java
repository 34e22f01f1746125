/*
 * Shared notification and alarm ids; DriverServiceServant passes foregroundId to startForeground.
 */
package telnezo.yycarofdriver.Service;

public class NotificationIds {
    public static int alarmRequestCode = 999;
    public static int foregroundId = 998;
}
