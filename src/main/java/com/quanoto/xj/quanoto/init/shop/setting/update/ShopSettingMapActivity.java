/*
 * Lets the user pick a shop position by panning a Baidu map, then returns the chosen point to the
 * caller. The starting center comes from intent extras. If those are empty, it falls back to
 * stored values and then to fixed defaults. Each time panning stops, the map center becomes the
 * current latitude and longitude, and a reverse geocode request fills in an address text. Tapping
 * the title bar's right menu finishes with RESULT_OK and returns the latitude, longitude and
 * address as string extras. The lifecycle overrides pass the activity's resume, pause and destroy
 * calls on to the MapView.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.view.titlebar.TitleBar;
import com.quanoto.xj.quanoto.utils.SpUtils;

public class ShopSettingMapActivity extends BaseActivity {

    /**
     * Result-only extra: initDataFromIntent never reads it, so it is null in the result until a
     * reverse geocode has answered.
     */
    public static final String KEY_LOCATION = "LOCATION";
    /**
     * Both coordinate keys are used in the launch intent and again in the result, and they carry
     * decimal degrees as strings rather than doubles.
     */
    public static final String KEY_LATITUDE = "KEY_LATITUDE";
    public static final String KEY_LONGITUDE = "KEY_LONGITUDE";

    public static Intent getIntent(Context context) {
        return new Intent(context, ShopSettingMapActivity.class);
    }

    /**
     * Null or empty strings give the same start as the no-argument variant, because initMap treats
     * an empty value as missing.
     */
    public static Intent getIntent(Context context, String latitude, String longitude) {
        Intent intent = getIntent(context);
        intent.putExtra(KEY_LATITUDE, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        return intent;
    }

    /**
     * Must run before initMap, which only falls back to stored coordinates when these fields are
     * still empty.
     */
    private void initDataFromIntent(Intent intent) {
        latitude = intent.getStringExtra(KEY_LATITUDE);
        longitude = intent.getStringExtra(KEY_LONGITUDE);
    }

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.map)
    MapView map;
    private BaiduMap baiduMap;

    /**
     * Starts null and is set only by the reverse geocode callback.
     */
    private String location;
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initDataFromIntent(getIntent());

        setContentView(R.layout.activity_shop_location_map);
        ButterKnife.bind(this);

        // The result carries whatever the fields hold at tap time. If the map was never moved,
        // that is the launch or default coordinates. If no reverse geocode has returned yet, the
        // address is null.
        title_bar.setRightMenuOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra(KEY_LATITUDE, latitude);
                intent.putExtra(KEY_LONGITUDE, longitude);
                intent.putExtra(KEY_LOCATION, location);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        initMap();
    }

    private void initMap() {

        map.showZoomControls(true);

        // 获取地图控制器
        baiduMap = map.getMap();
        baiduMap.setMyLocationEnabled(true);

        // 定义地图状态
        if (TextUtils.isEmpty(longitude)) {
            // The lookup key is "lontitude" as written; the fallback string is used when nothing
            // is stored under it.
            longitude = SpUtils.getString(this, "lontitude", "121.47");
        }
        // NumberUtil.parseDouble turns the string into degrees. If the map never moves, the same
        // strings go back unchanged in the result.
        double longitudeD = NumberUtil.parseDouble(longitude);

        if (TextUtils.isEmpty(latitude)) {
            latitude = SpUtils.getString(this, "latitude", "31.23");
        }
        double latitudeD = NumberUtil.parseDouble(latitude);

        // LatLng takes latitude first, then longitude, e.g. (31.23, 121.47) for the fallback
        // values.
        LatLng target = new LatLng(latitudeD, longitudeD);

        // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder()
                                .target(target)
                                .zoom(17)// 缩放倍数
                                .build());
        baiduMap.setMapStatus(mMapStatusUpdate);

        // Only the finish callback does work. The start and in-progress callbacks are left empty,
        // so the coordinates update once per pan rather than on every frame.
        BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mapStatus != null) {
                    if (mapStatus.target != null) {
                        // The center is stored at once, so the result has coordinates even if
                        // geocoding fails or never answers.
                        latitude = String.valueOf(mapStatus.target.latitude);
                        longitude = String.valueOf(mapStatus.target.longitude);

                        // A new GeoCoder is created per finished pan and destroyed in its own
                        // callback, so each request owns and frees one instance.
                        final GeoCoder geoCoder = GeoCoder.newInstance();
                        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                        reverseGeoCodeOption.location(mapStatus.target);
                        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                            @Override
                            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                            }

                            @Override
                            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                                // Destroyed before the null check, so the instance is released on
                                // empty results too.
                                geoCoder.destroy();
                                if (reverseGeoCodeResult == null) {
                                    return;
                                }

                                // When the geocoder reports a location, it replaces the map center
                                // coordinates saved just above.
                                LatLng latLng = reverseGeoCodeResult.getLocation();
                                if (latLng != null) {
                                    latitude = String.valueOf(latLng.latitude);
                                    longitude = String.valueOf(latLng.longitude);
                                }
                                // Address and semantic description are joined with two spaces,
                                // e.g. "Some Rd 1  near Park".
                                location = reverseGeoCodeResult.getAddress() + "  " + reverseGeoCodeResult.getSematicDescription();
                            }
                        });
                        // Reverse Geo Code；反地理编码：根据地理坐标点，获取地址信息
                        geoCoder.reverseGeoCode(reverseGeoCodeOption);
                    }
                }
            }
        };
        baiduMap.setOnMapStatusChangeListener(listener);
    }

    /**
     * Passing these callbacks to the MapView keeps the map in step with the activity's visibility
     * and releases it in onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }
}
