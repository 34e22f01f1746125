/*
 * Speaks AMap navigation text through the platform TextToSpeech engine, held in one lazily created
 * instance that keeps only the application context. init creates the engine once, and
 * onGetNavigationText queues each text behind whatever is still being spoken. stop drops the
 * queue, and destroy shuts the engine down so that a later init builds a new one. Text that
 * arrives before init or after destroy is ignored.
 */
package telnezo.yycarofdriver.AMap;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.INaviInfoCallback;

/**
 * 导航页的回调：用系统语音播报导航文字。init开始播报，stop停止当前播报，destroy释放
 */
public class NaviHelper implements INaviInfoCallback {
    private static NaviHelper instance;
    private Context context;
    private TextToSpeech textToSpeech;

    private NaviHelper(Context context) {
        this.context = context;
    }

    public static synchronized NaviHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NaviHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, null);
        }
    }

    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void destroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    @Override
    public void onGetNavigationText(String text) {
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    @Override
    public void onExitPage(int exitType) {
        stop();
    }
}
