package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dhh.rxlifecycle.RxLifecycle;
import com.gyf.immersionbar.ImmersionBar;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HomeAdModel;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.data.UnReadMessageModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.WebShareModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.IntokaolaActivity;
import com.quanoto.xj.quanoto.init.activity.PostioningActivity;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;
import com.quanoto.xj.quanoto.init.coupon.ScaleTransitionPagerTitleView;
import com.quanoto.xj.quanoto.init.coupon.newbrandcoupon.BrandCouponActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.NewAccountBookActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.askquestion.expandrecyclerview.AskQuestionsActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.BeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.prefecture.QuanoToPrefectureActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.strategy.StrategyTypeActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.videozone.VideoZoneActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.videozone.VideoZoneFragment;
import com.quanoto.xj.quanoto.init.fragment.releasetender.TenderActivity;
import com.quanoto.xj.quanoto.init.fragment.service.SearchServiceActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicCategoryActivity;
import com.quanoto.xj.quanoto.init.messagemodule.MessageListActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.operationcenter.CenterListActivity;
import com.quanoto.xj.quanoto.init.promoteinfo.PromoteInfoActivity;
import com.quanoto.xj.quanoto.init.shop.business.NewBusinessActivity;
import com.quanoto.xj.quanoto.init.shopmall.MallHomePageActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.ChangeAddressDialog;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.NetUtils;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewHomeFragment extends BaseeventFragment {
    Unbinder unbinder;
    @BindView(R.id.location_btn)
    RelativeLayout locationBtn;
    @BindView(R.id.serach_edit)
    TextView serachEdit;
    @BindView(R.id.serach_img)
    ImageView serachImg;
    @BindView(R.id.message_btn)
    RelativeLayout messageBtn;
    @BindView(R.id.alert_btn)
    TextView alertBtn;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.coupon_logo)
    ImageView coupon_logo;
    @BindView(R.id.coupon_btn)
    RelativeLayout coupon_btn;
    @BindView(R.id.search_service_btn)
    ImageView searchServiceBtn;
    @BindView(R.id.promotion_btn)
    ImageView promotionBtn;
    @BindView(R.id.mall_btn)
    ImageView mallBtn;
    @BindView(R.id.owner_home_btn)
    TextView ownerHomeBtn;
    @BindView(R.id.security_system_btn)
    TextView securitySystemBtn;
    @BindView(R.id.topic_btn)
    TextView topicBtn;
    @BindView(R.id.quanoto_btn)
    TextView quanotoBtn;
    @BindView(R.id.strategy_btn)
    TextView strategyBtn;
    @BindView(R.id.offline_shop_btn)
    ImageView offlineShopBtn;
    @BindView(R.id.whole_house_btn)
    TextView wholeHouseBtn;
    @BindView(R.id.un_read_message_icon)
    TextView unReadMessageIcon;
    @BindView(R.id.indicator_view)
    CustomCircleIndicatorView indicatorView;
    @BindView(R.id.cl_banner)
    RelativeLayout clBanner;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.type_info_horscrollview)
    HorizontalScrollView typeInfoHorscrollview;
    @BindView(R.id.iv_top)
    ReSizeImageView ivTop;
    @BindView(R.id.top_lin)
    LinearLayout topLin;
    @BindView(R.id.iv_wyzx)
    ImageView ivWyzx;
    @BindView(R.id.iv_wycg)
    ImageView ivWycg;
    @BindView(R.id.iv_yyzx)
    ImageView ivYyzx;
    @BindView(R.id.iv_ptbz)
    ImageView ivPtbz;
    @BindView(R.id.tv_local_bidding)
    TextView tvLocalBidding;
    @BindView(R.id.tv_find_server)
    TextView tvFindServer;
    @BindView(R.id.tv_xj_shop)
    TextView tvXjShop;
    @BindView(R.id.tv_offline_shop)
    TextView tvOfflineShop;
    @BindView(R.id.tv_jjxz)
    TextView tvJjxz;
    @BindView(R.id.tv_recruitment)
    TextView tvRecruitment;
    @BindView(R.id.tv_quanoto_zq)
    TextView tvQuanotoZq;
    @BindView(R.id.tv_ask_question)
    TextView tvAskQuestion;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.xiajiantou)
    ImageView xiajiantou;
    private int beforePosition = -1;
    private UserModel userModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home,container,false);
        unbinder = ButterKnife.bind(this,view);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.closePage = "home";
    }

    private void initData() {
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .init();

        HttpApi.getInstance(getContext(), "https://api.homebuild.example/").init()
                .un_read_message()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<UnReadMessageModel>() {
                    @Override
                    public void onSuccess(UnReadMessageModel model) {
                        models = model.getData();
                        unReadMessageIcon.setVisibility(model.getData().getMessage_count() > 0
                                ? View.VISIBLE
                                : View.GONE);
                        String phone_num = model.getData().getService_phone().getNumber();
                        String phone_num1 = phone_num.replaceAll("-", "");
                        SpUtils.putBoolean(getContext(), "un_read_message", model.getData().getMessage_count() > 0);
                        SpUtils.putString(getContext(), "phone_numaa", phone_num1);
                        SpUtils.putString(getContext(), "phone_numaa_turn", model.getData().getService_phone().getTurn() + "");
                        SpUtils.putInt(getContext(),"can_wechat_pay",model.getData().getCan_wechat_pay());
                        Glide.with(getContext())
                                .asGif()
                                .load(R.mipmap.coupon_logo)
                                .placeholder(R.mipmap.coupon_logo)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .error(R.mipmap.coupon_logo)
                                .into(coupon_logo);
                        Glide.with(getContext())
                                .load(model.getData().getBackground().getImage())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivTop);
                        Glide.with(getContext())
                                .load(model.getData().getBackground().getDecorate())
                                .placeholder(R.mipmap.ic_home_wyzx)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.ic_home_wyzx)
                                .into(ivWyzx);
                        Glide.with(getContext())
                                .load(model.getData().getBackground().getShop())
                                .placeholder(R.mipmap.ic_home_wycg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.ic_home_wycg)
                                .into(ivWycg);
                        Glide.with(getContext())
                                .load(model.getData().getBackground().getCompany())
                                .placeholder(R.mipmap.ic_home_yyzx)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.ic_home_yyzx)
                                .into(ivYyzx);
                        Glide.with(getContext())
                                .load(model.getData().getBackground().getSecurity())
                                .placeholder(R.mipmap.ic_home_ptbz)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.ic_home_ptbz)
                                .into(ivPtbz);
                        tvLocalBidding.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvFindServer.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvXjShop.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvOfflineShop.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvJjxz.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvRecruitment.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvQuanotoZq.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        tvAskQuestion.setTextColor(Color.parseColor(model.getData().getBackground().getColor()));
                        if (fragmentList == null) {
                            initView();
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
        getAds();
    }

    private void getAds() {
        HttpApi.getInstance(getContext(), "https://api.homebuild.example/").init().new_home_ad()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<HomeAdModel>() {

                    @Override
                    public void onSuccess(HomeAdModel model) {
                        if (model.getData().size() == 0) {
                            clBanner.setVisibility(View.GONE);
                        } else {
                            clBanner.setVisibility(View.VISIBLE);
                            bindBanner(model.getData());
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    private void bindBanner(List<HomeAdModel.DataBean> list) {
        indicatorView
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#99ffffff"))
                .setIndicatorSelectorColor(Color.WHITE);
        if (creator == null) {
            creator = new ImageHolderCreator();
        }

        // banner keeps a 750:150 aspect ratio of the screen width
        int screenWidth = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int spacing = DensityUtils.dp2px(getContext(), 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        int height = (screenWidth - spacing) * 150 / 750;
        layoutParams.height = height;
        banner.setLayoutParams(layoutParams);
        banner.setIndicator(indicatorView, false)
                .setHolderCreator(creator)
                .setAutoTurningTime(5000)
                .setPages(list);

    }

    public class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int index, Object object) {
            final HomeAdModel.DataBean banner = (HomeAdModel.DataBean) object;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (banner.getImage().contains(".gif")) {
                Glide.with(getContext())
                        .asGif()
                        .load(banner.getImg())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            } else {
                Glide.with(imageView)
                        .load(banner.getImage())
                        .into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (banner.getUrl().contains("http")) {
                        Intent intent1 = new Intent(getActivity(), AllwebActivity.class);
                        intent1.putExtra("url", banner.getUrl());
                        intent1.putExtra("title", banner.getName());
                        startActivity(intent1);
                    } else {
                        // non-web links are JSON: "pack" names the activity class, "extra" holds string extras
                        try {
                            JSONObject json = JSON.parseObject(banner.getUrl());
                            String pack = json.getString("pack");
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                                if (userModel == null) {
                                    new NocheckView(getContext()).initLogin();
                                    return;
                                } else if (userModel.getData().getMember().getType() != 1) {
                                    ToastandLog.uiToast(getActivity(), "您已经是服务者");
                                    return;
                                }
                            }
                            Intent intent = new Intent(getActivity(), Class.forName(pack));
                            if (!StringUtil.isEmpty(json.getString("extra"))) {
                                HashMap<String, String> maps = (HashMap<String, String>) JSONObject.parseObject(json.getString("extra"), new TypeReference<Map<String, String>>() {

                                });
                                if (maps.size() > 0) {
                                    for (String key : maps.keySet()) {
                                        intent.putExtra(key, maps.get(key));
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

    ImageHolderCreator creator = null;
    private UnReadMessageModel.DataBean models;
    private ArrayList<Fragment> fragmentList;
    private static final String[] CHANNELS = new String[]{"关注", "优选资讯", "视频专区", "种草专区", "干货文章", "全屋案例"};

    private List<String> mDataList = Arrays.asList(CHANNELS);

    private void initView() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            if (i == 0) {
                fragmentList.add(new HomeFocusFragment(models.getBanner_concern()));
            } else if (i == 1) {
                fragmentList.add(new HomeRecommendFragment(String.valueOf(i), "", ""));
            } else if (i == 2) {
                fragmentList.add(new VideoZoneFragment());
            } else if (i == 3) {
                fragmentList.add(new GrassZoneFragment(models.getBanner_info()));
            } else if (i == 4) {
                fragmentList.add(new HomeArticleFragment());
            } else {
                fragmentList.add(new HomeHouseFragment());
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#141414"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#141414"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view_pager.setCurrentItem(index);
                    }
                });
                if (index == 2) {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#41C97E"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#41C97E"));
                    Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.home_video_zone_icon);
                    drawable.setBounds(0, -10, drawable.getMinimumWidth(), drawable.getMinimumHeight() - 10);
                    simplePagerTitleView.setCompoundDrawables(null, null, drawable, null);
                    simplePagerTitleView.setCompoundDrawablePadding(10);
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtils.dp2px(getContext(), 20));
                indicator.setLineHeight(DensityUtils.dp2px(getContext(), 3));
                indicator.setColors(Color.parseColor("#41C97E"));
                indicator.setRoundRadius(3f);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(mDataList.size());
        view_pager.setCurrentItem(1);
        magicIndicator.onPageSelected(1);
        if (beforePosition < 0) {
            SimplePagerTitleView titleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(1);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            beforePosition = 1;
        }
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                if (position != 2) {
                    SimplePagerTitleView titleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(position);
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }


                if (beforePosition >= 0) {
                    SimplePagerTitleView titleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(beforePosition);
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                beforePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.location_btn, R.id.message_btn,
            R.id.whole_house_btn,R.id.account_book_btn,
            R.id.coupon_btn, R.id.search_service_btn, R.id.promotion_btn, R.id.mall_btn, R.id.security_system_btn, R.id.owner_home_btn, R.id.topic_btn, R.id.quanoto_btn, R.id.search_layout, R.id.strategy_btn, R.id.beautiful_decorator_btn, R.id.offline_shop_btn, R.id.alert_btn,
            R.id.video_zone_btn, R.id.view_xj_shop, R.id.tv_xj_shop, R.id.view_local_bidding, R.id.tv_local_bidding, R.id.view_find_server, R.id.tv_find_server, R.id.view_offline_shop, R.id.tv_offline_shop, R.id.view_jjxz, R.id.tv_jjxz,
            R.id.view_recruitment, R.id.tv_recruitment, R.id.view_quanoto_zq, R.id.tv_quanoto_zq, R.id.view_ask_question, R.id.tv_ask_question})
    public void onViewClicked(View view) {
        UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        if (userModel == null && (view.getId() == R.id.coupon_btn || view.getId() == R.id.account_book_btn)) {
            new NocheckView(getActivity()).initLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.owner_home_btn:
                startActivity(new Intent(getContext(), OwnerHomeActivity.class));
                break;
            case R.id.location_btn:
                if (NetUtils.isNetworkConnected(getActivity())) {
                    Intent intent = new Intent(getActivity(), PostioningActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mall_btn:
            case R.id.tv_xj_shop:
            case R.id.view_xj_shop:
                startActivity(new Intent(getContext(), MallHomePageActivity.class));
                break;
            case R.id.message_btn:
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.alert_btn:
                startActivity(new Intent(getContext(), PromoteInfoActivity.class).putExtra("type", "news"));
                break;
            case R.id.coupon_btn:
                startActivity(new Intent(getActivity(), BrandCouponActivity.class));
                break;
            case R.id.search_layout:
            case R.id.search_service_btn:
            case R.id.tv_find_server:
            case R.id.view_find_server:
                startActivity(new Intent(getContext(), SearchServiceActivity.class));
                break;
            case R.id.promotion_btn:
            case R.id.view_local_bidding:
            case R.id.tv_local_bidding:
                startActivity(new Intent(getContext(), TenderActivity.class));
                break;
            case R.id.whole_house_btn:
                startActivity(new Intent(getContext(), HouseCaseActivity.class));
                break;
            case R.id.security_system_btn:
                Intent intent1 = new Intent(getContext(), AllwebActivity.class);
                intent1.putExtra("url", "https://wap.homebuild.example/activity/guarantee");
                intent1.putExtra("title", "保障体系");
                intent1.putExtra("ids", "6");
                getContext().startActivity(intent1);
                break;
            case R.id.topic_btn:
                startActivity(new Intent(getContext(), TopicCategoryActivity.class));
                break;
            case R.id.quanoto_btn:
                startActivity(new Intent(getContext(), IntokaolaActivity.class).putExtra("paper", 0));
                break;
            case R.id.strategy_btn:
                startActivity(new Intent(getContext(), StrategyTypeActivity.class));
                break;
            case R.id.offline_shop_btn:
            case R.id.view_offline_shop:
            case R.id.tv_offline_shop:
                startActivity(NewBusinessActivity.getIntet(getContext()));
                break;
            case R.id.beautiful_decorator_btn:
                startActivity(new Intent(getContext(), BeautifulDecoratorActivity.class));
                break;
            case R.id.video_zone_btn:
                startActivity(new Intent(getContext(), VideoZoneActivity.class));
                break;
            case R.id.account_book_btn:
                startActivity(new Intent(getContext(), NewAccountBookActivity.class));
                break;
            case R.id.view_jjxz:
            case R.id.tv_jjxz:
                Intent intent2 = new Intent(getContext(), CenterListActivity.class);
                intent2.putExtra("url", "https://wap.homebuild.example/activity/operate");
                intent2.putExtra("title", "运营中心");
                startActivity(intent2);
                break;
            case R.id.view_quanoto_zq:
            case R.id.tv_quanoto_zq:
                startActivity(new Intent(getActivity(), QuanoToPrefectureActivity.class));
                break;

            case R.id.view_ask_question:
            case R.id.tv_ask_question:
                startActivity(new Intent(getContext(), AskQuestionsActivity.class));
                break;
            case R.id.view_recruitment:
            case R.id.tv_recruitment:
                WebShareModel model = new WebShareModel();
                model.setTitle("安家小筑运营中心全国招募中");
                model.setDesc("门槛低、见效快、盈利空间大，助力装修企业良性转型，实现高业绩增长！");
                model.setImgUrl("https://img.homebuild.example/activity/recruitCompany/wxshare.jpg");
                model.setLink("https://wap.homebuild.example/activity/recruitCompany/index.html");
                Intent intent3 = new Intent(getContext(), AllwebActivity.class);
                intent3.putExtra("url", "https://wap.homebuild.example/activity/recruitCompany/index.html");
                intent3.putExtra("title", "城市运营中心招募中");
                intent3.putExtra("share", model);
                startActivity(intent3);
                break;


        }
    }


    @Override
    public void reBackToActivity(EventResult result) {
        if (result.getTag().equals("select_service_location")) {
            cityName.setText(SpUtils.getString(getActivity(), "select_city", "上海市"));
            getAds();
        }

        if (result.getTag().equals("12122435")) {
            SpUtils.getString(getActivity(), "shi", "");
            String select_city = SpUtils.getString(getActivity(), "select_city", "");
            ServiceCityModel city_info = (ServiceCityModel) SpUtils.getAsObject(getActivity(), "city_info");
            String regionNames = "";
            if (city_info != null && city_info.getData() != null && city_info.getData().size() > 0) {
                for (ServiceCityModel.DataBean datum : city_info.getData()) {
                    regionNames += datum.getName();
                }
                String servedCity = "";
                for (int i = 0; i < city_info.getData().size(); i++) {
                    for (int j = 0; j < city_info.getData().get(i).getCity().size(); j++) {
                        if (select_city.equals(city_info.getData().get(i).getCity().get(j).getName())) {
                            SpUtils.putString(getActivity(), "region_id", city_info.getData().get(i).getCity().get(j).getId() + "");
                            SpUtils.putString(getActivity(), "select_city", city_info.getData().get(i).getCity().get(j).getName() + "");
                            servedCity = select_city;
                        }

                    }

                }
                // selected city is not served: fall back to the first served region
                if (TextUtils.isEmpty(servedCity)) {
                    if (!TextUtils.isEmpty(regionNames)) {
                        if (TextUtils.isEmpty(select_city) || !regionNames.contains(select_city)) {
                            servedCity = city_info.getData().get(0).getName();
                            SpUtils.putString(getActivity(), "region_id", city_info.getData().get(0).getCity().get(0).getId() + "");
                            SpUtils.putString(getActivity(), "select_city", city_info.getData().get(0).getCity().get(0).getName() + "");

                        }

                    }
                }
                cityName.setText(TextUtils.isEmpty(servedCity) ? city_info.getData().get(0).getName() :
                        servedCity.length() < 1 ? city_info.getData().get(0).getName() : servedCity);
            } else {
                cityName.setText("上海市");
            }
            getAds();
        }

    }

    private void initLocation(String shi, String select_city, ServiceCityModel city_info) {
        if (!TextUtils.isEmpty(shi)) {
            if (!select_city.equals(shi) && isCreate) {
                ChangeAddressDialog.create(getContext())
                        .setTitle("提示")
                        .setContent(shi)
                        .setLeftButtonTitle("取消")
                        .setRightButtonTitle("切换")
                        .setRightButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cityName.setText(shi);


                            }
                        })
                        .setLeftButtonClicklistener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                            }
                        })
                        .setCanceledOnTouchOutside(false)
                        .show();
                isCreate = false;
            }
        }
    }

    private Boolean isCreate = true;
}
