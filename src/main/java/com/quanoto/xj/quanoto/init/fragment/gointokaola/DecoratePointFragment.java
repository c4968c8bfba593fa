/*
 * Lists the articles of one catalog vertically, with pull-to-refresh and load-more. catelog_id
 * travels in the arguments bundle and is read in onCreateView. The page field is shared by all
 * paths: refresh sets it to 1, load-more raises it before requesting, and initData's result
 * handler replaces the list on page 1 and appends otherwise. An empty later page or a failed
 * request rolls page back. Tapping a row records the page-tracking statics and opens
 * AllwebActivity with the row's url, id and catalog name.
 */
package com.quanoto.xj.quanoto.init.fragment.gointokaola;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.adapter.DecoratePointAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DecoratePointFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.decorate_list)
    RecyclerView decorateList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Catalog whose articles are listed, restored from the arguments on every onCreateView.
     */
    private int catelog_id;
    /**
     * 1-based page requested by initData. It also decides whether a result replaces or extends the
     * list.
     */
    private int page = 1;

    /**
     * Used when the system recreates the fragment. catelog_id comes back from the arguments.
     */
    public DecoratePointFragment(){

    }
    /**
     * Stores the id in the arguments rather than a field, so an instance recreated through the
     * no-argument constructor still finds it.
     */
    @SuppressLint("ValidFragment")
    public DecoratePointFragment(int catelog_id) {
        Bundle arguments = new Bundle();
        arguments.putInt("catelog_id", catelog_id);
        setArguments(arguments);
    }

    /**
     * 展示的数据集合
     */
    private List<ArticlelistModel.DataBean> modelList = new ArrayList<>();
    private DecoratePointAdapter decoratePointAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments holding catelog_id. getArguments would be null for an instance built
        // with the no-argument constructor and never given arguments.
        catelog_id = getArguments().getInt("catelog_id");
        View view= inflater.inflate(R.layout.fragment_decorate_point, container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }



    private void initView() {
        // Starts from page 1 each time the view is rebuilt.
        page=1;
        decorateList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        decoratePointAdapter=new DecoratePointAdapter(getContext(),modelList);
        decorateList.setAdapter(decoratePointAdapter);
        /**
         * recycleview点击分发
         * */
        decoratePointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The previous closePage becomes beforePage before this screen's name is recorded.
                MainActivity.beforePage=MainActivity.closePage;
                MainActivity.closePage="decoration.knowledge.show";
                Intent intent = new Intent(getContext(), AllwebActivity.class);
                // Reads the row from the adapter's current data, which includes appended pages,
                // rather than from modelList.
                intent.putExtra("url",decoratePointAdapter.getData().get(position).getUrl());
                intent.putExtra("id",decoratePointAdapter.getData().get(position).getId());
                intent.putExtra("title",decoratePointAdapter.getData().get(position).getCatelog_name()+"");
                startActivity(intent);
            }
        });
    }
    /**
     *网络请求初始化数据
     * */
    private void initData() {

        // Requests catalog catelog_id at the current page, delivered on the main thread and
        // disposed when the activity is destroyed.
        HttpApi.getInstance(getActivity(), "https://api.kaolaxj.com/").init()
                .article__(String.valueOf(catelog_id),String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new BaseObserver<ArticlelistModel>(getActivity()) {
                    @Override
                    public void onNext_(ArticlelistModel result) {
                        // refreshLayout is null once onDestroyView has unbound the views, so late
                        // results are dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        // Both indicators are stopped, because either onRefresh or onLoadMore may
                        // have triggered the request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        modelList=result.getData();
                        // Page 1 replaces the list, which covers both the first load and refresh.
                        // Later pages append.
                        if (page==1) {
                            decoratePointAdapter.setNewData(modelList);
                        } else {
                            decoratePointAdapter.addData(modelList);
                        }
                        // An empty later page undoes the increment. For example, if page 3 comes
                        // back empty, page returns to 2 and the next load-more asks for 3 again.
                        if(result.getData().size()==0&&page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError_(Throwable e) {
                        // A failed later page is asked for again by the next load-more.
                        if(page>1){
                            page--;
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the request callbacks detect through refreshLayout.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, since initData reads page.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the result replaces the list.
        page=1;
        initData();
    }
}
