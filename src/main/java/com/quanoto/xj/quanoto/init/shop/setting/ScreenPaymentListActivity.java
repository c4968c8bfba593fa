/*
 * Shows the merchant's receipt records as a paged list that can be filtered by a start and end
 * date. The two date text views are the only filter state: each request reads them, and the picker
 * callbacks write them only after checking the start date is not after the end date.
 * Pull-to-refresh, load-more and the inquire button all change pageNum and then call initData.
 * initData fetches one page and either replaces the adapter's items (page 1) or appends to them. A
 * tapped row opens ReceiptDetailActivity with that record's id.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptDetailActivity;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.ReceiptRecordsModel;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类说明： 收款记录
 */
public class ScreenPaymentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.lay_start_time)
    LinearLayout layStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lay_end_time)
    LinearLayout layEndTime;
    @BindView(R.id.tv_inquire)
    TextView tvInquire;
    @BindView(R.id.record_list)
    RecyclerView recordList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Its item list is replaced or extended by initData's reply handler, and row clicks read ids
     * from it.
     */
    private PaymentListAdapter listAdapter;
    /**
     * Holds only the records of the most recent successful page, not the whole list shown.
     */
    private List<ReceiptRecordsModel.DataBean> dataBeans;
    /**
     * onLoadMore raises it before a request, and refresh and inquire set it back to 1. A failed
     * later page or an empty later page steps it back down by one.
     */
    private int pageNum = 1;//当前页码，默认1页
    /**
     * Copied from the reply's last_page on each successful page. It is compared with pageNum only
     * when an empty page arrives.
     */
    private int totalPager = 1;//总页数
    /**
     * Number of records asked for per request. It is sent with every page.
     */
    private int pageSize = 15;
    /**
     * These hold an empty string until the first request copies the date text views into them.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_payment_list);
        // Binding has to follow setContentView so that the bound views exist before initView uses
        // them.
        ButterKnife.bind(this);
        // No request is made here, so the list stays empty until a pull-to-refresh or an inquire
        // tap.
        initView();
    }

    private void initView() {
        // One listener serves both gestures: onRefresh restarts at page 1 and onLoadMore asks for
        // the next page.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new PaymentListAdapter(this, dataBeans);
        recordList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's current data at the tapped position, so it
                // follows whatever pages have been loaded or replaced.
                startActivity(new Intent(instance, ReceiptDetailActivity.class).putExtra("id",
                        listAdapter.getData().get(position).getId()));
            }
        });
    }

    private void initData() {
        // The filters are taken fresh from the text views on every call. A refresh or load-more
        // after a new date pick therefore uses the new dates even without tapping inquire.
        startTime = tvStartTime.getText().toString();
        endTime = tvEndTime.getText().toString();
        showLoading();
        // A later page's reply that lands after inquire reset pageNum is dropped.
        final int requestPage = pageNum;
        // The call runs on the io scheduler and its callbacks run on the main thread. It is bound
        // to onDestroy, so replies arriving after the activity is destroyed do not reach these
        // callbacks.
        HttpApi.getInstance(this, "https://api.merchant.example/").init().collection_record(startTime, endTime, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ReceiptRecordsModel>() {
                    @Override
                    public void onSuccess(ReceiptRecordsModel model) {
                        // Replies for page 1 are always handled. For example, if page 3 is in
                        // flight and inquire sets pageNum to 1, then requestPage 3 differs from 1,
                        // and the reply returns before touching the list or paging.
                        if (requestPage > 1 && requestPage != pageNum) {
                            return;
                        }
                        // totalPager is updated before the empty-page check below, so that check
                        // compares against the newest page count.
                        totalPager = model.getMeta().getLast_page();
                        dataBeans = model.getData();
                        // Page 1 replaces everything shown, so an inquire with new dates clears
                        // older results. Later pages append.
                        if (pageNum == 1) {
                            listAdapter.setNewData(model.getData());
                        } else {
                            listAdapter.addData(model.getData());
                        }
                        // Both are called because the same handler ends a pull-to-refresh as well
                        // as a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A later page with no records undoes the increment. For example, with
                        // last_page 3 and pageNum 4, an empty reply sets pageNum to 3, which
                        // equals totalPager, so load-more is marked as having no more data. A
                        // non-empty page never sets that mark.
                        if (model.getData().size() == 0) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            if (pageNum == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Uses the same stale check as onSuccess, so a failed reply for an
                        // abandoned page does not step back the reset pageNum.
                        if (requestPage > 1 && requestPage != pageNum) {
                            return;
                        }
                        // A failed later page must be requested again on the next load.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        dismissLoading();
                    }
                });

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_inquire})
    public void onClick(View view) {
        // The back arrow closes the screen. Each date view opens a picker, and inquire restarts
        // the query at page 1.
        switch (view.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.tv_start_time:
                // The picker opens on the date currently shown, or on the present time when none
                // is shown yet.
                String tv_start = tvStartTime.getText().toString();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date start;
                    Date now = new Date(System.currentTimeMillis());
                    if (!TextUtils.isEmpty(tv_start)) {
                        // This parses the shown text with a pattern that includes hours and
                        // minutes. If parsing fails, control jumps to the catch below and the
                        // picker is not opened.
                        start = sdf.parse(tv_start);
                    } else {
                        start = now;
                    }
                    PickUtils.select_check_data(instance, new PickUtils.Pickviewnewdatainterface() {
                        @Override
                        public void data_pick_result(String result) {
                            // Picked values are compared as day-only dates in the same pattern the
                            // picker result is written in.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String end_time = tvEndTime.getText().toString();
                            try {
                                Date result_begin = simpleDateFormat.parse(result);
                                if (end_time.length() > 0) {
                                    Date result_end = simpleDateFormat.parse(tvEndTime.getText().toString());
                                    // Only a strictly later start is refused, so the same day for
                                    // both start and end is accepted.
                                    if (result_begin.getTime() > result_end.getTime()) {
                                        ToastandLog.uiToast(instance, "开始时间不能大于结束时间");
                                    } else {
                                        tvStartTime.setText(result);
                                    }
                                } else {
                                    tvStartTime.setText(result);
                                }

                            } catch (ParseException e) {
                                // If either date cannot be parsed, the start text is left
                                // unchanged.
                                e.printStackTrace();

                            }
                        }
                    }, start);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_end_time:
                // Mirrors the start-time branch: the seed is the shown end date or the present
                // time.
                String tv_end = tvEndTime.getText().toString();
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date start1;
                    Date now = new Date(System.currentTimeMillis());
                    if (!TextUtils.isEmpty(tv_end)) {
                        start1 = sdf2.parse(tv_end);
                    } else {
                        start1 = now;
                    }
                    // The picked end is checked against the start date only when a start date is
                    // already shown, as the start is checked against the end.
                    PickUtils.select_check_data(instance, new PickUtils.Pickviewnewdatainterface() {
                        @Override
                        public void data_pick_result(String result) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String start_time = tvStartTime.getText().toString();
                            try {
                                // An empty start text short-circuits the check so it is never
                                // parsed. An end earlier than the start is refused, while an equal
                                // day is accepted.
                                if (start_time.length() > 0 && simpleDateFormat.parse(result).getTime()
                                        < simpleDateFormat.parse(start_time).getTime()) {
                                    ToastandLog.uiToast(instance, "结束时间不能小于开始时间");
                                } else {
                                    tvEndTime.setText(result);
                                }
                            } catch (ParseException e) {
                                // If parsing fails, the end text is left unchanged.
                                e.printStackTrace();
                            }
                        }
                    }, start1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_inquire:
                // Resetting to page 1 first makes the reply replace the list instead of appending,
                // and makes any in-flight later page stale.
                pageNum = 1;
                initData();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The increment happens before the request. onFailure or an empty reply decrements it
        // again, so the same page is asked for next time.
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets to page 1 so the whole list is reloaded with the current date filters.
        pageNum = 1;
        initData();
    }
}
