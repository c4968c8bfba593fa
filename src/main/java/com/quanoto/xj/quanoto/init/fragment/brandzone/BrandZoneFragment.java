/*
 * Builds the brand zone page: a four-column grid of recommended brands, a child BrandListFragment
 * in the container below it, and a collapsing toolbar whose title and background change with the
 * scrim state. onCreateView binds the views, sets up the grid, child fragment and listeners in
 * initView, then requests the recommended brands once in initData. Tapping a recommended brand
 * opens its detail screen.
 */
package com.quanoto.xj.quanoto.init.fragment.brandzone;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.RecommendBrandModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandZoneFragment extends BaseFragment {

    @BindView(R.id.brand_recommend_list)
    RecyclerView brandRecommendList;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.move_title)
    TextView moveTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.top_iv)
    AppCompatImageView topIv;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout ctlHomeBar;
    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    Unbinder unbinder;

    private boolean mShown = false;

    private BrandRecommendAdapter recommendAdapter;
    /**
     * Starting list for the adapter; initData swaps in the server's list.
     */
    private List<RecommendBrandModel.DataBean> recommendData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_brand_zone, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initView();
        initData();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared static MainActivity.closePage is only updated when this fragment is marked
        // visible, so a hidden page does not overwrite it.
        if (getUserVisibleHint()) {
            MainActivity.closePage = "brand.index";
        }
    }

    private void initData() {
        // One request with fixed arguments; there is no paging or refresh on this grid.
        HttpApi.getInstance(getContext(), "https://api.example/").init().brand_recommend("1", "8")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<RecommendBrandModel>() {
                    @Override
                    public void onSuccess(RecommendBrandModel result) {
                        Log.e("result", "result " + result.getData().size());
                        // The field now refers to the response list, which is also what the
                        // adapter shows.
                        recommendData = result.getData();
                        recommendAdapter.setNewData(recommendData);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                    }
                });
    }

    private void initView() {
        brandRecommendList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recommendAdapter = new BrandRecommendAdapter(getContext(), recommendData);
        brandRecommendList.setAdapter(recommendAdapter);

        // After recreation the child fragment manager restores the earlier BrandListFragment, so
        // adding only when the container is empty keeps a second copy from being stacked on top.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, new BrandListFragment()).commit();
        }

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The brand id is passed under "id" in its own type.
                startActivity(new Intent(getContext(), BrandDetailActivity.class).putExtra("id", recommendAdapter.getData().get(position).getId()));
            }
        });

        ctlHomeBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {

            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
                Log.e("shown", "shown " + shown);
                // INVISIBLE rather than GONE keeps the space of both titles, so swapping them does
                // not shift the layout.
                title.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
                moveTitle.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
                // fully transparent white when expanded
                tbHomeTitle.setBackgroundColor(shown ? Color.WHITE : 0x00FFFFFF);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Here the view bindings are cleared in onDestroy rather than onDestroyView.
        unbinder.unbind();
    }
}
