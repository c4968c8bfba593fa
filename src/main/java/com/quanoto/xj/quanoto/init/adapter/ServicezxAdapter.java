/*
 * Binds each service contract entry into a service_yz_zx_item row and wires its click targets. The
 * init_rel block always opens the bid details. The lin_1 block's action is picked from the entry's
 * contract status and the role string held in type_title. Text, avatar and status color are filled
 * first. Then one switch over the status attaches lin_1 listeners for -5, -4, -1, 0 and 1, and a
 * separate check attaches them for status 2 and above. Every bind reads the role string, which
 * lin_1 compares only with "工长" and "设计师".
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ServiceprolistingModel;
import com.quanoto.xj.quanoto.init.activity.DecorateserviceinitActivity;
import com.quanoto.xj.quanoto.init.activity.DesigncontractActivity;
import com.quanoto.xj.quanoto.init.activity.FormencontractActivity;
import com.quanoto.xj.quanoto.init.activity.ShowpdfActivity;
import com.quanoto.xj.quanoto.init.nodemanager.NodeManagerActivity;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;

import java.util.ArrayList;

public class ServicezxAdapter extends YuanTaskBaseAdapter {
    private Context mcontext;
    /**
     * Read by bindData on every bind. Only exact matches of the two listed values choose an action
     * for status -1 or 2 and above; any other value leaves lin_1 without a listener from those
     * branches.
     */
    private String type_title=""; //工长，设计师


    /**
     * Keeps the context for avatar loading and starting activities, and the role that steers lin_1
     * clicks; the item list, bind ids and layout id go to the base adapter.
     */
    public ServicezxAdapter(ArrayList ts, Context context, int[] bindIds, int layoutId, String type) {
        super(ts, context, bindIds, layoutId);
        this.mcontext=context;
        setType_title(type);




    }

    public String getType_title() {
        return type_title;
    }

    /**
     * Listeners are chosen at bind time, so a new role affects only rows bound after this call.
     */
    public void setType_title(String type_title) {
        this.type_title = type_title;
    }



    /**
     * Returns the position itself as the view type, so each position reports a different type;
     * bindview ignores the value and always inflates the same layout.
     */
    @Override
    public int bindmoretype(int position) {

        return position;
    }

    /**
     * Inflates into parent without attaching, leaving attachment to the list; the viewtype and
     * bindIds arguments are not read.
     */
    @Override
    public View bindview(LayoutInflater inflater, int viewtype, int[] bindIds, ViewGroup parent) {

        View view = null;

        view = inflater.inflate(R.layout.service_yz_zx_item, parent, false);



        return view;
    }

    @Override
    public void bindData(ViewHolder holder, Object item, int position, View convertView) {
        // Items must be ServiceprolistingModel.DataBean or the cast throws; the local is final so
        // the click listeners below can capture it.
        final ServiceprolistingModel.DataBean dataBean= (ServiceprolistingModel.DataBean)item;
        TextView title=holder.getView(R.id.title);
        RelativeLayout lin_1=holder.getView(R.id.lin_1);
        RelativeLayout init_rel=holder.getView(R.id.init_rel);
        TextView house_type=holder.getView(R.id.house_type);
        TextView place_text=holder.getView(R.id.plcae_text);
        TextView house_style=holder.getView(R.id.house_style);
        TextView type_text=holder.getView(R.id.type_text);
        TextView status_str=holder.getView(R.id.status_str);
        TextView time=holder.getView(R.id.time);
        ImageView head_img=holder.getView(R.id.head_img);
        // Addresses longer than 10 characters are cut to their first 9 plus "...": a 12-character
        // address becomes 9 characters and the ellipsis, while one of exactly 10 stays whole.
        String titleStr=dataBean.getAddress();
        if (titleStr.length()>10){
            titleStr=titleStr.substring(0,9)+"...";
        }
        // The title reads as the address, a slash, then the area with m²; for example, an area of
        // 90 ends the title with "/ 90m²".
        title.setText(titleStr+" / "+dataBean.getArea()+"m²");
        house_type.setText(dataBean.getSpace_type());
        place_text.setText(dataBean.getCity_name()+" | "+dataBean.getDistrict_name());
        house_style.setText(dataBean.getHouse_type());
        ImageLoad.getInstance().glide_load(this.mcontext,dataBean.getServer_avatar(),head_img);

        // Concatenating with an empty string turns ctime into text before display, whatever its
        // type.
        time.setText(dataBean.getCtime()+"");


        status_str.setText(dataBean.getContract_schedule());

        // The color string from the entry is parsed here; any parse failure is swallowed so
        // binding still completes, and status_str keeps whatever color it already had.
        try {
            status_str.setTextColor(Color.parseColor(dataBean.getFont_color()));
        }catch (Exception e){

        }

        // Set for every status: tapping opens the bid detail screen with the bid id passed as the
        // string extra "bid".
        init_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mcontext, DecorateserviceinitActivity.class);
                intent.putExtra("bid",dataBean.getBid_id()+"");
                mcontext.startActivity(intent);
            }
        });


        // The label is the same for every status; only status_str differs per item.
        type_text.setText("项目进度:");


        // Statuses -5, -4, 0 and 1 give lin_1 a contract PDF preview, and -1 chooses a contract
        // screen by role and need flags. Any other status gets no listener from this switch.
        switch (dataBean.getContract_status()) {
            case -5:
                lin_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The preview needs storage read permission. Without it, the tap calls
                        // PermissionUtils with the storage group and a callback that does nothing,
                        // so this tap does not open the preview.
                        if (ActivityCompat.checkSelfPermission(mcontext,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            //申请权限
                            PermissionUtils.getInstance().getPermission(mcontext, false,
                                    PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                        @Override
                                        public void permission_result(boolean isPass, String per_type) {

                                        }
                                    },"STORAGE");

                        } else {
                            Intent intent5 = new Intent(mcontext, ShowpdfActivity.class);
                            // The preview gets a contract URL ending in the cid, a fixed title,
                            // and "queren" set to "service_true"; -4 and 1 pass the same flag,
                            // while status 0 passes an empty one.
                            intent5.putExtra("url", "https://api.app.example/api/contract/" + dataBean.getCid());
                            intent5.putExtra("title", "合同预览");
                            intent5.putExtra("queren","service_true");
                            mcontext.startActivity(intent5);
                        }
                    }
                });
                break;

            // Same permission check and preview as status -5, including the "service_true" flag.
            case -4:
                lin_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityCompat.checkSelfPermission(mcontext,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            //申请权限
                            PermissionUtils.getInstance().getPermission(mcontext, false,
                                    PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                        @Override
                                        public void permission_result(boolean isPass, String per_type) {

                                        }
                                    },"STORAGE");

                        } else {
                            Intent intent5 = new Intent(mcontext, ShowpdfActivity.class);
                            intent5.putExtra("url", "https://api.app.example/api/contract/" + dataBean.getCid());
                            intent5.putExtra("title", "合同预览");
                            intent5.putExtra("queren","service_true");
                            mcontext.startActivity(intent5);
                        }
                    }
                });
                break;

            // For status -1 two independent checks run in order. need_designer above 1 lets the
            // "设计师" role open DesigncontractActivity, and need_foreman above 1 lets the "工长" role
            // open FormencontractActivity. A value of exactly 1 counts as not needed. Each check
            // sets a listener only for its own role.
            case -1:
                if (dataBean.getNeed_designer() >1) {
                    switch (type_title) {
                        case "工长":
                            break;

                        //设计师
                        case "设计师":
                            lin_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Passes the bid id as a string and the entry title; the
                                    // foreman branch below sends the same extras.
                                    Intent intent = new Intent(mcontext, DesigncontractActivity.class);
                                    intent.putExtra("bid", dataBean.getBid_id() + "");
                                    intent.putExtra("title", dataBean.getTitle());
                                    mcontext.startActivity(intent);
                                }
                            });
                            break;
                    }
                }

                if (dataBean.getNeed_foreman() >1) {
                    //工长
                    switch (type_title) {
                        case "工长":
                            lin_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(mcontext, FormencontractActivity.class);
                                    intent.putExtra("bid", dataBean.getBid_id() + "");
                                    intent.putExtra("title", dataBean.getTitle());
                                    mcontext.startActivity(intent);
                                }
                            });
                            break;

                        //设计师
                        case "设计师":

                            break;
                    }
                }
                break;

            // Same permission check as the other preview cases, but the "queren" extra is empty
            // instead of "service_true".
            case 0:
                lin_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityCompat.checkSelfPermission(mcontext,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            //申请权限
                            PermissionUtils.getInstance().getPermission(mcontext, false,
                                    PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                        @Override
                                        public void permission_result(boolean isPass, String per_type) {

                                        }
                                    },"STORAGE");

                        } else {
                            Intent intent5 = new Intent(mcontext, ShowpdfActivity.class);
                            intent5.putExtra("url", "https://api.app.example/api/contract/" + dataBean.getCid());
                            intent5.putExtra("title", "合同预览");
                            intent5.putExtra("queren","");
                            mcontext.startActivity(intent5);
                        }

                    }
                });
                break;
            // Status 1 previews exactly as -5 and -4 do.
            case 1:
                lin_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityCompat.checkSelfPermission(mcontext,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            //申请权限
                            PermissionUtils.getInstance().getPermission(mcontext, false,
                                    PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                        @Override
                                        public void permission_result(boolean isPass, String per_type) {

                                        }
                                    },"STORAGE");

                        } else {
                            Intent intent5 = new Intent(mcontext, ShowpdfActivity.class);
                            intent5.putExtra("url", "https://api.app.example/api/contract/" + dataBean.getCid());
                            intent5.putExtra("title", "合同预览");
                            intent5.putExtra("queren","service_true");
                            mcontext.startActivity(intent5);
                        }

                    }
                });
                break;

        }

        // Runs after the switch, which has no case of 2 or above, so for these statuses this is
        // the only place lin_1 gets a listener. Both roles open NodeManagerActivity with the cid
        // as a string.
        if (dataBean.getContract_status() >=2){
            switch (type_title) {
                case "工长":
                    lin_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only the foreman variant also passes the service name; the designer
                            // variant below sends just the cid.
                            Intent intent=new Intent(mcontext, NodeManagerActivity.class);
                            intent.putExtra("cid",dataBean.getCid()+"");
                            intent.putExtra("service_name",dataBean.getName()+"");
                            mcontext.startActivity(intent);

                        }
                    });

                    break;

                //设计师
                case "设计师":
                    lin_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(mcontext, NodeManagerActivity.class);
                            intent.putExtra("cid",dataBean.getCid()+"");
                            mcontext.startActivity(intent);

                        }
                    });

                    break;
            }

        }

    }
}
