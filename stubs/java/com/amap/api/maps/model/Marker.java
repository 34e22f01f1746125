// Stand-in for AMap's Marker (not served): the type marker-click listeners take. The stand-in map adds no markers.
package com.amap.api.maps.model;

public class Marker {
}
