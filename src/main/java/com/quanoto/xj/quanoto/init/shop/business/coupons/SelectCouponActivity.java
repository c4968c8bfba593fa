/*
 * Lets the user pick one coupon from a usable tab, or browse a non-usable tab, during shop or
 * brand checkout, and returns the choice to the caller. initView reads the intent extras, builds
 * one adapter per list on a single RecyclerView and loads tab 0. The tab buttons reload through
 * initCoupon, whose response callback swaps in that tab's adapter. currentPosition and isChoosed
 * are shared by the adapter's selection callback, the network callbacks and the confirm button,
 * which sends back the coupon and its position.
 */
package com.quanoto.xj.quanoto.init.shop.business.coupons;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UseCouponModel;
import com.quanoto.xj.quanoto.init.coupon.NewSelectcouponAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectCouponActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.usable_btn)
    TextView usableBtn;
    @BindView(R.id.not_usable_btn)
    TextView notUsableBtn;
    @BindView(R.id.select_list)
    RecyclerView selectList;
    @BindView(R.id.used_num)
    TextView usedNum;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.quest_btn)
    TextView questBtn;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_bottom_view)
    LinearLayout ll_bottom_view;

    /**
     * Usable coupons. Each tab-0 response replaces this reference, and the usable adapter is given
     * the same new list.
     */
    private List<UseCouponModel.DataBean> dataBeans = new ArrayList<>();
    private List<UseCouponModel.DataBean> notDataBeans = new ArrayList<>();
    private NewSelectcouponAdapter usableAdapter;
    private NewSelectcouponAdapter notAdapter;
    /**
     * Index into dataBeans of the selected coupon, or -1 for none. It is seeded from the
     * "position" extra so a previous pick is shown again.
     */
    private int currentPosition = -1;
    private String shopid;
    private String money;
    private String productPayment;
    private String specialPayment;
    /**
     * 0 while the usable tab is showing and 1 for the non-usable tab. The confirm button acts only
     * on 0.
     */
    private int currIndex = 0;
    private String currType;
    /**
     * Starts true, so confirming without touching the list keeps any stored coupon preference.
     * Only an explicit deselect sets it false.
     */
    private boolean isChoosed=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_coupon);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The "type" extra must be present: initCoupon and the confirm button call equals on
        // currType.
        shopid = getIntent().getStringExtra("shopid");
        money = getIntent().getStringExtra("money");
        specialPayment = getIntent().getStringExtra("specialPayment");
        productPayment = getIntent().getStringExtra("productPayment");
        currentPosition = getIntent().getIntExtra("position", -1);
        currType = getIntent().getStringExtra("type");
        selectList.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter wraps its own list. The selection listener below is attached only to the
        // usable one.
        usableAdapter = new NewSelectcouponAdapter(this, dataBeans, 0);
        notAdapter = new NewSelectcouponAdapter(this, notDataBeans, 1);
        selectList.setAdapter(usableAdapter);
        usableAdapter.setOnConponSelectedListener(new NewSelectcouponAdapter.OnConponSelecte() {
            @Override
            public void onConponSelecte(View view, int position, boolean isChoo) {
                // The summary text is set before isChoo is checked. On a deselect the views are
                // then hidden rather than cleared, and the selection is reset to -1.
                currentPosition = position;
                usedNum.setText("已选1张抵扣");
                // The position is taken from the usable adapter, so it indexes dataBeans.
                moneyTv.setText("¥" + dataBeans.get(position).getMoney());
                isChoosed=isChoo;
                if (!isChoo) {
                    currentPosition = -1;
                    usedNum.setVisibility(View.INVISIBLE);
                    moneyTv.setVisibility(View.INVISIBLE);
                } else {
                    usedNum.setVisibility(View.VISIBLE);
                    moneyTv.setVisibility(View.VISIBLE);
                }

            }

        });

        // The first load is always the usable tab, because currIndex starts at 0.
        initCoupon(currIndex);
    }


    /**
     * Requests coupons for the given tab, passing index as a string, and picks the endpoint by
     * currType. Any type other than "shop" or "brand" makes no request and leaves the list empty.
     */
    private void initCoupon(int index) {
        if (currType.equals("shop")) {
            HttpApi.getInstance(this, "https://api.shop.example/")
                    .init()
                    .select_coupon(String.valueOf(index), shopid, productPayment, specialPayment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<UseCouponModel>bindOnDestroy())
                    .subscribe(new HttpCallback<UseCouponModel>() {
                        @Override
                        public void onSuccess(UseCouponModel useCouponModel) {
                            // index is the tab this request was made for, not currIndex when the
                            // answer arrives. With quick tab taps, whichever response lands last
                            // decides which adapter is shown.
                            if (index == 0) {
                                dataBeans = useCouponModel.getData();
                                // The empty view and the bottom bar swap visibility, so an empty
                                // tab hides the confirm area.
                                if (dataBeans.size() == 0) {
                                    ll_bottom_view.setVisibility(View.INVISIBLE);
                                    selectList.setVisibility(View.INVISIBLE);
                                    ll_empty.setVisibility(View.VISIBLE);
                                } else {
                                    ll_bottom_view.setVisibility(View.VISIBLE);
                                    selectList.setVisibility(View.VISIBLE);
                                    ll_empty.setVisibility(View.GONE);
                                }
                                usableAdapter.setDataBeanList(dataBeans);
                                usableAdapter.notifyDataSetChanged();
                                // Reattaching the adapter makes this tab the visible one, since
                                // both tabs share selectList.
                                selectList.setAdapter(usableAdapter);

                                // Restores a pick carried in by the intent. For example, position
                                // 2 with five coupons marks row 2 after the usable tab reloads.
                                // With no coupons, or -1, nothing is marked.
                                if (dataBeans.size() > 0 && currentPosition != -1)
                                    usableAdapter.setCurrentPosition(currentPosition, true);
                                usableAdapter.notifyDataSetChanged();
                            } else {
                                notDataBeans = useCouponModel.getData();
                                if (notDataBeans.size() == 0) {
                                    ll_bottom_view.setVisibility(View.INVISIBLE);
                                    selectList.setVisibility(View.INVISIBLE);
                                    ll_empty.setVisibility(View.VISIBLE);
                                } else {
                                    ll_bottom_view.setVisibility(View.VISIBLE);
                                    selectList.setVisibility(View.VISIBLE);
                                    ll_empty.setVisibility(View.GONE);
                                }
                                notAdapter.setDataBeanList(notDataBeans);
                                notAdapter.notifyDataSetChanged();
                                selectList.setAdapter(notAdapter);

                            }
                            // Refreshes the summary for a preselected coupon. The amount is read
                            // from the usable list at currentPosition, whichever tab answered.
                            if (dataBeans.size() > 0 && currentPosition >= 0) {
                                usedNum.setText("已选1张抵扣");
                                moneyTv.setText("¥" + dataBeans.get(currentPosition).getMoney());
                            }

                        }

                        // Failures are ignored: the lists, adapter and views stay as they were,
                        // and no message is shown.
                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        } else if (currType.equals("brand")) {
            // Same flow as the shop branch; only the request method differs.
            HttpApi.getInstance(this, "https://api.shop.example/")
                    .init()
                    .select_brandCoupon(String.valueOf(index), shopid, productPayment, specialPayment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(this).<UseCouponModel>bindOnDestroy())
                    .subscribe(new HttpCallback<UseCouponModel>() {
                        @Override
                        public void onSuccess(UseCouponModel useCouponModel) {
                            if (index == 0) {
                                dataBeans = useCouponModel.getData();
                                if (dataBeans.size() == 0) {
                                    ll_bottom_view.setVisibility(View.INVISIBLE);
                                    selectList.setVisibility(View.INVISIBLE);
                                    ll_empty.setVisibility(View.VISIBLE);
                                } else {
                                    ll_bottom_view.setVisibility(View.VISIBLE);
                                    selectList.setVisibility(View.VISIBLE);
                                    ll_empty.setVisibility(View.GONE);
                                }
                                usableAdapter.setDataBeanList(dataBeans);
                                usableAdapter.notifyDataSetChanged();
                                selectList.setAdapter(usableAdapter);
                                if (dataBeans.size() > 0 && currentPosition != -1)
                                    usableAdapter.setCurrentPosition(currentPosition, true);
                                usableAdapter.notifyDataSetChanged();
                            } else {
                                notDataBeans = useCouponModel.getData();
                                if (notDataBeans.size() == 0) {
                                    ll_bottom_view.setVisibility(View.INVISIBLE);
                                    selectList.setVisibility(View.INVISIBLE);
                                    ll_empty.setVisibility(View.VISIBLE);
                                } else {
                                    ll_bottom_view.setVisibility(View.VISIBLE);
                                    selectList.setVisibility(View.VISIBLE);
                                    ll_empty.setVisibility(View.GONE);
                                }
                                notAdapter.setDataBeanList(notDataBeans);
                                notAdapter.notifyDataSetChanged();
                                selectList.setAdapter(notAdapter);
                            }
                            // Same summary refresh as the shop branch.
                            if (dataBeans.size() > 0 && currentPosition >= 0) {
                                usedNum.setText("已选1张抵扣");
                                moneyTv.setText("¥" + dataBeans.get(currentPosition).getMoney());
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        }
    }

    /**
     * One handler for the back button, both tab buttons and the confirm button.
     */
    @OnClick({R.id.back, R.id.not_usable_btn, R.id.quest_btn, R.id.usable_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.not_usable_btn:
                // The request is started before the tab colours change. The green #41C97E marks
                // the active tab and #333333 the inactive one.
                currIndex = 1;
                initCoupon(currIndex);
                usableBtn.setTextColor(Color.parseColor("#333333"));
                notUsableBtn.setTextColor(Color.parseColor("#41C97E"));
                break;
            case R.id.usable_btn:
                currIndex = 0;
                initCoupon(currIndex);
                usableBtn.setTextColor(Color.parseColor("#41C97E"));
                notUsableBtn.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.quest_btn:
                Intent intent = new Intent();
                // Only the usable tab returns a result. The position extra is always added, as -1
                // when nothing is chosen, but the coupon itself is added only for a valid
                // selection.
                if (currIndex == 0) {
                    if (dataBeans != null && dataBeans.size() > 0 && currentPosition != -1) {
                        intent.putExtra("data", dataBeans.get(currentPosition));
                    }
                    intent.putExtra("position", currentPosition);
                    if (currType.equals("shop")) {
                        // After a deselect, the stored "shop_coupon" preference is removed before
                        // returning. For example, selecting row 1 and then tapping it again leaves
                        // isChoosed false and currentPosition -1, so the result carries position
                        // -1 and no data.
                        if(!isChoosed){
                            SpUtils.deleShare(instance, "shop_coupon");
                        }
                        setResult(RESULT_OK, intent);
                    } else {
                        if(!isChoosed){
                            SpUtils.deleShare(instance, "brand_coupon");
                        }
                        setResult(1002, intent);
                    }

                    finish();
                } else if (currIndex == 1) {
                    // On the non-usable tab, confirming only shows a toast; the screen stays open
                    // and no result is set.
                    ToastandLog.showtext(this, "当前代金券不可用");
                }

                break;
        }
    }


}
