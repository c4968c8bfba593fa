package com.baidu.location;
// Stand-in for the Baidu Location SDK: it reads the platform's last known location (GPS, then
// network) and its address from the platform geocoder, and hands it to the listeners on the main
// thread after start() or requestLocation(). Without a known location no fix is delivered.

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = started ? locate() : null;
                if (fix == null) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
        return 0;
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = gps == null ? manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
            Location location = gps != null ? gps : network;
            // With no known location or a refused permission, listeners get nothing here, while
            // the Baidu SDK still calls them with an error type.
            if (location == null) {
                return null;
            }
            int type = gps != null ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
            return new BDLocation(location, type, option.needAddress ? address(location) : null);
        } catch (SecurityException e) {
            return null;
        }
    }

    private Address address(Location location) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
