/*
 * Binds each comment of a picture set to the evaluation row layout. Each row shows the author
 * name, time, text and avatar, the like icon and count, and the quoted reply it answers when there
 * is one. Tapping the like area sends either a like or an unlike request, chosen by whether the
 * comment already holds a praise record. The reply updates the bean and triggers a full rebind, so
 * convert is the only place that draws like state. pendingLikes is shared by the click handler and
 * both request callbacks, and it blocks a second request for a comment until the first one ends.
 * Tapping the avatar opens a member page chosen by member type.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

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
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：图集评论
 */


public class PictureCommentsAdapter extends BaseItemDraggableAdapter<PictureInformModel.DataBean.CommentsBean, BaseViewHolder> {

    /**
     * Used for image loading, starting activities, the HTTP client and lifecycle binding. This
     * field stays null when the no-argument constructor is used, because only the two-argument
     * constructor sets it.
     */
    private Context mContext;

    private int typeId;

    // Comments whose like or cancel request has not returned yet.
    private final Set<PictureInformModel.DataBean.CommentsBean> pendingLikes = new HashSet<>();


    public PictureCommentsAdapter() {
        super(R.layout.item_house_evaluation, null);
    }

    public PictureCommentsAdapter(Context context, List<PictureInformModel.DataBean.CommentsBean> data) {
        super(R.layout.item_house_evaluation, data);
        mContext = context;
    }

    /**
     * Runs on every bind, including for recycled rows, so each view whose state depends on the
     * item is set on both branches. The like and avatar listeners are replaced each time and
     * capture this row's item.
     */
    @Override
    protected void convert(final @NonNull BaseViewHolder helper, final PictureInformModel.DataBean.CommentsBean item) {

        // Taps on click_layout go to the adapter's item-child click listener rather than being
        // handled in this class.
        helper.setText(R.id.personal_name, item.getMember().getName())
                .setText(R.id.comment_create_time, item.getCreated_at())
                .setText(R.id.evaluate_txt, item.getContent())
                .addOnClickListener(R.id.click_layout);

        RoundedImageView personalHead = helper.getView(R.id.personal_head);

        LinearLayout likeLayout = helper.getView(R.id.give_up_layout);
        ImageView likeIcon = helper.getView(R.id.give_up_icon);
        TextView likeNumber = helper.getView(R.id.give_up_number);

        LinearLayout commentLayout = helper.getView(R.id.comment_layout);
        TextView commentName = helper.getView(R.id.comment_name);
        TextView commentContent = helper.getView(R.id.comment_txt);

        // A non-null praise record means the comment is already liked. The click handler uses the
        // same test to choose between unlike and like.
        if (item.getPraise() != null) {
            likeIcon.setImageResource(R.mipmap.topic_give_icon);
        } else {
            likeIcon.setImageResource(R.mipmap.topic_un_give_icon);
        }
        likeNumber.setText(item.getPraise_count() + "");
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), personalHead);
        // Visibility is set on every bind, so a recycled row that showed a reply hides it when
        // this comment has none.
        commentLayout.setVisibility(item.getComment() == null ? View.GONE : View.VISIBLE);
        if (item.getComment() != null) {
            // A full-width colon follows the replied-to author's name; a name X gives "X：" before
            // the reply text.
            commentName.setText(item.getComment().getMember().getName() + "：");
            commentContent.setText(item.getComment().getContent());
        }

        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set.add returns false when the comment is already pending, so taps while a
                // request is in flight are ignored. Membership follows the bean's equals and
                // hashCode.
                if (!pendingLikes.add(item)) {
                    return;
                }
                if (item.getPraise() != null) {
                    cancelGiveLike(item);
                } else {
                    giveLike(item);
                }
            }
        });

        personalHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the personal page with the member id as the memberId extra. Any
                // other type opens the service detail page with an empty first argument and the id
                // as a string.
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                            .putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId())));
                }
            }
        });

    }

    //取消点赞
    private void cancelGiveLike(PictureInformModel.DataBean.CommentsBean bean) {

        // Deletes the praise record by its id, so it relies on getPraise() being non-null, which
        // the click handler checks before calling.
        final Observable<PhonecodeModel> null_models = HttpApi.getInstance(mContext, "https://api.sample-host.example/").init().delete_praise_info(String.valueOf(bean.getPraise().getId()));

        // Runs the request on an IO thread and delivers the result on the main thread, so adapter
        // changes happen there. The stream ends when the host context is destroyed.
        null_models
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(mContext) {
                    @Override
                    public void onCompleted() {
                        // Released on completion as well as on error, so the next tap on this
                        // comment is accepted once the request ends.
                        pendingLikes.remove(bean);
                    }

                    @Override
                    public void onError_(Throwable e) {
                        pendingLikes.remove(bean);
                    }

                    @Override
                    public void onNext_(PhonecodeModel model) {
                        bean.setPraise(null);
                        // The count is clamped at zero: a count of 3 becomes 2, and a count of 0
                        // stays 0.
                        bean.setPraise_count(bean.getPraise_count() > 0 ? bean.getPraise_count() - 1 : 0);
                        // Rebinds every row so convert redraws the icon and count from the updated
                        // bean.
                        notifyDataSetChanged();
                    }
                });
    }


    //点赞
    private void giveLike(PictureInformModel.DataBean.CommentsBean bean) {
        // The form names the target kind and its id; a comment with id 57 sends category=comment
        // and relate_id=57.
        FormBody requestBody = new FormBody.Builder()
                .add("category", "comment")
                .add("relate_id", String.valueOf(bean.getId()))
                .build();
        final Observable<PraiseModel> null_models = HttpApi.getInstance(mContext, "https://api.sample-host.example/").init().praise_info(requestBody);

        null_models
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .compose(RxLifecycle.with(mContext).<PraiseModel>bindOnDestroy())
                .subscribe(new BaseObserver<PraiseModel>(mContext) {
                    @Override
                    public void onCompleted() {
                        pendingLikes.remove(bean);
                    }

                    @Override
                    public void onError_(Throwable e) {
                        pendingLikes.remove(bean);
                    }

                    @Override
                    public void onNext_(PraiseModel model) {
                        // Stores the new praise record's id from the reply so a later tap can
                        // delete it. The count then goes up by one, for example from 4 to 5.
                        bean.setPraise(new PictureInformModel.DataBean.CommentsBean.PraiseBeanX(model.getData().getPraise().getId()));
                        bean.setPraise_count(bean.getPraise_count() + 1);
                        notifyDataSetChanged();
                    }
                });
    }

}
