/*
 * Binds rows of a list of foremen and designers in one of three modes chosen by is_shoucan, and
 * each mode casts the row object to a different model: 1 to TrnderlistModel.DataBean, 2 to
 * CollservicelistModel.DataBean, 3 to ServicesinstationModel.DataBean. Every mode fills the same
 * row layout with name, badges, ratings, experience, completed projects, introduction and avatar,
 * and draws the follow button from whether the item's collect field is null. Tapping the button
 * checks for a stored user, then adds or deletes a collect record over HTTP; on success it updates
 * the item's collect field and rebinds the list so the button redraws. setIs_shoucan must be given
 * the mode that matches the list's element type before rows bind, or the casts fail.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.CollservicelistModel;
import com.quanoto.xj.quanoto.data.ServicesinstationModel;
import com.quanoto.xj.quanoto.data.TrnderlistModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Leaves holder handling and the backing data list to the base adapter and supplies only the
 * layout and the per-row binding. Mode 2 removes items from that inherited data list.
 */
public class ServicefocusedAdapter extends YuanTaskBaseAdapter {
    /**
     * Kept as the host for image loading, for building HTTP clients bound to its lifecycle and for
     * starting the login screen.
     */
    private final Context mcontext;
    /**
     * Holds the most recently inflated row. bindData works on its own view parameter, which
     * shadows this field.
     */
    private View view;

    //区分从那个界面跳转
    private String type = "工长";
    //区分从那个数组取数据适配到数据
    private int is_shoucan;

    /**
     * Hands the list and resources to the base adapter. Until the setters run, the mode is 0 and
     * the role label is 工长.
     */
    public ServicefocusedAdapter(ArrayList data, Context mcontext, int[] holderres, int res) {
        super(data, mcontext, holderres, res);
        this.mcontext = mcontext;
    }

    public String getType() {
        return type;
    }

    /**
     * Only mode 1 reads this value. It is shown in parentheses as the role label, and if it
     * contains 工长 it picks the construction-experience wording; otherwise it picks the design
     * wording.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getIs_shoucan() {
        return is_shoucan;
    }

    /**
     * Picks the model that bindData casts each item to: 1, 2 or 3. Any other value, including the
     * default 0, matches no case, and the row's views keep whatever they held when inflated or
     * last bound.
     */
    public void setIs_shoucan(int is_shoucan) {
        this.is_shoucan = is_shoucan;
    }

    @Override
    public int bindmoretype(int position) {
        return position;
    }

    @Override
    public View bindview(LayoutInflater act, int type, int[] holderres, ViewGroup parent) {
        view = act.inflate(R.layout.servicefocuse_list_item, parent, false);
        return view;
    }

    @Override
    public void bindData(ViewHolder holder, Object o, int position, View view) {
        TextView username = holder.getView(R.id.username);//昵称
        TextView type = holder.getView(R.id.type_text);//类型
        TextView zypf = holder.getView(R.id.zypf_text);//专业评分
        TextView fwpf = holder.getView(R.id.fwpf_text);//服务评分
        TextView sgjy = holder.getView(R.id.sgjy_text);//施工经验
        TextView wcjy = holder.getView(R.id.wcjy_text);//完成项目
        TextView content = holder.getView(R.id.content);//内容
        TextView guangzhu_btn = holder.getView(R.id.guangzhu_btn);//关注按钮

        CircleImageView header = holder.getView(R.id.header);//头像
        ImageView is_vip = holder.getView(R.id.is_vip);//vip
        ImageView rz = holder.getView(R.id.shiming_img);//认证
        ImageView dps = holder.getView(R.id.dianpushezhi_img);//店铺
        ImageView pabx = holder.getView(R.id.pinganbaoxian_img);//平安宝险

        // Each case sets the same widgets, so a recycled holder shows no stale values, except
        // where a case skips a widget for an unmatched role.
        switch (is_shoucan) {
            case 1:
                // Mode 1 item; the inner click listeners capture this reference, so the updates
                // they make after the network call land on the same object in the list.
                TrnderlistModel.DataBean trndernlistData = (TrnderlistModel.DataBean) o;
                // The verification badge shows only when name_auth is exactly 1; any other value
                // hides it.
                if (trndernlistData.getName_auth() == 1) {
                    rz.setVisibility(View.VISIBLE);
                } else {
                    rz.setVisibility(View.GONE);
                }

                // The shop badge follows offline_mem in this mode. Mode 3 uses the platform flag
                // instead.
                if (trndernlistData.getOffline_mem() == 1) {
                    dps.setVisibility(View.VISIBLE);
                } else {
                    dps.setVisibility(View.GONE);
                }

                // A rating whose text contains "10" is kept as is, and any other rating gets two
                // trailing spaces, so "9.5" becomes "9.5  " while "10.0" is unchanged. The service
                // rating below is handled the same way.
                String rate_avg1 = trndernlistData.getRate_avg();
                if (!rate_avg1.contains("10")) {
                    rate_avg1 = rate_avg1 + "  ";
                }
                String attud_avg1 = trndernlistData.getAttud_avg();
                if (!attud_avg1.contains("10")) {
                    attud_avg1 = attud_avg1 + "  ";
                }
                zypf.setText("专业评分：" + rate_avg1);
                fwpf.setText("服务评分：" + attud_avg1);
                // The role comes from the adapter-wide type string, not from the item, so every
                // row in mode 1 uses the same experience wording.
                if (this.type.contains("工长")) {
                    sgjy.setText("施工经验：" + trndernlistData.getWork_num() + "年");
                } else {
                    sgjy.setText("设计经验：" + trndernlistData.getWork_num() + "年");
                }
                wcjy.setText("完成项目：" + trndernlistData.getCase_num() + "个");
                is_vip.setVisibility(trndernlistData.isIs_vip() ? View.VISIBLE : View.GONE);
                // VIP members get "/服务明星" appended to their username, and the VIP icon above uses
                // the same flag.
                username.setText(trndernlistData.isIs_vip() ? trndernlistData.getUsername() + "/服务明星" : trndernlistData.getUsername());
                type.setText("(" + this.type + ")");
                content.setText("自我介绍：" + trndernlistData.getIntroduce());
                ImageLoad.getInstance().glide_load(mcontext, trndernlistData.getAvatar(), header);


                //跳转他人主页
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventResult eventResult = new EventResult(trndernlistData.getId() + "");
                        eventResult.setTag("serdata");
                        eventResult.setResult(position);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }
                });


                //关注按钮
                if (trndernlistData.getCollect() == null) {
                    // A null collect means the member is not followed, so the button shows green
                    // 关注. A non-null collect shows grey 已关注.
                    guangzhu_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg_num);
                    guangzhu_btn.setTextColor(Color.parseColor("#41C97E"));
                    guangzhu_btn.setText("关注");
                } else {
                    guangzhu_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg);
                    guangzhu_btn.setTextColor(Color.parseColor("#505050"));
                    guangzhu_btn.setText("已关注");
                }

                // The collect field is read at click time, not at bind time, so the action follows
                // the item's current state even if it changed since the row was drawn.
                guangzhu_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A UserModel stored under "u_inf" counts as being logged in. If it is
                        // absent, neither request is sent and the login screen opens.
                        UserModel userModel = (UserModel) SpUtils.getAsObject(mcontext, "u_inf");
                        if (userModel != null) {
                            if (trndernlistData.getCollect() == null) {
                                // The follow request sends category "member" and the member id as
                                // relate_id in a form body.
                                FormBody requestBody = new FormBody.Builder()
                                        .add("category", "member")
                                        .add("relate_id", String.valueOf(trndernlistData.getId()))
                                        .build();
                                // The request runs on the IO scheduler and delivers to the main
                                // thread. RxLifecycle ties it to the host's destroy, so the
                                // callbacks do not run after the host is gone.
                                HttpApi.getInstance(mcontext, "https://api.homeservice.example/")
                                        .init()
                                        .add_collect(requestBody)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(mcontext).bindOnDestroy())
                                        .subscribe(new HttpCallback<AddCollectModel>() {
                                            @Override
                                            public void onSuccess(AddCollectModel Data) {
                                                // Stores the collect id returned by the server, the
                                                // same id that a later unfollow passes to
                                                // delete_collect.
                                                trndernlistData.setCollect(new TrnderlistModel.DataBean.CollectBean(String.valueOf(Data.getData().getCollect().getId())));
                                                // Rebinding every row redraws this button from the
                                                // collect field that was just set.
                                                notifyDataSetChanged();
                                            }

                                            // A failure is ignored. Collect stays null and the
                                            // button keeps showing 关注, so the user can tap again.
                                            @Override
                                            public void onFailure(HttpError error) {
                                            }
                                        });
                            } else {
                                // Unfollow deletes by the collect record id, not by the member id.
                                HttpApi.getInstance(mcontext, "https://api.homeservice.example/")
                                        .init()
                                        .delete_collect(String.valueOf(trndernlistData.getCollect().getId()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(mcontext).bindOnDestroy())
                                        .subscribe(new HttpCallback<PhonecodeModel>() {
                                            @Override
                                            public void onSuccess(PhonecodeModel Data) {
                                                // Clearing collect makes the next bind show 关注, and
                                                // the next tap send a follow request.
                                                trndernlistData.setCollect(null);
                                                notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onFailure(HttpError error) {
                                            }
                                        });
                            }
                        } else {
                            // Starts LoginActivity from the adapter's context. The row state stays
                            // untouched.
                            mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
                        }
                    }
                });
                break;
            case 2:
                // Mode 2 item. Here the role comes from each item's own type code rather than from
                // the adapter-wide string.
                CollservicelistModel.DataBean collservicelistData = (CollservicelistModel.DataBean) o;

                //跳转他人主页
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventResult eventResult = new EventResult(collservicelistData.getId() + "");
                        eventResult.setTag("serdata");
                        eventResult.setResult(position);
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }
                });

                // Same badge rules as mode 1: verification when name_auth is 1, and the shop badge
                // when offline_mem is 1.
                if (collservicelistData.getName_auth() == 1) {
                    rz.setVisibility(View.VISIBLE);
                } else {
                    rz.setVisibility(View.GONE);
                }

                if (collservicelistData.getOffline_mem() == 1) {
                    dps.setVisibility(View.VISIBLE);
                } else {
                    dps.setVisibility(View.GONE);
                }
                // Unlike mode 1, ratings are shown as returned, without padding.
                zypf.setText("专业评分：" + collservicelistData.getRate_avg());
                fwpf.setText("服务评分：" + collservicelistData.getAttud_avg());
                wcjy.setText("完成项目：" + collservicelistData.getCase_num() + "个");
                is_vip.setVisibility(collservicelistData.isIs_vip() ? View.VISIBLE : View.GONE);
                username.setText(collservicelistData.isIs_vip() ? collservicelistData.getUsername() + "/服务明星" : collservicelistData.getUsername());
                // Type code 4 is labelled 工长, and every other code, including 2, is labelled 设计师.
                type.setText("(" + (collservicelistData.getType() == 4 ? "工长" : "设计师") + ")");
                // Only codes 2 and 4 set the experience line. For any other code it keeps its
                // previous text.
                switch (collservicelistData.getType()) {
                    case 2:
                        sgjy.setText("设计经验：" + collservicelistData.getWork_num() + "年");
                        break;
                    case 4:
                        sgjy.setText("施工经验：" + collservicelistData.getWork_num() + "年");
                        break;
                }
                content.setText("自我介绍：" + collservicelistData.getIntroduce());
                ImageLoad.getInstance().glide_load(mcontext, collservicelistData.getAvatar(), header);

                //跳转他人主页
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the provider page with the item id converted to a string, using
                        // the tapped view's context.
                        Initservice.init_service_show(v.getContext(), collservicelistData.getId() + "");
                    }
                });
                //关注按钮
                if (collservicelistData.getCollect() == null) {
                    guangzhu_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg_num);
                    guangzhu_btn.setTextColor(Color.parseColor("#41C97E"));
                    guangzhu_btn.setText("关注");
                } else {
                    guangzhu_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg);
                    guangzhu_btn.setTextColor(Color.parseColor("#505050"));
                    guangzhu_btn.setText("已关注");
                }

                guangzhu_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same login check as mode 1. Without a stored user, the login screen
                        // opens and nothing is sent.
                        UserModel userModel = (UserModel) SpUtils.getAsObject(mcontext, "u_inf");
                        if (userModel != null) {
                            if (collservicelistData.getCollect() == null) {
                                //添加关注
                                FormBody requestBody = new FormBody.Builder()
                                        .add("category", "member")
                                        .add("relate_id", String.valueOf(collservicelistData.getId()))
                                        .build();
                                HttpApi.getInstance(mcontext, "https://api.homeservice.example/")
                                        .init()
                                        .add_collect(requestBody)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(mcontext).bindOnDestroy())
                                        .subscribe(new HttpCallback<AddCollectModel>() {
                                            @Override
                                            public void onSuccess(AddCollectModel Data) {
                                                // Stores the returned collect id, so the 已关注 state
                                                // and a later unfollow both work without reloading
                                                // the list.
                                                collservicelistData.setCollect(new CollservicelistModel.DataBean.CollectBean(String.valueOf(Data.getData().getCollect().getId())));
                                                notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onFailure(HttpError error) {
                                            }
                                        });
                            } else {
                                //取消关注
                                HttpApi.getInstance(mcontext, "https://api.homeservice.example/")
                                        .init()
                                        .delete_collect(String.valueOf(collservicelistData.getCollect().getId()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(RxLifecycle.with(mcontext).bindOnDestroy())
                                        .subscribe(new HttpCallback<PhonecodeModel>() {
                                            @Override
                                            public void onSuccess(PhonecodeModel Data) {
                                                collservicelistData.setCollect(null);
                                                // In this mode a successful unfollow also removes
                                                // this item from the backing list. Modes 1 and 3
                                                // only flip the button.
                                                data.remove(collservicelistData);
                                                // After the removal, later items move up one
                                                // position, and the rebind draws the shorter list.
                                                notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onFailure(HttpError error) {
                                            }
                                        });
                            }
                        } else {
                            mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
                        }
                    }
                });

                break;
            case 3:
                // Mode 3 item. Its follow and unfollow actions go through the addFocus and
                // cancelFocus helpers below instead of inline requests.
                ServicesinstationModel.DataBean servicesinstationData = (ServicesinstationModel.DataBean) o;
                if (servicesinstationData.getName_auth() == 1) {
                    rz.setVisibility(View.VISIBLE);
                } else {
                    rz.setVisibility(View.GONE);
                }

                // In this mode the shop badge follows the platform flag, shown only when it equals
                // 1.
                if (servicesinstationData.getPlatform() == 1) {
                    dps.setVisibility(View.VISIBLE);
                } else {
                    dps.setVisibility(View.GONE);
                }
                zypf.setText("专业评分：" + servicesinstationData.getRate_avg());
                fwpf.setText("服务评分：" + servicesinstationData.getAttud_avg());
                wcjy.setText("完成项目：" + servicesinstationData.getCase_num() + "个");
                is_vip.setVisibility(servicesinstationData.isIs_vip() ? View.VISIBLE : View.GONE);
                username.setText(servicesinstationData.isIs_vip() ? servicesinstationData.getUsername() + "/服务明星" : servicesinstationData.getUsername());
                username.setText(servicesinstationData.getUsername());
                // The role label and experience wording both come from user_type: 2 is a designer
                // and 4 is a foreman. Other codes leave both texts as they were.
                switch (servicesinstationData.getUser_type()) {
                    case 2:
                        type.setText("(设计师)");
                        sgjy.setText("设计经验：" + servicesinstationData.getWork_num() + "年");
                        break;
                    case 4:
                        type.setText("(工长)");
                        sgjy.setText("施工经验：" + servicesinstationData.getWork_num() + "年");
                        break;
                }
                content.setText("自我介绍：" + servicesinstationData.getIntroduce());
                ImageLoad.getInstance().glide_load(mcontext, servicesinstationData.getAvatar(), header);


                //跳转他人主页
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row opens the provider page for this item's id, as in mode
                        // 2.
                        Initservice.init_service_show(v.getContext(), servicesinstationData.getId() + "");
                    }
                });
                //关注按钮
                if (servicesinstationData.getCollect() == null) {
                    guangzhu_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg_num);
                    guangzhu_btn.setTextColor(Color.parseColor("#41C97E"));
                    guangzhu_btn.setText("关注");
                } else {
                    guangzhu_btn.setBackgroundResource(R.drawable.servicefocuse_guangzhu_bg);
                    guangzhu_btn.setTextColor(Color.parseColor("#505050"));
                    guangzhu_btn.setText("已关注");
                }

                guangzhu_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same login gate. Without a stored user, the login screen opens and
                        // neither helper runs.
                        UserModel userModel = (UserModel) SpUtils.getAsObject(mcontext, "u_inf");
                        if (userModel != null) {
                            if (servicesinstationData.getCollect() == null) {
                                //添加关注
                               addFocus(servicesinstationData);
                            } else {
                                //取消关注
                               cancelFocus(servicesinstationData);
                            }
                        } else {
                            mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
                        }
                    }
                });
                break;
        }


    }

    /**
     * Deletes the follow record whose id sits in the item's collect field, so it must only be
     * called when collect is non-null. On success it clears collect and rebinds, and the item
     * stays in the list, unlike in mode 2. Failures are ignored.
     */
    private void cancelFocus(ServicesinstationModel.DataBean servicesinstationData) {
        //取消关注
        HttpApi.getInstance(mcontext, "https://api.homeservice.example/")
                .init()
                .delete_collect(String.valueOf(servicesinstationData.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mcontext).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel Data) {
                        // Clearing collect makes the rebind draw 关注 again.
                        servicesinstationData.setCollect(null);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    /**
     * Sends the same form body as the inline follow requests, category "member" and relate_id set
     * to the item id. On success it stores the returned collect id on the item and rebinds.
     * Failures leave the item unchanged.
     */
    private void addFocus(ServicesinstationModel.DataBean servicesinstationData) {
        //添加关注
        FormBody requestBody = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", String.valueOf(servicesinstationData.getId()))
                .build();
        HttpApi.getInstance(mcontext, "https://api.homeservice.example/")
                .init()
                .add_collect(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mcontext).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel Data) {
                        // The new CollectBean holds only the returned id as a string, which is all
                        // that cancelFocus later reads.
                        servicesinstationData.setCollect(new ServicesinstationModel.DataBean.CollectBean(String.valueOf(Data.getData().getCollect().getId())));
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }


}
