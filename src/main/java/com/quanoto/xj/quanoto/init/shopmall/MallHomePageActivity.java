/*
 * Shows the shop home page: a banner carousel, an optional advertisement image, and three product
 * sections (a timed flash sale, popular items and packages) filled from one mall request, plus
 * buttons that open the other shop screens. initData fetches the data off the main thread and
 * hands it to bind. bind fills the three adapters, shows or hides each section and starts a
 * once-per-second countdown for the flash sale. The countdown runnable and the stop handler share
 * leftTime; at zero the ticker stops and the page reloads. Banner and ad taps go either to a web
 * page or to an activity named in a JSON payload.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandShopActivity;
import com.quanoto.xj.quanoto.init.shopmall.brandzone.BrandZoneActivity;
import com.quanoto.xj.quanoto.init.shopmall.hotstyle.HotStyleActivity;
import com.quanoto.xj.quanoto.init.shopmall.hotstyle.HotStyleAdapter;
import com.quanoto.xj.quanoto.init.shopmall.materialpackage.MaterialPackageActivity;
import com.quanoto.xj.quanoto.init.shopmall.materialpackage.MaterialPackageAdapter;
import com.quanoto.xj.quanoto.init.shopmall.search.MallSearchActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SecondsKillActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SecondskillAdapter;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.MultiShopActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.CustomIndicatorView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own pull-to-refresh listener; views are bound by ButterKnife in onCreate, so
 * no bound field may be touched before that call.
 */
public class MallHomePageActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.seconds_kill_more)
    LinearLayout secondsKilMore;
    @BindView(R.id.seconds_kill_view)
    RecyclerView secondsKillView;
    @BindView(R.id.hot_style_more)
    LinearLayout hotStyleMore;
    @BindView(R.id.hot_style_view)
    RecyclerView hotStyleView;
    @BindView(R.id.material_package_more)
    LinearLayout materialPackageMore;
    @BindView(R.id.material_package_list)
    RecyclerView materialPackageList;
    @BindView(R.id.shop_btn)
    RelativeLayout shopBtn;
    @BindView(R.id.shop_img)
    ImageView shopImg;
    @BindView(R.id.shop_number)
    TextView shopNumber;
    @BindView(R.id.shop_class_btn)
    TextView shopClassBtn;
    @BindView(R.id.brand_zone_btn)
    TextView brandZoneBtn;
    @BindView(R.id.hot_style_btn)
    TextView hotStyleBtn;
    @BindView(R.id.material_package_btn)
    TextView materialPackageBtn;
    @BindView(R.id.the_countdown)
    TextView theCountdown;
    @BindView(R.id.re_layout)
    RelativeLayout reLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.brand_shop_btn)
    TextView brandShopBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.indicator_view)
    CustomIndicatorView indicatorView;
    @BindView(R.id.center_banner)
    Banner centerBanner;

    /**
     * Created once in initView around the empty lists below; bind later swaps in server lists
     * through setNewData, so these must exist before the first response arrives.
     */
    private SecondskillAdapter secondskillAdapter;
    private HotStyleAdapter hotStyleAdapter;
    private MaterialPackageAdapter packageAdapter;
    private List<MallShopModel.DataBean.HotsBean> caseBeansHot = new ArrayList<>();
    private List<MallShopModel.DataBean.PackageBean> caseBeansPackage = new ArrayList<>();
    private List<MallShopModel.DataBean.SeckillBean.GoodsBean> seckillBeanList = new ArrayList<>();
    /**
     * Holds the ad from the latest response that carried one, for the ad image's click handler.
     * When a later response has no ad the image is hidden, so the old value can't be tapped.
     */
    private MallShopModel.DataBean.AdBean adBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mall_home_page);

        ButterKnife.bind(this);
        // Stores the previously current page in MainActivity's static fields, then marks the mall
        // home page as current; onResume sets the same marker again on return.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "mall.index";
        // initView must run before initData, because bind, reached through the request callback,
        // calls setNewData on the adapters that initView creates.
        initView();
        initData();
    }


    private void bind(MallShopModel.DataBean dataBean) {
        // Indicator style 3 uses a grey dot and a green selected dot. The top banner then rounds
        // its corners, turns a page every 5000 milliseconds and builds each page from the banner
        // list through ImageHolderCreator.
        indicatorView.setIndicatorStyle(3)
                .setIndicatorColor(0xffc9c9c9)
                .setIndicatorSelectorColor(0xff129d73);
        banner.setIndicator(indicatorView, false)
                .setHolderCreator(new ImageHolderCreator())
                .setRoundCorners(10.0f)
                .setAutoTurningTime(5000)
                .setPages(dataBean.getBanners());

        if (dataBean.getAd() != null) {
            adImg.setVisibility(View.VISIBLE);
            ImageLoad.getInstance().glide_load(instance, dataBean.getAd().getImg(), adImg);
            adBean = dataBean.getAd();
        } else {
            adImg.setVisibility(View.GONE);
        }
        // setNewData replaces the previous items, so a refresh doesn't append to what was shown.
        hotStyleAdapter.setNewData(dataBean.getHots());
        packageAdapter.setNewData(dataBean.getPackages());
        //秒杀控制显示
        secondsKilMore.setVisibility(dataBean.getSeckill() != null ? View.VISIBLE : View.GONE);
        //热门内容控制显示
        hotStyleMore.setVisibility(dataBean.getHots().size() > 0 ? View.VISIBLE : View.GONE);
        //营销包控制显示
        materialPackageMore.setVisibility(dataBean.getPackages().size() > 0 ? View.VISIBLE : View.GONE);
        // The server's remaining value becomes the countdown in seconds: the runnable subtracts
        // one per tick, and the formatters divide it by 60, 3600 and 86400.
        if (dataBean.getSeckill() != null) {
            secondskillAdapter.setNewData(dataBean.getSeckill().getGoods());
            leftTime = dataBean.getSeckill().getRemaining();
            Log.e("leftTime", "leftTime " + leftTime);
            // Pending ticks are removed first. Without this, each refresh would post another copy
            // of update_thread and the count would drop by two or more per second. A remaining
            // value of zero or less posts nothing and leaves the countdown text unchanged.
            handler.removeCallbacks(update_thread);
            if (leftTime > 0) {
                handler.postDelayed(update_thread, 1000);
            }
        }
    }

    /**
     * Reloads the page data. The refresh indicator is finished as soon as the request starts, not
     * when it answers; the loading dialog shown by initData covers the wait.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
        refreshLayout.finishRefresh();
    }

    private void initView() {
        secondsKillView.setNestedScrollingEnabled(false);
        hotStyleView.setNestedScrollingEnabled(false);
        materialPackageList.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(this);
        secondskillAdapter = new SecondskillAdapter(instance, seckillBeanList);
        // Flash-sale and popular items show in three-column grids, and packages in a single
        // vertical column.
        secondsKillView.setLayoutManager(new GridLayoutManager(instance, 3));
        secondsKillView.setAdapter(secondskillAdapter);
        hotStyleAdapter = new HotStyleAdapter(instance, caseBeansHot);
        hotStyleView.setLayoutManager(new GridLayoutManager(instance, 3));
        hotStyleView.setAdapter(hotStyleAdapter);
        packageAdapter = new MaterialPackageAdapter(instance, caseBeansPackage);
        materialPackageList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        materialPackageList.setAdapter(packageAdapter);

        // A tap on an item in any of the three sections opens the same detail screen with that
        // item's id. The id is read from the adapter's current data, so it matches what setNewData
        // last supplied.
        secondskillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", secondskillAdapter.getData().get(position).getId()));
            }
        });
        hotStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", hotStyleAdapter.getData().get(position).getId()));
            }
        });
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", packageAdapter.getData().get(position).getId()));
            }
        });
    }

    /**
     * Fetches the whole mall page in one request on an IO thread and delivers the result on the
     * main thread, where bind can touch views. bindOnDestroy ends the subscription when the
     * activity is destroyed. On failure the loading dialog closes, the error is logged and the
     * views keep what they showed before.
     */
    private void initData() {
        showLoading();
        HttpApi.getInstance(this, "https://api.mall-app.example/").init().mall_shop()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(this).bindOnDestroy())
                        .subscribe(new HttpCallback<MallShopModel>() {
                            @Override
                            public void onSuccess(MallShopModel result) {
                                dismissLoading();
                                Log.e("result", "result " + result.getData());
                                bind(result.getData());
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                dismissLoading();
                                Log.e("result", "error " + error.getMessage());
                            }
                        });
    }

    /**
     * One handler for all the bound buttons. Apart from back and the ad image, each case simply
     * starts the matching shop screen.
     */
    @OnClick({R.id.search_layout, R.id.shop_class_btn, R.id.brand_zone_btn, R.id.hot_style_btn, R.id.material_package_btn, R.id.seconds_kill_more, R.id.hot_style_more, R.id.material_package_more, R.id.shop_btn, R.id.back, R.id.brand_shop_btn, R.id.ad_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // adBean stays null until a response with an ad arrives, so a tap before then does
            // nothing.
            case R.id.ad_img:
                if (adBean != null) {
                    // A URL containing "http" opens the in-app web page with the ad's URL and
                    // name. Anything else must be a JSON object: "pack" holds an activity class
                    // name, and the optional "extra" holds a JSON object of string pairs.
                    if (adBean.getUrl().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", adBean.getUrl());
                        intent.putExtra("title", adBean.getName());
                        startActivity(intent);
                    } else {
                        // Malformed JSON or a class name that Class.forName can't load throws
                        // inside this block. The exception is only printed, so such a tap does
                        // nothing.
                        try {
                            JSONObject jsonObject = JSON.parseObject(adBean.getUrl());
                            String pack = jsonObject.getString("pack");
                            // The service entry screen is gated. With no user saved under "u_inf",
                            // a login prompt appears. A member whose type isn't 1 gets a toast
                            // saying they already are a service provider. Only type 1 goes on.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null) {
                                    new NocheckView(instance).initLogin();
                                    return;
                                }
                                if (userModel.getData().getMember().getType() != 1) {
                                    ToastandLog.uiToast(instance, "您已经是服务者");
                                    return;
                                }
                            }
                            Intent intent = new Intent(instance, Class.forName(pack));
                            // Each pair of "extra" is copied into the intent as a string extra;
                            // for example, {"id":"7"} puts "7" under key "id".
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                HashMap<String, String> product = (HashMap<String, String>) JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                if (product.size() > 0) {
                                    for (String key : product.keySet()) {
                                        intent.putExtra(key, product.get(key));
                                    }
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.search_layout:
                startActivity(new Intent(instance, MallSearchActivity.class));
                break;
            case R.id.shop_class_btn:
                startActivity(new Intent(instance, NewShopClassActivity.class));
                break;
            case R.id.brand_zone_btn:
                startActivity(new Intent(instance, BrandZoneActivity.class));
                break;
            case R.id.hot_style_btn:
                startActivity(new Intent(instance, HotStyleActivity.class));
                break;
            case R.id.material_package_btn:
                startActivity(new Intent(instance, MaterialPackageActivity.class));
                break;
            case R.id.seconds_kill_more:
                startActivity(new Intent(instance, SecondsKillActivity.class));
                break;
            case R.id.hot_style_more:
                startActivity(new Intent(instance, HotStyleActivity.class));
                break;
            case R.id.material_package_more:
                startActivity(new Intent(instance, MaterialPackageActivity.class));
                break;
            case R.id.shop_btn:
                startActivity(new Intent(instance, MultiShopActivity.class));
                break;
            case R.id.brand_shop_btn:
                startActivity(new Intent(instance, BrandShopActivity.class));
                break;
        }
    }

    /**
     * Countdown in seconds, shared by update_thread, handlerStop and onDestroy. The ticker is only
     * first posted from bind, which overwrites this value before that, so the starting number here
     * is never counted down.
     */
    private long leftTime = 101 * 1000;
    /**
     * Created on the main thread with the activity, so posted ticks run there and may update
     * theCountdown directly.
     */
    Handler handler = new Handler();
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            // The count drops before the check, so a remaining value of 3 shows 2, then 1, and on
            // the third tick triggers the stop and reload.
            leftTime--;
            if (leftTime > 0) {
                // At 86400 seconds or more the day format is used; for example, 90061 gives
                // "1天01小时01分01秒". Below that, 3725 gives "01 : 02 : 05".
                if (leftTime >= 86400) {
                    String time = formatLongToTimeStrs(leftTime);
                    theCountdown.setText("距离结束 " + time);
                } else {
                    String time = formatLongToTimeStr(leftTime);
                    theCountdown.setText("距离结束 " + time);
                }
                handler.postDelayed(this, 1000);    //1秒后重新执行
            } else {
                // At zero the stop handler zeroes the count and clears pending ticks. initData
                // then reloads the page, and its bind may start a fresh countdown from the new
                // remaining value.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
                initData();
            }
        }
    };


    /**
     * Bound to the main looper; it acts only on message code 1, which stops the countdown.
     */
    final Handler handlerStop = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zeroing the count and removing the pending tick keeps update_thread from touching views
        // or calling initData after the activity is gone.
        leftTime = 0;
        handler.removeCallbacks(update_thread);
    }

    /**
     * Formats seconds as two-digit hours, minutes and seconds separated by " : ". update_thread
     * only calls it for values under 86400, so the hour part stays below 24. Values under 60 skip
     * both divisions and come out as 00 : 00 plus the seconds.
     */
    public String formatLongToTimeStr(Long second) {
        int hour = 0;
        int minute = 0;
        int time = second.intValue();
        int sec = time;
        if (time >= 60) {
            minute = time / 60;
            sec = time % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String hour_s = String.valueOf(hour);
        String minute_s = String.valueOf(minute);
        String sec_s = String.valueOf(sec);
        return (hour < 10 ? "0" + hour : hour_s) + " : " + (minute < 10 ? "0" + minute : minute_s) + " : " + (sec < 10 ? "0" + sec : sec_s);
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds by subtracting the larger units
     * already taken. For 90061: day 1, hour 25 − 24 = 1, minute 1501 − 1440 − 60 = 1, second 90061
     * − 86400 − 3600 − 60 = 1. Days aren't padded; the other parts get a leading zero below 10.
     */
    public String formatLongToTimeStrs(Long second) {
        long time = second;
        long day = time / 86400;
        long hour = (time / 3600) - day * 24;
        long minute = ((time / 60) - day * 24 * 60) - hour * 60;
        long sec = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        String hour_s = String.valueOf(hour);
        String minute_s = String.valueOf(minute);
        String sec_s = String.valueOf(sec);
        return day + "天" + (hour < 10 ? "0" + hour : hour_s) + "小时" + (minute < 10 ? "0" + minute : minute_s) + "分" + (sec < 10 ? "0" + sec : sec_s) + "秒";
    }

    /**
     * Builds each top-banner page as a stretched image loaded with Glide. A tap is routed the same
     * way as the ad image, using the banner's own URL and name.
     */
    public class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int position, Object data) {
            // The banner passes each entry of getBanners as an Object, so this cast relies on
            // bind's page list holding only banner entries.
            MallShopModel.DataBean.BannersBean bannerBean = (MallShopModel.DataBean.BannersBean) data;
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(view).load(bannerBean.getImg()).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerBean.getUrl().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", bannerBean.getUrl());
                        intent.putExtra("title", bannerBean.getName());
                        startActivity(intent);
                    } else {
                        try {
                            JSONObject jsonObject = JSON.parseObject(bannerBean.getUrl());
                            String pack = jsonObject.getString("pack");
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null) {
                                    new NocheckView(instance).initLogin();
                                    return;
                                }
                                if (userModel.getData().getMember().getType() != 1) {
                                    ToastandLog.uiToast(instance, "您已经是服务者");
                                    return;
                                }
                            }
                            Intent intent = new Intent(instance, Class.forName(pack));
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                HashMap<String, String> product = (HashMap<String, String>) JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                if (product.size() > 0) {
                                    for (String key : product.keySet()) {
                                        intent.putExtra(key, product.get(key));
                                    }
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            return view;
        }
    }

    /**
     * The same page builder for advertisement entries instead of banner entries, with the same tap
     * routing.
     */
    public class ImageCenterHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int position, Object data) {
            MallShopModel.DataBean.AdBean bannerBean = (MallShopModel.DataBean.AdBean) data;
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(view).load(bannerBean.getImg()).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerBean.getUrl().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", bannerBean.getUrl());
                        intent.putExtra("title", bannerBean.getName());
                        startActivity(intent);
                    } else {
                        try {
                            JSONObject jsonObject = JSON.parseObject(bannerBean.getUrl());
                            String pack = jsonObject.getString("pack");
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null) {
                                    new NocheckView(instance).initLogin();
                                    return;
                                }
                                if (userModel.getData().getMember().getType() != 1) {
                                    ToastandLog.uiToast(instance, "您已经是服务者");
                                    return;
                                }
                            }
                            Intent intent = new Intent(instance, Class.forName(pack));
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                HashMap<String, String> product = (HashMap<String, String>) JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                if (product.size() > 0) {
                                    for (String key : product.keySet()) {
                                        intent.putExtra(key, product.get(key));
                                    }
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            return view;
        }
    }


    /**
     * Runs on every return to the page, so the cart badge follows changes made on other screens;
     * the count is read from the saved "cart_number" string.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.closePage = "mall.index";
        String number = SpUtils.getString(instance, "cart_number", "0");
        // An empty or "0" count hides the badge. Any other count is shown, capped at "99+" above
        // 99: 120 shows "99+", while 7 shows "7".
        if (TextUtils.isEmpty(number) || number.equals("0")) {
            shopNumber.setVisibility(View.GONE);
        } else {
            int numberInt = Integer.parseInt(number);
            Log.e("numberInt", "numberInt " + numberInt);
            if (numberInt > 99) {
                shopNumber.setText("99+");
            } else {
                shopNumber.setText(number);
            }
            shopNumber.setVisibility(View.VISIBLE);
        }
    }
}
