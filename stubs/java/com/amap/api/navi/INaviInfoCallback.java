// Stand-in for AMap navigation's INaviInfoCallback (not served): what the navigation page reports back.
// The stand-in page opens nothing, so nothing calls these.
package com.amap.api.navi;

public interface INaviInfoCallback {
    void onInitNaviFailure();

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStartNavi(int naviType);

    void onGetNavigationText(String text);

    void onArriveDestination(boolean isEmulatorNavi);

    void onExitPage(int exitType);
}
