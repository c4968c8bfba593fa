/*
 * Shows one company's detail screen: banners, name, address and distance, real cases, recommended
 * foremen and designers, owner comments, an expandable list of articles, and ad carousels. It also
 * offers actions to share, call, book a consultation, chat online and navigate. onCreate binds the
 * views, reads the id extra and wires the four RecyclerView adapters once in initView. Every
 * onResume then calls initData, which requests the company detail and the share data on io threads
 * and fills the views on the main thread. The detail response is kept in detailModels and the
 * share data in shareModel, and the onViewClicked cases that read them check for null first.
 * Coming back from the case list with an id replaces id and reloads the screen.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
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
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.CompanyDetailModel;
import com.quanoto.xj.quanoto.data.CompanyModel;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.service.SearchServiceActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.operationcenter.active.CompanyActiviesActivity;
import com.quanoto.xj.quanoto.init.operationcenter.evaluation.EvaluationListActivity;
import com.quanoto.xj.quanoto.init.operationcenter.realdemo.RealDetailActivity;
import com.quanoto.xj.quanoto.init.operationcenter.realdemo.RealListActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.CustomIndicatorView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.MapUtil;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.customlist.ExpandableLinearLayout;
import com.m7.imkfsdk.utils.DensityUtil;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CenterDetailActivity extends BaseeventbusActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.center_name)
    TextView centerName;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.indicator_view)
    CustomIndicatorView indicatorView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.center_address)
    TextView centerAddress;
    @BindView(R.id.center_phone)
    TextView centerPhone;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.evaluation_more)
    ImageView evaluationMore;
    @BindView(R.id.advert_1)
    RoundedImageView advert1;
    @BindView(R.id.real_case_more)
    ImageView realCaseMore;
    @BindView(R.id.real_case_list)
    RecyclerView realCaseList;
    @BindView(R.id.recommend_foreman_more)
    ImageView recommendForemanMore;
    @BindView(R.id.recommend_foreman_list)
    RecyclerView recommendForemanList;
    @BindView(R.id.real_designer_more)
    ImageView realDesignerMore;
    @BindView(R.id.recommend_designer_list)
    RecyclerView recommendDesignerList;
    @BindView(R.id.owner_evaluation_list)
    RecyclerView ownerEvaluationList;
    @BindView(R.id.real_layout)
    LinearLayout realLayout;
    @BindView(R.id.recommend_foreman_layout)
    LinearLayout recommendForemanLayout;
    @BindView(R.id.recommend_designer_layout)
    LinearLayout recommendDesignerLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.line1_view)
    View line1View;
    @BindView(R.id.evaluation_layout)
    LinearLayout evaluationLayout;
    @BindView(R.id.scroll_manager)
    NestedScrollView scrollManager;
    @BindView(R.id.re_layout)
    RelativeLayout reLayout;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout ellProduct;
    @BindView(R.id.consultation_layout)
    LinearLayout consultationLayout;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;
    /**
     * The most recent detail response. It is null until the first detail request succeeds, which
     * is why onViewClicked checks it before each use.
     */
    private CompanyDetailModel detailModels;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.bottom_ad)
    RoundedImageView bottomAd;
    @BindView(R.id.business_banner)
    Banner businessBanner;
    @BindView(R.id.business_indicator_view)
    CustomIndicatorView businessIndicatorView;
    @BindView(R.id.business_layout)
    LinearLayout businessLayout;
    @BindView(R.id.cl_ad_banner)
    RelativeLayout clAdBanner;
    @BindView(R.id.ad_banner)
    Banner adBanner;
    @BindView(R.id.ad_indicator_view)
    CustomCircleIndicatorView adIndicatorView;
    private CenterRealAdapter realAdapter;
    private CenterRecommendAdapter foremanAdapter;
    private CenterDesignerAdapter designerAdapter;
    private CenterEvaluationAdapter evaluationAdapter;
    private List<CompanyModel.DataBean> realList = new ArrayList<>();
    private List<CompanyDetailModel.DataBean.ForemanBean> foremanList = new ArrayList<>();
    private List<CompanyDetailModel.DataBean.DesignerBean> designerList = new ArrayList<>();
    private List<CompanyDetailModel.DataBean.CommentBean> commentList = new ArrayList<>();
    /**
     * Backing list passed to realAdapter in initView. It starts with one sample entry, which
     * setNewData replaces once the detail response arrives.
     */
    private List<CompanyDetailModel.DataBean.CaseBean> caseList = new ArrayList<>();
    /**
     * latitude and longitude are re-read from Commond's screen values on each initData call and
     * sent with the detail request.
     */
    private String latitude;
    private String longitude;
    /**
     * Company id held as a string. A missing extra gives "0" because getIntExtra defaults to 0.
     * onActivityResult may overwrite it.
     */
    private String id;
    /**
     * Re-read from SpUtils under "u_inf" on the consultation and chat taps. initCallPhone relies
     * on that read having happened just before it runs.
     */
    private UserModel userModel;
    /**
     * Data part of the share_url response. It stays null until that request succeeds, and until
     * then the share button does nothing.
     */
    private ShareModel.DataBean shareModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_detail);
        // Binding must follow setContentView so the @BindView fields point at real views before
        // initView uses them.
        ButterKnife.bind(this);
        // For example, an int extra of 42 becomes "42", and a missing extra becomes "0".
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shifts MainActivity's page-tracking pair: the old closePage moves into beforePage, then
        // this screen's key is stored.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "company.show";
        // Reloads on every resume, not only the first one, so returning from another screen
        // refreshes both the detail data and the share data.
        initData();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("jump_to_releaset_mine_zb".equals(eventResult.getTag())) {
            finish();
        }
    }

    /**
     * Sets up the layouts, adapters and item clicks once. The adapter instances are kept in fields
     * so initData can later swap their data with setNewData.
     */
    private void initView() {
        // Both top banners use indicator style 3 with grey dots and a green selected dot. The
        // activity-banner indicator is styled separately in bindBanner.
        indicatorView.setIndicatorStyle(3)
                .setIndicatorColor(0XFFC9C9C9)
                .setIndicatorSelectorColor(0XFF129D73);
        businessIndicatorView.setIndicatorStyle(3)
                .setIndicatorColor(0XFFC9C9C9)
                .setIndicatorSelectorColor(0XFF129D73);
        // Nested scrolling is turned off so the grid moves with the outer NestedScrollView rather
        // than scrolling on its own.
        realCaseList.setNestedScrollingEnabled(false);
        //真实案例
        caseList.add(new CompanyDetailModel.DataBean.CaseBean("龙府小区", "", "75m²", "9万"));
        // Cases are laid out two per row.
        realCaseList.setLayoutManager(new GridLayoutManager(instance, 2));
        realAdapter = new CenterRealAdapter(instance, caseList);
        realCaseList.setAdapter(realAdapter);
        //推荐监理
        recommendForemanList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        foremanAdapter = new CenterRecommendAdapter(instance, foremanList);
        recommendForemanList.setAdapter(foremanAdapter);
        //推荐设计师
        recommendDesignerList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        designerAdapter = new CenterDesignerAdapter(instance, designerList);
        recommendDesignerList.setAdapter(designerAdapter);
        //业主点评
        ownerEvaluationList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        evaluationAdapter = new CenterEvaluationAdapter(instance, commentList);
        ownerEvaluationList.setAdapter(evaluationAdapter);
        // Each click reads the item at that position from the adapter's current data, so it always
        // follows whatever setNewData supplied last.
        realAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, RealDetailActivity.class)
                        .putExtra("id", realAdapter.getData().get(position).getId()));
            }
        });
        foremanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Foreman and designer taps both build the ServiceDetailActivity intent from an
                // empty first argument and the item's id converted to a string.
                startActivity(ServiceDetailActivity.getIntent(instance, "", String.valueOf(foremanAdapter.getData().get(position).getId())));
            }
        });
        designerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(ServiceDetailActivity.getIntent(instance, "", String.valueOf(designerAdapter.getData().get(position).getId())));
            }
        });
        evaluationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A comment tap opens the related bid, passing bid_id as a string extra.
                startActivity(new Intent(instance, TenderinitDetailActivity.class)
                        .putExtra("id", String.valueOf(evaluationAdapter.getData().get(position).getBid_id())));
            }
        });
    }

    /**
     * Opening turns the arrow from 0 to 180 degrees. Closing starts at -180, which looks the same
     * as 180, and turns back to 0. Both directions therefore animate as a half turn from the
     * arrow's current look.
     */
    private void doArrowAnim(boolean more) {
        if (more) {
            ObjectAnimator.ofFloat(ivArrow, "rotation", 0, 180).start();
        } else {
            ObjectAnimator.ofFloat(ivArrow, "rotation", -180, 0).start();
        }
    }

    /**
     * Sends two independent requests: the company detail, which fills almost every view, and the
     * share data. Both subscribe on io, deliver on the main thread and are bound to onDestroy
     * through RxLifecycle.
     */
    private void initData() {
        // The loading indicator is dismissed in both onNext_ and onError_ of the detail request.
        // The share request never touches it.
        showLoading();
        longitude = Commond.longtitude_screen;
        latitude = Commond.latitude_screen;

        HttpApi.getInstance(instance, "https://api.home-service.example/")
                .init()
                .company_detail(id, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CompanyDetailModel>(instance) {
                    @Override
                    public void onError_(Throwable throwable) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext_(CompanyDetailModel detailModel) {
                        dismissLoading();

                        // Top banner: indicator attached, pages built by ImageHolderCreator,
                        // corners rounded by 10, page margins of 12 dp and 6 dp converted to
                        // pixels.
                        banner.setIndicator(indicatorView, false)//设置指示器
                                .setHolderCreator(new ImageHolderCreator())//如果不是提供的轮播图，可自行设置
                                .setRoundCorners(10)//设置轮播图角度
                                .setPageMargin(DensityUtil.dip2px(12), DensityUtil.dip2px(6))//设置轮播图间距
                                .setPages(detailModel.getData().getBanners());
                        // Stored here so that later taps in onViewClicked, and initCallPhone, can
                        // read the loaded data.
                        detailModels = detailModel;
                        centerName.setText(detailModel.getData().getName());
                        distanceTv.setText(detailModel.getData().getDistance());
                        centerAddress.setText(detailModel.getData().getAddress());
                        // The middle ad is optional. When it is absent, advert1 keeps any image
                        // and listener set by an earlier load.
                        if (detailModel.getData().getMiddle_ad() != null) {
                            ImageLoad.getInstance().glide_load(instance, detailModel.getData().getMiddle_ad().getImg(), advert1);
                            advert1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(instance, AllwebActivity.class);
                                    intent.putExtra("url", detailModel.getData().getMiddle_ad().getUrl());
                                    intent.putExtra("title", detailModel.getData().getMiddle_ad().getName());
                                    // Only URLs containing "http" open the web screen; for any
                                    // other URL the tap does nothing.
                                    if (detailModel.getData().getMiddle_ad().getUrl().contains("http")) {
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                        realAdapter.setNewData(detailModel.getData().getCaseX());
                        foremanAdapter.setNewData(detailModel.getData().getForeman());
                        designerAdapter.setNewData(detailModel.getData().getDesigner());
                        // Each section's visibility follows its list size. For example, an empty
                        // designer list hides recommendDesignerLayout while the other sections
                        // still show.
                        realLayout.setVisibility(detailModel.getData().getCaseX().size() > 0 ? View.VISIBLE : View.GONE);
                        recommendDesignerLayout.setVisibility(detailModel.getData().getDesigner().size() > 0 ? View.VISIBLE : View.GONE);
                        recommendForemanLayout.setVisibility(detailModel.getData().getForeman().size() > 0 ? View.VISIBLE : View.GONE);
                        evaluationLayout.setVisibility(detailModel.getData().getComment().size() > 0 ? View.VISIBLE : View.GONE);
                        // commentList is replaced by the response's list, and evaluationAdapter is
                        // given that same list.
                        commentList = detailModel.getData().getComment();
                        evaluationAdapter.setNewData(commentList);
                        // Cleared first because initData runs on every resume; otherwise each
                        // reload would add the article rows again.
                        ellProduct.removeAllViews();
                        for (int i = 0; i < detailModel.getData().getArticle().size(); i++) {
                            View convertView = View.inflate(instance, R.layout.item_center_article_layout, null);
                            // The third argument, i > 0, shows line_view on every row except the
                            // first.
                            new ArticleViewHolder(convertView, detailModel.getData().getArticle().get(i), i > 0).refreshUI();
                            ellProduct.addItem(convertView);
                        }
                        // Shows the label followed by the article count in parentheses, for
                        // example "(5)" for five articles. The listener below restores this text
                        // whenever the list closes.
                        tvTip.setText("全部活动" + " ("
                                + detailModel.getData().getArticle().size() + ")");
                        ellProduct.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
                            @Override
                            public void onStateChanged(boolean isOpen) {
                                doArrowAnim(isOpen);
                                if (isOpen) {
                                    tvTip.setText("收起活动");
                                } else {
                                    tvTip.setText("全部活动" + " ("
                                            + detailModel.getData().getArticle().size() + ")");
                                }
                            }
                        });
                        // Tapping the bottom bar toggles the list open or closed, which fires the
                        // state listener above.
                        rlBottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ellProduct.toggle();
                            }
                        });
                        ellProduct.setOnItemClickListener(new ExpandableLinearLayout.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // position indexes the article list directly, matching the order
                                // in which the rows were added in the loop.
                                startActivity(new Intent(instance, EventDetailActivity.class).putExtra("id", detailModel.getData().getArticle().get(position).getId()));
                            }
                        });
                        // Bottom-ad banner pages are built by ImageButtomCreator, which also
                        // handles their taps.
                        businessBanner.setIndicator(businessIndicatorView, false)
                                .setHolderCreator(new ImageButtomCreator())
                                .setPages(detailModel.getData().getButtom_ads());
                        // An empty logo hides bottomAd; otherwise the logo is loaded into it.
                        if (!TextUtils.isEmpty(detailModel.getData().getLogo())) {
                            ImageLoad.getInstance().glide_load(instance, detailModel.getData().getLogo(), bottomAd);
                        } else {
                            bottomAd.setVisibility(View.GONE);
                        }

                        // Sets the address tap, capturing this response for the navigation
                        // coordinates.
                        initMoveToMap(detailModels);
                        // The activity-banner section is shown only when the list is non-empty;
                        // bindBanner then sizes and fills it.
                        if (detailModel.getData().getActivity_banners().size() == 0) {
                            clAdBanner.setVisibility(View.GONE);
                        } else {
                            clAdBanner.setVisibility(View.VISIBLE);
                            bindBanner(detailModel.getData().getActivity_banners());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        //分享
        HttpApi.getInstance(instance, "https://api.home-service.example/")
                .init()
                .share_url("9", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onNext_(ShareModel shareModel) {
                        // Keeps only the data part. A failed request leaves the previous value, or
                        // null, in place.
                        CenterDetailActivity.this.shareModel = shareModel.getData();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable throwable) {

                    }
                });
    }

    private void bindBanner(List<CompanyDetailModel.DataBean.ActivityBannersBean> banners) {

        // Indicator style 0 with translucent white dots and a teal selected dot.
        adIndicatorView.setIndicatorStyle(0)
                .setIndicatorColor(0x99ffffff)
                .setIndicatorSelectorColor(Color.parseColor("#30C0A8"));
        int width = ((WindowManager) instance.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getWidth();
        int px = DensityUtils.dp2px(instance, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adBanner.getLayoutParams();
        // Height keeps a 110:375 ratio to the screen width, with px always 0 here. For example, a
        // 1080-pixel-wide screen gives 1080 * 110 / 375 = 316 after integer division.
        params.height = (width - px) * 110 / 375;
        adBanner.setLayoutParams(params);
        // The banner turns its pages automatically every 3000 ms.
        adBanner
                //设置指示器
                .setIndicator(adIndicatorView, false)
                //如果不是提供的轮播图，可自行设置
                .setHolderCreator(new AdImageHolderCreator())
                .setAutoTurningTime(3000)
                //添加数据
                .setPages(banners);
    }

    /**
     * One handler covers all nine bound ids. The cases that need the detail data stop early while
     * detailModels is still null.
     */
    @OnClick({R.id.back, R.id.consultation_layout, R.id.evaluation_more, R.id.online_service_layout, R.id.phone_layout, R.id.real_case_more, R.id.real_designer_more, R.id.recommend_foreman_more, R.id.shared_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shared_btn:
                // Without share data the tap does nothing. The dialog reuses the "9" type and id
                // from the share_url request and falls back to the business_logo image resource.
                if (shareModel != null) {
                    ShareDialog.Shared(instance,
                            "9",
                            id,
                            shareModel.getLink(),
                            shareModel.getTitle(),
                            shareModel.getDesc(),
                            shareModel.getImgUrl(),
                            R.mipmap.business_logo,
                            SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.real_case_more://真实案例更多
                // Request code 10200 links this launch to onActivityResult, which reloads the
                // screen with the id the list sends back.
                startActivityForResult(new Intent(instance, RealListActivity.class)
                        .putExtra("company_id", id), 10200);
                break;
            case R.id.recommend_foreman_more://推荐监理更多
                // Foreman and designer "more" taps open the service search filtered by this
                // company's district. The designer tap also sets type "designer".
                if (detailModels == null) break;
                startActivity(new Intent(instance, SearchServiceActivity.class)
                        .putExtra("district", detailModels.getData().getDistrict())
                        .putExtra("district_name", detailModels.getData().getDistrict_name()));
                break;
            case R.id.real_designer_more://推荐设计师更多
                if (detailModels == null) break;
                startActivity(new Intent(instance, SearchServiceActivity.class)
                        .putExtra("type", "designer")
                        .putExtra("district", detailModels.getData().getDistrict())
                        .putExtra("district_name", detailModels.getData().getDistrict_name()));
                break;
            case R.id.evaluation_more://点评列表
                if (detailModels == null) break;
                startActivity(new Intent(instance, EvaluationListActivity.class)
                        .putExtra("id", detailModels.getData().getId()));
                break;
            case R.id.consultation_layout:
                // The login is re-read on every tap. If there is no stored user, or it has no
                // data, LoginActivity opens instead.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel == null || userModel.getData() == null) {
                    startActivity(new Intent(instance, LoginActivity.class));
                } else if (detailModels != null) {
                    // initCallPhone reads both userModel and detailModels, so both checks must
                    // pass before it runs.
                    initCallPhone();
                }
                break;
            case R.id.online_service_layout://在线客服
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel == null || userModel.getData() == null) {
                    startActivity(new Intent(instance, LoginActivity.class));
                } else {
                    // This screen does not open the chat itself. It posts an event tagged
                    // "jump_online_service" through EventbusCtrUtils.
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                }
                break;
            case R.id.phone_layout:
                // Runs only when a mobile number is present. ACTION_DIAL fills in the dialer with
                // the number without placing the call.
                if (detailModels != null && !TextUtils.isEmpty(detailModels.getData().getMobile())) {
                    Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailModels.getData().getMobile()));
                    intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent_phone);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 10200 that carry data replace id. For example, a returned id of
        // "7" reloads this screen for company 7.
        if (requestCode == 10200 && data != null) {
            id = data.getStringExtra("id");
            initData();
        }
    }


    /**
     * Builds one bottom-ad page. A URL containing "http" opens in AllwebActivity. Any other URL is
     * parsed as JSON: "pack" names an activity class and the optional "extra" holds string extras.
     */
    public class ImageButtomCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object o) {
            final CompanyDetailModel.DataBean.ButtomAdsBean dataBean = (CompanyDetailModel.DataBean.ButtomAdsBean) o;
            ImageView imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //通过glide框架加载图片
            Glide.with(imageView).load(dataBean.getImg()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dataBean.getUrl().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", dataBean.getUrl());
                        intent.putExtra("title", dataBean.getName());
                        startActivity(intent);
                    } else {
                        try {
                            // Any failure in this block is caught and printed, so the tap then
                            // does nothing. This includes malformed JSON, a missing "pack" and a
                            // class that cannot be found.
                            JSONObject jsonObject = JSON.parseObject(dataBean.getUrl());
                            String pack = jsonObject.getString("pack");
                            // ServiceEntryActivity opens only for a logged-in member of type 1. A
                            // user who is not logged in gets the login prompt; other member types
                            // get a toast and stay on this screen.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null || userModel.getData() == null) {
                                    new NocheckView(instance).initLogin();
                                    return;
                                } else if (userModel.getData().getMember().getType() != 1) {
                                    ToastandLog.uiToast(instance, "您已经是服务者");
                                    return;
                                }
                            }
                            // The target class is resolved by name through reflection, so "pack"
                            // must be a fully qualified activity class name.
                            Intent intent = new Intent(instance, Class.forName(pack));
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                // Each key/value pair becomes a string extra. For example,
                                // {"id":"3"} results in putExtra("id", "3").
                                HashMap<String, String> extra = (HashMap<String, String>) JSONObject.parseObject(jsonObject.getString("extra"),
                                        new TypeReference<Map<String, String>>() {
                                        });
                                if (extra.size() > 0) {
                                    for (String key : extra.keySet()) {
                                        intent.putExtra(key, extra.get(key));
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
     * Top banner pages show each BannersBean's url stretched with FIT_XY and have no tap action.
     */
    public class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object o) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //通过glide框架加载图片
            Glide.with(imageView).load(((CompanyDetailModel.DataBean.BannersBean) o).getUrl()).into(imageView);
            return imageView;
        }
    }

    /**
     * Each activity-banner page loads its banner image and, when tapped, opens
     * CompanyActiviesActivity with the banner id as a string.
     */
    public class AdImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object o) {
            final CompanyDetailModel.DataBean.ActivityBannersBean bean = (CompanyDetailModel.DataBean.ActivityBannersBean) o;
            ReSizeImageView imageView = new ReSizeImageView(context);
            //  通过glide框架加载图片
            ImageLoad.getInstance().glide_load(instance, bean.getBanner(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(instance, CompanyActiviesActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    startActivity(intent);
                }
            });
            return imageView;
        }
    }

    /**
     * Holds one article row's views, bound by ButterKnife from the inflated view, together with
     * its article and a flag for whether the line shows.
     */
    class ArticleViewHolder {
        @BindView(R.id.article_tv)
        TextView article_tv;
        @BindView(R.id.line_view)
        View line_view;
        Boolean isshow = false;
        CompanyDetailModel.DataBean.ArticleBean productBean;

        public ArticleViewHolder(View itemView, CompanyDetailModel.DataBean.ArticleBean productBean, Boolean isshow) {
            ButterKnife.bind(this, itemView);
            this.productBean = productBean;
            this.isshow = isshow;
        }

        /**
         * Puts the article's name into the row and shows line_view only when isshow is true.
         */
        private void refreshUI() {
            article_tv.setText(productBean.getName());
            if (isshow) {
                line_view.setVisibility(View.VISIBLE);
            } else {
                line_view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sets the address tap. It lists only the navigation apps that MapUtil reports as installed,
     * shows a toast and returns if there are none, and otherwise opens a bottom menu. The chosen
     * app is launched with the company's latitude, longitude and address.
     */
    private void initMoveToMap(CompanyDetailModel model) {
        addressLayout.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            // 检测地图应用
            if (MapUtil.isGdMapInstalled()) {
                list.add("高德地图");
            }
            if (MapUtil.isBaiduMapInstalled()) {
                list.add("百度地图");
            }
            if (MapUtil.isTencentMapInstalled()) {
                list.add("腾讯地图");
            }
            if (list.size() == 0) {
                Toast.makeText(instance, "暂未安装导航地图，请尽快安装导航地图", Toast.LENGTH_SHORT).show();
                return;
            }
            // The menu labels keep the list's order, so a menu position maps directly to its
            // label.
            final String[] ss = list.toArray(new String[list.size()]);
            BottomMenu.create(v.getContext(), ss, null,
                    new MenuSelectView.OnMenuSelectItemListener() {
                        @Override
                        public void onItemListener(View view, int position) {
                            // Ignores any position outside the label list.
                            if (position >= list.size()) {
                                return;
                            }
                            String address = model.getData().getAddress();
                            if (ss[position].equals("高德地图")) {
                                // Installation is checked again when an item is selected. If the
                                // app is missing, only a toast is shown.
                                if (MapUtil.isGdMapInstalled()) {
                                    // Latitude and longitude arrive as strings and go through
                                    // Double.parseDouble, which throws NumberFormatException for a
                                    // malformed value.
                                    MapUtil.openGaoDeNavi(instance, 0, 0, null,
                                            Double.parseDouble(model.getData().getLatitude()),
                                            Double.parseDouble(model.getData().getLongitude()),
                                            address);
                                } else {
                                    Toast.makeText(instance, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                                }
                            } else if (ss[position].equals("百度地图")) {
                                if (MapUtil.isBaiduMapInstalled()) {
                                    MapUtil.openBaiDuNavi(instance, 0, 0, null,
                                            Double.parseDouble(model.getData().getLatitude()),
                                            Double.parseDouble(model.getData().getLongitude()),
                                            address);
                                } else {
                                    Toast.makeText(instance, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                                }
                            } else if (ss[position].equals("腾讯地图")) {
                                if (MapUtil.isTencentMapInstalled()) {
                                    MapUtil.openTencentMap(instance, 0, 0, null,
                                            Double.parseDouble(model.getData().getLatitude()),
                                            Double.parseDouble(model.getData().getLongitude()),
                                            address);
                                } else {
                                    Toast.makeText(instance, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }).show();
        });
    }

    /**
     * Builds the booking sheet: the company name as the title, the member's formatted mobile
     * highlighted, and a confirm button that posts an appointment. It returns without showing
     * anything when the user has no data or no member.
     */
    private void initCallPhone() {
        if (userModel != null) {
            View layout = View.inflate(this, R.layout.view_reservation_shop, null);
            TextView tv_phone = layout.findViewById(R.id.tv_phone);
            TextView tv_ok = layout.findViewById(R.id.tv_ok);

            TextView title_tv = layout.findViewById(R.id.title_tv);
            TextView phone_tv = layout.findViewById(R.id.phone_tv);
            TextView toast_1 = layout.findViewById(R.id.toast_1);

            title_tv.setText(detailModels.getData().getName());
            phone_tv.setVisibility(View.GONE);
            toast_1.setText("稍后我们将通过电话联系您");
            //拿到用户手机号
            if (userModel.getData() == null) return;
            if (userModel.getData().getMember() == null) return;

            String tel = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
            // The whole sentence is shown grey, and each listed phrase, here the phone number, is
            // shown green.
            tv_phone.setText(
                    ColorPhraseUtil.charsColorPhrase(
                            "请确认手机号以便享有优惠：" + tel,
                            0xFFA0A0A0, 0xFF41C97E, new String[]{tel}));

            BottomView bottom = BottomView.create(this, layout);
            bottom.show();

            // Each confirm tap sends an appointment with an empty first argument, type "8", this
            // id and the detail's id. On success a toast shows and the sheet closes; on failure
            // only a toast shows and the sheet stays open.
            tv_ok.setOnClickListener((v) -> {
                //联系服务
                HttpApi.getInstance(instance, "https://api.home-service.example/")
                        .init()
                        .add_appoint_activitie("", "8", String.valueOf(id), String.valueOf(detailModels.getData().getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(this).bindOnDestroy())
                        .subscribe(new HttpCallback<ResultEntity>() {
                            @Override
                            public void onSuccess(ResultEntity t) {
                                ToastandLog.uiToast(CenterDetailActivity.this, t.getMessage());
                                bottom.dismiss();
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                ToastandLog.uiToast(CenterDetailActivity.this, error.getMessage());
                            }
                        });
            });
        } else {
            // Without a loaded user, opens the login screen instead.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

}
