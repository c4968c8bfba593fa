/*
 * Binds one row of a renovation list. Each row has a title line, project details and two optional
 * sub-rows, one for a designer and one for a foreman. Rows are built by the base adapter's
 * getView, which calls bindview to inflate a row and then bindData to fill it. bindData reads a
 * ZxlistModel.DataBean and decides, from that bean's numeric need and status fields, which
 * sub-rows appear and what tapping them opens. A tap opens one of three screens: the project
 * screen, a contract preview in ShowpdfActivity, or NodeManagerActivity. The per-bean font colours
 * are applied last, so they override every colour set earlier in the method.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ZxlistModel;
import com.quanoto.xj.quanoto.init.activity.DecorateinitActivity;
import com.quanoto.xj.quanoto.init.activity.ShowpdfActivity;
import com.quanoto.xj.quanoto.init.nodemanager.NodeManagerActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;

import java.util.ArrayList;

/**
 * Uses the raw YuanTaskBaseAdapter type, so each list item arrives as Object and is cast in
 * bindData.
 */
public class UserzxAdapter extends YuanTaskBaseAdapter{
    /**
     * Context used for image loading and for every startActivity call from the click listeners.
     */
    private Context mcontext;
    /**
     * The list, layout array and item type are handed to the base class unchanged; only the
     * context is also kept here.
     */
    public UserzxAdapter(ArrayList results, Context context, int[] res, int itemtype) {
        super(results, context, res, itemtype);
        this.mcontext = context;
    }

    /**
     * Always inflates the same row layout, whatever the position, so layoutResArr is not consulted
     * here.
     */
    @Override
    public View bindview(LayoutInflater inflater, int position, int[] layoutResArr,
                          ViewGroup parent) {
        return inflater.inflate(R.layout.user_yz_zx_item, parent, false);
    }

    /**
     * The listeners below capture dataBean, so each tap uses the bean bound at the time the
     * listener was set, not any later one.
     */
    @Override
    public void bindData(YuanTaskBaseAdapter.ViewHolder holder, Object object, int position,
                         View view) {

        // The cast throws ClassCastException if the list holds anything other than
        // ZxlistModel.DataBean.
        final ZxlistModel.DataBean dataBean = (ZxlistModel.DataBean) object;

        // The three clickable areas are the foreman sub-row, the designer sub-row and the whole
        // project block.
        RelativeLayout gongzhang_rel = (RelativeLayout)holder.getView(R.id.gongzhang_rel);
        RelativeLayout design_rel = (RelativeLayout)holder.getView(R.id.design_rel);
        RelativeLayout init_rel = (RelativeLayout)holder.getView(R.id.init_rel);

        CircleImageView design_head = (CircleImageView)holder.getView(R.id.design_head);
        CircleImageView formen_head = (CircleImageView)holder.getView(R.id.formen_head);

        // Both avatars are loaded on every bind, even when the sub-row that holds them is hidden
        // later.
        ImageLoad.getInstance().glide_load(mcontext,dataBean.getDesigner_photo(),design_head);
        ImageLoad.getInstance().glide_load(mcontext,dataBean.getForeman_photo(),formen_head);

        // Tapping the project block opens DecorateinitActivity for this bean's bid, whatever the
        // designer and foreman states are.
        init_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ReferDetails = new Intent(mcontext, DecorateinitActivity.class);
                // The bid is passed as a String built by concatenation, so the receiving screen
                // must read it with getStringExtra.
                ReferDetails.putExtra("bid",""+dataBean.getBid_id());
                mcontext.startActivity(ReferDetails);
            }
        });

        TextView title = (TextView)holder.getView(R.id.title);
        TextView formen_time = (TextView)holder.getView(R.id.formen_time);
        TextView design_time = (TextView)holder.getView(R.id.design_time);
        TextView house_type = (TextView)holder.getView(R.id.house_type);
        TextView house_style = (TextView)holder.getView(R.id.house_style);
        TextView plcae_text = (TextView)holder.getView(R.id.plcae_text);
        TextView _design_status_text = (TextView)holder.getView(R.id._design_status_text);
        TextView _formen_status_text = (TextView)holder.getView(R.id._formen_status_text);

        // getAddress must not return null, or the length check throws.
        String titleString = dataBean.getAddress();
        // Addresses longer than 10 characters are cut to their first 9 and get "..." appended. For
        // example, a 12-character address shows as 9 characters plus "...", 12 in all. An address
        // of exactly 10 characters is shown whole.
        if (titleString.length() > 10) {
            titleString = titleString.substring(0, 9);
            titleString += "...";
        }
        // The title joins the possibly shortened address with the area and a square-metre unit,
        // for example "<address> / 90m²".
        title.setText(titleString+" / "+dataBean.getArea()+"m²");
        //项目类型 装修
        house_type.setText(dataBean.getSpace_type());
        //城市信息 上海市 宝山
        plcae_text.setText(dataBean.getCity_name()+" | "+dataBean.getDistrict_name());
        //户型
        house_style.setText(dataBean.getHouse_type());

        // The designer sub-row is shown only when getNeed_designer is greater than 1; a value of 0
        // or 1 hides it.
        if (dataBean.getNeed_designer() > 1){
            design_rel.setVisibility(View.VISIBLE);

                // The schedule text and the first colour are set before the status switch, so a -1
                // status can replace the colour afterwards.
                _design_status_text.setText(""+dataBean.getDesigner_schedule());
                _design_status_text.setTextColor(Color.parseColor("#41C97E"));
                design_time.setText(""+dataBean.getDesigner_ctime());
            // The int status is turned into a String so the switch can match literal cases such as
            // "-4". Values not listed fall to default and set no listener here.
            switch (""+dataBean.getDesigner_status()){

                // Statuses 0, -4 and -5 all open the designer contract preview with an empty
                // "queren" extra; status 1 opens it with "true".
                case "0":
                    final Intent intent = new Intent(mcontext, ShowpdfActivity.class);
                    design_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When storage read permission is missing, the tap only starts a
                            // permission request through PermissionUtils. The callback body is
                            // empty, so the preview opens only on a later tap made after
                            // permission is granted.
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                // The preview URL is a fixed prefix followed by the designer
                                // contract id, so contracts are fetched by that id alone.
                                intent.putExtra("url","https://app-server.example/api/contract/"+dataBean.getDesigner_cid());
                                intent.putExtra("title","合同预览");
                                intent.putExtra("queren","");
                                mcontext.startActivity(intent);
                            }
                        }
                    });
                    break;


                // Status -1 attaches no listener and greys the status text, replacing the colour
                // set above.
                case "-1":
                    _design_status_text.setTextColor(Color.parseColor("#C8C8C8"));
                    break;
                // Identical to the status 0 branch: same URL built from the designer contract id,
                // and an empty confirmation extra.
                case "-4":
                    final Intent intent1 = new Intent(mcontext, ShowpdfActivity.class);
                    design_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent1.putExtra("url","https://app-server.example/api/contract/"+dataBean.getDesigner_cid());
                                intent1.putExtra("title","合同预览");
                                intent1.putExtra("queren","");
                                mcontext.startActivity(intent1);
                            }
                        }
                    });
                    break;
                // Identical to the status 0 and -4 branches for the designer sub-row.
                case "-5":
                    final Intent intent2 = new Intent(mcontext, ShowpdfActivity.class);
                    design_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent2.putExtra("url","https://app-server.example/api/contract/"+dataBean.getDesigner_cid());
                                intent2.putExtra("title","合同预览");
                                intent2.putExtra("queren","");
                                mcontext.startActivity(intent2);
                            }
                        }
                    });
                    break;
                // The only designer status that passes "true" as the "queren" extra to
                // ShowpdfActivity.
                case "1":
                    final Intent intent3 = new Intent(mcontext, ShowpdfActivity.class);
                    design_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent3.putExtra("url","https://app-server.example/api/contract/"+dataBean.getDesigner_cid());
                                intent3.putExtra("title","合同预览");
                                intent3.putExtra("queren","true");
                                mcontext.startActivity(intent3);
                            }
                        }
                    });
                    break;
                // For any other status no listener is set in this switch; statuses of 2 and above
                // get theirs just below.
                default:
                    break;
            }
            // Runs after the switch. Since the switch has no case for 2 or above, this is the only
            // listener those statuses get, and tapping opens NodeManagerActivity with the designer
            // contract id as "cid".
            if (dataBean.getDesigner_status() >= 2){
                design_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent orderdez = new Intent(mcontext, NodeManagerActivity.class);
                        orderdez.putExtra("cid",""+dataBean.getDesigner_cid());
                        mcontext.startActivity(orderdez);
                    }
                });
            }

        }
        else {
            // A hidden designer row is skipped entirely: no schedule, time or listener is set on
            // it.
            design_rel.setVisibility(View.GONE);
        }


        // The foreman sub-row mirrors the designer one. It is visible only when getNeed_foreman is
        // greater than 1, and it uses the foreman contract id, time, schedule and status.
        if (dataBean.getNeed_foreman() > 1){
            gongzhang_rel.setVisibility(View.VISIBLE);
            formen_time.setText(""+dataBean.getForeman_ctime());
            _formen_status_text.setText(""+dataBean.getForeman_schedule());
            _formen_status_text.setTextColor(Color.parseColor("#41C97E"));
            // Foreman statuses 0, -4 and -5 open the preview with an empty "queren" extra, status
            // 1 with "true", and -1 only greys the text.
            switch (""+dataBean.getForeman_status()){
                case "0":
                    final Intent intent1 = new Intent(mcontext, ShowpdfActivity.class);
                    gongzhang_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent1.putExtra("url","https://app-server.example/api/contract/"+dataBean.getForeman_cid());
                                intent1.putExtra("title","合同预览");
                                intent1.putExtra("queren","");
                                mcontext.startActivity(intent1);
                            }
                        }
                    });
                    break;
                // The only foreman status that passes "true" as the "queren" extra.
                case "1":
                    final Intent intent2= new Intent(mcontext, ShowpdfActivity.class);
                    gongzhang_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent2.putExtra("url","https://app-server.example/api/contract/"+dataBean.getForeman_cid());
                                intent2.putExtra("title","合同预览");
                                intent2.putExtra("queren","true");
                                mcontext.startActivity(intent2);
                            }
                        }
                    });
                    break;
                // Greys the foreman status text; a non-empty foreman font colour applied at the
                // end of the method still overrides this.
                case "-1":
                    _formen_status_text.setTextColor(Color.parseColor("#C8C8C8"));
                    break;
                // Same as the foreman status 0 branch.
                case "-4":
                    final Intent intent5= new Intent(mcontext, ShowpdfActivity.class);
                    gongzhang_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent5.putExtra("url","https://app-server.example/api/contract/"+dataBean.getForeman_cid());
                                intent5.putExtra("title","合同预览");
                                intent5.putExtra("queren","");
                                mcontext.startActivity(intent5);
                            }
                        }
                    });
                    break;
                case "-5":
                    final Intent intent6= new Intent(mcontext, ShowpdfActivity.class);
                    gongzhang_rel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mcontext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean is_ok, String permission) {

                                    }
                                }, "STORAGE");
                            } else {
                                intent6.putExtra("url","https://app-server.example/api/contract/"+dataBean.getForeman_cid());
                                intent6.putExtra("title","合同预览");
                                intent6.putExtra("queren","");
                                mcontext.startActivity(intent6);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }

            // Foreman statuses of 2 and above open NodeManagerActivity with the foreman contract
            // id, just as on the designer side.
            if (dataBean.getForeman_status() >= 2){
                gongzhang_rel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent orderdez = new Intent(mcontext, NodeManagerActivity.class);
                        orderdez.putExtra("cid",""+dataBean.getForeman_cid());
                        mcontext.startActivity(orderdez);
                    }
                });
            }

        }
        else {
            // As with the designer row, a hidden foreman row gets no text or listener.
            gongzhang_rel.setVisibility(View.GONE);
        }


        // A non-empty colour string from the bean wins over both the first colour and the -1 grey,
        // and it is applied even when the row is hidden. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and a null value throws before
        // it.
        if (!dataBean.getForeman_font_color().equals("")){
            _formen_status_text.setTextColor(Color.parseColor(dataBean.getForeman_font_color()));
        }
        // Same override rule for the designer status text.
        if (!dataBean.getDesigner_font_color().equals("")){
            _design_status_text.setTextColor(Color.parseColor(dataBean.getDesigner_font_color()));
        }
    }

    /**
     * Returns the position itself as the view type, so each row reports its own index to
     * getItemViewType.
     */
    @Override
    public int bindmoretype(int postion) {

        return postion;
    }
}
