/*
 * Previews a contract PDF and, depending on the viewer's role and on what the server allows,
 * offers either agree/refuse or refusal history/revise actions. onCreate derives the contract id
 * cid from the url extra, hides both action bars and starts two independent requests: getOperate
 * may reveal one bar, and loadPdf downloads and shows the file. Clicks all go through
 * onViewClicked. Agree requires the agreement toggle to be selected, refuse first fetches the
 * allowed refusal types, and a successful confirm or refuse closes the screen. Every request is
 * bound to the activity's destroy, so no callback runs after it is gone.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.lidong.pdf.PDFView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BackTypeModel;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.OperateModel;
import com.quanoto.xj.quanoto.data.RefuseModel;
import com.quanoto.xj.quanoto.data.RefusereasonModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.io.File;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 合同预览. The url extra ends with the contract id. queren "true" lets the owner agree to or
 * refuse the contract, "service_true" lets the provider see why it was refused and revise it;
 * which bar shows also depends on what api/contract/operate allows.
 */
public class ShowpdfActivity extends BaseActivity {

    /**
     * The annotated fields are filled by ButterKnife.bind in onCreate and must not be used before
     * that call.
     */
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.pager)
    TextView pager;
    @BindView(R.id.agre_hetong)
    TextView agreHetong;
    @BindView(R.id.back_ht)
    TextView backHt;
    @BindView(R.id.agree_ht)
    TextView agreeHt;
    @BindView(R.id.user_utils_rel)
    LinearLayout userUtilsRel;
    @BindView(R.id.refused_list)
    TextView refusedList;
    @BindView(R.id.updata_ht)
    TextView updataHt;
    @BindView(R.id.service_utils_rel)
    LinearLayout serviceUtilsRel;

    /**
     * Contract PDF address from the intent; it is both the download source and where cid comes
     * from.
     */
    private String url;
    /**
     * Last path segment of url, used as the contract id in every request and in the cache file
     * name; empty when url is null.
     */
    private String cid;
    /**
     * Role flag from the intent. "true" can unlock the owner bar and "service_true" the provider
     * bar. Null or any other value leaves both bars hidden.
     */
    private String queren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpdf);
        // Binding must come before the first access to any annotated field below.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        queren = getIntent().getStringExtra("queren");
        title.setText(getIntent().getStringExtra("title"));
        // A url whose path ends in /contract/42 gives cid "42". A query string is not part of the
        // path, so it does not change the result.
        cid = url == null ? "" : Uri.parse(url).getLastPathSegment();
        // Both bars start hidden, so neither shows before getOperate answers, and neither shows at
        // all if it fails.
        userUtilsRel.setVisibility(View.GONE);
        serviceUtilsRel.setVisibility(View.GONE);
        // getOperate and loadPdf run concurrently and neither waits for the other, so the bars can
        // appear before or after the document.
        getOperate();
        loadPdf();
    }

    /** Downloads the contract PDF at url into the cache and shows it in pdfView. */
    private void loadPdf() {
        // The target file is named after cid, for example contract_42.pdf in the app cache
        // directory, so different contracts use different files. An empty cid gives contract_.pdf.
        OkHelp.getInstance(instance).download(url, new File(getCacheDir(), "contract_" + cid + ".pdf"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<File>bindOnDestroy())
                .subscribe(new BaseObserver<File>(instance) {
                    @Override
                    public void onNext_(File file) {
                        pdfView.fromFile(file).load();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Asks the server which operations are open for cid and shows at most one bar. The owner bar
     * needs queren "true" and owner_operate 1; the provider bar needs "service_true" and
     * serve_operate 1. Any other pairing, such as "true" with owner_operate 0, leaves both bars
     * hidden.
     */
    private void getOperate() {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .operate(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<OperateModel>bindOnDestroy())
                .subscribe(new BaseObserver<OperateModel>(instance) {
                    @Override
                    public void onNext_(OperateModel model) {
                        OperateModel.DataBean data = model.getData();
                        // A reply without data changes nothing, so both bars stay hidden.
                        if (data == null) {
                            return;
                        }
                        if ("true".equals(queren) && data.getOwner_operate() == 1) {
                            userUtilsRel.setVisibility(View.VISIBLE);
                        }
                        if ("service_true".equals(queren) && data.getServe_operate() == 1) {
                            serviceUtilsRel.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @OnClick({R.id.back, R.id.line, R.id.agre_hetong, R.id.back_ht, R.id.agree_ht, R.id.refused_list, R.id.updata_ht})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.agre_hetong:
                // agre_hetong works as a checkbox: each tap flips its selected state, and that
                // state gates the agree button below.
                agreHetong.setSelected(!agreHetong.isSelected());
                break;
            case R.id.agree_ht:
                // When the toggle is not selected, a toast asks the user to read and accept first,
                // and no request is sent.
                if (!agreHetong.isSelected()) {
                    ToastandLog.showtext(instance, "请先阅读并同意合同");
                    return;
                }
                confirm();
                break;
            case R.id.back_ht:
                // Refusal takes two requests: first the list of reason types, then the chosen one
                // is sent.
                chooseRefuseType();
                break;
            case R.id.refused_list:
                showRefuseReasons();
                break;
            case R.id.updata_ht:
                // The cached member profile picks the editor. Type 2 opens DesigncontractActivity;
                // any other type, or no cached profile, opens FormencontractActivity.
                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                boolean designer = userModel != null && userModel.getData().getMember().getType() == 2;
                // cid travels as "bid", together with the current title text and type "updata".
                startActivity(new Intent(instance, designer ? DesigncontractActivity.class : FormencontractActivity.class)
                        .putExtra("bid", cid)
                        .putExtra("title", title.getText().toString())
                        .putExtra("type", "updata"));
                // This preview closes, so pressing back from the editor does not return here.
                finish();
                break;
        }
    }

    /**
     * Sends a confirmation for cid. On success it shows a toast and closes the screen.
     */
    private void confirm() {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .confirm(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ChangebindphoneModel>bindOnDestroy())
                .subscribe(new BaseObserver<ChangebindphoneModel>(instance) {
                    @Override
                    public void onNext_(ChangebindphoneModel model) {
                        ToastandLog.showtext(instance, "已确认合同");
                        finish();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Fetches the refusal types and lists their names in a dialog. A missing or empty list shows
     * no dialog. Picking an entry sends that type's name to refuse.
     */
    private void chooseRefuseType() {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .refusetype()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<BackTypeModel>bindOnDestroy())
                .subscribe(new BaseObserver<BackTypeModel>(instance) {
                    @Override
                    public void onNext_(BackTypeModel model) {
                        // Declared final because the dialog listener reads it later to map the
                        // picked index back to a type.
                        final List<BackTypeModel.DataBean> types = model.getData();
                        if (types == null || types.isEmpty()) {
                            return;
                        }
                        // names[i] mirrors types.get(i), so the dialog's index which selects the
                        // same type.
                        String[] names = new String[types.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = types.get(i).getName();
                        }
                        new AlertDialog.Builder(instance).setTitle("拒绝原因")
                                .setItems(names, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        refuse(types.get(which).getName());
                                    }
                                }).show();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Sends the refusal with the chosen reason for cid. On success it shows a toast and closes the
     * screen.
     */
    private void refuse(String reason) {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .refuse(cid, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<RefuseModel>bindOnDestroy())
                .subscribe(new BaseObserver<RefuseModel>(instance) {
                    @Override
                    public void onNext_(RefuseModel model) {
                        ToastandLog.showtext(instance, "已拒绝合同");
                        finish();
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Shows the refusal history for cid, one line per record: created_at, two spaces, then the
     * reason. Two records give two lines.
     */
    private void showRefuseReasons() {
        HttpApi.getInstance(instance, "https://api.app.example/").init()
                .refusereason(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<RefusereasonModel>bindOnDestroy())
                .subscribe(new BaseObserver<RefusereasonModel>(instance) {
                    @Override
                    public void onNext_(RefusereasonModel model) {
                        StringBuilder text = new StringBuilder();
                        if (model.getData() != null) {
                            for (RefusereasonModel.DataBean bean : model.getData()) {
                                text.append(bean.getCreated_at()).append("  ").append(bean.getReason()).append('\n');
                            }
                        }
                        // An empty builder, from null or empty data, selects the placeholder text
                        // instead. The dialog has only a dismiss button.
                        new AlertDialog.Builder(instance).setTitle("拒绝记录")
                                .setMessage(text.length() == 0 ? "暂无记录" : text.toString())
                                .setPositiveButton("知道了", null).show();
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
