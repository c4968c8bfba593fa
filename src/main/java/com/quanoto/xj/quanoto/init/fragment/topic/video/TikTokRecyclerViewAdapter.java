/*
 * Shows one looping video player per data bean. Each bind builds a JZDataSource from the bean's
 * video URL, sets it on the row's JzvdStdTikTok player and loads the bean's cover URL through
 * Glide into that player's thumbnail. The list is held by reference, and addNotify swaps it and
 * redraws every row. The adapter never starts playback; it only prepares players.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.quanoto.xj.quanoto.R;

import java.util.ArrayList;
import java.util.List;

public class TikTokRecyclerViewAdapter extends RecyclerView.Adapter<TikTokRecyclerViewAdapter.MyViewHolder> {
    public static final String TAG = "AdapterTikTokRecyclerView";
    private Context context;

    int[] videoIndexs = new int[]{0, 1, 2, 3, 4, 5};

    List<VideoBean.DataBean> videoBeans = new ArrayList<>();

    public TikTokRecyclerViewAdapter(Context context, List<VideoBean.DataBean> list) {
        super();
        this.context = context;
        // The caller's list is kept by reference, so later changes to it appear only after a
        // notify call.
        this.videoBeans = list;
    }

    public void addNotify(List<VideoBean.DataBean> list){
        this.videoBeans = list;
        // Rebinds every visible row, which runs setUp again on each player even when its URL is
        // unchanged.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiktok, viewGroup, false));
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Logging the player's hash code shows when one recycled player is reused for a different
        // position.
        Log.i(TAG, "onBindViewHolder [" + holder.jzvdStd.hashCode() + "] position=" + position);

        // Position indexes straight into the list, so it stays valid only while getItemCount
        // matches the list's size.
        JZDataSource jzDataSource = new JZDataSource(videoBeans.get(position).getVideo(), "");
        // Looping is set before setUp so the player repeats the clip.
        jzDataSource.looping = true;
        holder.jzvdStd.setUp(jzDataSource, 0);
        Glide.with(holder.jzvdStd.getContext()).load(videoBeans.get(position).getCover().getUrl())
                .into(holder.jzvdStd.thumbImageView);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return videoBeans == null ? 0 : videoBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStdTikTok jzvdStd;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; recycling then rebinds this same player with new data.
            jzvdStd = itemView.findViewById(R.id.videoplayer);
        }
    }

}
