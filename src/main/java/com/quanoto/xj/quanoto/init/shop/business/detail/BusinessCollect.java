/*
 * A tappable shop-favourite toggle view. bind gives it a shop model. A click checks for a stored
 * login, then adds or deletes the collect record on the server. The selected state mirrors whether
 * the model's collect entry is non-null. Each successful change is posted as a
 * BusinessCollectEvent that every registered instance, this one included, receives, so all views
 * showing the same shop id take the new collect entry, refresh their selected state and notify
 * their OnCollectListener.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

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
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.bean.event.BusinessCollectEvent;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.list.NewBusinessModel;
import com.quanoto.xj.quanoto.init.view.ScanAnimationView;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCollect extends ScanAnimationView {

    /**
     * The shop set through bind; null until then, and clicks are ignored while it is null or its
     * id is not positive. Its collect field is changed in place by the request callbacks and by
     * updateStatus.
     */
    private NewBusinessModel businessModel;

    public BusinessCollect(Context context) {
        this(context, null);
    }

    public BusinessCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering in the constructor lets the view receive events even before it is attached
        // to a window.
        EventBus.getDefault().register(this);
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so this re-registers only
        // after onDetachedFromWindow has removed it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessModel == null || businessModel.id <= 0)
                    return;
                // The current collect state decides the action: a non-null entry means the tap
                // deletes it, otherwise the tap adds one.
                toggleLike(businessModel.collect != null);
            }
        });
    }

    public void bind(final NewBusinessModel model) {
        if (model == null)
            return;
        this.businessModel = model;
        setStatus();
    }


    /**
     * 喜欢/不喜欢
     */

    void toggleLike(boolean isCollect) {
        // A stored "u_inf" user object serves as the login check; without it the tap opens
        // LoginActivity instead of sending a request.
        UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
        if (userModel != null) {
            loadCollect(isCollect);
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
        }

    }

    private void loadCollect(boolean isCollect) {
        // The view stays disabled until a request callback re-enables it, which blocks repeat taps
        // while a request is in flight.
        setEnabled(false);
        if (isCollect) {
            if (businessModel.collect == null) {
                ToastandLog.uiToast((Activity) getContext(), "请重试！");
                return;
            }

            unCollect();

        } else {
            collect();
        }
    }

    private void unCollect() {

        unOperatingAni();

        // The delete request is keyed by the stored collect record id, not by the shop id.
        HttpApi.getInstance(getContext(), "https://api.shopapp.example/").init().delete_collect(String.valueOf(businessModel.collect.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastandLog.showtext(getContext(), "取消成功");
                        // Clearing collect and then posting the event makes this view's own
                        // updateStatus refresh the selected state and fire the listener; onSuccess
                        // does not call setStatus itself.
                        businessModel.collect = null;
                        setEnabled(true);

                        BusinessCollectEvent event = new BusinessCollectEvent(businessModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        ToastandLog.showtext(getContext(), "取消失败");
                        setEnabled(true);
                        // The model was not changed, so setStatus returns the selected state to
                        // match the unchanged collect entry.
                        setStatus();
                    }
                });

    }

    private void collect() {

        operatingAni();

        // The add request identifies the target by category "shop" and sends the shop id as
        // relate_id.
        FormBody body = new FormBody.Builder()
                .add("category", "shop")
                .add("relate_id", String.valueOf(businessModel.id))
                .build();

        HttpApi.getInstance(getContext(), "https://api.shopapp.example/").init().add_collect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel entity) {
                        ToastandLog.showtext(getContext(), "收藏成功");
                        // The new record id from the response is stored so that a later tap can
                        // delete exactly this record.
                        businessModel.collect = new NewBusinessModel.CollectBean(entity.getData().getCollect().getId());
                        setEnabled(true);

                        BusinessCollectEvent event = new BusinessCollectEvent(businessModel);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        ToastandLog.showtext(getContext(), "收藏失败");
                        setEnabled(true);
                        setStatus();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(BusinessCollectEvent event) {
        if (businessModel == null)
            return;

        NewBusinessModel eventModel = event.model;
        // A null event model gives id 0, which only matches a bound model with id 0. Example:
        // views bound to shop 42 in a list and in the detail bar both match an event for shop 42
        // and both take its collect entry, while a view bound to shop 7 ignores it.
        int eventId = eventModel == null ? 0 : eventModel.id;
        if (businessModel.id == eventId) {
            // Copies the collect entry from event.model into this view's own businessModel.
            if (eventModel != null)
                businessModel.collect = eventModel.collect;
            setStatus();
            if (onCollectListener!=null){
                onCollectListener.onCollectListener(businessModel);
            }
        }
    }

    private void setStatus() {
        // Selected means collected. A model must be bound first, because this dereferences
        // businessModel without a check.
        final boolean isLike = businessModel.collect != null;
        setSelected(isLike);
    }

    /**
     * Invoked only from updateStatus, after the selected state has been refreshed.
     */
    private OnCollectListener onCollectListener;

    /**
     * 回调
     */
    public interface OnCollectListener {
        void onCollectListener(NewBusinessModel model);
    }

    public void setOnCollectListener(OnCollectListener onCollectListener) {
        this.onCollectListener = onCollectListener;
    }
}
