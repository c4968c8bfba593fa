/*
 * Shows the detail screen for one product that may be in a flash-sale promotion, and lets the user
 * buy it, add it to the cart, collect it, set a sale reminder or share it. onCreate binds the
 * views, then initView reads the intent extras and sets up the pager and web view, then initData
 * fetches the detail. On success, bind fills the screen and starts a one-second countdown driven
 * by update_thread and handlerStop, which share leftTime. Buy, add-to-cart and spec clicks open
 * one of two SKU dialogs depending on the promotion state. The dialog callbacks call addCart,
 * which either opens the order screen or updates the cached cart count. Nearly every handler reads
 * the models field, which holds the last successful response and is null until the first fetch
 * succeeds.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.GoodsDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SetRemindModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SkuModel;
import com.quanoto.xj.quanoto.init.shopmall.order.NewOrderActivity;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.AddCartModel;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.MultiShopActivity;
import com.quanoto.xj.quanoto.init.shopmall.skuutils.ProductSkuDialog;
import com.quanoto.xj.quanoto.init.shopmall.skuutils.SkillProductSkuDialog;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.AniManager;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.ShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 特卖详情
 */


public class SkillDetailActivity extends BaseeventbusActivity implements OnRefreshListener {

    private static Bitmap bitmapProgram;
    /**
     * Bitmap that initSave writes to the gallery when it is non-null; onDestroy resets this static
     * field to null.
     */
    private static Bitmap bitmaps;

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so initView
     * and everything after it must run after binding.
     */
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.goods_img)
    ViewPager goodsImg;
    @BindView(R.id.offline_shop_layout)
    RelativeLayout offlineShopLayout;
    /**
     * Renders the product's HTML description; initView configures its settings and bind loads the
     * content.
     */
    @BindView(R.id.web_views)
    WebView webViews;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.pro_score)
    StarBar proScore;
    @BindView(R.id.pro_score_text)
    TextView proScoreText;
    @BindView(R.id.goods_dec)
    TextView goodsDec;
    @BindView(R.id.spec_type)
    TextView specType;
    @BindView(R.id.freight_type)
    TextView freightType;
    @BindView(R.id.car_btn)
    TextView carBtn;
    @BindView(R.id.collect_btn)
    TextView collectBtn;
    @BindView(R.id.add_car_btn)
    TextView addCarBtn;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.old_price)
    TextView oldPrice;
    /**
     * Visible only while a promotion exists and has started (is_started == 1), as set in bind.
     */
    @BindView(R.id.quanoto_kill)
    ImageView quanotoKill;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.count_down_time)
    TextView countDownTime;
    @BindView(R.id.sold_number)
    TextView soldNumber;
    @BindView(R.id.current_number)
    TextView currentNumber;
    @BindView(R.id.indicator_number)
    TextView indicatorNumber;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.distance_number)
    TextView distanceNumber;
    @BindView(R.id.score_layout)
    LinearLayout scoreLayout;
    /**
     * Price row and countdown for a promotion that has started; bind shows it, the upcoming-sale
     * row or the regular price row, depending on the promotion state.
     */
    @BindView(R.id.loading_rush_layout)
    RelativeLayout loadingRushLayout;
    @BindView(R.id.sold_out_tv)
    TextView soldOutTv;
    @BindView(R.id.current_layout)
    LinearLayout currentLayout;
    @BindView(R.id.shop_btn)
    TextView shopBtn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.anim_start_view)
    View animStartView;
    @BindView(R.id.scroll_layout)
    ScrollView scrollLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.count_down_toast)
    TextView countDownToast;
    @BindView(R.id.rule_current_price)
    TextView ruleCurrentPrice;
    @BindView(R.id.rule_old_price)
    TextView ruleOldPrice;
    /**
     * Regular price row, shown by bind when the product has no promotion; the regular SKU dialog
     * callbacks update its two prices.
     */
    @BindView(R.id.rule_layout)
    LinearLayout ruleLayout;
    /**
     * Cart count badge; initCartNumber hides it for an empty or "0" count and caps the text at
     * "99+".
     */
    @BindView(R.id.shop_number)
    TextView shopNumber;
    @BindView(R.id.spac_select_btn)
    LinearLayout spacSelectBtn;
    @BindView(R.id.open_current_price)
    TextView openCurrentPrice;
    @BindView(R.id.open_old_price)
    TextView openOldPrice;
    @BindView(R.id.have_set_remind)
    TextView haveSetRemind;
    @BindView(R.id.open_count_down_toast)
    TextView openCountDownToast;
    @BindView(R.id.open_count_down_time)
    TextView openCountDownTime;
    @BindView(R.id.open_current_layout)
    LinearLayout openCurrentLayout;
    /**
     * Price row and countdown for a promotion that has not started yet; openRemindLayout is shown
     * and hidden together with it.
     */
    @BindView(R.id.open_rush_layout)
    RelativeLayout openRushLayout;
    @BindView(R.id.setting_remind)
    TextView settingRemind;
    @BindView(R.id.remind_btn)
    LinearLayout remindBtn;
    @BindView(R.id.remind_line)
    View remindLine;
    @BindView(R.id.open_remind_layout)
    RelativeLayout openRemindLayout;
    @BindView(R.id.scroll_top_btn)
    ImageView scrollTopBtn;
    /**
     * Regular SKU dialog, created lazily on first use in showRuleSkuDialog and reused afterwards.
     */
    private ProductSkuDialog dialog;
    /**
     * Flash-sale SKU dialog, created lazily in showSkuDialog and reused afterwards.
     */
    private SkillProductSkuDialog skillDialog;
    /**
     * Prebuilt gallery page views, one per gallery image, rebuilt by bind on every fetch;
     * GuideAdapter serves them by index.
     */
    private List<View> mList = new ArrayList<>();
    private GuideAdapter guideAdapter;
    /**
     * dataIndex comes from the intent (default -1) and is sent back in the removal event from
     * onDestroy; numberSize is the gallery image count shown in the page indicator.
     */
    private int dataIndex, numberSize;
    /**
     * currentId is the product id from the intent (default 0) and is used for the detail and
     * reminder requests; currentPosition is the gallery page being shown.
     */
    private int currentId, currentPosition = 0;
    /**
     * Last successful detail response, assigned in initData before bind runs; handlers that
     * dereference it rely on at least one fetch having succeeded.
     */
    private GoodsDetailModel models;
    private AniManager mAniManager;
    private ImageView buyImg;
    /**
     * Which action the SKU dialog confirmation performs: "car" adds to the cart, "buy" buys now,
     * and "" (the spec row) only updates the shown prices.
     */
    private String checkType = "";
    /**
     * The intent "type" extra; when non-empty, onDestroy may post a removal event carrying it.
     */
    private String myType;
    private UserModel userModel;

    /**
     * bind sets this from the promotion's remaining time, update_thread decrements it every
     * second, and handlerStop and onDestroy reset it to zero.
     */
    private long leftTime = 0; // 剩余秒数

    /**
     * True while an initSave interval is running, so a second call does not start another one; it
     * is flipped back once a save has been attempted.
     */
    private boolean timetisk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and ButterKnife bound before initView touches
        // refreshLayout, goodsImg and webViews, and initView must set currentId before initData
        // requests it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_detail);
        ButterKnife.bind(this);
        // Moves the previous closePage marker into beforePage, then marks this screen; onResume
        // sets the marker again when the screen comes back to the front.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "category.show";
        initView();
        initData();
    }

    /**
     * Fills the screen from one detail response and runs after every successful fetch, including
     * pull-to-refresh. It relies on models already holding the same response, because initCollect,
     * getView and the shop check read through models. Exactly one of three price layouts ends up
     * visible: a started promotion, an upcoming promotion, or the regular price.
     */
    private void bind(GoodsDetailModel.DataBean data) {
        // is_on_sale == 0 marks the product as sold out: the banner appears and the button text
        // colour changes; onClick also returns early for the purchase buttons in this case.
        soldOutTv.setVisibility(data.getIs_on_sale() == 0 ? View.VISIBLE : View.GONE);
        if (data.getIs_on_sale() == 0) {
            addCarBtn.setTextColor(Color.parseColor("#FEFEFE"));
            buyBtn.setTextColor(Color.parseColor("#FEFEFE"));
        } else {
            addCarBtn.setTextColor(Color.parseColor("#FFFFFF"));
            buyBtn.setTextColor(Color.parseColor("#FFFFFF"));
        }
        initCollect();
        // The shop card appears only when a shop exists and its is_offline is 1; here
        // models.getData() is the same object as data.
        offlineShopLayout.setVisibility(data.getShop() != null && models.getData().getShop().getIs_offline() == 1 ? View.VISIBLE : View.GONE);
        ShadowDrawable.setShadowDrawable(offlineShopLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
        if (data.getShop() != null && models.getData().getShop().getIs_offline() == 1) {
            shopName.setText(data.getShop().getName());
            Log.e("getDistance", "getDistance " + data.getShop().getDistance());
            // The distance text is prefixed with "距您" only when the server sent a non-empty
            // distance; otherwise the field is blanked.
            distanceNumber.setText(TextUtils.isEmpty(data.getShop().getDistance()) ? "" : "距您" + data.getShop().getDistance());
            shopAddress.setText(data.getShop().getFull_address());
            // The score string is parsed to a float for the star bar, while the raw string is
            // shown as text with the "分" suffix.
            float score = NumberUtil.parseFloat(data.getShop().getScore());
            proScore.setStarMark(score);
            proScoreText.setText(data.getShop().getScore() + "分");
        }
        // With a promotion, is_started == 1 shows the flash-sale price row; any other value shows
        // the upcoming-sale row and the reminder button.
        if (data.getPromotion() != null) {
            quanotoKill.setVisibility(data.getPromotion().getIs_started() == 1 ? View.VISIBLE : View.GONE);
            loadingRushLayout.setVisibility(data.getPromotion().getIs_started() == 1 ? View.VISIBLE : View.GONE);
            openRushLayout.setVisibility(data.getPromotion().getIs_started() == 1 ? View.GONE : View.VISIBLE);
            openRemindLayout.setVisibility(data.getPromotion().getIs_started() == 1 ? View.GONE : View.VISIBLE);
            ruleLayout.setVisibility(View.GONE);
            // The countdown restarts from the server's remaining time. Removing the pending
            // runnable before posting it again keeps a single tick chain after a refresh;
            // otherwise each refresh would add another chain, and leftTime would drop by more than
            // one per second.
            leftTime = data.getPromotion().getRemaining();
            handler.removeCallbacks(update_thread);
            handler.postDelayed(update_thread, 1000);
            // Started sale: the promotion price is the main price, and the minimum market price is
            // struck through beside it.
            if (data.getPromotion().getIs_started() == 1) {
                currentPrice.setText("" + data.getPromotion().getPrice());
                oldPrice.setText("¥" + data.getMin_market_price());
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
            } else {
                // Upcoming sale: the regular minimum price is the main price, and the coming
                // promotion price is shown as secondary text.
                openCurrentPrice.setText("" + data.getMin_price());
                openOldPrice.setText("秒杀价：¥" + data.getPromotion().getPrice());
                // The reminder button starts in the state the server reports; initRemind applies
                // the same two looks after the user taps it.
                if (data.getPromotion().getIs_remind() == 1) {
                    remindBtn.setBackgroundResource(R.drawable.open_robed_remind__bg);
                    settingRemind.setVisibility(View.GONE);
                    haveSetRemind.setVisibility(View.VISIBLE);
                } else {
                    remindBtn.setBackgroundResource(R.drawable.open_rob_remind__bg);
                    settingRemind.setVisibility(View.VISIBLE);
                    haveSetRemind.setVisibility(View.GONE);
                }
            }
        } else {
            // No promotion: only the regular row is shown, with the minimum price and a
            // struck-through minimum market price.
            ruleLayout.setVisibility(View.VISIBLE);
            loadingRushLayout.setVisibility(View.GONE);
            openRushLayout.setVisibility(View.GONE);
            openRemindLayout.setVisibility(View.GONE);
            ruleCurrentPrice.setText(data.getMin_price());
            ruleOldPrice.setText("¥" + data.getMin_market_price());
            ruleOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        }
        goodsName.setText(data.getName());
        goodsDec.setText(data.getBrief());
        goodsDec.setVisibility(!TextUtils.isEmpty(data.getBrief()) ? View.VISIBLE : View.GONE);
        freightType.setText(data.getFreight());
        soldNumber.setText("已销售" + data.getSales() + "件");
        // The description HTML is passed through HtmlFormat.getImgContent and loaded with a null
        // base URL as UTF-8 text.
        webViews.loadDataWithBaseURL(null, HtmlFormat.getImgContent(data.getContent()), "text/html", "UTF-8", null);
        // Pages are rebuilt from scratch so that a refresh with a different gallery does not keep
        // stale pages; getView reads the images through models.
        mList.clear();
        for (int i = 0; i < data.getGalleries().size(); i++) {
            mList.add(getView(i));
        }
        // The adapter object is reused across refreshes, but it is set on the pager again so that
        // the pager rebuilds its pages from the new mList.
        if (guideAdapter == null) {
            guideAdapter = new GuideAdapter();
        }
        goodsImg.setAdapter(guideAdapter);
        numberSize = data.getGalleries().size();
        // Setting the offscreen limit to the image count keeps every page attached once created;
        // with 4 images the limit is 4.
        goodsImg.setOffscreenPageLimit(numberSize);
        // Setting the adapter returns the pager to the first page, so currentPosition is reset to
        // match it.
        currentPosition = 0;
        // With 4 images the indicator reads "1" and "/4" after binding.
        currentNumber.setText("" + (currentPosition + 1));
        indicatorNumber.setText("/" + numberSize);
    }

    /**
     * A non-null collect object means the product is collected. The button's top icon and label
     * switch to match. bind, collect and unCollect call this after changing that field.
     */
    private void initCollect() {
        Drawable topDrawable = getResources().getDrawable(R.mipmap.mall_collect_icon);
        Drawable topDrawable1 = getResources().getDrawable(R.mipmap.mall_collected_icon);
        if (models.getData().getCollect() != null) {
            collectBtn.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable1, null, null);
            collectBtn.setText("已收藏");
        } else {
            collectBtn.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            collectBtn.setText("收藏");
        }
    }

    @Override
    protected void onResume() {
        // Marks this screen again and re-reads the cached cart count, so the badge reflects
        // changes made on the cart or order screens.
        super.onResume();
        MainActivity.closePage = "category.show";
        initCartNumber();
    }

    /**
     * Reads the "cart_number" preference (default "0") and hides the badge when it is empty or
     * "0". Otherwise it shows the number, capped as text: "7" shows "7", and "120" shows "99+".
     */
    private void initCartNumber() {
        String sp = SpUtils.getString(instance, "cart_number", "0");
        if (TextUtils.isEmpty(sp) || sp.equals("0")) {
            shopNumber.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(sp) > 99) {
                shopNumber.setText("99+");
            } else {
                shopNumber.setText(sp);
            }
            shopNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the detail for currentId together with the screen coordinates, on the io scheduler
     * with results on the main thread, bound to onDestroy. On success it stores the response in
     * models before calling bind. On failure it only hides the loading view, so models keeps its
     * previous value, or null on the first load.
     */
    private void initData() {
        showLoading();
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .goods_detail(currentId, Commond.longtitude_screen, Commond.latitude_screen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<GoodsDetailModel>with(this).<GoodsDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<GoodsDetailModel>() {
                    @Override
                    public void onSuccess(GoodsDetailModel model) {
                        dismissLoading();
                        models = model;
                        bind(model.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Single click handler for all bound buttons. Buy, add-to-cart and spec selection set
     * checkType first, then pick a dialog from the promotion state.
     */
    @OnClick({R.id.share_btn, R.id.car_btn, R.id.shop_btn, R.id.spac_select_btn, R.id.offline_shop_layout, R.id.buy_btn, R.id.add_car_btn, R.id.collect_btn, R.id.remind_btn, R.id.back, R.id.scroll_top_btn, R.id.service_btn})
    public void onClick(View view) {
        // Reads the saved user on every click, so sharing sees the current login state rather than
        // the field read in initView.
        UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buy_btn:
                checkType = "buy";
                // A sold-out product opens no dialog; checkType has already been set, but nothing
                // acts on it until a dialog confirms.
                if (models.getData().getIs_on_sale() == 0){ return;}
                // A started promotion uses the flash-sale dialog; an upcoming promotion or no
                // promotion uses the regular dialog. DoubleClickHelper with 500 ms ignores a
                // repeat tap inside that window.
                if (models.getData().getPromotion() != null) {
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        if (!DoubleClickHelper.isOnDoubleClick(500)) {
                            showSkuDialog();
                        }
                    } else {
                        if (!DoubleClickHelper.isOnDoubleClick(500)) {
                            showRuleSkuDialog();
                        }
                    }
                } else {
                    if (!DoubleClickHelper.isOnDoubleClick(500)) {
                        showRuleSkuDialog();
                    }
                }
                break;
            case R.id.add_car_btn:
                checkType = "car";
                if (models.getData().getIs_on_sale() == 0){ return;}
                if (models.getData().getPromotion() != null) {
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        if (!DoubleClickHelper.isOnDoubleClick(500)) {
                            showSkuDialog();
                        }
                    } else {
                        if (!DoubleClickHelper.isOnDoubleClick(500)) {
                            showRuleSkuDialog();
                        }
                    }
                } else {
                    if (!DoubleClickHelper.isOnDoubleClick(500)) {
                        showRuleSkuDialog();
                    }
                }
                break;
            // An empty checkType makes the dialog's onAdded send no cart request; only the shown
            // prices change.
            case R.id.spac_select_btn:
                checkType = "";
                if (models.getData().getIs_on_sale() == 0){ return;}
                if (models.getData().getPromotion() != null) {
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        if (!DoubleClickHelper.isOnDoubleClick(500)) {
                            showSkuDialog();
                        }
                    } else {
                        if (!DoubleClickHelper.isOnDoubleClick(500)) {
                            showRuleSkuDialog();
                        }
                    }
                } else {
                    if (!DoubleClickHelper.isOnDoubleClick(500)) {
                        showRuleSkuDialog();
                    }
                }
                break;
            case R.id.offline_shop_layout:
            // The shop card and the shop button both open the shop detail, and only for an offline
            // shop (is_offline == 1).
            case R.id.shop_btn:
                if (models.getData().getShop() != null && models.getData().getShop().getIs_offline() == 1) {
                    startActivity(BusinessDetailActivity.getIntent(view.getContext(), String.valueOf(models.getData().getShop().getId())));
                }
                break;
            case R.id.car_btn:
                startActivity(new Intent(instance, MultiShopActivity.class));
                break;
            case R.id.remind_btn:
                initRemind();
                break;
            case R.id.collect_btn:
                // Collect and uncollect toggle on the current collect object, which each
                // successful request updates.
                if (models.getData().getCollect() == null) {
                    collect();
                } else {
                    unCollect();
                }
                break;
            case R.id.scroll_top_btn:
                scrollLayout.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.service_btn:
                // Posts an event-bus event tagged "jump_online_service" for a subscriber to act
                // on; this screen does nothing else for it.
                EventResult eventResult = new EventResult("在线聊天");
                eventResult.setTag("jump_online_service");
                EventbusCtrUtils.getInstance().seed_event(eventResult);
                break;
            case R.id.share_btn:
                // Sharing needs a logged-in user: without a saved user a login prompt opens;
                // otherwise the share dialog gets the product id, name and image.
                if (userModel == null) {
                    new NocheckView(this).initLogin();
                } else {
                    ShareProgramDialog.Shared(instance, "7", String.valueOf(models.getData().getId()), "https://www.qq.com", models.getData().getName(), "", models.getData().getImage(), SHARE_MEDIA.WEIXIN, "/pages/goodsCategory/detail/index?id=", "api/goods/");
                }
                break;
        }
    }


    /**
     * Created while the activity is constructed, so update_thread runs on the main thread and can
     * touch views directly.
     */
    Handler handler = new Handler();
    /**
     * One countdown tick. It decrements leftTime and, while the result is positive, writes the
     * formatted time into the row that matches the promotion state, then reposts itself after one
     * second. At one day (86400 s) or more it uses the day/hour format; otherwise it uses
     * hours:minutes:seconds. For example, 3726 ticks down to 3725 and shows "距离结束 01 : 02 : 05".
     */
    Runnable update_thread = new Runnable() {
        public void run() {
            //倒计时
            leftTime--;
            if (leftTime > 0) {
                if (leftTime >= 24 * 3600) {
                    String time = formatLongToTimeStrs(leftTime);
                    // The promotion is dereferenced here; bind posts this runnable only inside the
                    // branch where the promotion is non-null.
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        countDownTime.setText(time);
                    } else {
                        openCountDownTime.setText(time);
                    }
                } else {
                    String time = formatLongToTimeStr(leftTime);
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        countDownTime.setText(time);
                    } else {
                        openCountDownTime.setText(time);
                    }
                }
                handler.postDelayed(this, 1000);
            } else {
                // When the count reaches zero, the runnable stops reposting itself and asks
                // handlerStop to clear the state.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };

    /**
     * Handles message 1 by resetting leftTime and removing any pending tick; other message codes
     * are passed through unchanged.
     */
    final Handler handlerStop = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }

    };


    /**
     * Number of seconds the save loop counts down; the interval emits count + 1 = 7 ticks, mapped
     * to 6, 5, ..., 0.
     */
    private static int count = 6;
    /**
     * Marks that the current initSave run has already attempted a save, so later ticks in that run
     * skip it.
     */
    boolean isSave = false;

    /**
     * Starts a once-a-second loop of 7 ticks, unless one is already running (timetisk). On each
     * tick it tries to save bitmaps to the gallery. The first tick that finds a non-null bitmap
     * saves it, shows a success or failure toast, hides the loading view and clears timetisk, so a
     * later call can start a new loop.
     */
    private void initSave() {
        Log.e("timetisk", "timetisk " + timetisk);
        isSave = false;
        if (!timetisk) {
            showLoading();
            timetisk = !timetisk;
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(count + 1)
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            return (count - aLong);
                        }
                    })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.<Long>with(this).<Long>bindOnDestroy())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            dismissLoading();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            Log.e("aLong", "aLong " + aLong);
                            // ImageUtils.saveImageToGallery returns whether the save worked, and
                            // that result picks the toast text.
                            if (bitmaps != null && !isSave) {
                                if (ImageUtils.saveImageToGallery(SkillDetailActivity.this.instance, bitmaps)) {
                                    Toast.makeText(SkillDetailActivity.this.instance, SkillDetailActivity.this.getString(R.string.ykf_save_pic_ok), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(SkillDetailActivity.this.instance, SkillDetailActivity.this.getString(R.string.ykf_save_pic_fail), Toast.LENGTH_SHORT).show();
                                }
                                dismissLoading();
                                timetisk = !timetisk;
                                isSave = !isSave;
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown. If the screen was opened with a type and the product is not
        // collected at this point, it posts a "remove_goods" event carrying dataIndex and myType.
        // It then clears the static bitmap.
        super.onDestroy();
        leftTime = 0;
        handler.removeCallbacks(update_thread);
        if (!TextUtils.isEmpty(myType) && models != null && models.getData().getCollect() == null) {
            EventResult eventResult = new EventResult("收藏商品");
            eventResult.setTag("remove_goods");
            eventResult.setResult(dataIndex);
            eventResult.setMessage(myType);
            EventbusCtrUtils.getInstance().seed_event(eventResult);
        }
        bitmaps = null;
    }

    /**
     * Deletes the collection by the stored collect id. On success it clears the local collect
     * object and refreshes the button; on failure it shows a toast and leaves the state as it was.
     */
    private void unCollect() {
        HttpApi.getInstance(instance, "https://api.shop.example/").init()
                .delete_collect(String.valueOf(models.getData().getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<PhonecodeModel>with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastandLog.showtext(instance, "取消成功");
                        models.getData().setCollect(null);
                        initCollect();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "取消失败");
                    }
                });
    }

    /**
     * Posts a form with category "goods" and the product id. On success it stores a CollectBean
     * holding the returned collect id, which a later unCollect uses to delete the collection.
     */
    private void collect() {
        FormBody body = new FormBody.Builder()
                .add("category", "goods")
                .add("relate_id", String.valueOf(models.getData().getId()))
                .build();
        HttpApi.getInstance(instance, "https://api.shop.example/").init()
                .add_collect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<AddCollectModel>with(this).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        ToastandLog.showtext(instance, "收藏成功");
                        models.getData().setCollect(new GoodsDetailModel.DataBean.CollectBean(model.getData().getCollect().getId()));
                        initCollect();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "收藏失败");
                    }
                });
    }

    /**
     * Reads the window positions of the start view and the cart button. AniManager then animates a
     * new cart icon from the first position to the second. Both animation listener callbacks do
     * nothing.
     */
    public void startAnim(View start) {
        int[] loc = new int[2];
        int[] loc2 = new int[2];
        start.getLocationInWindow(loc2);
        carBtn.getLocationInWindow(loc);
        buyImg = new ImageView(this);
        buyImg.setImageResource(R.mipmap.icon_buy);
        mAniManager.setAnim(this, buyImg, loc2, loc);
        mAniManager.setOnAnimListener(new AniManager.AnimListener() {
            @Override
            public void setAnimBegin(AniManager aniManager) {
            }

            @Override
            public void setAnimEnd(AniManager aniManager) {
            }
        });
    }


    /**
     * Sends the promotion id and product id to the reminder endpoint. The response status then
     * decides the button's look: 1 shows the "reminder set" state, and any other value shows the
     * "set reminder" state. It requires a non-null promotion.
     */
    private void initRemind() {
        showLoading();
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .set_kill_goods(models.getData().getPromotion().getId(), currentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<SetRemindModel>with(this).<SetRemindModel>bindOnDestroy())
                .subscribe(new HttpCallback<SetRemindModel>() {
                    @Override
                    public void onSuccess(SetRemindModel model) {
                        dismissLoading();
                        if (model.getData().getStatus() == 1) {
                            remindBtn.setBackgroundResource(R.drawable.open_robed_remind__bg);
                            settingRemind.setVisibility(View.GONE);
                            haveSetRemind.setVisibility(View.VISIBLE);
                        } else {
                            remindBtn.setBackgroundResource(R.drawable.open_rob_remind__bg);
                            settingRemind.setVisibility(View.VISIBLE);
                            haveSetRemind.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Opens the regular SKU dialog, creating it on first use. setData runs only at creation, with
     * models as it was then. The callbacks read models and checkType each time they fire, so a
     * later checkType change still applies.
     */
    private void showRuleSkuDialog() {
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setData(models, new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(SkuModel sku, int number) {
                    // Confirming adds to the cart for "car" (isBuyNow 0) or buys now for "buy"
                    // (isBuyNow 1); for "" no request is sent. In every case the regular row shows
                    // the chosen SKU's prices.
                    if ("car".equals(checkType)) {
                        addCart(sku, number, 0);
                    } else if ("buy".equals(checkType)) {
                        addCart(sku, number, 1);
                    }
                    ruleCurrentPrice.setText(sku.getShop_price());
                    ruleOldPrice.setText("¥" + sku.getMarket_price());
                }

                @Override
                public void onSelect(String selectString, SkuModel sku) {
                    if (sku != null) {
                        ruleCurrentPrice.setText(sku.getShop_price());
                        ruleOldPrice.setText("¥" + sku.getMarket_price());
                        specType.setText("已选择：" + selectString);
                    } else {
                        ruleCurrentPrice.setText(models.getData().getMin_price());
                        ruleOldPrice.setText("¥" + models.getData().getMin_market_price());
                        specType.setText("");
                    }
                }

                @Override
                public void reUnSelect() {
                    ruleCurrentPrice.setText(models.getData().getMin_price());
                    ruleOldPrice.setText("¥" + models.getData().getMin_market_price());
                }
            });
        }
        dialog.show();
    }

    /**
     * Same pattern as showRuleSkuDialog, for the flash-sale dialog. Every callback dereferences
     * the promotion, and onClick opens this dialog only when the promotion exists and has started.
     * Prices go to the started or the upcoming row according to is_started.
     */
    private void showSkuDialog() {
        if (skillDialog == null) {
            skillDialog = new SkillProductSkuDialog(this);
            skillDialog.setCanceledOnTouchOutside(true);
            skillDialog.setCancelable(true);
            skillDialog.setData(models, new SkillProductSkuDialog.Callback() {
                @Override
                public void onAdded(SkuModel sku, int number) {
                    if ("car".equals(checkType)) {
                        addCart(sku, number, 0);
                    } else if ("buy".equals(checkType)) {
                        addCart(sku, number, 1);
                    }
                    // A chosen SKU shows its flash-sale price and market price in the started row,
                    // or its shop price and flash-sale price in the upcoming row.
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        currentPrice.setText("" + sku.getSeckill_price());
                        oldPrice.setText("¥" + sku.getMarket_price());
                    } else {
                        openCurrentPrice.setText("" + sku.getShop_price());
                        openOldPrice.setText("秒杀价:¥" + sku.getSeckill_price());
                    }
                }

                @Override
                public void onSelect(String selectString, SkuModel sku) {
                    if (sku != null) {
                        specType.setText("已选择：" + selectString);
                        if (models.getData().getPromotion().getIs_started() == 1) {
                            currentPrice.setText("" + sku.getSeckill_price());
                            oldPrice.setText("¥" + sku.getMarket_price());
                        } else {
                            openCurrentPrice.setText("" + sku.getShop_price());
                            openOldPrice.setText("秒杀价:¥" + sku.getSeckill_price());
                        }
                    } else {
                        // Without a complete SKU the rows fall back to product-level values: the
                        // promotion price and the minimum market price.
                        if (models.getData().getPromotion().getIs_started() == 1) {
                            currentPrice.setText("" + models.getData().getPromotion().getPrice());
                            oldPrice.setText("¥" + models.getData().getMin_market_price());
                        } else {
                            openCurrentPrice.setText("" + models.getData().getMin_market_price());
                            openOldPrice.setText("秒杀价:¥" + models.getData().getPromotion().getPrice());
                        }
                        specType.setText("");
                    }
                }

                @Override
                public void reUnSelect() {
                    if (models.getData().getPromotion().getIs_started() == 1) {
                        currentPrice.setText("" + models.getData().getPromotion().getPrice());
                        oldPrice.setText("¥" + models.getData().getMin_market_price());
                    } else {
                        openCurrentPrice.setText("" + models.getData().getMin_market_price());
                        openOldPrice.setText("秒杀价:¥" + models.getData().getPromotion().getPrice());
                    }
                }
            });
        }
        skillDialog.show();
    }

    /**
     * Sends a JSON body with goods_id, the SKU code, goods_number and is_buy_now. For buy-now (1),
     * success opens the order screen with the returned cart id under request code 1032. Otherwise
     * success stores the returned cart count in preferences, shows the server message and
     * refreshes the badge; a returned count of "3" shows "3".
     */
    private void addCart(SkuModel sku, int number, int isBuyNow) {
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        data.put("goods_id", models.getData().getId());
        data.put("code", sku.getCode());
        data.put("goods_number", number);
        data.put("is_buy_now", isBuyNow);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(data));
        HttpApi.getInstance(this, "https://api.shop.example/").init()
                .add_cart(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<AddCartModel>with(this).<AddCartModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCartModel>() {
                    @Override
                    public void onSuccess(AddCartModel model) {
                        dismissLoading();
                        if (isBuyNow == 1) {
                            startActivityForResult(new Intent(instance, NewOrderActivity.class).putExtra("id", String.valueOf(model.getData().getCart_id())), 1032);
                        } else {
                            SpUtils.putString(instance, "cart_number", model.getData().getCart_number());
                            ToastandLog.uiToast(instance, model.getMessage());
                            initCartNumber();
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Reads the intent extras "id" (default 0), "dataIndex" (default -1) and "type". It then sets
     * up the animation helper, pull-to-refresh, the page indicator listener and the description
     * web view.
     */
    private void initView() {
        currentId = getIntent().getIntExtra("id", 0);
        dataIndex = getIntent().getIntExtra("dataIndex", -1);
        myType = getIntent().getStringExtra("type");
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        mAniManager = new AniManager();
        refreshLayout.setOnRefreshListener(this);
        goodsImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Updates the "current/total" indicator as pages change: page index 2 of 5 images
                // shows "3" and "/5".
                currentPosition = i;
                currentNumber.setText("" + (currentPosition + 1));
                indicatorNumber.setText("/" + numberSize);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The web view loads without cache, uses the system HTTP user agent, enables DOM storage
        // and file access, fits wide content to the screen width in a single column, and zooms
        // text to 250%.
        webViews.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViews.getSettings().setUserAgentString(System.getProperty("http.agent"));
        webViews.getSettings().setAppCacheEnabled(true);//开启缓存机制
        webViews.getSettings().setDomStorageEnabled(true);
        //设置缓存路径
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webViews.getSettings().setAppCachePath(cacheDirPath);
        //支持File协议
        webViews.getSettings().setAllowFileAccess(true);
        //适应屏幕
        webViews.getSettings().setUseWideViewPort(true);
        //允许自动加载图片
        webViews.getSettings().setLoadsImagesAutomatically(true);
        //缩放至屏幕大小
        webViews.getSettings().setLoadWithOverviewMode(true);
        webViews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //滚动条覆盖在内容区域外侧
        webViews.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //设置字体大小
        webViews.getSettings().setTextZoom(250);
    }

    /**
     * Inflates one gallery page and loads the image at this index with Glide. Tapping the page
     * opens the full-screen viewer at the same index, which the click listener captures.
     */
    private View getView(int position) {
        View inflate = View.inflate(instance, R.layout.item_skill_image, null);
        ImageView imgView = inflate.findViewById(R.id.img_view);
        Glide.with(this)
                .load(models.getData().getGalleries().get(position).getImg())
                .into(imgView);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toVideoImage(view, position);
            }
        });
        return inflate;
    }

    /**
     * Collects every gallery image URL in order and opens the viewer at the tapped index. The
     * viewer opens with a scale-up animation from the centre of the tapped view.
     */
    public void toVideoImage(View view, int position) {
        ArrayList<String> videoList = new ArrayList<>(ListUtil.sizeOf(models.getData().getGalleries()));
        for (int i = 0; i < models.getData().getGalleries().size(); i++) {
            videoList.add(models.getData().getGalleries().get(i).getImg());
        }
        ActivityOptionsCompat scaleUpAnimation = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), videoList, position, ""), scaleUpAnimation.toBundle());
    }

    /**
     * Closes this screen when an event tagged "jump_shop_home" arrives; other tags are ignored.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("jump_shop_home".equals(eventResult.getTag())) {
            finish();
        }
    }

    /**
     * Starts a new fetch and ends the pull indicator at once, without waiting for the response;
     * the loading view from initData covers the wait.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
        refreshLayout.finishRefresh();
    }

    /**
     * Pager adapter over the prebuilt views in mList. instantiateItem returns the view itself, so
     * isViewFromObject is an identity check.
     */
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }


    /**
     * Formats a count under one day as "距离结束 HH : MM : SS", padding each part to two digits.
     * Seconds are split into minutes, then minutes into hours: 3725 gives 62 minutes and 5
     * seconds, then 1 hour and 2 minutes, so "距离结束 01 : 02 : 05".
     */
    public String formatLongToTimeStr(Long leftTime) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        String returnHour = "";
        String returnMinute = "";
        String returnSecond = "";
        second = leftTime.intValue();
        // Below 60 seconds, minutes and hours stay zero: 45 gives "距离结束 00 : 00 : 45".
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        returnHour = String.valueOf(hour);
        returnMinute = String.valueOf(minute);
        returnSecond = String.valueOf(second);
        StringBuilder buffer = new StringBuilder();
        buffer.append("距离结束 ").append(hour < 10 ? "0" + returnHour : returnHour).append(" : ")
                .append(minute < 10 ? "0" + returnMinute : returnMinute).append(" : ").append(second < 10 ? "0" + returnSecond : returnSecond);
        return buffer.toString();
    }

    /**
     * Formats a count of one day or more as days plus zero-padded hours. 90060 gives day 1 and
     * hour 25 - 24 = 1, so "1天01小时". 200000 gives day 2 and hour 55 - 48 = 7, so "2天07小时".
     */
    public String formatLongToTimeStrs(Long leftTime) {

        long day = leftTime / (24 * 60 * 60); //单位天
        long hour = (leftTime / (60 * 60) - day * 24); //单位小时
        long min = ((leftTime / 60) - day * 24 * 60 - hour * 60); //单位分钟
        long s = (leftTime - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60); //单位秒
        String returnHour = String.valueOf(hour);
        String returnMinute = String.valueOf(min);
        String returnSecond = String.valueOf(s);
        if (hour < 10) {
            returnHour = "0" + hour;
        }
        if (min < 10) {
            returnMinute = "0" + min;
        }

        if (s < 10) {
            returnSecond = "0" + s;
        }
        // Only the day and the padded hour go into the result.
        return day + "天" + returnHour + "小时";
    }
}
