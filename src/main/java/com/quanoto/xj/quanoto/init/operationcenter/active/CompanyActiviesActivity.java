/*
 * Shows one company activity whose numeric id arrives as the "id" intent extra. initView reads
 * that id and the user object stored under "u_inf", and shows the share controls only when that
 * object exists. initData then fetches the activity from the server, and runderUI fills the title,
 * cover, organizer line and module list from the result. Events delivered through reBackToActivity
 * trigger the same fetch again. The share click depends on a model from a successful fetch, so it
 * does nothing before one has arrived.
 */
package com.quanoto.xj.quanoto.init.operationcenter.active;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.CompanyActivesModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.operationcenter.active.adapter.ActivesItemAdapter;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ReSizeImageView;
import com.quanoto.xj.quanoto.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyActiviesActivity extends BaseeventbusActivity {

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.shared_btn)
    View sharedBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_cover)
    ReSizeImageView ivCover;


    /**
     * Raw intent extra, parsed with Integer.parseInt on every fetch, so a missing or non-numeric
     * extra throws there.
     */
    private String id;

    private ActivesItemAdapter activesItemAdapter;

    private UserModel userModel;
    /**
     * Last model delivered by the server; it stays null until the first onNext_, and the share
     * click checks for that.
     */
    private CompanyActivesModel companyActivesModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_activies);
        // Binding has to run before initView, which sets visibility on the bound share views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void reBackToActivity(EventResult event) {
        // Reload when both the message and the tag equal the same literal; the tag cannot also
        // equal "override_loading", so each event causes at most one reload.
        if (event != null && event.getMessage().equals("领取成功") && event.getTag().equals("领取成功")) {
            initData();
        }
        if (event!=null&& event.getTag().equals("override_loading")){
            initData();
        }
    }


    private void initView() {
            id = getIntent().getStringExtra("id");
            activesItemAdapter = new ActivesItemAdapter();
            // Share button and icon are shown only when a stored user object is found; nothing
            // else in this class reads userModel.
            userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
            if (userModel != null) {
                sharedBtn.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            } else {
                sharedBtn.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
            }

    }

    private void initData() {
        // Only onError_ and onNext_ dismiss the spinner; onCompleted is empty.
        showLoading();
        // The request runs on the io scheduler and delivers on the main thread, so runderUI may
        // touch views; the subscription is tied to onDestroy, so no callback arrives after the
        // screen is gone.
        HttpApi.getInstance(instance,"https://api.appserver.example/").init().company_activies(Integer.parseInt(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<CompanyActivesModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext_(CompanyActivesModel model) {
                        dismissLoading();
                        runderUI(model);
                    }
                });
    }

    private void runderUI(CompanyActivesModel model) {
        companyActivesModel = model;
        if (companyActivesModel != null) {
            // Every getData() call assumes the server sent a data object; only the model itself is
            // null-checked.
            title.setText(companyActivesModel.getData().getTitle());

            ImageLoad.getInstance().glide_load(instance,model.getData().getImage(),ivCover);
            // Without a company, the organizer line keeps whatever text it already had.
            if (companyActivesModel.getData().getCompany() != null) {
                tvCompany.setText("[活动由" + companyActivesModel.getData().getCompany().getName() + "主办]");
            }
            // The adapter gets the modules, registration flag, company and id; the layout manager
            // and adapter are set again on every reload, so the list is rebuilt each time.
            activesItemAdapter.setLists(instance, companyActivesModel.getData().getModules(), companyActivesModel.getData().getIs_register(), companyActivesModel.getData().getCompany(),companyActivesModel.getData().getId());
            activesItemAdapter.notifyDataSetChanged();
            recyclerView.setLayoutManager(new LinearLayoutManager(CompanyActiviesActivity.this));
            recyclerView.setAdapter(activesItemAdapter);
        }

    }


    @OnClick({R.id.back, R.id.shared_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.shared_btn:
                // nothing to share until the activity details have loaded
                if (companyActivesModel == null) {
                    break;
                }
                // The title, image and id of the loaded activity are passed to the share dialog,
                // with the id turned into a string.
                NewesShareProgramDialog.SharedActive(instance,"15","https://www.qq.com", companyActivesModel.getData().getTitle(),companyActivesModel.getData().getImage(),"/pages/companyActivity/index?id",companyActivesModel.getData().getId()+"","v3/share/companyactivity/");
                break;
        }
    }

}
