/*
 * Binds each node to a list row showing its name, its completion state, its evaluation text and a
 * three-column grid of media thumbnails. For each row, convert builds a fresh media list, putting
 * the node's video first when it has a URL. It hands that list to a LookNodeImgAdapter and routes
 * thumbnail taps to toVideoImage. toVideoImage turns the same list into URLs and opens
 * VideoToImageActivity, scaling up from the tapped cell.
 */
package com.quanoto.xj.quanoto.init.nodemanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.NodeDetailModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;

import java.util.ArrayList;
import java.util.List;

public class LookNodeAdapter extends BaseItemDraggableAdapter<NodeDetailModel.DataBean.NodesBean, BaseViewHolder> {
    private Context mContext;
    private String monthStr = "";
    public LookNodeAdapter() {
        super(R.layout.item_look_node, null);
    }

    public LookNodeAdapter(Context context, List<NodeDetailModel.DataBean.NodesBean> data) {
        super(R.layout.item_look_node, data);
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
    protected void convert(@NonNull BaseViewHolder helper, NodeDetailModel.DataBean.NodesBean item) {
        TextView node_name, create_time, evaluate_content;
        RecyclerView img_list;
        node_name = helper.getView(R.id.node_name);
        create_time = helper.getView(R.id.create_time);
        evaluate_content = helper.getView(R.id.evaluate_content);
        img_list = helper.getView(R.id.img_list);
        // Three thumbnails per grid row; the layout manager is replaced each time the row is
        // bound.
        img_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        node_name.setText(item.getName());
        create_time.setText("完成时间：" + item.getCreated_at());
        // An empty or null creation time means the node has not started, so the label reads 未开始
        // and the evaluation text below is hidden.
        create_time.setText(TextUtils.isEmpty(item.getCreated_at()) ? "未开始" : "完成时间：" + item.getCreated_at());
        evaluate_content.setText(item.getContent());
        evaluate_content.setVisibility(TextUtils.isEmpty(item.getCreated_at()) ? View.GONE : View.VISIBLE);
        // Copying into a new list keeps the insert below off the model's own image list, and a
        // null image list gives an empty grid.
        List<NodeDetailModel.DataBean.NodesBean.ImagesBean> imagesBeanList = item.getImages() == null
                ? new ArrayList<>() : new ArrayList<>(item.getImages());
        // Only a video with a non-null URL is added, at index 0, so grid positions and the
        // positions handed to toVideoImage both count the video first.
        if (item.getVideo() != null) {
            if (item.getVideo().getUrl() != null)
                imagesBeanList.add(0, new NodeDetailModel.DataBean.NodesBean.ImagesBean(item.getVideo().getPoster(), item.getVideo().getWidth(), item.getVideo().getHeight(), item.getVideo().getUrl()));
        }
        LookNodeImgAdapter adapter = new LookNodeImgAdapter(mContext, imagesBeanList);
        img_list.setAdapter(adapter);
        // The listener captures the same list the thumbnail adapter shows, so the tapped position
        // indexes the matching URL.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toVideoImage(view, position, imagesBeanList);
            }
        });

    }

    /**
     * Collects every item's URL in order, so position keeps pointing at the tapped item, and
     * passes along the first item's video field; data must be non-empty because data.get(0) is
     * read.
     */
    public void toVideoImage(View view, int position, List<NodeDetailModel.DataBean.NodesBean.ImagesBean> data) {
        int size = ListUtil.sizeOf(data);
        ArrayList<String> urls = new ArrayList<>(size);
        for (int i = 0; i < data.size(); i++) {
            urls.add(data.get(i).getUrl());
        }
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(
                view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        Context context = view.getContext();
        ActivityCompat.startActivity(
                context, VideoToImageActivity.getIntent(context, urls, position, data.get(0).getVideo()), optionsCompat.toBundle());

    }
}
