/*
 * Shows share posters two per row, paged through one pageNo counter shared by refresh and
 * load-more. Pull-to-refresh resets the counter to 1, load-more raises it before the request, and
 * initData fetches that page, replacing the list for page 1 and appending otherwise. A failed or
 * empty later page lowers the counter again, so the next load-more asks for the same page. A tap
 * opens PreviewImageActivity with that poster's image.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.init.activity.PreviewImageActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Paged grid of share posters; a tap opens the poster full size, where it can be saved.
 */
public class PostersFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * One-based; moved before each request and rolled back after a failed or empty later page.
     */
    private int pageNo = 1;
    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<PostersListModel.DataBean, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posters, container, false);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView list = view.findViewById(R.id.posters_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new BaseQuickAdapter<PostersListModel.DataBean, BaseViewHolder>(R.layout.item_poster, new ArrayList<PostersListModel.DataBean>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PostersListModel.DataBean item) {
                ImageLoad.getInstance().glide_load(getContext(), item.getImage(), (ImageView) helper.getView(R.id.poster_img));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                // The poster is looked up in the adapter's current data at the tapped position.
                startActivity(PreviewImageActivity.getIntent(getContext(), adapter.getData().get(position).getImage()));
            }
        });
        list.setAdapter(adapter);
        // The first page is requested as soon as the view is built.
        initData();
        return view;
    }

    private void initData() {
        HttpApi.getInstance(getContext(), "https://api.shop.example/").init()
                .share_poster(String.valueOf(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PostersListModel>bindOnDestroy())
                .subscribe(new HttpCallback<PostersListModel>() {
                    @Override
                    public void onSuccess(PostersListModel result) {
                        // One callback serves both gestures, so both indicators are stopped
                        // whichever one started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Null data leaves the list and pageNo unchanged, e.g. a load-more to page
                        // 3 keeps pageNo at 3.
                        if (result.getData() == null) {
                            return;
                        }
                        // Page 1 replaces the rows so a refresh drops old posters; later pages
                        // append.
                        if (pageNo == 1) {
                            adapter.setNewData(result.getData());
                        } else {
                            adapter.addData(result.getData());
                        }
                        // An empty later page steps back, e.g. page 3 empty gives pageNo 2, and
                        // the next load-more asks for page 3 again.
                        if (result.getData().size() == 0 && pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failure on page 1 keeps pageNo at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so initData fetches the next page, e.g. 2 after the first
        // load.
        pageNo++;
        initData();
    }
}
