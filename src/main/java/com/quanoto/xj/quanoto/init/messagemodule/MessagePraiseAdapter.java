/*
 * Draws praise notifications as item_message_collect rows showing the member's name, a time-ago
 * line, the avatar, the liked item's cover, a role badge and a VIP icon. Tapping the member area
 * opens a profile screen chosen by member type. Tapping the cover calls moveTo, which records page
 * state in MainActivity's static fields, fetches the item over HTTP, parses it with Gson and opens
 * InformationDetailActivity with the result.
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
import com.quanoto.xj.quanoto.data.MessagePraiseModel;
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

public class MessagePraiseAdapter extends BaseItemDraggableAdapter<MessagePraiseModel.DataBean, BaseViewHolder> {

    private int typeId;
    private Context mContext;

    public MessagePraiseAdapter() {
        super(R.layout.item_message_collect, null);
    }


    public MessagePraiseAdapter(Context context, List<MessagePraiseModel.DataBean> models) {
        super(R.layout.item_message_collect, models);
        mContext = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessagePraiseModel.DataBean item) {
        // getMember(), and later getInfo().getCover(), are dereferenced without checks, so every
        // row needs them present. getTimeAgo turns created_at into the relative text placed before
        // the fixed suffix.
        helper.setText(R.id.personal_name, item.getMember().getName())
                .setText(R.id.focus_create_time, DateUtil.getTimeAgo(item.getCreated_at()) + " 点赞了你的资讯");

        LinearLayout click_layout = helper.getView(R.id.click_layout);
        RoundedImageView personal_head = helper.getView(R.id.personal_head);
        RoundedImageView info_cover = helper.getView(R.id.info_cover);
        ImageView personal_is_vip_icon = helper.getView(R.id.personal_is_vip_icon);
        TextView personal_type_name = helper.getView(R.id.personal_type_name);

        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), personal_head);
        //资讯封面
        ImageLoad.getInstance().glide_load(mContext, item.getInfo().getCover().getUrl(), info_cover);

        //type 1 用户 2 设计师 4 工长
        personal_type_name.setVisibility(View.VISIBLE);
        // The badge was made visible first because rows are recycled: a row hidden for a type-1
        // member must show again when it is reused for type 2 or 4. Types 4 and 2 each get their
        // own label and colour, and every other type hides the badge.
        if (item.getMember().getType() == 4) {
            personal_type_name.setText("工长");
            personal_type_name.setTextColor(Color.parseColor("#41C97E"));
        } else if (item.getMember().getType() == 2) {
            personal_type_name.setText("设计师");
            personal_type_name.setTextColor(Color.parseColor("#837EF9"));
        } else {
            personal_type_name.setVisibility(View.GONE);
        }

        // The icon is shown only when is_vip equals 1.
        personal_is_vip_icon.setVisibility(item.getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 members open PersonalPageActivity with their id as the memberId extra.
                // Every other type goes to ServiceDetailActivity with an empty first argument and
                // the id as a string, so id 57 becomes "57".
                if (item.getMember().getType()==1){
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                            .putExtra("memberId", item.getMember().getId()));
                }else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext,"",String.valueOf(item.getMember().getId())));
                }

            }
        });

        info_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, not bind time, so the index matches
                // the row's current place. It can be RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                moveTo(item, helper.getAdapterPosition());
            }
        });


    }

    private void moveTo(MessagePraiseModel.DataBean cBean, int position) {
   // The current closePage value is copied into beforePage before closePage is set to "info.show",
   // so the previous marker is not lost.
   MainActivity.beforePage=MainActivity.closePage;
        MainActivity.closePage="info.show";

        // The request path is the base address plus api/info/ and the item id; for example, id 12
        // ends in api/info/12.
        String  url =  "https://api.decor-app.example/" +"api/info/" + cBean.getInfo().getId();

        OkHelp.getInstance(mContext).yuanget(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<String>bindOnDestroy())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onNext_(String str) {
                        Gson gson = new Gson();
                        // The JSON response is parsed into a VideoinitModel in the subscriber,
                        // which runs on the main thread. The type extra joins "message" with the
                        // data's type_id, so type_id 3 gives "message3". The clicked row's
                        // position goes in as dataIndex.
                        VideoinitModel infoModel = gson.fromJson(str, VideoinitModel.class);
                        Intent intent = new Intent(mContext, InformationDetailActivity.class);

                        intent.putExtra("data", infoModel);
                        intent.putExtra("dataIndex", position);
                        intent.putExtra("type", "message" + infoModel.getData().getType_id());
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                    }
                });
    }


}
