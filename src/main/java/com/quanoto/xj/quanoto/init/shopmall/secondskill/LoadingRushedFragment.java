/*
 * Shows a paged list of seckill goods, requested with the first argument "1" and the current page,
 * above a countdown bar. Tapping an item opens SkillDetailActivity with that item's id.
 * onCreateView binds the views, initView wires up the list, adapter and refresh listener, and
 * initData then requests the page. When a response with seckill data arrives and no countdown is
 * running, the countdown starts from the remaining seconds in that response. The handler lowers
 * count by one second on each tick, and at zero it requests data again so a new countdown can
 * begin. The request callback, the handler and the refresh callbacks all share page, count and
 * is_countdown_open.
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
import androidx.annotation.Nullable;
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

public class LoadingRushedFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.push_time_toast)
    TextView pushTimeToast;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_day_text)
    TextView timeDayText;
    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_min)
    TextView timeMin;
    @BindView(R.id.time_sec)
    TextView timeSec;
    @BindView(R.id.days_layout)
    LinearLayout daysLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.time_layout)
    RelativeLayout timeLayout;
    private LoadingRushedAdapter rushedAdapter;
    /**
     * Handed to the adapter at construction; after that, setNewData and addData on the adapter
     * change the displayed data.
     */
    private List<SkillGoodsListModel.DataBean.SeckillBean.GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Remaining time in milliseconds; each handler tick subtracts 1000.
     */
    private long count = 0;
    /**
     * One-based page number sent with every request; onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * True while a chain of ticks is running, so later responses do not start a second countdown
     * alongside it.
     */
    private boolean is_countdown_open = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading_rushed, container, false);
        // Binding must come before initView and initData, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Each call requests the current value of page. The result is delivered on the main
        // thread, and RxLifecycle ties the subscription to the fragment's destroy.
        HttpApi.getInstance(getContext(), "https://api.mall.example/").init().seckillgoods_url("1", String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<SkillGoodsListModel>() {
                    @Override
                    public void onSuccess(SkillGoodsListModel model) {
                        // After onDestroyView has unbound the views, timeLayout is null, so a
                        // response that arrives late is ignored.
                        if (timeLayout == null) {
                            return;
                        }
                        // Page 1 replaces the adapter's data and later pages append to it. Without
                        // a seckill block, page is decremented so the next load asks for the same
                        // page again.
                        if (model.getData().getSeckill() != null) {
                            if (page == 1) {
                                rushedAdapter.setNewData(model.getData().getSeckill().getGoods());
                            } else {
                                rushedAdapter.addData(model.getData().getSeckill().getGoods());
                            }
                            if (!is_countdown_open){
                                // The flag is set before the countdown starts, so only one
                                // response starts a chain; getRemaining is in seconds, as
                                // countdown expects.
                                is_countdown_open = !is_countdown_open;
                                countdown(model.getData().getSeckill().getRemaining());
                            }
                        } else {
                            page--;
                        }
                        // The countdown bar is hidden whenever the adapter holds no items,
                        // including after a reply with no seckill block.
                        if(rushedAdapter.getData().size()<=0){
                            timeLayout.setVisibility(View.GONE);
                        }else {
                            timeLayout.setVisibility(View.VISIBLE);
                        }
                        rushedAdapter.setEmptyView(R.layout.view_order_list_empty, shopList);
                        // This ends pull-to-refresh only; load-more is finished separately in
                        // onLoadMore.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // The view may already be unbound when a failure arrives, so the refresh
                        // layout is checked for null first.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });

    }


    private void initView() {
        shopList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        shopList.setNestedScrollingEnabled(false);
        rushedAdapter = new LoadingRushedAdapter(getContext(), goodsBeans);
        shopList.setAdapter(rushedAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is active, so onLoadMore does not fire while load-more stays
        // disabled.
        refreshLayout.setEnableLoadMore(false);
        rushedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), SkillDetailActivity.class).putExtra("id",
                        rushedAdapter.getData().get(position).getId()));
            }
        });
    }

    /*
     * 倒计时
     * */
    private void countdown(long countdown_time) {
        // Converts the remaining seconds to milliseconds; for example, 90061 s becomes 90,061,000
        // ms, which splits into 1 day, 1 hour, 1 minute and 1 second.
        long countdown_sec = countdown_time * 1000;
        long countdown_day = countdown_sec / (1000 * 60 * 60 * 24);
        long countdown_hour = (countdown_sec - countdown_day * 1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long countdown_min = (countdown_sec - countdown_hour * 1000 * 60 * 60 - countdown_day * 1000 * 60 * 60 * 24) / (1000 * 60);
        long countdown_seconds = (countdown_sec - countdown_hour * 1000 * 60 * 60 - 1000 * 60 * countdown_min - countdown_day * 1000 * 60 * 60 * 24) / 1000;
        // A remaining time of zero or below clears the fields without reloading; the next
        // refresh starts a new countdown.
        if (countdown_sec <= 0) {
            count = 0;
            timeHour.setText("");
            timeMin.setText("");
            timeSec.setText("");
            is_countdown_open = false;
        } else {
            // The first on-screen update comes one second later, when the first queued message is
            // handled.
            count = countdown_sec;
            //开启handler
            timehandler.sendEmptyMessageDelayed(1, 1000);
        }
    }


    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler timehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs while at least a whole second remains. For example, count 90,061,000 gives ss
            // 90061, days 1, hours 3661/3600 = 1, mm 61/60 = 1 and sec 1, displayed as 01 /
            // 01:01:01.
            if (count / 1000 > 0) {
                long days = count / (1000 * 60 * 60 * 24);
                long ss = count / 1000;
                long hours = (ss % (24 * 3600)) / 3600;
                long mm = (ss % 3600) / 60;
                long sec = ss % 60;
                String hourstr = hours + "";
                String daystr = days + "";
                String minutestr = mm + "";
                String secondstr = sec + "";
                // Pads single digits with a leading zero. Hours, minutes and seconds always stay
                // within two digits, but a day count of 100 or more is shown unpadded.
                if (hourstr.length() == 1) {
                    hourstr = "0" + hours;
                } else {
                    hourstr = hours + "";
                }
                if (daystr.length() == 1) {
                    daystr = "0" + days;
                } else {
                    daystr = days + "";
                }
                if (minutestr.length() == 1) {
                    minutestr = "0" + mm;
                } else {
                    minutestr = mm + "";
                }
                if (secondstr.length() == 1) {
                    secondstr = "0" + sec;
                } else {
                    secondstr = sec + "";
                }
                // The day fields are hidden when less than a full day remains.
                if (days > 0) {

                    timeDay.setVisibility(View.VISIBLE);
                    timeDayText.setVisibility(View.VISIBLE);
                    timeDay.setText(daystr + "");
                } else {
                    timeDay.setVisibility(View.GONE);
                    timeDayText.setVisibility(View.GONE);
                }
                timeHour.setText(hourstr + "");
                timeMin.setText(minutestr + "");
                timeSec.setText(secondstr + "");
                count = count - 1000;
                // Reschedules itself, so ticks continue until count falls below 1000 ms or
                // onDestroyView removes the pending messages.
                timehandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Clearing the flag before reloading lets the response to this reload start a
                // fresh countdown; the request uses whatever page currently holds.
                is_countdown_open = false;
                initData();
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Removes pending ticks so that none runs against views that are about to be unbound, and
        // clears the flag so a recreated view can start a new countdown.
        timehandler.removeCallbacksAndMessages(null);
        is_countdown_open = false;
        super.onDestroyView();
        // After this call the bound fields are null, which is what the null checks in the request
        // callbacks detect.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request is sent, and finishLoadMore is called at once rather
        // than when the response arrives.
        page++;
        initData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Returning to page 1 makes the response replace the list instead of appending to it.
        page = 1;
        initData();
    }
}
