package com.baidu.mapapi.map;
// Stand-in for the Baidu Map SDK: no map is drawn here. It keeps the status and shows each marker
// as a picture in the map view that reports a tap to the marker listener;
// a new status is reported to the change listener as a finished move, as after a pan.

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BaiduMap {

    private MapStatus status;
    private final ViewGroup view;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(ViewGroup view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public Marker addOverlay(MarkerOptions options) {
        final Marker marker = new Marker(options);
        ImageView picture = new ImageView(view.getContext());
        picture.setImageBitmap(options.icon.bitmap);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerListener != null) {
                    markerListener.onMarkerClick(marker);
                }
            }
        });
        view.addView(picture);
        return marker;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
