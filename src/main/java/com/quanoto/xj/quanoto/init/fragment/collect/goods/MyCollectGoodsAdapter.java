/*
 * Shows the user's collected goods as swipeable rows and handles the two taps each row offers.
 * Binding fills the name, price, image and two flag icons from the row's MyGoodsModel. Tapping the
 * content opens the goods detail screen. Tapping the right-hand part asks the server to drop the
 * collection record; the record is then found again in the data, and a remove_goods event carries
 * its index to listeners.
 */
package com.quanoto.xj.quanoto.init.fragment.collect.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectGoodsAdapter extends RecyclerViewBaseAdapter<MyGoodsModel, SimpleViewHolder> {

    @Override
    protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_goods, parent, false);
        return new MyCollectGoodsAdapter.ViewHolder(itemView);
    }

    @Override
    protected void onBindDataViewHolder(SimpleViewHolder holder, final MyGoodsModel data, final int dataIndex) {
        final ViewHolder vh = (ViewHolder) holder;

        vh.tv_name.setText(data.getGoods().getName());
        // Concatenating with an empty string turns the price into text, so setText never gets a
        // number that it would read as a resource id.
        vh.tv_money.setText(data.getGoods().getPrice() + "");
        // goods_out is hidden only when getIs_on_sale() returns 1, so a value of 0 shows it.
        // goods_skill works the other way round and appears only when getActivity_type() is 1.
        vh.goods_out.setVisibility(data.getGoods().getIs_on_sale() == 1 ? View.GONE : View.VISIBLE);
        vh.goods_skill.setVisibility(data.getGoods().getActivity_type() == 1 ? View.VISIBLE : View.GONE);

        ImageLoad.getInstance().glide_load(vh.image_View.getContext(), data.getGoods().getImage(), vh.image_View);
        // Listeners are set again on every bind, so a recycled row's taps act on the item it shows
        // now, not the one it showed before.
        vh.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vh.menu_layout.resetStatus();
                // This is the same test as goods_out: any value but 1 shows a toast and skips the
                // detail screen.
                if (data.getGoods().getIs_on_sale() != 1) {
                    ToastandLog.uiToast((Activity) v.getContext(), "该商品已下架!");
                    return;
                }
                // This static field is set before startActivity, so it already holds this value
                // when SkillDetailActivity starts.
                MainActivity.closePage = "my.infocollect";
                vh.content.getContext().startActivity(new Intent(vh.content.getContext(), SkillDetailActivity.class).putExtra("id", data.getGoods().getId()).putExtra("dataIndex", dataIndex)
                        .putExtra("type", "collection"));
            }
        });
        vh.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is reset before the request is sent, so the row closes whether the
                // deletion later succeeds or fails.
                vh.menu_layout.resetStatus();
                // data.getId() is the collection record id, not the goods id. The row's position is
                // looked up again by id when the response arrives.
                deleteItem(vh.right.getContext(), data.getId(), holder.getAdapterPosition());
            }
        });

    }

    /**
     * This method never changes the adapter's data. On success it only posts an EventResult tagged
     * "remove_goods" whose result is the row's current position.
     */
    private void deleteItem(final Context mContext, final int rec_id, final int position) {
        // The work runs on the io scheduler and the callbacks run on the main thread, so they may
        // read the adapter's data. bindOnDestroy drops the subscription once mContext is
        // destroyed.
        HttpApi.getInstance(mContext, "https://api.shopapp.example/").init()
                .delete_collect(String.valueOf(rec_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtils.showShort(mContext, model.getMessage());
                        int current = -1;
                        // The index is searched for by record id because rows may move while the
                        // request is in flight. Example: with records 7, 9 and 12 and rec_id 9,
                        // current becomes 1.
                        for (int i = 0; i < dataSize(); i++) {
                            if (dataGet(i).getId() == rec_id) {
                                current = i;
                                break;
                            }
                        }
                        // If the record is no longer in the data, for example after a refresh, no
                        // event is sent.
                        if (current == -1) {
                            return;
                        }
                        EventResult eventResult = new EventResult("取消收藏商品");
                        eventResult.setTag("remove_goods");
                        eventResult.setResult(current);
                        eventResult.setMessage("collection");

                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError e) {
                        ToastUtils.showShort(mContext, "取消收藏失败");
                    }
                });

    }

    /**
     * The fields stay package-private so that the binding class in this package can set them when
     * ButterKnife.bind runs.
     */
    static class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tv_name;
        @BindView(R.id.image_View)
        ImageView image_View;
        @BindView(R.id.menu_layout)
        EasySwipeMenuLayout menu_layout;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.goods_out)
        ImageView goods_out;
        @BindView(R.id.goods_skill)
        ImageView goods_skill;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.right)
        LinearLayout right;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
