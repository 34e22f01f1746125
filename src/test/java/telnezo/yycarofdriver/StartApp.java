package telnezo.yycarofdriver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import telnezo.yycarofdriver.Activity.LoginActivity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a phone does, from the launcher intent, under Robolectric (its host here), against the
 * server that -Ddriver.api.url names, and saves what the first screen shows as target/launch.png. README: run with
 * mvn test -Dtest=StartApp -Ddriver.api.url=http://127.0.0.1:8802/api/v1/
 * (the class name ends in neither Test nor Tests, so the build's own test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void launch() throws Exception {
        // Same action, category and component a launcher sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("telnezo.yycarofdriver", LoginActivity.class.getName());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // Runs the work posted to the main looper so the snapshot shows the settled first screen.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi each dp is 2 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("first screen saved as " + png.getAbsolutePath());
    }
}
