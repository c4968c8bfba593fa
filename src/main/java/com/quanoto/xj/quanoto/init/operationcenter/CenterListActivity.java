/*
 * Shows a searchable, paged list of operation centers, an ad banner above it and a district picker
 * that filters the list. onCreate runs initView and then initData: initView reads the cached
 * district list, sets up the picker and sends the first list request, while initData attaches the
 * list adapter and loads the banner. Refresh, load-more, the keyboard search action and picking a
 * district all go through initCenter. They share the page counter, the district id, the keyword
 * and the coordinates kept in fields. Banner items open either a web page or a screen named in
 * JSON.
 */
package com.quanoto.xj.quanoto.init.operationcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.CompanyCenterModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.NewCompanyAdModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.adapter.AddressLeftChildAdapter;
import com.quanoto.xj.quanoto.init.adapter.AddressRightChildAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.CustomCircleIndicatorView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also receives pull-to-refresh and load-more callbacks from the SmartRefreshLayout, and finishes
 * when an event with a matching tag arrives.
 */
public class CenterListActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.center_list)
    RecyclerView centerList;
    @BindView(R.id.company_ad)
    ImageView companyAd;
    @BindView(R.id.cl_ad_banner)
    RelativeLayout clAdBanner;
    /**
     * Holds only the items from the most recent response, not everything shown, because initCenter
     * replaces this reference on each reply.
     */
    private List<CompanyCenterModel.DataBean> companyList = new ArrayList<>();
    private CenterListAdapter centerListAdapter;
    /**
     * One-based page counter shared by every request path. Only load-more raises it; refresh,
     * search and district picks reset it to 1, and failed or empty later pages lower it again.
     */
    private int page = 1;
    /**
     * District filter sent with each list request. It starts empty and is set only when an entry
     * in the right-hand picker list is tapped.
     */
    private String dis_id = "";
    @BindView(R.id.ad_banner)
    Banner adBanner;
    @BindView(R.id.ad_indicator_view)
    CustomCircleIndicatorView adIndicatorView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    private ArrayList<DistrictinitModel.DataBean> city_data;
    private AddressLeftChildAdapter addressLeftChildAdapter;
    @BindView(R.id.address_left_list)
    ListView addressLeftList;
    @BindView(R.id.address_right_list)
    ListView addressRightList;
    @BindView(R.id.place_img)
    ImageView placeImg;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.pay_amount_edit)
    EditText payAmountEdit;
    private boolean newCreate = true;
    private String district_name;
    private String longitude;
    private String latitude;

    private String keywords = "";
    private View emptyView;
    private TextView emptyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_list);
        ButterKnife.bind(this);
        // Keeps the previous page tag and marks this screen as the current one in static fields on
        // MainActivity.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "company.index";
        // Copies the shared coordinates once. initCenter may blank these copies, and a blanked
        // value stays empty for the life of this activity.
        longitude = Commond.longtitude_screen;
        latitude = Commond.latitude_screen;
        // initView sends the first list request before initData creates the adapter. This works
        // because the reply is delivered on the main thread, and that cannot happen until onCreate
        // has returned.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.closePage = "company.index";
    }

    /**
     * Requests one page of centers using the current coordinates, district id, edit-box keyword
     * and page, then either replaces or appends to the adapter data depending on whether page is
     * 1.
     */
    private void initCenter() {
        // Coordinates containing "E" are not sent
        if (longitude.contains("E") || latitude.contains("E")) {
            longitude = "";
            latitude = "";
        }

        if (newCreate) {
            if (!TextUtils.isEmpty(district_name)) {
                placeText.setText(district_name);
            }
        }
        String disId = dis_id + "";
        // The keyword is read from the box on every request, so refresh and load-more also use
        // whatever text is in it right now.
        keywords  = payAmountEdit.getText().toString();

        // The request is bound to onDestroy, so a reply that arrives after the activity is
        // destroyed is not delivered. The fixed argument 14 is sent as the string "14".
        HttpApi.getInstance(instance, "https://api.sample-service.example/")
                .init()
                .company_list(longitude, latitude, disId, keywords, 14 + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CompanyCenterModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. Page 1 is never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onNext_(CompanyCenterModel value) {
                        // On page 1 the adapter data is replaced, and on later pages it is
                        // appended to.
                        companyList = value.getData();
                        if (page == 1) {
                            centerListAdapter.setNewData(companyList);
                        } else {
                            centerListAdapter.addData(companyList);
                        }
                        // An empty later page steps the counter back. For example, if page 3 comes
                        // back empty, page drops to 2, and the next load-more asks for page 3
                        // again.
                        if (companyList.size() == 0) {
                            if (page > 1) {
                                page = page - 1;
                            }
                        }

                        // The empty view is set after the data, so it is only shown when the
                        // adapter ends up with no items.
                        centerListAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        if ("jump_to_releaset_mine_zb".equals(eventResult.getTag())) {
            finish();
        }
    }

    private void initView() {
        // The cached district list for the picker's right-hand column. If nothing is cached,
        // city_data stays null and neither picker list gets an adapter.
        DistrictinitModel districtinitModel = (DistrictinitModel) SpUtils.getAsObject(instance, "qx_slace");
        if (districtinitModel != null) {
            city_data = (ArrayList<DistrictinitModel.DataBean>) districtinitModel.getData();
        }
        String select_city = SpUtils.getString(instance, "select_city", "");
        // When no city has been saved, the left column falls back to the hard-coded city name
        // here, but placeText is left unchanged.
        String cityName = select_city.length() < 1 ? "上海市" : select_city;
        List<DistrictinitModel.DataBean> left_data = new ArrayList<>();

        // The left column always holds exactly one entry, the current city, so initchild_data(0)
        // below is the only selection it ever gets.
        left_data.add(new DistrictinitModel.DataBean(cityName));

        if (!TextUtils.isEmpty(select_city)) {
            placeText.setText(select_city);
        }
        // The null check on the adapter stops the picker from being rebuilt if initView were to
        // run again.
        if (addressLeftChildAdapter == null && city_data != null) {
            addressLeftChildAdapter = new AddressLeftChildAdapter((ArrayList<DistrictinitModel.DataBean>) left_data, instance, new int[left_data.size()], 1);
            addressLeftList.setAdapter(addressLeftChildAdapter);
            addressLeftChildAdapter.setSelect_count(0);
            initchild_data(0);
        }

        initCenter();

        payAmountEdit.setOnEditorActionListener(EnterListenter);

        // The empty view is inflated with no parent, so its layout params are set by hand so that
        // it fills the list area.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_center_list_empty, null);
        emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setText("暂无运营中心");
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns true for every action, so the edit box consumes all editor actions. Only the search
     * action starts a new query, which begins again from page 1.
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    selectLayout.setVisibility(View.GONE);
                    WindowUtils.hideInput(instance);
                    placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    page = 1;
                    initCenter();
                default:
                    break;
            }
            return true;
        }
    };

    private void initData() {
        // The adapter is created around companyList's current list. Later replies pass their data
        // through setNewData or addData instead of changing this reference.
        centerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        centerListAdapter = new CenterListAdapter(instance, companyList);
        centerList.setAdapter(centerListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        centerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's data, because after a load-more companyList
                // holds only the last page and its positions would not match.
                startActivity(new Intent(instance, CenterDetailActivity.class)
                        .putExtra("id", centerListAdapter.getData().get(position).getId()));
            }
        });

        HttpApi.getInstance(instance, "https://api.sample-service.example/")
                .init()
                .new_company_ad()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<NewCompanyAdModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(instance, e.getMessage());
                    }

                    @Override
                    public void onNext_(NewCompanyAdModel value) {
                        // An empty ad list hides the whole banner container. Otherwise the
                        // container is shown and the pages are bound.
                        if (value.getData().size() == 0) {
                            clAdBanner.setVisibility(View.GONE);
                        } else {
                            clAdBanner.setVisibility(View.VISIBLE);
                            bindBanner(value.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Marks the left-column entry as selected and fills the right column with every cached
     * district. Tapping one of those districts sets the filter and reloads from page 1.
     */
    private void initchild_data(int position) {
        if (city_data != null) {
            addressLeftChildAdapter.setSelect_count(position);
            addressLeftChildAdapter.notifyDataSetChanged();
            AddressRightChildAdapter addressRightchildAdapter = new AddressRightChildAdapter(city_data, instance, new int[city_data.size()], 1);
            addressRightList.setAdapter(addressRightchildAdapter);

            addressRightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.e("position", "position " + position);
                    selectLayout.setVisibility(View.GONE);
                    placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    placeText.setTextColor(Color.parseColor("#282828"));

                    // For the entry whose name equals this literal, the label shows the saved city
                    // instead of the entry's own name. The entry's id is still used as dis_id.
                    if (TextUtils.equals(city_data.get(position).getName(), "全部")) {
                        String select_city = SpUtils.getString(instance, "select_city", "");
                        placeText.setText(select_city);
                    } else {
                        placeText.setText(city_data.get(position).getName());
                    }

                    // Building the id with + "" turns it into a string, whatever type getId
                    // returns.
                    dis_id = city_data.get(position).getId() + "";
                    page = 1;
                    // Only the right-column highlight changes; the left column keeps its single
                    // selected entry.
                    addressRightchildAdapter.setSelect_count(position);
                    addressRightchildAdapter.notifyDataSetChanged();
                    initCenter();
                }
            });
        }
    }

    /**
     * The title is bound here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.title, R.id.back_btn, R.id.select_layout, R.id.choose_place_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Toggles the picker. The arrow icon and the label color show whether it is open
            // (green) or closed (dark).
            case R.id.choose_place_btn:
                WindowUtils.hideInput(instance);
                if (selectLayout.getVisibility() == View.VISIBLE) {
                    selectLayout.setVisibility(View.GONE);
                    placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    placeText.setTextColor(Color.parseColor("#282828"));
                } else {
                    selectLayout.setVisibility(View.VISIBLE);
                    placeImg.setImageResource(R.mipmap.xiasanjiao_img);
                    placeText.setTextColor(Color.parseColor("#41C97E"));
                }
                break;
            // Tapping the picker overlay itself closes it, with the same reset as in the other
            // close paths.
            case R.id.select_layout:
                selectLayout.setVisibility(View.GONE);
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                placeText.setTextColor(Color.parseColor("#282828"));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request runs asynchronously, so finishLoadMore stops the footer animation right away
        // rather than when the reply arrives.
        page += 1;
        initCenter();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 replaces the adapter data, so a refresh discards everything that was appended by
        // earlier load-mores.
        page = 1;
        initCenter();
        refreshLayout.finishRefresh();
    }


    private void bindBanner(List<NewCompanyAdModel.DataBean> pages) {
        adIndicatorView.setIndicatorStyle(0)
                .setIndicatorColor(0x99FFFFFF)
                .setIndicatorSelectorColor(Color.parseColor("#30C0A8"));


        WindowManager wm = (WindowManager) instance.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int padding = DensityUtils.dp2px(instance, 0);
        RelativeLayout.LayoutParams params_layout = (RelativeLayout.LayoutParams) adBanner.getLayoutParams();
        // The banner height follows a 375:110 width-to-height ratio. For example, a
        // 1080-pixel-wide display with zero padding gives 1080 * 110 / 375 = 316 after integer
        // division.
        params_layout.height = (width - padding) * 110 / 375;
        adBanner.setLayoutParams(params_layout);
        // Pages turn automatically every 3000 ms, and the custom indicator view follows the
        // current page.
        adBanner.setIndicator(adIndicatorView, false)
                .setHolderCreator(new AdImageHolderCreator())
                .setAutoTurningTime(3000)
                .setPages(pages);

    }


    /**
     * Builds one image view per ad and sends taps either to a web screen or to an activity
     * described by JSON.
     */
    public class AdImageHolderCreator implements HolderCreator {

        @Override
        public View createView(Context context, int position, Object item) {
            NewCompanyAdModel.DataBean data1 = (NewCompanyAdModel.DataBean) item;

            ReSizeImageView view = new ReSizeImageView(context);

            ImageLoad.getInstance().glide_load(instance, data1.getImage(), view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any url containing "http" anywhere in it goes to the web screen, with the ad
                    // name used as the title.
                    if (data1.getUrl().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", data1.getUrl());
                        intent.putExtra("title", data1.getName());
                        startActivity(intent);
                    } else {
                        // Non-http urls hold JSON: target activity class in "pack", string extras in "extra"
                        try {

                            // Any failure in this block is caught and only printed, so the tap
                            // does nothing. That includes unparseable JSON, a missing pack, an
                            // unknown class name, or extras that are not a string map.
                            JSONObject json = JSON.parseObject(data1.getUrl());

                            String pack = json.getString("pack");

                            // This one target is guarded: with no stored user it shows the login
                            // prompt, and when the member type is anything other than 1 it shows a
                            // toast. Either way it does not navigate.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel)
                                        SpUtils.getAsObject(instance, "u_inf");
                                if (userModel == null) {
                                    new NocheckView(instance).initLogin();
                                    return;
                                }
                                int type = userModel.getData().getMember().getType();
                                if (type != 1) {
                                    ToastandLog.uiToast(instance, "您已经是服务者");
                                    return;
                                }
                            }

                            Intent intent = new Intent(instance, Class.forName(pack));

                            // Example: an extra of {"id":"5"} adds the string extra "id" = "5" to
                            // the intent. An empty or missing extra adds nothing.
                            if (!StringUtil.isEmpty(json.getString("extra"))) {
                                String extra = json.getString("extra");
                                HashMap<String, String> hashMap = (HashMap<String, String>)
                                        JSONObject.parseObject(extra, new TypeReference<Map<String, String>>() {
                                        });

                                if (hashMap.size() > 0) {
                                    Set<String> keys = hashMap.keySet();
                                    for (String key : keys) {
                                        intent.putExtra(key, hashMap.get(key));
                                    }
                                }
                            }
                            startActivity(intent);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                }
            });


            return view;
        }
    }
}
