// Stand-in for AMap's MapView (a renderer, not served): a plain layout view holding one stand-in AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean performClick() {
        map.click();
        return super.performClick();
    }

    public void onCreate(Bundle savedInstanceState) {
        map.destroyed = false;
    }

    public void onResume() {
        map.setPaused(false);
    }

    public void onPause() {
        map.setPaused(true);
    }

    /** After this the map calls no listener. */
    public void onDestroy() {
        map.destroyed = true;
    }
}
