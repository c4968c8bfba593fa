/*
 * Lists tender projects for the selected city, filtered by district and by project status, with
 * pull-to-refresh and paged loading. onCreateView binds the views, hooks up refresh and loads page
 * 1 with the default filters. onResume builds the district lists from cached "qx_slace" data and
 * builds the status list once. Choosing a district from the list, the picker or a
 * "select_service_location" event sets qu, and choosing a status sets screenType. Each choice
 * resets pager to 1 and calls initdata, which sends both filters with the page number. initview
 * then replaces the list for page 1 or appends later pages.
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.TenderListModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.adapter.AddressLeftChildAdapter;
import com.quanoto.xj.quanoto.init.adapter.AddressRightChildAdapter;
import com.quanoto.xj.quanoto.init.adapter.ReleasetrnderCompleteAdapter;
import com.quanoto.xj.quanoto.init.adapter.ScreenAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

 //施工完成
public class ConstructionCompleteFragment extends BaseeventFragment implements PickUtils.Pickviewinterface, BaseFragment.Refresh_result {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.construction_complete_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        init_refresh(pushLayout,this); //下拉刷新初始化
        // This first load runs before onResume has built any filter, so it sends screenType 0 and
        // the empty qu.
        initdata(); //初始化数据
        return view;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.zbxz_btn)
    TextView zbxzBtn;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    @BindView(R.id.place_img)
    ImageView placeImg;//选择地区
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.place_btn)
    LinearLayout placeBtn;

    @BindView(R.id.ptype_img)
    ImageView ptypeImg;
    @BindView(R.id.ptype_text)
    TextView ptypeText;
    @BindView(R.id.choose_ptype_btn)
    LinearLayout choosePtypeBtn;



    @BindView(R.id.select_layout)
    LinearLayout selectLayout;//多选界面

    @BindView(R.id.address_left_list)
    ListView addressLeftList;
    @BindView(R.id.address_right_list)
    ListView addressRightList;

    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    @BindView(R.id.choose_rel)
    RelativeLayout chooseRel;
    @BindView(R.id.place_list)
    ListView placeList;
    @BindView(R.id.place_rel)
    RelativeLayout placeRel;
    @BindView(R.id.screen_list)
    ListView screenList;

    /**
     * District id sent as the second request argument. It is empty until a district is chosen.
     */
    private String qu = "";

    private AddressLeftChildAdapter addressLeftChildAdapter;
    private AddressRightChildAdapter addressRightchildAdapter;
    /**
     * Rebuilt on every page-1 reply and null until the first page arrives. onLoadMoreData uses the
     * null to ask for page 1 again.
     */
    private ReleasetrnderCompleteAdapter releasetrnder4listAdapter;
    private ScreenAdapter screenAdapter;
    private OptionsPickerView optionsPickerView;


    private List<JsonBean> options1Items;
    /**
     * Districts from the cached "qx_slace" object. They back the right-hand list and the picker
     * indexes, and the list is null until the cache has been read.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data; //区的数据

    @Override
    public void onResume() {
        super.onResume();

        // District data loads once per fragment. If "qx_slace" is not cached, the district setup
        // waits for a later resume, while the status-filter setup further down still runs.
        DistrictinitModel city_data2 = (DistrictinitModel) SpUtils.getAsObject(getActivity(), "qx_slace");
        // The city_data null check makes this setup run only until district data has been loaded
        // once.
        if (city_data == null && city_data2 != null) {
            CitypicknewqxUtils citypickUtils = new CitypicknewqxUtils();
            HashMap city_data_all = citypickUtils.initJsonData(getActivity());
            city_data = (ArrayList<DistrictinitModel.DataBean>) city_data2.getData();
            options1Items = (List<JsonBean>) city_data_all.get("sheng");


            String select_city = SpUtils.getString(getActivity(), "select_city", "");
            // An empty stored city falls back to the default name. The left list then holds a
            // single entry, the selected city.
            if (select_city.length() < 1) select_city = "上海市";
            List<DistrictinitModel.DataBean> ta_data = new ArrayList<>();
            ta_data.add(new DistrictinitModel.DataBean(select_city));

            // The left adapter is created once. A later location change goes through
            // reBackToActivity, which refreshes its contents.
            if (addressLeftChildAdapter == null) {
                addressLeftChildAdapter = new AddressLeftChildAdapter((ArrayList<DistrictinitModel.DataBean>) ta_data, getContext(), new int[ta_data.size()], 1);
                addressLeftList.setAdapter(addressLeftChildAdapter);
                addressLeftChildAdapter.setSelect_count(0);
                placeText.setText(SpUtils.getString(getActivity(), "select_city", "上海市"));
                // Fills the right-hand list with the districts of the one city entry at position
                // 0.
                initchild_data(0);
            }


        }

        //筛选适配器的初始化
        if (screenDataList.size() == 0) {
            // Each entry pairs a label with the id sent as screenType. The ids are not in list
            // order (招标中 is 1, 施工/设计中 is 3, 已完成 is 2), so the id and the row position are stored
            // separately.
            screenDataList.add(new DistrictinitModel.DataBean(0, "全部项目"));
            screenDataList.add(new DistrictinitModel.DataBean(1, "招标中"));
            screenDataList.add(new DistrictinitModel.DataBean(3,"施工/设计中"));
            screenDataList.add(new DistrictinitModel.DataBean(2, "已完成"));
            screenAdapter = new ScreenAdapter((ArrayList<DistrictinitModel.DataBean>) screenDataList, getContext(), new int[screenDataList.size()], 1);
            screenList.setAdapter(screenAdapter);
            screenAdapter.setSelect_count(0);
            screenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chooseRel.setVisibility(View.GONE);
                    ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    ptypeText.setTextColor(Color.parseColor("#282828"));
                    screenAdapter.setSelect_count(position);
                    screenType = screenDataList.get(position).getId();
                    screenPosition = position;
                    ptypeText.setText(screenDataList.get(position).getName());
                    pager = 1;
                    initdata();
                }
            });
        }


    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Only the location-change event is handled. It reloads the district data and resets the
        // district filter.
        if (eventResult.getTag().equals("select_service_location")) {
            CitypicknewqxUtils citypickUtils = new CitypicknewqxUtils();
            HashMap city_data_all = citypickUtils.initJsonData(getActivity());
            DistrictinitModel city_data2 = (DistrictinitModel) SpUtils.getAsObject(getActivity(), "qx_slace");
            // Without cached district data the event changes nothing.
            if (city_data2 == null) return;
            city_data = (ArrayList<DistrictinitModel.DataBean>) city_data2.getData();
            options1Items = (List<JsonBean>) city_data_all.get("sheng");
            placeText.setText(SpUtils.getString(getActivity(), "select_city", "上海市"));


            String select_city = SpUtils.getString(getActivity(), "select_city", "");
            if (select_city.length() < 1) select_city = "上海市";
            List<DistrictinitModel.DataBean> ta_data = new ArrayList<>();
            ta_data.add(new DistrictinitModel.DataBean(select_city));
            Log.e("cityList", "cityList " + ta_data.size());

            //清除数据重新填充
            if (addressLeftChildAdapter == null) {
                addressLeftChildAdapter = new AddressLeftChildAdapter((ArrayList<DistrictinitModel.DataBean>) ta_data, getContext(), new int[ta_data.size()], 1);
                addressLeftList.setAdapter(addressLeftChildAdapter);
            }
            addressLeftChildAdapter.updateRes((ArrayList<DistrictinitModel.DataBean>) ta_data);
            addressLeftChildAdapter.notifyDataSetChanged();
            addressLeftChildAdapter.setSelect_count(0);
            // The filter resets to the first district's id, so for example an id of 12 sends qu
            // "12". This expects at least one district.
            qu = city_data.get(0).getId() + "";
            pager = 1;
            initchild_data(0);



            initdata();


        }


    }

    private void initchild_data(final int position) {
        // With no district data the right-hand list stays empty.
        if (city_data == null) return;
        addressLeftChildAdapter.setSelect_count(position);
        addressLeftChildAdapter.notifyDataSetChanged();


        // A new adapter is created on every call, which also clears any earlier highlighted row.
        addressRightchildAdapter = new AddressRightChildAdapter(city_data, getContext(), new int[city_data.size()], 1);
        addressRightList.setAdapter(addressRightchildAdapter);
        addressRightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("position", "position " + position);
                selectLayout.setVisibility(View.GONE);
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                placeText.setTextColor(Color.parseColor("#282828"));
                // The "全部" entry shows the city name rather than its own label.
                if (TextUtils.equals(city_data.get(position).getName(), "全部")) {
                    placeText.setText(SpUtils.getString(getActivity(), "select_city", "上海市"));
                } else {
                    placeText.setText(city_data.get(position).getName());
                }


                // The district id is sent as text. For example, id 7 becomes qu "7".
                qu = city_data.get(position).getId() + "";

                pager = 1;
                addressRightchildAdapter.setSelect_count(position);
                addressRightchildAdapter.notifyDataSetChanged();
                initdata();
            }
        });
    }

    /**
     * The highest page requested. Refresh and every filter change reset it to 1.
     */
    private int pager = 1;

    private void initdata() {
        // Captured at send time because pager can change before the reply arrives.
        final int requestPage = pager;
        HttpApi.getInstance(getActivity(), "https://api.bidding.example/").init().
                bidproj_list(String.valueOf(screenType),"" + qu, "", requestPage + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<TenderListModel>bindOnDestroy())
                .subscribe(new BaseObserver<TenderListModel>(getActivity()) {

                    @Override
                    public void onNext_(TenderListModel t) {
                        // A later page that was asked for before a refresh or a filter change is
                        // dropped, so it is not appended to the new list.
                        if (requestPage <= pager) {
                            initview(t, requestPage);
                        }
                        // Ends the refresh or load-more indicator whether or not the page was
                        // used.
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onError_(Throwable e) {
                        // Only a failure of the latest request, beyond page 1, is rolled back. For
                        // example, if page 3 fails while pager is 3, pager goes back to 2 and the
                        // next load-more asks for page 3 again.
                        if (requestPage > 1 && pager == requestPage) {
                            pager--;
                        }
                        pushLayout.setCancel();
                    }


                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Page 1 builds a new adapter, which drops the old rows, and later pages are appended.
     */
    private void initview(TenderListModel t, int requestPage) {
        ArrayList<TenderListModel.DataBean> data = (ArrayList<TenderListModel.DataBean>) t.getData();
        int[] size = new int[1555];
        if (requestPage == 1) {
            releasetrnder4listAdapter = new ReleasetrnderCompleteAdapter(data, getActivity(), size, 1);
            listview.setAdapter(releasetrnder4listAdapter);
        } else {
            // The adapter exists here because onLoadMoreData asks for pages beyond 1 only once a
            // list has been built.
            releasetrnder4listAdapter.addRes(data);
        }
    }


    /**
     * Sent as the first request argument. 0 is the id of the 全部项目 entry.
     */
    private int screenType = 0;//筛选界面的选择类型
    /**
     * The row that is highlighted again whenever the status panel reopens.
     */
    private int screenPosition = 0;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the view hierarchy is gone.
        unbinder.unbind();
    }

    List<DistrictinitModel.DataBean> screenDataList = new ArrayList<>();

    @OnClick({R.id.place_btn,R.id.choose_ptype_btn, R.id.choose_rel, R.id.zbxz_btn, R.id.select_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_layout:
                selectLayout.setVisibility(View.GONE);
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                placeText.setTextColor(Color.parseColor("#282828"));

                break;
            case R.id.place_btn:
                WindowUtils.hideInput(getActivity());
                // Toggles the district panel and closes the status panel. Green text and a down
                // arrow mark an open panel.
                if (selectLayout.getVisibility() == View.VISIBLE) {
                    selectLayout.setVisibility(View.GONE);
                    placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    placeText.setTextColor(Color.parseColor("#282828"));
                } else {
                    selectLayout.setVisibility(View.VISIBLE);
                    placeImg.setImageResource(R.mipmap.xiasanjiao_img);
                    placeText.setTextColor(Color.parseColor("#41C97E"));
                }

                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                ptypeText.setTextColor(Color.parseColor("#282828"));
                chooseRel.setVisibility(View.GONE);//简单筛选的框收起

                break;

            case R.id.choose_ptype_btn: //选择项目类型
                // Toggles the status panel, highlights the current choice again on opening, and
                // always closes the district panel.
                if (chooseRel.getVisibility() == View.VISIBLE) {
                    ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    ptypeText.setTextColor(Color.parseColor("#282828"));
                    chooseRel.setVisibility(View.GONE);
                } else {
                    chooseRel.setVisibility(View.VISIBLE);
                    ptypeImg.setImageResource(R.mipmap.xiasanjiao_img);
                    ptypeText.setTextColor(Color.parseColor("#41C97E"));
                    screenAdapter.setSelect_count(screenPosition);
                    screenAdapter.notifyDataSetChanged();
                }
                selectLayout.setVisibility(View.GONE);
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                placeText.setTextColor(Color.parseColor("#282828"));
                break;



            case R.id.choose_rel: //点击选择项目类型的返回区域
                // Tapping the area around the status list closes it without changing the filter.
                chooseRel.setVisibility(View.GONE);
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                ptypeText.setTextColor(Color.parseColor("#282828"));
                break;

            case R.id.zbxz_btn:   //招标须知
                // Opens the tender notice page in AllwebActivity, passing the page address and its
                // title as extras.
                Intent intent = new Intent(getActivity(), AllwebActivity.class);
                intent.putExtra("url", "https://wap.bidding.example/article/109");
                intent.putExtra("title", "招标须知");
                startActivity(intent);
                break;

        }
    }


    @Override
    public void pick_result(int cl_type, int option1, int option2, int option3) {
        // Only option1 is used, as an index into city_data.
        String pname = city_data.get(option1).getName();
        qu = city_data.get(option1).getId() + "";
        pager = 1;
        // "全部" shows the stored city name here, with an empty fallback rather than the default
        // city used elsewhere.
        if ("全部".equals(pname)) {
            pname = SpUtils.getString(getActivity(), "select_city", "");
        }
        placeText.setText(pname);
        initdata();
    }

    @Override
    public void onLoadMoreData() {
        // The page count is raised before the request is sent and lowered again if the request
        // fails. With no list yet, because the first page failed, the first page is asked again.
        pager = releasetrnder4listAdapter == null ? 1 : pager + 1;
        initdata();
    }

    @Override
    public void onRefreshData() {
        // A pull-down refresh starts again at page 1. initview then replaces the whole list.
        pager = 1;
        initdata();
    }
}
