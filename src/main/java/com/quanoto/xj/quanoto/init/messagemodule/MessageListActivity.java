/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, plus four notice
 * counters and a banner prompting the user to turn on notifications. onCreate binds the views,
 * builds the adapter and loads page 1; onResume refreshes the banner and the counters each time
 * the screen returns. The refresh and load-more callbacks share pageNum with initData, and
 * initData rolls the page back when a request fails or returns nothing. Tapping an item either
 * opens the detail screen or launches an activity described by JSON in the item's url, then sets
 * the item's status to 1.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.MessageDetailModel;
import com.quanoto.xj.quanoto.data.MessageNoticeModel;
import com.quanoto.xj.quanoto.data.UserModel;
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

public class MessageListActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.notification_permissions)
    TextView notificationPermissions;
    @BindView(R.id.notification_permissions_btn)
    TextView notificationPermissionsBtn;
    @BindView(R.id.notification_layout)
    LinearLayout notificationLayout;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.evaluate_number)
    TextView evaluateNumber;
    @BindView(R.id.focus_number)
    TextView focusNumber;
    @BindView(R.id.collect_number)
    TextView collectNumber;
    @BindView(R.id.praise_number)
    TextView praiseNumber;

    private MessageListAdapter mAdapter;

    /**
     * This starts as the empty list handed to the adapter. initData later points it at each
     * response's page.
     */
    private  List<MessageDetailModel> dataBeans = new ArrayList<>();
    /**
     * 当前第几页
     */
    private int pageNum = 1;
    /**
     * 每页几条
     */
    private int pageSize = 15;
    /**
     * 总页数
     */
    private int totalPager = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before initView uses messageList and
        // refreshLayout, and initView must create mAdapter before initData's callback writes into
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 通知数
     */
    private void initNumber(){
        // Each counter is shown only when its count is above 0, while its text is always updated.
        // A response without data, or a failed request, leaves the counters as they were.
        HttpApi.getInstance(this, "https://api.service.example/").init()
                .message_notice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<MessageNoticeModel>bindOnDestroy())
                .subscribe(new HttpCallback<MessageNoticeModel>() {

                    @Override
                    public void onSuccess(MessageNoticeModel entity) {
                        if (entity.getData() == null) return;

                        evaluateNumber.setVisibility((entity.getData().getComment_count() > 0) ? View.VISIBLE : View.GONE);
                        focusNumber.setVisibility((entity.getData().getAttention_count() > 0) ? View.VISIBLE : View.GONE);
                        collectNumber.setVisibility((entity.getData().getCollect_count() > 0) ? View.VISIBLE : View.GONE);
                        praiseNumber.setVisibility((entity.getData().getPraise_count() > 0) ? View.VISIBLE : View.GONE);

                        evaluateNumber.setText(""+entity.getData().getComment_count());
                        focusNumber.setText(""+entity.getData().getAttention_count());
                        collectNumber.setText(""+entity.getData().getCollect_count());
                        praiseNumber.setText(""+entity.getData().getPraise_count());

                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }

                });

    }



    private void initData() {
        // Loads page pageNum with pageSize items, so with pageSize 15, page 3 covers items 31–45.
        // On success, page 1 replaces the adapter's data and later pages are appended. totalPager
        // comes from the response's last_page.
        showLoading();
        HttpApi.getInstance(this, "https://api.service.example/").init()
                .message_list_url(pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseMetaDataEntity<MessageDetailModel,BasePageMeta>>bindOnDestroy())
                .subscribe(new HttpCallback<BaseMetaDataEntity<MessageDetailModel,BasePageMeta>>() {

                    @Override
                    public void onSuccess(BaseMetaDataEntity<MessageDetailModel,BasePageMeta> entity) {
                        dataBeans = entity.getData();
                        totalPager = entity.getMeta().last_page;

                        if (pageNum == 1){
                            mAdapter.setNewData(dataBeans);
                        }else {
                            mAdapter.addData(dataBeans);
                        }

                        // The empty view is attached on every response and shows whenever the
                        // adapter holds no items.
                        mAdapter.setEmptyView(R.layout.view_message_empty,messageList);

                        // Both finish calls are made because initData serves both refresh and
                        // load-more, and this response could belong to either.
                        MessageListActivity.this.refreshLayout.finishRefresh();
                        MessageListActivity.this.refreshLayout.finishLoadMore();


                        // An empty page steps pageNum back so the next load-more asks for the same
                        // number again. For example, if page 4 comes back empty with last_page 3,
                        // pageNum drops to 3, equals totalPager, and load-more is marked as having
                        // no more data.
                        if (entity.getData().size() == 0){
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (pageNum == totalPager){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load-more undoes the increment from onLoadMore. Page 1 is never
                        // decremented, and both indicators finish in the failed state.
                        if (pageNum > 1){
                            pageNum--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }

                });


    }


    private void initView() {
        // The adapter is created with dataBeans so the list is attached before the first response
        // arrives.
        messageList.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL,false));

        refreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = new MessageListAdapter(instance,dataBeans);
        messageList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A url containing "http" opens MessageDetailActivity with the message id. Any
                // other url is treated as JSON naming an activity class to launch.
                if (mAdapter.getData().get(position).getUrl().contains("http")){
                    startActivity( new Intent(instance,MessageDetailActivity.class).putExtra("id",mAdapter.getData().get(position).getId()));
                }else {
                    // Requests the message detail for this id. Both of its callbacks do nothing
                    // with the result.
                    initData(mAdapter.getData().get(position).getId());
                    try {
                        // Any exception from parsing the url, a missing "pack", or Class.forName
                        // failing to find the class is printed and swallowed. The item is still
                        // given status 1 afterwards.
                        JSONObject jsonObject = JSON.parseObject(mAdapter.getData().get(position).getUrl());
                        String packName = jsonObject.getString("pack");

                        // For this one target class, a user with no stored "u_inf" gets the login
                        // prompt, and a user whose member type is not 1 gets a toast. Both return
                        // early, so the item's status is left unchanged.
                        if (packName.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")){
                            UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                            if (userModel == null) {
                                new NocheckView(instance).initLogin();
                                return;
                            }else if(userModel.getData().getMember().getType() != 1){
                                ToastandLog.uiToast(instance,"您已经是服务者");
                                return;
                            }

                        }

                        Intent intent = new Intent(instance, Class.forName(packName));

                        // "extra" is itself a JSON string that is parsed into a string-to-string
                        // map. Each entry becomes a string extra on the intent under its own key.
                        if (!StringUtil.isEmpty(jsonObject.getString("extra"))) {
                            Map<String, String> params = JSONObject.parseObject(jsonObject.getString("extra"), new TypeReference<Map<String, String>>(){});
                            //将Map中的参数加到Intent中
                            HashMap<String,String> para= (HashMap<String, String>) params;
                            if(para.size()>0){
                                Set<String> keySet = para.keySet();
                                for(String key:keySet){
                                    String value = para.get(key);
                                    intent.putExtra(key, value);
                                }
                            }
                        }
                        startActivity(intent);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // Runs after either branch unless a return above ended the handler early, and
                // redraws only this row.
                mAdapter.getData().get(position).setStatus(1);
                mAdapter.notifyItemChanged(position);
            }
        });

    }




    /**
     * Only issues the request; success and failure are both ignored.
     */
    private void initData(int id) {
        HttpApi.getInstance(this, "https://api.service.example/").init()
                .message_detail_url(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseDataEntity<MessageDetailModel>>bindOnDestroy())
                .subscribe(new HttpCallback<BaseDataEntity<MessageDetailModel>>() {

                    @Override
                    public void onSuccess(BaseDataEntity<MessageDetailModel> entity) {

                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }

                });

    }


    /**
     * The close button clears the shared Commond.IS_SHOW_NOTIFICATION flag, so onResume stops
     * re-showing the banner. The last four buttons each open their own sub-screen.
     */
    @OnClick({R.id.back, R.id.notification_permissions_btn, R.id.close_notification_btn, R.id.evaluate_btn, R.id.focus_btn, R.id.collect_btn, R.id.praise_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.notification_permissions_btn:
                goToSetting();

                break;
            case R.id.close_notification_btn:
                Commond.IS_SHOW_NOTIFICATION = false;
                notificationLayout.setVisibility(View.GONE);
                break;
            case R.id.evaluate_btn:
                startActivity(new Intent(instance,MessageEvaluationActivity.class));
                break;
            case R.id.focus_btn:
                startActivity(new Intent(instance,MessageFocusActivity.class));
                break;
            case R.id.collect_btn:
                startActivity(new Intent(instance,MessageCollectActivity.class));
                break;
            case R.id.praise_btn:
                startActivity(new Intent(instance,MessagePraiseActivity.class));
                break;
        }
    }

    /**
     * The page is incremented before the request, and initData steps it back if the page fails or
     * comes back empty.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        initData();

    }

    /**
     * Resetting to page 1 makes initData replace the list instead of appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        initData();

    }

    /**
     * Events from the base class's event bus are ignored on this screen.
     */
    @Override
    public void reBackToActivity(EventResult result) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner appears only while the shared flag is set and notifications are off. Once the
        // flag is cleared, the banner keeps whatever visibility it last had.
        if (Commond.IS_SHOW_NOTIFICATION){
            boolean isOpened = NotificationManagerCompat.from(instance).areNotificationsEnabled();//获取是否开启通知
            notificationLayout.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        }

        // The counters are fetched again on every resume, so they update after the user returns
        // from a sub-screen.
        initNumber();

    }

    /**
     * 打开通知权限
     */
    private void goToSetting() {
        // On API 26 and above it opens this app's notification settings using the standard package
        // extra. On API 21–25 it uses the same action with "app_package" and "app_uid" extras.
        // Older versions fall back to the app details page, addressed by a package URI.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // The new-task flag lets the settings screen start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
