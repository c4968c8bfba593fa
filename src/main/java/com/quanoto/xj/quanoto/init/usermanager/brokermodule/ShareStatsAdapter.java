/*
 * Binds one BrokerMemberModel.DataBean to each row of the share statistics list: member name, join
 * time, deal count, profit with a currency sign, and the avatar image. The base adapter calls
 * convert for each row it shows and reuses row views. For that reason convert sets every field
 * each time. The context given at construction is passed to the image loader.
 */
package com.quanoto.xj.quanoto.init.usermanager.brokermodule;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.BrokerMemberModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class ShareStatsAdapter extends BaseItemDraggableAdapter<BrokerMemberModel.DataBean, BaseViewHolder> {
    private String monthStr = "";
    private Context mContext;

    public ShareStatsAdapter() {
        // This constructor sets no context, so setmContext must be called before rows are bound,
        // because convert passes mContext to the image loader.
        super(R.layout.item_share_stast, null);
    }

    public ShareStatsAdapter(Context context, List<BrokerMemberModel.DataBean> data) {
        super(R.layout.item_share_stast, data);
        this.mContext = context;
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
    protected void convert(@NonNull BaseViewHolder helper, BrokerMemberModel.DataBean item) {

        // Profit gets a yuan sign and a space in front, so 12.5 is shown as "¥ 12.5".
        helper.setText(R.id.shared_name, item.getMember().getName())
                .setText(R.id.shared_time, item.getMember().getCreated_at())
                .setText(R.id.number_deals, item.getTransaction_number())
                .setText(R.id.deals_money, "¥ " + item.getProfit_money());

        RoundedImageView share_avatar_icon = helper.getView(R.id.share_avatar_icon);
        View lines_view = helper.getView(R.id.lines_view);

        // Loads the member's avatar into the rounded image view, using the adapter's context.
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), share_avatar_icon);

        // Row 0 hides lines_view and every other row shows it; both branches are needed because a
        // recycled view from row 0 would otherwise stay hidden at a later position.
        if (helper.getAdapterPosition() == 0) {
            lines_view.setVisibility(View.GONE);
        } else {
            lines_view.setVisibility(View.VISIBLE);
        }
    }
}
