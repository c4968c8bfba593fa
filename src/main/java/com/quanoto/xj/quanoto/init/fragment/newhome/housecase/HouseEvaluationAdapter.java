/*
 * Renders comment rows for a house case: author name, time, text, avatar, like icon and count, and
 * an optional nested reply. Tapping the like area toggles a praise through HttpApi. An existing
 * praise is deleted by its id; otherwise a new one is posted. On success the comment model is
 * changed in place and the whole list is redrawn. A pending set keyed by object identity drops
 * further taps on a comment while its request is running. Tapping the avatar opens a personal page
 * or a service detail screen, depending on the member type.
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
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HouseEvaluationAdapter extends BaseItemDraggableAdapter<HouseCaseModel.DataBean.CommentsBean, BaseViewHolder> {

    private Context mContext;
    private int typeId;
    /**
     * Comments with a like request in flight. Identity keys keep each row object distinct even if
     * two compare equal, and removal still works after the praise fields are mutated. Entries are
     * added in the like click handler and cleared in onCompleted or onError_.
     */
    private final Set<HouseCaseModel.DataBean.CommentsBean> pendingLikes =
            Collections.newSetFromMap(new IdentityHashMap<HouseCaseModel.DataBean.CommentsBean, Boolean>());

    public HouseEvaluationAdapter() {
        super(R.layout.item_house_evaluation, null);
    }

    public HouseEvaluationAdapter(Context context, List<HouseCaseModel.DataBean.CommentsBean> tabBeanList) {
        super(R.layout.item_house_evaluation, tabBeanList);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseCaseModel.DataBean.CommentsBean model) {

        // addOnClickListener routes taps on click_layout to the child-click listener the host
        // registers on this adapter.
        helper.setText(R.id.personal_name, model.getMember().getName()).
                setText(R.id.comment_create_time,model.getCreated_at()).
                setText(R.id.evaluate_txt,model.getContent())
                .addOnClickListener(R.id.click_layout);

        RoundedImageView personal_head = helper.getView(R.id.personal_head);
        LinearLayout give_up_layout = helper.getView(R.id.give_up_layout);
        ImageView give_up_icon = helper.getView(R.id.give_up_icon);
        TextView give_up_number = helper.getView(R.id.give_up_number);

        LinearLayout comment_layout = helper.getView(R.id.comment_layout);
        TextView comment_name = helper.getView(R.id.comment_name);
        TextView comment_txt = helper.getView(R.id.comment_txt);


        // A non-null praise marks the comment as liked. It also carries the id that cancelGiveLike
        // needs to delete it.
        if (model.getPraise() != null) {
            give_up_icon.setImageResource(R.mipmap.topic_give_icon);
        } else {
            give_up_icon.setImageResource(R.mipmap.topic_un_give_icon);
        }

        // Appending "" makes the count a string, so it is shown as text rather than used as a
        // resource id.
        give_up_number.setText(model.getPraise_count() + "");

        ImageLoad.getInstance().glide_load(mContext, model.getMember().getAvatar(), personal_head);
        // The nested reply block appears only when the comment has a reply. The replier's name is
        // followed by a full-width colon.
        comment_layout.setVisibility(model.getComment() == null ? View.GONE : View.VISIBLE);
        if (model.getComment() != null) {
            comment_name.setText(model.getComment().getMember().getName() + "：");
            comment_txt.setText(model.getComment().getContent());
        }

        // A fresh listener is set on every bind so the recycled view acts on this row's model
        // rather than an earlier one.
        give_up_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // add returns false when this comment is already pending. For example, with two
                // quick taps the first adds it and sends a request, and the second returns here.
                if (!pendingLikes.add(model)) {
                    return;
                }
                // The direction is chosen from the praise state at tap time: liked means delete,
                // not liked means post.
                if (model.getPraise() != null) {
                    cancelGiveLike(model);
                } else {
                    giveLike(model);
                }
            }
        });

        personal_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转个人 主页
                if (model.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", model.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(model.getMember().getId())));
                }
            }
        });

    }

    /**
     * Deletes the praise by its stored id. The request runs on the io scheduler, its results are
     * delivered on the main thread, and the stream is bound through RxLifecycle to the Context's
     * destroy event.
     */
    private void cancelGiveLike(final HouseCaseModel.DataBean.CommentsBean praiseModel) {
        HttpApi.getInstance(mContext, "https://api.decor-app.example/").init().delete_praise_info(String.valueOf(praiseModel.getPraise().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(mContext) {
                    @Override
                    public void onNext_(PhonecodeModel praiseCancelModel) {
                        praiseModel.setPraise(null);
                        // The decrement is clamped at zero: a count of 3 becomes 2, and 0 stays 0.
                        praiseModel.setPraise_count(praiseModel.getPraise_count() > 0 ? praiseModel.getPraise_count() - 1 : 0);
                        // The adapter does not track the model's position, so every row is
                        // rebound.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        // The pending mark is cleared here and in onError_, so the comment can be
                        // tapped again however the request ends.
                        pendingLikes.remove(praiseModel);
                    }

                    @Override
                    public void onError_(Throwable e) {
                        pendingLikes.remove(praiseModel);
                    }
                });

    }

    private void giveLike(final HouseCaseModel.DataBean.CommentsBean praiseModel) {
        // The form names the praised kind as "comment" and passes this comment's id as relate_id.
        FormBody formBody = new FormBody.Builder().
                add("category", "comment").
                add("relate_id", String.valueOf(praiseModel.getId()))
                .build();

        HttpApi.getInstance(mContext, "https://api.decor-app.example/").init().praise_info(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new BaseObserver<PraiseModel>(mContext) {
                    @Override
                    public void onNext_(PraiseModel praiseModel1) {
                        // Keeps the new praise id from the response so that a later tap can delete
                        // exactly this praise.
                        praiseModel.setPraise(new HouseCaseModel.DataBean.CommentsBean.PraiseBean(praiseModel1.getData().getPraise().getId()));
                        // The local count goes up by one, for example from 4 to 5, without
                        // reloading from the server.
                        praiseModel.setPraise_count(praiseModel.getPraise_count() + 1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        pendingLikes.remove(praiseModel);
                    }

                    @Override
                    public void onError_(Throwable e) {
                        pendingLikes.remove(praiseModel);
                    }
                });
    }
}
