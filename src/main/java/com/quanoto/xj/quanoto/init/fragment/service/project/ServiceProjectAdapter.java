/*
 * Binds each service-project record to one row of a draggable list. The row shows text fields,
 * then either an evaluation block or a stage progress strip depending on the plan status, plus a
 * three-column grid of at most three thumbnails. convert does all the work on every bind.
 * resetStage keeps each stage label's layout-defined colour and icons in a view tag, so a recycled
 * row returns to its plain look before completed stages are painted green. The Context from the
 * constructor or setmContext is handed to the grid's layout manager and adapter.
 */
package com.quanoto.xj.quanoto.init.fragment.service.project;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.NodeDetailModel;
import com.quanoto.xj.quanoto.data.ServiceProjectsModel;
import com.quanoto.xj.quanoto.init.nodemanager.LookNodeImgAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceProjectAdapter extends BaseItemDraggableAdapter<ServiceProjectsModel.DataBean, BaseViewHolder> {

    /**
     * Passed to the GridLayoutManager and LookNodeImgAdapter on every bind; the no-argument
     * constructor leaves it null until setmContext is called.
     */
    private Context mContext;
    private String monthStr = "";


    public ServiceProjectAdapter() {
        super(R.layout.service_project_list_item, null);
    }

    public ServiceProjectAdapter(Context c, List<ServiceProjectsModel.DataBean> list) {
        super(R.layout.service_project_list_item, list);
        this.mContext = c;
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
    protected void convert(@NonNull BaseViewHolder helper, ServiceProjectsModel.DataBean item) {
        // Level and manner are joined with an empty string to turn them into text. room_type reads
        // as space type, a slash, area and square metres, e.g. type A with area 90 gives A/90㎡.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.wcjy_text, item.getDecoration())
                .setText(R.id.time, item.getPlan_current_date())
                .setText(R.id.xiaoqu, item.getBiotope_name())
                .setText(R.id.room_type, item.getSpace_type() + "/" + item.getArea() + "㎡")
                .setText(R.id.zypf_text, item.getLevel() + "")
                .setText(R.id.fwpf_text, item.getManner() + "")
                .setText(R.id.content_text, item.getEvaluate())
                .setText(R.id.fuwu_tv, "服务评分：");


        LinearLayout evaluate_layout = helper.getView(R.id.evaluate_layout);
        LinearLayout progress_layout = helper.getView(R.id.progress_layout);
        RecyclerView img_list = helper.getView(R.id.img_list);

        TextView stage_1 = helper.getView(R.id.stage_1);
        TextView stage_2 = helper.getView(R.id.stage_2);
        TextView stage_3 = helper.getView(R.id.stage_3);
        TextView stage_4 = helper.getView(R.id.stage_4);
        TextView tv_arrow1 = helper.getView(R.id.tv_arrow1);
        TextView tv_arrow2 = helper.getView(R.id.tv_arrow2);
        TextView tv_arrow3 = helper.getView(R.id.tv_arrow3);
        TextView tv_complaint_status = helper.getView(R.id.tv_complaint_status);


        // 是否显示评价
        evaluate_layout.setVisibility(item.getPlan_status() < 4 ? View.GONE : View.VISIBLE);
        // Exactly one block is shown: a plan status of 0 to 3 shows the progress strip, 4 or more
        // shows the evaluation.
        progress_layout.setVisibility(item.getPlan_status() < 4 ? View.VISIBLE : View.GONE);
        // Any non-zero complaint status shows the badge, but only codes 1 and 2 set its text, so
        // another non-zero code keeps the text the view already held.
        if (item.getComplaint_status() != 0) {
            tv_complaint_status.setVisibility(View.VISIBLE);
        } else {
            tv_complaint_status.setVisibility(View.GONE);
        }
        if (item.getComplaint_status() == 1) {
            tv_complaint_status.setText("投诉处理中");
        } else if (item.getComplaint_status() == 2) {
            tv_complaint_status.setText("投诉已处理");
        }
        if (item.getPlan_status() < 4) {
            // With n plans (1 to 4), the first n labels get plan names and arrows appear only
            // between shown labels, e.g. 3 plans show stage_1, stage_2 and stage_3 with arrows 1
            // and 2. Hidden slots use INVISIBLE, so they keep their space and shown labels stay in
            // place.
            if (item.getPlans().size() == 1) {
                stage_1.setText(item.getPlans().get(0).getName());
                stage_1.setVisibility(View.VISIBLE);
                tv_arrow1.setVisibility(View.INVISIBLE);
                stage_2.setVisibility(View.INVISIBLE);
                tv_arrow2.setVisibility(View.INVISIBLE);
                stage_3.setVisibility(View.INVISIBLE);
                tv_arrow3.setVisibility(View.INVISIBLE);
                stage_4.setVisibility(View.INVISIBLE);
            } else if (item.getPlans().size() == 2) {
                stage_1.setText(item.getPlans().get(0).getName());
                stage_2.setText(item.getPlans().get(1).getName());
                stage_1.setVisibility(View.VISIBLE);
                tv_arrow1.setVisibility(View.VISIBLE);
                stage_2.setVisibility(View.VISIBLE);
                tv_arrow2.setVisibility(View.INVISIBLE);
                stage_3.setVisibility(View.INVISIBLE);
                tv_arrow3.setVisibility(View.INVISIBLE);
                stage_4.setVisibility(View.INVISIBLE);
            } else if (item.getPlans().size() == 3) {
                stage_1.setText(item.getPlans().get(0).getName());
                stage_2.setText(item.getPlans().get(1).getName());
                stage_3.setText(item.getPlans().get(2).getName());
                stage_1.setVisibility(View.VISIBLE);
                tv_arrow1.setVisibility(View.VISIBLE);
                stage_2.setVisibility(View.VISIBLE);
                tv_arrow2.setVisibility(View.VISIBLE);
                stage_3.setVisibility(View.VISIBLE);
                tv_arrow3.setVisibility(View.INVISIBLE);
                stage_4.setVisibility(View.INVISIBLE);
            } else if (item.getPlans().size() == 4) {
                stage_1.setText(item.getPlans().get(0).getName());
                stage_2.setText(item.getPlans().get(1).getName());
                stage_3.setText(item.getPlans().get(2).getName());
                stage_4.setText(item.getPlans().get(3).getName());
                stage_1.setVisibility(View.VISIBLE);
                tv_arrow1.setVisibility(View.VISIBLE);
                stage_2.setVisibility(View.VISIBLE);
                tv_arrow2.setVisibility(View.VISIBLE);
                stage_3.setVisibility(View.VISIBLE);
                tv_arrow3.setVisibility(View.VISIBLE);
                stage_4.setVisibility(View.VISIBLE);
            }

            // 为TextView设置文字left部的图标
            Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.complete_icon);
            // setCompoundDrawables draws only within a drawable's bounds, so the icon gets its
            // minimum size here; this one instance is shared by every completed stage in the row.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // All four labels are restored before painting, so a recycled row does not keep green
            // labels from its previous item; this must run before the checks below.
            resetStage(stage_1);
            resetStage(stage_2);
            resetStage(stage_3);
            resetStage(stage_4);
            // e.g. plan status 2 marks stage_1 and stage_2 done, and stage_3 and stage_4 keep the
            // look restored above.
            if (item.getPlan_status() >= 1) {
                stage_1.setCompoundDrawables(drawable, null, null, null);
                stage_1.setTextColor(Color.parseColor("#41C97E"));
            }
            if (item.getPlan_status() >= 2) {
                stage_2.setCompoundDrawables(drawable, null, null, null);
                stage_2.setTextColor(Color.parseColor("#41C97E"));
            }
            if (item.getPlan_status() >= 3) {
                stage_3.setCompoundDrawables(drawable, null, null, null);
                stage_3.setTextColor(Color.parseColor("#41C97E"));
            }
            if (item.getPlan_status() >= 4) {
                stage_4.setCompoundDrawables(drawable, null, null, null);
                stage_4.setTextColor(Color.parseColor("#41C97E"));
            }
        }

        // When a video is present its cover goes first, then images are appended until the list
        // holds three, e.g. a video plus five images gives the cover and the first two images. The
        // cover entry passes the cover URL again as its last argument, while image entries pass an
        // empty string.
        List<NodeDetailModel.DataBean.NodesBean.ImagesBean> ImageList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getComment_images().getVideo())) {
            ImageList.add(0, new NodeDetailModel.DataBean.NodesBean.ImagesBean(item.getComment_images().getCover(), item.getComment_images().getCover_width(), item.getComment_images().getCover_height(),item.getComment_images().getCover()));
        }
        for (int i = 0; i < item.getComment_images().getImages().size(); i++) {
            ImageList.add(new NodeDetailModel.DataBean.NodesBean.ImagesBean(item.getComment_images().getImages().get(i).getUrl(), item.getComment_images().getImages().get(i).getWidth(), item.getComment_images().getImages().get(i).getHeight(),""));
            if (ImageList.size() >= 3) {
                break;
            }
        }
        // A new three-column grid and adapter are attached on every bind, so the grid always shows
        // the current item's list.
        img_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        img_list.setAdapter(new LookNodeImgAdapter(mContext, ImageList));
    }

    /**
     * Caches a label's text colours and compound drawables the first time it is seen, then
     * reapplies them. The key R.id.stage_1 serves all four labels; tags are per view, so each
     * label holds its own snapshot, taken before convert first paints it.
     */
    private static void resetStage(TextView stage) {
        if (stage.getTag(R.id.stage_1) == null) {
            stage.setTag(R.id.stage_1, new Object[]{stage.getTextColors(), stage.getCompoundDrawables()});
        }
        // Slot 0 holds the ColorStateList, and slot 1 holds the four drawables in left, top,
        // right, bottom order.
        Object[] initial = (Object[]) stage.getTag(R.id.stage_1);
        Drawable[] d = (Drawable[]) initial[1];
        stage.setCompoundDrawables(d[0], d[1], d[2], d[3]);
        stage.setTextColor((ColorStateList) initial[0]);
    }
}
