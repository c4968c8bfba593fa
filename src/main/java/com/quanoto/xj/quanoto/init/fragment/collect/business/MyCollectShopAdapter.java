/*
 * Shows each collected shop in a swipeable row and handles two taps: the row body opens the shop's
 * detail page, and the right-hand action asks the server to delete the collection record. Deletion
 * goes through deleteItem, which runs the request on an IO thread and handles the reply on the
 * main thread. The list is changed by whoever receives the posted event, which carries the row's
 * index as found when the reply arrives.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.m7.imkfsdk.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectShopAdapter extends RecyclerViewBaseAdapter<CollectShopModel, SimpleViewHolder> {

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false so that the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, final CollectShopModel data, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        vh.tv_name.setText(data.getShop().getName());
        vh.tv_province.setText(data.getShop().getCity_name());
        vh.tv_count.setText("" + data.getShop().getCollect_count());
        ImageLoad.getInstance().glide_load(vh.iv_icon.getContext(), data.getShop().getImg(), vh.iv_icon);
        vh.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is reset before leaving. The static MainActivity.closePage is
                // set, and the detail intent gets the shop id as a string, the current adapter
                // position and the tag collection.
                vh.menu_layout.resetStatus();
                MainActivity.closePage = "my.infocollect";
                v.getContext().startActivity(BusinessDetailActivity.getIntent(v.getContext(), data.getShop().getId() + "",holder.getAdapterPosition(),"collection"));
            }
        });

        vh.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vh.menu_layout.resetStatus();
                // The record id is sent, not the shop id. The row's position is looked up again by
                // id when the response arrives.
                deleteItem(vh.right.getContext(), data.getId(), holder.getAdapterPosition());
            }
        });
    }

    /**
     * On success, this only posts a "remove_shop" event carrying the row's current position. The
     * row is not removed here. The request is dropped when the context's lifecycle is destroyed.
     */
    private void deleteItem(final Context mContext, final int id, final int position) {

        HttpApi.getInstance(mContext, "https://api.collect-app.example/").init()
                .delete_collect(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtils.showShort(mContext, model.getMessage());
                        // The row is found again by record id because rows can move or vanish
                        // while the request runs, which can leave the tapped position stale.
                        // Example: if row 2 is removed first, the record that was at index 3 now
                        // matches at index 2. If the id is gone, current stays -1 and no event is
                        // posted.
                        int current = -1;
                        for (int i = 0; i < dataSize(); i++) {
                            if (dataGet(i).getId() == id) {
                                current = i;
                                break;
                            }
                        }
                        if (current == -1) {
                            return;
                        }

                        // Receivers match on the tag remove_shop, the result is the index to
                        // remove, and the message repeats the collection tag given to the detail
                        // intent.
                        EventResult mEventResult = new EventResult("取消收藏店铺");
                        mEventResult.setTag("remove_shop");
                        mEventResult.setResult(current);
                        mEventResult.setMessage("collection");
                        EventbusCtrUtils.getInstance().seed_event(mEventResult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failure only shows a toast and leaves the list unchanged.
                        ToastUtils.showShort(mContext, "取消收藏失败");
                    }
                });

    }

    /**
     * The fields are package-private so that the binding class can assign them directly.
     */
    static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_province)
        TextView tv_province;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.right)
        LinearLayout right;
        @BindView(R.id.menu_layout)
        EasySwipeMenuLayout menu_layout;
        @BindView(R.id.content)
        LinearLayout content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
