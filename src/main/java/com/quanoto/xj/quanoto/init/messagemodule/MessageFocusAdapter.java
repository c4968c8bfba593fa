/*
 * Fills one row per follower in a list: the follower's name, how long ago they followed, avatar,
 * an optional type label, a VIP badge and a follow/unfollow button. convert() reads each member's
 * collect record to decide the button style and what a tap does. cancelFocus and addFocus call the
 * server, then change that same collect field on the member and redraw the whole list. The member
 * objects therefore act as shared state between the row drawing and the network callbacks.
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
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.MessageAttentionModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.DateUtil;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public  class MessageFocusAdapter extends BaseItemDraggableAdapter<MessageAttentionModel.DataBean,BaseViewHolder> {

    private Context mContext;
    private int typeId;


    /**
     * Passes null data to the base adapter and stores no context.
     */
    public MessageFocusAdapter() {
        super(R.layout.item_message_focus,null);
    }

    /**
     * The context is kept for image loading, starting activities, toasts and tying requests to its
     * lifecycle.
     */
    public MessageFocusAdapter(Context context,List<MessageAttentionModel.DataBean> dataBeans) {
        super(R.layout.item_message_focus,dataBeans);
        this.mContext = context;
    }

    /**
     * Rows are recycled, so every view property that can vary is set again on each call rather
     * than only when it differs from the default.
     */
    @Override
    protected void convert( @NonNull BaseViewHolder holder, MessageAttentionModel.DataBean item) {
        holder.setText(R.id.personal_name,item.getMember().getName())
              .setText(R.id.focus_create_time,"于 "+ DateUtil.getTimeAgo(item.getCreated_at()) +" 关注了你");

        LinearLayout clickLayout = holder.getView(R.id.click_layout);

        RoundedImageView personalHead = holder.getView(R.id.personal_head);
        ImageView vipIcon = holder.getView(R.id.personal_is_vip_icon);
        TextView typeName = holder.getView(R.id.personal_type_name);
        TextView focusBtn = holder.getView(R.id.focus_btn);

        ImageLoad.getInstance().glide_load(mContext,item.getMember().getAvatar(),personalHead);

        // Visibility is reset first because a recycled row may still carry GONE from a member
        // whose type had no label.
        typeName.setVisibility(View.VISIBLE);

        // Member type 4 and type 2 each get their own label text and colour. Any other type hides
        // the label.
        if (item.getMember().getType() == 4){
            typeName.setText("工长");
            typeName.setTextColor(Color.parseColor("#41C97E"));
        }else if(item.getMember().getType() == 2){
            typeName.setText("设计师");
            typeName.setTextColor(Color.parseColor("#837EF9"));
        }else {
            typeName.setVisibility(View.GONE);
        }

        vipIcon.setVisibility(item.getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        // A non-null collect means the viewer already follows this member. That gives the greyed
        // style with the followed text; null gives the green follow style. The three lines must
        // test the same condition so the look stays consistent.
        focusBtn.setBackgroundResource((item.getMember().getCollect() != null) ? R.drawable.message_focus_bt_bg2 : R.drawable.message_focus_bt_bg1);
        focusBtn.setTextColor(Color.parseColor((item.getMember().getCollect() != null) ? "#B4B4B4" : "#41C97E"));
        focusBtn.setText((item.getMember().getCollect() != null) ? "已关注" : "关注");

        focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps the helper reports as repeats within the 300 window are dropped, so a quick
                // second tap does not send a second request.
                if (!DoubleClickHelper.isOnDoubleClick(300)){
                    // The current collect state picks the action. Followed members are unfollowed
                    // and the others are followed.
                    if (item.getMember().getCollect() != null){
                        cancelFocus(item.getMember());

                    }else {
                        addFocus(item.getMember());
                    }
                }
            }
        });

        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 members open a personal page keyed by "memberId". All other types open
                // the service detail screen with an empty first argument and the id as a string.
                if (item.getMember().getType() == 1){
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId",item.getMember().getId()));
                }else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext,"",String.valueOf(item.getMember().getId())));
                }
            }
        });

    }


    //取消关注
    private void cancelFocus(MessageAttentionModel.DataBean.MemberBean item){
        // Deletes the follow record by its collect id, so it relies on getCollect() being
        // non-null, which the click handler checks. The result arrives on the main thread and the
        // subscription ends when the context is destroyed.
        HttpApi.getInstance(mContext, "https://api.service.example/").init()
                .delete_collect(String.valueOf(item.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {

                    @Override
                    public void onSuccess(PhonecodeModel entity) {
                        // Clearing collect and redrawing flips the button back to the follow
                        // style. Any failure leaves the state unchanged and only shows the error
                        // text.
                        item.setCollect(null);
                        MessageFocusAdapter.this.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(mContext, error.getMessage());
                    }

                });

    }



    //添加关注
    private void addFocus(MessageAttentionModel.DataBean.MemberBean item){
        // The form asks the server to collect a "member" whose relate_id is this member's id.
        FormBody requestBody = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", String.valueOf(item.getId()))
                .build();
        HttpApi.getInstance(mContext, "https://api.service.example/").init()
                .add_collect(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {

                    @Override
                    public void onSuccess(AddCollectModel entity) {
                        // The returned collect id is stored so a later tap can delete this exact
                        // record, and the redraw switches the button to the followed style.
                        item.setCollect(new MessageAttentionModel.DataBean.MemberBean.CollectBean(entity.getData().getCollect().getId()));
                        MessageFocusAdapter.this.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(mContext, error.getMessage());
                    }

                });
    }


}
