package com.baidu.mapapi.search.geocode;
// Stand-in for the Baidu Map search SDK: a geocode answer (never produced here).

public class GeoCodeResult {
}
