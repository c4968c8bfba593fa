/*
 * Shows one service station's details and a paged list of its members, filtered by a tab row drawn
 * twice: once inside the scrolling content and once as a head copy that appears only after the
 * in-content divider scrolls away. The station id and an index come from the launching intent.
 * initdata fills the header, tab counts and collect marker, while initlistdata and add_next fetch
 * list pages for the current user_type and page. Pull-to-refresh reloads page 1 and load-more
 * appends the next page. Leaving by back returns result code 206 with the collect state and the
 * index.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.ServicesinstationModel;
import com.quanoto.xj.quanoto.data.ServicestationinitModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.ServicefocusedAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.view.NoAutoScrollView;
import com.quanoto.xj.quanoto.init.view.ScrollListview;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Desc 服务网点详情界面
 */
public class ServicestationinitActivity extends BaseActivity implements BaseFragment.Refresh_result {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.yishoucang)
    TextView yishoucang;
    @BindView(R.id.shoucan_rel)
    RelativeLayout shoucanRel;
    @BindView(R.id.station_name)
    TextView stationName;
    @BindView(R.id.dianzhang_text)
    TextView dianzhangText;
    @BindView(R.id.zypf_text)
    TextView zypfText;
    @BindView(R.id.fwpf_text)
    TextView fwpfText;
    @BindView(R.id.end_pro_num)
    TextView endProNum;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.tablayout_head)
    TabLayout tablayoutHead;
    @BindView(R.id.listview)
    ScrollListview listview;
    @BindView(R.id.scorll_view)
    NoAutoScrollView scorllView;
    @BindView(R.id.line_show)
    View lineShow;
    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;

    /**
     * Station id sent with every request here: details, list pages, collect and uncollect.
     */
    private String id;
    /**
     * List filter set from the selected tab. 0 is sent as an empty string, meaning no filter;
     * other values are sent as their decimal text, e.g. 4 becomes "4".
     */
    private int user_type = 0;
    /**
     * Not used for any request; it is only returned unchanged in the result intent together with
     * collect.
     */
    private String index;
    /**
     * Page number starting at 1. It is reset to 1 on every full reload, incremented by load-more
     * and decremented again if that request fails.
     */
    private int page = 1;

    /**
     * Null until the first list response. initlistdata replaces it on every success; add_next
     * creates it only while it is still null and otherwise appends to it.
     */
    private ServicefocusedAdapter servicefocusedAdapter;
    //收藏状态 1已收藏 0 未收藏
    private int collect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicestationinit);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        index = getIntent().getStringExtra("index");

        inittab();
        initdata();
        initlistdata();

        // Passes this activity, whose onRefreshData and onLoadMoreData implement Refresh_result,
        // as the handler for pulls on pushLayout.
        init_refresh(pushLayout, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well as on every return to this screen, so page 1 is requested
        // again each time.
        page = 1;
        initlistdata();
    }

    //列表数据
    private void initlistdata() {
        // Requests the current page for the current filter and builds a new adapter from it, so
        // rows from earlier pages are dropped. The subscription is bound to onDestroy, so a
        // response arriving later is not delivered to a destroyed activity.
        HttpApi.getInstance(instance, "https://api.decor.example/").init()
                .ser_list_for_station(id, user_type == 0 ? "" : user_type + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ServicesinstationModel>(instance) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onNext_(ServicesinstationModel json_content) {
                        List<ServicesinstationModel.DataBean> data = json_content.getData();
                        // One layout id per row, all the same: a response of 3 items gives an
                        // array of three news_item_layout ids.
                        int[] red = new int[data.size()];
                        for (int i = 0; i < red.length; i++) {
                            red[i] = R.layout.news_item_layout;
                        }

                        // The cast requires the parsed list to be an ArrayList at runtime; any
                        // other List implementation throws ClassCastException here.
                        servicefocusedAdapter = new ServicefocusedAdapter((ArrayList<ServicesinstationModel.DataBean>) data,
                                instance, red, 1);

                        listview.setAdapter(servicefocusedAdapter);
                        servicefocusedAdapter.setIs_shoucan(3);
                        listview.setFocusable(false);
                        pushLayout.setCancel();
                    }

                });
    }

    //初始化数据
    private void initdata() {
        // Loads the station details once per onCreate. Errors are ignored, so the header keeps its
        // layout texts and the tabs keep their zero counts.
        HttpApi.getInstance(instance, "https://api.decor.example/").init().service_sta_init(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ServicestationinitModel>(instance) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(ServicestationinitModel json_content) {
                        initview(json_content);
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                });
    }

    private void inittab() {

        // On each scroll, the head tab row is hidden while any part of lineShow is on screen and
        // shown once it has scrolled out.
        scorllView.setOnScrollListener(new NoAutoScrollView.OnScrollListener() {

            @Override
            public void onScroll(int scrollY) {
                if (checkIsVisible(instance, lineShow)) {
                    tablayoutHead.setVisibility(View.GONE);
                } else {
                    tablayoutHead.setVisibility(View.VISIBLE);
                }
            }
        });

        // The tabs start with zero counts until initview replaces the labels from the details
        // response.
        tabLayout.addTab(tabLayout.newTab().setText("全部0人"));
        tabLayout.addTab(tabLayout.newTab().setText("工长0人"));
        tabLayout.addTab(tabLayout.newTab().setText("设计师0人"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Mirrors the selection onto the head row. The head listener then selects this
                // row's tab again, but that tab is already selected, so only onTabReselected fires
                // and this method is not re-entered.
                tablayoutHead.getTabAt(tab.getPosition()).select();
                // The previous filter is kept so a reload happens only on a real change. For
                // example, moving from tab 0 to tab 1 turns 0 into 4, so page resets to 1 and the
                // list reloads; returning to a tab with the same value does nothing.
                int user_type_ = user_type;
                switch (tab.getPosition()) {
                    case 0:
                        user_type = 0;
                        break;
                    case 1:
                        user_type = 4;
                        break;
                    case 2:
                        user_type = 2;
                        break;
                    case 3:
                        user_type = 3;
                        break;
                }
                if (user_type_ != user_type) {
                    page = 1;
                    initlistdata();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tablayoutHead.addTab(tablayoutHead.newTab().setText("全部0人"));
        tablayoutHead.addTab(tablayoutHead.newTab().setText("工长0人"));
        tablayoutHead.addTab(tablayoutHead.newTab().setText("设计师0人"));

        tablayoutHead.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Forwards the selection to the main row, so its listener stays the only place
                // that changes user_type and reloads the list.
                tabLayout.getTabAt(tab.getPosition()).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initview(ServicestationinitModel servicestationinitModel) {
        dianzhangText.setText("店长：" + servicestationinitModel.getData().getMaster());
        stationName.setText(servicestationinitModel.getData().getName() + "");
        endProNum.setText(servicestationinitModel.getData().getPro_nums() + "");
        zypfText.setText(servicestationinitModel.getData().getRate_avg() + "");
        fwpfText.setText(servicestationinitModel.getData().getAttud_avg() + "");
        phone.setText(servicestationinitModel.getData().getPhone());

        Pattern p = Pattern.compile("\\d{5,}");
        // Linkify scans the text already in the view, so it must run after setText on the phone
        // number.
        Linkify.addLinks(phone, p, "tel:");//把5位或以上的数字设为可点击的拨号链接

        // The four address parts are joined with no separator between them.
        address.setText(servicestationinitModel.getData().getPro() + servicestationinitModel.getData().getCity() + servicestationinitModel.getData().getArea() + servicestationinitModel.getData().getAddr());

        int foreman_num = servicestationinitModel.getData().getForeman_num();
        int designer_num = servicestationinitModel.getData().getDesigner_num();
        int supervisor_num = servicestationinitModel.getData().getSupervisor_num();
        // The "all" count sums three numbers, including supervisor_num, which has no tab of its
        // own. For example, 3 foremen, 2 designers and 1 supervisor give 6.
        tabLayout.getTabAt(0).setText("全部" + (foreman_num + designer_num + supervisor_num) + "人");
        tabLayout.getTabAt(2).setText("设计师" + designer_num + "人");
        tabLayout.getTabAt(1).setText("工长" + foreman_num + "人");

        tablayoutHead.getTabAt(0).setText("全部" + (foreman_num + designer_num + supervisor_num) + "人");
        tablayoutHead.getTabAt(2).setText("设计师" + designer_num + "人");
        tablayoutHead.getTabAt(1).setText("工长" + foreman_num + "人");

        // Takes the server's collect flag. is_collect shows the marker for 1, hides it for 0, and
        // leaves it unchanged for any other value.
        collect = servicestationinitModel.getData().getIs_collect();
        is_collect();
    }

    private void is_collect() {
        switch (collect) {
            case 0:
                yishoucang.setVisibility(View.GONE);
                break;
            case 1:
                yishoucang.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.title, R.id.back, R.id.shoucan_rel, R.id.yishoucang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the title is bound but does nothing.
            case R.id.title:
                break;
            case R.id.back:
                Intent intent = new Intent();
                intent.putExtra("collect", collect);
                intent.putExtra("index", index);
                // The back view and the hardware back key put the same extras and code, so the
                // caller gets the current collect state whichever way the user leaves.
                setResult(206, intent);
                finish();
                break;
            case R.id.shoucan_rel:
                // Collecting needs a stored user. Without one, login opens and collect stays as it
                // was.
                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null) {
                    // The marker is shown before the request returns. to_coll's error handler
                    // hides it again.
                    collect = 1;
                    is_collect();
                    to_coll();
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.yishoucang:
                // The marker is hidden before un_coll runs. un_coll sends the delete only when a
                // stored user exists and otherwise opens login.
                collect = 0;
                is_collect();
                un_coll();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putExtra("collect", collect);
                intent.putExtra("index", index);
                setResult(206, intent);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void un_coll() {
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null) {
            // The stored token is sent as a Bearer authorization value.
            String token = "Bearer " + userModel.getData().getToken();
            // The station id is appended to the delete path.
            OkHelp.getInstance(instance).delete_("https://api.decor.example/api/decorate/collectoffline/" + id, token,
                    instance);
        } else {
            startActivity(new Intent(instance, LoginActivity.class));
        }
    }

    private void to_coll() {
        HttpApi.getInstance(instance, "https://api.decor.example/").init().coll_service_station_(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext_(ChangebindphoneModel json_content) {
                        // Shows the server's message. collect stays 1 as set by the click handler.
                        ToastandLog.uiToast(instance, json_content.getMessage());
                    }

                    @Override

                    public void onError_(Throwable e) {
                        // Undoes the collect state set before the request, so the marker matches
                        // the failed result.
                        collect = 0;
                        is_collect();
                    }

                });
    }

    public int screenWidth = 10;
    public int screenHeight = 10;
    /**
     * getLocalVisibleRect overwrites this rect on each call, so its initial 10 by 10 bounds do not
     * affect the result.
     */
    public Rect rect = new Rect(0, 0, screenWidth, screenHeight);

    public Boolean checkIsVisible(Context mActivity, View mCheckView) {
        int[] location = new int[2];
        mCheckView.getLocationInWindow(location);

        // The result comes only from getLocalVisibleRect: true while any part of the view lies
        // inside the visible area.
        boolean isVisible = mCheckView.getLocalVisibleRect(rect);
        if (isVisible) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoadMoreData() {
        // The page is advanced before the request. add_next steps it back on failure, so after
        // page 3 fails the next load-more asks for 3 again.
        page++;
        add_next();
    }

    private void add_next() {
        HttpApi.getInstance(instance, "https://api.decor.example/").init()
                .ser_list_for_station(id, user_type == 0 ? "" : user_type + "", page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ServicesinstationModel>(instance) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        page--;
                        pushLayout.setCancel();

                    }

                    @Override
                    public void onNext_(ServicesinstationModel json_content) {
                        List<ServicesinstationModel.DataBean> data = json_content.getData();
                        int[] red = new int[1220];

                        // The adapter is still null only if no list response has arrived yet, and
                        // then this page becomes the whole list.
                        if (servicefocusedAdapter == null) {
                            servicefocusedAdapter = new ServicefocusedAdapter((ArrayList<ServicesinstationModel.DataBean>) data,
                                    instance, red, 1);

                            listview.setAdapter(servicefocusedAdapter);
                            servicefocusedAdapter.setIs_shoucan(3);
                            listview.setFocusable(false);
                        } else {
                            // Later pages are appended to the rows already shown.
                            servicefocusedAdapter.addRes(data);
                        }
                        pushLayout.setCancel();
                    }

                });
    }

    @Override
    public void onRefreshData() {
        // A pull-to-refresh resets to page 1 and replaces the list with the first page for the
        // current filter.
        page = 1;
        initlistdata();
    }

}
