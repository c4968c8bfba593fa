/*
 * Shows a Baidu map centred on the launch intent's coordinates, or on stored preference values,
 * and adds one marker per shop from the shopnearby request. onCreate reads the extras, binds
 * views, centres the map in initMap, then calls startLoad, whose success callback hands the list
 * to initPoint. initPoint draws each shop's Glide-loaded image into a marker icon, stores the shop
 * model in the marker's extra bundle, and sets a click listener that reads the model back to open
 * the detail screen. The request uses the preference coordinates, not the intent extras.
 */
package com.quanoto.xj.quanoto.init.shop.business.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessModel;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessMapActivity extends BaseActivity {

    /**
     * Intent extra keys for the map centre; KEY_MARKER_DATA instead keys the BusinessModel inside
     * each marker's extra bundle, written in initPoint and read by the click listener.
     */
    private static final String KEY_LONGITUDE = "KEY_LONGITUDE";
    private static final String KEY_LATITUDE = "KEY_LATITUDE";
    private static final String KEY_MARKER_DATA = "KEY_MARKER_DATA";

    @BindView(R.id.map)
    MapView map;

    //////////////////////// 变量 start ////////////////////////

    private BaiduMap baiduMap;
    /**
     * Map centre as strings, null when the intent lacks the extras; initMap fills an empty one
     * from preferences before parsing.
     */
    private String latitude;
    private String longitude;
    //////////////////////// 变量 end ////////////////////////

    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, BusinessMapActivity.class);
    }

    /**
     * The argument order is latitude then longitude; both travel as strings and are parsed only in
     * initMap.
     */
    public static Intent getIntent(@NonNull Context context, @NonNull String latitude, @NonNull String longitude) {
        Intent intent = getIntent(context);
        intent.putExtra(KEY_LATITUDE, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        return intent;
    }

    /**
     * getStringExtra gives null for an absent key, so a launch through getIntent(Context) leaves
     * both fields null and the map centres on stored values.
     */
    private void initDataFromIntent(@NonNull Intent intent) {
        latitude = intent.getStringExtra(KEY_LATITUDE);
        longitude = intent.getStringExtra(KEY_LONGITUDE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取数据
        Intent intent = getIntent();
        initDataFromIntent(intent);
        setContentView(R.layout.activity_business_map);
        // Binding must come before initMap, which uses the map field that ButterKnife fills in.
        ButterKnife.bind(this);

        //初始化地图
        initMap();

        // Started after initMap because initPoint adds its markers to baiduMap, which initMap
        // assigns.
        startLoad();
    }

    private void startLoad() {
        // A successful response passes its data list to initPoint; a failure only shows the error
        // message as a toast, leaving the centred map without markers.
        PresenterHelper.toSubscribe(createObservable()).subscribe(new HttpCallback<BaseDataEntity<ArrayList<BusinessModel>>>() {
            @Override
            public void onSuccess(BaseDataEntity<ArrayList<BusinessModel>> model) {
                //设置点坐标
                initPoint(model.getData());
            }

            @Override
            public void onFailure(HttpError error) {
                ToastUtil.show(BusinessMapActivity.this, error.getMessage());
            }
        });
    }

    private Observable createObservable() {
        // Coordinates come from preferences under the keys "lontitude" and "latitude", defaulting
        // to 121.47 and 31.23, and are sent longitude first.
        String longitude = SpUtils.getString(BusinessMapActivity.this, "lontitude", "121.47");
        String latitude = SpUtils.getString(BusinessMapActivity.this, "latitude", "31.23");
        // The call runs on the io scheduler and delivers on the main thread so the callback can
        // touch the map; RxLifecycle binds it to onDestroy.
        return HttpApi.getInstance(BusinessMapActivity.this, "https://api.shopapp.example/")
                .init()
                .shopnearby(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());

    }

    private void initMap() {
        //设置控件显示
        map.showZoomControls(true);
        baiduMap = map.getMap();
        baiduMap.setMyLocationEnabled(true);
        //获取定位信息
        if (TextUtils.isEmpty(longitude)) {
            // A missing extra and an empty one both take the stored value, for example "121.47"
            // when nothing was saved.
            longitude = SpUtils.getString(BusinessMapActivity.this, "lontitude", "121.47");
        }
        double lonitude = NumberUtil.parseDouble(longitude);
        if (TextUtils.isEmpty(latitude)) {
            latitude = SpUtils.getString(BusinessMapActivity.this, "latitude", "31.23");
        }
        // This local shadows the field, so this.latitude is needed to read the string being
        // parsed.
        double latitude = NumberUtil.parseDouble(this.latitude);

        //设置地图中心点
        LatLng ll = new LatLng(latitude, lonitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(ll)
                .zoom(12)
                .build();
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(u);

    }

    /**
     * Each Glide load is asynchronous, so markers appear as images finish rather than in list
     * order. Only onResourceReady adds a marker, so a shop whose image never loads gets none.
     */
    private void initPoint(ArrayList<BusinessModel> data) {
        int pointNum = ListUtil.sizeOf(data);
        for (int i = 0; i < pointNum; i++) {
            BusinessModel model = data.get(i);
            //设置marker显示
            Glide.with(BusinessMapActivity.this)
                    .asDrawable()
                    .load(model.img)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // 将该view转换成bitmap
                            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            // Inflated with no parent because the view is only rendered into a
                            // bitmap and never attached.
                            View localView = inflater.inflate(R.layout.view_marker, null);
                            //设置图片
                            CircularImageView ivHead = (CircularImageView) localView.findViewById(R.id.iv_head);
                            ivHead.setImageDrawable(resource);

                            LatLng point = new LatLng(model.latitude, model.longitude);
                            // fromView captures the view as it is now, so the image must be set
                            // before this call.
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(localView);
                            //传递数据
                            Bundle bundle = new Bundle();
                            // The whole model travels in the marker so the click listener needs no
                            // lookup; BusinessModel must stay Serializable for putSerializable.
                            bundle.putSerializable(KEY_MARKER_DATA, model);
                            //构建MarkerOption，用于在地图上添加Marker
                            MarkerOptions option = new MarkerOptions()
                                    .position(point)
                                    .extraInfo(bundle)
                                    .icon(bitmap);
                            //在地图上添加Marker，并显示
                            baiduMap.addOverlay(option);
                        }

                        // Left empty because the drawable is used only inside onResourceReady to
                        // build the icon.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        //设置点击
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            // One listener serves every marker and is set even when the list is empty.
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundleData = marker.getExtraInfo();
                // The cast recovers what initPoint stored; the null check skips a bundle without
                // that entry, and only the id, as a string, goes to the detail screen.
                BusinessModel model = (BusinessModel) bundleData.getSerializable(KEY_MARKER_DATA);
                if (null != model) {
                    Intent intent = BusinessDetailActivity.getIntent(BusinessMapActivity.this, String.valueOf(model.id));
                    startActivity(intent);
                }
                return false;
            }
        });

    }

    /**
     * The MapView is given its host's resume, pause and destroy calls so its lifecycle follows the
     * activity's.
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
