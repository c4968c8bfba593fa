/*
 * Lists the current user's tenders and lets them invite one service provider into any of them. The
 * "serviceid" extra is sent to ownerbidding_list, which fills the adapter. It is also sent, with a
 * tender's id, to invitemember_it when that tender's invite button is tapped. A successful invite
 * sets the row's is_invite flag to 1 locally and redraws the row. This both changes its label and
 * stops further invites from that row.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BiddingLsitModel;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Invites the provider of the "serviceid" extra into one of my tenders that are still bidding.
 */
public class InvitationProjectActivity extends BaseActivity {

    /**
     * Read once in onCreate; if the extra is missing, both requests receive null.
     */
    private String serviceid;
    private BaseQuickAdapter<BiddingLsitModel.DataBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_project);
        serviceid = getIntent().getStringExtra("serviceid");
        ((TextView) findViewById(R.id.title)).setText("邀请参与项目");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.project_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BiddingLsitModel.DataBean, BaseViewHolder>(R.layout.item_invitation_project, new ArrayList<BiddingLsitModel.DataBean>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BiddingLsitModel.DataBean item) {
                // An is_invite of 1 shows the invited label, and any other value shows the invite
                // label. Only the button is registered for child clicks, so tapping elsewhere on
                // the row does nothing.
                helper.setText(R.id.project_title, item.getTitle())
                        .setText(R.id.invite_btn, item.getIs_invite() == 1 ? "已邀标" : "邀请Ta")
                        .addOnClickListener(R.id.invite_btn);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Looks the row up through the adapter field rather than the listener's adapter
                // argument; both refer to the same adapter here.
                BiddingLsitModel.DataBean item = adapter.getData().get(position);
                // Rows already invited are ignored, so a second tap sends no request.
                if (item.getIs_invite() != 1) {
                    invite(item, position);
                }
            }
        });
        list.setAdapter(adapter);
        HttpApi.getInstance(instance, "https://api.homebuild.example/").init()
                .ownerbidding_list(serviceid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<BiddingLsitModel>bindOnDestroy())
                .subscribe(new BaseObserver<BiddingLsitModel>(instance) {
                    @Override
                    public void onNext_(BiddingLsitModel model) {
                        adapter.setNewData(model.getData());
                        // The empty view is shown only when the loaded list has no rows and is
                        // hidden otherwise. A failed request leaves it as the layout set it.
                        findViewById(R.id.empty_view).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void invite(final BiddingLsitModel.DataBean item, final int position) {
        // The tender id is turned into a string by concatenation, so an id of 42 is sent as "42".
        HttpApi.getInstance(instance, "https://api.homebuild.example/").init()
                .invitemember_it(serviceid, "" + item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                    @Override
                    public void onNext_(ChangebindphoneModel model) {
                        // The local flag is set only after the server accepts the invite.
                        // notifyItemChanged then reruns convert for the captured position, so the
                        // label updates without reloading the list.
                        item.setIs_invite(1);
                        adapter.notifyItemChanged(position);
                        ToastandLog.showtext(instance, "邀请成功");
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
