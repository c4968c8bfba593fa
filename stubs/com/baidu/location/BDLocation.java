package com.baidu.location;
// Stand-in for the Baidu Location SDK: one fix, filled from the platform's location and geocoder.

import android.location.Address;
import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {

    /**
     * The values 1 to 6 here differ from the Baidu SDK's codes, for example 61 for GPS and 161 for
     * network. Code that compares with the SDK's numbers will not match.
     */
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;
    public static final int TypeServerError = 4;
    public static final int TypeNetWorkException = 5;
    public static final int TypeCriteriaException = 6;

    private final Location location;
    private final int locType;
    private final Address address;

    BDLocation(Location location, int locType, Address address) {
        this.location = location;
        this.locType = locType;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getRadius() {
        return location.getAccuracy();
    }

    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(location.getTime()));
    }

    public String getCountryCode() {
        return address == null ? null : address.getCountryCode();
    }

    public String getCountry() {
        return address == null ? null : address.getCountryName();
    }

    /**
     * Gives the geocoder's postal code, not the Baidu city code the SDK returns.
     */
    public String getCityCode() {
        return address == null ? null : address.getPostalCode();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    public String getAddrStr() {
        return address == null || address.getMaxAddressLineIndex() < 0 ? null : address.getAddressLine(0);
    }

    public String getLocationDescribe() {
        return address == null ? null : address.getFeatureName();
    }

    public float getDirection() {
        return location.getBearing();
    }

    public float getDerect() {
        return location.getBearing();
    }

    public float getSpeed() {
        return location.getSpeed() * 3.6f;
    }

    public int getSatelliteNumber() {
        return location.getExtras() == null ? 0 : location.getExtras().getInt("satellites");
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public boolean hasAltitude() {
        return location.hasAltitude();
    }

    /**
     * Always 0 in this stub, whatever network the device is on.
     */
    public int getOperators() {
        return 0;
    }

    public List<Poi> getPoiList() {
        List<Poi> pois = new ArrayList<>();
        if (address != null && address.getFeatureName() != null) {
            pois.add(new Poi(address.getFeatureName()));
        }
        return pois;
    }
}
