/*
 * Lets the user pick one goods item or one brand and returns it to the caller as the activity
 * result. A two-tab indicator sets mPosition, which chooses both the request initData sends and
 * the adapter shown in the single RecyclerView. Tab clicks, the keyboard search key, clearing the
 * text and a pull-down refresh all reset pageNum to 1, clear both adapters and call initData.
 * Load-more raises pageNum instead. The response callbacks step pageNum back when a page fails or
 * comes back empty, and they drop replies for pages a reset has overtaken. On a tap, the chosen
 * item is checked against the "models" extra before it is returned.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.AboutEditTextWithDel;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as both the refresh and load-more listener, so pull gestures go through the same initData
 * path as tabs and search.
 */
public class GoodBrandActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.inpu_text)
    AboutEditTextWithDel inputText;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Index 0 is goods and index 1 is brands; mPosition holds the selected index.
     */
    private static final String[] CHANNELS = new String[]{"商品", "品牌"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * This 1-based page of the current list only rises in onLoadMore. Every fresh list resets it
     * to 1.
     */
    private int pageNum = 1;
    private AboutGoodsAdapter goodsAdapter;
    private AboutBrandAdapter brandAdapter;
    private TextView empty_tv, brandEmpty_tv;
    /**
     * These lists start as the lists handed to the two adapters. Each successful response then
     * rebinds them to that page's list.
     */
    private List<AboutGoodsModel.DataBean> goodsModel = new ArrayList<>();
    private List<AboutBrandModel.DataBean> brandModel = new ArrayList<>();
    private InputMethodManager manager;

    private View emptyView, brandEmptyView;
    private int mPosition = 0;
    /**
     * Holds the entries the caller already has, read from the "models" extra. Each entry's isGoods
     * marks it as a goods item or a brand, which is how the click handlers refuse repeats.
     */
    private List<AboutGoodsModel.DataBean> goodsModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_brand);
        ButterKnife.bind(this);
        manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard closed on entry, even though the search field is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initView must run first, because initData's callbacks use the adapters, empty views and
        // refresh layout it creates.
        initView();
        initData();
    }

    private void initData() {
        final String keywords = inputText.getText().toString();
        // Freezes the page this request asked for. For example, if a load-more for page 3 returns
        // after a refresh has set pageNum to 1, then 3 > 1 and the reply is dropped.
        final int requestPage = pageNum;
        showLoading();
        // Goods when mPosition is 0, brands otherwise. Both branches take the same steps, each
        // with its own adapter, empty view and text.
        if (mPosition == 0) {
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where the adapter and refresh layout can be touched. bindOnDestroy ends the
            // subscription when the activity is destroyed.
            HttpApi.getInstance(GoodBrandActivity.this, "https://api.shop-service.example/").init().goods_url(keywords, pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(GoodBrandActivity.this).<AboutGoodsModel>bindOnDestroy())
                    .subscribe(new HttpCallback<AboutGoodsModel>() {
                        @Override
                        public void onSuccess(AboutGoodsModel aboutGoodsModel) {
                            // A later page of an earlier list, overtaken by a refresh, a search or
                            // a tab change, is dropped.
                            if (requestPage > pageNum) {
                                dismissLoading();
                                return;
                            }
                            goodsModel = aboutGoodsModel.getData();
                            // The page is appended, not substituted. Page 1 lands in an adapter
                            // that was already cleared by whatever reset pageNum.
                            goodsAdapter.addData(goodsModel);
                            // An empty later page undoes the increment from onLoadMore. For
                            // example, if page 4 returns nothing, pageNum goes back to 3, so the
                            // next load-more asks for 4 again.
                            if (aboutGoodsModel.getData().size() == 0 && pageNum > 1) {
                                pageNum--;
                            }
                            // Empty-state text is chosen only when the whole adapter list is
                            // empty. When a search term was given, the message names the keywords.
                            if (goodsAdapter.getData().size() == 0 && TextUtils.isEmpty(keywords)) {
                                empty_tv.setText("暂无可关联的商品");
                            } else if (goodsAdapter.getData().size() == 0 && !TextUtils.isEmpty(keywords)) {
                                empty_tv.setText("暂无“" + keywords + "”相关的商品");
                            }
                            goodsAdapter.setEmptyView(emptyView);

                            // Both finish calls run because this one callback serves a refresh, a
                            // load-more or a plain reload, and any of them may be the one in
                            // progress.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(HttpError error) {

                            // On failure the indicators are closed and a later page steps pageNum
                            // back, so the next load-more asks for it again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            // Passing false ends whichever indicator is running as unsuccessful.
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            dismissLoading();
                        }
                    });
        } else {

            // Same flow as the goods branch, but against the brand request with brandAdapter,
            // brandEmptyView and brandEmpty_tv.
            HttpApi.getInstance(GoodBrandActivity.this, "https://api.shop-service.example/").init().brand_url(keywords, pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(GoodBrandActivity.this).<AboutBrandModel>bindOnDestroy())
                    .subscribe(new HttpCallback<AboutBrandModel>() {
                        @Override
                        public void onSuccess(AboutBrandModel aboutBrandModel) {
                            // Same stale-page check as the goods branch: a reply for a page above
                            // the current pageNum only closes the loading dialog.
                            if (requestPage > pageNum) {
                                dismissLoading();
                                return;
                            }
                            Log.e("result", "result " + aboutBrandModel.getData().size());
                            brandModel = aboutBrandModel.getData();
                            brandAdapter.addData(brandModel);
                            // An empty later page steps pageNum back, as in the goods branch.
                            if (aboutBrandModel.getData().size() == 0 && pageNum > 1) {
                                pageNum--;
                            }
                            if (brandAdapter.getData().size() == 0 && TextUtils.isEmpty(keywords)) {
                                brandEmpty_tv.setText("暂无可关联的品牌");
                            } else if (brandAdapter.getData().size() == 0 && !TextUtils.isEmpty(keywords)) {
                                brandEmpty_tv.setText("暂无“" + keywords + "”相关的品牌");
                            }
                            brandAdapter.setEmptyView(brandEmptyView);

                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // A failed later page is given back so the next load-more repeats it;
                            // a failed first page leaves pageNum at 1.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                            dismissLoading();
                        }
                    });
        }
    }

    private void initView() {
        // The "models" extra is cast to a list of goods items. Both click handlers iterate over
        // it, so the caller must put it in the intent.
        goodsModels = (List<AboutGoodsModel.DataBean>) getIntent().getSerializableExtra("models");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more on, the layout calls onLoadMore as the user scrolls toward the end
        // of the list.
        refreshLayout.setEnableAutoLoadMore(true);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new AboutGoodsAdapter(instance, goodsModel);
        // Only goodsAdapter is attached now, matching mPosition 0. brandAdapter is swapped in by
        // the tab, search, text-clear and refresh handlers.
        goodsList.setAdapter(goodsAdapter);
        brandAdapter = new AboutBrandAdapter(instance, brandModel);


        // Two empty views are inflated from the same layout, one per adapter, so each keeps its
        // own message.
        emptyView = getLayoutInflater().inflate(R.layout.view_topic_goods_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);

        brandEmptyView = getLayoutInflater().inflate(R.layout.view_topic_goods_empty, null);
        brandEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        brandEmpty_tv = brandEmptyView.getRootView().findViewById(R.id.empty_tv);

        // Returns the tapped goods item under "goods" and closes. On a repeat, the intent is
        // replaced with an empty one and a toast warns. The caller still receives RESULT_OK, but
        // with no extra.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("goods", (Serializable) goodsAdapter.getData().get(position));
                Log.e("goodsModels", "goodsAdapter " + goodsAdapter.getData().get(position).getId());
                for (int i = 0; i < goodsModels.size(); i++) {
                    Log.e("goodsModels", "goodsModels " + goodsModels.get(i).getId());
                    Log.e("goodsModels", "isGoods " + goodsModels.get(i).isGoods());
                    // A repeat needs the same id and an existing entry with isGoods true, so a
                    // brand that shares the id does not block a goods item.
                    if (goodsAdapter.getData().get(position).getId() == goodsModels.get(i).getId() && goodsModels.get(i).isGoods()==true) {
                        intent = new Intent();
                        ToastandLog.uiToast(instance, "请勿重复选择");
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Mirrors the goods handler but returns "brand". Here a repeat is an entry with the same
        // id whose isGoods is false.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("brand", (Serializable) brandAdapter.getData().get(position));
                Log.e("goodsModels", "brandAdapter " + brandAdapter.getData().get(position).getId());
                for (int i = 0; i < goodsModels.size(); i++) {
                    Log.e("goodsModels", "goodsModels " + goodsModels.get(i).getId());
                    Log.e("goodsModels", "isGoods " + goodsModels.get(i).isGoods());
                    if (brandAdapter.getData().get(position).getId() == goodsModels.get(i).getId() && goodsModels.get(i).isGoods()==false) {
                        Log.e("goodsModels", "isGoods " + goodsModels.get(i).isGoods());
                        intent = new Intent();
                        ToastandLog.uiToast(instance, "请勿重复选择");
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The keyboard's search key starts a new query through EnterListenter; typing alone does
        // not search.
        inputText.setOnEditorActionListener(EnterListenter);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied field reloads. Clearing the text returns the current tab to its
                // unfiltered page 1.
                if (TextUtils.isEmpty(editable.toString())) {
                    pageNum = 1;
                    goodsAdapter.getData().clear();
                    brandAdapter.getData().clear();
                    // The adapter is set again even when the tab is unchanged, so the list redraws
                    // from the cleared data before the reply arrives.
                    goodsList.setAdapter(mPosition == 0 ? goodsAdapter : brandAdapter);
                    initData();
                }
            }
        });
        //顶部的类别导航布局
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two tabs, built from CHANNELS.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#505050"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#41C97E"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switching tab clears both lists, resets the page, shows the matching
                        // adapter and loads page 1 of that tab with the current keywords.
                        mPosition = index;
                        pageNum = 1;
                        goodsAdapter.getData().clear();
                        brandAdapter.getData().clear();
                        goodsList.setAdapter(mPosition == 0 ? goodsAdapter : brandAdapter);
                        initData();
                        // With no pager attached, the indicator is told the new selection and
                        // scroll offset directly.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is 15dp wide and 2dp high. MODE_EXACTLY keeps that fixed width rather
                // than stretching to the title.
                indicator.setLineWidth(DensityUtils.dp2px(instance, 15));
                indicator.setLineHeight(DensityUtils.dp2px(instance, 2));
                indicator.setColors(Color.parseColor("#41C97E"));
                indicator.setRoundRadius(2);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Marks the goods tab as selected at start, matching mPosition 0.
        magicIndicator.onPageSelected(0);

    }

    //键盘的搜索监听
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        // Only the search action resets and reloads. The listener returns true for every action,
        // so the editor treats all of them as handled.
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                goodsModel.clear();
                goodsAdapter.getData().clear();
                brandModel.clear();
                brandAdapter.getData().clear();
                goodsList.setAdapter(mPosition == 0 ? goodsAdapter : brandAdapter);
                initData();
                // The keyboard is hidden after the new request has started.
                hideKeyboard();
            }
            return true;
        }
    };

    /**
     * Required by BaseeventbusActivity; this screen takes no action on events.
     */
    @Override
    public void reBackToActivity(EventResult result) {

    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and the callbacks lower it again if that page
        // fails or comes back empty.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down refresh restarts the current tab at page 1. Any reply still due for a higher
        // page is then dropped by the requestPage check.
        pageNum = 1;
        goodsAdapter.getData().clear();
        brandAdapter.getData().clear();
        goodsList.setAdapter(mPosition == 0 ? goodsAdapter : brandAdapter);
        initData();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Hides the keyboard only when the window's soft input mode differs from the plain hidden
        // state and some view has focus, because hideSoftInputFromWindow needs that view's window
        // token.
        int softInputMode = this.getWindow().getAttributes().softInputMode;
        if (softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
