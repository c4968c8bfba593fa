/*
 * Shows the next flash-sale round: a list of goods loaded page by page from HttpApi, plus a
 * day/hour/minute/second countdown to the round's start. initData fetches a page and, on the first
 * successful response with sale data, calls countdown, which sets count in milliseconds and posts
 * the first message to timehandler. The handler then reposts itself once a second, redrawing the
 * clock and taking 1000 ms off count, until less than a second remains. At that point it clears
 * is_countdown_open and calls initData again to fetch the next round. Pull-to-refresh resets page
 * to 1 so results replace the list, and onDestroyView stops the ticking.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.SkillGoodsListModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe:抢购提醒，下一场时间 <br/>
 */
public class OpenRobFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.push_time_toast)
    TextView pushTimeToast;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_day_text)
    TextView timeDayText;
    Unbinder unbinder;
    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_min)
    TextView timeMin;
    @BindView(R.id.time_sec)
    TextView timeSec;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.days_layout)
    LinearLayout daysLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.time_layout)
    RelativeLayout timeLayout;
    /**
     * Initial list handed to the adapter; later responses go through mAdapter, so row lookups use
     * mAdapter.getData() rather than this field.
     */
    private List<SkillGoodsListModel.DataBean.SeckillBean.GoodsBean> goodsBeans = new ArrayList<>();
    private OpenRobAdapter mAdapter;
    /**
     * Milliseconds left in the countdown; set by countdown and reduced by 1000 on each handler
     * tick.
     */
    private long count = 0;
    /**
     * Page number sent with the goods request; 1 means the response replaces the list, and higher
     * values append to it.
     */
    private int page = 1;
    /**
     * True while a tick chain is running, so further successful responses don't post a second
     * chain that would make the clock drop two seconds per second.
     */
    private boolean is_countdown_open = false;
    /**
     * Each message formats count and, if at least a second is left, posts exactly one more message
     * a second later, so only one tick is pending at a time.
     */
    private Handler timehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (count / 1000 > 0) {
                // Splits count into units by subtracting the larger ones; for count = 90061000 ms
                // this gives day 1, hour 1, min 1, sec 1.
                long day = count / (1000 * 60 * 60 * 24);
                long hour = (count - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long min = (count - hour * (1000 * 60 * 60) - day * (1000 * 60 * 60 * 24)) / (1000 * 60);
                long sec = (count - (hour * (1000 * 60 * 60)) - 60 * 1000 * min - day * (1000 * 60 * 60 * 24)) / 1000;
                final String h = "" + hour;
                // Pads single-digit values with a leading zero, so 5 becomes 05 while 12 stays 12.
                String h1 = h.length() == 1 ? "0" + hour : hour + "";
                final String d = "" + day;
                String d1 = d.length() == 1 ? "0" + day : day + "";
                final String m = "" + min;
                String m1 = m.length() == 1 ? "0" + min : min + "";
                final String se = sec + "";
                final String s = se.length() == 1 ? "0" + sec : sec + "";
                // The day value and its label show only while at least one full day remains.
                if (day > 0) {
                    timeDay.setVisibility(View.VISIBLE);
                    timeDayText.setVisibility(View.VISIBLE);
                    timeDay.setText(d1 + "");
                } else {
                    timeDay.setVisibility(View.GONE);
                    timeDayText.setVisibility(View.GONE);
                }
                timeHour.setText(h1);
                timeMin.setText(m1);
                timeSec.setText(s);
                // Takes off the second just shown and schedules the next tick.
                count = count - 1000;
                timehandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // The countdown is over: drop the flag so the reload's response can start a new
                // countdown from the next round's remaining time.
                is_countdown_open = false;
                initData();
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_rob, container, false);
        // Views must be bound before initView and initData touch them; unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        shopList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        shopList.setNestedScrollingEnabled(false);
        mAdapter = new OpenRobAdapter(getContext(), goodsBeans);
        shopList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With load-more switched off, only pull-to-refresh requests new data from the layout.
        refreshLayout.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the id of the tapped row, read from the adapter's
                // current data.
                startActivity(new Intent(getContext(), SkillDetailActivity.class).putExtra("id", mAdapter.getData().get(position).getId()));
            }
        });

    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Requests the current page on an IO thread and delivers the result on the main thread;
        // the subscription is tied to this fragment's destroy.
        HttpApi.getInstance(getContext(), "https://api.shop.example/").init().seckillgoods_url("0", page + "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<SkillGoodsListModel>() {
                    @Override
                    public void onSuccess(SkillGoodsListModel model) {
                        // The view may be gone when the response arrives (onDestroyView unbinds
                        // the fields), so return before touching any view.
                        if (getView() == null) {
                            return;
                        }
                        if (model.getData().getSeckill() != null) {
                            // Page 1 replaces the adapter's rows; any later page appends to them.
                            if (page == 1) {
                                mAdapter.setNewData(model.getData().getSeckill().getGoods());
                            } else {
                                mAdapter.addData(model.getData().getSeckill().getGoods());
                            }
                            // Starts the clock only once; responses that arrive while it runs just
                            // update the list and the start-time text.
                            if (!is_countdown_open) {
                                is_countdown_open = !is_countdown_open;
                                countdown(model.getData().getSeckill().getRemaining());

                            }
                            pushTimeToast.setText(model.getData().getSeckill().getStart_at() + " 即将开抢");
                        } else {
                            // No sale data came back for this page, so page steps back and the
                            // next request asks for the same page again.
                            page--;
                        }


                        // The clock block is hidden whenever the adapter has no rows, including
                        // after an empty first page.
                        if (mAdapter.getData().size() <= 0) {
                            timeLayout.setVisibility(View.GONE);
                        } else {
                            timeLayout.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setEmptyView(R.layout.view_rushed_empty, shopList);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        if (getView() != null) {
                            // Ends the refresh animation marked as failed; skipped when the view
                            // is gone.
                            refreshLayout.finishRefresh(false);
                        }
                    }

                });

    }

    /**
     * Converts the remaining time from seconds to milliseconds; for example, endtime 3661 gives
     * count 3661000, and the first tick one second later shows 01:01:01 with the day field hidden.
     */
    private void countdown(long endtime) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;
        long cd = endtime * ss;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long day = 0;
        day = cd / dd;
        hour = (cd - day * dd) / hh;
        min = (cd - hour * hh - day * dd) / mi;
        sec = (cd - hour * hh - min * mi - day * dd) / ss;
        // A remaining time of zero or below clears the fields without reloading; the next
        // refresh starts a new countdown.
        if (cd <= 0) {
            count = 0;
            timeHour.setText("");
            timeMin.setText("");
            timeSec.setText("");
            is_countdown_open = false;
        } else {
            count = cd;
            timehandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are dropped first, because otherwise the handler would write to fields
        // that unbind sets to null; clearing the flag lets the next view start its own countdown.
        timehandler.removeCallbacksAndMessages(null);
        is_countdown_open = false;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page and loads it; finishLoadMore is called right away rather than
        // when the response arrives.
        page++;
        initData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the response replaces the list instead of appending to it.
        page = 1;
        initData();
    }
}
