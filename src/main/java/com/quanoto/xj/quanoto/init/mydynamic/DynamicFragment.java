/*
 * Shows the signed-in user's own posts in a two-column staggered list, with pull-to-refresh and
 * load-more paging. The shared page field drives every request: onResume and onRefresh reset it to
 * 1, onLoadMore increments it, and initData fetches that page. The response callbacks either
 * replace or append the rows, and they roll page back when a page comes back empty or the request
 * fails. Tapping a row opens a screen chosen by its category, and ad rows open a web page or an
 * activity named in their JSON content. Successful loads also broadcast the post total, and a
 * remove_dynamic event drops a row by position.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private DynamicListAdapter mAdapter;
    /**
     * Initial backing list handed to the adapter; later pages reach the adapter through setNewData
     * and addData in onSuccess.
     */
    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();
    private View emptyView;
    private TextView empty_tv;
    /**
     * One-based page number sent with each request; it is changed before a request and rolled back
     * by the callbacks.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The loading indicator stays up until either callback of the first request calls
        // dismissLoading.
        showLoading();
        initView();
        return view;
    }

    private void initView() {
        page = 1;
        recommendList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // A staggered two-column layout lets each cell keep the height the adapter computes for
        // it, so cells in one row may differ.
        recommendList.setLayoutManager(staggeredGridLayoutManager);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Scrolling to the bottom calls onLoadMore on its own, without a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new DynamicListAdapter(getContext(), infoList,"dynamic");
        recommendList.setAdapter(mAdapter);
        // Inflated once, but only attached to the adapter after the first successful response, so
        // the "nothing published" placeholder does not show while loading.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("您还没有发布任何资讯");
        // Routes by category: video passes the id as is under "id", house passes it as a string
        // under "id", and posts pass it as a string under "Id". Article and image share the intent
        // below; ad handles itself and returns early.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getData().get(position).getCategory().equals("video")){
                startActivity(new Intent(getContext(), ActivityTikTok.class).putExtra("id", mAdapter.getData().get(position).getId()));
            }else if (mAdapter.getData().get(position).getCategory().equals("house")){
                startActivity(new Intent(getContext(), com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity.class).putExtra("id", mAdapter.getData().get(position).getId()+""));
            }else if (mAdapter.getData().get(position).getCategory().equals("posts")){
                startActivity(new Intent(getContext(), com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity.class).putExtra("Id", mAdapter.getData().get(position).getId()+""));
            }else{
                Intent intent = new Intent();
                if (mAdapter.getData().get(position).getCategory().equals("article")) {
                    intent.setClass(getContext(), ArticleInformationActivity.class);
                } else if (mAdapter.getData().get(position).getCategory().equals("image")) {
                    intent.setClass(getContext(), PictureInformationActivity.class);
                } else if (mAdapter.getData().get(position).getCategory().equals("ad")) {
                    //广告
                    if (mAdapter.getItem(position).getContent().contains("http")) {
                        intent.setClass(getContext(), AllwebActivity.class);
                        intent.putExtra("url", mAdapter.getItem(position).getContent());
                        intent.putExtra("title", mAdapter.getItem(position).getTitle());
                        startActivity(intent);
                    } else {
                        try {
                            //示例：{"pack": "com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity" ,"extra": {"true":"xixi"}}
                            JSONObject jsonObject = JSON.parseObject(mAdapter.getItem(position).getContent());
                            String pack = jsonObject.getString("pack");
                            // The service-entry target is gated: with no stored user a login
                            // prompt opens, and a member type other than 1 gets a toast and no
                            // navigation.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                                if (userModel == null) {
                                    new NocheckView(getContext()).initLogin();
                                    return;
                                } else {
                                    if (userModel.getData().getMember().getType() != 1) {
                                        ToastandLog.uiToast(getActivity(), "您已经是服务者");
                                        return;
                                    }
                                }
                            }
                            // An unknown class name or malformed JSON throws here or above, and
                            // the catch below swallows it, so the tap then opens nothing.
                            Class cls = Class.forName(pack);
                            intent.setClass(getContext(), cls);
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                // Each entry of the "extra" object becomes a string intent extra
                                // under its own key.
                                HashMap<String, String> hashMap = (HashMap<String, String>) JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                if (hashMap.size() > 0) {
                                    for (String key : hashMap.keySet()) {
                                        String value = hashMap.get(key);
                                        intent.putExtra(key, value);
                                    }
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // the ad branches start their own activity
                    return;
                }
                // Only article and image rows reach here; the position lets the detail screen
                // refer back to this row.
                intent.putExtra("Id", mAdapter.getItem(position).getId() + "");
                intent.putExtra("dataIndex", position);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Requests the current page on the IO scheduler and delivers it on the main thread, bound to
     * the activity's destroy so callbacks stop once it is destroyed.
     */
    private void initData() {
        HttpApi.getInstance(getContext(), "https://api.app.example/").init()
                .dynamic_url(page, "info")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>() {

                    @Override
                    public void onSuccess(HomeInfoModel messageModel) {
                        dismissLoading();
                        // Page 1 replaces the whole list, so a refresh also clears rows from
                        // deeper pages; later pages append.
                        if (page == 1) {
                            mAdapter.setNewData(messageModel.getData());
                        } else {
                            mAdapter.addData(messageModel.getData());
                        }
                        refreshLayout.finishRefresh();
                        // An empty page undoes the increment so the next load-more asks for it
                        // again: at page 3 with no rows, page returns to 2, and the next scroll
                        // requests 3 once more.
                        if (messageModel.getData().size() == 0) {
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        EventResult eventResult = new EventResult("资讯");
                        eventResult.setTag("my_dynamic_number");
                        // Listeners tagged my_dynamic_number receive the server total, or -1 when
                        // the total is 0 or less.
                        eventResult.setResult(messageModel.getMeta().getTotal() > 0 ? messageModel.getMeta().getTotal() : -1);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // Only a load-more increment is undone; page 1 stays. Both finish calls
                        // get false so whichever indicator is running stops as failed.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back reloads the list from page 1.
        page = 1;
        // This is also the first load, since onCreateView only builds the views.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they are not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // The result holds an adapter position. The row is removed only when the message is
        // "dynamic", the same types string this fragment gives the adapter, which hands it to
        // OffShelvesDialog along with that position.
        if ("remove_dynamic".equals(eventResult.getTag())){
                int index= (int) eventResult.getResult();
                if(eventResult.getMessage()!=null&&"dynamic".equals(eventResult.getMessage())){
                    mAdapter.remove(index);
                }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment happens before fetching, and onSuccess or onFailure roll it back when
        // needed.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
}
