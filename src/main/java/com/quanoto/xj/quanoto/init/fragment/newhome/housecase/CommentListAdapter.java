/*
 * Binds each comment row with the author's name, time, text and avatar, the like state and count,
 * and an optional nested reply. Tapping the like area reads the stored login under "u_inf".
 * Without one it opens a login prompt; otherwise it sends an unlike or a like request, chosen by
 * whether the row already carries a praise record. Both requests run on the IO scheduler, deliver
 * on the main thread and are bound to the context's destroy event. On success they change the
 * row's model and redraw the list. Tapping the avatar opens a personal page for member type 1 and
 * a service detail page for any other type.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.CommentListModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentListAdapter extends BaseItemDraggableAdapter<CommentListModel.DataBean, BaseViewHolder> {

    /**
     * Used for image loading, preference reads, the login prompt, starting activities and
     * lifecycle binding; only the two-argument constructor sets it.
     */
    private Context mContext;
    private int typeId;

    /**
     * Starts with no data and no context, so rows bound through this instance pass a null context
     * to every call below that takes one.
     */
    public CommentListAdapter() {
        super(R.layout.item_house_evaluation, null);
    }


    public CommentListAdapter(Context context, List<CommentListModel.DataBean> commentList) {
        super(R.layout.item_house_evaluation, commentList);
        this.mContext = context;


    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, final CommentListModel.DataBean item) {
        // addOnClickListener registers click_layout so taps on it go to the adapter's child-click
        // listener rather than being handled in this method.
        helper.setText(R.id.personal_name, item.getMember().getName())
                .setText(R.id.comment_create_time, item.getCreated_at())
                .setText(R.id.evaluate_txt, item.getContent())
                .addOnClickListener(R.id.click_layout);

        final RoundedImageView personalHead = helper.getView(R.id.personal_head);
        LinearLayout giveLayout = helper.getView(R.id.give_up_layout);
        ImageView giveIcon = helper.getView(R.id.give_up_icon);
        TextView giveCount = helper.getView(R.id.give_up_number);
        LinearLayout commentLayout = helper.getView(R.id.comment_layout);
        TextView commentName = helper.getView(R.id.comment_name);
        TextView commentTxt = helper.getView(R.id.comment_txt);


        if (item.getPraise() != null)  //有表示已被该会员点赞
        {
            giveIcon.setImageResource(R.mipmap.topic_give_icon);

        } else {
            giveIcon.setImageResource(R.mipmap.topic_un_give_icon);
        }

        // Appending an empty string turns the int count into text; passing the bare int to setText
        // would be read as a string resource id.
        giveCount.setText(item.getPraise_count() + "");


        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), personalHead);

        // Visibility is set on every bind because row views are recycled, and a reused row would
        // otherwise keep the previous row's reply.
        commentLayout.setVisibility(item.getComment() == null ? View.GONE : View.VISIBLE);
        if (item.getComment() != null) {
            commentName.setText(item.getComment().getMember().getName() + "：");
            commentTxt.setText(item.getComment().getContent());

        }
        giveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read on each tap, not at bind time, so a login made after the row
                // was drawn takes effect at once.
                UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");

                if (userModel == null) {
                    new NocheckView(mContext).initLogin();
                } else {
                    if (item.getPraise() != null)    //有ID就是取消点赞 (因为点赞后PraiseID就有了)
                    {
                        cancelGiveLike(item);
                    } else {
                        giveLike(item);
                    }
                }


            }
        });


        personalHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //会员  商家
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId())));
                }

            }
        });


    }


    /**
     * 取消点赞
     */
    private void cancelGiveLike(final CommentListModel.DataBean dataBean) {

        // The stored praise record's id, turned into text, names the like to delete.
        HttpApi.getInstance(mContext, "https://api.sample-host.example/").init().delete_praise_info(dataBean.getPraise().getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(mContext) {
                    @Override
                    public void onNext_(PhonecodeModel phoneCodeModel) {
                        // Clearing the praise makes the next tap send a like again, and the icon
                        // switches on redraw.
                        dataBean.setPraise(null);
                        // The count is floored at zero, so a count of 0 stays 0 instead of
                        // becoming -1, while 5 becomes 4.
                        dataBean.setPraise_count(dataBean.getPraise_count() > 0 ? dataBean.getPraise_count() - 1 : 0);
                        // notifyDataSetChanged redraws every visible row, not only the one that
                        // changed.
                        notifyDataSetChanged();


                    }

                    @Override
                    public void onCompleted() {

                    }

                    // On error the model is left as it was, so the icon and count keep their
                    // earlier values.
                    @Override
                    public void onError_(Throwable e) {

                    }


                });

    }


    /**
     * 点赞
     */
    private void giveLike(final CommentListModel.DataBean dataBean) {
        // The form sends category "comment" and the row's id as relate_id; a comment with id 42
        // sends relate_id=42.
        FormBody formBody = new FormBody.Builder().add("category", "comment").add("relate_id", String.valueOf(dataBean.getId())).build();
        HttpApi.getInstance(mContext, "https://api.sample-host.example/").init().praise_info(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new BaseObserver<PraiseModel>(mContext) {
                    @Override
                    public void onNext_(PraiseModel model) {

                        // The praise id from the response is kept so a later tap can delete
                        // exactly this like; the count then goes up by one, so 5 becomes 6.
                        dataBean.setPraise(new CommentListModel.DataBean.PraiseBean(model.getData().getPraise().getId()));
                        dataBean.setPraise_count(dataBean.getPraise_count() + 1);

                        notifyDataSetChanged();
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
