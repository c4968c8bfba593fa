/*
 * Lists strategy label groups fetched from the label endpoint and offers a share button to users
 * with stored login data. onCreate binds the views and records a page marker in MainActivity's
 * static beforePage and closePage. It then builds the list in initView before initData requests
 * the groups. A successful response replaces the adapter's contents, and a failure shows a toast.
 * onResume sets closePage back to "label.index" each time the screen returns to the foreground.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.LabelsModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.LabelsShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StrategyTypeActivity extends BaseActivity {
    @BindView(R.id.label_list)
    RecyclerView labelList;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    /**
     * The adapter receives this empty list at construction, and the field is replaced by the
     * response data on success.
     */
    private List<LabelsModel.DataBean> models = new ArrayList<>();
    private List<LabelsModel.DataBean.LabelsBean> labels = new ArrayList<>();
    private StrategyTypeAdapter typeAdapter;
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_type);
        ButterKnife.bind(this);
        // The previous marker is saved into beforePage before closePage is overwritten. Swapping
        // these two lines would lose the earlier value.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "label.index";
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-asserts the marker whenever this screen becomes visible again, whatever it was set to
        // while the screen was in the background.
        MainActivity.closePage = "label.index";
    }

    private void initData() {
        // The request runs on the io scheduler, calls back on the main thread, and is dropped when
        // the activity is destroyed.
        HttpApi.getInstance(this, "https://api.sample-app.example/").init().label_url()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<LabelsModel>() {
                    @Override
                    public void onSuccess(LabelsModel model) {
                        models = model.getData();
                        // The whole list is replaced in one step, because this screen has no
                        // paging.
                        typeAdapter.setNewData(models);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        // The toast tells the user that loading failed and to try again later.
                        Toast.makeText(StrategyTypeActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initView() {
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        sharedBtn.setVisibility(userModel != null ? View.VISIBLE : View.GONE);
        labels = (List<LabelsModel.DataBean.LabelsBean>) getIntent().getSerializableExtra("label");
        labelList.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to 200 off-screen rows cached, so scrolling back to them does not rebind them.
        labelList.setItemViewCacheSize(200);
        // The adapter must exist before initData runs, because the success callback calls
        // setNewData on it.
        typeAdapter = new StrategyTypeAdapter(this, models);
        labelList.setAdapter(typeAdapter);
    }

    @OnClick({R.id.shared_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shared_btn:
                // The shared content uses a fixed title, image and page path, with no label id.
                LabelsShareProgramDialog.Shared(instance, "15", "https://www.qq.com",
                        "装修必看攻略，汇聚实用经验", "https://img.sample-app.example/shares/label/20211215.jpg",
                        "/pages/decorateStrategy/index?broker_id=");
                break;
        }
    }
}
