/*
 * Fills each decorate_list_item row from a ZxlistModel.DataBean, showing a title, house type and
 * style, city and district, two photos and up to two status sections, one for the designer and one
 * for the foreman. The list calls convert for every row it shows, and rows reuse views that may
 * have held an earlier item, so each call sets visibility, text, colour and click listeners again.
 * Both sections follow the same steps. A section is shown only when its need value is above 1. It
 * then gets a tap action chosen by its status, and that action is replaced by one that opens
 * NodeManagerActivity when the status is 2 or more. A non-empty font colour from the item is
 * applied last.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.ZxlistModel;
import com.quanoto.xj.quanoto.init.activity.DecorateinitActivity;
import com.quanoto.xj.quanoto.init.activity.ShowpdfActivity;
import com.quanoto.xj.quanoto.init.nodemanager.NodeManagerActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;

import java.util.List;

public class MineDecorateAdapter extends BaseItemDraggableAdapter<ZxlistModel.DataBean, BaseViewHolder> {

    /**
     * Context used for image loading, permission checks and every activity start in convert; it is
     * null after the no-argument constructor until setmContext is called.
     */
    private Context mContext;
    private String monthStr = "";


    /**
     * Leaves mContext unset, so setmContext must be called before any row binds.
     */
    public MineDecorateAdapter() {
        super(R.layout.decorate_list_item, null);
    }

    public MineDecorateAdapter(Context context, List<ZxlistModel.DataBean> data) {
        super(R.layout.decorate_list_item, data);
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
    protected void convert(@NonNull BaseViewHolder helper, ZxlistModel.DataBean item) {
        RelativeLayout formenrel = helper.getView(R.id.gongzhang_rel);
        RelativeLayout designrel = helper.getView(R.id.design_rel);
        RelativeLayout initrl = helper.getView(R.id.init_rel);
        CircleImageView designhead = helper.getView(R.id.design_head);
        CircleImageView formenhead = helper.getView(R.id.formen_head);
        ImageLoad.getInstance().glide_load(mContext, item.getDesigner_photo(), designhead);
        ImageLoad.getInstance().glide_load(mContext, item.getForeman_photo(), formenhead);

        // Opens DecorateinitActivity with the bid id sent as text. For example, an id of 57 is
        // passed as "57".
        initrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DecorateinitActivity.class);
                intent.putExtra("bid", item.getBid_id() + "");
                mContext.startActivity(intent);
            }
        });


        TextView title = helper.getView(R.id.title);
        TextView formentime = helper.getView(R.id.formen_time);
        TextView designtime = helper.getView(R.id.design_time);
        TextView housetype = helper.getView(R.id.house_type);
        TextView housestyle = helper.getView(R.id.house_style);
        TextView city = helper.getView(R.id.plcae_text);
        TextView designcur = helper.getView(R.id._design_status_text);
        TextView formencur = helper.getView(R.id._formen_status_text);

        // Addresses longer than 10 characters are cut to their first 9 plus "...". A 12-character
        // address therefore shows as 9 characters followed by "...", while a 10-character one
        // stays whole. getAddress must not return null.
        String titlestr = item.getAddress();
        if (titlestr.length() > 10) {
            titlestr = titlestr.substring(0, 9) + "...";
        }

        // Joins the shortened address and the area, for example an area of 85 appears as "… /
        // 85m²".
        title.setText(titlestr + " / " + item.getArea() + "m²");
        housetype.setText(item.getSpace_type());
        city.setText(item.getCity_name() + " | " + item.getDistrict_name());
        housestyle.setText(item.getHouse_type());


        // The section shows only when the value is above 1, so 0 or 1 hides it in the else branch.
        // VISIBLE is set here because a reused row may have been hidden for an earlier item.
        if (item.getNeed_designer() > 1) {
            designrel.setVisibility(View.VISIBLE);
            designcur.setText(item.getDesigner_schedule() + "");
            designcur.setTextColor(Color.parseColor("#41C97E"));
            designtime.setText(item.getDesigner_ctime() + "");

            // One preview intent per bind, shared by whichever preview listener the switch sets.
            // Each tap puts the same three keys again, which overwrites earlier values.
            final Intent intent = new Intent(mContext, ShowpdfActivity.class);

            // Drops any listener left from an earlier item on this view. Statuses with no listener
            // case below (2, -2, -3, -1 or any unlisted value) then have no tap action unless the
            // check after the switch adds one.
            designrel.setOnClickListener(null);
            // The status is turned into text so that the cases match strings. For example, a
            // status of -4 becomes "-4".
            switch (item.getDesigner_status() + "") {
                // Statuses 0, -4 and -5 open the contract preview with queren empty. Status 1
                // below does the same but passes "true".
                case "0":
                    designrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without read-storage permission, a tap only asks for it. The result
                            // callback is empty, so the preview opens only on a later tap, once
                            // the permission is held.
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                // The preview url is a fixed base followed by the designer's cid.
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getDesigner_cid());
                                intent.putExtra("title", "合同预览");
                                intent.putExtra("queren", "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                case "-4":
                    designrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getDesigner_cid());
                                intent.putExtra("title", "合同预览");
                                intent.putExtra("queren", "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                case "-5":
                    designrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getDesigner_cid());
                                intent.putExtra("title", "合同预览");
                                intent.putExtra("queren", "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                case "1":
                    designrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getDesigner_cid());
                                intent.putExtra("title", "合同预览");
                                // This "true" is the only difference between this case and the 0,
                                // -4 and -5 previews.
                                intent.putExtra("queren", "true");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                case "-1":
                    // Status -1 sets a fixed grey colour on the status text in place of the one
                    // set above. The other cases keep the colour set above.
                    designcur.setTextColor(Color.parseColor("#C8C8C8"));
                    break;
                case "2":
                    break;
                case "-2":
                    break;
                case "-3":
                    break;
            }


            // This runs after the switch, so for 2 and above the NodeManagerActivity action takes
            // the place of any earlier one. A status of 3 gets this action only, and -2 gets none
            // at all.
            if (item.getDesigner_status() >= 2) {
                designrel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local intent hides the shared preview intent and carries only the
                        // cid, as text.
                        Intent intent = new Intent(mContext, NodeManagerActivity.class);
                        intent.putExtra("cid", item.getDesigner_cid() + "");
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            // Once hidden, the section's text, colour and listener are left as they were.
            designrel.setVisibility(View.GONE);
        }


        // Mirrors the designer section: it uses the same need threshold, status cases and values
        // of 2 or more, but with the foreman's time, schedule and cid.
        if (item.getNeed_foreman() > 1) {
            formenrel.setVisibility(View.VISIBLE);
            formentime.setText(item.getForeman_ctime() + "");
            formencur.setText(item.getForeman_schedule() + "");

            final Intent intent = new Intent(mContext, ShowpdfActivity.class);

            // Here the colour is set before the listener is cleared. The order has no effect,
            // because neither step depends on the other.
            formencur.setTextColor(Color.parseColor("#41C97E"));
            formenrel.setOnClickListener(null);
            switch (item.getForeman_status() + "") {
                case "0":
                    formenrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getForeman_cid());
                                intent.putExtra("title", "合同预览");
                                intent.putExtra("queren", "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                // Statuses -5 and -4 give the same preview action as 0. Their order in the switch
                // does not matter.
                case "-5":

                    formenrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getForeman_cid());
                                intent.putExtra("title", "合同预览");
                                intent.putExtra("queren", "");
                                mContext.startActivity(intent);
                            }
                        }
                    });

                    break;
                case "-4":
                    formenrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getForeman_cid());
                                intent.putExtra("title", "合同预览");
                                intent.putExtra("queren", "");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                case "1":
                    formenrel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.getInstance().getPermission(mContext, true, PermissionGroup.STORAGE, new PermissionUtils.permiss_result() {
                                    @Override
                                    public void permission_result(boolean b, String s) {
                                    }
                                }, "STORAGE");
                            } else {
                                intent.putExtra("url", "https://api.decor-app.example/api/contract/" + item.getForeman_cid());
                                intent.putExtra("title", "合同预览");
                                // As for the designer, only status 1 passes queren as "true".
                                intent.putExtra("queren", "true");
                                mContext.startActivity(intent);
                            }
                        }
                    });
                    break;
                case "-1":
                    // This grey replaces the colour set before the switch, but a non-empty foreman
                    // font colour later overrides it.
                    formencur.setTextColor(Color.parseColor("#C8C8C8"));
                    break;
                case "2":
                    break;
                case "-2":
                    break;
                case "-3":
                    break;
            }


            // Overrides the action for statuses 2 and above, passing the foreman's cid to
            // NodeManagerActivity.
            if (item.getForeman_status() >= 2) {

                formenrel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NodeManagerActivity.class);
                        intent.putExtra("cid", item.getForeman_cid() + "");
                        mContext.startActivity(intent);
                    }
                });

            }
        } else {
            formenrel.setVisibility(View.GONE);
        }

        // A non-empty colour from the item wins over every colour set above, including the grey
        // for -1. It is applied even when the section is hidden. The value must not be null, and
        // it must be a form Color.parseColor accepts, such as "#RRGGBB", because Color.parseColor
        // throws IllegalArgumentException otherwise.
        if (!item.getForeman_font_color().equals("")) {
            formencur.setTextColor(Color.parseColor(item.getForeman_font_color()));
        }

        // Same override for the designer's status text, with the same non-null and format rules.
        if (!item.getDesigner_font_color().equals("")) {
            designcur.setTextColor(Color.parseColor(item.getDesigner_font_color()));
        }
    }
}
