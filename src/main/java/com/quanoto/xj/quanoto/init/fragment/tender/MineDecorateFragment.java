/*
 * Shows one page-by-page, pull-to-refresh list of decoration projects for a single type value,
 * with an empty-state panel when nothing is listed. onCreateView reads the type from the
 * arguments, binds the views, builds the adapter and loads the first page. Pull-down resets page
 * to 1 and pull-up raises it, and each is followed by initData. page is the state they share:
 * initData reads it to decide between replacing and appending rows, and a failed later page lowers
 * it again. The view bindings made in onCreateView are released in onDestroy.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.ZxlistModel;
import com.quanoto.xj.quanoto.init.fragment.publishinform.SendTenderActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineDecorateFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.tender_list)
    RecyclerView tenderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_zb_img)
    ImageView noZbImg;
    @BindView(R.id.no_zb_text)
    TextView noZbText;
    @BindView(R.id.to_seed_zb)
    TextView toSeedZb;
    @BindView(R.id.no_zb_rel)
    RelativeLayout noZbRel;
    private Unbinder unbinder;
    private MineDecorateAdapter tenderAdapter;
    /**
     * One-based number of the page last asked for; after a failed load-more it falls back to the
     * last page that loaded.
     */
    private int page = 1;
    private List<ZxlistModel.DataBean> dataBeans = new ArrayList<>();
    private int tenderType;

    /**
     * The system calls this constructor when it recreates the fragment, then restores the
     * arguments set by the other constructor.
     */
    public MineDecorateFragment() {
    }

    /**
     * type is sent as the first argument of ownerfix. A value of 1 also swaps the empty-state text
     * in initView. It is kept in the arguments, so a fragment that the system recreates gets it
     * back.
     */
    public MineDecorateFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("tenderType", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must come before initView, which checks tenderType for the empty-state text.
        tenderType = getArguments().getInt("tenderType");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine_decorate, container, false);
        // The views are bound before initView and initData use them; the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // A new view starts again from the first page.
        page = 1;
        if (tenderType == 1) {
            noZbText.setText("您当前没有完成装修的项目\n快去发个标看看吧！");
        }
        tenderList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tenderAdapter = new MineDecorateAdapter(getContext(), dataBeans);
        tenderList.setAdapter(tenderAdapter);
        // The fragment itself handles both the pull-down and the pull-up gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick({R.id.to_seed_zb})
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SendTenderActivity.class));
    }


    /**
     * Each call fetches the current value of page. A failure hides the loading indicator, ends the
     * pull and steps a later page back.
     */
    private void initData() {
        showLoading();
        HttpApi.getInstance(getActivity(), "https://api.decor-service.example/").init()
                .ownerfix(String.valueOf(tenderType), page + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<ZxlistModel>() {
                    @Override
                    public void onSuccess(ZxlistModel result) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces all rows, so a refresh drops stale ones; later pages
                        // append, e.g. page 3 adds its rows after those of pages 1 and 2.
                        if (page == 1) {
                            tenderAdapter.setNewData(result.getData());
                        } else {
                            tenderAdapter.addData(result.getData());
                        }
                        // The empty panel is shown only when no rows remain after the update, such
                        // as when page 1 comes back with none.
                        noZbRel.setVisibility(tenderAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // The next pull-up then asks for the same page again: after page 3
                            // fails, page is 2 and the next load-more requests 3.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        }
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the fetch, since initData requests whatever page holds.
        page += 1;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; the ViewBinding throws if unbind runs twice.
        unbinder.unbind();
    }
}
