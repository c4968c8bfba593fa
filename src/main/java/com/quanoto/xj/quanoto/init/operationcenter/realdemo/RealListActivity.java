/*
 * Shows a two-column grid of one company's cases, fetched over HTTP for the company_id passed in
 * the launching intent. onCreate binds the views before initData runs, since initData needs
 * realList. Tapping a case opens RealDetailActivity for a result. When that screen hands back an
 * intent, this screen passes its id on to its own caller and closes. It also writes page markers
 * into MainActivity's static fields.
 */
package com.quanoto.xj.quanoto.init.operationcenter.realdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealListActivity extends BaseActivity {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.real_list)
    RecyclerView realList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private RealListAdapter realAdapter;
    private List<RealListModel.DataBean> caseList = new ArrayList<>();
    private String company_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_list);
        ButterKnife.bind(this);
        // The previous marker is copied into beforePage before closePage is overwritten; swapping
        // these two lines would lose the earlier value.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "companycase.index";
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the marker each time this screen returns to the foreground, whatever another
        // screen set meanwhile.
        MainActivity.closePage = "companycase.index";
    }

    private void initData() {
        company_id = getIntent().getStringExtra("company_id");
        realList.setLayoutManager(new GridLayoutManager(instance, 2));
        // The adapter starts with the empty caseList, so the grid is blank until the request
        // delivers data.
        realAdapter = new RealListAdapter(instance, caseList);
        realList.setAdapter(realAdapter);
        // The request runs on an IO thread and its result is delivered on the main thread.
        // bindOnDestroy ties the subscription to this activity, so callbacks stop once it is
        // destroyed.
        HttpApi.getInstance(instance, "https://api.decor-service.example/")
                .init()
                .company_case(company_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<RealListModel>bindOnDestroy())
                .subscribe(new BaseObserver<RealListModel>(instance) {
                    @Override
                    public void onNext_(RealListModel realListModel) {
                        // Replaces the field with the returned list, then hands that same list to
                        // the adapter to redraw the grid.
                        caseList = realListModel.getData();
                        realAdapter.setNewData(caseList);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
        realAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the adapter's current data, which matches what is on screen.
                // Request code 10210 must match the check in onActivityResult.
                startActivityForResult(new Intent(instance, RealDetailActivity.class)
                        .putExtra("id", realAdapter.getData().get(position).getId()), 10210);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any non-null intent returned for 10210 is forwarded with its
        // id as RESULT_OK, and this screen finishes too.
        if (requestCode == 10210) {
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtra("id", data.getStringExtra("id"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
