/*
 * Shows a two-column grid of packages for one category, loaded once from the server when the view
 * is created, and opens a detail screen when an item is tapped. The category id and the budget id
 * come from the fragment arguments. The category id picks the request id, and both values travel
 * to the detail screen. A successful response replaces the adapter's data. A choose_template event
 * closes the host activity.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.PackageListModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter.PackageListAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PackageListFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {


    Unbinder unbinder;
    //推荐列表
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;

    private PackageListAdapter mAdapter;
    //列表数组
    private List<PackageListModel.DataBean> infoList = new ArrayList<>();
    /**
     * Request id passed to packageList. initData overwrites it for categories 1 to 4; for example,
     * category 2 gives 4. Any other category keeps the starting value of 3.
     */
    private int currId = 3;
    private int categoryId;
    private int budget_id;

    /**
     * Both values are only forwarded: categoryId chooses the request id and, with budget_id, goes
     * to the detail screen as an extra. They are kept in the arguments, so a fragment that the
     * system recreates gets them back.
     */
    public PackageListFragment(int categoryId, int budget_id) {
        Bundle arguments = new Bundle();
        arguments.putInt("categoryId", categoryId);
        arguments.putInt("budget_id", budget_id);
        setArguments(arguments);
    }

    public PackageListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used without a null check, so arguments must have been set, as the
        // two-argument constructor does. A missing key reads as 0, which leaves currId at 3.
        categoryId = getArguments().getInt("categoryId");
        budget_id = getArguments().getInt("budget_id");
        View view = inflater.inflate(R.layout.fragment_package_list, container, false);
        // Binding has to come before initView, which uses recommendList, and initData must follow
        // initView because its callback uses mAdapter.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        //列表显示
        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with the empty infoList. The loaded list is handed over later through
        // setNewData.
        mAdapter = new PackageListAdapter(getActivity(), infoList);
        recommendList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, meaning the list from the last
                // successful load, and the item's id is sent as the id extra.
                startActivity(new Intent(PackageListFragment.this.getActivity(), BudgetPackageDetailActivity.class).putExtra("id", mAdapter.getData().get(position).getId()).putExtra("category", categoryId).putExtra("budget_id", budget_id));
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Maps the category to the request id: 1 to 3, 2 to 4, 3 to 5, and 4 to 6.
        switch (categoryId) {
            case 1:
                currId = 3;
                break;
            case 2:
                currId = 4;
                break;
            case 3:
                currId = 5;
                break;
            case 4:
                currId = 6;
                break;
        }

        HttpApi.getInstance(getContext(), "https://api.sample-host.example/").init().packageList(currId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).bindOnDestroy()) //绑定生命周期
                .subscribe(new HttpCallback<PackageListModel>() {
                    @Override
                    public void onSuccess(PackageListModel model) {
                        // dismissLoading runs on both outcomes, so the loader closes either way.
                        // On failure, the grid keeps what it already showed.
                        dismissLoading();
                        mAdapter.setNewData(model.getData());
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. After this, recommendList is null until the
        // view is created again.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void reBackToActivity(EventResult messageEventVO) {
        // Only an event whose tag equals choose_template closes the host activity; other tags are
        // ignored. getTag() must not return null here.
        if (messageEventVO.getTag().equals("choose_template")) {

            getActivity().finish();
        }
    }
}
