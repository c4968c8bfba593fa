/*
 * Renders each collect-message entry into item_message_collect: member name, relative time,
 * avatar, article cover, a type label and a VIP badge. Tapping the member row opens either the
 * personal page or the service detail screen, depending on member type. Tapping the cover requests
 * the article detail over HTTP, parses it with Gson into a VideoinitModel and opens
 * InformationDetailActivity with it. Before that request, moveTo records the page transition in
 * MainActivity's static beforePage and closePage fields.
 */
package com.quanoto.xj.quanoto.init.messagemodule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.MessageCollectModel;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.InformationDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.DateUtil;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageCollectAdapter extends BaseItemDraggableAdapter<MessageCollectModel.DataBean, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it null, while
     * convert and moveTo dereference it for images, navigation and lifecycle binding.
     */
    private Context mContext;
    private int typeId;

    public MessageCollectAdapter(){
        super(R.layout.item_message_collect, null);
    }

    public MessageCollectAdapter(Context context, List<MessageCollectModel.DataBean> models) {
        super(R.layout.item_message_collect, models);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageCollectModel.DataBean item) {
        // Requires getMember() to be non-null for every item; the time text is DateUtil.getTimeAgo
        // output followed by a fixed suffix.
        helper.setText(R.id.personal_name, item.getMember().getName())
                .setText(R.id.focus_create_time, DateUtil.getTimeAgo(item.getCreated_at()) + " 收藏你的资讯");

        LinearLayout layoutClick = (LinearLayout) helper.getView(R.id.click_layout);

        RoundedImageView headView = (RoundedImageView) helper.getView(R.id.personal_head);
        RoundedImageView coverView = (RoundedImageView) helper.getView(R.id.info_cover);

        ImageView vipIcon = (ImageView) helper.getView(R.id.personal_is_vip_icon);

        TextView typeName = (TextView) helper.getView(R.id.personal_type_name);

        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), headView);
        // The cover URL is reached through getInfo().getCover(), so each item needs an info with a
        // cover.
        ImageLoad.getInstance().glide_load(mContext, item.getInfo().getCover().getUrl(), coverView);

        // Only member types 4 and 2 show the type label, each with its own text and color; any
        // other type hides it, which also clears a label left on a recycled row.
        if (item.getMember().getType() == 4) {
            typeName.setVisibility(View.VISIBLE);
            typeName.setText("工长");
            typeName.setTextColor(Color.parseColor("#41C97E"));
        } else if (item.getMember().getType() == 2) {
            typeName.setVisibility(View.VISIBLE);
            typeName.setText("设计师");
            typeName.setTextColor(Color.parseColor("#837EF9"));
        } else {
            typeName.setVisibility(View.GONE);
        }

        // An is_vip of exactly 1 shows the badge; setting GONE otherwise keeps a recycled view
        // from showing the previous item's badge.
        if (item.getMember().getIs_vip() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens PersonalPageActivity with the memberId extra; every other type
                // opens ServiceDetailActivity with an empty first argument and the member id as a
                // string.
                if(item.getMember().getType() == 1){
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                            .putExtra("memberId", item.getMember().getId()));
                }else{
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId())));
                }
            }
        });

        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than bind time, so the index
                // reflects where the item sits when tapped.
                moveTo(item,helper.getAdapterPosition());
            }
        });
    }

    private void moveTo(MessageCollectModel.DataBean bean, final int position) {
        // Shifts the current closePage into beforePage and marks the info view as current before
        // the request starts, so the change stands even if the request fails.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "info.show";

        // The request is bound to mContext's lifecycle, and the raw body string is parsed on the
        // main thread in onNext_.
        OkHelp.getInstance(mContext).yuanget("https://api.homeapp.example/api/info/" + bean.getInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onNext_(String s) {
                        VideoinitModel videoinitModel = new Gson().fromJson(s, VideoinitModel.class);

                        Intent mIntent = new Intent(mContext, InformationDetailActivity.class);
                        mIntent.putExtra("data", videoinitModel);
                        // position travels as dataIndex, and type is "message" followed by the
                        // article's type_id, e.g. type_id 3 gives message3.
                        mIntent.putExtra("dataIndex", position);
                        mIntent.putExtra("type", "message"+videoinitModel.getData().getType_id());
                        mContext.startActivity(mIntent);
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
