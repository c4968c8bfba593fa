/*
 * Detects installed map apps, opens a driving route in one of them through its URI scheme, and
 * converts coordinates between BD-09 and GCJ-02. An installation check asks the application's
 * PackageManager for the package and treats NameNotFoundException as absent. Each open method
 * builds a query string and adds the start point only when fromLat is non-zero. It then starts an
 * ACTION_VIEW intent pinned to that app's package. openBaiDuNavi first shifts the destination with
 * gaoDeToBaidu, while the other two open methods only pass it through a LatLng.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.quanoto.xj.quanoto.QuanotoApplication;

public class MapUtil {

    /** 百度坐标系高德坐标系的差值x */
    private static final double DEF_X_OFFSET = 0.0065;
    /** 百度坐标系高德坐标系的差值y */
    private static final double DEF_Y_OFFSET = 0.006;

    public static final String PN_TENCENT_MAP = "com.tencent.map";//腾讯地图包名
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图包名
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德地图包名

    /**
     * Scales the coordinates inside the sine and cosine correction terms of every conversion here.
     */
    private static final double x_pi = 52.35987755982988;// π * 3000 / 180


    /**
     * 是否安装高德地图
     * @return 是否安装高德地图
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 是否安装百度地图
     * @return 是否安装百度地图
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * 是否安装腾讯地图
     * @return 是否安装腾讯地图
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 是否安装指定包名的APP.
     * @param packageName 包名
     * @return 返回是否安装
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            // Flag 0 requests no extra package details; only whether the lookup throws is used.
            QuanotoApplication.getApplicationInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 转化百度坐标系为高德坐标系.
     * @param lat lat
     * @param lng lng
     * @return 返回转换后的坐标
     */
    public static double[] bdToGaoDe(double lat, double lng) {
        // Index 0 gets z·cos(theta), the value on the longitude axis, and index 1 the latitude.
        // This is the reverse of gaoDeToBaidu's order.
        double[] gaoDe = new double[2];
        double x = lng - DEF_X_OFFSET;
        double y = lat - DEF_Y_OFFSET;
        // Removes the offsets, converts to polar radius z and angle theta with tiny corrections,
        // then converts back. For example, lng 116.4065 and lat 39.916 become x=116.4000 and
        // y=39.910 before the corrections, which change z by at most 0.00002 and theta by at most
        // 0.000003 radians.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gaoDe[0] = z * Math.cos(theta);
        gaoDe[1] = z * Math.sin(theta);
        return gaoDe;
    }

    /**
     * 将高德坐标系转为百度坐标系.
     * @param lat lat
     * @param lng lng
     * @return 返回转换后的坐标
     */
    private static double[] gaoDeToBaidu(double lat, double lng) {
        // Index 0 is the latitude and gets DEF_Y_OFFSET. Index 1 is the longitude and gets
        // DEF_X_OFFSET. openBaiDuNavi reads them back in that order.
        double[] bdLatLon = new double[2];
        // Undoes bdToGaoDe's math: the corrections are added instead of subtracted, and the
        // offsets are added back at the end.
        double z = Math.sqrt(lat * lat + lng * lng) + 0.00002 * Math.sin(lat * x_pi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * x_pi);
        bdLatLon[0] = z * Math.sin(theta) + DEF_Y_OFFSET;
        bdLatLon[1] = z * Math.cos(theta) + DEF_X_OFFSET;
        return bdLatLon;
    }


    /**
     * Same math as bdToGaoDe, but it takes and returns LatLng, so there is no array index order to
     * track; the offsets are written as literals.
     */
    public static LatLng BD09ToGCJ02(LatLng latLng) {
        double x = latLng.longitude - 0.0065, y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double tempLat = z * Math.sin(theta);
        double tempLon = z * Math.cos(theta);
        return new LatLng(tempLat, tempLon);
    }

    /**
     * Undoes BD09ToGCJ02 with the same formulas as gaoDeToBaidu.
     */
    public static LatLng GCJ02ToBD09(LatLng latLng) {
        double x = latLng.longitude, y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double tempLat = z * Math.sin(theta) + 0.006;
        double tempLon = z * Math.cos(theta) + 0.0065;
        return new LatLng(tempLat, tempLon);
    }

    /**
     * 打开高德地图app导航.
     * @param context 上下文
     * @param fromLat 程序当前定位的坐标纬度，用在定位地图里显示当前位置
     * @param fromLng 程序当前定位的坐标经度，用在定位地图里显示当前位置
     * @param fromAddress 你程序当前定位的位置，会显示到定位去地图当前定位图标那里
     * @param lat 你要去的地址 纬度
     * @param lng 你要去的地址 经度
     * @param address 你要去的地址信息
     */
    public static void openGaoDeNavi(Context context, double fromLat, double fromLng, String fromAddress, double lat, double lng, String address) {
        // Passes the destination through a LatLng and reads it back; no coordinate-system shift is
        // applied for this app.
        LatLng latLng = new LatLng(lat, lng);
        lat = latLng.latitude;
        lng = latLng.longitude;

        StringBuilder builder = new StringBuilder("amapuri://route/plan?sourceApplication=demoapp");
        // A fromLat of exactly 0 counts as no known start, and sname, slat and slon are then left
        // out.
        if (fromLat != 0) {
            builder.append("&sname=").append(Uri.encode(fromAddress)).append("&slat=").append(fromLat).append("&slon=").append(fromLng);
        }
        // Names are Uri-encoded, numbers are appended as they are, and dev and t are fixed at 0.
        String uri = builder.append("&dlat=").append(lat)
                .append("&dlon=").append(lng)
                .append("&dname=").append(Uri.encode(address))
                .append("&dev=0")
                .append("&t=0")
                .toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setPackage restricts the intent to that app. startActivity is not wrapped in a try, and
        // with no matching activity it throws ActivityNotFoundException, so callers should check
        // isGdMapInstalled first.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图app导航.
     * @param context 上下文
     * @param fromLat 程序当前定位的坐标纬度，用在定位地图里显示当前位置
     * @param fromLng 程序当前定位的坐标经度，用在定位地图里显示当前位置
     * @param fromAddress 你程序当前定位的位置，会显示到定位去地图当前定位图标那里
     * @param lat 你要去的地址 纬度
     * @param lng 你要去的地址 经度
     * @param address 你要去的地址信息
     */
    public static void openTencentMap(Context context, double fromLat, double fromLng, String fromAddress, double lat, double lng, String address) {
        LatLng latLng = new LatLng(lat, lng);
        lat = latLng.latitude;
        lng = latLng.longitude;

        // The start is sent as from plus fromcoord "lat,lng", and the destination as to plus
        // tocoord in the same lat,lng order.
        StringBuilder builder = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp");
        if (fromLat != 0) {
            builder.append("&from=").append(Uri.encode(fromAddress)).append("&fromcoord=").append(fromLat).append(",").append(fromLng);
        }
        String uri = builder.append("&to=").append(Uri.encode(address))
                .append("&tocoord=").append(lat).append(",").append(lng).toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }


    /**
     * 打开百度地图app的导航.
     * @param context 上下文
     * @param fromLat 程序当前定位的坐标纬度，用在定位地图里显示当前位置
     * @param fromLng 程序当前定位的坐标经度，用在定位地图里显示当前位置
     * @param fromAddress 你程序当前定位的位置，会显示到定位去地图当前定位图标那里
     * @param lat 你要去的地址 纬度
     * @param lng 你要去的地址 经度
     * @param address 你要去的地址信息
     */
    public static void openBaiDuNavi(Context context, double fromLat, double fromLng, String fromAddress, double lat, double lng, String address) {
        // The destination is treated as GCJ-02 and shifted to BD-09; the start coordinates are
        // sent without conversion.
        double latLng[] = gaoDeToBaidu(lat, lng);
        lat = latLng[0];
        lng = latLng[1];

        // Origin and destination are each written as latlng:lat,lng, then |name: and the encoded
        // name.
        StringBuilder builder = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (fromLat != 0) {
            builder.append("origin=latlng:").append(fromLat)
                    .append(",").append(fromLng).append("|name:").append(Uri.encode(fromAddress));
        }
        String uri = builder.append("&destination=latlng:")
                .append(lat).append(",").append(lng).append("|name:").append(Uri.encode(address)).toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

}
