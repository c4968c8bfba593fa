/*
 * Shows one goods item fetched by id and lets the user pick a spec, add it to the cart or buy it
 * now. onCreate reads the id and configures the pager and web view, then requests the detail. The
 * success callback stores the response in models and fills the texts, the HTML description and one
 * pager page per gallery image. Later steps all read models: the spec dialog is built from it, the
 * cart request takes its goods id, and image taps list its gallery. checkType, set by the button
 * pressed, decides whether a confirmed spec goes to the cart, to an immediate order, or nowhere.
 */
package com.quanoto.xj.quanoto.init.shopmall;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.data.ScrollLoadingView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.GoodsDetailModel;
import com.quanoto.xj.quanoto.init.shopmall.goodsmodel.SkuModel;
import com.quanoto.xj.quanoto.init.shopmall.order.NewOrderActivity;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.AddCartModel;
import com.quanoto.xj.quanoto.init.shopmall.shopcar.MultiShopActivity;
import com.quanoto.xj.quanoto.init.shopmall.skuutils.ProductSkuDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsDetailActivity extends BaseActivity {


    @BindView(R.id.goods_img)
    ViewPager goodsImg;
    @BindView(R.id.indicator_number)
    TextView indicatorNumber;
    @BindView(R.id.current_number)
    TextView currentNumber;
    @BindView(R.id.freight_type)
    TextView freightType;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_dec)
    TextView goodsDec;
    @BindView(R.id.current_price)
    TextView currentPrice;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.sold_number)
    TextView soldNumber;
    @BindView(R.id.web_views)
    WebView webViews;
    @BindView(R.id.car_btn)
    TextView carBtn;
    @BindView(R.id.service_btn)
    TextView serviceBtn;
    @BindView(R.id.add_car_btn)
    TextView addCarBtn;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.scroll_layout)
    ScrollView scrollLayout;
    @BindView(R.id.scroll_top_btn)
    ImageView scrollTopBtn;
    @BindView(R.id.spac_select_btn)
    LinearLayout spacSelectBtn;
    @BindView(R.id.spec_type)
    TextView specType;
    @BindView(R.id.shop_btn)
    TextView shopBtn;
    /**
     * Goods id from the launching intent, or 0 when the extra is absent.
     */
    private int currentId;
    /**
     * Prebuilt page views, one per gallery image in gallery order. The pager adapter serves these
     * same instances instead of inflating new ones.
     */
    private List<View> mList = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Gallery count, shown after the slash in the page indicator.
     */
    private int numberSize;
    private ProductSkuDialog dialog;
    /**
     * Null until the detail request succeeds; the methods below that call models.getData() rely on
     * it being set.
     */
    private GoodsDetailModel models;
    /**
     * Holds 'car', 'buy' or empty. It is read when the spec dialog reports a confirmed choice, so
     * it reflects the last button pressed, not the one that first opened the dialog.
     */
    private String checkType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);

        // initView must run first because it sets currentId, which initData sends in the request.
        initView();

        initData();
    }

    private void initData() {

        new ScrollLoadingView(instance);
        showLoading();
        // The request runs on an io thread and its callbacks run on the main thread, where views
        // may be touched. bindOnDestroy ends the subscription when the activity is destroyed, so
        // no callback lands on a dead screen.
        HttpApi.getInstance(this, "https://api.shopmall.example/")
                .init().goods_detail(currentId, Commond.longtitude_screen, Commond.latitude_screen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<GoodsDetailModel>() {
            //返回成功
            @Override
            public void onSuccess(GoodsDetailModel model) {
                dismissLoading();
                Log.e("result", "result " + model);

                // Stored before bind because getView, which bind calls, reads the gallery through
                // models rather than through data.
                models = model;
                if (model.getData() != null) {
                    bind(model.getData());
                }

            }

            //返回失败
            @Override
            public void onFailure(HttpError error) {
                dismissLoading();
                Log.e("result", "error " + error.getMessage());

            }
        });
    }

    private void bind(GoodsDetailModel.DataBean data) {


        //应该获取基础价
        currentPrice.setText("" + data.getMin_price());
        oldPrice.setText("¥" + data.getMin_market_price());

        // Both flags are set together so the strike-through is added while the text stays
        // anti-aliased; setFlags replaces all earlier paint flags.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        goodsName.setText(data.getName());
        goodsDec.setText(data.getBrief());
        freightType.setText(data.getFreight());
        soldNumber.setText("已销售" + data.getSales() + "件");

        //实现odrderform图片适配
        webViews.loadDataWithBaseURL(null, HtmlFormat.getImgContent(data.getContent()), "text/html", "UTF-8", null);
        // Cleared so that a repeat bind does not append a second set of pages.
        mList.clear();
        for (int i = 0; i < data.getGalleries().size(); i++) {
            mList.add(getView(i));
        }



        GuideAdapter adapter = new GuideAdapter();


        numberSize = data.getGalleries().size();
        goodsImg.setAdapter(adapter);
        //缓存数量和viewpage的长度一致,防止重复生成view
        goodsImg.setOffscreenPageLimit(numberSize);
        // Position is zero-based, so with three images the first page shows 1 and /3.
        currentNumber.setText("" + (currentPosition + 1));
        indicatorNumber.setText("/" + numberSize);
    }

    @OnClick({R.id.back, R.id.spac_select_btn, R.id.shop_btn, R.id.car_btn, R.id.service_btn, R.id.add_car_btn, R.id.buy_btn, R.id.scroll_top_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.service_btn:
                EventResult events = new EventResult("在线聊天");
                events.setTag("jump_online_service");
                EventbusCtrUtils.getInstance().seed_event(events);
                break;
            case R.id.add_car_btn:
                checkType = "car";
                showSkuDialog();
                break;
            case R.id.buy_btn:
                checkType = "buy";
                showSkuDialog();
                break;
            case R.id.scroll_top_btn:
                scrollLayout.fullScroll(View.FOCUS_UP);
                break;
            case R.id.spac_select_btn:
                checkType = "";
                showSkuDialog();
                break;
            case R.id.car_btn: {
                Intent intent = new Intent(instance, MultiShopActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    private void showSkuDialog() {
        // The dialog is built only on the first call, with models as it is at that moment. Later
        // calls reuse it, and its callback checks checkType at confirm time.
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            dialog.setData(models, new ProductSkuDialog.Callback() {
                @Override
                public void reUnSelect() {

                }

                @Override
                public void onSelect(String s, SkuModel currentModle) {
                    specType.setText(s);
                }

                @Override
                public void onAdded(SkuModel currentModle, int number) {
                    // With an empty checkType, as after the spec selector, confirming sends no
                    // request; onSelect still shows the chosen spec text in specType.
                    if ("car".equals(checkType)) {
                        addCart(currentModle, number, 0);
                    } else if ("buy".equals(checkType)) {
                        addCart(currentModle, number, 1);
                    }

                }
            });
        }
        dialog.show();
    }

    /**
     * Posts the chosen sku code and quantity for the loaded goods as JSON. With is_buy_now 1,
     * success opens the order screen with the returned cart id; with 0, it stores the returned
     * cart count and shows the server message.
     */
    private void addCart(SkuModel currentModle, int number, int is_buy_now) {
        showLoading();
        Map<String, Object> add = new HashMap<>();
        // Requires a loaded detail, since the goods id comes from models.
        add.put("goods_id", models.getData().getId());
        add.put("code", currentModle.getCode());
        add.put("goods_number", number);
        add.put("is_buy_now", is_buy_now);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(add));

        HttpApi.getInstance(this, "https://api.shopmall.example/")
                .init().add_cart(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy()).subscribe(new HttpCallback<AddCartModel>() {
            //返回成功
            @Override
            public void onSuccess(AddCartModel model) {
                dismissLoading();
                Log.e("result", "result " + model.getMessage());

                if (is_buy_now == 1) {
                    Intent intent = new Intent(instance, NewOrderActivity.class);
                    intent.putExtra("id", String.valueOf(model.getData().getCart_id()));
                    // The cart id goes out as a string under the id key, and 1032 is the request
                    // code for the order screen's result.
                    startActivityForResult(intent, 1032);
                } else {
                    // Saved in shared storage under cart_number for later reads.
                    SpUtils.putString(instance, "cart_number", model.getData().getCart_number());
                    ToastandLog.uiToast(instance, model.getMessage());
                }

            }

            //返回失败
            @Override
            public void onFailure(HttpError error) {
                dismissLoading();
                Log.e("result", "error " + error.getMessage());

            }
        });
    }


    private void initView() {
        currentId = getIntent().getIntExtra("id", 0);
        Log.e("currentId", "currentId " + currentId);


        goodsImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("position", "onPageSelected " + position);
                // Tracks the selected page so the indicator can show it one-based, e.g. position 2
                // of 5 shows 3 and /5.
                currentPosition = position;
                currentNumber.setText("" + (currentPosition + 1));
                indicatorNumber.setText("/" + numberSize);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e("position", "state " + i);

            }
        });


        WebSettings ws = webViews.getSettings();
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setUserAgentString(System.getProperty("http.agent"));
        ws.setAppCacheEnabled(true);
        ws.setDomStorageEnabled(true);
        //webview 适配下大小
        webViews.getSettings().setUseWideViewPort(true);
        webViews.getSettings().setLoadsImagesAutomatically(true);
        // 缩放至屏幕的大小
        webViews.getSettings().setLoadWithOverviewMode(true);
        webViews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViews.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条风格，滚动条覆盖在网页上
    }

    /**
     * 使用view 展示图片
     */
    private View getView(final int index) {
        // Inflated without a parent, so that the pager can add it in instantiateItem.
        View mView = View.inflate(instance, R.layout.item_information_image, null);
        ResizableImageView img_view = mView.findViewById(R.id.img_view);
        // index must be valid in the gallery held by models; bind calls this for 0 up to size
        // minus 1.
        Glide.with(this).load(models.getData().getGalleries().get(index).getImg()).into(img_view);

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured per view, so a tap opens the viewer at the tapped image.
                toVideoImage(v, index);
            }
        });
        return mView;
    }


    /**
     * 跳转到video
     */
    public void toVideoImage(View view, int index) {
        // Collects every gallery url in order so the viewer can page through all images, starting
        // at index.
        int size = ListUtil.sizeOf(models.getData().getGalleries());
        ArrayList<String> images = new ArrayList<>(size);
        for (int i = 0; i < models.getData().getGalleries().size(); i++) {
            images.add(models.getData().getGalleries().get(i).getImg());
        }
        // The new screen scales up from the tapped view's centre, starting from zero width and
        // height.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth() / 2,
                view.getHeight() / 2,
                0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(),
                images,
                index, ""), compat.toBundle());
    }


    /**
     * Serves the prebuilt views in mList. Each page object is the view itself, so isViewFromObject
     * is an identity check.
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds and returns the stored view instead of creating one, so the same instance is
            // reused each time the page is instantiated.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Only detaches the view; it stays in mList for the next instantiateItem.
            container.removeView(mList.get(position));
        }
    }

}
