/*
 * Shows one budget package: it reads a package id, category code and budget_id from the launching
 * Intent, fetches the package through HttpApi, and fills a cover image, title and product list.
 * The list gets one extra row at the end holding the package totals. The publish button shows only
 * when budget_id is nonzero; it posts a template request for budget_id and the package id,
 * broadcasts a "choose_template" event and closes. The service icon dials the company phone taken
 * from the loaded package. If no UserModel is stored under "u_inf", any of the bound clicks opens
 * the login prompt instead.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.accountbook;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AccountBookModel;
import com.quanoto.xj.quanoto.data.PackageDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.accountbook.adapter.PackageDetailProductsAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BudgetPackageDetailActivity extends BaseeventbusActivity {

    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_house_space)
    TextView tvHouseSpace;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PackageDetailProductsAdapter packageDetailProductsAdapter;
    /**
     * Package id from the Intent's "id" extra, defaulting to 0. It is used for the detail fetch
     * and for the template request.
     */
    private int currId;
    /**
     * Category code. In bindUI, codes 1 to 4 each select a fixed label. Any other value leaves the
     * label as the layout set it.
     */
    private int currCategory = 1;
    /**
     * Stays null until a load succeeds. The dial branch in onClick checks it, so a tap on the
     * service icon before the data arrives does nothing.
     */
    private PackageDetailModel packageDetailModel;
    /**
     * A value of 0, the default when the extra is absent, hides the publish button.
     */
    private int budget_id;

    /**
     * The adapter is built on this same list instance, and bindUI clears and refills it in place.
     */
    private List<PackageDetailModel.DataBean.ProductsBean> productsBeanList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budget_package_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ShadowDrawable.setShadowDrawable(recyclerView,
                Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5),
                Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5),
                0, 0);
        currId = getIntent().getIntExtra("id", 0);
        currCategory = getIntent().getIntExtra("category", 1);
        budget_id = getIntent().getIntExtra("budget_id", 0);
        // With budget_id 0 the button is GONE and takes no layout space. Any other id shows it.
        tvPublish.setVisibility(budget_id == 0 ? View.GONE : View.VISIBLE);
        // The request starts before the adapter exists. This works because results are delivered
        // on the main thread, which is still busy running initView, so bindUI always finds the
        // adapter set.
        getPackageDetail(currId);
        packageDetailProductsAdapter = new PackageDetailProductsAdapter(instance, productsBeanList);
        recyclerView.setLayoutManager (new LinearLayoutManager(this));
        recyclerView.setAdapter(packageDetailProductsAdapter);
    }

    @OnClick({R.id.back, R.id.tv_publish, R.id.iv_service})
    public void onClick(View view) {
        // The stored user is checked before the click is dispatched, so even back shows the login
        // prompt when no user is stored.
        if ((UserModel) SpUtils.getAsObject(instance, "u_inf") == null && view.getId() != R.id.my_contract_btn && view.getId() != R.id.zhanghu_setting && view.getId() != R.id.my_setting_btn) {
            NocheckView nocheckView = new NocheckView(instance);
            nocheckView.initLogin();
        } else {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_publish:
                    chooseTemplate();
                    break;
                case R.id.iv_service:
                    // Dialing needs a loaded model and a non-empty company mobile. Otherwise the
                    // tap is ignored.
                    if (packageDetailModel != null && !StringUtil.isEmpty(packageDetailModel.getData().getCompany_mobile())) {
                        // ACTION_DIAL opens the dialer with the number filled in. It does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + packageDetailModel.getData().getCompany_mobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }


    /**
     * Events delivered to this activity are ignored.
     */
    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    private void bindUI(PackageDetailModel model) {
        // The label is set before the null check, so it updates even when the response has no
        // model.
        if (currCategory == 1) {
            tvCategory.setText("主材");
        } else if (currCategory == 2) {
            tvCategory.setText("软装");
        } else if (currCategory == 3) {
            tvCategory.setText("家电");
        } else if (currCategory == 4) {
            tvCategory.setText("其他");
        }

        if (model!= null) {
            packageDetailModel = model;
            ImageLoad.getInstance().glide_load(instance, model.getData().getImage(), ivCover,5);
            tvHouseSpace.setText(model.getData().getTitle());
            // Clearing first means a repeated load replaces the rows rather than appending to
            // them.
            productsBeanList.clear();
            productsBeanList.addAll(model.getData().getProducts());
            // 末尾追加一行合计价格
            PackageDetailModel.DataBean.ProductsBean productsBean = new PackageDetailModel.DataBean.ProductsBean();
            productsBean.setType(1);
            productsBean.setPrice_all(model.getData().getPrice());
            productsBean.setTrue_price_all(model.getData().getTrue_price());
            productsBeanList.add(productsBean);
            packageDetailProductsAdapter.setNewData(productsBeanList);
        }
    }

    /**
     * Runs on an io thread, delivers on the main thread, and the subscription is tied to
     * onDestroy.
     */
    private void getPackageDetail(int id){
        HttpApi.getInstance(instance, "https://api.app.example/").init().packageDetail(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<PackageDetailModel>() {
                    @Override
                    public void onSuccess(PackageDetailModel model) {
                        bindUI(model);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Only success matters here; the AccountBookModel body is not read.
     */
    private void chooseTemplate(){
        HttpApi.getInstance(this, "https://api.app.example/").init().template(budget_id, currId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AccountBookModel>() {
                    @Override
                    public void onSuccess(AccountBookModel model) {
                        // The event carries an empty payload and is identified by its tag.
                        EventResult eventResult = new EventResult("");
                        eventResult.setTag("choose_template");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }
}
