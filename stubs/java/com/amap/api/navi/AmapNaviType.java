// Stand-in for AMap navigation's AmapNaviType (not served): the kind of route asked for.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
