/*
 * Binds each tender project row of a draggable list to a card. The card shows a joined list of the
 * roles the project needs, plus title, status, space type, region, house type and creation time.
 * The card gets a ShadowDrawable background.
 */
package com.quanoto.xj.quanoto.init.fragment.localservice;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.LocalModel;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;

import java.util.List;

public class LocalTenderAdapter extends BaseItemDraggableAdapter<LocalModel.DataBean.BidPorjBean, BaseViewHolder> {

    private Context mContext;
    private String monthStr = "";

    /**
     * Starts with no data and no context; the context stays unset until setmContext is called.
     */
    public LocalTenderAdapter() {
        super(R.layout.item_local_tender, null);
    }

    public LocalTenderAdapter(Context mContext, List<LocalModel.DataBean.BidPorjBean> data) {
        super(R.layout.item_local_tender, data);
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
    protected void convert(@NonNull BaseViewHolder helper, LocalModel.DataBean.BidPorjBean item) {

        TextView textView = helper.getView(R.id.service_text);
        LinearLayout layout = helper.getView(R.id.ll_layout);


        // Each needed role adds its name plus a trailing 、 separator, so both roles give "工长、设计师、"
        // and the trim below leaves "工长、设计师".
        String content = "";
        if (item.getForeman().getNeed() > 0) {
            content += "工长、";
        }
        if (item.getDesigner().getNeed() > 0) {
            content += "设计师、";
        }
        try {
            // Drops the last separator; with no needed role, substring(0, -1) throws
            // StringIndexOutOfBoundsException and the empty text is kept.
            content = content.substring(0, content.length() - 1);
        } catch (Exception e) {
            // content is empty, nothing to trim
        }
        textView.setText(content);


        // White card background whose 5 dp sizes are converted to pixels, so they scale with the
        // screen density.
        ShadowDrawable.setShadowDrawable(layout, Color.parseColor("#FFFFFF"),
                DimensionUtil.dpToPx(5), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
        // An empty status name is set as it is, and any other is wrapped in parentheses, so "open"
        // shows as "(open)".
        helper.setText(R.id.title_text, item.getTitle())
                .setText(R.id.status_tv, TextUtils.isEmpty(item.getStatus_name()) ? item.getStatus_name() : "(" + item.getStatus_name() + ")")
                .setText(R.id.space_type, item.getSpace_type())
                .setText(R.id.place_loc, item.getRegion_name())
                .setText(R.id.zhu_type, item.getHouse_type())
                .setText(R.id.time_text, item.getCreated_at());


    }
}
