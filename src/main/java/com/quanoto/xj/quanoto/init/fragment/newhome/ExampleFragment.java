/*
 * Fragment that inflates a layout holding a refresh container and a list, and binds both fields
 * through ButterKnife. Its refresh, load-more and event callbacks and its init methods have empty
 * bodies, so it shows only the inflated layout.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.coupon.MycouponAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ExampleFragment extends BaseeventFragment implements OnRefreshLoadMoreListener  {
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;

    /**
     * Set only by the one-argument constructor; when the system recreates the fragment through the
     * no-argument constructor, it stays 0.
     */
    private int typeId;
    private MycouponAdapter adapter;

    public ExampleFragment(){
    }

    @SuppressLint("ValidFragment")
    public ExampleFragment(int typeId){
        this.typeId=typeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_example, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears refreshLayout and recommendList; a second unbind on the same binder throws.
        unbinder.unbind();
    }

    private void initData() {
    }

    private void initView() {
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }
}
