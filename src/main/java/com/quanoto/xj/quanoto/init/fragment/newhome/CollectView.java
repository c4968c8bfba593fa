/*
 * Shows a collect count and toggles whether the bound home item is collected. A click checks for a
 * stored user, then sends a delete or add request while the view is disabled. On success the
 * item's collect marker and count change and a CollectEvent is posted. Every registered
 * CollectView, this one included, receives it in updateStatus, which syncs items sharing the id,
 * redraws and calls the listener. Selection and text are derived from the bound item by setStatus.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.HomeInfoModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.bean.event.CollectEvent;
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

public class CollectView extends ScanAnimationView {
    /**
     * The item on display; null until bind is first called, and setStatus and both request methods
     * assume it is set.
     */
    private HomeInfoModel.DataBean topicModel;
    /**
     * Called from updateStatus with the bound item whenever a matching CollectEvent arrives;
     * skipped while null.
     */
    private OnCollectListener onCollectListener;

    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering in the constructor lets every instance receive CollectEvent posts, including
        // the ones it posts itself after a request succeeds, until it is detached from its window.
        EventBus.getDefault().register(this);
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when an object registers twice, so this check skips the first attach
        // after constructor registration and re-registers only after a detach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Until the view is attached again, no events reach it.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until bind has supplied an item with a positive id; an item
                // that already carries a collect marker is uncollected, and any other item is
                // collected.
                if (topicModel != null && topicModel.getId() > 0) {
                    toggleLike(topicModel.getCollect() != null);
                }
            }
        });

    }

    public void bind(HomeInfoModel.DataBean topicModel) {
        // A null item is ignored, so the previous item and display stay.
        if (topicModel == null) {
            return;
        }
        this.topicModel = topicModel;
        setStatus();
    }


    void toggleLike(boolean isCollect) {
        // The user object stored under "u_inf" serves as the login check; without it no request is
        // sent. The cast on the next line needs the view's context to be an Activity.
        UserModel user = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        if (user == null) {
            ToastandLog.uiToast((Activity) getContext(), "请先登录！");
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        loadCollect(isCollect);
    }


    private void loadCollect(final boolean isLiked) {
        // The view stays disabled until the request completes, so further clicks cannot send
        // another request meanwhile.
        setEnabled(false);
        if (isLiked) {
            unCollect();
        } else {
            collect();
        }
    }


    private void unCollect() {
        unOperatingAni();
        // The tapped item, kept even if the view is bound to another one before the reply.
        final HomeInfoModel.DataBean topicModel = this.topicModel;
        // The delete is keyed by the collect record's id, not the item id; it runs on the io
        // scheduler, reports on the main thread and is tied to the view's lifecycle.
        HttpApi.getInstance(getContext(), "https://api.shop.example/")
                .init()
                .delete_collect(String.valueOf(topicModel.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        // Example: a collected item with count 5 ends at count 4 with no marker.
                        // No redraw happens here; the posted event comes back to updateStatus,
                        // which calls setStatus.
                        topicModel.setCollect_count(topicModel.getCollect_count() - 1);
                        topicModel.setCollect(null);
                        setEnabled(true);
                        CollectEvent event = new CollectEvent(topicModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(getContext(), "取消失败");
                        setEnabled(true);
                        // The item was not changed, so this redraws the view from its unchanged
                        // state.
                        setStatus();
                    }
                });


    }

    private void collect() {
        operatingAni();
        final HomeInfoModel.DataBean topicModel = this.topicModel;
        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", String.valueOf(topicModel.getId()))
                .build();

        HttpApi.getInstance(getContext(), "https://api.shop.example/").init()
                .add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        ToastandLog.showtext(getContext(), model.getMessage());

                        // The marker keeps the id the server returned for the new collect record,
                        // which unCollect later sends to delete it.
                        HomeInfoModel.DataBean.CollectBean collectBean=new HomeInfoModel.DataBean.CollectBean(String.valueOf(model.getData().getCollect().getId()));
                        topicModel.setCollect(collectBean);
                        topicModel.setCollect_count(topicModel.getCollect_count() + 1);
                        setEnabled(true);
                        CollectEvent event = new CollectEvent(topicModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(getContext(), "收藏失败");
                        setEnabled(true);
                        setStatus();
                    }
                });


    }


    /**
     * Runs on the main thread for each CollectEvent posted while registered, from any view.
     * Example: views A and B hold separate objects for item 42. When A collects, B matches the id,
     * copies the marker and count from A's object, redraws and notifies its listener. When the
     * event carries this view's own object, the copy is skipped. A null item in the event is
     * compared as id 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(CollectEvent event) {
        if (topicModel == null) {
            return;
        }
        HomeInfoModel.DataBean bean = event.topicModel;
        int id = 0;
        if (bean != null) {
            id = bean.getId();
        }
        if (topicModel.getId() == id) {
            if (bean != null && bean != topicModel) {
                topicModel.setCollect(bean.getCollect());
                topicModel.setCollect_count(bean.getCollect_count());
            }
            setStatus();
            if (onCollectListener != null) {
                onCollectListener.onCollectListener(topicModel);
            }
        }
    }

    /**
     * Selected means collected; the text is the count, for example "4".
     */
    private void setStatus() {
        setSelected(topicModel.getCollect() != null);
        setText("" + topicModel.getCollect_count());
    }

    /**
     * Callback for code that must react after the bound item's collect state is synced.
     */
    public interface OnCollectListener {
        void onCollectListener(HomeInfoModel.DataBean topicModel);
    }

}
