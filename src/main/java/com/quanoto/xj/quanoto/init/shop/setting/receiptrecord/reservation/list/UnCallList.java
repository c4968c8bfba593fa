/*
 * Works like EndCallList but calls HttpApi.appoint with 2 as its first argument, showing another
 * set of reservations in a pull-to-refresh list of 15 per page. The shared pageNum drives paging:
 * refresh resets it to 1, hasMoreData advances it, and both request paths read it. A tapped row
 * opens a bottom sheet to dial the customer, mark the reservation, or close. The dial and mark
 * paths finish by calling refresh(), so the list is reloaded from its first page.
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
 * 未呼叫的预约
 */
public class UnCallList extends PTRListDataView<ReservationModel> {
    /**
     * Next page to fetch; it is 1 after any refresh and increases in hasMoreData.
     */
    private int pageNum = 1;

    public UnCallList(Context context) {
        this(context, null);
    }

    public UnCallList(Context context, AttributeSet attrs) {
        super(context, attrs);

        asList();//将此列表设置为列表的形式
    }

    /**
     * Notified with the page metadata after each load, if a listener is set and the metadata is a
     * BasePageMeta.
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
        // Resetting to 1 makes a pull-to-refresh fetch the first page again. The callback argument
        // is unused.
        pageNum = 1;
        //重置日期筛选数据
        ReservationAdapter adapter = (ReservationAdapter) getAdapter();
        // The cast is valid because createAdapter only creates ReservationAdapter. The null check
        // handles a list with no adapter yet.
        if (adapter != null) {
            adapter.date = "";
        }
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        // Uses the same request as refresh. The page comes from pageNum, which hasMoreData has
        // already advanced.
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<ReservationModel, ?> createAdapter() {
        ReservationAdapter adapter = new ReservationAdapter();
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<ReservationModel>() {
            @Override
            public void onItemClick(View view, ReservationModel data, int position) {
                // The row's model is handed on as is; a null model shows no sheet.
                showBottomView(data);
            }
        });
        return adapter;
    }

    /**
     * 点击弹出窗口
     */
    private void showBottomView(ReservationModel mCurrent) {
        if (mCurrent == null) {
            return;
        }
        // Inflates the three-action layout and wraps it in a BottomView.
        View view = View.inflate(getContext(), R.layout.view_reservation_phone, null);
        TextView mCallPhone = view.findViewById(R.id.tv_call_phone);
        TextView mReservation = view.findViewById(R.id.tv_reservation);
        TextView mCancel = view.findViewById(R.id.tv_cancel);
        BottomView bottom = BottomView.create(getContext(), view);
        mCallPhone.setText("呼叫    " + mCurrent.mobile);
        mCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the sheet first means it is gone when the user returns from the dialer.
                bottom.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCurrent.mobile));
                // NEW_TASK is needed to start an activity from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
                // The result dialog for this reservation is shown 500 ms later on the UI thread.
                TaskUtil.postOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCallPhoneState(mCurrent);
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
                // Sends the id as a string with "1". The sheet stays open until the callback runs,
                // which then closes it and reloads the list.
                ReservationCallView.phoneCallState(v.getContext(), mCurrent.id + "", "1", new Runnable() {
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
        // The dialog's completion callback reloads the list.
        ReservationCallView.create(getContext(), mCurrent.id + "", new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }).show();
    }

    private Observable createObservable() {
        // The 15 here is the page size that hasMoreData compares against. Work runs on io, results
        // arrive on the main thread, and the subscription ends when this view is destroyed.
        return HttpApi.getInstance(getContext(), "https://api.reservations.example/").init()
                .appoint(2, pageNum, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }

    @Override
    protected boolean hasMoreData(ArrayList<ReservationModel> allLoadedData) {
        // Every finished load moves to the next page. For example, pageNum becomes 2 after page 1
        // arrives.
        pageNum++;//在load more data 之前执行
        if (getPageMetaData() instanceof BasePageMeta && listener != null) {
            listener.onPageMeta((BasePageMeta) getPageMetaData());
        }
        // Compares the total loaded, not the last page's size. 14 items in total gives false, and
        // 15 or more gives true.
        return ListUtil.sizeOf(allLoadedData) >= 15;
    }
}
