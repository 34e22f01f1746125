// Stand-in for AMap search's PoiSearch (a server, not served): searches the POI data file that system property
// "amap.poi.file" names (default stubs/data/poi.json, relative to the working directory).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** Any code other than CODE_AMAP_SUCCESS is a failed search to the app; this one means the data is unreadable. */
    static final int CODE_DATA_UNREADABLE = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /** The type is not matched: the data file carries no types. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Places whose title or address contains the keyword; with a bound only those within its radius (nearest first
     * if it sorts by distance), without one only those in the query's city (if it names one). The page asked for
     * goes to the listener on the main looper.
     */
    public void searchPOIAsyn() {
        // The data file is read and filtered on the calling thread, and only the listener call is
        // posted. AMap's asynchronous search does its work away from the calling thread.
        PoiResult found = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            List<PoiItem> matches = new ArrayList<>();
            for (PoiItem poi : load()) {
                if (!poi.getTitle().contains(query.keyword) && !poi.getSnippet().contains(query.keyword)) {
                    continue;
                }
                if (bound != null ? distance(bound.center, poi) > bound.radiusInMeters
                        : query.city != null && !query.city.isEmpty() && !query.city.equals(poi.getCityName())) {
                    continue;
                }
                matches.add(poi);
            }
            if (bound != null && bound.isDistanceSort) {
                Collections.sort(matches, new Comparator<PoiItem>() {
                    @Override
                    public int compare(PoiItem a, PoiItem b) {
                        return Double.compare(distance(bound.center, a), distance(bound.center, b));
                    }
                });
            }
            int from = Math.min(Math.max(query.pageNum, 0) * query.pageSize, matches.size());
            found = new PoiResult(query, new ArrayList<>(matches.subList(from, Math.min(from + query.pageSize, matches.size()))));
        } catch (IOException | RuntimeException e) {
            code = CODE_DATA_UNREADABLE;
        }
        final PoiResult result = found;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, rCode);
                }
            }
        });
    }

    private static PoiItem[] load() throws IOException {
        String file = System.getProperty("amap.poi.file", "stubs/data/poi.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), "UTF-8")) {
            return new Gson().fromJson(in, PoiItem[].class);
        }
    }

    /** Metres along the earth's surface. */
    static double distance(LatLonPoint from, PoiItem to) {
        LatLonPoint p = to.getLatLonPoint();
        double lat1 = Math.toRadians(from.getLatitude()), lat2 = Math.toRadians(p.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(p.getLongitude() - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
