/*
 * Shows a paged list of contest works that can be filtered, and lets a logged-in user vote on them
 * or open a work's detail screen. At startup the divisions are loaded first. Their success
 * callback fills the division names and the operation-center list, then starts the first list
 * request, so the list query uses the resolved division. Each filter control writes one of the
 * query fields, sets page to 1 and calls getWorkList, which sends all those fields at once. Page 1
 * replaces the adapter data and later pages append to it. Pull-to-refresh, load-more, a successful
 * vote and returning from a detail screen all go through the same getWorkList path.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BeautDecorVoteModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorListModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.WorkCityModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.DivisionAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.WorkListAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerBeautifulDecoratorDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanBeautifulDecoratorDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.sharedialog.MatchDescriptionShareProgramDialog;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the refresh layout's listener for pull-to-refresh and load-more. Acts as PickUtils'
 * callback, so picker selections come back through pick_result.
 */
public class BeautifulDecoratorWorksListActivity extends BaseActivity implements OnRefreshLoadMoreListener, PickUtils.Pickviewinterface {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_newest)
    TextView tvNewest;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_division)
    TextView tvDivision;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_foreman)
    TextView tvForeman;
    @BindView(R.id.view_foreman)
    View viewForeman;
    @BindView(R.id.tv_designer)
    TextView tvDesigner;
    @BindView(R.id.view_designer)
    View viewDesigner;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.works_recycleView)
    RecyclerView worksRecycleView;
    @BindView(R.id.view_category)
    View viewCategory;

    /**
     * Read again from SpUtils under "u_inf" before each vote or click; null is treated as not
     * logged in and shows the login prompt.
     */
    private UserModel userModel;
    /**
     * Keeps the division response so the division popup can map a tapped row back to its id and
     * its companies.
     */
    private WorkCityModel currWorkCityModel;

    private WorkListAdapter workListAdapter;
    private View emptyView;
    private TextView tvEmpty;

    /**
     * Pages are 1-based with 15 items each; page always holds the page most recently requested.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Sent as the work-city filter; it comes from the intent extra, and 0 means the caller passed
     * no division.
     */
    private int defaultWorkCity = 0;  //当前城市id
    /**
     * Index into currWorkCityModel's data for the current division; it selects which companies
     * fill the center picker and which row the popup preselects.
     */
    private int defaultPosition = 0;  //城市默认位置
    /**
     * 0 matches the synthetic "all centers" entry at index 0 of operationCenterList.
     */
    private int company_id = 0;
    /**
     * Work-type filter: 0 for the all tab, 4 for the foreman tab, 2 for the designer tab.
     */
    private int type = 0;
    private String keywords = "";
    /**
     * "id" for the newest ordering and "vote" for the hot ordering.
     */
    private String order = "id";
    private List<String> workCityNameList = new ArrayList<>();
    /**
     * Index 0 is always a synthetic entry with id 0, followed by the current division's companies,
     * so a picker index maps straight into this list.
     */
    private List<WorkCityModel.DataBean.CompaniesBean> operationCenterList = new ArrayList<>();
    private List<BeautifulDecoratorListModel.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Empty means no category filter; otherwise the picked label is sent unchanged.
     */
    private String categoryStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initView, because initView and everything after it use
        // the bound views.
        setContentView(R.layout.activity_beautiful_decorator_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Inflated with a null parent, so its layout params are set by hand; it is attached only
        // after a list response, so it does not show while the first page loads.
        emptyView = getLayoutInflater().inflate(R.layout.work_list_view_state_empty, null);
        tvEmpty = emptyView.findViewById(R.id.default_loading_view_state_empty_title);
        tvEmpty.setText("暂无作品");
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // initData must come before setListener, because setListener registers callbacks on
        // workListAdapter, which initData creates.
        initData();
        setDefaultView();
        setListener();
    }

    private void initData() {
        defaultWorkCity = this.getIntent().getIntExtra("work_city", 0);
        workListAdapter = new WorkListAdapter(this, dataBeanList);
        worksRecycleView.setAdapter(workListAdapter);
        // The spinner is dismissed by the list callbacks, or by the division request's failure.
        showLoading();
        // The list is only requested after the divisions arrive, so defaultWorkCity and
        // defaultPosition are settled first.
        getWorkCity();
    }

    //获取分区
    private void getWorkCity() {
        // The request runs on the io scheduler and delivers on the main thread; bindOnDestroy
        // stops the callbacks once the activity is destroyed, so they never touch views after
        // that.
        HttpApi.getInstance(this, "https://api.decor-app.example/").init().getWorkCity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<WorkCityModel>bindOnDestroy())
                .subscribe(new HttpCallback<WorkCityModel>() {
                    @Override
                    public void onSuccess(WorkCityModel model) {
                        currWorkCityModel = model;
                        // On a null or empty response the labels are left as they are, but the
                        // list is still requested below.
                        if (currWorkCityModel != null && currWorkCityModel.getData() != null && currWorkCityModel.getData().size() > 0) {
                            for (int i = 0; i < currWorkCityModel.getData().size(); i++) {
                                workCityNameList.add(currWorkCityModel.getData().get(i).getName());
                            }
                            // With an extra of 0, the first division's name is shown and
                            // defaultPosition stays 0, but defaultWorkCity stays 0, so the list
                            // query sends 0 as the city.
                            if (defaultWorkCity == 0) {//首页没有选中分区，默认取第一个
                                if (workCityNameList.size() > 0) {
                                    tvDivision.setText(workCityNameList.get(0));
                                } else {
                                    tvDivision.setText("上海赛区");
                                }
                            } else {
                                // If no id matches, the label is left untouched and
                                // defaultPosition stays 0, so the centers come from the first
                                // division; if ids repeat, the last match wins.
                                for (int i = 0; i < currWorkCityModel.getData().size(); i++) {
                                    if (defaultWorkCity == currWorkCityModel.getData().get(i).getId()) {
                                        tvDivision.setText(currWorkCityModel.getData().get(i).getName());
                                        defaultPosition = i;
                                    }
                                }
                            }
                            // Rebuilt from scratch so entries from an earlier response are not
                            // duplicated.
                            operationCenterList.clear();
                            WorkCityModel.DataBean.CompaniesBean companiesBean = new WorkCityModel.DataBean.CompaniesBean();
                            companiesBean.setId(0);
                            companiesBean.setName("全部运营中心");
                            operationCenterList.add(companiesBean);
                            for (int i = 0; i < currWorkCityModel.getData().get(defaultPosition).getCompanies().size(); i++) {
                                operationCenterList.add(currWorkCityModel.getData().get(defaultPosition).getCompanies().get(i));
                            }
                            if (operationCenterList.size() > 0) {
                                // Shows the first entry, the synthetic all-centers item, which
                                // matches company_id being 0.
                                tvCenter.setText(operationCenterList.get(0).getName());
                            } else {
                                tvCenter.setText("全部运营中心");
                            }
                        }
                        // Runs on every successful response, including an empty one, so the screen
                        // always gets at least one list attempt.
                        getWorkList();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    //获取作品列表
    private void getWorkList() {
        // Captured because page can change while the request is in flight, for example when a
        // filter reset sets it to 1. The callback then decides between replace and append from the
        // page it actually asked for.
        final int requestPage = page;
        HttpApi.getInstance(this, "https://api.decor-app.example/").init().getBeautifulDecoratorList(pageSize,
                requestPage, defaultWorkCity, company_id, type, keywords, order, categoryStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BeautifulDecoratorListModel>bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorListModel>() {
                    @Override
                    public void onSuccess(BeautifulDecoratorListModel model) {
                        if (requestPage == 1) {
                            // Page 1 replaces the data, which also covers a filter change.
                            // Example: requestPage 1 gives setNewData, and requestPage 3 gives
                            // addData onto pages 1 and 2.
                            workListAdapter.setNewData(model.getData());
                        } else {
                            workListAdapter.addData(model.getData());
                        }
                        // Set on each response; BaseQuickAdapter shows it only when the data is
                        // empty.
                        workListAdapter.setEmptyView(emptyView);
                        // The callback does not know whether a refresh or a load-more started the
                        // request, so both indicators are stopped.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load-more rolls page back so the next load-more asks for the
                        // same page again. Example: page 3 fails while page is still 3, so page
                        // becomes 2. If a filter reset page to 1 in the meantime, it is left
                        // alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }
                });
    }

    private void doVote(int id) {
        // Sends the JSON body {"id": id}; the spinner shown here is dismissed by the reload's list
        // callback on success, or by this request's own failure callback.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));
        showLoading();
        HttpApi.getInstance(instance, "https://api.decor-app.example/").init().do_vote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<BeautDecorVoteModel>bindOnDestroy())
                .subscribe(new HttpCallback<BeautDecorVoteModel>() {
                    @Override
                    public void onSuccess(BeautDecorVoteModel voteModel) {
                        ToastandLog.showtext(instance, voteModel.getMessage());
                        // The reload starts again from page 1 with the current filters.
                        page = 1;
                        getWorkList();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });

    }

    private void setListener() {
        // Both the IME search action and a hardware search key go through tvSearch.performClick,
        // so they follow exactly the same path as tapping the search button.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    //隐藏输入键盘并触发搜索
                    WindowUtils.hideInput(instance);
                    tvSearch.performClick();
                    // Returning true consumes the action so the editor does not handle it again.
                    return true;
                }
                return false;
            }
        });

        workListAdapter.setOnVoteClick(new WorkListAdapter.OnVoteClickListener() {
            @Override
            public void onVoteClick(View view, int position) {
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    // A vote is sent only when is_vote is 0; tapping an item already voted for
                    // does nothing.
                    if (workListAdapter.getData().get(position).getIs_vote() == 0) {
                        //未投票时才投票
                        doVote(workListAdapter.getData().get(position).getId());
                    }

                }
            }
        });

        workListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a member are ignored. Member type 2 opens the designer detail with
                // request code 10000; any other type opens the foreman detail with 10001. Both
                // codes reload page 1 in onActivityResult.
                if (workListAdapter.getData().get(position).getMember() != null) {
                    if (workListAdapter.getData().get(position).getMember().getType() == 2) {//设计师
                        startActivityForResult(new Intent(instance, DesignerBeautifulDecoratorDetailActivity.class)
                                .putExtra("work_id", workListAdapter.getData().get(position).getId()), 10000);
                    } else {//工長
                        startActivityForResult(new Intent(instance, ForemanBeautifulDecoratorDetailActivity.class)
                                .putExtra("work_id", workListAdapter.getData().get(position).getId()), 10001);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_newest, R.id.tv_hot, R.id.tv_division, R.id.tv_center, R.id.tv_all,
            R.id.tv_foreman, R.id.tv_designer, R.id.view_category, R.id.view_cancel, R.id.view_share})
    public void onClick(View view) {
        // Read on every click, but only the share case uses it.
        userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        switch (view.getId()) {
            case R.id.tv_newest:  //最新
                WindowUtils.hideInput(this);
                // The chosen ordering label gets the highlight color and the other is reset, so
                // the two labels always show the current order value.
                tvNewest.setTextColor(Color.parseColor("#41C97E"));
                tvHot.setTextColor(Color.parseColor("#505050"));
                order = "id";
                page = 1;
                getWorkList();
                break;
            case R.id.tv_hot: //最热
                WindowUtils.hideInput(this);
                tvNewest.setTextColor(Color.parseColor("#505050"));
                tvHot.setTextColor(Color.parseColor("#41C97E"));
                order = "vote";
                page = 1;
                getWorkList();
                break;
            case R.id.tv_division: //分区
                WindowUtils.hideInput(this);
                showPopupWindow(tvDivision, workCityNameList);
                break;
            case R.id.tv_center: //运营中心
                // Names are added in operationCenterList order, so the index that pick_result
                // receives indexes operationCenterList directly.
                ArrayList items_operation_center = new ArrayList();
                for (int i = 0; i < operationCenterList.size(); i++) {
                    items_operation_center.add(operationCenterList.get(i).getName());
                }
                WindowUtils.hideInput(this);
                // This tag comes back as pick_result's type argument and separates the center
                // picker from the category picker.
                PickUtils.add_pickview(instance, "选择运营中心", items_operation_center, null, null, this, 100009211);
                break;
            case R.id.tv_all:
                // Resets the tab styling and clears the category and type filters; keywords,
                // order, division and center are kept.
                WindowUtils.hideInput(this);
                setDefaultView();
                categoryStr = "";
                page = 1;
                type = 0;
                getWorkList();
                break;
            case R.id.tv_foreman: //工長
                // The category controls are hidden and categoryStr is cleared, so a category
                // chosen on the designer tab is not sent with the foreman filter.
                WindowUtils.hideInput(this);
                viewAll.setVisibility(View.INVISIBLE);
                tvAll.setTypeface(Typeface.DEFAULT);

                viewForeman.setVisibility(View.VISIBLE);
                tvForeman.setTypeface(Typeface.DEFAULT_BOLD);

                viewDesigner.setVisibility(View.INVISIBLE);
                tvDesigner.setTypeface(Typeface.DEFAULT);

                viewCategory.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
                ivCategory.setVisibility(View.GONE);
                tvCategory.setText("全部");
                categoryStr = "";
                page = 1;
                type = 4;
                getWorkList();
                break;
            case R.id.tv_designer: //设计师
                // Shows the category controls but leaves categoryStr as it is; coming from the all
                // or foreman tab it is already empty.
                WindowUtils.hideInput(this);
                viewAll.setVisibility(View.INVISIBLE);
                tvAll.setTypeface(Typeface.DEFAULT);

                viewForeman.setVisibility(View.INVISIBLE);
                tvForeman.setTypeface(Typeface.DEFAULT);

                viewDesigner.setVisibility(View.VISIBLE);
                tvDesigner.setTypeface(Typeface.DEFAULT_BOLD);

                viewCategory.setVisibility(View.VISIBLE);
                tvCategory.setVisibility(View.VISIBLE);
                ivCategory.setVisibility(View.VISIBLE);
                page = 1;
                type = 2;
                getWorkList();
                break;
            case R.id.view_category: //参赛组别
                // Rebuilt on each open; pick_result reads the chosen label from this list by
                // index, so it must be the list the picker showed.
                cszb_list = new ArrayList();
                cszb_list.add("全部");
                cszb_list.add("公寓");
                cszb_list.add("大宅");
                cszb_list.add("别墅");
                PickUtils.add_pickview(instance, "选择参赛组别", cszb_list, null, null, this, 100009212);
                // The list is reloaded as soon as the picker opens, with the current filters; a
                // selection then reloads it again through pick_result.
                page = 1;
                getWorkList();
                break;
            case R.id.tv_search: //搜索
                WindowUtils.hideInput(this);
                // Trimmed text is used, so a blank box clears the keyword filter.
                keywords = etSearch.getText().toString().trim();
                page = 1;
                getWorkList();
                break;
            case R.id.view_cancel:
                WindowUtils.hideInput(this);
                finish();
                break;
            case R.id.view_share:
                WindowUtils.hideInput(this);
                // Sharing needs a logged-in user; otherwise the login prompt is shown.
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    MatchDescriptionShareProgramDialog.Shared(instance, "15", "https://www.qq.com", "优家装修 | 美丽装修人大赛快来给你心仪的作品投票吧~",
                            "https://img.decor-app.example/activity/work/card.png", "/pages/works/index/index?", "", "v3/work/listcard?");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Non-null only while a popup exists; the dismiss listener clears it, so the next open
     * rebuilds the popup with the current names and defaultPosition.
     */
    private PopupWindow popWindow;
    /**
     * Category labels for the current picker; pick_result reads from it.
     */
    private ArrayList cszb_list;

    /**
     * Builds the division popup on the first call after each dismiss, then shows it under the
     * anchor view v.
     */
    private void showPopupWindow(View v, List<String> nameList) {

        if (popWindow == null) {
            View contentView = getLayoutInflater().inflate(R.layout.pop_beaut_decor_division_layout, null);
            recyclerView = contentView.findViewById(R.id.recyclerView);
            final DivisionAdapter divisionAdapter = new DivisionAdapter(instance, nameList);
            recyclerView.setAdapter(divisionAdapter);
            divisionAdapter.setSelectedPosition(defaultPosition);
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Focusable together with a non-null background lets the popup take focus and be
            // closed by a touch outside it.
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // An alpha of 1.0 keeps the window fully opaque, so no dimming effect is applied.
            setWindowBackgroundAlpha(1.0f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1.0f);
                    popWindow = null;
                }
            });

            divisionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Names were built in the same order as the response data, so the tapped
                    // position indexes both. Example: tapping row 2 selects the third division's
                    // id.
                    defaultWorkCity = currWorkCityModel.getData().get(position).getId();  //要重新选择设置当前城市
                    defaultPosition = position;  //设置选中城市的index
                    tvDivision.setText(divisionAdapter.getData().get(position));

                    // Centers are rebuilt for the new division, and company_id is reset to 0 so a
                    // center from the previous division is not sent.
                    operationCenterList.clear();
                    WorkCityModel.DataBean.CompaniesBean companiesBean = new WorkCityModel.DataBean.CompaniesBean();
                    companiesBean.setId(0);
                    companiesBean.setName("全部运营中心");
                    operationCenterList.add(companiesBean);
                    for (int i = 0; i < currWorkCityModel.getData().get(defaultPosition).getCompanies().size(); i++) {
                        operationCenterList.add(currWorkCityModel.getData().get(defaultPosition).getCompanies().get(i));
                    }
                    tvCenter.setText(operationCenterList.get(0).getName());
                    company_id = 0;

                    setWindowBackgroundAlpha(1.0f);
                    // Dismissing runs the dismiss listener, which sets popWindow to null, so the
                    // next open builds a new popup.
                    popWindow.dismiss();
                    page = 1;
                    getWorkList();
                }
            });

        }
        popWindow.showAsDropDown(v, 0, 0, Gravity.TOP);
    }

    private RecyclerView recyclerView;

    /**
     * 设置屏幕的背景透明度
     */
    public void setWindowBackgroundAlpha(float bgAlpha) {
        // lp.alpha sets the whole window's transparency, and FLAG_DIM_BEHIND is added before the
        // attributes are applied; every call here passes 1.0.
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(lp);
    }

    /**
     * Puts the tabs in the all-tab state and hides the category controls; it changes no filter
     * fields, so callers reset those themselves.
     */
    private void setDefaultView() {
        viewAll.setVisibility(View.VISIBLE);
        tvAll.setTypeface(Typeface.DEFAULT_BOLD);

        viewForeman.setVisibility(View.INVISIBLE);
        tvForeman.setTypeface(Typeface.DEFAULT);

        viewDesigner.setVisibility(View.INVISIBLE);
        tvDesigner.setTypeface(Typeface.DEFAULT);

        viewCategory.setVisibility(View.GONE);
        tvCategory.setVisibility(View.GONE);
        ivCategory.setVisibility(View.GONE);
        tvCategory.setText("全部");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Page is incremented before the request; a failure rolls it back in getWorkList's failure
     * callback.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getWorkList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh keeps every filter and reloads from page 1.
        page = 1;
        getWorkList();
    }

    @Override
    public void pick_result(int Option1, int Option2, int Option3, int type) {
        // Here type is the picker tag passed in, not the work-type field, and Option1 is the index
        // of the chosen row.
        switch (type) {
            case 100009211:
                //运营中心
                company_id = operationCenterList.get(Option1).getId();
                String center = operationCenterList.get(Option1).getName();
                tvCenter.setText(center);
                page = 1;
                getWorkList();
                break;
            case 100009212:
                tvCategory.setText(cszb_list.get(Option1).toString());
                // The label "全部" (all) clears the category filter; any other label is sent as the
                // filter.
                if (cszb_list.get(Option1).toString().equals("全部")) {
                    categoryStr = "";
                } else {
                    categoryStr = cszb_list.get(Option1).toString();
                }
                page = 1;
                getWorkList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both detail screens reload page 1 when they return, whatever the result code; other
        // request codes are ignored.
        if (requestCode == 10000) {//设计师
            page = 1;
            getWorkList();

        } else if (requestCode == 10001) {//工长
            page = 1;
            getWorkList();

        }
    }
}
