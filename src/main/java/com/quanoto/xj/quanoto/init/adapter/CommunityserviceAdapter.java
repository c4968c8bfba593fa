/*
 * Fills a HorizontalListView with one of four kinds of cards, chosen by the type string given at
 * construction: service stations, or people in three roles that share one layout. The data list is
 * untyped, so each getView case casts the element at the position to the bean class for that type.
 * Row clicks open a station screen through an Intent, or a person screen through
 * Initservice.init_service_show. The adapter also registers itself as the list's item click
 * listener.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ContentModel;
import com.quanoto.xj.quanoto.init.activity.ServicestationinitActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.HorizontalListView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;

public class CommunityserviceAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context mcontent;
    /**
     * Raw list. Every element must be of the bean class that matches mtype, or the cast in getView
     * throws ClassCastException.
     */
    private ArrayList datalist;
    /**
     * Both switches compare this by exact string. It must equal one of the four case labels for
     * rows to render or react to clicks.
     */
    private String mtype;
    private HorizontalListView mhorizontalListView;
    public CommunityserviceAdapter(ArrayList data, Context context, String type, HorizontalListView horizontalListView) {
        this.datalist = data;
        this.mcontent = context;
        this.mtype = type;
        mhorizontalListView = horizontalListView;
        // Registration happens in the constructor, so the view passed in gets this adapter as its
        // item click handler before setAdapter is called.
        mhorizontalListView.setOnItemClickListener(this);
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index boxed as an Integer, not the data element. Callers that need the bean
        // must read datalist themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Stays null when mtype matches no case, and getView then returns that null.
        View layout = null;
        // Final so the anonymous click listeners can capture it. Each case assigns it once, before
        // creating its listener.
        final int id;
        switch (mtype) {
            case "社区服务站":

                // A fresh view is inflated on each call and the recycled view argument is never
                // reused, so every scroll rebinds from scratch.
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.communit_item_layout, null);
                ContentModel.DataBean.OfflinesBean offlinesBean = (ContentModel.DataBean.OfflinesBean) datalist.get(position);
                id = offlinesBean.getId();
                ImageView img_comm_item = layout.findViewById(R.id.img_comm_item);
                TextView title = layout.findViewById(R.id.title);
                TextView place = layout.findViewById(R.id.place);
                TextView end_num = layout.findViewById(R.id.end_num);
                ImageLoad.getInstance().glide_load(mcontent,offlinesBean.getPic(),img_comm_item);
                title.setText(offlinesBean.getName());
                place.setText(offlinesBean.getCity());
                // Prefixing an empty string turns the number into text. Passing the int straight
                // to setText would treat it as a resource id.
                end_num.setText(""+offlinesBean.getPro_nums());
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mcontent,ServicestationinitActivity.class);
                        // The id travels as a String extra under the key "id".
                        intent.putExtra("id",""+id);
                        mcontent.startActivity(intent);
                    }
                });
                break;
            case "工长":
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongzhang_item_layout, null);
                ContentModel.DataBean.ForemansBean foremansBean = (ContentModel.DataBean.ForemansBean) datalist.get(position);
                id = foremansBean.getId();
                TextView jy_type = layout.findViewById(R.id.jy_type);
                // The experience label is set per role because all three person cases share this
                // layout. The supervisor case leaves the label at the layout's own text.
                jy_type.setText("施工经验"+"/");
                CircleImageView header_gz = layout.findViewById(R.id.header);
                TextView username_gz = layout.findViewById(R.id.username);
                TextView jingyan_gz = layout.findViewById(R.id.jingyan);
                TextView zypf_gz = layout.findViewById(R.id.zypf_text);
                TextView fwpf_gz = layout.findViewById(R.id.fwpf_text);
                ImageLoad.getInstance().glide_load(mcontent,foremansBean.getAvatar(),header_gz);
                username_gz.setText(foremansBean.getUsername());
                // getWork_num, getRate_avg and getAttud_avg are each turned into text the same way
                // as the count above.
                jingyan_gz.setText(""+foremansBean.getWork_num());
                zypf_gz.setText(""+foremansBean.getRate_avg());
                fwpf_gz.setText(""+foremansBean.getAttud_avg());
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared helper receives the row's context and the id as a string.
                        Initservice.init_service_show(v.getContext(),""+id);
                    }
                });
                break;
            case "设计师":
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongzhang_item_layout, null);
                ContentModel.DataBean.DesignersBean designersBean = (ContentModel.DataBean.DesignersBean) datalist.get(position);
                id = designersBean.getId();
                CircleImageView header_sjs = layout.findViewById(R.id.header);
                TextView jy_type_sjs = layout.findViewById(R.id.jy_type);
                jy_type_sjs.setText("设计经验"+"/");
                TextView username_sjs = layout.findViewById(R.id.username);
                TextView jingyan_sjs = layout.findViewById(R.id.jingyan);
                TextView zypf_sjs = layout.findViewById(R.id.zypf_text);
                TextView fwpf_sjs = layout.findViewById(R.id.fwpf_text);
                ImageLoad.getInstance().glide_load(mcontent,designersBean.getAvatar(),header_sjs);
                username_sjs.setText(designersBean.getUsername());
                jingyan_sjs.setText(""+designersBean.getWork_num());
                zypf_sjs.setText(""+designersBean.getRate_avg());
                fwpf_sjs.setText(""+designersBean.getAttud_avg());
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Initservice.init_service_show(v.getContext(),""+id);
                    }
                });
                break;
            // Same binding as the two cases above, minus the experience label.
            case "监理":
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongzhang_item_layout, null);
                ContentModel.DataBean.SuperisorsBean superisorsBean = (ContentModel.DataBean.SuperisorsBean) datalist.get(position);
                id = superisorsBean.getId();
                CircleImageView header_jl = layout.findViewById(R.id.header);
                TextView username_jl = layout.findViewById(R.id.username);
                TextView jingyan_jl = layout.findViewById(R.id.jingyan);
                TextView zypf_jl = layout.findViewById(R.id.zypf_text);
                TextView fwpf_jl = layout.findViewById(R.id.fwpf_text);
                ImageLoad.getInstance().glide_load(mcontent,superisorsBean.getAvatar(),header_jl);
                username_jl.setText(superisorsBean.getUsername());
                jingyan_jl.setText(""+superisorsBean.getWork_num());
                zypf_jl.setText(""+superisorsBean.getRate_avg());
                fwpf_jl.setText(""+superisorsBean.getAttud_avg());
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Initservice.init_service_show(v.getContext(),""+id);
                    }
                });
                break;



        }
        return layout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shows the type text followed by the index, so a row at index 2 shows the type text and
        // then 2.
        ToastandLog.showtext(mcontent,mtype+position);
        switch (mtype) {
            // Nothing happens here for stations. Their clicks are handled only by the per-row
            // listener set in getView.
            case "社区服务站":


                break;
            // Each case opens the clicked row's own id, as the per-row listeners in getView do.
            case "工长":
                Initservice.init_service_show(mcontent,""+((ContentModel.DataBean.ForemansBean) datalist.get(position)).getId());
                break;
            case "设计师":
                Initservice.init_service_show(mcontent,""+((ContentModel.DataBean.DesignersBean) datalist.get(position)).getId());
                break;
            case "监理":
                Initservice.init_service_show(mcontent,""+((ContentModel.DataBean.SuperisorsBean) datalist.get(position)).getId());
                break;

        }
    }
}
