/*
 * Binds each service decoration project record to a service_decorate_item row. Based on the
 * record's contract status and the adapter's type_title role label, it decides what tapping the
 * row's lin_1 area opens. Tapping init_rel always opens the project detail screen by bid id.
 * Statuses -4, -5, 0 and 1 open a contract PDF preview after a storage permission check. Status -1
 * opens a designer or foreman contract when the record needs one, and status 2 or above opens node
 * management for the two known roles. convert reads type_title on every bind, so set it before the
 * list is filled.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

import java.util.List;

public class ServiceDecorateAdapter extends BaseItemDraggableAdapter<ServiceprolistingModel.DataBean, BaseViewHolder> {
    /**
     * Only read and written through its accessors; convert does not use it.
     */
    private String monthStr = "";
    /**
     * Compared in convert against the designer and foreman labels; with any other value, rows at
     * status -1 or at status 2 and above get no lin_1 action.
     */
    private String type_title = "";
    /**
     * The same list object that the base class received in the two-argument constructor.
     */
    private List<ServiceprolistingModel.DataBean> currData;
    /**
     * Used to load avatars and start every screen; the no-argument constructor leaves it unset, so
     * setmContext must be called before rows bind.
     */
    private Context mContext;

    private OnItemClick itemClick;

    public ServiceDecorateAdapter() {
        super(R.layout.service_decorate_item, null);
    }

    public ServiceDecorateAdapter(Context mContext, List<ServiceprolistingModel.DataBean> currData) {
        // The list is passed to the base class and also kept in currData, so both refer to the
        // same items.
        super(R.layout.service_decorate_item, currData);
        this.mContext = mContext;
        this.currData = currData;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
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

    /**
     * Runs for every bind, including recycled rows, so each listener and text color is set or
     * reset here instead of being left over from an earlier record.
     */
    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final ServiceprolistingModel.DataBean dataBean) {
        //标题
        TextView title = holder.getView(R.id.title);
        RelativeLayout linLayout = holder.getView(R.id.lin_1);
        RelativeLayout init_rel = holder.getView(R.id.init_rel);
        TextView house_type = holder.getView(R.id.house_type);
        TextView plcae_text = holder.getView(R.id.plcae_text);
        TextView house_style = holder.getView(R.id.house_style);
        TextView type_text = holder.getView(R.id.type_text);
        TextView status_str = holder.getView(R.id.status_str);
        TextView time = holder.getView(R.id.time);
        ImageView head_img = holder.getView(R.id.head_img);
        Log.e("type_title","type_title "+type_title);
        Log.e("type_title","dataBean.getContract_status() "+dataBean.getContract_status());
        Log.e("type_title","dataBean.getNeed_designer() "+dataBean.getNeed_designer());
        Log.e("type_title","dataBean.getNeed_foreman() "+dataBean.getNeed_foreman());
        String address = dataBean.getAddress();

        // Addresses longer than 10 characters keep their first 9 plus an ellipsis: a 12-character
        // address with area 90 shows as its first 9 characters, then "... / 90m²". An address of
        // exactly 10 is shown whole.
        title.setText((address.length()>10?address.substring(0,9)+"...":address) + " / " + dataBean.getArea() + "m²");
        house_type.setText(dataBean.getSpace_type());
        plcae_text.setText(dataBean.getCity_name()+ " | "+dataBean.getDistrict_name());
        house_style.setText(dataBean.getHouse_type());
        ImageLoad.getInstance().glide_load(mContext, dataBean.getServer_avatar(), head_img);
        // Concatenating with "" turns the value into text; the next line hides the view entirely
        // when ctime is empty.
        time.setText("" + dataBean.getCtime());
        time.setVisibility(TextUtils.isEmpty(dataBean.getCtime()) ? View.GONE : View.VISIBLE);
        status_str.setText(dataBean.getContract_schedule());
        // On a view's first bind, its layout text colors are stored in a tag keyed by its own id,
        // so later binds can restore them.
        if (status_str.getTag(R.id.status_str) == null) {
            status_str.setTag(R.id.status_str, status_str.getTextColors());
        }
        // Applies the server's color; any parse failure, such as a malformed or missing
        // font_color, drops to the catch.
        try {
            status_str.setTextColor(Color.parseColor(dataBean.getFont_color()));
        } catch (Exception e) {
            //颜色格式无效时保留默认颜色
            status_str.setTextColor((ColorStateList) status_str.getTag(R.id.status_str));
        }
        // Set on every bind, so the detail screen always gets this record's bid id as a string.
        init_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DecorateserviceinitActivity.class);
                intent.putExtra("bid", dataBean.getBid_id() + "");
                mContext.startActivity(intent);
            }
        });
        type_text.setText("项目进度：");
        // Clears a listener left by a recycled row, so statuses that match no branch below leave
        // the area inert.
        linLayout.setOnClickListener(null);
        //查看合同时候使用
        switch (dataBean.getContract_status()) {
            // Contract preview for status -4: the PDF URL ends in the record's cid and queren is
            // "service_true". Without read storage permission the tap only asks for it, and the
            // empty callback means the user must tap again after granting.
            case -4:
                //查看合同
                linLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(mContext, false, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                @Override
                                public void permission_result(boolean result, String result_str) {

                                }
                            }, "STORAGE");
                        } else {
                            Intent intent = new Intent(mContext, ShowpdfActivity.class);
                            intent.putExtra("url", "https://api.decor.example/api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "service_true");
                            mContext.startActivity(intent);
                        }

                    }
                });
                break;
            // Same action as -4: the same URL, title and queren value.
            case -5:

                //查看合同判断
                linLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(mContext, false, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                @Override
                                public void permission_result(boolean result, String result_str) {

                                }
                            }, "STORAGE");
                        } else {
                            Intent intent = new Intent(mContext, ShowpdfActivity.class);
                            intent.putExtra("url", "https://api.decor.example/api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "service_true");
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case -1:
                //待签署
                if (dataBean.getNeed_designer() > 1) {
                    switch (type_title) {
                        case "设计师":
                            //查看合同
                            linLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is read when the tap happens rather than at
                                    // bind time, so it follows items that moved since binding.
                                    if (itemClick != null) {//当我们监听了点击事件时，调用监听的点击函数
                                        itemClick.onItemClick(v, holder.getAdapterPosition());
                                    }

                                    // Opens the designer contract screen with the bid id as a
                                    // string and the record's title.
                                    Intent intent = new Intent(mContext,DesigncontractActivity.class);
                                    intent.putExtra("bid", dataBean.getBid_id() + "");
                                    intent.putExtra("title", dataBean.getTitle());
                                    mContext.startActivity(intent);
                                }

                            });
                            break;
                        case "工长":
                            break;
                    }
                }
                // Foreman counterpart of the designer check above; the designer role's case is
                // empty, so a designer row keeps whatever the first check set.
                if(dataBean.getNeed_foreman() > 1){
                    switch (type_title) {
                        case "设计师":
                            break;
                        case "工长":
                            linLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (itemClick != null) {//当我们监听了点击事件时，调用监听的点击函数
                                        itemClick.onItemClick(v, holder.getAdapterPosition());
                                    }
                                    //查看工长合同

                                    Intent intent = new Intent(mContext,FormencontractActivity.class);
                                    intent.putExtra("bid", dataBean.getBid_id() + "");
                                    intent.putExtra("title", dataBean.getTitle());
                                    mContext.startActivity(intent);

                                }
                            });
                            break;
                    }
                }
                break;

            // Matches statuses -4, -5 and 1 except that queren is passed empty instead of
            // "service_true".
            case 0:
                //查看合同
                linLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(mContext, false, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                @Override
                                public void permission_result(boolean result, String result_str) {

                                }
                            }, "STORAGE");
                        } else {
                            Intent intent = new Intent(mContext, ShowpdfActivity.class);
                            //查看合同
                            intent.putExtra("url", "https://api.decor.example/api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "");
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            // Same preview and permission flow as -4 and -5, with queren "service_true".
            case 1:
                //查看合同判断
                linLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(mContext, false, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                @Override
                                public void permission_result(boolean result, String result_str) {

                                }
                            }, "STORAGE");
                        } else {
                            Intent intent = new Intent(mContext, ShowpdfActivity.class);
                            intent.putExtra("url", "https://api.decor.example/api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "service_true");
                            mContext.startActivity(intent);
                        }
                    }
                });

                break;

        }


        // None of the switch cases above matches a status of 2 or more, so this branch is the only
        // one that sets lin_1 for such rows. For example, status 3 with the designer role opens
        // node management with the cid alone.
        if (dataBean.getContract_status() >= 2) {
            switch (type_title) {
                case "设计师":
                    linLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NodeManagerActivity.class);
                            intent.putExtra("cid", dataBean.getCid() + "");
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case "工长":
                    linLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The foreman path also passes the service name; "" + makes both
                            // extras strings.
                            Intent intent = new Intent(mContext, NodeManagerActivity.class);
                            intent.putExtra("cid", dataBean.getCid() + "");
                            intent.putExtra("service_name",dataBean.getName() + "");
                            mContext.startActivity(intent);
                        }
                    });
                    break;
            }
        }


    }

    /**
     * Callback for the contract taps at status -1; it receives the tapped view and its current
     * adapter position.
     */
    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

    /**
     * 设置Item点击事件
     */
    public void setItemClick(OnItemClick itemClick) {
        // Optional: when no listener is set, the status -1 taps still open the contract screen,
        // just without notifying anyone.
        this.itemClick = itemClick;
    }
}
