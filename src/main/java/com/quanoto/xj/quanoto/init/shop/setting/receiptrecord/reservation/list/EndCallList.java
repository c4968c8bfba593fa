/*
 * Shows a pull-to-refresh list of reservations loaded 15 at a time through HttpApi.appoint with 1
 * as its first argument. pageNum links the loading steps: refresh sets it to 1, hasMoreData adds
 * one after each page, and both refresh and load-more build the same request from its current
 * value. Tapping a row opens a bottom sheet that can dial the customer's number, mark the
 * reservation, or close. Dialing and marking both end in refresh(), which reloads the list from
 * page 1.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.TaskUtil;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.ReservationAdapter;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.ReservationCallView;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation.ReservationModel;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 已完成的预约
 */
public class EndCallList extends PTRListDataView<ReservationModel> {
    /**
     * Page to request next; it is set to 1 on refresh and advanced in hasMoreData.
     */
    private int pageNum = 1;

    public EndCallList(Context context) {
        this(context, null);
    }

    public EndCallList(Context context, AttributeSet attrs) {
        super(context, attrs);

        asList();//将此列表设置为列表的形式
    }

    /**
     * Gets the page metadata after each load, but only when a listener is set and the metadata is
     * a BasePageMeta.
     */
    public interface OnReservationListener {
        void onPageMeta(BasePageMeta basePageMeta);
    }

    private OnReservationListener listener;

    public void setListener(OnReservationListener listener) {
        this.listener = listener;
    }

    /**
     * @return returns observable to mine result
     */
    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        // Refresh always requests the first page. The callback is not used, because the returned
        // Observable carries the result.
        pageNum = 1;
        //重置日期筛选数据
        ReservationAdapter adapter = (ReservationAdapter) getAdapter();
        // The cast holds because createAdapter always returns a ReservationAdapter. The null check
        // covers the case where no adapter is attached yet.
        if (adapter != null) {
            adapter.date = "";
        }
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        // Load-more sends the same request and relies on hasMoreData having already moved pageNum
        // to the next page.
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<ReservationModel, ?> createAdapter() {
        ReservationAdapter adapter = new ReservationAdapter();
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<ReservationModel>() {
            @Override
            public void onItemClick(View view, ReservationModel data, int position) {
                // Passes the tapped row's model, which may be null; showBottomView returns early
                // in that case.
                showBottomView(data);
            }
        });
        return adapter;
    }

    private void showBottomView(ReservationModel data) {
        if (data == null) {
            return;
        }
        // The sheet's layout supplies three text views: dial, mark, and cancel.
        View view = View.inflate(getContext(), R.layout.view_reservation_phone, null);
        TextView mCallPhone = view.findViewById(R.id.tv_call_phone);
        TextView mReservation = view.findViewById(R.id.tv_reservation);
        TextView mCancel = view.findViewById(R.id.tv_cancel);
        BottomView bottom = BottomView.create(getContext(), view);
        mCallPhone.setText("呼叫    " + data.mobile);
        mCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the dialer opens.
                bottom.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.mobile));
                // NEW_TASK lets the intent start even when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
                // The result dialog is posted to the UI thread 500 ms after the dialer is
                // launched.
                TaskUtil.postOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCallPhoneState(data);
                    }
                }, 500);
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottom.dismiss();
            }
        });
        mReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the reservation id as a string together with "1". Only when the callback
                // runs does the sheet close and the list reload from page 1.
                ReservationCallView.phoneCallState(v.getContext(), data.id + "", "1", new Runnable() {
                    @Override
                    public void run() {
                        bottom.dismiss();
                        refresh();
                    }
                });
            }
        });
        bottom.show();
    }

    /**
     * 显示电话结果状态
     */
    private void showCallPhoneState(ReservationModel mCurrent) {
        if (mCurrent == null) {
            return;
        }
        // When the call-result dialog finishes, it reloads the list so a changed status is shown.
        ReservationCallView.create(getContext(), mCurrent.id + "", new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }).show();
    }

    private Observable createObservable() {
        // Page size 15 here must match the threshold in hasMoreData. The request runs on the io
        // scheduler, delivers on the main thread, and is dropped when this view is destroyed.
        return HttpApi.getInstance(getContext(), "https://api.reservations.example/").init()
                .appoint(1, pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<ReservationModel> allLoadedData) {
        // Runs once per finished load. After the first page pageNum goes from 1 to 2, so the next
        // load-more asks for page 2.
        pageNum++;//在load more data 之前执行
        if (getPageMetaData() instanceof BasePageMeta && listener != null) {
            listener.onPageMeta((BasePageMeta) getPageMetaData());
        }
        // Counts every item loaded so far, not just the last page. A first page of 14 gives false,
        // and 15 gives true.
        return ListUtil.sizeOf(allLoadedData) >= 15;
    }
}
