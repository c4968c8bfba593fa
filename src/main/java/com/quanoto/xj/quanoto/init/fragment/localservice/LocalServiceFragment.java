/*
 * Builds a local-service home page with a banner carousel, horizontal foreman and designer rows, a
 * two-column shop grid, a three-column goods grid and a tender list, all filled from one network
 * response requested with the screen coordinates held in Commond. onCreateView binds the views,
 * initView creates layout managers and adapters over empty lists and wires item clicks, and
 * initData then fetches the page and pushes each section into its adapter. Pull-to-refresh and two
 * event tags received in reBackToActivity run initData again. The chosen city lives in SpUtils
 * under "select_city" and "region_id" and is checked against a cached ServiceCityModel, which can
 * raise a one-time dialog offering to switch to the located city. Buttons and banner pages open
 * other activities; a banner page carries either a web link or a JSON description of an activity
 * class and its extras.
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.LocalModel;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.PostioningActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.releasetender.TenderActivity;
import com.quanoto.xj.quanoto.init.fragment.service.SearchServiceActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.operationcenter.CenterListActivity;
import com.quanoto.xj.quanoto.init.promoteinfo.PromoteInfoActivity;
import com.quanoto.xj.quanoto.init.shop.business.BusinessActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.MallHomePageActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.ChangeAddressDialog;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.NetUtils;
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

public class LocalServiceFragment extends BaseeventFragment implements OnRefreshListener {
    @BindView(R.id.foreman_tv)
    TextView foremanTv;
    @BindView(R.id.recommend_foreman_btn)
    TextView recommendForemanBtn;
    @BindView(R.id.search_service_btn)
    TextView searchServiceBtn;
    @BindView(R.id.foreman_list)
    RecyclerView foremanList;
    @BindView(R.id.designer_tv)
    TextView designerTv;
    @BindView(R.id.recommend_designer_btn)
    TextView recommendDesignerBtn;
    @BindView(R.id.designer_list)
    RecyclerView designerList;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.recommend_shop_btn)
    TextView recommendShopBtn;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.goods_tv)
    TextView goodsTv;
    @BindView(R.id.recommend_goods_btn)
    TextView recommendGoodsBtn;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.tender_tv)
    TextView tenderTv;
    @BindView(R.id.location_btn)
    RelativeLayout locationBtn;
    @BindView(R.id.tender_list)
    RecyclerView tenderList;
    @BindView(R.id.tender_more_btn)
    TextView tenderMoreBtn;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator_view)
    CustomCircleIndicatorView qyIndicator;
    @BindView(R.id.center_btn)
    TextView centerBtn;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.group_btn)
    TextView groupBtn;
    @BindView(R.id.quanoto_mall_btn)
    TextView quanotoMallBtn;
    @BindView(R.id.shop_btn)
    TextView shopBtn;
    @BindView(R.id.tender_btn)
    TextView tenderBtn;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.type_info_horscrollview)
    HorizontalScrollView typeInfoHorscrollview;
    @BindView(R.id.xiajiantou)
    ImageView xiajiantou;

    /**
     * The five adapters are created in initView and used by the initData success callback, so
     * initView must run before any request is made.
     */
    private LocalForemanAdapter foremanAdapter;
    private LocalDesignerAdapter designerAdapter;
    private LocalShopListAdapter shopListAdapter;
    private LocalGoodsListAdapter goodsListAdapter;
    private LocalTenderAdapter localTenderAdapter;

    /**
     * Each adapter starts over one of these empty lists; later results reach the adapters through
     * setNewData.
     */
    private
    List<LocalModel.DataBean.ForemansBean> foremanBeans=new ArrayList<>();
    private List<LocalModel.DataBean.DesignersBean> designerBeans=new  ArrayList<>();
    private List<LocalModel.DataBean.ShopsBean> shopsBeans=new  ArrayList<>();
    private List<LocalModel.DataBean.GoodsBean> goodsBeans=new  ArrayList<>();
    private List<LocalModel.DataBean.BidPorjBean> bidPorjBeans=new  ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_local_service,container,false);
        // Binding has to come first because initView and initData both touch the bound views.
        unbinder= ButterKnife.bind(this,v);
        initView();
        initData();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity.closePage is set only while this fragment is the one the user sees, so a
        // hidden page in the same container does not overwrite it.
        if(getUserVisibleHint()){
            MainActivity.closePage="local.index";
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // For this tag, the stored selected city is checked against the cached list of open
        // cities, the stored id and name are corrected, the label is updated and the page is
        // fetched again.
        if (result.getTag().equals("12122435")) {
            String areaName = SpUtils.getString(getActivity(), "shi", "");//地址库需要的城市名（定位城市）
            String Constants = SpUtils.getString(getActivity(), "select_city", "");//选择城市
            ServiceCityModel model = (ServiceCityModel) SpUtils.getAsObject(getActivity(), "city_info");
            //开通的城市名
            String cityNames = "";
            // cityNames joins the top-level entry names with no separator, so the later contains()
            // calls are substring tests: entries "A市" and "B市" give "A市B市", which contains "A市"
            // and also "市B". An empty name is always contained.
            if (model != null && model.getData() != null && model.getData().size() > 0) {
                for (ServiceCityModel.DataBean city : model.getData()) {
                    cityNames += city.getName();
                }

                String selectcity = "";
                // When the stored selection equals a city name in any entry, that city's id and
                // name are written back. With duplicate names the last match sets region_id.
                // initLocation may run once per match, but isCreate lets the dialog appear only
                // once.
                for (int i = 0; i < model.getData().size(); i++) {
                    for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                        if (Constants.equals(model.getData().get(i).getCity().get(j).getName())) {
                            SpUtils.putString(getActivity(), "region_id", "" + model.getData().get(i).getCity().get(j).getId());
                            SpUtils.putString(getActivity(), "select_city", "" + model.getData().get(i).getCity().get(j).getName());
                            if (cityNames.contains(areaName)) {//如果定位地址在开通城市列表里面
                                initLocation(areaName, Constants, model);
                            }
                            selectcity = Constants;
                        }
                    }
                }

                // If nothing matched and the stored name is not a substring of the joined entry
                // names, the first city of the first entry becomes the stored selection. The label
                // then shows the first entry's own name, so the first entry must have at least one
                // city. If the stored name is empty, contains("") is true, so this block is
                // skipped and only the label falls back, at the next step.
                if (TextUtils.isEmpty(selectcity) && !TextUtils.isEmpty(cityNames) && !cityNames.contains(Constants)) {
                    selectcity = model.getData().get(0).getName();
                    SpUtils.putString(getActivity(), "region_id", "" + model.getData().get(0).getCity().get(0).getId());
                    SpUtils.putString(getActivity(), "select_city", "" + model.getData().get(0).getCity().get(0).getName());
                    initLocation(areaName, selectcity, model);
                }
                // selectcity is empty whenever no exact city match was found, and in that case the
                // label shows the first top-level entry's name.
                cityName.setText(TextUtils.isEmpty(selectcity) || selectcity.length() < 1 ? model.getData().get(0).getName() : selectcity);
            } else {
                // With no cached city list the label shows a default city, and the stored values
                // stay as they were.
                cityName.setText("上海市");
            }

            initData();

        }
        // initLocation's switch button also posts this tag, so accepting the dialog lands here:
        // the label shows the stored city, the district cache is refreshed and the page is fetched
        // again.
        if (result.getTag().equals("select_service_location")) {
            Log.e("location.getCity", "Constants.selectCity " + SpUtils.getString(getActivity(), "select_city", ""));
            cityName.setText(SpUtils.getString(getActivity(), "select_city", "上海市"));//选择城市
            initAddress();
            initData();
        }
    }

    /**
     * Fetches district data for parent "0" and caches the result under "qx_slace". Errors are
     * ignored, so the previous cache stays in place. This request is tied to the activity's
     * destruction, unlike initData, which is tied to the fragment.
     */
    private void initAddress() {
        //http分加载器
        HttpApi.getInstance(getContext(), "https://api.service-hub.example/").init()
                .region_district("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(getContext()) {

                    @Override
                    public void onNext_(DistrictinitModel model) {
                        SpUtils.put(getContext(),"qx_slace",model);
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
     * One-shot flag: once the switch dialog has been shown, this fragment instance never shows it
     * again.
     */
    private Boolean isCreate = true;

    /**
     * Shows the dialog only when the located city name is non-empty, differs from the current
     * selection and no dialog has been shown yet; in any other case nothing happens.
     */
    private void initLocation(String areaName, String Constants, ServiceCityModel model) {
        if (!TextUtils.isEmpty(areaName) && !Constants.equals(areaName) && isCreate) {
            ChangeAddressDialog.create(getContext())
                    .setTitle("提示")
                    .setContent(areaName)
                    .setLeftButtonTitle("取消")
                    .setRightButtonTitle("切换")
                    .setRightButtonClicklistener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every city whose name equals the located name becomes the stored
                            // selection and posts a "select_service_location" event. If no city
                            // matches, only the label changes below and the stored values stay
                            // unchanged.
                            for (int i = 0; i < model.getData().size(); i++) {
                                for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                                    if (areaName.equals(model.getData().get(i).getCity().get(j).getName())) {
                                        SpUtils.putString(getActivity(), "region_id", "" + model.getData().get(i).getCity().get(j).getId());
                                        SpUtils.putString(getActivity(), "select_city", "" + model.getData().get(i).getCity().get(j).getName());

                                        EventResult result = new EventResult("shoudong");
                                        result.setTag("select_service_location");
                                        EventbusCtrUtils.getInstance().seed_event(result);
                                    }
                                }
                            }
                            cityName.setText(areaName);
                        }
                    })
                    .setLeftButtonClicklistener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }

                    })
                    .setCanceledOnTouchOutside(false)
                    .show();
            isCreate = false;
        }

    }

    /**
     * Requests the page for the current screen coordinates and stops the refresh spinner in both
     * outcomes. A failure keeps whatever data the adapters already hold.
     */
    private  void initData(){
        //http分加载器
        HttpApi.getInstance(getContext(), "https://api.service-hub.example/").init()
                .local_url(Commond.longtitude_screen, Commond.latitude_screen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<LocalModel>() {
                    @Override
                    public void onSuccess(LocalModel model) {
                        refreshLayout.finishRefresh();
                        bindBanner(model.getData().getBanners());
                        foremanAdapter.setNewData(model.getData().getForemans());
                        designerAdapter.setNewData(model.getData().getDesigners());
                        shopListAdapter.setNewData(model.getData().getShops());
                        goodsListAdapter.setNewData(model.getData().getGoods());
                        localTenderAdapter.setNewData(model.getData().getBid_porj());
                        // The "more" buttons, and the location button tied to the tender list, use
                        // INVISIBLE rather than GONE when their list is empty, so the header
                        // layout keeps its space.
                        recommendForemanBtn.setVisibility(model.getData().getForemans().size()==0?View.INVISIBLE:View.VISIBLE);
                        recommendDesignerBtn.setVisibility(model.getData().getDesigners().size()==0?View.INVISIBLE:View.VISIBLE);
                        recommendShopBtn.setVisibility(model.getData().getShops().size()==0?View.INVISIBLE:View.VISIBLE);
                        recommendGoodsBtn.setVisibility(model.getData().getGoods().size()==0?View.INVISIBLE:View.VISIBLE);
                        locationBtn.setVisibility(model.getData().getBid_porj().size()==0?View.INVISIBLE:View.VISIBLE);
                        // Empty views are set after the new data, so a section with no items shows
                        // its placeholder layout instead of a blank area.
                        foremanAdapter.setEmptyView(R.layout.view_local_foreman_empty,foremanList);
                        designerAdapter.setEmptyView(R.layout.view_local_designer_empty,designerList);
                        shopListAdapter.setEmptyView(R.layout.view_local_shop_empty,shopList);
                        goodsListAdapter.setEmptyView(R.layout.view_local_goods_empty,goodsList);
                        localTenderAdapter.setEmptyView(R.layout.view_local_teder_empty,tenderList);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        refreshLayout.finishRefresh();
                    }
                });
    }


    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        //设置当前城市
        cityName.setText(SpUtils.getString(getActivity(),"select_city",""));
        // Foreman and designer rows scroll sideways, shops use a 2-column grid, goods a 3-column
        // grid and tenders a plain vertical list.
        foremanList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        designerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        shopList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tenderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so that scroll gestures go to the outer page rather than
        // to each inner list.
        foremanList.setNestedScrollingEnabled(false);
        designerList.setNestedScrollingEnabled(false);
        shopList.setNestedScrollingEnabled(false);
        goodsList.setNestedScrollingEnabled(false);
        tenderList.setNestedScrollingEnabled(false);
        foremanAdapter=new LocalForemanAdapter(getContext(),foremanBeans);
        foremanList.setAdapter(foremanAdapter);
        designerAdapter=new LocalDesignerAdapter(getContext(),designerBeans);
        designerList.setAdapter(designerAdapter);
        shopListAdapter =new LocalShopListAdapter(getContext(),shopsBeans);
        shopList.setAdapter(shopListAdapter);
        goodsListAdapter=new LocalGoodsListAdapter(getContext(),goodsBeans);
        goodsList.setAdapter(goodsListAdapter);
        localTenderAdapter=new LocalTenderAdapter(getContext(),bidPorjBeans);
        tenderList.setAdapter(localTenderAdapter);

        // Each click handler reads the item from the adapter's current data at the clicked
        // position, so it always reflects the latest setNewData.
        foremanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Foreman and designer clicks both open the same detail screen, with an empty
                // first argument and the item id as a string.
                startActivity(ServiceDetailActivity.getIntent(getContext(),"",String.valueOf(foremanAdapter.getData().get(position).getId())));
            }
        });

        designerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(ServiceDetailActivity.getIntent(getContext(),"",String.valueOf(designerAdapter.getData().get(position).getId())));
            }
        });

        shopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(BusinessDetailActivity.getIntent(getContext(),shopListAdapter.getData().get(position).getId()+""));
            }
        });

        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is passed with whatever type getId returns, while the shop and
                // tender handlers turn their ids into strings first.
                startActivity(new Intent(getContext(),SkillDetailActivity.class)
                  .putExtra("id",goodsListAdapter.getData().get(position).getId())
                );
            }
        });

        localTenderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), TenderinitDetailActivity.class);
                intent.putExtra("id",localTenderAdapter.getData().get(position).getId()+"");
                // The tender detail screen also receives the fixed type "pager4".
                intent.putExtra("type","pager4");
                startActivity(intent);
            }
        });

    }


    /**
     * Several buttons share a destination: both search buttons open SearchServiceActivity (the
     * designer button adds type "designer"), both shop buttons open BusinessActivity, and both
     * mall buttons open MallHomePageActivity.
     */
    @OnClick({R.id.recommend_foreman_btn, R.id.shop_btn, R.id.group_btn, R.id.center_btn, R.id.quanoto_mall_btn, R.id.recommend_shop_btn, R.id.recommend_goods_btn, R.id.location_btn, R.id.search_service_btn, R.id.tender_more_btn, R.id.tender_btn, R.id.recommend_designer_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend_foreman_btn:
                startActivity(new Intent(getContext(),SearchServiceActivity.class));
                break;
            case R.id.search_service_btn:
                startActivity(new Intent(getContext(),SearchServiceActivity.class));
                break;
            case R.id.tender_btn:
                startActivity(new Intent(getContext(), TenderActivity.class));
                break;
            case R.id.recommend_designer_btn:

                startActivity(new Intent(getContext(),SearchServiceActivity.class)
                    .putExtra("type","designer"));
                break;
            case R.id.recommend_shop_btn:
                startActivity(BusinessActivity.getIntet(getContext()));
                break;
            case R.id.recommend_goods_btn:
                startActivity(new Intent(getContext(),MallHomePageActivity.class));
                break;
            case R.id.tender_more_btn:
                startActivity(new Intent(getContext(),TenderActivity.class));
                break;

            case R.id.shop_btn:          //商家
                startActivity(BusinessActivity.getIntet(getContext()));
                break;
            case R.id.group_btn:         //推广
                startActivity(new Intent(getContext(), PromoteInfoActivity.class));
                break;
            case R.id.center_btn:         //运营中心
                Intent intent=new Intent(getContext(), CenterListActivity.class);
                intent.putExtra("url","https://wap.service-hub.example/activity/operate");
                intent.putExtra("title","运营中心");
                // This case starts the activity through the host context rather than the fragment,
                // and passes the page URL and title as extras.
                getContext().startActivity(intent);
                break;
            case R.id.quanoto_mall_btn:   //商城
                startActivity(new Intent(getContext(), MallHomePageActivity.class));
                break;
            case R.id.location_btn:
                // With no network connection the location button does nothing at all, and no
                // message is shown.
                if (NetUtils.isNetworkConnected(getActivity())) {
                    startActivity(new Intent(getActivity(), PostioningActivity.class));
                }
                break;

        }
    }

    /**
     * Created lazily on the first bindBanner call and reused on every later refresh.
     */
    ImageHolderCreator creator = null;

    /**
     * Builds one full-bleed ImageView for each banner page; each page object must be a
     * BannnerBean, or the cast fails.
     */
    public class ImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int index, Object obj) {

            final LocalModel.DataBean.BannnerBean  dataBean = (LocalModel.DataBean.BannnerBean) obj;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(imageView).load(dataBean.getImage()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A URL containing "http" opens the in-app web screen with the banner name as
                    // title. Any other value is parsed as JSON with a "pack" class name and an
                    // optional "extra" object.
                    if (dataBean.getUrl().contains("http")) {
                        Intent intent = new Intent(getActivity(), AllwebActivity.class);
                        intent.putExtra("url", dataBean.getUrl());
                        intent.putExtra("title", dataBean.getName());
                        startActivity(intent);
                    } else {
                        try {
                            com.alibaba.fastjson.JSONObject object = JSON.parseObject(dataBean.getUrl());
                            String pack = object.getString("pack");
                            // Opening this class is allowed only for a logged-in user stored under
                            // "u_inf" whose member type is 1. Without a stored user a login prompt
                            // appears, and any other type shows a toast and stops.
                            if(pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")){
                                UserModel model = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                                if (model == null){
                                    new NocheckView(getContext()).initLogin();
                                    return;
                                }
                                if (model.getData().getMember().getType() != 1){
                                    ToastandLog.uiToast(getActivity(),"您已经是服务者");
                                    return;
                                }
                            }
                            Intent intent=new Intent(getActivity(), Class.forName(pack));
                            // Each extra pair becomes a string intent extra, so an extra of
                            // {"id":"7"} gives the started activity id="7".
                            if(!StringUtil.isEmpty(object.getString("extra"))){
                                HashMap<String, String> maps = (HashMap) JSONObject.parseObject(object.getString("extra"), new TypeReference<Map<String, String>>() {});
                                if (maps.size() > 0 ) {
                                    for (String key : maps.keySet()) {
                                        intent.putExtra(key,maps.get(key));
                                    }
                                }
                            }
                            startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }

                }
            });
            return imageView;
        }

    }

    /**
     * Styles the indicator, sizes the banner and hands it the pages. Pages rotate every 5000 ms
     * with corners rounded by 10.
     */
    private void bindBanner(List<LocalModel.DataBean.BannnerBean> datas) {
        qyIndicator.setIndicatorStyle(0)
                .setIndicatorColor(0xffC9C9C9)
                .setIndicatorSelectorColor(0xff41C97E);
        if (creator == null) {
            creator = new ImageHolderCreator();
        }
        // Height keeps a 355:130 ratio over the screen width minus 20dp. For a 1080px screen at
        // density 3, the border is 60px and (1080-60)*130/355 = 132600/355, which integer division
        // makes 373px.
        int screenWidth=((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int border= DensityUtils.dp2px(getContext(),20);
        // The cast requires the banner's parent to be a LinearLayout; any other parent type makes
        // it fail.
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)banner.getLayoutParams();
        params.height=(screenWidth-border)*130/355;
        banner.setLayoutParams(params);
        banner.setIndicator(qyIndicator, false)
                .setHolderCreator(creator)
                .setRoundCorners(10)
                .setAutoTurningTime(5000)
                .setPages(datas);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the same request as the first load, and both of that request's
        // callbacks call finishRefresh, so the spinner always stops.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
