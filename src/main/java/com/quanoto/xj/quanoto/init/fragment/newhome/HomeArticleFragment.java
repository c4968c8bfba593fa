/*
 * Shows a paged, pull-to-refresh list of home feed items from HttpApi.home_article, and opens a
 * screen for a tapped item based on its category string. onCreateView binds the views, initView
 * wires up the list, adapter, empty view and click routing, and then initData requests the current
 * page. The page field ties the flow together: onRefresh and the logout event reset it to 1 so the
 * list is replaced, onLoadMore raises it so results are appended, and the response handlers lower
 * it again when a page comes back empty or fails.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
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
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeArticleFragment extends BaseeventFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Only the first backing list the adapter gets; the click handler reads items from
     * mAdapter.getData(), not from this field.
     */
    private List<HomeInfoModel.DataBean> infoList = new ArrayList<>();
    private HomeArticleAdapter mAdapter;
    /**
     * The 1-based page number sent with each request; the value 1 means the response replaces the
     * list, and any higher value means it is appended.
     */
    private int page=1;
    private View emptyView;
    private TextView empty_tv;
    public HomeArticleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        // Binding has to happen before initView, which uses recommendList and refreshLayout right
        // away; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();

        return view;
    }

    private void initView() {
        page=1;
        recommendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more on, scrolling near the end of the list calls onLoadMore with no
        // explicit pull.
        refreshLayout.setEnableAutoLoadMore(true);
        mAdapter = new HomeArticleAdapter(getContext(), infoList);
        recommendList.setAdapter(mAdapter);
        // The empty view is inflated with no parent, so it gets explicit fill-parent layout
        // params; it is attached to the adapter only in onSuccess.
        emptyView = getLayoutInflater().inflate(R.layout.view_home_recommend_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv= (TextView) emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("暂无干货文章");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Routing by category: "video" and "house" go straight to their screens, "ad"
                // opens a web page or a native screen described by JSON, "article", "image" and
                // "posts" share the intent built in the last branch, and any other category does
                // nothing.
                if (mAdapter.getData().get(i).getCategory().equals("video")) {
                    // The video screen gets the id in its own type, while the house screen gets it
                    // as a String built by concatenation, for example 42 becomes "42".
                    startActivity(new Intent(getContext(), ActivityTikTok.class).putExtra("id", mAdapter.getData().get(i).getId()));
                } else if (mAdapter.getData().get(i).getCategory().equals("house")) {
                    startActivity(new Intent(getContext(), HouseCaseDetailActivity.class).putExtra("id", "" + mAdapter.getData().get(i).getId()));
                } else if (mAdapter.getData().get(i).getCategory().equals("ad")) {
                    // Any ad content that contains the substring "http" is treated as a URL and
                    // opened in AllwebActivity under the item's title.
                    if ((mAdapter.getItem(i).getContent().contains("http"))) {
                        //直接处理跳转
                        Intent intent = new Intent(getContext(), AllwebActivity.class);
                        intent.putExtra("url", mAdapter.getItem(i).getContent());
                        intent.putExtra("title", mAdapter.getItem(i).getTitle());
                        startActivity(intent);
                    } else {
                        //跳原生界面
                        try {
                            // Otherwise the content is parsed as JSON: "pack" holds a fully
                            // qualified activity class name, and "extra" optionally holds a JSON
                            // object of string pairs; a parse error, a missing pack or an unknown
                            // class ends in the catch block, and the tap is dropped.
                            JSONObject jsonObject = (JSON.parseObject(mAdapter.getItem(i).getContent()));
                            String classString = jsonObject.getString("pack");
                            // The service-entry screen is gated: with no user cached under "u_inf"
                            // a login view is shown, a member type other than 1 gets a toast, and
                            // only type 1 goes on to open the screen.
                            if (classString.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                                if (userModel == null) {
                                    NocheckView nocheckView = new NocheckView(getContext());
                                    nocheckView.initLogin();
                                    return;
                                } else {
                                    if (userModel.getData().getMember().getType() != 1) {
                                        ToastandLog.uiToast(getActivity(), "您已经是服务者");
                                        return;
                                    }
                                }
                            }
                            Intent intent = new Intent(getContext(), Class.forName(classString));
                            // Each pair in extra becomes a String intent extra, so
                            // {"a":"1","b":"2"} adds a=1 and b=2.
                            if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                                Map<String, String> maps = JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                HashMap<String, String> hashMap = (HashMap) maps;
                                if (hashMap.size() > 0) {
                                    Set<String> keySet = hashMap.keySet();
                                    for (String key : keySet) {
                                        intent.putExtra(key, hashMap.get(key));
                                    }
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // One shared intent serves the three content categories; they differ only in
                    // target class.
                    Intent intent1 = new Intent();
                    if (mAdapter.getItem(i).getCategory().equals("article")) {
                        intent1.setClass(getContext(), ArticleInformationActivity.class);
                    } else if (mAdapter.getItem(i).getCategory().equals("image")) {
                        intent1.setClass(getContext(), PictureInformationActivity.class);
                    } else if (mAdapter.getItem(i).getCategory().equals("posts")) {
                        intent1.setClass(getContext(), OwnerHomeDetailActivity.class);
                    } else {
                        return;
                    }
                    // These screens read the key "Id" (capital I) as a String, plus the adapter
                    // position as "dataIndex".
                    intent1.putExtra("Id", "" + mAdapter.getItem(i).getId());
                    intent1.putExtra("dataIndex", i);
                    getContext().startActivity(intent1);
                }
            }
        });
    }

    private void initData() {
        // Runs the request on the io scheduler and delivers results on the main thread; the
        // lifecycle binding stops delivery once the host is destroyed.
        HttpApi.getInstance(getContext(), "https://api.homeapp.example/").init()
                .home_article(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).<HomeInfoModel>bindOnDestroy())
                .subscribe(new HttpCallback<HomeInfoModel>(){

                    @Override
                    public void onSuccess(HomeInfoModel model) {
                        dismissLoading();
                        // Page 1 (first load, refresh or logout) replaces the adapter data; later
                        // pages are appended.
                        if (page==1){
                            mAdapter.setNewData(model.getData());
                        }else {
                            mAdapter.addData(model.getData());
                        }
                        refreshLayout.finishRefresh();
                        // An empty page lowers page again so the counter matches the last page
                        // that had data, for example an empty page 3 sets it back to 2, and the
                        // footer is switched to its no-more-data state.
                        if (model.getData().size()==0){
                            page--;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        // Setting the empty view after the data means it shows only when the
                        // adapter ends up with no items.
                        mAdapter.setEmptyView(emptyView);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        // On failure the counter is rolled back unless it is already 1, for
                        // example a failed page 4 leaves page at 3; both finish calls get false
                        // because either a refresh or a load-more may be pending.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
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
        // Clears the view references that were bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // A logout event reloads from page 1 and replaces the whole list.
        if ("login_out".equals(result.getTag())){
            page=1;
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before requesting it; onSuccess or onFailure lowers it again
        // if nothing arrives.
        page++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        initData();
    }
}
