/*
 * Lists the complaint records of one contract vertically and opens a record's detail screen when
 * an item is tapped. onCreate binds the views and attaches the adapter. Each onResume reads the
 * contract id from the launching intent, reloads the list from the server and sets the item click
 * listener again. The request runs on an IO thread, delivers its result on the main thread, and
 * its subscription is tied to the activity's destruction.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.quanoto.xj.quanoto.data.ComplaintRecordModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *投诉记录
 */
public class ComplaintRecordActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.promote_list)
    RecyclerView promoteList;

    // 投诉记录
    private List<ComplaintRecordModel.DataBean> dataBeans;
    /**
     * Created once in initView and filled later by setNewData; the click listener reads the tapped
     * item back through getItem(position).
     */
    private ComplaintRecordListAdapter mAdapter;
    //合同ID
    private int contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        promoteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ComplaintRecordListAdapter(this, dataBeans);
        promoteList.setAdapter(mAdapter);
    }

    private void initData(){
        // A missing extra yields 0, which is then sent unchanged as the contract id.
        contractId = getIntent().getIntExtra("contract_id",0);
        getComplaintRecordList();
        // Set on every resume, replacing the previous listener; the tapped item's id goes under
        // the "id" key that ComplaintRecordDetailActivity reads in its initView.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                intent.setClass(ComplaintRecordActivity.this,ComplaintRecordDetailActivity.class);
                intent.putExtra("id",mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The title is routed here as well but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.back,R.id.title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the load here rather than in onCreate refetches the list whenever the screen
        // returns to the foreground, for example after the detail screen finishes.
        initData();
    }

    private void getComplaintRecordList(){
        showLoading();
        HttpApi.getInstance(this, "https://api.app.example/").init().getComplaintRecordList(contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<ComplaintRecordModel>bindOnDestroy())
                .subscribe(new HttpCallback<ComplaintRecordModel>() {
                    @Override
                    public void onSuccess(ComplaintRecordModel data) {
                        // A null response or null list leaves the current items in place; the
                        // loading indicator is dismissed on success and failure alike, so it never
                        // stays up after a reply.
                        if(data != null && data.getData() != null){
                            mAdapter.setNewData(data.getData());
                        }
                        dismissLoading();
                    }
                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }
}
