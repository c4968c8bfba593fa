/*
 * Shows the comments for one id taken from the launching intent, fetched from the server and
 * sorted by one of three fields. onCreate binds the views, builds the adapter and sends the first
 * request. Each sort-tab tap updates sort_field and sort_by, restyles the three tabs and requests
 * again, so the server does the sorting. Tapping a row opens the tender detail screen for that
 * row's bid id.
 */
package com.quanoto.xj.quanoto.init.operationcenter.evaluation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.activity.TenderinitDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationListActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_img)
    ImageView timeImg;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.major_img)
    ImageView majorImg;
    @BindView(R.id.major_layout)
    LinearLayout majorLayout;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.service_img)
    ImageView serviceImg;
    @BindView(R.id.service_layout)
    LinearLayout serviceLayout;
    @BindView(R.id.evaluation_list)
    RecyclerView evaluationList;
    private EvaluationListAdapter listAdapter;
    /**
     * Handed to the adapter at start, then replaced by each response's list; the adapter is kept
     * in step through setNewData, so current rows should be read through listAdapter.getData().
     */
    private List<EvaluationListModel.DataBean> dataBeans =new ArrayList<>(); //评价数据源

    private String id;
    /**
     * Together with sort_field, this is the only sort state and is sent with every request; the
     * defaults order by comment time, descending.
     */
    private String sort_by = "desc"; //desc降序,asc升序
    private String sort_field = "completed_comment_at";  //completed_comment_at 按照评论时间, level 按照专业排行, manner 按照服务排行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_list);
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    private void initData() {
        // The extra is read as an int and turned into a string for the request, so a missing extra
        // gives "0".
        id = String.valueOf(getIntent().getIntExtra("id",0));
        evaluationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listAdapter = new EvaluationListAdapter(this, dataBeans);
        evaluationList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data rather than the field, so the position
                // matches the rows on screen after a refresh; the bid id is passed on as a string
                // extra.
                startActivity(new Intent(instance, TenderinitDetailActivity.class)
                        .putExtra("id",String.valueOf(listAdapter.getData().get(position).getBid_id())));
            }
        });

    }

    private void requestData() {

        // The call runs on the io scheduler and delivers on the main thread, where the adapter may
        // be touched. The subscription is tied to onDestroy, so a late reply does not reach a
        // destroyed activity.
        HttpApi.getInstance(instance, "https://api.homereno.example/").init()
                .comment_list(id,sort_field, sort_by)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<EvaluationListModel>bindOnDestroy())
                .subscribe(new BaseObserver<EvaluationListModel>(instance) {
                    @Override
                    public void onNext_(EvaluationListModel model) {
                         dataBeans = model.getData();
                         // setNewData swaps the whole list, so the screen shows only the latest
                         // response and never merges pages.
                         listAdapter.setNewData(dataBeans);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // The error is dropped, so after a failure the list keeps the rows it showed
                    // before while the tabs already show the new sort.
                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    @OnClick({R.id.back, R.id.time_layout, R.id.major_layout, R.id.service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.time_layout:
                // Tapping the active tab flips its direction; tapping another tab always starts at
                // desc. From the default time/desc, a tap on time gives time/asc, then a tap on
                // major gives level/desc, and a second tap on major gives level/asc.
                if(sort_field.equals("completed_comment_at")){
                    if(sort_by.equals("desc")){
                        sort_by = "asc";
                        timeImg.setImageResource(R.mipmap.up_icon);
                    }else {
                        sort_by = "desc";
                        timeImg.setImageResource(R.mipmap.down_icon);
                    }
                }else {
                    sort_by = "desc";
                    timeImg.setImageResource(R.mipmap.down_icon);
                }
                sort_field = "completed_comment_at";

                // Only the active tab keeps an arrow; the other two go back to the neutral icon,
                // and the text colours below give the active tab its own colour.
                majorImg.setImageResource(R.mipmap.default_icon);
                serviceImg.setImageResource(R.mipmap.default_icon);

                timeTv.setTextColor(Color.parseColor("#41C97E"));
                majorTv.setTextColor(Color.parseColor("#282828"));
                serviceTv.setTextColor(Color.parseColor("#282828"));
                // Each tap sends a new request at once, and each reply replaces the list when it
                // arrives.
                requestData();
                break;
            case R.id.major_layout:
                if(sort_field.equals("level")){
                    if(sort_by.equals("desc")){
                        sort_by = "asc";
                        majorImg.setImageResource(R.mipmap.up_icon);
                    }else {
                        sort_by = "desc";
                        majorImg.setImageResource(R.mipmap.down_icon);
                    }
                }else {
                    sort_by = "desc";
                    majorImg.setImageResource(R.mipmap.down_icon);
                }
                sort_field = "level";

                timeImg.setImageResource(R.mipmap.default_icon);
                serviceImg.setImageResource(R.mipmap.default_icon);

                timeTv.setTextColor(Color.parseColor("#282828"));
                majorTv.setTextColor(Color.parseColor("#41C97E"));
                serviceTv.setTextColor(Color.parseColor("#282828"));
                requestData();

                break;
            case R.id.service_layout:
                if(sort_field.equals("manner")){
                    if(sort_by.equals("desc")){
                        sort_by = "asc";
                        serviceImg.setImageResource(R.mipmap.up_icon);
                    }else {
                        sort_by = "desc";
                        serviceImg.setImageResource(R.mipmap.down_icon);
                    }
                }else {
                    sort_by = "desc";
                    serviceImg.setImageResource(R.mipmap.down_icon);
                }
                sort_field = "manner";

                timeImg.setImageResource(R.mipmap.default_icon);
                majorImg.setImageResource(R.mipmap.default_icon);

                timeTv.setTextColor(Color.parseColor("#282828"));
                majorTv.setTextColor(Color.parseColor("#282828"));
                serviceTv.setTextColor(Color.parseColor("#41C97E"));
                requestData();

                break;
        }
    }
}
