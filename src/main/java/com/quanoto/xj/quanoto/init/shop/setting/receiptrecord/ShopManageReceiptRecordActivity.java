/*
 * Shows a shop's collection records as a stack of ReceiptRecordView rows inside lay_list. onCreate
 * loads the range from midnight today (UTC+8) to now; startLoad requests records for a start/end
 * string pair, and the success callback rebuilds the list with bind. The first row, or a
 * placeholder row when no records come back, opens the inquiry screen, and a range returned from
 * it triggers another startLoad. Each request runs on the io scheduler, delivers on the main
 * thread and is cut off when the activity is destroyed, with the loading indicator shown before
 * the request and dismissed in both callbacks.
 */
package com.quanoto.xj.quanoto.init.shop.setting.receiptrecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.setting.receiptrecord.inquire.ShopManageReceiptRecordInquireActivity;
import com.quanoto.xj.quanoto.utils.DataUtils;
import com.quanoto.xj.quanoto.utils.Generator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopManageReceiptRecordActivity extends BaseActivity {

    @BindView(R.id.lay_list)
    LinearLayout lay_list;

    public static Intent getIntet(Context act) {
        return new Intent(act, ShopManageReceiptRecordActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage_receiptrecord);
        ButterKnife.bind(this);

        // End of the initial range is the current moment; the start is midnight of the current
        // UTC+8 day.
        long et = System.currentTimeMillis();
        long st = getTodayZero();
        // The start string goes through getTime, so it is printed in yyyy-MM-dd HH:mm:ss using the
        // device's default time zone.
        startLoad(getTime(st), DataUtils.gettime(et + ""));
    }


    /**
     * 当天零点（东八区）的时间戳
     */
    public static long getTodayZero() {
        Date today = new Date();
        // Shifting by 8 hours before the modulo puts the day boundary at UTC+8 midnight whatever
        // the device zone is: for now = 97,200,000 ms (1970-01-02 03:00 UTC), adding 28,800,000
        // gives 126,000,000, modulo 86,400,000 leaves 39,600,000, and 97,200,000 minus that is
        // 57,600,000, which is 1970-01-02 00:00 UTC+8.
        return today.getTime() - (today.getTime() + (1000 * 60 * 60 * 8)) % (24 * 60 * 60 * 1000);
    }

    /**
     * long型时间戳转化为yyyy-MM-dd HH:mm:ss形式
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTime(long time) {
        // Formats in the device's default time zone, so a timestamp from getTodayZero prints as
        // 00:00:00 only when that zone is UTC+8.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d1 = new Date(time);
        return simpleDateFormat.format(d1);
    }

    private void bind(ArrayList<ReceiptRecordModel> datas) {
        // Cleared first so that each reload replaces the rows instead of appending to them.
        lay_list.removeAllViews();
        int sz = ListUtil.sizeOf(datas);
        // A size of zero or less falls through to the single placeholder row.
        if (sz > 0) {
            for (int i = 0; i < sz; i++) {
                ReceiptRecordModel data = datas.get(i);
                ReceiptRecordView view = new ReceiptRecordView(ShopManageReceiptRecordActivity.this);
                // Only the first row gets the time-selector listener and is bound with the first
                // flag set.
                final boolean isFirst = (i == 0);
                if (isFirst) {
                    view.setRecordListener(new ReceiptRecordView.ReceiptRecordListener() {
                        @Override
                        public void onSelectTime() {
                            toTimeSelector();
                        }
                    });
                }
                view.bind(data, isFirst);
                lay_list.addView(view);
            }
        } else {
            // The placeholder carries only today's date and is bound as first, so the time
            // selector stays reachable when there are no records.
            ReceiptRecordModel data = new ReceiptRecordModel();
            data.date = DataUtils.gettime(System.currentTimeMillis() + "");

            ReceiptRecordView view = new ReceiptRecordView(ShopManageReceiptRecordActivity.this);
            view.setRecordListener(new ReceiptRecordView.ReceiptRecordListener() {
                @Override
                public void onSelectTime() {
                    toTimeSelector();
                }
            });
            view.bind(data, true);
            lay_list.addView(view);
        }
    }

    private void toTimeSelector() {
        // Opens the inquiry screen with an empty start value and the current time as the end
        // value.
        Intent intent = ShopManageReceiptRecordInquireActivity.getIntet(ShopManageReceiptRecordActivity.this, "", DataUtils.gettime(System.currentTimeMillis() + ""));
        // The result is delivered to this listener keyed by a fresh request code, not through an
        // onActivityResult override.
        startActivityForResult(intent, Generator.generateUniqueId(), new OnActivityResultListener() {
            @Override
            public void onActivityResult(BaseActivity act, int requestCode, int resultCode, Intent data) {
                // A cancelled or empty result leaves the current list untouched.
                if (resultCode == RESULT_OK && data != null) {
                    String start = data.getStringExtra("KEY_START_TIME");
                    String end = data.getStringExtra("KEY_END_TIME");
                    // getStringExtra yields null for a missing key, and such a null is passed on
                    // to the request unchanged.
                    startLoad(start, end);
                }
            }
        });
    }


    public void startLoad(String start, String end) {
        showLoading();

        Observable observable = createObservable(start, end);
        PresenterHelper.toSubscribe(observable).subscribe(new HttpCallback<BaseDataEntity<ArrayList<ReceiptRecordModel>>>() {
            @Override
            public void onSuccess(BaseDataEntity<ArrayList<ReceiptRecordModel>> entity) {
                dismissLoading();

                // The returned list goes straight to bind, which handles the empty case with a
                // placeholder row.
                bind(entity.getData());
            }

            @Override
            public void onFailure(HttpError error) {
                dismissLoading();
                // On failure the previously shown rows stay in place and only the error message is
                // shown.
                ToastUtil.show(ShopManageReceiptRecordActivity.this, error.getMessage());
            }
        });

    }

    /**
     * 获取收款记录
     *
     * @return
     */
    private Observable<BaseDataEntity<ArrayList<ReceiptRecordModel>>> createObservable(String start, String end) {
        Observable<BaseDataEntity<ArrayList<ReceiptRecordModel>>> ent =
                HttpApi.getInstance(this, "https://api.shop.example/").init().collectionrecord(start, end);

        // Network work runs on the io scheduler and callbacks run on the main thread;
        // bindOnDestroy ends the subscription when the activity is destroyed, so callbacks do not
        // touch its views after that.
        Observable<BaseDataEntity<ArrayList<ReceiptRecordModel>>> observable =
                ent.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(this)
                                .bindOnDestroy());
        return observable;
    }

}
