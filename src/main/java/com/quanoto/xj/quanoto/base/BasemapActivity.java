/*
 * Creates one location client per activity and asks for address data with each fix. Each fix that
 * is not null goes to whatever Result the subclass has assigned, and destroying the activity stops
 * the client.
 */
package com.quanoto.xj.quanoto.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Activity with a Baidu location client. The subclass starts it (mLocationClient.start()) and
 * sets result; each fix goes to result.backlocation_meeeage until close_location() stops it.
 */
public class BasemapActivity extends BaseeventbusActivity {

    public LocationClient mLocationClient;
    public Result result;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Address data are requested, so each fix carries address fields as well as coordinates.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A fix that arrives before result is set, or a null fix, is dropped and not
                // queued.
                if (location != null && result != null) {
                    result.backlocation_meeeage(location);
                }
            }
        });
    }

    public void close_location() {
        mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, so no more fixes arrive once the activity and its
        // EventBus registration are gone.
        close_location();
        super.onDestroy();
    }

    public interface Result {
        void backlocation_meeeage(BDLocation location);
    }
}
