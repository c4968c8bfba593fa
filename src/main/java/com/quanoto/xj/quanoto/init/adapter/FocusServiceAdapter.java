/*
 * Lists followed entries in swipeable rows. convert binds the name, avatar and a role badge, then
 * sets two listeners. Tapping the content opens a screen chosen by member type, and tapping the
 * swipe menu's right part calls deleteItem. deleteItem shows a loading dialog, sends the delete
 * request off the main thread, and on success sends an event through EventbusCtrUtils carrying the
 * row position. The row is not removed here, so whoever receives the event must update the list.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.FocusServiceModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.LoadingDialog;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusServiceAdapter extends BaseItemDraggableAdapter<FocusServiceModel.DataBean, BaseViewHolder> {
    /**
     * Built only in the two-argument constructor, then reused for every delete request this
     * adapter makes.
     */
    private LoadingDialog loadingDialod;
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public FocusServiceAdapter() {
        super(R.layout.focus_service_list_item,null);
    }

    public FocusServiceAdapter(Context mContext, List<FocusServiceModel.DataBean> data) {
        super(R.layout.focus_service_list_item, data);
        this.mContext = mContext;
        loadingDialod = new LoadingDialog(mContext);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FocusServiceModel.DataBean item) {
        TextView username = helper.getView(R.id.username);
        TextView type_text = helper.getView(R.id.type_text);
        CircleImageView header = helper.getView(R.id.header);
        RelativeLayout content_view = helper.getView(R.id.content_view);
        LinearLayout right = helper.getView(R.id.right);
        EasySwipeMenuLayout menu_layout = helper.getView(R.id.menu_layout);
        // Each row reads the name, type, avatar and id from getMember, so that object must be
        // present.
        username.setText(item.getMember().getName());
        // Types 2 and 4 show the badge and set their text and color. Every other type hides the
        // badge, so a reused row never shows its previous label.
        type_text.setVisibility((item.getMember().getType() == 2 || item.getMember().getType() == 4)?View.VISIBLE:View.GONE);
        if (item.getMember().getType() == 2) {
            type_text.setText("设计师");
            type_text.setTextColor(Color.parseColor("#837EF9"));
        } else if (item.getMember().getType() == 4) {
            type_text.setText("工长");
            type_text.setTextColor(Color.parseColor("#41C97E"));
        }
        ImageLoad.getInstance().glide_load(mContext,item.getMember().getAvatar(),header);
        content_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe menu first, so the row is back in its resting state when the
                // user returns.
                menu_layout.resetStatus();
                // Types other than 2 and 4 open the member's personal page with the member id as
                // an extra. Types 2 and 4 open the service detail screen.
                if (!(item.getMember().getType() == 4 || item.getMember().getType() == 2)) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(new Intent(mContext, ServiceDetailActivity.class)
                            .putExtra("serviceid","" + item.getMember().getId()).putExtra("focusId", "" + item.getId())
                            .putExtra("position", helper.getAdapterPosition()));
                }

            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu_layout.resetStatus();
                // Sends the record's own id, not the member's, plus the current position, so the
                // event's receiver can remove the right row.
                deleteItem(right.getContext(), item.getId(),helper.getAdapterPosition());
            }
        });
    }
    private void deleteItem(Context context, int sevid,int position) {
        loadingDialod.show();
        // The request runs on the IO scheduler and results come back on the main thread. The
        // subscription is tied to the host's destroy, so it ends with the screen.
        HttpApi.getInstance(context, "https://api.app.example/").init()
                .delete_collect(String.valueOf(sevid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(context).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(final PhonecodeModel model) {
                        loadingDialod.dismiss();
                        // Casts the context to Activity, so rows must be shown in an Activity's
                        // context.
                        ToastandLog.uiToast((Activity)context,model.getMessage());
                        EventResult eventResult = new EventResult("取消关注服务者");
                        eventResult.setTag("remove_service");
                        eventResult.setResult(position);
                        eventResult.setMessage("focus");
                        // Subscribers recognise this event by the tag "remove_service" and the
                        // message "focus". The position is its result.
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure only the dialog closes. The row stays and no message is
                        // shown.
                        loadingDialod.dismiss();
                    }
                });
    }
}
