/*
 * Shows one brand's goods in a two-column grid that loads page by page, with pull-up to add a page
 * and pull-down to start over. onCreateView reads brandId from the arguments, binds the views,
 * builds the adapter and sends the first request. onRefresh and onLoadMore change the shared page
 * counter and then call initData again. Each request keeps the page number it asked for, so its
 * callback can tell a reload of page 1, which replaces the list, from a later page, which is
 * appended. Tapping an item opens SkillDetailActivity with that item's id.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.quanoto.xj.quanoto.data.BrandGoodsModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private BrandGoodsListAdapter mAdapter;
    private int brandId;
    /**
     * Next page to request, starting at 1. Load-more raises it before the request is sent, and a
     * later page that fails or comes back empty lowers it again, so the next pull-up asks for the
     * same page.
     */
    private int page = 1;
    private List<BrandGoodsModel.DataBean> dataBeans = new ArrayList<>();

    /**
     * brandId goes into every goods request. It is kept in the arguments, so a fragment that the
     * system recreates gets it back.
     */
    public BrandGoodsFragment(int brandId) {
        Bundle arguments = new Bundle();
        arguments.putInt("brandId", brandId);
        setArguments(arguments);
    }

    /**
     * The system recreates fragments through this empty constructor; brandId then comes from the
     * arguments that were kept.
     */
    public BrandGoodsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Needs arguments to be set; getInt gives 0 when the "brandId" key is absent.
        brandId = getArguments().getInt("brandId");
        View view = inflater.inflate(R.layout.fragment_brand_goods, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Fixed at send time because page can change before the reply arrives. For example, a
        // pull-down while page 3 is still loading sets page to 1, but this callback still sees 3.
        final int requestPage = page;
        HttpApi.getInstance(getContext(), "https://api.mall.example/").init().brand_goods_url(brandId, requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BrandGoodsModel>bindOnDestroy())
                .subscribe(new HttpCallback<BrandGoodsModel>() {
                    @Override
                    public void onSuccess(final BrandGoodsModel result) {
                        // The views are unbound in onDestroyView, while the subscription lasts
                        // until onDestroy, so a late reply can find refreshLayout null.
                        if (refreshLayout == null) return;
                        if (requestPage == 1) {
                            // Clearing first makes page 1 a full replacement and not an append.
                            mAdapter.getData().clear();
                            mAdapter.setNewData(result.getData());
                        } else mAdapter.addData(result.getData());
                        // The empty view is shown only when the whole list is empty, not when just
                        // the latest page is empty.
                        if (mAdapter.getData().size() <= 0)
                            mAdapter.setEmptyView(R.layout.view_mall_empty, goodsList);
                        // An empty later page takes the counter back. For example, page 3 is
                        // empty, so page becomes 2 and the next pull-up asks for 3 again.
                        if (result.getData().size() == 0 && page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(final HttpError error) {
                        // Rolls back only if no refresh has moved page since this request was
                        // sent. For example, request 3 fails after a pull-down set page to 1, and
                        // page stays at 1. This runs before the null check so the counter stays
                        // right even after the view is gone.
                        if (requestPage > 1 && page == requestPage) page--;
                        if (refreshLayout == null) return;
                        // Passing false ends the indicators with a failed state.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initView() {
        // A new view starts again from the first page.
        page = 1;
        goodsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts over dataBeans; later pages go in through setNewData and addData.
        mAdapter = new BrandGoodsListAdapter(getContext(), dataBeans);
        goodsList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // position indexes the adapter's current data, which holds every page loaded so
                // far.
                startActivity(new Intent(getContext(), SkillDetailActivity.class)
                        .putExtra("id", mAdapter.getData().get(position).getId())
                );
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls goodsList and refreshLayout, which is what the request callbacks check for.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        page++;
        initData();
        // The indicator is closed by the request's callbacks when it returns.
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // Page 1 makes the callback clear the list and replace it.
        page = 1;
        initData();
    }
}
