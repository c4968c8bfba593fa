/*
 * Shows each collected goods item as a swipeable row with name, price, image, an off-sale badge
 * and a flash-sale badge. Tapping the content opens the goods detail when the item is on sale.
 * Tapping the right-hand menu deletes the collect record on the server. On success the adapter
 * looks up the row's current index by record id and broadcasts "remove_goods", and the owning
 * fragment removes the row. Image loading and navigation use the stored mContext, which the
 * no-argument constructor leaves null until setmContext is called.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.app.Activity;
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
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.GoodsCollectModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsCollectAdapter extends BaseItemDraggableAdapter<GoodsCollectModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr="";

    public GoodsCollectAdapter() {
        super(R.layout.item_my_collect_goods, null);
    }

    public GoodsCollectAdapter(Context context, List<GoodsCollectModel.DataBean> data) {
        super(R.layout.item_my_collect_goods, data);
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
    protected void convert(@NonNull final BaseViewHolder helper, final GoodsCollectModel.DataBean item) {
        // Reads getGoods() with no null check, so every item must carry goods.
        helper.setText(R.id.tv_goods_name, item.getGoods().getName()).setText(R.id.tv_money, item.getGoods().getPrice());

        final ImageView img = helper.getView(R.id.image_View);
        final ImageView goods_out = helper.getView(R.id.goods_out);
        final ImageView goods_skill = helper.getView(R.id.goods_skill);
        final LinearLayout content = helper.getView(R.id.content);
        final LinearLayout right = helper.getView(R.id.right);
        final EasySwipeMenuLayout menu_layout = helper.getView(R.id.menu_layout);
        View lines_view = helper.getView(R.id.lines_view);
        // The divider is shown only on the first row, position 0.
        lines_view.setVisibility(helper.getAdapterPosition()==0?View.VISIBLE:View.GONE);
        // The off-sale badge shows whenever is_on_sale is anything but 1, for example 0.
        goods_out.setVisibility(item.getGoods().getIs_on_sale()==1?View.GONE:View.VISIBLE);
        // The flash-sale badge shows only when activity_type is 1.
        goods_skill.setVisibility(item.getGoods().getActivity_type()==1?View.VISIBLE:View.GONE);
        ImageLoad.getInstance().glide_load(mContext, item.getGoods().getImage(), img);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu_layout.resetStatus();
                // An item that is not on sale shows a message and does not navigate. The cast
                // requires the row's context to be an Activity.
                if (item.getGoods().getIs_on_sale()!=1){
                    ToastandLog.uiToast((Activity) v.getContext(),"该商品已下架!");
                    return;
                }
                // Sets the shared static MainActivity.closePage before the detail page opens.
                MainActivity.closePage="my.infocollect";
                // Passes the goods id, the row's current adapter position as "dataIndex", and type
                // "collection".
                mContext.startActivity(new Intent(mContext, SkillDetailActivity.class).putExtra("id", item.getGoods().getId()).putExtra("dataIndex", helper.getAdapterPosition()).putExtra("type", "collection"));
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu_layout.resetStatus();
                // The row's position is looked up again by id when the response arrives.
                deleteItem(right.getContext(), item.getId(), helper.getAdapterPosition());
            }
        });
    }

    /**
     * Deletes the collect record by id. On success it broadcasts "remove_goods" with the position
     * and message "collection"; on failure a message shows and the row stays.
     */
    private void deleteItem(final Context mContext, final int id, final int position) {
        // The request uses the collect record's id, not the goods id.
        HttpApi.getInstance(mContext, "https://api.app-host.example/").init().delete_collect(String.valueOf(id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel dataBean) {
                        ToastUtils.showShort(mContext, dataBean.getMessage());
                        // Finds the first row whose record id matches, because the list may have
                        // shifted or been refreshed while the request was in flight.
                        int current = -1;
                        List<GoodsCollectModel.DataBean> data = getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getId() == id) {
                                current = i;
                                break;
                            }
                        }
                        // The row is gone, so no removal event is sent.
                        if (current == -1) {
                            return;
                        }
                        EventResult eventResult = new EventResult("删除商品");
                        eventResult.setTag("remove_goods");
                        eventResult.setResult(current);
                        // The "collection" message goes with the event along with the tag.
                        eventResult.setMessage("collection");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }
                    @Override
                    public void onFailure(HttpError error) {
                        ToastUtils.showShort(mContext, "取消收藏失败");
                    }
                });
    }



}
