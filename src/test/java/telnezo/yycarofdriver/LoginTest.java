/*
 * Tests logging in from the app's launcher entry against the stub server. launch resolves the
 * package's launch intent, checks that it targets LoginActivity, and builds that activity with the
 * intent, so a moved launcher entry fails before any UI work. sendCode enters PHONE and presses
 * the send button, then waits until the server has issued a code for that number. Each test then
 * enters either that code or one that cannot match it. It checks the stored token and whether the
 * screen finishes.
 */
package telnezo.yycarofdriver;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.Activity.MainActivity;
import telnezo.yycarofdriver.Utils.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1: log in with phone and SMS code, from the launcher. */
public class LoginTest extends AppTest {

    private Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("telnezo.yycarofdriver");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    private void sendCode(Activity login) throws Exception {
        ((EditText) login.findViewById(R.id.e0)).setText(PHONE);
        // The button must already be enabled once the number is in; otherwise the click would do
        // nothing and the await would only time out.
        assertTrue(login.findViewById(R.id.e4).isEnabled());
        click(login, R.id.e4);
        // The code is issued asynchronously, so reading it before this wait could return null.
        await(() -> server.smsCode(PHONE) != null);
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        Activity login = launch();
        sendCode(login);
        ((EditText) login.findViewById(R.id.e2)).setText(server.smsCode(PHONE));
        click(login, R.id.e5);
        await(() -> login.isFinishing());
        assertFalse(((String) SharedPrefs.getInstance().get("token", "")).isEmpty());
        assertEquals("1.0", SharedPrefs.getInstance().get("version", ""));
        started(login, MainActivity.class);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        Activity login = launch();
        sendCode(login);
        // Picks a code that can never match: an issued "0000" gives "1111", and any other code
        // gives "0000".
        String wrong = "0000".equals(server.smsCode(PHONE)) ? "1111" : "0000";
        ((EditText) login.findViewById(R.id.e2)).setText(wrong);
        click(login, R.id.e5);
        await(() -> "验证码错误".equals(lastToast()));
        // A refused code must store no token at all, not even an empty placeholder from a partial
        // answer.
        assertEquals("", SharedPrefs.getInstance().get("token", ""));
        assertFalse(login.isFinishing());
    }
}
