/*
 * Hosts the app's four-tab main screen and drives its start-up work. onCreate shows the privacy
 * prompt, then reads the stored privacy flag. Only when that flag is set does it build the pager
 * and tabs, run one-time housekeeping, register a broadcast receiver and start the city requests;
 * reBackToActivity runs the same chain after an "agreement_agree" event. Network calls go through
 * HttpApi with RxJava: they run on the io scheduler, deliver on the main thread and are bound to
 * destroy. Results are mostly kept in SpUtils preferences or static fields and announced through
 * EventbusCtrUtils events, and a location fix in backlocation_meeeage supplies the coordinates
 * that the onResume coupon check sends.
 */
package com.quanoto.xj.quanoto;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.base.BasemapActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.AdBootModel;
import com.quanoto.xj.quanoto.data.CityModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.data.ShopCouponModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.VersionModel;
import com.quanoto.xj.quanoto.init.activity.GuideActivity;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandZoneFragment;
import com.quanoto.xj.quanoto.init.fragment.localservice.LocalServiceFragment;
import com.quanoto.xj.quanoto.init.fragment.newhome.NewHomeFragment;
import com.quanoto.xj.quanoto.init.fragment.newmine.MineViewFragment;
import com.quanoto.xj.quanoto.init.fragment.publishinform.PublishPageActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ControlScrollViewPager;
import com.quanoto.xj.quanoto.init.view.dialog.UpDateDialog;
import com.quanoto.xj.quanoto.utils.DevicesUtil;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.MyDataCleanManager;
import com.quanoto.xj.quanoto.utils.NewCollectionDialog;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.pay.WXPayUtils;
import com.quanoto.xj.quanoto.utils.privacy.PrivacyHelper;
import com.quanoto.xj.quanoto.utils.setting.SettingManager;
import com.quanoto.xj.quanoto.wxapi.EnterpriseWechatUtils;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements permiss_result to receive the outcome of each PermissionUtils request under the tag
 * it was made with, and BasemapActivity.Result to receive EventResult callbacks in
 * reBackToActivity.
 */
public class MainActivity extends BasemapActivity implements PermissionUtils.permiss_result, BasemapActivity.Result {

    public static boolean MUTE_BTN = true;
    /**
     * Controls whether the coupon badge shows. It is loaded from preferences in initView, forced
     * false when no user is stored, and read when an "is_collect_coupon" event arrives.
     */
    public static boolean IS_COLLECT_COUPON = false;
    public static final int REQUEST_CODE_SCAN = 1001;

    /**
     * Static handle set in onCreate to the most recently created instance.
     */
    public static MainActivity mActivity;

    @BindView(R.id.view_pager)
    ControlScrollViewPager viewPager;
    private FragmentAdapter fragadapter;
    /**
     * Holds the four tab fragments in the order the pager indexes them: 0 home, 1 local service, 2
     * brand zone, 3 mine. The radio listener relies on this order.
     */
    private ArrayList<Fragment> fragmentList;

    private NewHomeFragment newHomeFragment;
    private LocalServiceFragment localServiceFragment;
    private BrandZoneFragment brandZoneFragment;
    private MineViewFragment mineViewFragment;

    @BindView(R.id.tab_radio_group)
    RadioGroup tabRadioGroup;

    @BindView(R.id.mine_button)
    RadioButton mineButton;

    @BindView(R.id.local_button)
    RadioButton localButton;

    @BindView(R.id.brand_button)
    RadioButton brandButton;

    @BindView(R.id.home_button)
    RadioButton homeButton;

    @BindView(R.id.is_collect_coupon)
    View isCollectCoupon;

    @BindView(R.id.send_btn)
    ImageButton sendBtn;

    /**
     * User object read from the "u_inf" preference. Null means no stored user, which turns off the
     * coupon badge and skips the coupon check in onResume.
     */
    public static UserModel userModel;
    private AdBootModel adBootModel;
    private KfStartHelper helper;
    /**
     * Created when the activity is constructed, so it posts to the main thread; it is used to
     * delay the device report.
     */
    Handler handler = new Handler();

    /**
     * Becomes true when a version response arrives, so later resumes skip get_version.
     */
    private boolean check_version = false;
    /**
     * Copy of the stored privacy flag, read once in onCreate. It gates both the start-up chain
     * there and the work done in onResume.
     */
    private boolean isTip = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // Binding must come before initView, which uses the bound pager, radio group and badge
        // view.
        ButterKnife.bind(this);
        mActivity = this;
        PrivacyHelper.showPrivacyTipDialog(this);
        isTip = SettingManager.getBoolean("KEY_PRIVACY");
        // When the flag is not set, none of this start-up runs here. The same steps run from
        // reBackToActivity on an "agreement_agree" event instead.
        if (isTip) {
            initView();
            initPlug();
            registerMessageReceiver();
            get_city_data();
            getsetvicecity();
        }
    }

    private void initPlug() {
//        判断如果是新安装app初始化
        if ("".equals(SpUtils.getString(instance, "clear5.4.2", ""))) {
            MyDataCleanManager.clearAllCache(instance);
            SpUtils.putString(instance, "clear5.4.2", "end");
        }
        helper = new KfStartHelper(instance);
        // The device report waits three seconds and runs only when isAndroidId returns true. That
        // method flips its flag on the first read, so later launches skip the report while that
        // preference stays false.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAndroidId()) {
                    install();
                }
            }
        }, 3000);

        String startTime = SpUtils.getString(instance, "startTime", "");//打开时间
        String endTime = SpUtils.getString(instance, "endTime", "");//关闭时间
        String lastClosePage = SpUtils.getString(instance, "closePage", "");
        // A visit report for the previous session is sent only when both stored times are
        // non-empty, and it includes the stored close page.
        if (!TextUtils.isEmpty(startTime)
                && !TextUtils.isEmpty(endTime)) {
            initTime(startTime, endTime, lastClosePage);
        }
        // The new start time is written after initTime has already been handed the old value, in
        // the text form yyyy-MM-dd HH:mm:ss.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = formatter.format(date);
        SpUtils.putString(instance, "startTime", nowTime);
    }

    private void initView() {
        // The location permission is requested first. Its result reaches permission_result, which
        // starts the location client whether or not the permission was granted.
        PermissionUtils.getInstance().getPermission(this, false, PermissionGroup.LOCATION, this, "LOCATION");
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        adBootModel = (AdBootModel) SpUtils.getAsObject(instance, "advert");

        // isFirst clears its flag when read, so the guide opens only on the first launch that
        // reaches initView.
        if (isFirst()) {
            Intent in = new Intent(this, GuideActivity.class);
            startActivity(in);
        }

        IS_COLLECT_COUPON = SpUtils.getBoolean(this, "is_collect_coupon", false);
        if (userModel == null) {
            IS_COLLECT_COUPON = false;
            SpUtils.putBoolean(this, "is_collect_coupon", false);
        }

        // Hands this activity, which implements BasemapActivity.Result, to the inherited result
        // field, so events routed through that field reach reBackToActivity.
        result = this;

        fragmentList = new ArrayList<Fragment>();


        mineViewFragment = new MineViewFragment();
        localServiceFragment = new LocalServiceFragment();
        brandZoneFragment = new BrandZoneFragment();
        newHomeFragment = new NewHomeFragment();

        fragmentList.add(0, newHomeFragment);
        fragmentList.add(1, localServiceFragment);
        fragmentList.add(2, brandZoneFragment);
        fragmentList.add(3, mineViewFragment);

        fragadapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragadapter);
        viewPager.setCurrentItem(0);
        // The offscreen limit equals the fragment count, so all four pages stay created while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Home is checked before the listener is attached, so this first check causes no page
        // change; closePage already starts as "home".
        tabRadioGroup.check(R.id.home_button);
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab moves the current closePage into beforePage, records its own page name
                // and shows the matching pager index. For example, tapping brand while on home
                // leaves beforePage "home", sets closePage to "brand.index" and shows page 2.
                switch (checkedId) {
                    case R.id.home_button:
                        beforePage = closePage;
                        closePage = "home";
                        viewPager.setCurrentItem(0);
                        break;

                    case R.id.local_button:
                        beforePage = closePage;
                        closePage = "local.index";
                        viewPager.setCurrentItem(1);
                        break;

                    case R.id.brand_button:
                        beforePage = closePage;
                        closePage = "brand.index";
                        viewPager.setCurrentItem(2);
                        break;

                    case R.id.mine_button:
                        beforePage = closePage;
                        closePage = "my.index";
                        viewPager.setCurrentItem(3);
                        break;
                    default:
                        break;
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        if (isTip) {
            initResume();
        }
    }

    private void initResume() {
        if (!check_version) {
            get_version();
        }
        // Falls back to the stored user when none is loaded yet, so a login saved while the
        // activity was paused is picked up here.
        if (userModel == null) {
            userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        }
        // The coupon request runs on every resume with a stored user and uses the screen
        // coordinates last written by backlocation_meeeage. The coupon dialog opens only when the
        // returned coupon list is non-empty.
        if (userModel != null) {
            HttpApi.getInstance(this, "https://api.app-service.example/").init()
                    .shop_coupon(Commond.longtitude_screen, Commond.latitude_screen)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).bindOnDestroy())
                    .subscribe(new HttpCallback<ShopCouponModel>() {
                        @Override
                        public void onSuccess(ShopCouponModel model) {

                            if (null != model && null != model.getData() && model.getData().getCoupons().size() > 0) {
                                NewCollectionDialog.showCoupon(instance, model);
                            }
                        }

                        @Override
                        public void onFailure(HttpError e) {

                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        // isForeground is static, so any code can read whether this activity is currently between
        // onResume and onPause.
        isForeground = false;
        super.onPause();
    }

    private void get_version() {
        HttpApi.getInstance(instance, "https://api.app-service.example/").init().get_version()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<VersionModel>(instance) {
                    @Override
                    public void onNext_(VersionModel model) {
                        // get_version is started only while the flag is false, so a response
                        // arriving then flips it to true and stops later onResume calls from
                        // asking again.
                        check_version = !check_version;
                        // A positive code means an update is offered, and the dialog is made
                        // non-cancelable.
                        if (model.getData().getCode() > 0) {
                            UpDateDialog.create(instance, model).setCancelable(false).show();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                    }
                });
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        Intent intent = new Intent(instance, PublishPageActivity.class);
        startActivity(intent);
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Runs the same start-up chain as onCreate, plus phone and storage permission requests.
        // Each permission result comes back in permission_result under its own tag.
        if ("agreement_agree".equals(result.getTag())) {
            PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.PHONE, this, "PHONE");
            PermissionUtils.getInstance().getPermission(this, true, PermissionGroup.STORAGE, this, "STORAGE");
            initView();
            initPlug();
            registerMessageReceiver();
            get_city_data();
            getsetvicecity();
        }

        if ("jump_online_service".equals(result.getTag())) {
            moveToChat();
        }
        if ("change_select_service_location".equals(result.getTag())) {
            new_city_qu_jd();
        }

        // Only updates the badge's visibility from the static flag, so whatever posts this event
        // must update IS_COLLECT_COUPON first.
        if ("is_collect_coupon".equals(result.getTag())) {
            if (IS_COLLECT_COUPON) {
                isCollectCoupon.setVisibility(View.VISIBLE);
            } else {
                isCollectCoupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 咨询功能
     */
    public void moveToChat() {
        EnterpriseWechatUtils.openWeChat(instance);
    }

    /**
     * Fetches district data for region "0", stores it under "qx_slace" and then posts a
     * select_service_location event. It runs after getsetvicecity's response and on a
     * change_select_service_location event.
     */
    private void new_city_qu_jd() {
        //选择定位街道信息
        HttpApi.getInstance(instance, "https://api.app-service.example/").init().region_district("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(
                        new BaseObserver<DistrictinitModel>(instance) {
                            @Override
                            public void onNext_(DistrictinitModel model) {
                                SpUtils.put(instance, "qx_slace", model);
                                EventResult result = new EventResult("shoudong");
                                result.setTag("select_service_location");
                                EventbusCtrUtils.getInstance().seed_event(result);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError_(Throwable e) {
                            }
                        });
    }


    /**
     * Time of the previous back press in milliseconds, or 0 before the first press.
     */
    private Long back_time = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses less than 1500 ms apart quit the chat SDK and finish the activity. For
        // example, presses at t and t+1000 give 1000 < 1500 and close the activity; a second press
        // at t+2000 only shows the toast and restarts the window from that press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (back_time == 0) {
                ToastandLog.uiToast(instance, "在按一次退出考拉小匠");
            }
            if (new Date().getTime() - back_time < 1500) {
                IMChatManager.getInstance().quitSDk();
                finish();
            } else {
                ToastandLog.uiToast(instance, "在按一次退出考拉小匠");
            }
            back_time = new Date().getTime();
            // Back presses never reach super.onKeyDown, so the activity closes only through the
            // finish call above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("MissingPermission")
    private void install() {
        // The android id may be empty or null. The hashing below only runs for non-empty values.
        String androidid = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        String os = "android";
        String mac = DevicesUtil.getMac(instance);

        String oaid = "";
        if (QuanotoApplication.isSupportOaid()) {
            oaid = QuanotoApplication.getOaid();
        }
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                // getImei is used on API 26 to 28 and getDeviceId below 26. From API 29 on,
                // neither is called and imei stays empty. Any exception, such as a denied phone
                // permission, is caught and also leaves it empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

                    imei = telephonyManager.getImei();
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    imei = telephonyManager.getDeviceId();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Non-empty IMEI and android id are sent as their MD5 from getMD5ofStr, and empty ones are
        // sent unchanged. mac and oaid are sent unhashed, and oaid stays empty unless
        // QuanotoApplication reports support.
        String MD5imei = imei;
        String MD5androidid = androidid;
        if (!TextUtils.isEmpty(imei)) {
            MD5imei = WXPayUtils.getMD5ofStr(imei);
        }
        if (!TextUtils.isEmpty(androidid)) {
            MD5androidid = WXPayUtils.getMD5ofStr(androidid);
        }

        // All five values are sent as one JSON object built by fastjson in an application/json
        // body. Every callback is empty, so the response and any failure are ignored.
        Map<String, Object> params = new HashMap();
        params.put("os", os);
        params.put("mac", mac);
        params.put("imei", MD5imei);
        params.put("oaid", oaid);
        params.put("androidid", MD5androidid);
        RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(params));//将JSON数据转为RequestBody类型

        HttpApi.getInstance(instance, "https://api.app-service.example/").init().install_url(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(PhonecodeModel model) {
                    }
                });

    }


    /**
     * 是否为第一次打开应用
     */
    private boolean isFirst() {
        // Read-and-clear flag: the first call ever returns true and stores false, and every later
        // call returns false. Calling it twice in one launch therefore loses the first-launch
        // answer.
        if (SpUtils.getBoolean(this, "isFirst", true)) {
            SpUtils.putBoolean(this, "isFirst", false);
            return true;
        } else {
            return false;
        }

    }

    /**
     * 是否首次上报设备信息
     */
    private boolean isAndroidId() {
        // Same read-and-clear pattern as isFirst, on its own "isAndroidId" preference, so the
        // device report is gated separately from the guide screen.
        if (SpUtils.getBoolean(this, "isAndroidId", true)) {
            SpUtils.putBoolean(this, "isAndroidId", false);
            return true;
        } else {
            return false;
        }

    }

    /**
     * 权限请求回调
     */
    @Override
    public void permission_result(boolean isSuccess, String tag) {
        Log.e("isLocationEnabled()", "定位未正常授予");
        switch (tag) {
            case "LOCATION":
                // The inherited location client is started for any LOCATION result, granted or
                // not. The fix is delivered to backlocation_meeeage.
                mLocationClient.start();
                Log.e("isLocationEnabled()", "isLocationEnabled() " + isLocationEnabled());
                mLocationClient.requestLocation();
                break;
            case "STORAGE":
                // Storage and phone denials only show a toast; nothing is retried here.
                if (!isSuccess) {
                    ToastandLog.showtext(instance, "读写未正常授予");
                }
                break;
            case "PHONE":
                if (!isSuccess) {
                    ToastandLog.showtext(instance, "手机状态未正常授予");
                }
                break;
        }

    }

    //判断系统定位是否开启
    public boolean isLocationEnabled() {
        // From API 19 the LOCATION_MODE setting decides, and a missing setting counts as off.
        // Below API 19, a non-empty allowed-providers list means location is enabled.
        int locationMode = 0;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public void backlocation_meeeage(BDLocation location) {
        // Builds a readable summary of the fix. Only the preference writes, the Commond
        // coordinates and the event posted below pass the fix on to other code in this file.
        StringBuffer sb = new StringBuffer(256);
        sb.append("Thread : " + Thread.currentThread().getName());
        sb.append("\nphone : " + System.currentTimeMillis());
        sb.append("\ntime : ");
        sb.append(location.getTime());
        sb.append("\nlocType : ");// 定位类型
        sb.append(location.getLocType());
        sb.append("\nlatitude : ");// 纬度
        sb.append(location.getLatitude());
        // Coordinates are stored as decimal text under "latitude" and under the key spelled
        // "lontitude".
        SpUtils.putString(instance, "latitude", location.getLatitude() + "");
        SpUtils.putString(instance, "lontitude", location.getLongitude() + "");
        sb.append("\nlontitude : ");// 经度
        sb.append(location.getLongitude());
        sb.append("\nradius : ");// 半径
        sb.append(location.getRadius());
        sb.append("\nCountryCode : ");// 国家码
        sb.append(location.getCountryCode());
        sb.append("\nCountry : ");// 国家名称
        sb.append(location.getCountry());
        sb.append("\ncitycode : ");// 城市编码
        sb.append(location.getCityCode());
        sb.append("\ncity : ");// 城市
        sb.append(location.getCity());
        sb.append("\nDistrict : ");// 区
        sb.append(location.getDistrict());

        sb.append("\nStreet : ");// 街道
        sb.append(location.getStreet());
        sb.append("\naddr : ");// 地址信息
        sb.append(location.getAddrStr());
        sb.append("\nDirection(not all devices have value): ");
        sb.append(location.getDirection());// 方向
        sb.append("\nlocationdescribe: ");
        sb.append(location.getLocationDescribe());// 位置语义化信息
        sb.append("\nPoi: ");// POI信息
        if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
            for (int i = 0; i < location.getPoiList().size(); i++) {
                Poi poi = location.getPoiList().get(i);
                sb.append(poi.getName() + ";");
            }
        }
        // The extra detail depends on the fix type: GPS adds speed, satellite count and altitude;
        // network adds operator and direction; the error types add a reason text.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
            sb.append("\nspeed : ");
            sb.append(location.getSpeed());// 速度 单位：km/h
            sb.append("\nsatellite : ");
            sb.append(location.getSatelliteNumber());// 卫星数目
            sb.append("\nheight : ");
            sb.append(location.getAltitude());// 海拔高度 单位：米
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");

        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
            if (location.hasAltitude()) {// 定位结果包含海拔信息时
                sb.append("\nheight : ");
                sb.append(location.getAltitude());// 单位：米
            }
            // 运营商信息
            sb.append("\noperationers : ");
            sb.append(location.getOperators());
            sb.append("方向1：" + location.getDerect());
            sb.append("方向2：" + location.getDirection() + "");
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        // Commond holds the coordinates that the onResume coupon request sends.
        Commond.latitude_screen = location.getLatitude() + "";
        Commond.longtitude_screen = location.getLongitude() + "";
        SpUtils.putString(instance, "shi", location
                .getCity());
        // Because of string concatenation, a fix without a district is stored under "qu" as the
        // text "null".
        SpUtils.putString(instance, "qu", location
                .getDistrict() + "");
        // select_city is seeded from the district only while it is empty, so a value already
        // stored, such as the fallback from getsetvicecity, is kept. A fix without a district
        // leaves it empty.
        if (TextUtils.isEmpty(SpUtils.getString(instance, "select_city", "")) && !TextUtils.isEmpty(location.getDistrict())) {
            SpUtils.putString(instance, "select_city", location
                    .getDistrict() + "");
        }

        // Posts the same "12122435" tag that getsetvicecity posts after storing city info, then
        // calls close_location.
        EventResult result = new EventResult("");
        result.setTag("12122435");
        EventbusCtrUtils.getInstance().seed_event(result);
        close_location();
    }


    /**
     * Extra keys and the action name used by MessageReceiver; a broadcast must use exactly this
     * action string to be handled.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.quanoto.xj.quanoto.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver mMessageReceiver;
    public static boolean isForeground = false;

    /**
     * Handles only MESSAGE_RECEIVED_ACTION broadcasts and reads their message and extras strings.
     * The extras are appended only when ExampleUtil.isEmpty reports them as non-empty.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + messge + "\n");
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append("extras : " + extras + "\n");
                }


            }
        }
    }

    /**
     * Static page names shared with the tab listener: closePage is the current tab's name and
     * beforePage is the one shown before it.
     */
    public static String beforePage = "";   //上一页 参数
    public static String closePage = "home";  //本页参数
    /**
     * Reports the previous session's start and close times together with the page name. Both
     * outcomes are ignored, so a failed report is not retried.
     */
    private void initTime(String beginTime, String closeTime, String pageName) {
        HttpApi.getInstance(this, "https://api.app-service.example/").init()
                .app_visit_time(beginTime, closeTime, pageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {

                    }

                    @Override
                    public void onFailure(HttpError e) {

                    }
                });
    }

    private void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 places this receiver early in the order when this action is sent as an
        // ordered broadcast.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Loads the list of service cities. This response decides whether a default city is stored,
     * and it then triggers the district load.
     */
    private void getsetvicecity() {
        HttpApi.getInstance(instance, "https://api.app-service.example/").init().service_city_url()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ServiceCityModel>(instance) {
                    @Override
                    public void onNext_(ServiceCityModel model) {
                        // A null body or null data falls back to a fixed region id and city name.
                        // Otherwise the model is stored under "city_info" and tag "12122435" is
                        // posted. Both paths then load district data, but an error skips all of
                        // this.
                        if (null == model || null == model.getData()) {
                            SpUtils.putString(instance, "region_id", "107");
                            SpUtils.putString(instance, "select_city", "上海市");
                        } else {
                            SpUtils.put(instance, "city_info", model);
                            EventResult result = new EventResult("");
                            result.setTag("12122435");
                            EventbusCtrUtils.getInstance().seed_event(result);
                        }
                        new_city_qu_jd();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    /**
     * Stores the city list under the key "city_data.", trailing dot included, so readers must use
     * that exact key. Errors leave any stored value as it was.
     */
    private void get_city_data() {
        HttpApi.getInstance(instance, "https://api.app-service.example/").init().get_city_data()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CityModel>(instance) {
                    @Override
                    public void onNext_(CityModel model) {
                        SpUtils.put(instance, "city_data.", model);

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

}
