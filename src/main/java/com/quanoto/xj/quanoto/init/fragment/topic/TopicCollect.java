/*
 * A counter view that adds or removes a topic from the user's collection and shows the collect
 * count and a selected state. bind sets the topic, and a tap sends a delete or an add request
 * depending on whether a collect record exists. The view stays disabled until the reply arrives.
 * On success the shared model is updated and a TopicCollectEvent is posted on EventBus. Every
 * registered instance, including the sender, receives it in updateStatus and redraws when the
 * topic id matches, so several views showing one topic stay in step.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.bean.event.TopicCollectEvent;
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

public class TopicCollect extends ScanAnimationView {

    /**
     * Called from updateStatus after a matching event, if a listener has been set.
     */
    private OnCollectListener onCollectListener;

    /**
     * The topic shown here; it is null until bind is called, and taps are ignored until then.
     */
    private TopicModel topicModel;

    public TopicCollect(Context context) {
        this(context, null);
    }

    public TopicCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered at construction and again on attach if a detach removed it, so a view that is
        // attached again still gets TopicCollectEvent.
        EventBus.getDefault().register(this);
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no topic is bound or its id is not positive. A non-null
                // collect record means the topic is collected, so the tap removes it; otherwise
                // the tap adds it.
                if (topicModel == null || topicModel.getId() <= 0) {
                    return;
                }
                toggleLike(topicModel.getCollect() != null);
            }
        });
    }

    public void bind(TopicModel topicModel) {
        if (topicModel == null) {
            return;
        }
        this.topicModel = topicModel;
        setStatus();
    }

    void toggleLike(boolean isLike) {
        // Reads the stored user object under "u_inf"; if there is none, the login screen opens and
        // no request is sent.
        UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        if (userModel != null) {
            loadCollect(isLike);
        } else {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void loadCollect(boolean isLike) {
        // Disabled until the reply so a second tap cannot start an overlapping request; both
        // callbacks enable it again.
        setEnabled(false);
        if (isLike) {
            unCollect();
        } else {
            collect();
        }
    }

    private void unCollect() {
        unOperatingAni();
        // The tapped topic, kept even if the view is bound to another one before the reply.
        final TopicModel topicModel = this.topicModel;
        // The collect record's id names what to delete, so getCollect() must be non-null here,
        // which the click handler's check ensures.
        HttpApi.getInstance(getContext(), "https://api.topic-app.example/").init()
                .delete_collect(String.valueOf(topicModel.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // The model is changed in place, for example count 5 becomes 4 and the
                        // collect record is cleared. The redraw happens when this view receives
                        // its own event in updateStatus.
                        topicModel.setIs_collect(0);
                        topicModel.setCollect_count(topicModel.getCollect_count() - 1);
                        topicModel.setCollect(null);
                        setEnabled(true);
                        TopicCollectEvent event = new TopicCollectEvent(topicModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        setEnabled(true);
                        // The model is left unchanged on failure, so setStatus redraws the state
                        // from before the tap.
                        setStatus();
                        ToastandLog.showtext(getContext(), "取消失败");
                    }
                });
    }

    private void collect() {
        operatingAni();
        final TopicModel topicModel = this.topicModel;
        // The form sends category "info" and the topic id as relate_id.
        FormBody body = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", String.valueOf(topicModel.getId()))
                .build();
        HttpApi.getInstance(getContext(), "https://api.topic-app.example/").init().add_collect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        ToastandLog.showtext(getContext(), model.getMessage());
                        topicModel.setIs_collect(1);
                        // Stores the new collect id from the reply so a later tap can delete it;
                        // the count then goes up by one, for example 5 to 6.
                        topicModel.setCollect(new TopicModel.CollectBean(model.getData().getCollect().getId()));
                        topicModel.setCollect_count(topicModel.getCollect_count() + 1);
                        setEnabled(true);
                        TopicCollectEvent event = new TopicCollectEvent(topicModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        setEnabled(true);
                        setStatus();
                        ToastandLog.showtext(getContext(), "收藏失败");
                    }
                });
    }

    // 设置收藏后显示的内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(TopicCollectEvent event) {
        if (topicModel == null) {
            return;
        }
        // On an id match the event's collect state is copied into this view's own topicModel,
        // and the view redraws from it.
        TopicModel topicModel = event.topicModel;
        int topicId = topicModel == null ? 0 : topicModel.getId();

        if (this.topicModel.getId() == topicId) {
            // A view that receives the event it posted itself gets back the same object, so the
            // copy is skipped and only the redraw runs.
            if (topicModel != null && topicModel != this.topicModel) {
                this.topicModel.setCollect(topicModel.getCollect());
                this.topicModel.setIs_collect(topicModel.getCollect() != null ? 1 : 0);
                this.topicModel.setCollect_count(topicModel.getCollect_count());
            }
            setStatus();
            if (onCollectListener != null) {
                onCollectListener.onCollectListener(this.topicModel);
            }
        }
    }

    /**
     * Needs topicModel to be set: the selected state follows whether a collect record exists, and
     * the text shows the count.
     */
    private void setStatus() {
        setSelected(topicModel.getCollect() != null);
        setText(String.valueOf(topicModel.getCollect_count()));
    }

    /**
     * Implemented by callers that want the updated topic after each matching event.
     */
    public interface OnCollectListener {
        void onCollectListener(TopicModel topicModel);
    }

}
