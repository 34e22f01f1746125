/*
 * Opens or hides the soft keyboard for a given view. Each call looks up the InputMethodManager
 * through that view's context.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的打开与隐藏
 */
public class KeyboardUtils {
    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** action 为 "open" 时获取焦点并打开键盘, 否则隐藏 */
    public static void toggleKeyboard(EditText editText, String action) {
        // Comparing against the literal means a null action also hides the keyboard.
        if ("open".equals(action)) {
            editText.requestFocus();
            // The field must have focus first, or the input method has no target to show the
            // keyboard for.
            imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboard(editText);
        }
    }

    public static void hideKeyboard(View view) {
        // Hides the keyboard by the view's window token, so any view in that window works.
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isKeyboardActive(EditText editText) {
        // True when this field is the input method's current target.
        return imm(editText).isActive(editText);
    }
}
