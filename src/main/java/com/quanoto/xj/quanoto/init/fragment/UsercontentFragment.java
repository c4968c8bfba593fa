/*
 * Shows the user's own bid listings and renovation projects in one ListView, using two modes that
 * share one two-tab TabLayout. The mode buttons relabel the same two tabs, and a tab's label is
 * passed to initdata, which picks the request, sets now_type and fills the list. Paging runs on
 * pager_1: the pull layout's refresh and load-more callbacks reset it or raise it, then call
 * initdata again with now_type. A page-1 reply replaces the adapter and a later page appends to
 * it; an empty or failed first page shows the no-data panel instead of the list.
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

import androidx.annotation.Nullable;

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
import com.quanoto.xj.quanoto.data.OwzblistModel;
import com.quanoto.xj.quanoto.data.ZxlistModel;
import com.quanoto.xj.quanoto.init.adapter.UserzxAdapter;
import com.quanoto.xj.quanoto.init.adapter.ZhaobiaoingAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads are started by onCreateView, setUserVisibleHint, onResume, tab selection, the mode buttons
 * and the reBackToActivity event. The fragment is the listener for its own TabLayout and the
 * refresh callback that onCreateView registers through init_refresh.
 */
public class UsercontentFragment extends BaseeventFragment implements TabLayout.BaseOnTabSelectedListener, BaseFragment.Refresh_result {
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id._user_tablayout)
    TabLayout tabLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it, and after
     * that no bound view may be touched.
     */
    Unbinder unbinder;
    @BindView(R.id.no_zb_rel)
    RelativeLayout noZbRel;
    @BindView(R.id.no_zb_text)
    TextView noZbText;
    @BindView(R.id.to_create_zb)
    ImageView toCreateZb;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.no_zb_img)
    ImageView noZbImg;
    @BindView(R.id.to_seed_zb)
    TextView toSeedZb;
    @BindView(R.id.tab_line_1)
    View tabLine1;
    @BindView(R.id.tab_line_2)
    View tabLine2;
    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    @BindView(R.id.user_wdzb_tab)
    TextView userWdzbTab;
    @BindView(R.id.user_zxxm_tab)
    TextView userZxxmTab;
    @BindView(R.id.user_lin)
    LinearLayout userLin;
    /**
     * Adapter for the two project tabs. Each page-1 reply replaces it and later pages append to
     * it, so it stays null until a first project page has loaded.
     */
    private UserzxAdapter userzxAdapter;
    /**
     * Adapter for the two bid tabs. setType(1) or setType(2) on each reply tells it which bid list
     * it holds, because this one field serves both bid tabs.
     */
    private ZhaobiaoingAdapter zhaobiaoingAdapter;
    /**
     * Next page to request, starting at 1. It is set to 1 on a tab change, mode switch, refresh or
     * resume, raised by onLoadMoreData, and lowered again when a later page fails. For example, a
     * failed load-more of page 3 puts it back to 2, so the next load-more asks for 3 again.
     */
    private int pager_1 = 1;
    /**
     * Label of the list last requested. Each initdata case sets it, and onRefreshData,
     * onLoadMoreData and onResume reuse it. It is null until initdata has run once.
     */
    private String now_type;
    /**
     * Page key that setUserVisibleHint and onResume write to MainActivity.closePage. Only the two
     * mode buttons in onViewClicked change it.
     */
    private String currentPage = "bidproj.mybid";
    /**
     * True only between onCreateView and onDestroyView. setUserVisibleHint and onResume load only
     * while it is true. Every reply and error handler returns at once when it is false, so a late
     * reply never reaches unbound views.
     */
    private boolean isFirstLoad = false;

    /**
     * Reloads ongoing bids on an "override_loading" event. It does so only once the tabs exist,
     * that is, after onCreateView. It switches to bids mode and starts again from page 1.
     */
    @Override
    public void reBackToActivity(EventResult e) {
        // The constant is on the left of equals, so an event with a null tag simply fails to
        // match.
        if ("override_loading".equals(e.getTag())) {
            if (tabLayout.getTabCount()>0){
                settominezb("正在招标");
            }
        }
    }

    /**
     * Shows ongoing bids in bids mode. If tab 0 was already selected, select() reaches only
     * onTabReselected, which does nothing, so the initdata call below does the loading. pager_1 is
     * reset to 1 first.
     */
    public void settominezb(String str) {
        userWdzbTab.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
        userZxxmTab.setBackground(null);
        userZxxmTab.setTextColor(Color.parseColor("#41C97E"));
        userWdzbTab.setTextColor(Color.parseColor("#ffffff"));
        // Only the labels change; the two Tab objects stay the same. onTabSelected hands a tab's
        // text to initdata, so each label must equal one of initdata's case strings exactly, or
        // the switch matches nothing and no request is made.
        tabLayout.getTabAt(0).setText("正在招标");
        tabLayout.getTabAt(1).setText("招标结束");
        tabLayout.getTabAt(0).select();
        now_type = "正在招标";
        pager_1 = 1;
        initdata("正在招标");
    }

    /**
     * Bids mode with the second tab chosen: it loads ended bids from page 1. If tab 1 was not
     * selected before, select() also fires onTabSelected, which resets pager_1 and calls initdata
     * with the same label. The direct call below covers the reselect case, where the listener does
     * nothing.
     */
    public void setendzb(String str) {
        userWdzbTab.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
        userZxxmTab.setBackground(null);
        userZxxmTab.setTextColor(Color.parseColor("#41C97E"));
        userWdzbTab.setTextColor(Color.parseColor("#ffffff"));
        tabLayout.getTabAt(0).setText("正在招标");
        tabLayout.getTabAt(1).setText("招标结束");
        tabLayout.getTabAt(1).select();
        pager_1 = 1;
        initdata("招标结束");
    }

    /**
     * Switches to projects mode. It highlights the project button, relabels the tabs with the
     * project labels, selects the first tab and loads in-progress projects from page 1. Unlike the
     * project button in onViewClicked, it leaves currentPage and MainActivity's page fields
     * unchanged.
     */
    public void setminezx(String str) {
        userZxxmTab.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
        userWdzbTab.setBackground(null);
        userWdzbTab.setTextColor(Color.parseColor("#41C97E"));
        userZxxmTab.setTextColor(Color.parseColor("#ffffff"));
        tabLayout.getTabAt(0).setText("进行中");
        tabLayout.getTabAt(1).setText("已完成");
        tabLayout.getTabAt(0).select();
        pager_1 = 1;
        initdata("进行中");
    }


    /**
     * Projects mode with the second tab selected: it loads completed projects from page 1. Like
     * the other mode setters, it calls getTabAt(0) and getTabAt(1), so inittab must already have
     * run.
     */
    public void setzx_end(String str) {
        userZxxmTab.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
        userWdzbTab.setBackground(null);
        userWdzbTab.setTextColor(Color.parseColor("#41C97E"));
        userZxxmTab.setTextColor(Color.parseColor("#ffffff"));
        tabLayout.getTabAt(0).setText("进行中");
        tabLayout.getTabAt(1).setText("已完成");
        tabLayout.getTabAt(1).select();
        pager_1 = 1;
        initdata("已完成");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers this fragment as the pull layout's refresh callback, so pull gestures reach
        // onRefreshData and onLoadMoreData.
        init_refresh(pushLayout, this);
        // Set before any load, so the reply handlers accept results meant for this new view.
        isFirstLoad = true;
        // inittab adds the tabs before attaching the listener, and its select() only reselects the
        // first tab, so building the tabs starts no request. The first load comes from the
        // visibility check below, or later from setUserVisibleHint or onResume.
        inittab();
        // A fragment created while not visible to the user does not load here; it waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            initdata("正在招标");
        }
        return view;
    }

    @Override

    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 如果是可见的就走这里里面的内容
            if (isFirstLoad) {
                // The old closePage moves into beforePage before this fragment's key is recorded,
                // so beforePage keeps the value that closePage held before this fragment became
                // visible.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = currentPage;

                // Reloads whichever tab is currently selected by passing that tab's label to
                // initdata. The else branch runs only when no tab exists.
                if (tabLayout.getTabCount() > 0) {
                    initdata("" + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());

                } else {
                    initdata("正在招标");
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume while visible and bound, this starts again from page 1 with now_type
        // rather than with the tab text. It records the same page keys in MainActivity as
        // setUserVisibleHint does.
        if (getUserVisibleHint()) {
            if (isFirstLoad) {
                MainActivity.beforePage = MainActivity.closePage;

                MainActivity.closePage = currentPage;
                pager_1 = 1;
                if (tabLayout.getTabCount() > 0) {
                    initdata(now_type);
                }

            }
        }
    }

    /**
     * Starts one request for the list named by current. current must not be null, because a switch
     * on a null String throws NullPointerException. A label that matches no case starts no request
     * and leaves now_type unchanged. The page sent is pager_1 at call time, the same value kept in
     * requestPage. Replies are observed on the main thread, where all the handlers' view work
     * happens.
     */
    private void initdata(String current) {
        // A later page's reply that lands after a tab change or reload reset pager_1 is dropped;
        // the page asked for, not the current one, decides replace or append.
        final int requestPage = pager_1;
        // Each case sets now_type to its label, shows the create button only for ongoing bids, and
        // hides the no-data panel until a reply decides. It then calls the bid list with "1" or
        // "2", or the owner project list ownerfix with "0" or "1".
        switch (current) {
            case "正在招标":
                toCreateZb.setVisibility(View.VISIBLE);
                now_type = "正在招标";
                noZbRel.setVisibility(View.GONE);
                // RxLifecycle ties the subscription to the activity obtained from getActivity(),
                // not to this fragment's view. A reply can therefore arrive after onDestroyView,
                // which is why each handler first checks isFirstLoad.
                HttpApi.getInstance(getActivity(), "https://api.renovation.example/").init().mos_zb_list("1", "" + pager_1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                        .subscribe(new BaseObserver<OwzblistModel>(getActivity()) {
                            @Override
                            public void onError_(Throwable error) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                // Example: load-more raises pager_1 to 3 and requests page 3. The
                                // user then refreshes, so pager_1 becomes 1 and page 1 is
                                // requested. When the late page-3 reply arrives, requestPage is 3,
                                // which is greater than 1 and not equal to 1, so the reply is
                                // dropped. A page-1 reply always passes this check.
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                // A failed first page leaves nothing to show, so the no-data
                                // panel, with this list's own image and text, replaces the list.
                                if (requestPage == 1) {
                                    noZbImg.setImageResource(R.mipmap.no_zb_bg);
                                    noZbText.setText("您还没有发布装修需求\n快去发个招标试试吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    // A failed later page undoes the increment made in
                                    // onLoadMoreData, so the next load-more requests the same page
                                    // again. The rows already shown stay in the adapter.
                                    pager_1--;
                                    noZbRel.setVisibility(View.GONE);
                                }
                                // Every handled error and reply in all four cases reaches
                                // setCancel. A reply dropped by the checks above does not reach
                                // it.
                                pushLayout.setCancel();
                            }

                            @Override
                            public void onNext_(OwzblistModel owzblistModel) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                // In the page-1 branch this list is cast to ArrayList for the
                                // adapter constructor, so anything else returned by getData()
                                // would throw ClassCastException there.
                                List<OwzblistModel.DataBean> list = owzblistModel.getData();
                                int[] temp = new int[1555];
                                if (requestPage == 1) {
                                    // A first page builds and sets a new adapter, which drops the
                                    // rows of any earlier tab or page. A later page appends
                                    // through addRes to the existing adapter, so a page 1 of the
                                    // bid lists must have loaded before it.
                                    zhaobiaoingAdapter = new ZhaobiaoingAdapter((ArrayList<OwzblistModel.DataBean>) list, getActivity(), temp, 1);
                                    zhaobiaoingAdapter.setType(1);

                                    listview.setAdapter(zhaobiaoingAdapter);
                                } else {
                                    zhaobiaoingAdapter.setType(1);
                                    zhaobiaoingAdapter.addRes(list);
                                }
                                pushLayout.setCancel();
                                listview.setVisibility(View.VISIBLE);
                                ToastandLog.showtext(getActivity(), "1");
                                // Emptiness is judged only on page 1. An empty later page appends
                                // nothing and leaves the list visible.
                                if (requestPage == 1 && list.size() == 0) {
                                    noZbImg.setImageResource(R.mipmap.no_zb_bg);
                                    noZbText.setText("您还没有发布装修需求\n快去发个招标试试吧！");
                                    listview.setVisibility(View.GONE);
                                    noZbRel.setVisibility(View.VISIBLE);
                                } else {
                                    noZbRel.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case "招标结束":
                now_type = "招标结束";
                toCreateZb.setVisibility(View.GONE);
                noZbRel.setVisibility(View.GONE);
                // Same flow as the ongoing-bid case, but with list type "2", the ended-bid image
                // and text for the empty state, and adapter type 2. The create button stays hidden
                // here.
                HttpApi.getInstance(getActivity(), "https://api.renovation.example/").init().mos_zb_list("2", "" + pager_1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                        .subscribe(new BaseObserver<OwzblistModel>(getActivity()) {
                            @Override
                            public void onError_(Throwable error) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                if (requestPage == 1) {
                                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                                    noZbText.setText("您还没有完成或关闭的招标记录\n快去发个招标试试吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    pager_1--;
                                    noZbRel.setVisibility(View.GONE);
                                }
                                pushLayout.setCancel();
                            }

                            @Override
                            public void onNext_(OwzblistModel owzblistModel) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                pushLayout.setCancel();
                                List<OwzblistModel.DataBean> list1 = owzblistModel.getData();
                                int[] temp = new int[1555];
                                if (requestPage == 1) {
                                    zhaobiaoingAdapter = new ZhaobiaoingAdapter((ArrayList<OwzblistModel.DataBean>) list1, getActivity(), temp, 1);
                                    // The type is set to 2 on both the new adapter and an appended
                                    // page, because zhaobiaoingAdapter may last have been built
                                    // for ongoing bids.
                                    zhaobiaoingAdapter.setType(2);
                                    listview.setAdapter(zhaobiaoingAdapter);
                                } else {
                                    zhaobiaoingAdapter.setType(2);
                                    zhaobiaoingAdapter.addRes(list1);
                                }
                                listview.setVisibility(View.VISIBLE);
                                if (requestPage == 1 && list1.size() == 0) {
                                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                                    noZbText.setText("您还没有完成或关闭的招标记录\n快去发个招标试试吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    noZbRel.setVisibility(View.GONE);
                                }
                                ToastandLog.showtext(getActivity(), "1");
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                ToastandLog.showtext(getActivity(), "2");
                break;
            case "进行中":
                toCreateZb.setVisibility(View.GONE);
                noZbRel.setVisibility(View.GONE);
                now_type = "进行中";
                // In-progress projects: ownerfix with "0". The rows go into UserzxAdapter, which
                // the completed case also uses.
                HttpApi.getInstance(getActivity(), "https://api.renovation.example/").init().ownerfix("0", "" + pager_1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                        .subscribe(new BaseObserver<ZxlistModel>(getActivity()) {
                            @Override
                            public void onError_(Throwable error) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                pushLayout.setCancel();
                                if (requestPage == 1) {

                                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                                    noZbText.setText("您当前没有正在装修的项目\n快去发个标看看吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    // Unlike the bid cases, a failed later page here also makes
                                    // the list visible again.
                                    pager_1--;
                                    noZbRel.setVisibility(View.GONE);
                                    listview.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onNext_(ZxlistModel zxlistModel) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                int[] temp = new int[1555];

                                if (requestPage == 1) {
                                    // getData() is cast to ArrayList both for the new adapter and
                                    // for addRes on later pages.
                                    userzxAdapter = new UserzxAdapter((ArrayList<ZxlistModel.DataBean>) zxlistModel.getData(), getActivity(), temp, 1);
                                    listview.setAdapter(userzxAdapter);
                                } else {
                                    userzxAdapter.addRes((ArrayList<ZxlistModel.DataBean>) (zxlistModel.getData()));
                                }
                                listview.setVisibility(View.VISIBLE);
                                if (requestPage == 1 && zxlistModel.getData().size() == 0) {
                                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                                    noZbText.setText("您当前没有正在装修的项目\n快去发个标看看吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    noZbRel.setVisibility(View.GONE);
                                }
                                ToastandLog.showtext(getActivity(), "3");
                                pushLayout.setCancel();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case "已完成":
                toCreateZb.setVisibility(View.GONE);
                noZbRel.setVisibility(View.GONE);
                now_type = "已完成";
                ToastandLog.showtext(getActivity(), "4");
                // Completed projects: ownerfix with "1". Replies and errors are handled as for
                // in-progress projects, with their own empty-state text.
                HttpApi.getInstance(getActivity(), "https://api.renovation.example/").init().ownerfix("1", "" + pager_1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                        .subscribe(new BaseObserver<ZxlistModel>(getActivity()) {
                            @Override
                            public void onError_(Throwable error) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                pushLayout.setCancel();
                                if (requestPage == 1) {

                                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                                    noZbText.setText("您当前没有完成装修的项目\n快去发个标看看吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    pager_1--;
                                    noZbRel.setVisibility(View.GONE);
                                    listview.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onNext_(ZxlistModel zxlistModel) {
                                if (!isFirstLoad) {
                                    return;
                                }
                                if (requestPage > 1 && requestPage != pager_1) {
                                    return;
                                }
                                int[] temp = new int[1555];
                                if (requestPage == 1) {

                                    userzxAdapter = new UserzxAdapter((ArrayList<ZxlistModel.DataBean>) zxlistModel.getData(), getActivity(), temp, 1);
                                    listview.setAdapter(userzxAdapter);
                                } else {
                                    userzxAdapter.addRes((ArrayList<ZxlistModel.DataBean>) (zxlistModel.getData()));
                                }
                                listview.setVisibility(View.VISIBLE);
                                if (requestPage == 1 && zxlistModel.getData().size() == 0) {
                                    noZbImg.setImageResource(R.mipmap.no_end_zb);
                                    noZbText.setText("您当前没有完成装修的项目\n快去发个标看看吧！");
                                    noZbRel.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                } else {
                                    noZbRel.setVisibility(View.GONE);
                                }

                                ToastandLog.showtext(getActivity(), "3");
                                pushLayout.setCancel();
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });


                break;
        }

    }


    /**
     * Resets the tab strip to the two bid labels. removeAllTabs runs first, so tabs are not added
     * on top of old ones. The first addTab selects that tab before the listener is attached, so
     * the select() at the end only reaches the empty onTabReselected.
     */
    private void inittab() {
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("正在招标"));
        tabLayout.addTab(tabLayout.newTab().setText("招标结束"));
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.getTabAt(0).select();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbind, so a reply still in flight returns early instead of touching
        // views that are being released.
        isFirstLoad = false;
        unbinder.unbind();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both positions reset to page 1 and load by the tab's own label, so this one handler
        // serves both modes. The only difference between the positions is which underline view is
        // shown.
        switch (tab.getPosition()) {
            case 0:
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                pager_1 = 1;
                initdata(tab.getText().toString());
                break;
            case 1:
                tabLine1.setVisibility(View.GONE);
                tabLine2.setVisibility(View.VISIBLE);
                pager_1 = 1;
                initdata(tab.getText().toString());
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The two mode buttons relabel and reselect the tabs, load the first tab from page 1 and
     * record the mode's page key in MainActivity. The two create buttons post the same event with
     * tag "jump_to_releaset_mine_zb" through EventbusCtrUtils.
     */
    @OnClick({R.id.user_wdzb_tab, R.id.user_zxxm_tab, R.id.to_seed_zb, R.id.to_create_zb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_wdzb_tab:
                userWdzbTab.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                userZxxmTab.setBackground(null);
                userZxxmTab.setTextColor(Color.parseColor("#41C97E"));
                userWdzbTab.setTextColor(Color.parseColor("#ffffff"));
                tabLayout.getTabAt(0).setText("正在招标");
                tabLayout.getTabAt(1).setText("招标结束");
                tabLayout.getTabAt(0).select();
                pager_1 = 1;
                initdata("正在招标");
                // currentPage is updated here, after the load has started. It is the value that
                // setUserVisibleHint and onResume later write to closePage.
                currentPage = "bidproj.mybid";
                MainActivity.beforePage = MainActivity.closePage;

               MainActivity.closePage = currentPage;

                break;
            case R.id.user_zxxm_tab:
                userZxxmTab.setBackgroundResource(R.drawable.zhuangxiu_jinbiao_select_bg);
                userWdzbTab.setBackground(null);
                userWdzbTab.setTextColor(Color.parseColor("#41C97E"));
                userZxxmTab.setTextColor(Color.parseColor("#ffffff"));
                tabLayout.getTabAt(0).setText("进行中");
                tabLayout.getTabAt(1).setText("已完成");
                tabLayout.getTabAt(0).select();
                pager_1 = 1;
                initdata("进行中");
                currentPage = "myproject.index";
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = currentPage;
                break;
            case R.id.to_seed_zb:
                EventResult object=new EventResult("发布招标");
                object.setTag("jump_to_releaset_mine_zb");
                EventbusCtrUtils.getInstance().seed_event(object);
                break;
            case R.id.to_create_zb:
                EventResult event=new EventResult("发布招标");
                event.setTag("jump_to_releaset_mine_zb");
                EventbusCtrUtils.getInstance().seed_event(event);

                break;
        }
    }

    /*************************************刷新*********************************************/
    @Override
    public void onLoadMoreData() {
        // Moves to the next page of the list last requested. If that page fails, the error handler
        // lowers pager_1 again. This relies on now_type having been set by an earlier initdata
        // call.
        pager_1++;
        initdata(now_type);
    }

    @Override
    public void onRefreshData() {
        // Starts the current list again at page 1, so its reply replaces the adapter instead of
        // appending to it.
        pager_1 = 1;
        initdata(now_type);
    }
}
