/*
 * Renders each saved-shop entry as a swipeable row with two actions: tapping the content opens the
 * shop's detail screen, and tapping the revealed right-hand area asks the server to delete the
 * saved entry. Rows for shops with status 0 are greyed out, and tapping one only shows a toast.
 * Deletion never edits the list itself. On success it finds the entry's index in the adapter's
 * current data and posts a "remove_shop" event, so the row disappears only when the list fragment
 * handles that event.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Context;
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
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.utils.EasySwipeMenuLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCollectAdapter extends BaseItemDraggableAdapter<MyCollectShopModel.DataBean,BaseViewHolder> {

    /**
     * Used for image loading and for the toast on a delisted shop. It stays null with the
     * no-argument constructor unless setmContext is called.
     */
    private Context mContext;
    private String monthStr = "";

    public BusinessCollectAdapter() {
        // Passing null data is accepted; the base quick adapter substitutes an empty list.
        super(R.layout.item_my_collected_shop, null);
    }

    public BusinessCollectAdapter(Context mContext, List<MyCollectShopModel.DataBean> headerList) {
        super(R.layout.item_my_collected_shop, headerList);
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
    protected void convert(@NonNull BaseViewHolder helper, MyCollectShopModel.DataBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        View lines_view = helper.getView(R.id.lines_view);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_province = helper.getView(R.id.tv_province);
        TextView tv_count = helper.getView(R.id.tv_count);

        // Status 0 adds a suffix to the name and greys all three texts. Rows are recycled, so both
        // branches set all three colours; otherwise a reused view could keep a previous row's
        // grey.
        if (item.getShop().getStatus()==0){
            tv_name.setText(item.getShop().getName()+"(已下架)");
            tv_name.setTextColor(Color.parseColor("#A0A0A0"));
            tv_province.setTextColor(Color.parseColor("#A0A0A0"));
            tv_count.setTextColor(Color.parseColor("#A0A0A0"));

        }else {
            tv_name.setText(item.getShop().getName());
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_province.setTextColor(Color.parseColor("#666666"));
            tv_count.setTextColor(Color.parseColor("#666666"));
        }
        // City and collect count are set the same way for either status. The count is turned into
        // a string so setText doesn't treat the int as a resource id.
        tv_province.setText(item.getShop().getCity_name());
        tv_count.setText(item.getShop().getCollect_count()+"");

        LinearLayout content =  helper.getView(R.id.content);
        LinearLayout right  = helper.getView(R.id.right);
        EasySwipeMenuLayout menu_layout = helper.getView(R.id.menu_layout);
        // Only the row at adapter position 0 shows the divider. For example, position 0 gets
        // VISIBLE and position 1 gets GONE.
        lines_view.setVisibility(helper.getAdapterPosition()==0?View.VISIBLE:View.GONE);
        ImageLoad.getInstance().glide_load(mContext, item.getShop().getImg(), iv_icon);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read again at tap time from the item captured when this row was bound.
                if (item.getShop().getStatus()==0){
                    ToastandLog.showtext(mContext,"该店铺已下架");
                }else {
                    // Closes the swipe menu before navigating so the row is not left open.
                    menu_layout.resetStatus();
                    MainActivity.closePage = "my.infocollect";
                    // The shop id goes as a string, along with the row's current adapter position
                    // and the source tag "collection".
                    v.getContext().startActivity(BusinessDetailActivity.getIntent(v.getContext(), item.getShop().getId() + "", helper.getAdapterPosition(),"collection"));
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu_layout.resetStatus();
                // The row's position is looked up again by id when the response arrives. Deletion
                // uses the collection entry's id, while opening uses the shop's id.
                deleteItem(right.getContext(),item.getId(),helper.getAdapterPosition());
            }
        });
    }

    /**
     * On success, a "remove_shop" event carries the position to the list fragment, which removes
     * that row. On failure a message shows and the row stays. The request is dropped when context
     * is destroyed.
     */
    private void deleteItem(Context context, int id, int position) {
        // The call runs on an IO thread and delivers on the main thread, so the callback can read
        // adapter data and show toasts directly.
        HttpApi.getInstance(context, "https://api.shop-app.example/").init().delete_collect(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(context).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel result) {
                        ToastUtils.showShort(context,result.getMessage());
                        // Scans the whole list, so if two entries share the id the last one wins.
                        // Example: entry ids [7, 9, 12] and id 9 give current = 1. The position
                        // argument of deleteItem is not used here.
                        int current = -1;
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i).getId() == id) {
                                current = i;
                            }
                        }
                        // If the entry is gone, for example because a refresh replaced the list,
                        // no event is posted even though the success toast has already shown.
                        if (current == -1) {
                            return;
                        }
                        EventResult eventResult = new EventResult("删除店铺");
                        eventResult.setTag("remove_shop");
                        // The event carries the list index, and "collection" as its message, for
                        // the receiving fragment.
                        eventResult.setResult(current);
                        eventResult.setMessage("collection");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        ToastUtils.showShort(context, "取消收藏失败");
                    }
                });
    }
}
