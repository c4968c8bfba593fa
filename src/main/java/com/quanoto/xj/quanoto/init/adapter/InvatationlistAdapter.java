/*
 * Binds invitable service providers from InvitememberlistModel.DataBean into invatation_list_item
 * rows. Each row shows the avatar, the name, a role label from the type code, ratings, experience,
 * the finished-project count, a VIP mark and an invite button whose text and style follow
 * is_invite. Tapping a row opens the provider through Initservice. Tapping the invite button posts
 * an invite for the provider id and the adapter's bid_id, going through BlackListDialog first when
 * the provider has a blacklist value. A successful invite marks the bean invited and refreshes the
 * list. Callers set bid_id before invites are tapped, and invatation reads the need flags and the
 * service_type left by the last bind.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.InvitememberlistModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.init.view.dialog.BlackListDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvatationlistAdapter extends YuanTaskBaseAdapter {

    private final Context mcontext;
    /**
     * Sent as the second argument of every invite request. It defaults to the empty string, and a
     * null set here is sent as "null" because of the "" prefix.
     */
    private String bid_id = "";
    /**
     * These flags say whether the tender needs a designer (type 2) or a foreman (type 4); invatation
     * reads them. Both start true.
     */
    private boolean is_need_design = true;
    private boolean is_need_formen = true;
    /**
     * Overwritten on every bindData call with that row's type, so it holds the type of the most
     * recently bound row; invatation branches on it.
     */
    private int service_type;
    /**
     * Held in a field so the dialog's own result callback can dismiss it.
     */
    private ToastlikeiosDialog toastlikeiosDialog;
    /**
     * Set to the tapped row's position just before each invite request, whether or not the request
     * succeeds.
     */
    private int check_selectindex = 0;

    public InvatationlistAdapter(ArrayList list, Context context, int[] viewtypes, int viewtype) {
        super(list, context, viewtypes, viewtype);
        this.mcontext = context;
    }

    public String getBid_id() {
        return bid_id;
    }

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
    }

    public boolean isIs_need_design() {
        return is_need_design;
    }

    public void setIs_need_design(boolean is_need_design) {
        this.is_need_design = is_need_design;
    }

    public boolean isIs_need_formen() {
        return is_need_formen;
    }

    public void setIs_need_formen(boolean is_need_formen) {
        this.is_need_formen = is_need_formen;
    }

    public int getCheck_selectindex() {
        return check_selectindex;
    }

    public void setCheck_selectindex(int check_selectindex) {
        this.check_selectindex = check_selectindex;
    }

    @Override
    public View bindview(LayoutInflater inflater, int viewtype, int[] viewtypes, ViewGroup view) {
        return inflater.inflate(R.layout.invatation_list_item, view, false);
    }

    @Override
    public void bindData(ViewHolder holder, final Object data, final int position, View itemview) {

        final InvitememberlistModel.DataBean dataBean = (InvitememberlistModel.DataBean) data;

        CircleImageView header = (CircleImageView) holder.getView(R.id.header);//头像
        TextView username = (TextView) holder.getView(R.id.username);//名字
        final TextView type_text = (TextView) holder.getView(R.id.type_text);//类型
        ImageView shiming_img = (ImageView) holder.getView(R.id.shiming_img);//实名
        TextView zypf_text = (TextView) holder.getView(R.id.zypf_text);//专业评分
        TextView fwpf_text = (TextView) holder.getView(R.id.fwpf_text);//服务评分
        TextView sgjy_text = (TextView) holder.getView(R.id.sgjy_text);//施工经验
        final TextView yaobiao_btn = (TextView) holder.getView(R.id.yaobiao_btn);//要标按钮
        TextView wcjy_text = (TextView) holder.getView(R.id.wcjy_text);//完成项目
        ImageView dianpushezhi_img = (ImageView) holder.getView(R.id.dianpushezhi_img);//店铺设置
        ImageView is_vip_img = (ImageView) holder.getView(R.id.is_vip_img);//vip

        ImageLoad.getInstance().glide_load(mcontext, dataBean.getAvatar(), header);//头像
        username.setText(dataBean.getUsername());//名字

        // This shared field is rewritten here for each row bound, not only for a tapped row.
        service_type = dataBean.getType();

        switch (dataBean.getType()) {

            case 2://设计师
                type_text.setText("(设计师)");
                break;

            case 3://监理
                type_text.setText("(监理)");
                break;

            case 4://工长
                type_text.setText("(工长)");
                break;
        }

        zypf_text.setText("专业评分：" + dataBean.getRate_avg());
        fwpf_text.setText("服务评分：" + dataBean.getAttud_avg());

        sgjy_text.setText("施工经验：" + dataBean.getWork_num() + "年");
        wcjy_text.setText("完成项目：" + dataBean.getCase_num() + "个");

        // Only exactly 1 shows the VIP image; every other value hides it.
        if (dataBean.getIs_vip() == 1) {
            is_vip_img.setVisibility(View.VISIBLE);
        } else {
            is_vip_img.setVisibility(View.GONE);
        }

        //0 未邀标 1 已邀标
        switch (dataBean.getIs_invite()) {
            // The click handler switches on the text set here, so changing these strings means
            // changing its case label too. Values other than 0 and 1 keep the text and style from
            // an earlier bind.
            case 0:
                yaobiao_btn.setText("邀请Ta");
                yaobiao_btn.setTextColor(Color.parseColor("#ffffff"));
                yaobiao_btn.setBackgroundResource(R.drawable.login_btn_bg);
                break;
            case 1:
                yaobiao_btn.setText("已邀标");
                yaobiao_btn.setTextColor(Color.parseColor("#505050"));
                yaobiao_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg);
                break;
        }

        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The provider id is passed as text through the "" prefix.
                Initservice.init_service_show(mcontext, "" + dataBean.getId());
            }
        });

        yaobiao_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dispatch uses the button's displayed text, not dataBean: only "邀请Ta" starts
                // an invite, so tapping a button that shows "已邀标" does nothing.
                switch (yaobiao_btn.getText().toString()) {
                    case "邀请Ta":
                        // A null blacklist sends the invite at once. Any non-null value first
                        // shows BlackListDialog and sends only when its invite button is pressed.
                        if (dataBean.getBlacklist() == null) {
                            check_selectindex = position;
                            // The request runs on the IO scheduler and reports on the Android main
                            // thread. RxLifecycle ends it when mcontext's host is destroyed, after
                            // which onNext_ is not called.
                            HttpApi.getInstance(mcontext, "https://api.homebuild.example/")
                                    .init().invitemember_it("" + dataBean.getId(), "" + getBid_id())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(mcontext).<ChangebindphoneModel>bindOnDestroy())
                                    .subscribe(new BaseObserver<ChangebindphoneModel>(mcontext) {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError_(Throwable e) {

                                        }

                                        @Override
                                        public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                            // The bean is updated locally rather than reloaded.
                                            // The full refresh rebinds this row with is_invite 1,
                                            // which switches the button to the "已邀标" text and grey
                                            // style.
                                            dataBean.setIs_invite(1);
                                            notifyDataSetChanged();
                                        }
                                    });
                        } else {
                            // The role word is the type label with its parentheses stripped; for
                            // example, "(工长)" becomes "工长". For a type outside 2 to 4, it is
                            // whatever text the view held before.
                            BlackListDialog dialog = BlackListDialog.create(mcontext, type_text.getText().toString().replace("(", "").replace(")", ""));
                            dialog.setOnInviteBtnClick(new BlackListDialog.OnInviteBtnClick() {
                                @Override
                                public void setOnClick() {
                                    // This path makes the same request with the same success
                                    // handling as the direct one, but only after the dialog's
                                    // invite button is pressed.
                                    check_selectindex = position;
                                    HttpApi.getInstance(mcontext, "https://api.homebuild.example/")
                                            .init().invitemember_it("" + dataBean.getId(), "" + getBid_id())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(RxLifecycle.with(mcontext).<ChangebindphoneModel>bindOnDestroy())
                                            .subscribe(new BaseObserver<ChangebindphoneModel>(mcontext) {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError_(Throwable e) {

                                                }

                                                @Override
                                                public void onNext_(ChangebindphoneModel changebindphoneModel) {
                                                    dataBean.setIs_invite(1);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                }
                            });
                            dialog.show();
                        }

                        break;
                }
            }
        });

    }

    /**
     * Shows a one-button notice and returns when service_type is 2 with is_need_design false, or 4
     * with is_need_formen false. In every other case it returns without any effect.
     */
    private void invatation(final int position) {

        switch (service_type) {
            case 2://设计师
                if (!is_need_design) {
                    toastlikeiosDialog = new ToastlikeiosDialog(mcontext, "当前您未开启设计师需求", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String result) {
                            toastlikeiosDialog.dismiss();
                        }
                    }, true);
                    if (!toastlikeiosDialog.isShowing()) {
                        toastlikeiosDialog.show();
                    }
                    return;
                }
                break;

            case 4://工长
                if (!is_need_formen) {
                    toastlikeiosDialog = new ToastlikeiosDialog(mcontext, "当前您未开启工长需求", new ToastlikeiosDialog.Result() {
                        @Override
                        public void back_str(String result) {
                            toastlikeiosDialog.dismiss();
                        }
                    }, true);
                    if (!toastlikeiosDialog.isShowing()) {
                        toastlikeiosDialog.show();
                    }
                    return;
                }
                break;
        }
    }

    @Override
    public int bindmoretype(int postion) {
        return postion;
    }
}
