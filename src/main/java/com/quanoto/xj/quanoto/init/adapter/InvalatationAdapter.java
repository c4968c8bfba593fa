/*
 * Lists the bidders on a project (RecorbModel.DataBean.BidderBean) in incalation_item rows,
 * showing the avatar, the name, a role label from the type code, two ratings and an invite marker.
 * The select button opens a confirmation dialog; on confirmation it sends selectbidder with the
 * bidder's uid and bid. When that succeeds, the adapter-wide is_select flag is set, the row's item
 * is marked selected, and every row is rebound. From then on, no row shows the select button, and
 * only marked rows show the "selected" label. A separate button opens ShowservicesDialog for the
 * bidder.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.RecorbModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.ShowservicesDialog;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvalatationAdapter extends YuanTaskBaseAdapter {

    private final Context mcontext;
    /**
     * Adapter-wide state: while false, every row shows the select button; once true, every row
     * hides it and only bidders with is_select 1 show the selected label.
     */
    private boolean is_select = false;

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public InvalatationAdapter(ArrayList list, Context context, int[] viewtypes, int viewtype) {
        super(list, context, viewtypes, viewtype);
        this.mcontext = context;
    }


    @Override
    public View bindview(LayoutInflater inflater, int viewtype, int[] viewtypes, ViewGroup view) {
        return inflater.inflate(R.layout.incalation_item, view, false);
    }

    @Override
    public void bindData(ViewHolder holder, final Object data, final int position, View itemview) {
        final RecorbModel.DataBean.BidderBean dataBean = (RecorbModel.DataBean.BidderBean) data;

        TextView name = (TextView) holder.getView(R.id.name);
        TextView type = (TextView) holder.getView(R.id.type);
        TextView zypf_text = (TextView) holder.getView(R.id.zypf_text);//专业评分
        View show_tost = holder.getView(R.id.show_tost);
        TextView fwpf_text = (TextView) holder.getView(R.id.fwpf_text);//服务评分
        TextView tyyb = (TextView) holder.getView(R.id.tyyb);
        TextView to_select = (TextView) holder.getView(R.id.to_select);//选择
        TextView is_select = (TextView) holder.getView(R.id.is_select);//已选择
        CircleImageView img = (CircleImageView) holder.getView(R.id.img);

        name.setText(dataBean.getUsername());

        ImageLoad.getInstance().glide_load(mcontext, dataBean.getAvatar(), img);

        String toast_type_str = "";
        // Types 2 and 4 set both the label and the role word used in the confirmation text. Type 3
        // sets only the label, so its confirmation has an empty role word. Any other type leaves
        // the label as it was and the word empty.
        switch (dataBean.getType()) {
            case 2:
                type.setText("(设计师)");
                toast_type_str = "设计师";
                break;
            case 3:
                type.setText("(监理)");
                break;
            case 4:
                type.setText("(工长)");
                toast_type_str = "工长";
                break;
        }

        zypf_text.setText("专业评分：" + dataBean.getRate_avg());
        fwpf_text.setText("服务评分：" + dataBean.getAttud_avg());

        // Only 0 and 1 are handled; any other value leaves tyyb's visibility as it was last set.
        switch (dataBean.getIs_invite()) {
            case 0:
                tyyb.setVisibility(View.GONE);
                break;
            case 1:
                tyyb.setVisibility(View.VISIBLE);
                break;
        }

        // The anonymous listener can capture only effectively final locals, and toast_type_str is
        // reassigned in the switch, so a final copy is taken here.
        final String finalToast_type_str = toast_type_str;
        to_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the user name is escaped before it goes into the HTML markup
                new ToastlikeiosDialog(mcontext, Html.fromHtml("确定选择 <font color='#41C97E'>" + TextUtils.htmlEncode(String.valueOf(dataBean.getUsername())) + "</font> 作为您该项目的合作 " + finalToast_type_str + "吗？"), new ToastlikeiosDialog.Result() {
                    @Override
                    public void back_str(String result) {
                        // The request is sent only when the dialog reports exactly "确定"; any other
                        // result does nothing.
                        if ("确定".equals(result)) {
                            // The request runs on the IO scheduler and delivers on the Android
                            // main thread, so onNext_ can touch the adapter. RxLifecycle ends the
                            // subscription when mcontext's host is destroyed.
                            HttpApi.getInstance(mcontext, "https://api.homebuild.example/", true).init().selectbidder("" + dataBean.getUid(), "" + dataBean.getBid())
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
                                            // The flag is set first, then the row's item is marked
                                            // 1, and a full refresh rebinds all rows. The select
                                            // buttons disappear, and this row shows the selected
                                            // label.
                                            setIs_select(true);
                                            ((RecorbModel.DataBean.BidderBean) getItem(position)).setIs_select(1);
                                            notifyDataSetChanged();
                                        }
                                    });
                        }
                    }
                }).show();
            }
        });
        is_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastandLog.showtext(mcontext, "已选中");
            }
        });
        if (isIs_select()) {
            if (dataBean.getIs_select() == 1) {
                is_select.setVisibility(View.VISIBLE);
            } else {
                is_select.setVisibility(View.GONE);
            }
            to_select.setVisibility(View.GONE);
        } else {
            is_select.setVisibility(View.GONE);
            to_select.setVisibility(View.VISIBLE);
        }
        // Opens the services dialog for this bidder whatever the selection state.
        show_tost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShowservicesDialog(mcontext, dataBean).show();
            }
        });

    }


    @Override
    public int bindmoretype(int postion) {
        return postion;
    }
}
