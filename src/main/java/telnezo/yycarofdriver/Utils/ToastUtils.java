/*
 * Shows short toasts in three styles: plain text, text in layout dc, and text in layout dd placed
 * partway down from the top. Each show stores its new toast in the shared static field, so
 * cancelToast cancels only the toast shown most recently, and earlier ones run to their end. All
 * three build the toast from the application context.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import telnezo.yycarofdriver.R;

public class ToastUtils {
    /**
     * Holds the toast shown last by any method, or null after cancelToast.
     */
    private static Toast toast = null;

    public static void showToast(Context context, String message) {
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void showCustomToast(Context context,String message){
        showLayoutToast(context, message);
    }
    private static void showLayoutToast(Context context,String message){
        final View layout = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dc, null);
        TextView toastText = (TextView) layout.findViewById(R.id.op);
        LinearLayout toatBg = (LinearLayout) layout.findViewById(R.id.oo);
        // setAlpha takes values from 0 to 255, so 200 leaves the background about 78 percent
        // opaque.
        toatBg.getBackground().setAlpha(200);
        toastText.setText(message);
        // A Toast made with new has no view of its own, so setView must come before show.
        toast= new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    public static void showTopToast(Context context,String message){
        showGravityToast(context, message);
    }

    private static void showGravityToast(Context context,String message){
        final View layout = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dd, null);
        LinearLayout linearLayout=(LinearLayout)layout.findViewById(R.id.oq);
        linearLayout.getBackground().setAlpha(200);
        TextView toastText = (TextView) layout.findViewById(R.id.or);
        toastText.setText(message);
        toast= new Toast(context.getApplicationContext());
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Full display height in pixels, used for the vertical offset below.
        int height = wm.getDefaultDisplay().getHeight();
        // The offset from the top is height divided by 2.5, truncated; a 1920-pixel display gives
        // 768 pixels, about 40 percent of the way down.
        toast.setGravity(Gravity.TOP, 0, (int) ((float)height/2.5));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    /**
     * Does nothing when no toast is stored; clearing the field makes a second call a no-op.
     */
    public static void cancelToast(){
        if(toast!=null){
            toast.cancel();
            toast=null;
        }
    }
}
