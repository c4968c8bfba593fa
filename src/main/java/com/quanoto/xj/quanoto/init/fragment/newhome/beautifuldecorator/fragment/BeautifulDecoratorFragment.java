/*
 * Shows a paged feed of the newest decoration entries under a header that holds the competition's
 * area list and the entry buttons. onCreateView reads the area list and the has-work flag from the
 * arguments, then initView builds the feed adapter, attaches the header and wires its views
 * through setListener, and initData fetches the first page. Each load-more raises page and calls
 * initData again; its callbacks append rows and close the indicator. The entry buttons check the
 * stored user's type and real-name flag, and onActivityResult sets currHasWork after a publish so
 * that later entry clicks are refused.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorNewesModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity;
import com.quanoto.xj.quanoto.init.faceonlineverify.RealNameActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.BeautifulDecoratorNewsDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.BeautifulDecoratorPersonalCenterActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.BeautifulDecoratorWorksListActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.MatchDescriptionActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.CompetitionAreaAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.LatestDevelopmentsAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer.DesignerPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman.ForemanPublishBeautifulDecoratorActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.AuthenticationDialog;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BeautifulDecoratorFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.latest_developments_recycleview)
    RecyclerView latestDevelopmentsRecycleview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding made in onCreateView; onDestroy releases it, which nulls the two bound
     * fields.
     */
    Unbinder unbinder;

    private CompetitionAreaAdapter competitionAreaAdapter;
    private LatestDevelopmentsAdapter mAdapter;
    /**
     * This list is handed to the adapter when the adapter is built. After that, initData replaces
     * the field with each response's list, so it holds only the latest page while the rows pile up
     * inside the adapter through addData.
     */
    private List<BeautifulDecoratorNewesModel.DataBean> beautDecModel = new ArrayList<>();
    /**
     * A 1-based page index sent with a page size of 15. onLoadMore raises it, and initData's
     * callbacks lower it again on an empty page or a failure.
     */
    private int page = 1;
    private TextView tvForemanPassageway;//工长通道
    private TextView tvDesignerPassageway;//设计师通道
    private TextView tvVote;//美装大赛的投票
    private TextView tvMatchDescription;//比赛的介绍
    private TextView tvMine;//我的作品
    ImageView ivForemanPassageway;//工长通道
    ImageView ivDesignerPassageway;//设计师通道
    private RecyclerView competitionAreaRecycleview;
    private UserModel userModel;
    /**
     * Handed to MatchDescriptionActivity under the "url" extra when the match description is
     * tapped.
     */
    private String H5Url = "https://wap.decor-app.example/activity/work/index.html?type=android";
    private List<BeautifulDecoratorModel.DataBean.AreasBean> areasList;
    /**
     * Any value above 0 makes both entry passages show the already-published toast and stop.
     * onActivityResult sets it to 1, and it is also passed on to the match description screen.
     */
    private int currHasWork;//当前用户有无发表作品

    /**
     * areasList and currHasWork arrive only through this constructor, which keeps them in the
     * arguments, so a fragment that the system recreates gets them back. They are read in initView
     * and in the click handlers.
     */
    public BeautifulDecoratorFragment(List<BeautifulDecoratorModel.DataBean.AreasBean> areasList, int currHasWork) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("areasList", (Serializable) areasList);
        arguments.putInt("has_work", currHasWork);
        setArguments(arguments);
    }

    /**
     * The system uses this constructor when it recreates the fragment, and it restores the saved
     * arguments bundle, which is where onCreateView reads areasList and has_work.
     */
    public BeautifulDecoratorFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The constructor stored the list as a Serializable, so it is cast back here without a
        // type check.
        areasList = (List<BeautifulDecoratorModel.DataBean.AreasBean>) getArguments().getSerializable("areasList");
        currHasWork = getArguments().getInt("has_work");
        /** 绑定布局 */
        View view = inflater.inflate(R.layout.fragment_beautiful_decorator_list, container, false);
        // Binding must come first, because initView uses refreshLayout and
        // latestDevelopmentsRecycleview at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs after initView because the request's callbacks use mAdapter and refreshLayout.
        initData();
        return view;
    }

    /**
     * 最新美装
     */
    private void initData() {
        // Asks for 15 entries of the current page. The request runs on the io scheduler, the
        // result is delivered on the main thread, and the subscription is tied to onDestroy so no
        // callback touches the views after the fragment is destroyed.
        HttpApi.getInstance(getActivity(), "https://api.decor-app.example/")
                .init()
                .getLatestNewes(15, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BeautifulDecoratorNewesModel>bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorNewesModel>() {
                    @Override
                    public void onSuccess(BeautifulDecoratorNewesModel model) {
                        beautDecModel = model.getData();
                        mAdapter.addData(beautDecModel);
                        // An empty page steps the index back, so page 3 coming back empty leaves
                        // page at 2, and the indicator is told that there is no more data.
                        if (model.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    // On failure the list stays as it is and a raised page index steps back, so
                    // the same page is requested again on the next load-more.
                    @Override
                    public void onFailure(HttpError e) {
                        // The guard keeps the index at 1 or above, so a failed first request
                        // leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Passing false ends the load-more as a failed one instead of a successful
                        // one.
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * 美装大赛的头部view
     */
    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only load-more is used, which is why onRefresh is empty.
        refreshLayout.setEnableRefresh(false);
        latestDevelopmentsRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LatestDevelopmentsAdapter(getContext(), beautDecModel);
        // The header is inflated without a parent and handed to the adapter, so it scrolls with
        // the feed as its first row.
        View headerView = View.inflate(getActivity(), R.layout.latest_newes_header, null);
        mAdapter.addHeaderView(headerView);
        latestDevelopmentsRecycleview.setAdapter(mAdapter);
        // These views are looked up in the header rather than in the fragment's layout, because
        // the header layout is where they live.
        competitionAreaRecycleview = headerView.findViewById(R.id.competition_area_recycleview);
        competitionAreaAdapter = new CompetitionAreaAdapter(getActivity(), areasList);
        competitionAreaRecycleview.setAdapter(competitionAreaAdapter);

        tvForemanPassageway = headerView.findViewById(R.id.tv_foreman_passageway);
        tvDesignerPassageway = headerView.findViewById(R.id.tv_designer_passageway);
        tvVote = headerView.findViewById(R.id.tv_vote);
        tvMatchDescription = headerView.findViewById(R.id.tv_match_description);
        tvMine = headerView.findViewById(R.id.tv_mine);
        ivForemanPassageway = headerView.findViewById(R.id.iv_foreman_passageway);
        ivDesignerPassageway = headerView.findViewById(R.id.iv_designer_passageway);
        // Must run last, because it dereferences every header view and both adapters.
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Triggered by the refresh layout when the user scrolls to the end of the feed.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before fetching it. The indicator is closed by the request's
        // callbacks when it returns.
        page++;
        initData();
    }

    private void setListener() {
        /**工长作品*/
        tvForemanPassageway.setOnClickListener(view -> {
            // The user is read from storage under "u_inf" on every click, so a login or a type
            // change made elsewhere is picked up. With no stored user, the login prompt is shown
            // instead.
            userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
            if (userModel == null) {
                new NocheckView(getActivity()).initLogin();
                return;
            }
            if (currHasWork > 0) {
                ToastandLog.showtext(getActivity(), "您已经发过作品");
                return;
            }
            // Type codes are checked in order: 1 gets the become-a-provider dialog, 2 is refused,
            // and 4 goes on to the real-name check. Any other value does nothing. A verified
            // foreman opens the publish screen with request code 10000, and onActivityResult
            // handles that code.
            if (userModel.getData().getMember().getType() == 1) {
                //游客
                new AuthenticationDialog(getActivity(), "您还不是服务者身份，不能参加比赛。\n请先申请成为服务者", "成为服务者", new AuthenticationDialog.Result() {
                    @Override
                    public void back_str(String str) {
                        if ("成为服务者".equals(str)) {
                            startActivity(new Intent(getContext(), ServiceEntryActivity.class));

                        }

                    }
                }).show();
            } else if (userModel.getData().getMember().getType() == 2) {
                //设计师
                ToastandLog.showtext(getActivity(), "您是设计师，不能通过工长通道报名");
            } else if (userModel.getData().getMember().getType() == 4) {
                //工长
                if (userModel.getData().getMember().getName_auth() == 0) {
                    // When name_auth is 0, the dialog's "去认证" answer opens RealNameActivity. Any
                    // other answer only closes the dialog.
                    new ToastrealnamecheckDialog(getActivity(), "你还没有进行实名认证,不能参加比赛。\n请先完成实名认证。", new ToastrealnamecheckDialog.Result() {
                        @Override
                        public void back_str(String str) {
                            if ("去认证".equals(str)) {
                                startActivity(new Intent(getActivity(), RealNameActivity.class));
                            }

                        }
                    }).show();
                } else {
                    //进入发布美装作品页面
                    startActivityForResult(new Intent(getActivity(), ForemanPublishBeautifulDecoratorActivity.class), 10000);
                }
            }
        });
        /**设计师作品*/
        tvDesignerPassageway.setOnClickListener(view -> {
            // This follows the same login and has-work checks as the foreman passage, with the
            // designer and foreman roles swapped.
            userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
            if (userModel == null) {
                new NocheckView(getActivity()).initLogin();
                return;
            }
            if (currHasWork > 0) {
                ToastandLog.showtext(getActivity(), "您已经发过作品");
                return;
            }
            if (userModel.getData().getMember().getType() == 1) {
                //游客
                new AuthenticationDialog(getActivity(), "您还不是服务者身份，不能参加比赛。\n请先申请成为服务者", "成为服务者", new AuthenticationDialog.Result() {
                    @Override
                    public void back_str(String str) {
                        if ("成为服务者".equals(str)) {
                            startActivity(new Intent(getContext(), ServiceEntryActivity.class));

                        }

                    }
                }).show();
            } else if (userModel.getData().getMember().getType() == 2) {
                // A designer whose name_auth is 0 gets the real-name dialog. Otherwise the
                // designer publish screen opens with request code 10001.
                if (userModel.getData().getMember().getName_auth() == 0) {
                    new ToastrealnamecheckDialog(getActivity(), "你还没有进行实名认证,不能参加比赛。\n请先完成实名认证。", new ToastrealnamecheckDialog.Result() {
                        @Override
                        public void back_str(String str) {
                            if ("去认证".equals(str)) {
                                startActivity(new Intent(getActivity(), RealNameActivity.class));
                            }

                        }
                    }).show();
                } else {
                    // publish_type 0 is sent to the designer publish screen, and 10001 is the
                    // request code that onActivityResult checks.
                    startActivityForResult(new Intent(getActivity(), DesignerPublishBeautifulDecoratorActivity.class).putExtra("publish_type", 0), 10001);
                }
            } else if (userModel.getData().getMember().getType() == 4) {
                //工长
                ToastandLog.showtext(getActivity(), "您是工长，不能通过设计师通道报名");
            }
        });
        /**投票*/
        tvVote.setOnClickListener(view -> startActivity(new Intent(getActivity(), BeautifulDecoratorWorksListActivity.class).putExtra("work_city", 0)));
        /**比赛说明*/
        tvMatchDescription.setOnClickListener(view -> startActivity(new Intent(getActivity(), MatchDescriptionActivity.class).putExtra("url", H5Url).putExtra("has_work", currHasWork)));
        /**个人中心*/
        tvMine.setOnClickListener(view -> {
            // Unlike the two passages, this does not check currHasWork. Type 1 gets the
            // become-a-provider dialog, and every other type opens the personal center.
            userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
            if (userModel == null) {
                new NocheckView(getActivity()).initLogin();
                return;
            }
            if (userModel.getData().getMember().getType() == 1) {
                //游客
                new AuthenticationDialog(getActivity(), "您还不是服务者身份，不能参加比赛。\n请先申请成为服务者", "成为服务者", new AuthenticationDialog.Result() {
                    @Override
                    public void back_str(String str) {
                        if ("成为服务者".equals(str)) {
                            startActivity(new Intent(getContext(), ServiceEntryActivity.class));
                            return;
                        }
                    }
                }).show();
            } else {
                startActivity(new Intent(getActivity(), BeautifulDecoratorPersonalCenterActivity.class));
            }

        });
        /**工长通道图标*/
        ivForemanPassageway.setOnClickListener(view -> tvForemanPassageway.performClick());
        /**设计师通道图标*/
        ivDesignerPassageway.setOnClickListener(view -> tvDesignerPassageway.performClick());
        /**点击item，进入美装作品列表页*/
        competitionAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped area's id goes out as work_city. The vote button sends 0 for the same
                // extra.
                startActivity(new Intent(getActivity(), BeautifulDecoratorWorksListActivity.class).putExtra("work_city", competitionAreaAdapter.getData().get(position).getId()));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BeautifulDecoratorNewsDetailActivity.class);
                // The feed entry's id is passed under "id" to the detail screen.
                intent.putExtra("id", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result code 10002 from either publish request (10000 foreman, 10001 designer) sets
        // currHasWork to 1, so any later tap on either passage shows the already-published toast.
        // Other result codes leave it unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        //在回调里拿到返回值
        if (requestCode == 10000 && resultCode == 10002) {
            currHasWork = 1;
        } else if (requestCode == 10001 && resultCode == 10002) {
            currHasWork = 1;
        }
    }
}
