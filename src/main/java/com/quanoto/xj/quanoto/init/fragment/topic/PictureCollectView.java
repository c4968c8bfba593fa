/*
 * Shows whether a related item is collected, together with its collect count, and toggles that
 * state when tapped. bind stores the item and draws it. A tap checks for a logged-in user, then
 * sends an add or delete request, keeping the view disabled until the reply arrives. On success
 * the item is updated and a PictureCollectEvent is posted through EventBus. Every registered
 * PictureCollectView holding the same id, including the sender, then copies the state and redraws
 * in updateStatus.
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
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.bean.event.PictureCollectEvent;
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

public class PictureCollectView extends ScanAnimationView {
    /**
     * Item currently shown; null until bind, and taps do nothing until it is set with an id above
     * 0.
     */
    private PictureInformModel.DataBean.RelateInfosBean topicModel;

    public PictureCollectView(Context context) {
        this(context, null);
    }
    public PictureCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered at construction so events arrive even before the first attach;
        // onAttachedToWindow checks isRegistered to avoid registering twice.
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
        // While detached the view receives no events, so results of its own requests do not redraw
        // it until it is attached again.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicModel!=null&&topicModel.getId() > 0) {
                    // A non-null collect record means the item is already collected, so the tap
                    // removes it; otherwise the tap adds it.
                    toggleLike(topicModel.getCollect()!=null);
                }
            }
        });
    }

    public interface OnCollectListener{
        void onCollectListener(PictureInformModel.DataBean.RelateInfosBean model);
    }

    private OnCollectListener onCollectListener;


    /**
     * 绑定数据
     *
     * @param model
     */
    public void bind(PictureInformModel.DataBean.RelateInfosBean model) {
        // A null model is ignored, so the previous item and its display stay in place.
        if (model == null) return;

        this.topicModel = model;
        setStatus();
    }

    void toggleLike(boolean like) {
        // get login user
        UserModel user = (UserModel)SpUtils.getAsObject(getContext(),"u_inf");
        if (user==null) {
            // jump to login activity
            final Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            return;
        }

        loadCollect(like);
    }

    private void loadCollect(boolean like) {
        // Disabled until the request answers, so a second tap cannot start a competing request;
        // both callbacks enable it again.
        setEnabled(false);
        if (like) {
            unCollect();
        } else {
            collect();
        }
    }
    private void unCollect() {
        unOperatingAni();
        // Kept in a final local so the callback updates the item the request was made for, even if
        // bind replaces topicModel meanwhile.
        final PictureInformModel.DataBean.RelateInfosBean model = topicModel;

        HttpApi.getInstance(getContext(),"https://api.shop-service.example/").init()
                .delete_collect(String.valueOf(model.getCollect().getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>()
                {
                    @Override
                    public void onSuccess(PhonecodeModel phonecodeModel) {
                        // The count drops by one, for example from 5 to 4, and the record is
                        // removed. The redraw comes from the posted event, not from a direct
                        // setStatus call.
                        model.setCollect_count(model.getCollect_count()-1);
                        model.setCollect(null);
                        setEnabled(true);

                        PictureCollectEvent evt = new PictureCollectEvent(model);
                        EventBus.getDefault().post(evt);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        setEnabled(true);
                        // On failure the item is left unchanged, so setStatus redraws the last
                        // confirmed state.
                        setStatus();
                        ToastandLog.showtext(getContext(),"取消失败");
                    }
                });
    }
    private void collect() {
        operatingAni();
        final PictureInformModel.DataBean.RelateInfosBean model = topicModel;

        final FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", String.valueOf(topicModel.getId()))
                .build();

        HttpApi.getInstance(getContext(),"https://api.shop-service.example/").init()
                .add_collect(formBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {

                    @Override
                    public void onSuccess(AddCollectModel addCollectModel) {
                        ToastandLog.showtext(getContext(),addCollectModel.getMessage());

                        // The new record keeps only the id the server returned, which a later
                        // delete request sends.
                        PictureInformModel.DataBean.RelateInfosBean.CollectBeanXX collectModel = new PictureInformModel.DataBean.RelateInfosBean.CollectBeanXX(addCollectModel.getData().getCollect().getId());

                        model.setCollect(collectModel);
                        model.setCollect_count(model.getCollect_count()+1);
                        setEnabled(true);
                        PictureCollectEvent evt = new PictureCollectEvent(model);

                        EventBus.getDefault().post(evt);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        setEnabled(true);
                        setStatus();
                        ToastandLog.showtext(getContext(),"收藏失败");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(PictureCollectEvent evt) {
        if (topicModel == null)
            return;

        final PictureInformModel.DataBean.RelateInfosBean model = evt.topicModel;
        // A null event model is treated as id 0.
        int modelId = (model == null ? 0 : model.getId());
        if (topicModel.getId() == modelId) {
            // A different instance with the same id belongs to another view, so its record and
            // count are copied here. When the sender receives its own event, both are the same
            // object and only the redraw runs.
            if (model != null && model != topicModel) {
                topicModel.setCollect(model.getCollect());
                topicModel.setCollect_count(model.getCollect_count());
            }
            setStatus();
            if (onCollectListener != null) {
                onCollectListener.onCollectListener(topicModel);
            }
        }
    }

    private void setStatus() {
        // Selected state marks a collected item, and the text shows the count, for example "4".
        setSelected(topicModel.getCollect()!=null);
        setText(""+topicModel.getCollect_count());
    }
}
