/*
 * Turns a string flag into a boolean: "0" and "1" give true, and every other value, including "2",
 * "3" and null, gives false.
 */
package telnezo.yycarofdriver.Utils;

public class FlagUtils {

    public static boolean isTrue(String  flg){
        boolean isTrue = false;
        if("0".equals(flg)){
            isTrue = true;
        }else if("1".equals(flg)){
            isTrue = true;
        }else if("2".equals(flg)){
            isTrue = false;
        }else if("3".equals(flg)){
            isTrue = false;
        }
        return isTrue;
    }
}
