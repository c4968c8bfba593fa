/*
 * Shows one list that switches between bid records (four tabs) and the user's service projects
 * (two tabs), sharing a single TabLayout, ListView and empty-state placeholder. The two header
 * buttons and selettabname rebuild the tab set. Tab selection, first display, resume, an
 * "override_loading" event and the pull layout's refresh and load-more callbacks all lead to
 * initdata or to one of two loaders. The loaders read the shared fields status and pager, build a
 * new adapter for page 1 or append later pages, and show the placeholder when the first page is
 * empty or fails. Becoming visible also records navigation keys in MainActivity.beforePage and
 * MainActivity.closePage.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.MybidModel;
import com.quanoto.xj.quanoto.data.ServiceprolistingModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.MytenderfragmentAdapter;
import com.quanoto.xj.quanoto.init.adapter.ServicezxAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the TabLayout's selection listener and as the Refresh_result that the pull layout calls
 * back, so tab taps and pull gestures both end in the same loaders.
 */
public class CodemanagementFragemnt extends BaseeventFragment implements TabLayout.BaseOnTabSelectedListener, BaseFragment.Refresh_result {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views below
     * are usable only between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.no_zb_img)
    ImageView noZbImg;
    @BindView(R.id.no_zb_text)
    TextView noZbText;
    @BindView(R.id.to_seed_zb)
    TextView toSeedZb;
    @BindView(R.id.no_jb_rel)
    RelativeLayout noJbRel;
    @BindView(R.id.service_lin)
    LinearLayout serviceLin;
    @BindView(R.id.wdjb_btn)
    TextView wdjbBtn;
    @BindView(R.id.zxxm_btn)
    TextView zxxmBtn;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * Request code sent to the server and read back by is_no_showlist and the adapters: "1" to "4"
     * on the bid tabs, "0" or "1" on the project tabs, so "1" means different lists depending on
     * which tab set is showing.
     */
    private String status = "";
    /**
     * One-based page number. It is reset to 1 on tab selection, refresh, resume and reload events,
     * raised by load-more, and lowered again when a later page fails so that the same page is
     * requested next time.
     */
    private int pager = 1;

    /**
     * Navigation key written to MainActivity.closePage whenever this fragment is shown; the header
     * buttons switch it between the bid key and the project key.
     */
    private String currentPage = "bidproj.mybid";
    /**
     * True only between onCreateView and onDestroyView, so visibility and resume callbacks that
     * arrive while no view exists skip touching tabLayout.
     */
    private boolean isFirstLoad = false;
    /**
     * Tab to select when the four bid tabs are rebuilt, in the range 0 to 3.
     */
    private int currentIndex = 0;
    /**
     * Tab to select when the two project tabs are rebuilt, 0 or 1.
     */
    private int zx_currentIndex = 0;
    /**
     * When set from outside through setFlag, the next "进行中" load is skipped once and the flag is
     * cleared.
     */
    private boolean flag = false;
    private MytenderfragmentAdapter mytenderfragmentAdapter;
    private ServicezxAdapter servicezxAdapter;
    /**
     * Member-type label filled in by initpriinit and handed to ServicezxAdapter; it keeps its last
     * value when the member type is neither 2 nor 4.
     */
    private String type_str;

    @NonNull
    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return super.getViewLifecycleOwner();
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.code_center_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set before inittab and the visibility check so that the later visibility callbacks know
        // the views are bound.
        isFirstLoad = true;
        // Registers this fragment with the pull layout so that pull gestures reach onRefreshData
        // and onLoadMoreData.
        init_refresh(pushLayout, this);
        // With index 0 the first tab is already selected as it is added, so select() only fires
        // onTabReselected, which is empty; the first bid list is therefore loaded explicitly
        // below.
        inittab(currentIndex);
        if (getUserVisibleHint() && isFirstLoad) {
            initdata("可以竞标");
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs when the pager shows or hides this page, which can happen before onCreateView;
        // isFirstLoad keeps it from reading an unbound tabLayout.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstLoad) {
            // Shifts the previous key into beforePage before this fragment's key becomes
            // closePage.
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = currentPage;
            if (tabLayout.getTabCount() > 0) {
                // Reloads whatever tab is selected, so returning to the page keeps the bid or
                // project list the user was on; with no tabs it falls back to the first bid tab.
                initdata("" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
            } else {
                initdata("可以竞标");

            }
        }
    }

    @Override
    public void init_refresh(PushCardLayout push_layout, Refresh_result refresh_result) {
        super.init_refresh(push_layout, refresh_result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, even while hidden, so any reload starts from the first page.
        pager = 1;

        // Unlike setUserVisibleHint there is no fallback here: with no tabs, nothing is loaded.
        if (getUserVisibleHint() && isFirstLoad) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = currentPage;
            if (tabLayout.getTabCount() > 0) {
                initdata("" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
            }
        }
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // An event tagged "override_loading" reloads the selected tab from page 1; any other tag
        // is ignored.
        if ("override_loading".equals(result.getTag())) {
            if (tabLayout.getTabCount() > 0) {
                pager = 1;
                initdata("" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
            }
        }
    }

    /**
     * Maps a status name given by a caller to a header-button style and a tab set. Bid names
     * select tabs 0 to 3 of the bid set, and project names select "进行中" (index 0) except "已完成"
     * (index 1). For example, "竞标失败" sets currentIndex to 3, so "竞标结束" is selected, onTabSelected
     * fires and initdata loads with status "4". A name with no matching case changes nothing.
     */
    public void selettabname(String tabName) {
        switch (tabName) {
            case "已中标":
                wdjbBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                zxxmBtn.setBackground(null);
                zxxmBtn.setTextColor(Color.parseColor("#41C97E"));
                wdjbBtn.setTextColor(Color.parseColor("#ffffff"));
                // Detaching the listener first keeps the automatic selection of the first tab,
                // made while inittab adds tabs, from reaching onTabSelected; inittab attaches it
                // again before selecting the wanted tab.
                tabLayout.removeOnTabSelectedListener(CodemanagementFragemnt.this);
                currentIndex = 2;
                inittab(currentIndex);
                break;
            case "进行中":
                zxxmBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                wdjbBtn.setBackground(null);
                zx_currentIndex = 0;
                inittab_zx(zx_currentIndex);
                wdjbBtn.setTextColor(Color.parseColor("#41C97E"));
                zxxmBtn.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "已完成":
                zxxmBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                wdjbBtn.setBackground(null);
                zx_currentIndex = 1;
                inittab_zx(zx_currentIndex);
                wdjbBtn.setTextColor(Color.parseColor("#41C97E"));
                zxxmBtn.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "待付款":
                zxxmBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                wdjbBtn.setBackground(null);
                zx_currentIndex = 0;
                inittab_zx(zx_currentIndex);
                wdjbBtn.setTextColor(Color.parseColor("#41C97E"));
                zxxmBtn.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "确认合同":
                zxxmBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                wdjbBtn.setBackground(null);
                zx_currentIndex = 0;
                inittab_zx(zx_currentIndex);
                wdjbBtn.setTextColor(Color.parseColor("#41C97E"));
                zxxmBtn.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "竞标失败":

                wdjbBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                zxxmBtn.setBackground(null);
                zxxmBtn.setTextColor(Color.parseColor("#41C97E"));
                wdjbBtn.setTextColor(Color.parseColor("#ffffff"));

                tabLayout.removeOnTabSelectedListener(CodemanagementFragemnt.this);
                currentIndex = 3;
                inittab(currentIndex);
                break;
            case "竞标中":

                wdjbBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                zxxmBtn.setBackground(null);
                zxxmBtn.setTextColor(Color.parseColor("#41C97E"));
                wdjbBtn.setTextColor(Color.parseColor("#ffffff"));
                tabLayout.removeOnTabSelectedListener(CodemanagementFragemnt.this);
                currentIndex = 1;
                inittab(currentIndex);
                break;
            case "可竞标":

                wdjbBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                zxxmBtn.setBackground(null);
                zxxmBtn.setTextColor(Color.parseColor("#41C97E"));
                wdjbBtn.setTextColor(Color.parseColor("#ffffff"));
                tabLayout.removeOnTabSelectedListener(CodemanagementFragemnt.this);
                currentIndex = 0;
                inittab(currentIndex);
                break;
        }
    }

    /**
     * Rebuilds the four bid tabs. The listener is attached only after the tabs exist, and then the
     * requested tab is selected. The labels double as dispatch keys in initdata, onLoadMoreData
     * and onRefreshData, so they must match those cases exactly.
     */
    private void inittab(int currentIndex) {
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("可以竞标"));
        tabLayout.addTab(tabLayout.newTab().setText("正在竞标"));
        tabLayout.addTab(tabLayout.newTab().setText("已中标"));
        tabLayout.addTab(tabLayout.newTab().setText("竞标结束"));
        tabLayout.addOnTabSelectedListener(CodemanagementFragemnt.this);
        // Only indexes 0 to 3 exist here; any other index gives getTabAt a null result.
        tabLayout.getTabAt(currentIndex).select();
    }

    /**
     * Rebuilds the two project tabs; currentIndex must be 0 or 1.
     */
    private void inittab_zx(int currentIndex) {
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("进行中"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        tabLayout.addOnTabSelectedListener(CodemanagementFragemnt.this);
        tabLayout.getTabAt(currentIndex).select();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so that callbacks arriving after the view is gone do not reload.
        isFirstLoad = false;
        // After unbinding, the bound views are null; the network callbacks check pushLayout for
        // null and return early in that case.
        unbinder.unbind();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Handles the two header buttons that switch tab sets and the call-to-action inside the
     * empty-state placeholder.
     */
    @OnClick({R.id.to_seed_zb, R.id.wdjb_btn, R.id.zxxm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to the bid set at "可以竞标" and makes the bid key the current navigation key.
            case R.id.wdjb_btn:

                wdjbBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                zxxmBtn.setBackground(null);
                zxxmBtn.setTextColor(Color.parseColor("#41C97E"));
                wdjbBtn.setTextColor(Color.parseColor("#ffffff"));
                currentIndex = 0;
                inittab(currentIndex);
                currentPage = "bidproj.mybid";
                if (!MainActivity.beforePage.equals(MainActivity.closePage)) {
                    MainActivity.beforePage = MainActivity.closePage;
                }
                MainActivity.closePage = currentPage;



                break;
            // Switches to the project set at "进行中"; the old closePage always moves to beforePage
            // here.
            case R.id.zxxm_btn:
                zxxmBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                wdjbBtn.setBackground(null);

                zx_currentIndex = 0;
                inittab_zx(zx_currentIndex);

                wdjbBtn.setTextColor(Color.parseColor("#41C97E"));
                zxxmBtn.setTextColor(Color.parseColor("#ffffff"));
                currentPage = "myproject.index";
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = currentPage;

                break;
            // The first tab's label shows which set is displayed: "进行中" means the project set, so
            // the placeholder is hidden and the bid set is rebuilt at index 0; otherwise the first
            // bid tab is selected.
            case R.id.to_seed_zb:

                String s = tabLayout.getTabAt(0).getText().toString();
                switch (s) {
                    case "进行中":

                        noJbRel.setVisibility(View.GONE);

                        wdjbBtn.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                        zxxmBtn.setBackground(null);
                        zxxmBtn.setTextColor(Color.parseColor("#41C97E"));
                        wdjbBtn.setTextColor(Color.parseColor("#ffffff"));
                        currentIndex = 0;
                        inittab(currentIndex);
                        break;
                    default:
                        // If the first tab is already selected, this only reaches onTabReselected
                        // and does not reload.
                        tabLayout.getTabAt(0).select();

                }

                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A new tab always starts from page 1 before its label picks the request.
        pager = 1;
        initdata(tab.getText().toString());

    }

    /**
     * Turns a tab label into a status code and a loader: bid labels set status "1" to "4" and call
     * get_jb_data, and project labels call initpriinit with "0" or "1". status is assigned before
     * each call because get_jb_data reads the field when it builds the request. The list stays
     * hidden until a response shows it, and unknown labels do nothing.
     */
    private void initdata(String tab_str) {

        switch (tab_str) {
            case "可以竞标":
                status = "1";
                listview.setVisibility(View.GONE);
                get_jb_data();
                break;
            case "正在竞标":
                status = "2";
                get_jb_data();
                listview.setVisibility(View.GONE);
                ToastandLog.showtext(getActivity(), "正在竞标");
                break;
            case "已中标":
                status = "3";
                get_jb_data();
                listview.setVisibility(View.GONE);

                ToastandLog.showtext(getActivity(), "已中标");
                break;
            case "竞标结束":
                status = "4";
                get_jb_data();
                listview.setVisibility(View.GONE);
                ToastandLog.showtext(getActivity(), "竞标结束");
                break;
            case "进行中":
                // flag 为 true 时跳过本次加载并复位
                if (flag) {
                    // Clears the flag so that only one load is skipped.
                    flag = !flag;
                    break;
                }
                noJbRel.setVisibility(View.GONE);

                status = "0";
                listview.setVisibility(View.GONE);
                ToastandLog.showtext(getActivity(), "进行中");


                initpriinit("0");


                break;
            case "已完成":
                status = "1";
                noJbRel.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                initpriinit("1");

                ToastandLog.showtext(getActivity(), "已完成");
                break;
        }

    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Looks up the cached user stored under "u_inf" and requests service projects only for member
     * types 2 and 4, with 4 labelled "工长" and 2 labelled "设计师". With no cached user, or any other
     * type, no request is made and the view is left as it was. The parameter status hides the
     * field of the same name, and the callbacks below read the parameter.
     */
    private void initpriinit(String status) {
        UserModel object1 = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
        if (object1 != null) {
            int type1 = object1.getData().getMember().getType();
            switch (type1) {
                case 4:
                    type_str = "工长";
                    break;
                case 2:
                    type_str = "设计师";
                    break;
            }
        }


        if (object1 != null)
            if (object1.getData().getMember().getType() == 2 || object1.getData().getMember().getType() == 4) {

                // Sends status and the page number as text, runs the call on the IO scheduler,
                // delivers results on the main thread, and ties the subscription to the activity's
                // destroy event.
                HttpApi.getInstance(getActivity(), "https://api.decor.example/").init().serverfix(status, "" + pager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(getActivity()).<ServiceprolistingModel>bindOnDestroy()).subscribe(new BaseObserver<ServiceprolistingModel>(getActivity()) {
                    @Override
                    public void onError_(Throwable e) {
                        // The view may already be unbound when the response arrives; then nothing
                        // is touched.
                        if (pushLayout == null) {
                            return;
                        }
                        pushLayout.setCancel();

                        // A failed first page shows the placeholder, with text picked by status. A
                        // failed later page lowers pager so the same page is asked for again: for
                        // example, a failure on page 3 returns pager to 2, and the next load-more
                        // requests page 3 again.
                        if (pager == 1) {
                            noZbImg.setImageResource(R.mipmap.no_end_zb);
                            switch (status) {
                                case "1":
                                    noZbText.setText("您当前没有完成装修的项目\n快去发个标看看吧！");
                                    break;
                                case "0":
                                    noZbText.setText("您当前没有正在装修的项目\n快去发个标看看吧！");
                                    break;
                            }
                            noJbRel.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        } else {
                            pager--;
                            noJbRel.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onNext_(ServiceprolistingModel mod) {
                        if (pushLayout == null) {
                            return;
                        }
                        List<ServiceprolistingModel.DataBean> data = mod.getData();
                        // Page 1 replaces the adapter, which drops rows from any earlier tab;
                        // later pages append to the existing adapter and refresh its title label.
                        if (pager == 1) {
                            servicezxAdapter = new ServicezxAdapter((ArrayList<ServiceprolistingModel.DataBean>) data, getActivity(), new int[1555], 1, type_str);
                            listview.setAdapter(servicezxAdapter);
                        } else {
                            servicezxAdapter.setType_title(type_str);

                            servicezxAdapter.addRes(data);
                        }
                        listview.setVisibility(View.VISIBLE);
                        // An empty first page hides the list again and shows the placeholder; any
                        // other result hides the placeholder.
                        if (pager == 1 && mod.getData().size() == 0) {
                            noZbImg.setImageResource(R.mipmap.no_end_zb);
                            switch (status) {
                                case "1":
                                    noZbText.setText("您当前没有完成装修的项目\n快去发个标看看吧！");
                                    break;
                                case "0":
                                    noZbText.setText("您当前没有正在装修的项目\n快去发个标看看吧！");
                                    break;
                            }
                            noJbRel.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        } else {
                            noJbRel.setVisibility(View.GONE);
                        }
                        // Ends the pull layout's refresh or load-more state once the list is
                        // updated.
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

            }
    }

    /**
     * Fetches bid records for the status code last set by initdata and the current pager, on the
     * same threading and lifecycle binding as initpriinit.
     */
    private void get_jb_data() {
        HttpApi.getInstance(getActivity(), "https://api.decor.example/").init().mybid(status, "" + pager).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(getActivity()).<MybidModel>bindOnDestroy()).subscribe(new BaseObserver<MybidModel>(getActivity()) {
            @Override
            public void onError_(Throwable e) {
                if (pushLayout == null) {
                    return;
                }
                // On a failed first page the generic text is set first, and is_no_showlist(false)
                // then replaces it with a status-specific message for codes "2" to "4".
                if (pager == 1) {
                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                    noZbText.setText("您当前没有完成装修的项目\n快去试试竞标吧！");
                    noJbRel.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    is_no_showlist(false);
                } else {
                    // Rolls pager back so a failed load-more is retried for the same page.
                    pager--;
                    noJbRel.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                }

                pushLayout.setCancel();

            }

            @Override
            public void onNext_(MybidModel mod) {
                if (pushLayout == null) {
                    return;
                }
                ArrayList<MybidModel.DataBean> data = (ArrayList<MybidModel.DataBean>) mod.getData();

                if (pager == 1) {
                    // The adapter is told the status code so its rows can render for the tab they
                    // came from; the append path updates it as well because the tab may have
                    // changed.
                    mytenderfragmentAdapter = new MytenderfragmentAdapter(data, getActivity(), new int[1555], 1);
                    mytenderfragmentAdapter.setType(status);
                    listview.setAdapter(mytenderfragmentAdapter);
                } else {
                    mytenderfragmentAdapter.setType(status);
                    mytenderfragmentAdapter.addRes(data);
                }
                listview.setVisibility(View.VISIBLE);
                // An empty first page shows the placeholder with the generic text, which
                // is_no_showlist may then overwrite.
                if (pager == 1 && mod.getData().size() == 0) {
                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                    noZbText.setText("您当前没有完成装修的项目\n快去试试竞标吧！");
                    noJbRel.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                } else {
                    noJbRel.setVisibility(View.GONE);
                }
                // Passes whether any rows came back. For example, an empty first page with status
                // "3" ends up showing "您还没有中标任何项目" in the placeholder.
                is_no_showlist(!(null == data || data.size() <= 0));

                pushLayout.setCancel();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Decides placeholder visibility for bid lists. The boolean parameter hides the field status,
     * which is reached through this.status. Only page 1 can show the placeholder: codes "2" to "4"
     * also set a status-specific text, code "1" keeps the caller's text, and any other code or
     * later page hides it.
     */
    private void is_no_showlist(boolean status) {
        if (pager == 1) {

            if (this.status.equals("2") || this.status.equals("3") || this.status.equals("4")) {
                if (status) {
                    noJbRel.setVisibility(View.GONE);
                } else {
                    noJbRel.setVisibility(View.VISIBLE);

                    switch (CodemanagementFragemnt.this.status) {

                        case "2":

                            noZbText.setText("您还没有竞标任何项目\n快去试试竞标吧！");
                            break;
                        case "3":
                            noZbText.setText("您还没有中标任何项目\n快去试试竞标吧！");
                            break;
                        case "4":

                            noZbText.setText("您还没有结束的竞标记录\n快去试试竞标吧！");
                            break;
                        case "0":

                            noZbText.setText("您当前没有正在装修的项目\n快去试试竞标吧！");
                            break;
                        case "1":
                            noZbText.setText("您当前没有完成装修的项目\n快去试试竞标吧！");
                            break;
                    }
                }
            } else if (this.status.equals("1")) {
                noJbRel.setVisibility(status ? View.GONE : View.VISIBLE);
            } else {
                noJbRel.setVisibility(View.GONE);
            }
        } else {
            noJbRel.setVisibility(View.GONE);
        }


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onLoadMoreData() {
        // The selected tab's label picks the loader; bid tabs reuse the status field left by the
        // last initdata.
        String tab_str = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
        int id;
        // Advanced before the request, so the loader asks for the next page; a failure lowers it
        // again.
        pager++;
        switch (tab_str) {
            case "可以竞标":
                id = 0;
                break;
            case "正在竞标":
                id = 1;
                break;
            case "已中标":
                id = 2;
                break;
            case "竞标结束":
                id = 3;
                break;
            case "进行中":
                id = 4;
                break;
            case "已完成":
                id = 5;
                break;
            default:
                // For a label outside the six known ones no request is made, although pager has
                // already been advanced.
                id = -1;
        }
        switch (id) {
            case 0:
                get_jb_data();


                break;
            case 1:
                get_jb_data();


                break;
            case 2:
                get_jb_data();

                break;
            case 3:
                get_jb_data();
                break;
            case 4:
                initpriinit("0");

                break;
            case 5:
                initpriinit("1");

                break;
        }
    }

    @Override
    public void onRefreshData() {
        // Same label mapping as load-more, but it restarts at page 1, so each loader builds a new
        // adapter instead of appending.
        String tab_str = "" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();

        int id;
        pager = 1;
        switch (tab_str) {
            case "可以竞标":
                id = 0;
                break;
            case "正在竞标":
                id = 1;
                break;
            case "已中标":
                id = 2;
                break;
            case "竞标结束":
                id = 3;
                break;
            case "进行中":
                id = 4;
                break;
            case "已完成":
                id = 5;
                break;
            default:
                id = -1;
        }
        switch (id) {
            case 0:
                get_jb_data();
                break;
            case 1:
                get_jb_data();

                break;
            case 2:
                get_jb_data();

                break;
            case 3:
                get_jb_data();

                break;
            case 4:
                initpriinit("0");

                break;
            case 5:
                initpriinit("1");

                break;
        }
    }
}
