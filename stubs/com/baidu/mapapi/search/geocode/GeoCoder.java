package com.baidu.mapapi.search.geocode;
// Stand-in for the Baidu Map search SDK: there is no geocoding service here, so every look-up answers
// "no result" (null).

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener != null) {
            listener.onGetReverseGeoCodeResult(null);
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
