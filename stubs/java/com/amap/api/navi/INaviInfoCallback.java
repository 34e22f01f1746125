// Stand-in for AMap navigation's INaviInfoCallback (not served): the two reports of the navigation page the app
// acts on (NaviHelper speaks the text). The stand-in page opens nothing, so nothing calls these.
package com.amap.api.navi;

public interface INaviInfoCallback {
    void onGetNavigationText(String text);

    void onExitPage(int exitType);
}
