/*
 * Renders a list of service providers from TrnderlistModel.DataBean rows and lets the user follow
 * or unfollow each one over HTTP. convert fills one row's texts, avatar and follow button, and
 * wires the button to check for a stored user, sending to LoginActivity when none exists. A row
 * counts as followed when its collect is non-null. addFocus and cancelFocus change that value only
 * after the server replies, then redraw the rows so convert restyles the button.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.TrnderlistModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchServiceAdapter extends BaseItemDraggableAdapter<TrnderlistModel.DataBean, BaseViewHolder> {
    /**
     * Context for image loading, starting activities, toasts and request lifecycle binding; the
     * no-argument constructor leaves it null until setmContext is called.
     */
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Starts with no data and no context; setmContext must be called before rows are bound.
     */
    public SearchServiceAdapter() {
        super(R.layout.search_service_list_item, null);
    }

    public SearchServiceAdapter(Context context, List<TrnderlistModel.DataBean> data) {
        super(R.layout.search_service_list_item, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TrnderlistModel.DataBean value) {
        final TextView username = helper.getView(R.id.username);
        final TextView typeText = helper.getView(R.id.type_text);
        final TextView zypfText = helper.getView(R.id.zypf_text);
        final TextView fwpfText = helper.getView(R.id.fwpf_text);
        final TextView sgjyText = helper.getView(R.id.sgjy_text);
        final TextView wcjyText = helper.getView(R.id.wcjy_text);
        final TextView content = helper.getView(R.id.content);
        final TextView guangzhuBtn = helper.getView(R.id.guangzhu_btn);
        final CircleImageView header = helper.getView(R.id.header);
        final ImageView isVip = helper.getView(R.id.is_vip);
        final ImageView shimingImg = helper.getView(R.id.shiming_img);
        final ImageView dianpushezhiImg = helper.getView(R.id.dianpushezhi_img);
        final ImageView pinganbaoxianImg = helper.getView(R.id.pinganbaoxian_img);
        final TextView distanceNumber = helper.getView(R.id.distance_number);
        distanceNumber.setText(value.getDistance());
        zypfText.setText("专业评分 " + value.getRate_avg() + "分");
        fwpfText.setText("服务评分 " + value.getAttud_avg() + "分");
        wcjyText.setText(value.getCase_num() + "个完成项目");
        if (value.isIs_vip()) {
            isVip.setVisibility(View.VISIBLE);
        } else {
            isVip.setVisibility(View.GONE);
        }
        // A type of 4 picks the first label; every other type value, including unknown ones, gets
        // the second.
        typeText.setText("(" + (value.getType() == 4 ? "工长" : "设计师") + ")");
        username.setText(value.getUsername());
        sgjyText.setText(value.getWork_num() + "年经验");
        content.setText(value.getIntroduce());
        ImageLoad.getInstance().glide_load(mContext, value.getAvatar(), header);
        if (value.getCollect() != null) {
            guangzhuBtn.setBackgroundResource(R.drawable.yi_guangzhu_bg);
            guangzhuBtn.setTextColor(Color.parseColor("#505050"));
            guangzhuBtn.setText("已关注");
        } else {
            guangzhuBtn.setBackgroundResource(R.drawable.wei_guangzhu_bg);
            guangzhuBtn.setTextColor(Color.parseColor("#FFFFFF"));
            guangzhuBtn.setText("+ 关注");
        }


        // A new listener is set on each bind, replacing the one from the row's previous item, so
        // clicks act on the value bound last.
        guangzhuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in state is read on every click rather than at bind time, so a later
                // login takes effect without rebinding.
                UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                if (userModel != null) {
                    if (value.getCollect() != null) {
                        cancelFocus(value);
                    } else {
                        addFocus(value);

                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
    }


    /**
     * Example: a provider with id 57 and no collect sends category member and relate_id "57"; if
     * the reply's collect id is 12, the row gets a CollectBean holding "12", which cancelFocus
     * later sends to delete the follow.
     */
    private void addFocus(TrnderlistModel.DataBean model) {
        //关注
        FormBody body = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", model.getId() + "")
                .build();
        // Network work runs on the io scheduler and the callback on the main thread, since it
        // changes adapter data and views; bindOnDestroy ties the subscription to mContext's
        // lifecycle.
        HttpApi.getInstance(mContext, "https://api.service-app.example/").init()
                .add_collect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel data) {
                        model.setCollect(new TrnderlistModel.DataBean.CollectBean(data.getData().getCollect().getId() + ""));
                        // Redraws every row, not just this one, which works because convert
                        // derives the button style only from collect.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure collect is untouched, so the button keeps its previous state
                        // and the user only sees the error message.
                        ToastandLog.showtext(mContext, error.getMessage());
                    }
                });
    }

    private void cancelFocus(TrnderlistModel.DataBean model) {
        // Requires a non-null collect, which the click listener ensures by calling this only in
        // that case; the collect id, not the provider id, identifies what to delete.
        HttpApi.getInstance(mContext, "https://api.service-app.example/").init()
                .delete_collect(model.getCollect().getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel data) {
                        // Clearing collect switches the row back to the unfollowed style on the
                        // next redraw.
                        model.setCollect(null);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(mContext, error.getMessage());
                    }
                });
    }
}
