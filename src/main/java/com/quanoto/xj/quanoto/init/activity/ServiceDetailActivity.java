/*
 * Shows one service provider's detail page. It fetches the provider's profile and share data, then
 * builds a two-tab pager: a list of service projects and a two-column grid of the provider's
 * updates. Each tab pages its own request with separate page counters. The bottom bar offers
 * invitation, a call-back appointment and sharing, and those actions depend on the profile and
 * share fields that the requests fill in. The static collect flag is set from the profile and
 * returned with result code 201 when the page closes. When the page was opened with a focusId and
 * collect is 0, onDestroy posts an EventBus event.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.commonx.ui.viewpager.Page;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.data.ServiceProjectsModel;
import com.quanoto.xj.quanoto.data.ServiceinitdataModel;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.RecommendListAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.service.ServiceDetailHeadView;
import com.quanoto.xj.quanoto.init.fragment.service.project.ServiceProjectAdapter;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.BlackListDialog;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务项目及服务项目动态
 */
public class ServiceDetailActivity extends BaseeventbusActivity {
    /**
     * Extra keys shared by getIntent and onCreate, so the id and title written by one are read
     * back by the other.
     */
    private static final String KEY_ID = "serviceid";
    private static final String KEY_TITLE = "title";
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coo_layout)
    CoordinatorLayout cooLayout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.service_head)
    ServiceDetailHeadView service_head;
    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;
    @BindView(R.id.view_pager)
    MViewPager view_pager;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.invite_layout)
    LinearLayout inviteLayout;
    @BindView(R.id.tell_phone_layout)
    LinearLayout tellPhoneLayout;
    @BindView(R.id.reservation_icon)
    ImageView reservationIcon;
    @BindView(R.id.reservation_status)
    TextView reservationStatus;

    /**
     * Provider id taken from the launching intent. It is sent as text to the profile, share and
     * project requests, and parsed as an int for the updates request.
     */
    private String serviceid;
    /**
     * Total of update items from the last updates response. A deletion event lowers it by one so
     * the second tab title can be rewritten without reloading.
     */
    private int dynamicSize = 0;
    /**
     * Optional extra set by the caller. When it is non-empty, onDestroy may post the unfollow
     * event.
     */
    private String focusId = "";
    /**
     * List position passed by the caller (default 0). It is sent back unchanged as the result of
     * the unfollow event.
     */
    private int position = 0;
    private ShareModel.DataBean shareModel;
    /**
     * Next page for the projects tab. It starts at 1, refresh resets it, load-more increments it,
     * and an empty or failed later page rolls it back.
     */
    private int pageNum = 1;
    private ServiceProjectAdapter projectAdapter;
    private List<ServiceProjectsModel.DataBean> projectList = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance and by code using getCollect or setCollect.
     * bindData sets it from the profile's is_collect. Back navigation returns it, and onDestroy
     * checks it for 0.
     */
    public static int collect;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    /**
     * Page counter for the updates tab, kept separately from pageNum so the two tabs page
     * independently.
     */
    private int pageServiceNum = 1;
    private List<HomeInfoModel.DataBean> projectServiceList = new ArrayList<>();
    private RecommendListAdapter projectServiceAdapter;

    /**
     * Inflated once in onCreate and handed to the updates adapter only after its first response,
     * so the empty message is not shown while data is still loading.
     */
    private View emptyView;
    private TextView empty_tv;
    //获取intent
    public static Intent getIntent(Context context, String title, String id) {
        // Builds the launch intent. The title shows in the header until the app bar scrolls, and
        // the id becomes serviceid.
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    /**
     * Records the previous page key in MainActivity.beforePage before writing this page's key,
     * then starts the profile request and builds the tabs. Both steps need serviceid, so it is
     * read from the intent first. A missing or empty title extra leaves the layout's own title
     * text in place.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);

        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "member.show";
        serviceid = getIntent().getStringExtra(KEY_ID);
        focusId = getIntent().getStringExtra("focusId");
        position = getIntent().getIntExtra("position", 0);
        String titleExtra = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(titleExtra)) {
            title.setText(titleExtra);
        }

        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        loadServiceInfo(serviceid);
        initTab();

    }

    /**
     * Writes this page's key again on each resume, because another page shown on top may have
     * replaced it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.closePage = "member.show";

    }

    /**
     * Sends the event only when the caller supplied a focusId and the provider is not collected
     * (collect == 0). The event carries the caller's list position as its result. The event is
     * built before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (!TextUtils.isEmpty(focusId) && collect == 0) {
            EventResult unfollowEvent = new EventResult("取消关注服务者");
            unfollowEvent.setTag("remove_service");
            unfollowEvent.setResult(position);
            unfollowEvent.setMessage("collection");
            EventbusCtrUtils.getInstance().seed_event(unfollowEvent);
        }
        super.onDestroy();
    }

    /**
     * EventBus
     *
     * @param eventResult
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {
        // This tag closes the page the same way back navigation does: result code 201 with the
        // current collect value.
        if ("jump_to_releaset_mine_zb".equals(eventResult.getTag())) {
            Intent intent = new Intent();
            intent.putExtra("collect", collect);
            setResult(201, intent);
            finish();
        }
        // Only deletions whose message is "servicedynamic" change the count. Other remove_dynamic
        // events fall through without effect.
        if ("remove_dynamic".equals(eventResult.getTag())) {//刪除动态
            int id=(int)eventResult.getResult();
            if(eventResult.getMessage()!=null &&
                    "servicedynamic".equals(eventResult.getMessage())){
                //删除服务项目动态后更新标签
                int tempTotal = --dynamicSize;
                // 删除动态时总数减一
                TextView tabAt = (TextView) tab_layout.getTabAt(1);
                // Example: with dynamicSize 5, one deletion makes it 4 and the second tab reads
                // "(4)". The pre-decrement keeps the field and the title in step for later
                // deletions.
                tabAt.setText("更新动态 (" + tempTotal + ")");
            }

        }
    }

    /**
     * Fetches the profile on an IO thread and delivers it on the main thread, bound to onDestroy
     * so no callback runs after the page is gone. On success the activity's own fields are filled
     * first, then the header view gets the same model and id. On failure only a toast is shown, so
     * serviceinitdataModel stays null and the actions that need it do nothing.
     */
    public void loadServiceInfo(String serviceid) {
        HttpApi.getInstance(this, "https://api.backend.example/").init()
                .services_detail(serviceid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ServiceinitdataModel>() {
                    @Override
                    public void onSuccess(ServiceinitdataModel serviceinitdataModel) {
                        bindData(serviceinitdataModel);
                        service_head.bindData(ServiceDetailActivity.this, serviceinitdataModel, ServiceDetailActivity.this.serviceid);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(ServiceDetailActivity.this, error.getMessage());
                    }
                });
    }

    /**
     * Profile data read by the app bar title, the invite and call actions and the appointment
     * dialog. It is null until loadServiceInfo succeeds.
     */
    ServiceinitdataModel.DataBean serviceinitdataModel;

    /**
     * Copies the profile into the field and the static collect flag. It then sets the appointment
     * controls: status 1 hides the icon, shows the booked text and uses the ended background; any
     * other status shows the icon, the request text and the normal background.
     */
    private void bindData(ServiceinitdataModel serviceinitdataModel) {
        this.serviceinitdataModel = serviceinitdataModel.getData();
        collect = serviceinitdataModel.getData().getIs_collect();
        reservationIcon.setVisibility(serviceinitdataModel.getData().getAppointment_status() == 1 ? View.GONE : View.VISIBLE);
        reservationStatus.setText(serviceinitdataModel.getData().getAppointment_status() == 1 ? "已预约" : "预约沟通");
        tellPhoneLayout.setBackgroundResource(serviceinitdataModel.getData().getAppointment_status() == 1 ? R.drawable.tell_end_phone_bg : R.drawable.tell_phone_bg);
    }


    /**
     * Static accessors over the shared collect flag. A value set here is what the next back
     * navigation returns, unless a later profile load overwrites it.
     */
    public static int getCollect() {
        return collect;
    }

    public static void setCollect(int collect) {
        ServiceDetailActivity.collect = collect;
    }
    /**
     * Three steps, run once from onCreate: start the share request, attach the app bar listener,
     * then build the pager and select the first page.
     */
    private void initTab() {
        // Fills shareModel for the share button. Errors and completion are ignored, so sharing
        // stays inactive when this request fails.
        HttpApi.getInstance(instance, "https://api.backend.example/").init()
                .share_url("7", serviceid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onNext_(ShareModel projectDetailModel) {
                        shareModel = projectDetailModel.getData();
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        // The offset is 0 when the app bar is fully expanded and negative once it scrolls up.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh on the current page is allowed only at offset >= 0, so a
                // downward drag first expands the header instead of triggering a refresh.
                Page currentPageItem = view_pager.getCurrentPageItem();
                if (currentPageItem instanceof PTRListDataView) {
                    ((PTRListDataView) currentPageItem).setCanRefresh(verticalOffset >= 0);
                }
                Log.e("verticalOffset", "verticalOffset " + verticalOffset);
                // Expanded shows the fixed page heading. Collapsed shows the provider's username,
                // but only after the profile has loaded and has a username; otherwise the title
                // keeps its last text.
                if (verticalOffset >= 0) {
                    title.setText("服务者详情");
                } else {
                    if (serviceinitdataModel != null && serviceinitdataModel.getUsername() != null) {
                        title.setText(serviceinitdataModel.getUsername());
                    }
                }
            }
        });

        // Starting titles with zero counts. Each tab's loader rewrites its title with the server's
        // meta total once its first response arrives.
        final String[] tabs = {"服务项目 (0)",
                "更新动态 (0)"};
        view_pager.setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
               // Page 0 builds the projects list and any other position builds the updates grid.
               // Each builder creates its adapter and sends its first request.
               if(position ==0){
                   return createView();
               }else {
                   return createServiceTrendsView();
               }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // A limit of 2 lets both pages be created together, which lets both tab counts fill in
        // without the user visiting the second tab.
        view_pager.setOffscreenPageLimit(2);
        tab_layout.setViewPager(view_pager);
        view_pager.showPage(0);
    }

    /**
     * Builds the projects page: a vertical list over projectList, a first load, item taps, and
     * pull-to-refresh / load-more handlers that set pageNum before reloading.
     */
    private View createView() {
        View view = View.inflate(this, R.layout.item_create_project, null);
        SmartRefreshLayout refresh_layout = view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.project_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        projectAdapter = new ServiceProjectAdapter(instance, projectList);
        recyclerView.setAdapter(projectAdapter);

        // Called after the adapter is attached, because the success callback writes into
        // projectAdapter.
        initProjectData(refresh_layout);

        // Opens the tender detail screen for the tapped project, passing its bid id as a string
        // extra named "id".
        projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in_det = new Intent(instance, TenderinitDetailActivity.class);
                in_det.putExtra("id", String.valueOf(projectAdapter.getData().get(position).getBid_id()));
                startActivity(in_det);
            }
        });

        // Refresh resets to page 1, which makes the loader replace the data. Load-more advances
        // the page, which makes it append.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initProjectData(refresh_layout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                initProjectData(refresh_layout);
            }
        });
        return view;
    }

    /**
     * Requests page pageNum of this provider's projects. The response updates the first tab title
     * and the list, and both spinner states are cleared so whichever of refresh or load-more
     * started the call stops.
     */
    private void initProjectData(SmartRefreshLayout refresh_layout) {
        HttpApi.getInstance(this, "https://api.backend.example/").init()
                .service_project_request(serviceid, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ServiceProjectsModel>() {
                    @Override
                    public void onSuccess(ServiceProjectsModel serviceProjectsModel) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        // Example: a meta total of 12 makes the first tab read "服务项目 (12)".
                        TextView tabAt = (TextView) tab_layout.getTabAt(0);
                        String string = "服务项目 (";
                        tabAt.setText(string + serviceProjectsModel.getMeta().getTotal() + ")");

                        // Page 1 replaces the list, so a refresh drops earlier pages. Later pages
                        // are appended.
                        if (pageNum == 1) {
                            projectAdapter.setNewData(serviceProjectsModel.getData());
                        } else {
                            projectAdapter.addData(serviceProjectsModel.getData());
                        }
                        // An empty page steps the counter back. Example: if page 3 returns
                        // nothing, pageNum returns to 2, so the next load-more asks for page 3
                        // again instead of 4.
                        if (serviceProjectsModel.getData().size() == 0) {
                            pageNum--;
                        }
                    }

                    // On failure the counter never drops below 1, both spinners end in the failed
                    // state, and the server message is toasted.
                    @Override
                    public void onFailure(HttpError error) {
                        // A failed later page is asked for again by the next load-more.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    /**
     * Builds the updates page in the same layout as the projects page, but shows a two-column grid
     * and routes item taps by each item's category.
     */
    private View createServiceTrendsView() {
        View view = View.inflate(this, R.layout.item_create_project, null);
        SmartRefreshLayout refresh_layout = view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.project_list);
        recyclerView.setLayoutManager(new GridLayoutManager(instance, 2));
        // This manager replaces the grid manager set just above, so the page shows a vertical
        // staggered grid of two columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Lets the refresh layout call onLoadMore by itself when the grid nears its end.
        refresh_layout.setEnableAutoLoadMore(true);
        projectServiceAdapter = new RecommendListAdapter(instance, projectServiceList);
        recyclerView.setAdapter(projectServiceAdapter);

        // Sent after the adapter exists, because the callback fills projectServiceAdapter.
        initServiceProjectData(refresh_layout);

        projectServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing by category: "video" opens the video screen with the raw id, "house"
                // opens the house case detail with the id as text, "ad" is handled below, and
                // every other value takes the final branch.
                if (projectServiceAdapter.getData().get(position).getCategory().equals("video")) {
                    startActivity(new Intent(instance, ActivityTikTok.class).putExtra("id", projectServiceAdapter.getData().get(position).getId()));
                } else if (projectServiceAdapter.getData().get(position).getCategory().equals("house")) {//跳转到首页案例
                    startActivity(new Intent(instance, HouseCaseDetailActivity.class).putExtra("id", projectServiceAdapter.getData().get(position).getId() + ""));

                } else if (projectServiceAdapter.getData().get(position).getCategory().equals("ad")) {

                    // An ad whose content contains "http" is opened as a web page, with the
                    // content as the url and the item title as the page title.
                    if (projectServiceAdapter.getItem(position).getContent().contains("http")) {
                        Intent intent = new Intent(instance, AllwebActivity.class);
                        intent.putExtra("url", projectServiceAdapter.getItem(position).getContent());
                        intent.putExtra("title", projectServiceAdapter.getItem(position).getTitle());
                        startActivity(intent);
                    } else {
                        // Any other ad content is read as JSON naming an activity class in "pack"
                        // and, optionally, an "extra" JSON object of string pairs. Each pair
                        // becomes an intent extra. A parse failure, a missing key or an unknown
                        // class name lands in the catch, and nothing opens.
                        try {
                            JSONObject jsonObject = JSON.parseObject(projectServiceAdapter.getItem(position).getContent());
                            String packageName = jsonObject.getString("pack");
                            // The entry screen for becoming a provider is checked first. With no
                            // stored user, a login prompt is shown. A stored member whose type is
                            // not 1 gets a toast. In both cases nothing opens.
                            if (packageName.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                                if (userModel==null){
                                    NocheckView manager = new NocheckView(instance);
                                    manager.initLogin();
                                    return;
                                }else if(userModel.getData().getMember().getType()!=1){
                                    ToastandLog.uiToast(instance,"您已经是服务者");
                                    return;
                                }
                            }
                            // Class.forName needs the fully qualified class name from "pack". The
                            // intent is built from it at run time.
                            Intent intent = new Intent(instance, Class.forName(packageName));
                            String Extra = jsonObject.getString("extra");
                            if (!StringUtil.isEmpty(Extra)) {
                                Map<String, String> map = JSONObject.parseObject(Extra, new TypeReference<Map<String, String>>() {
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
                } else {
                    // article, image and posts pick their screens. Every one receives the id as
                    // text under "Id" and the tapped position under "dataIndex".
                    Intent intent = new Intent();
                    if (projectServiceAdapter.getItem(position).getCategory().equals("article")) {
                        intent.setClass(instance, ArticleInformationActivity.class);
                    } else if (projectServiceAdapter.getItem(position).getCategory().equals("image")) {
                        intent.setClass(instance, PictureInformationActivity.class);
                    } else if (projectServiceAdapter.getItem(position).getCategory().equals("posts")) {
                        intent.setClass(instance, OwnerHomeDetailActivity.class);
                    }
                    intent.putExtra("Id", projectServiceAdapter.getItem(position).getId() + "");
                    intent.putExtra("dataIndex", position);//位置
                    startActivity(intent);
                }
            }
        });
        // Same paging pattern as the projects tab, applied to pageServiceNum.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageServiceNum++;
                initServiceProjectData(refresh_layout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageServiceNum = 1;
                initServiceProjectData(refresh_layout);
            }
        });
        return view;
    }

    /**
     * Requests page pageServiceNum of the provider's updates. serviceid has to be numeric text,
     * since Integer.parseInt throws on anything else. The response updates the second tab title,
     * dynamicSize and the grid.
     */
    private void initServiceProjectData(SmartRefreshLayout refresh_layout) {

        HttpApi.getInstance(this, "https://api.backend.example/").init()
                .member_info_url(Integer.parseInt(serviceid), pageServiceNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {
                    @Override
                    public void onSuccess(HomeInfoModel homeInfoModel) {
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        TextView tabAt = (TextView) tab_layout.getTabAt(1);
                        tabAt.setText("更新动态 (" + homeInfoModel.getMeta().getTotal() + ")");
                        // Kept from the server total so that later deletion events can decrement
                        // it locally.
                        dynamicSize = homeInfoModel.getMeta().getTotal();
                        if (pageServiceNum == 1) {
                            projectServiceAdapter.setNewData(homeInfoModel.getData());
                        } else {
                            projectServiceAdapter.addData(homeInfoModel.getData());
                        }
                        // Page 1 replaces and later pages append. An empty page rolls the counter
                        // back, for example from 4 to 3, so load-more retries the same page.
                        if (homeInfoModel.getData().size() == 0) {
                            pageServiceNum--;
                        }

                        // Set after the data is in place. The adapter shows this view only when
                        // its data list is empty.
                        projectServiceAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Same rollback rule as the projects loader: a failed later page is
                        // requested again, and page 1 stays at 1.
                        if (pageServiceNum > 1) {
                            pageServiceNum--;
                        }
                        refresh_layout.finishRefresh(false);
                        refresh_layout.finishLoadMore(false);
                        ToastandLog.uiToast(instance, error.getMessage());
                    }
                });
    }

    /**
     * Single handler for the bar buttons bound here. back returns collect with code 201 like the
     * hardware back key, and the other branches need either login data or loaded profile/share
     * data.
     */
    @OnClick({R.id.title, R.id.back, R.id.invite_layout, R.id.shared_btn, R.id.tell_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent();
                intent.putExtra("collect", collect);
                setResult(201, intent);
                finish();
                break;
            case R.id.invite_layout:
                // Login state is the user object stored under "u_inf". Null means not logged in,
                // which sends the user to the login screen.
                UserModel loginModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (loginModel != null) {
                    // Members of type 2 or 4 only get a toast. For others, nothing happens until
                    // the profile has loaded.
                    if (loginModel.getData().getMember().getType() == 2 || loginModel.getData().getMember().getType() == 4) {
                        ToastandLog.uiToast(instance, "         您是服务者用户\n无法对其他服务者进行邀标");
                    } else if (serviceinitdataModel != null) {
                        // A non-null blacklist shows a confirmation dialog labelled by the
                        // provider's type (2 or 4 pick a label, any other leaves it empty). Its
                        // invite button opens the same invitation screen as the direct path, with
                        // the provider id and type.
                        if (serviceinitdataModel.getBlacklist() != null) {
                            String type = "";
                            if (serviceinitdataModel.getType() == 2) {
                                type = "设计师";
                            } else if (serviceinitdataModel.getType() == 4) {
                                type = "工长";
                            }
                            final BlackListDialog blackListDialog = BlackListDialog.create(this, type);
                            blackListDialog.setOnInviteBtnClick(new BlackListDialog.OnInviteBtnClick() {
                                @Override
                                public void setOnClick() {
                                    startActivity(
                                            new Intent(ServiceDetailActivity.this, InvitationProjectActivity.class)
                                                    .putExtra("serviceid", serviceid)
                                                    .putExtra("type", serviceinitdataModel.getType()));
                                }
                            });
                            blackListDialog.show();
                        } else {
                            startActivity(
                                    new Intent(this, InvitationProjectActivity.class)
                                            .putExtra("serviceid", serviceid)
                                            .putExtra("type", serviceinitdataModel.getType()));
                        }
                    }
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }

                break;
            case R.id.tell_phone_layout:
                // Opens the appointment dialog only once the profile has loaded and its status is
                // not 1. Once booked, taps do nothing.
                if (serviceinitdataModel != null && serviceinitdataModel.getAppointment_status() != 1) {
                    initCallPhone();
                }

                break;
            case R.id.shared_btn:
                // Sharing waits for initTab's share request. Until shareModel is set, the tap is
                // ignored. The "7" and serviceid match the values sent in that request.
                if (shareModel != null) {
                    ShareDialog.Shared(instance,
                            "7",
                            serviceid,
                            shareModel.getLink(),
                            shareModel.getTitle(),
                            shareModel.getDesc(),
                            shareModel.getImgUrl(),
                            R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }

    /**
     * Intercepts the back key so it returns the same result as the on-screen back button.
     * Returning true keeps the default back handling from running as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("collect", collect);
            setResult(201, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a bottom sheet asking the logged-in member to confirm a call-back from this provider.
     * Confirming posts the appointment and switches the bar to the booked state. Without a stored
     * user it opens login instead.
     */
    private void initCallPhone() {
        UserModel userModel = (UserModel) SpUtils.getAsObject(ServiceDetailActivity.this, "u_inf");
        if (userModel != null) {
            View view1 = View.inflate(ServiceDetailActivity.this, R.layout.view_reservation_service, null);
            TextView tv_phone = view1.findViewById(R.id.tv_phone);
            TextView tv_ok = view1.findViewById(R.id.tv_ok);
            TextView phone_tv = view1.findViewById(R.id.phone_tv);
            // A stored user without data or member info returns silently before anything is shown,
            // since the prompt needs the member's mobile number.
            if (userModel.getData() == null) {
                return;
            }
            if (userModel.getData().getMember() == null) {
                return;
            }
            // Types 2 and 4 get a role label in the prompt. Any other type leaves it empty, so the
            // text keeps only the username.
            int serviceType = serviceinitdataModel.getType();
            String serviceTypeName = "";
            if (serviceType == 2) {
                serviceTypeName = "设计师";
            } else if (serviceType == 4) {
                serviceTypeName = "工长";
            }
            phone_tv.setText("向 " + serviceinitdataModel.getUsername() + " " + serviceTypeName + " 申请来电沟通？");
            String phone = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
            // The whole prompt is drawn in the first color, and the occurrences of the formatted
            // phone number in the second color.
            tv_phone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + phone, 0xff999999, 0xff41c97e, phone));
            BottomView bottom = BottomView.create(ServiceDetailActivity.this, view1);
            bottom.show();

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    // Form fields for the appointment request: the provider's numeric id as text
                    // and a fixed type value.
                    FormBody body = new FormBody.Builder().add("server_id", String.valueOf(serviceinitdataModel.getId())).add("type", "12").build();
                    HttpApi.getInstance(v.getContext(), "https://api.backend.example/").init()
                            .shopappoint(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(ServiceDetailActivity.this).bindOnDestroy())
                            .subscribe(new HttpCallback<ResultEntity>() {
                                @Override
                                public void onSuccess(ResultEntity resultEntity) {
                                    ToastandLog.uiToast(ServiceDetailActivity.this, resultEntity.getMessage());
                                    bottom.dismiss();
                                    dismissLoading();
                                    // Sets the status to 1 locally, then repeats bindData's three
                                    // UI updates, so the bar shows the booked state without
                                    // reloading the profile and later taps on the call button are
                                    // ignored.
                                    serviceinitdataModel.setAppointment_status(1);
                                    reservationIcon.setVisibility(serviceinitdataModel.getAppointment_status() == 1 ? View.GONE : View.VISIBLE);
                                    reservationStatus.setText(serviceinitdataModel.getAppointment_status() == 1 ? "已预约" : "预约沟通");
                                    tellPhoneLayout.setBackgroundResource(serviceinitdataModel.getAppointment_status() == 1 ? R.drawable.tell_end_phone_bg : R.drawable.tell_phone_bg);
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    ToastandLog.uiToast(ServiceDetailActivity.this, error.getMessage());
                                    dismissLoading();
                                }
                            });
                }
            });
        }else{
            // Not logged in: the dialog is skipped and the login screen opens.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
