/*
 * Paged pull-to-refresh list of reservation records, fetched 15 at a time. pageNum is shared
 * state: refresh resets it to 1, hasMoreData advances it after each page, and load-more fetches
 * whatever it holds. Tapping a row opens a bottom sheet with three choices: call the customer,
 * mark the row as reserved, or cancel. After a call, a ReservationCallView asks for the call
 * outcome. A successful status change refreshes the whole list.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.reservation;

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
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 预约记录
 **/

public class ReservationList extends PTRListDataView<ReservationModel> {

    /**
     * When set, it receives the page metadata after each page arrives.
     */
    private OnReservationListener listener;

    public void setListener(OnReservationListener listener) {
        this.listener = listener;
    }

    public ReservationList(Context context) {
        this(context,null);
    }
    /**
     * Next page to request, starting at 1.
     */
    private int pageNum = 1;
    public ReservationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        asList();
    }

    @Override
    protected Observable createRefreshDataMiner(HttpCallback callback) {
        // A refresh starts again from page 1 and clears the adapter's remembered date along with
        // it.
        pageNum = 1;
        ReservationAdapter adapter = (ReservationAdapter) getAdapter();
        if(adapter!=null){
            adapter.date = "";
        }
        return createObservable();
    }

    @Override
    protected Observable createLoadMoreDataMiner(HttpCallback callback) {
        // No reset here: pageNum was already advanced by hasMoreData after the previous page.
        return createObservable();
    }

    @Override
    protected RecyclerViewBaseAdapter<ReservationModel, ?> createAdapter() {
        ReservationAdapter adapter = new ReservationAdapter();
        adapter.setItemBgSelector(0);
        adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<ReservationModel>() {
            @Override
            public void onItemClick(View view, ReservationModel holderData, int position) {
                showBottomView(holderData);
            }
        });
        return adapter;
    }

    private void showBottomView(ReservationModel holderData){
        if (holderData==null) return;
        // A new sheet is inflated on each tap, so its listeners all refer to this holderData.
        View view = View.inflate(getContext(), R.layout.view_reservation_phone,null);
        TextView tv_call_phone = view.findViewById(R.id.tv_call_phone);
        TextView tv_reservation = view.findViewById(R.id.tv_reservation);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        BottomView bottom = BottomView.create(getContext(),view);
        tv_call_phone.setText("呼叫    " + holderData.mobile);
        tv_call_phone.setOnClickListener(new View.OnClickListener() {//拨打电话
            @Override
            public void onClick(View v) {
                bottom.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call. The call-state dialog is posted 500 ms later so it is waiting when the
                // user comes back.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + holderData.mobile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
                TaskUtil.postOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCallPhoneState(holderData);
                    }
                },500);
            }
        });
        tv_reservation.setOnClickListener(new View.OnClickListener() {//预约成功
            @Override
            public void onClick(View v) {
                // Sends is_call "1" without asking first. The sheet closes only in the success
                // callback, so on failure it stays open and a toast appears.
                ReservationCallView.phoneCallState(v.getContext(),holderData.id + "","1",new Runnable() {
                    @Override
                    public void run() {
                        bottom.dismiss();
                        ReservationList.this.refresh();
                    }
                });
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottom.dismiss();
            }
        });
        bottom.show();
    }

    private void showCallPhoneState(final ReservationModel holderData){
        if (holderData==null) return;
        ReservationCallView.create(getContext(),holderData.id + "", new Runnable() {
            @Override
            public void run() {
                ReservationList.this.refresh();
            }
        }).show();
    }

    /**
     * The page size 15 here must match the 15 in hasMoreData, or paging stops too early or keeps
     * fetching.
     */
    private Observable createObservable(){
        return HttpApi.getInstance(getContext(),"https://api.shop.example/")
                .init()
                .appoint(0,pageNum,15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }
    @Override
    protected boolean hasMoreData(ArrayList<ReservationModel> back) {
        // Called once per page. For example, refresh fetches page 1 and this sets 2, so the next
        // load-more fetches page 2.
        pageNum++;
        if(getPageMetaData() instanceof BasePageMeta
                && listener != null){
            listener.onPageMeta((BasePageMeta) getPageMetaData());
        }
        // A short page means the end. A full page of exactly 15 triggers another request, even if
        // that next page comes back empty.
        return ListUtil.sizeOf(back)<15?false:true;
    }

    public interface OnReservationListener{
        void onPageMeta(BasePageMeta pageMeta);
    }
}
