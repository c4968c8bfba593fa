/*
 * Draws each label group as a titled row whose labels are built in code as tappable chips inside a
 * FlowLayout. A chip's look follows its label's select flag. A tap flips that flag on the shared
 * model object, restyles the chip and posts a "label_select" event, so the hosting activity
 * recounts and feeds the total back through setSelectedLabelSize. That total caps new selections
 * at ten, while deselecting stays allowed. The context is cast to Activity for the limit toast.
 */
package com.quanoto.xj.quanoto.init.fragment.publishinform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.LabelsModel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.List;

public class AboutLabelAdapter extends BaseItemDraggableAdapter<LabelsModel.DataBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr="";
    /**
     * Selected total across all groups; the adapter only reads it, and the activity sets it after
     * each posted event.
     */
    private int selectedLabelSize = 0;

    public AboutLabelAdapter() {
        super( R.layout.item_about_label, null );
    }

    public AboutLabelAdapter(Context context, List<LabelsModel.DataBean> data) {
        super( R.layout.item_about_label, data );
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

    public int getSelectedLabelSize() {
        return selectedLabelSize;
    }

    public void setSelectedLabelSize(int selectedLabelSize) {
        this.selectedLabelSize = selectedLabelSize;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelsModel.DataBean item) {
        FlowLayout flowLayout;
        TextView label_name;
        LinearLayout ll_layout;
        flowLayout = helper.getView( R.id.flow_layout );
        label_name = helper.getView( R.id.label_name );
        ll_layout = helper.getView( R.id.ll_layout );
        label_name.setText(item.getName());
        // One group name hides its row's ll_layout and every other name shows it; both branches
        // set visibility, so a recycled row never keeps a hidden state.
        if (item.getName().equals("看视频学装修")){
            ll_layout.setVisibility( View.GONE );
        }else {
            ll_layout.setVisibility( View.VISIBLE );
        }
        // Padding is converted from dp to pixels for this screen: 6 dp top and bottom, 10 dp left
        // and right. The 10 dp value is reused as the right and bottom margin between chips.
        int paddingtb = DensityUtils.dp2px( mContext, 6);
        int paddinglr = DensityUtils.dp2px( mContext, 10);
        // Removes the chips of the previous bind, since the holder may have shown another group.
        flowLayout.removeAllViews();
        for (int i = 0; i < item.getLabels().size(); i++) {
            TextView tv = new TextView(mContext);
            tv.setPadding(paddinglr,paddingtb,paddinglr,paddingtb);
            tv.setText(item.getLabels().get( i ).getName());
            // setTextSize with a single argument uses sp, so chips are 12 sp.
            tv.setTextSize(12);
            if (item.getLabels().get( i ).getSelect()){
                tv.setBackgroundResource(R.drawable.bg_label_selected);
                tv.setTextColor(0xff41c97e);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                tv.setBackgroundResource(R.drawable.bg_search_history);
                tv.setTextColor(0xff333333);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // A final copy of the loop index lets the listener find its label when tapped later.
            final int index = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Below ten a tap toggles freely. Example: with 9 selected, tapping an
                    // unselected chip selects it, and the activity then reports 10.
                    if (selectedLabelSize < 10){
                        if (item.getLabels().get( index ).getSelect()){
                            item.getLabels().get( index ).setSelect( false );
                        }else {
                            item.getLabels().get( index ).setSelect( true );
                        }
                        if (item.getLabels().get( index ).getSelect()){
                            tv.setBackgroundResource(R.drawable.bg_label_selected);
                            tv.setTextColor(0xff41c97e);
                        }else {
                            tv.setBackgroundResource(R.drawable.bg_search_history);
                            tv.setTextColor(0xff333333);
                        }
                    }else {
                        // At ten or more only deselecting works; tapping an unselected chip shows
                        // the limit toast and leaves its flag unchanged.
                        if (item.getLabels().get( index ).getSelect()){
                            item.getLabels().get( index ).setSelect( false );
                            tv.setBackgroundResource(R.drawable.bg_search_history);
                            tv.setTextColor(0xff333333);
                        }else {
                            ToastandLog.uiToast((Activity) mContext, "最多选择10个标签");
                        }
                    }
                    // The event is posted on every tap, even a refused one, so the activity always
                    // recounts.
                    EventResult result = new EventResult("标签选择");
                    result.setTag("label_select");
                    EventbusCtrUtils.getInstance().seed_event(result);
                }
            });
            // Each chip wraps its text, and the 10 dp margin on its right and bottom spaces it
            // from its neighbours in the flow.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,paddinglr,paddinglr);
            tv.setLayoutParams(params);
            flowLayout.addView(tv);
        }
    }
}
