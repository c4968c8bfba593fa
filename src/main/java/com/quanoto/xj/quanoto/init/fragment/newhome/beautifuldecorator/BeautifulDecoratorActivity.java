/*
 * Shows a screen with a collapsing header, an ad banner and a content fragment, all filled from
 * one network request. onCreate inflates the layout, binds views and hooks the scrim listener.
 * Every onResume then calls initView, initData and getAdInfo in turn, so the request is repeated
 * each time the screen comes back to the front. A successful response shows or hides the banner,
 * rebinds its pages, and adds the fragment only the first time. Tapping a banner image either
 * opens a web page or starts an activity named in JSON held in the ad's url field.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.fragment.BeautifulDecoratorFragment;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BeautifulDecoratorActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout ctlHomeBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;
    @BindView(R.id.cl_moveLay)
    ConstraintLayout clMoveLay;
    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    @BindView(R.id.indicator_view)
    CustomCircleIndicatorView indicatorView;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    /**
     * Created on the first bindBanner call and reused when later responses rebind the pages.
     */
    private ImageHolderCreator creator = null;

    /**
     * Stays null until the first successful response, and onSuccess checks it so that repeated
     * fetches never add a second fragment.
     */
    private BeautifulDecoratorFragment beautifulDecoratorFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_decorator);
        ImmersionBar.with(instance).keyboardEnable(false).statusBarDarkFont(false).fullScreen(true).init();
        // Binding must come before setlistener, which calls a method on ctlHomeBar and would fail
        // while that field is unset.
        ButterKnife.bind(this);
        setlistener();
    }

    private void initView() {
        initData();
    }

    private void initData() {
        getAdInfo();
    }

    private void getAdInfo() {
        // The request runs on the io scheduler and its callback on the main thread, because
        // onSuccess changes views; the subscription is tied to the activity's destroy event.
        HttpApi.getInstance(BeautifulDecoratorActivity.this, "https://api.decor-app.example/").init().getBeautifulDecoratorAd().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(BeautifulDecoratorActivity.this).bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorModel>() {
                    @Override
                    public void onFailure(HttpError exception) {
                    }

                    @Override
                    public void onSuccess(BeautifulDecoratorModel model) {
                        // An empty ad list hides the whole banner container rather than showing an
                        // empty pager.
                        if (model.getData().getAds().size() == 0) {
                            rlBanner.setVisibility(View.GONE);
                        } else {
                            rlBanner.setVisibility(View.VISIBLE);
                            bindBanner(model.getData().getAds());
                        }
                        // Only the first response's areas and has_work reach the fragment; later
                        // responses still refresh the banner but leave the fragment unchanged.
                        if (beautifulDecoratorFragment == null) {
                            beautifulDecoratorFragment = new BeautifulDecoratorFragment(model.getData().getAreas(), model.getData().getHas_work());
                            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, beautifulDecoratorFragment).commit();
                        }

                    }
                });
    }

    private void setlistener() {
        ctlHomeBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
                Log.e("shown", "shown " + shown);
                // When the scrim shows, the fixed title row appears and the moving layout hides;
                // when it clears, they swap back.
                titleLayout.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
                clMoveLay.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
                // 0x00ffffff is white with zero alpha, so the toolbar is transparent while the
                // scrim is not shown.
                tbHomeTitle.setBackgroundColor(shown ? Color.WHITE : 0x00ffffff);
            }
        });
    }

    private void bindBanner(List<BeautifulDecoratorModel.DataBean.AdsBean> result) {
        indicatorView.setIndicatorStyle(0)
                .setIndicatorColor(0x99ffffff)
                .setIndicatorSelectorColor(0xff41c97e);

        if (creator == null) {
            creator = new BeautifulDecoratorActivity.ImageHolderCreator();
        }

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // dp2px is given 0 here, and the result is subtracted from the screen width below.
        int px15Dp = DensityUtils.dp2px(this, 0);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner keeps a 375:254 width-to-height ratio; with px15Dp at 0, a 1080-pixel width
        // gives 1080 * 254 / 375 = 731 after integer division.
        layoutParams.height = (width - px15Dp) * 254 / 375;
        banner.setLayoutParams(layoutParams);

        // The indicator is attached before the pages are set, and every ad becomes one page built
        // by creator.
        banner.setIndicator(indicatorView, false)
                .setHolderCreator(creator)
                .setAutoTurningTime(5000)
                .setPages(result);
    }

    /**
     * Builds one ImageView per banner page; it is an inner class so its click handler can reach
     * the activity's instance and startActivity.
     */
    public class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int position, Object data) {
            // The cast relies on bindBanner passing a list of AdsBean objects as the pages.
            final BeautifulDecoratorModel.DataBean.AdsBean adsBean = (BeautifulDecoratorModel.DataBean.AdsBean) data;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(imageView).load(adsBean.getImg()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any url containing "http" opens the in-app web screen, with the ad name as
                    // the title; anything else is treated as a JSON object.
                    if (adsBean.getUrl().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", adsBean.getUrl());
                        intent.putExtra("title", adsBean.getName());
                        startActivity(intent);
                    } else {
                        try {
                            // The JSON must hold "pack", a fully qualified activity class name,
                            // and may hold "extra", a JSON object of string extras.
                            JSONObject jsonObject = JSON.parseObject(adsBean.getUrl());
                            String pack = jsonObject.getString("pack");
                            // Opening the service entry screen needs a user saved under "u_inf";
                            // with none, a login prompt is shown and nothing is started.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null) {
                                    NocheckView nocheckView = new NocheckView(instance);
                                    nocheckView.initLogin();
                                    return;
                                } else {
                                    // Only members whose type is 1 may continue; any other type
                                    // sees a toast and stays on this screen.
                                    if (userModel.getData().getMember().getType() != 1) {
                                        ToastandLog.uiToast(instance, "您已经是服务者");
                                        return;
                                    }
                                }
                            }
                            // The class is loaded by name, so an unknown name throws
                            // ClassNotFoundException, which the catch below handles.
                            Intent intent = new Intent(instance, Class.forName(pack));

                            // Each key and value in the extra object becomes a string extra on the
                            // intent; an empty or missing extra adds none.
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                String extra = jsonObject.getString("extra");
                                HashMap<String, String> map = (HashMap<String, String>) JSONObject.parseObject(extra, new TypeReference<Map<String, String>>() {
                                });
                                if (map.size() > 0) {
                                    for (String key : map.keySet()) {
                                        intent.putExtra(key, map.get(key));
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
            return imageView;
        }
    }

    /**
     * Both back views close the screen the same way.
     */
    @OnClick({R.id.back, R.id.back_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running initView here, rather than in onCreate, reloads the ads every time the activity
        // returns to the front.
        initView();
    }

}
