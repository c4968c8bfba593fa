/*
 * A like toggle for one comment that shows the like count and a selected state. A click checks for
 * a stored login object and then sends a praise or cancel_praise form post. On success it updates
 * the shared model and posts a BusinessCommentLikeEvent, and every attached instance bound to a
 * comment with the same id refreshes from that event. The button stays disabled from the click
 * until the request answers, and a failure restores the display from the unchanged model.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.event.BusinessCommentLikeEvent;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.ScanAnimationView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCommentLike extends ScanAnimationView {

    /**
     * Holds the model last passed to bind; it is changed in place on success, so anything else
     * holding the same object sees the new values.
     */
    private BusinessCommentModel commentModel;

    public BusinessCommentLike(Context context) {
        this(context, null);
    }

    public BusinessCommentLike(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered while attached to a window. Each instance receives every like event and
        // filters them by comment id.
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // attach from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops off-screen views from receiving events and keeps the bus
        // from holding on to the view.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing until a model with a positive id is bound.
                if (commentModel == null || commentModel.id <= 0) return;
                // The current state chooses the request: a comment that is already liked is
                // un-liked, and any other is liked.
                toggle(commentModel.is_praise == 1);
            }
        });
    }

    public void bind(BusinessCommentModel model) {
        if (model == null) return;
        this.commentModel = model;
        setStatus();
    }

    void toggle(final boolean status) {
        // Login is judged only by whether a user object is stored under the u_inf key; without
        // one, the login screen opens and no request is sent.
        UserModel userinf = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        if (userinf != null){
            loadData(status);
        }else{
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void loadData(boolean status){
        // The button stays disabled until a callback turns it back on, which blocks a double tap
        // from sending overlapping requests.
        setEnabled(false);
        if (status){
            unLike();
        }else{
            like();
        }
    }

    private void unLike() {
        unOperatingAni();
        FormBody body = new FormBody.Builder()
                .add("comment_id", "" + commentModel.id)
                .add("type", "cancel_praise")
                .build();
        HttpApi.getInstance(getContext(), "https://api.sample-app.example/").init().shopcommentoperate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        ToastandLog.showtext(getContext(), "取消成功");
                        // Example: praise_count 8 with is_praise 1 becomes 7 with 0. The posted
                        // event carries this same model object, so this view refreshes itself
                        // through updateStatus.
                        commentModel.is_praise = 0;
                        commentModel.praise_count --;
                        setEnabled(true);
                        BusinessCommentLikeEvent event = new BusinessCommentLikeEvent(commentModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(getContext(), "取消失败");
                        setEnabled(true);
                        // The model was not changed, so this resets the selection and the text to
                        // their state before the click.
                        setStatus();
                    }
                });
    }

    private void like() {
        operatingAni();
        FormBody body = new FormBody.Builder()
                .add("comment_id", "" + commentModel.id)
                .add("type", "praise")
                .build();
        HttpApi.getInstance(getContext(), "https://api.sample-app.example/").init().shopcommentoperate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<ResultEntity>() {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        ToastandLog.showtext(getContext(), "点赞成功");
                        commentModel.is_praise = 1;
                        // Example: praise_count 7 with is_praise 0 becomes 8 with 1, and the event
                        // then refreshes every matching instance.
                        commentModel.praise_count ++;
                        setEnabled(true);
                        BusinessCommentLikeEvent event = new BusinessCommentLikeEvent(commentModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(getContext(), "点赞失败");
                        setEnabled(true);
                        setStatus();
                    }
                });
    }

    /**
     * Events are delivered on the main thread, so views can be updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(BusinessCommentLikeEvent event){
        if (commentModel == null) return;
        BusinessCommentModel model = event.model;
        // A null model is treated as id 0.
        int id = model == null ? 0 : model.id;
        if (commentModel.id == id){
            // Values are copied only from a different object for the same comment, such as another
            // screen's copy, because the sender's own object already holds them.
            if (model != null && model != commentModel) {
                commentModel.is_praise = model.is_praise;
                commentModel.praise_count = model.praise_count;
            }
            setStatus();
            if (onLikeListener != null){
                onLikeListener.onCollectListener(commentModel);
            }
        }
    }

    private void setStatus(){
        // Selected means liked, and the label is the count followed by a fixed suffix.
        setSelected(commentModel.is_praise == 1);
        setText(commentModel.praise_count + "人赞");
    }

    private OnLikeListener onLikeListener;

    public interface OnLikeListener{
        void onCollectListener(BusinessCommentModel model);
    }
}
