/*
 * Binds each collected-mall row and handles its taps and swipe-menu deletion. convert() fills
 * name, city, collect count and image, greys out malls whose status is 0, and attaches two click
 * listeners. A tap on the content opens the mall detail screen. A tap on the swipe menu's right
 * button calls deleteItem, which sends the delete request. When the request succeeds, it looks up
 * the row's index by collect id and posts that index over EventbusCtrUtils. The adapter never
 * removes the row itself; whoever receives the event must call remove(index).
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.MyCollectShopModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.detail.MallDetailActivity;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each row is inflated from item_my_collected_shop; the item type is the collect entry, whose
 * getMall() holds the mall shown.
 */
public class MallCollectAdapter extends BaseItemDraggableAdapter<MyCollectShopModel.DataBean, BaseViewHolder> {


    /**
     * Passed to the image loader and to the delisted-mall toast; it stays null after the no-arg
     * constructor until setmContext is called.
     */
    private Context mContext;
    private String monthStr = "";


    /**
     * Starts with no data and no context, so setmContext must be called before any row binds.
     */
    public MallCollectAdapter() {
        super(R.layout.item_my_collected_shop, null);
    }

    /**
     * The given list becomes the adapter's initial data.
     */
    public MallCollectAdapter(Context context, List<MyCollectShopModel.DataBean> datas) {
        super(R.layout.item_my_collected_shop, datas);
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

    /**
     * Rows are recycled, so both branches set all three text colours. A view that last showed a
     * delisted mall must get its normal colours back, or the grey would carry over to an active
     * mall.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCollectShopModel.DataBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_province = helper.getView(R.id.tv_province);
        TextView tv_count = helper.getView(R.id.tv_count);

        // Status 0 is treated as delisted: the name gets a delisted suffix, all text turns grey,
        // and the content click below only shows a toast.
        if (item.getMall().getStatus() == 0) {
            tv_name.setText(item.getMall().getName() + "(已下架)");
            tv_name.setTextColor(Color.parseColor("#A0A0A0"));
            tv_province.setTextColor(Color.parseColor("#A0A0A0"));
            tv_count.setTextColor(Color.parseColor("#A0A0A0"));
        } else {
            tv_name.setText(item.getMall().getName());
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_province.setTextColor(Color.parseColor("#666666"));
            tv_count.setTextColor(Color.parseColor("#666666"));
        }
        tv_province.setText(item.getMall().getCity());
        // Appending an empty string turns the count into a String, so the CharSequence overload of
        // setText is used.
        tv_count.setText(item.getMall().getCollect_count() + "");


        ImageView iv_icon = helper.getView(R.id.iv_icon);

        View lines = helper.getView(R.id.lines_view);
        LinearLayout content = helper.getView(R.id.content);
        LinearLayout right = helper.getView(R.id.right);
        EasySwipeMenuLayout menu_layout = helper.getView(R.id.menu_layout);

        // The divider shows only above the first row; every other row hides it so recycled views
        // don't keep a stale divider.
        lines.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        ImageLoad.getInstance().glide_load(mContext, item.getMall().getImage(), iv_icon);



        // The status is read again when the row is tapped, not captured when it was bound.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (item.getMall().getStatus() == 0) {
                    ToastandLog.showtext(mContext, "该卖场已下架");
                } else {
                    // The open swipe menu is closed before leaving, so the row isn't still swiped
                    // open when the user comes back.
                    menu_layout.resetStatus();
                    // MainActivity.closePage is a shared static page marker; MyCollectActivity
                    // writes the same value on create, on resume and on tab change.
                    MainActivity.closePage = "my.infocollect";
                    view.getContext().startActivity(new Intent(view.getContext(), MallDetailActivity.class).putExtra("mall_id", item.getMall().getId()));
                }
            }
        });


        // The right-hand view is the swipe menu's action button; it closes the menu first and then
        // starts the server delete.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu_layout.resetStatus();

                // The row's position is looked up again by id when the response arrives.
                deleteItem(right.getContext(), item.getId(), helper.getAdapterPosition());

            }
        });


    }


    /**
     * Deletes a collection entry on the server by its collect id. The row is not removed here. On
     * success an event tagged "remove_mall" carries the row's current position, and
     * MallCollectFragment removes the row. On failure a message is shown and the list stays.
     */
    private void deleteItem(Context context, int collect_id, int position) {

        // The request runs on the io scheduler and delivers on the main thread. bindOnDestroy ties
        // it to the context's lifecycle, so the callbacks are dropped once that context is
        // destroyed.
        HttpApi.getInstance(context, "https://api.mall.example/").init().delete_collect(String.valueOf(collect_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<PhonecodeModel>with(context).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {

                    @Override
                    public void onSuccess(PhonecodeModel phonecodeModel) {
                        // The server's message is shown before the lookup, so it appears even if
                        // the row is already gone.
                        ToastUtils.showShort(context, phonecodeModel.getMessage());
                        // The row is found by collect id instead of trusting the position captured
                        // at click time, because earlier removals shift rows. For example, rows 2
                        // and 3 are deleted quickly: once row 2 is removed, the second entry sits
                        // at index 2, and this scan finds 2.
                        int current = -1;
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i).getId() == collect_id) {
                                current = i;
                            }
                        }
                        // If the entry is no longer in the data, for example because a refresh
                        // replaced the list while the request was in flight, no event is sent and
                        // nothing is removed.
                        if (current == -1) {
                            return;
                        }

                        // The event has tag "remove_mall", the current index as its Integer
                        // result, and the message "collection";
                        // MallCollectFragment.reBackToActivity matches on the tag.
                        EventResult eventResult = new EventResult("卖场");
                        eventResult.setTag("remove_mall");
                        eventResult.setResult(current);
                        eventResult.setMessage("collection");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);

                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // On failure only a toast is shown; the row and the adapter data are left
                        // unchanged.
                        ToastUtils.showShort(context, "取消收藏失败");
                    }
                });
    }


}
