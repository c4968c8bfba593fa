/*
 * Shows the user's real-name details fetched from the server, lets the user pick an operating
 * center from the companies sent with them, and then creates a service order for that center.
 * onCreate binds the views and calls initData. The success callback of initData fills the text
 * views and seeds centerList and selectCenterId from the first company. The picker on center_rel
 * overwrites both, and next_btn reads them to request the order and open OrderPayActivity with the
 * returned model. Events tagged look_authority or move_to_mine close this screen.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.ProductOrderModel;
import com.quanoto.xj.quanoto.init.usermanager.models.RealNameDetailModel;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**开通服务页面*/
public class OpenServiceActivity extends BaseeventbusActivity {
    @BindView(R.id.call_phone)
    EditText callPhone;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.center_rel)
    LinearLayout centerRel;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.certification_type)
    TextView certificationType;
    @BindView(R.id.id_card_num)
    TextView idCardNum;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.action_tv)
    TextView actionTv;
    /**
     * Companies from the detail response, replaced wholesale in onSuccess. The picker maps its
     * chosen index back into this list, so its order must match the order of the names shown in
     * the picker.
     */
    private List<RealNameDetailModel.DataBean.CompaniesBean> centerList = new ArrayList<>();
    /**
     * Stays 0 until the detail response holds at least one company or the user picks one; next_btn
     * treats any value of 0 or below as no center chosen.
     */
    private int selectCenterId;  //已经选择的服务的id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_service);
        // Must run after setContentView so the bound ids exist, and before initData, whose
        // callback writes into the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Sends the screen coordinates held in Commond. The request runs on the IO scheduler,
        // results arrive on the main thread, and RxLifecycle ends the subscription when this
        // activity is destroyed.
        HttpApi.getInstance(this, "https://api.demo-service.example/").init().realname_detail(Commond.longtitude_screen,Commond.latitude_screen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<RealNameDetailModel>() {
                    @Override
                    public void onSuccess(RealNameDetailModel model) {

                        dismissLoading();
                        realName.setText(model.getData().getUsername());
                        sexText.setText(model.getData().getSex_name());
                        callPhone.setText(model.getData().getMobile());
                        idCardNum.setText(model.getData().getIdcard());
                        // With an empty list, the center text and selectCenterId keep their
                        // earlier values (0 on first load), so next_btn keeps asking for a center.
                        centerList = model.getData().getCompanies();
                        if (centerList.size()>0) {
                            centerText.setText(centerList.get(0).getName());
                            selectCenterId = centerList.get(0).getId();
                        }
                        actionTv.setText(model.getData().getCautions_hint());
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        dismissLoading();
                        // Shows the error message from the failed request as a toast; the fields
                        // stay as they were.
                        ToastandLog.uiToast(instance, e.getMessage());
                    }
                });
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // These are the tags OpenSuccessActivity posts from its back and check-authority buttons,
        // so this screen closes once that flow ends.
        if ("look_authority".equals(result.getTag()) || "move_to_mine".equals(result.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.back, R.id.center_rel, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                 finish();
                break;
            case R.id.center_rel:
                // Hides the soft keyboard, which the phone field may have opened, before the
                // picker is shown.
                WindowUtils.hideInput(this);
                // Names are added in centerList order so that one picked index selects both the
                // label and the id. For example, picking index 1 of [A, B] shows B and stores B's
                // id.
                List center_List = new ArrayList();
                for (int center_i = 0; center_i < centerList.size(); center_i++) {
                    center_List.add(centerList.get(center_i).getName());
                }
                PickUtils.add_pickview(instance, "选择运营中心", center_List, null, null, new PickUtils.Pickviewinterface() {
                    @Override
                    public void pick_result(int options1, int option2, int options3, int options4) {
                        // options1 is the index in the picker's only column, used for both
                        // center_List and centerList.
                        centerText.setText((CharSequence) center_List.get(options1));
                        selectCenterId = centerList.get(options1).getId();
                    }
                }, 100009211);
                break;
            case R.id.next_btn:
                // Needs a non-empty phone and a center id above 0. The fallback checks the center
                // first: with an empty phone and no center, the toast asks for a center; with an
                // empty phone and center 5, it asks to complete the information.
                if (!TextUtils.isEmpty(callPhone.getText().toString()) && selectCenterId > 0) {
                    showLoading();
                    // Sends the phone, the center id as a string and the fixed value "2". The
                    // returned order is passed to OrderPayActivity under the extra key data, which
                    // that screen reads back with getSerializableExtra.
                    HttpApi.getInstance(this, "https://api.demo-service.example/").init().member_order(callPhone.getText().toString(), String.valueOf(selectCenterId),"2")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(this).bindOnDestroy())
                            .subscribe(new HttpCallback<ProductOrderModel>() {
                                @Override
                                public void onSuccess(ProductOrderModel model) {
                                    dismissLoading();
                                    // 跳转购买页面
                                    startActivity(new Intent(instance,OrderPayActivity.class).putExtra("data",model));
                                }

                                @Override
                                public void onFailure(HttpError e) {
                                    dismissLoading();
                                    ToastandLog.uiToast(instance, e.getMessage());
                                }
                            });

                } else if (selectCenterId <= 0) {
                    ToastandLog.uiToast(instance, "请选择运营中心");
                } else {
                    ToastandLog.uiToast(instance, "请信息填写完整");
                }
                break;
        }
    }
}
