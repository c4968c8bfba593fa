/*
 * Inflates into_quanoto_f2_item for each row and fills it from an ArticlelistModel.DataBean with
 * the picture, the title and a "category | created_at" line. Tapping a row saves a page tag in
 * MainActivity's static closePage, keeping the previous tag in beforePage. It then starts
 * AllwebActivity with the item's url, id and category name as extras.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ArticlelistModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;

public class Intokaolaf2Adapter extends YuanTaskBaseAdapter {

    private final Context mcontext;

    public Intokaolaf2Adapter(ArrayList list, Context context, int[] viewtypes, int viewtype) {
        super(list, context, viewtypes, viewtype);
        this.mcontext = context;
    }

    @Override
    public View bindview(LayoutInflater inflater, int viewtype, int[] viewtypes, ViewGroup view) {
        return inflater.inflate(R.layout.into_quanoto_f2_item, view, false);
    }


    @Override
    public void bindData(ViewHolder holder, Object data, int position, View itemview) {

        final ArticlelistModel.DataBean dataBean = (ArticlelistModel.DataBean) data;

        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView time = (TextView) holder.getView(R.id.time);

        ImageLoad.getInstance().glide_load(mcontext, dataBean.getPic(), img);

        title.setText(dataBean.getTitle());
        // String concatenation turns a null part into the text "null"; a category "News" and a
        // creation time "T" display as "News | T".
        time.setText(dataBean.getCatelog_name() + " | " + dataBean.getCreated_at());

        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // closePage is copied into beforePage before it is overwritten; swapping these two
                // lines would lose the previous tag.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "quanoto.qa.show";

                Intent i = new Intent(mcontext, AllwebActivity.class);
                i.putExtra("url", dataBean.getUrl());
                i.putExtra("id", dataBean.getId());
                // The "" prefix makes the extra a String even for a null category, which then
                // arrives as "null".
                i.putExtra("title", "" + dataBean.getCatelog_name());
                mcontext.startActivity(i);
            }
        });

    }


    @Override
    public int bindmoretype(int postion) {
        return postion;
    }
}
