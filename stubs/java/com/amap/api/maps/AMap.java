// Stand-in for AMap's AMap (a renderer, not served): a map that draws nothing; its camera moves and it calls the
// listeners set on it, on the main looper.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Never called: the stand-in map holds no markers. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private boolean moving;
    private boolean paused;
    boolean destroyed;

    /**
     * Moves the camera at once and reports it after the current main-looper turn. Moves made in the same turn
     * end in one report of where the camera stopped, as an animation cut short by the next one would. While the
     * view is paused the report waits for onResume; after onDestroy there is none.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (!moving) {
            moving = true;
            handler.post(report);
        }
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (paused || destroyed || !moving) {
                return;
            }
            moving = false;
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(cameraPosition);
                cameraChangeListener.onCameraChangeFinish(cameraPosition);
            }
        }
    };

    void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused && moving) {
            handler.post(report);
        }
    }

    /** A tap on the map: the map draws nothing, so the point tapped is the camera target. */
    void click() {
        if (mapClickListener != null && !destroyed) {
            mapClickListener.onMapClick(cameraPosition.target);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * The listener is dropped here. AMap keeps it and calls it when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * Ignored here. In AMap this turns the device-position layer on or off.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
