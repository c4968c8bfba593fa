/*
 * Shows each followed topic as a swipeable row: tapping the content opens the topic detail, and
 * tapping the right-hand menu cancels the follow on the server. The adapter never removes a row
 * itself. After a successful delete it finds the row's current index by record id and broadcasts a
 * "remove_topic" event, and the owning fragment removes the row when that event arrives. Image
 * loading, navigation and the delete request all use the stored mContext.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.FocusTopicModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicCategoryDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusTopicAdapter extends BaseItemDraggableAdapter<FocusTopicModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";

    /**
     * Leaves mContext null, so setmContext must be called before any row is bound, because convert
     * and the click handlers use it for image loading and navigation.
     */
    public FocusTopicAdapter() {
        super(R.layout.item_foucus_topic, null);
    }

    public FocusTopicAdapter(Context context, List<FocusTopicModel.DataBean> data) {
        super(R.layout.item_foucus_topic, data);
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final FocusTopicModel.DataBean item) {
        // A row whose topic is null returns before any text, image or listener is set, so the
        // holder keeps whatever a previous binding left in it.
        if (item.getTopic()==null){return;}
        // The second text reads "共N人参加" with the topic's relate count, for example 12 gives
        // "共12人参加".
        helper.setText(R.id.title_text, "" + item.getTopic().getTitle()).setText(R.id.liulang_text, "共" + item.getTopic().getRelate_count() + "人参加");
        final ImageView img = helper.getView(R.id.img);
        final LinearLayout content = helper.getView(R.id.content);
        final LinearLayout right = helper.getView(R.id.right);
        final EasySwipeMenuLayout menu_layout = helper.getView(R.id.menu_layout);
        ImageLoad.getInstance().glide_load(mContext, item.getTopic().getImage(), img);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the open swipe menu first so the row is not left slid open when the user
                // comes back.
                menu_layout.resetStatus();
                // Sends the topic id as a String extra under "id", not as a number.
                mContext.startActivity(new Intent(mContext, TopicCategoryDetailActivity.class).putExtra("id", "" +  item.getTopic().getId()));
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu_layout.resetStatus();
                // The position is looked up again from the row's id when the delete succeeds, and
                // that position is sent in the delete event for the fragment to remove.
                deleteItem(right.getContext(), item.getId(), helper.getAdapterPosition());
            }
        });
    }

    /**
     * Deletes the follow record by the row's id. Only on success does it broadcast a
     * "remove_topic" event carrying the position; the list itself changes only in the receiver. On
     * failure a message shows and the row stays.
     */
    private void deleteItem(final Context mContext, final int id, final int position) {
        // The delete is sent with the follow record's id (item.getId()), not the topic's id.
        HttpApi.getInstance(mContext, "https://api.app-host.example/").init().delete_collect(String.valueOf(id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel dataBean) {
                        ToastUtils.showShort(mContext, dataBean.getMessage());
                        // The list may have changed while the request was in flight. For example,
                        // a row tapped at position 3 that sits at 1 by the time the response
                        // arrives is reported as 1.
                        int index = indexOfId(id);
                        // If the row is no longer in the list, for example after a refresh dropped
                        // it, no event is sent and nothing is removed.
                        if (index < 0) {
                            return;
                        }
                        EventResult eventResult = new EventResult("删除话题");
                        eventResult.setTag("remove_topic");
                        eventResult.setResult(index);
                        // The "focus" message goes with the event along with the tag.
                        eventResult.setMessage("focus");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // The row and the data stay unchanged on failure.
                        ToastUtils.showShort(mContext, "取消关注失败");
                    }
                });
    }

    /**
     * Scans from the top and returns the first row whose record id matches, or -1 when none does
     * or the list is empty.
     */
    private int indexOfId(int id) {
        List<FocusTopicModel.DataBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }


}
