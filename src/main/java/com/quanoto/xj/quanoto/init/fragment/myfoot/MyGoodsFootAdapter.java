/*
 * Binds each history row to a goods card with name, minimum price, image, an off-sale mark, an
 * activity mark and a swipe menu. Tapping the card opens the goods detail when the goods is on
 * sale, and shows a toast otherwise. Tapping the menu's right part deletes the record on the
 * server. After the server confirms, the adapter finds the record's current position and posts a
 * "remove_foot" event, and the receiving activity removes the row.
 */
package com.quanoto.xj.quanoto.init.fragment.myfoot;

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
import com.quanoto.xj.quanoto.data.HistoryGoodsModel;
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

public class MyGoodsFootAdapter extends BaseItemDraggableAdapter<HistoryGoodsModel.DataBean, BaseViewHolder> {

    /**
     * Context for image loading; the two-argument constructor sets it, and the no-argument one
     * leaves it unset until setmContext.
     */
    private Context mContext;
    private String monthStr = "";

    public MyGoodsFootAdapter() {
        super(R.layout.item_my_history_goods, null);
    }

    public MyGoodsFootAdapter(Context mContext, List<HistoryGoodsModel.DataBean> data) {
        super(R.layout.item_my_history_goods, data);
        this.mContext = mContext;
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
    protected void convert(@NonNull BaseViewHolder helper, HistoryGoodsModel.DataBean item) {


        helper.setText(R.id.tv_goods_name,item.getGoods().getShort_name())
                .setText(R.id.tv_money,item.getGoods().getMin_price());

        ImageView view=helper.getView(R.id.image_View);
        ImageView tag=helper.getView(R.id.goods_out);
        ImageView skill=helper.getView(R.id.goods_skill);
        LinearLayout content=helper.getView(R.id.content);
        LinearLayout right=helper.getView(R.id.right);
        EasySwipeMenuLayout menu_layout=helper.getView(R.id.menu_layout);

        // The off-sale mark shows for any is_on_sale value other than 1; the activity mark shows
        // only when activity_type is 1.
        tag.setVisibility(item.getGoods().getIs_on_sale()==1?View.GONE:View.VISIBLE);
        skill.setVisibility(item.getGoods().getActivity_type()==1?View.VISIBLE:View.GONE);

        ImageLoad.getInstance().glide_load(mContext,item.getGoods().getImage(),view);

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls resetStatus on the row's swipe layout before acting on the tap, as the
                // delete handler does too.
                menu_layout.resetStatus();

                     if (item.getGoods().getIs_on_sale()==1){
                         // Sets the shared static MainActivity.closePage before opening the
                         // detail; the position is read at tap time, so it reflects moves since
                         // binding.
                         MainActivity.closePage="my.infocollect";
                         content.getContext().startActivity(new Intent(content.getContext(), SkillDetailActivity.class)
                                 .putExtra("id",item.getGoods().getId())
                                 .putExtra("dataIndex",helper.getAdapterPosition())
                                 .putExtra("type","collection")
                         );
                     }else {
                         // The cast needs the view's context to be an Activity; any other context
                         // throws ClassCastException.
                         ToastandLog.uiToast((Activity) v.getContext(),"该商品已下架!");
                     }

            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens and can be
                // RecyclerView.NO_POSITION, -1, while the row is being removed.
                menu_layout.resetStatus();
                // Deletes by the history record id, not the goods id.
                deleteItem(right.getContext(),item.getId(),helper.getAdapterPosition());
            }
        });

    }


    /**
     * 删除商品
     * @param mContext
     * @param id
     * @param position
     */
    private void deleteItem(Context mContext, int id,int position) {
        // Sends the delete for the record id; the subscription is bound to the given context's
        // destroy, and both callbacks run on the main thread.
        HttpApi.getInstance(mContext, "https://api.homestore.example/")
                .init()
                .delete_history(String.valueOf(id))
                .subscribeOn(Schedulers.io())//请求网络 在调度者的io线程
                .observeOn(AndroidSchedulers.mainThread())//指定线程从IO线程中取出来
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())

                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastUtils.showShort(mContext, model.getMessage());
                        // The row leaves the list only through this event. Any activity handling
                        // tag "remove_foot" removes the row at the record's current position.
                        List<HistoryGoodsModel.DataBean> rows = MyGoodsFootAdapter.this.getData();
                        // Searches by record id instead of relying on the tapped position, since
                        // rows can move while the request runs. For example, if the record was
                        // tapped at 3 and the row at 1 was removed meanwhile, it is now found at
                        // 2.
                        int current = -1;
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getId() == id) {
                                current = i;
                                break;
                            }
                        }
                        // The record is no longer in the list, for example when an earlier delete
                        // of the same row already removed it, so no event is sent.
                        if (current < 0) {
                            return;
                        }
                        EventResult eventResult=new EventResult("删除商品足迹");
                        eventResult.setTag("remove_foot");
                        // The found index travels as a boxed Integer, which the receiving activity
                        // unboxes.
                        eventResult.setResult(current);
                        eventResult.setMessage("collection");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure the row stays in the list and only a toast is shown.
                        ToastUtils.showShort(mContext, "删除失败");
                    }
                });
    }
}
