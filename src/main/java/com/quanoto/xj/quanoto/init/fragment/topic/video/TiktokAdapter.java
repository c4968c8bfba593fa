/*
 * Binds each short-video feed entry to an item_tiktok row: a looping player with its cover, the
 * author card, labels, linked goods and shop, an @-mention caption, counters and action buttons.
 * convert fills the views and wires click handlers that either open detail screens or call the
 * follow, collect and praise endpoints through addFocus, collectUtil and praiseUtil. Those request
 * methods run on an IO thread and deliver results on the main thread, bound to the context's
 * destroy. They then update the bean and call settings to swap the icon on the same TextView that
 * shows the count. When one of the last rows binds, an event bus message asks for more videos.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.widget.ExpandableSpanTextView;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.CommentListActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.strategy.StrategyDetailActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.operationcenter.CenterDetailActivity;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteMyTopicDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.VideoNewesShareProgramDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Draggable quick-adapter over VideoBean.DataBean. The bean itself holds the praise, collect and
 * follow state, so handlers change it and the next bind redraws from it.
 */
public class TiktokAdapter extends BaseItemDraggableAdapter<VideoBean.DataBean, BaseViewHolder> {

    /**
     * Used to start activities and build requests. The share handler casts it to Activity, so it
     * must be an Activity context when share is tapped.
     */
    private Context mContext;
    /**
     * Same list reference handed to the superclass as data; convert reads only its size, to decide
     * when to ask for more videos.
     */
    private List<VideoBean.DataBean> models;
    /**
     * User captured at construction, deciding delete and share visibility; the click handlers
     * ignore it and reread the stored user at tap time.
     */
    private UserModel userModel;
    /**
     * Items whose praise or unpraise request is still pending; praiseUtil refuses a second request
     * for an item already here, and each of its callbacks removes the item again.
     */
    private final Set<VideoBean.DataBean> praising = new HashSet<>();

    /**
     * Leaves context, list and user null; only the three-argument constructor sets them.
     */
    public TiktokAdapter() {
        super(R.layout.item_tiktok, null);
    }

    /**
     * data becomes both the adapter's backing list and models.
     */
    public TiktokAdapter(Context mContext, List<VideoBean.DataBean> data, UserModel userModel) {
        super(R.layout.item_tiktok, data);
        this.mContext = mContext;
        this.models = data;
        this.userModel = userModel;
    }

    /**
     * Runs on every bind, including reused rows, so most views whose state varies are set
     * explicitly here. The listeners below capture item, so each acts on the bean of the current
     * bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoBean.DataBean item) {

        JzvdStdTikTok jzvdStd = helper.getView(R.id.videoplayer);
        JZDataSource jzDataSource = new JZDataSource(item.getVideo(), "1111");
        // Looping makes the clip start over when it ends.
        jzDataSource.looping = true;
        jzvdStd.setUp(jzDataSource, 0);
        // The cover image is drawn into the player's thumbnail, so something shows before playback
        // starts.
        Glide.with(jzvdStd.getContext()).load(item.getCover().getUrl()).into(jzvdStd.thumbImageView);

        ExpandableSpanTextView expandText = helper.getView(R.id.expand_text_view);
        TextView expand = helper.getView(R.id.expandable_text);
        TextView expand_collapse = helper.getView(R.id.expand_collapse);
        TextView tv_company = helper.getView(R.id.tv_company);//标签

        RoundedImageView ImageView1 = helper.getView(R.id.author_head);
        TextView tvAuthName = helper.getView(R.id.author_name);
        TextView tvAuthType = helper.getView(R.id.author_type);
        ImageView iv_author_type = helper.getView(R.id.iv_author_type);
        TextView region_label = helper.getView(R.id.region_label);//地址
        TextView focus_btn = helper.getView(R.id.focus_btn);
        TextView comments_number = helper.getView(R.id.comments_number);
        TextView give_up_number = helper.getView(R.id.give_up_number);
        TextView collection_number = helper.getView(R.id.collection_number);
        ImageView delete_btn = helper.getView(R.id.delete_btn);
        ImageView share_btn = helper.getView(R.id.share_btn);
        LinearLayout move_to_comment = helper.getView(R.id.move_to_comment);
        LinearLayout give_up_layout = helper.getView(R.id.give_up_layout);
        LinearLayout collection_layout = helper.getView(R.id.collection_layout);
        LinearLayout author_layout = helper.getView(R.id.author_layout);
        LinearLayout goods_layout = helper.getView(R.id.goods_layout);
        TextView goods_brand_tv = helper.getView(R.id.goods_brand_tv);
        TextView shop_tv = helper.getView(R.id.shop_tv);
        RecyclerView label_list = helper.getView(R.id.label_list);

        // Aliases: the praise and collect count TextViews also carry their icons, so settings and
        // the toggle callbacks treat the count view as the button.
        final TextView praise_btn = give_up_number;
        final TextView collect_btn = collection_number;
        // Hidden when the item has no labels; a new layout manager and label adapter are built on
        // every bind.
        label_list.setVisibility(item.getLabels().size() > 0 ? View.VISIBLE : View.GONE);
        label_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        TikTokLabelAdapter tikTokLabelAdapter = new TikTokLabelAdapter(mContext, item.getLabels());
        label_list.setAdapter(tikTokLabelAdapter);
        tikTokLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label id is sent as a string, with the label name alongside.
                mContext.startActivity(new Intent(mContext, StrategyDetailActivity.class)
                        .putExtra("strategyId", "" + tikTokLabelAdapter.getData().get(position).getId())
                        .putExtra("strategyName", tikTokLabelAdapter.getData().get(position).getName()));
            }
        });

        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), ImageView1);
        tvAuthName.setText(item.getMember().getName());
        // Region shows only for member types 2 and 4 with a non-empty label; every other case
        // hides it, so a reused row does not keep an old region.
        if (item.getMember().getType() == 2 || item.getMember().getType() == 4) {
            if (!StringUtil.isEmpty(item.getMember().getRegion_label())) {
                region_label.setVisibility(View.VISIBLE);
                region_label.setText("所在地区：" + item.getMember().getRegion_label());
            } else {
                region_label.setVisibility(View.GONE);
            }
        } else {
            region_label.setVisibility(View.GONE);
        }
        // Tag visibility follows is_official == 1, but the text is replaced only when a company
        // object is present.
        tv_company.setVisibility(item.getIs_official() == 1 ? View.VISIBLE : View.GONE);
        if (item.getCompany() != null) {
            tv_company.setText(item.getCompany().getName());
        }
        // The follow button shows only while the author has no collect record; addFocus hides it
        // after a successful follow.
        focus_btn.setVisibility(item.getMember().getCollect() == null ? View.VISIBLE : View.GONE);
        iv_author_type.setVisibility(item.getMember().getType() == 1 ? View.GONE : View.VISIBLE);

        tvAuthType.setVisibility(item.getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        // Type 2 gets the first label text and any other type the second; for type 1 the view is
        // hidden by the line above.
        tvAuthType.setText(item.getMember().getType() == 2 ? "认证设计师" : "认证工长");
        // The goods row appears when there is at least one brand good or a shop, and each of its
        // two entries then follows its own condition.
        goods_layout.setVisibility((item.getBrand_goods().size() > 0 || item.getShop() != null) ? View.VISIBLE : View.GONE);
        goods_brand_tv.setVisibility(item.getBrand_goods().size() > 0 ? View.VISIBLE : View.GONE);
        shop_tv.setVisibility(item.getShop() != null ? View.VISIBLE : View.GONE);

        // The bracketed count comes from the list size, e.g. three linked goods show 3.
        goods_brand_tv.setText("关联商品/品牌(" + item.getBrand_goods().size() + ")");
        shop_tv.setText(item.getShop() != null ? item.getShop().getName() : "");
        // Clears the caption and resets the toggle label to its expand text, since the row may
        // still hold the previous item's state.
        expandText.setText("");
        expand_collapse.setText("展开");
        // Prefetch trigger: with 10 items, binding position 8 gives 10 - 8 = 2 < 3 and posts
        // loading_request, while position 7 gives 3 and does not. So it posts on each bind of the
        // last two rows.
        if ((models.size() - helper.getAdapterPosition()) < 3) {
            EventResult resultTab = new EventResult("视频加载");
            resultTab.setTag("loading_request");
            EventbusCtrUtils.getInstance().seed_event(resultTab);
        }
        // Each entry holds the running concatenation, so for names Li and Wang the list is @Li
        // then @Li@Wang; entry i ends with member i's name.
        List<String> nameList = new ArrayList();
        String name = "";
        for (int i = 0; i < item.getRelate_members().size(); i++) {
            name = name + "@" + item.getRelate_members().get(i).getName();
            nameList.add(name);
        }
        // Span text is the full mention string from getString, the same as the last nameList
        // entry, or empty when there are no related members.
        SpannableString ss = new SpannableString(getString(item.getRelate_members()));
        for (int i = 0; i < nameList.size(); i++) {
            final int finalI = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //判断点击的地方是否在某些文字上，如果是则执行相关操作
                    TextView tv = (TextView) widget;
                    // The clicked text is taken from the TextView's selection range, and
                    // navigation happens only when it equals this span's nameList entry.
                    String clickString = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd()).toString();
                    if (clickString.equals(nameList.get(finalI))) {
                        // Type 1 members open the personal page; any other type opens the service
                        // detail screen, with the id passed as a string.
                        if (item.getRelate_members().get(finalI).getType() == 1) {
                            mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                                    .putExtra("memberId", item.getRelate_members().get(finalI).getId()));
                        } else {
                            mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getRelate_members().get(finalI).getId())));
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Mentions draw in green without an underline.
                    ds.setColor(Color.parseColor("#41C97E"));
                    ds.setUnderlineText(false);
                }
            };
            // Every span starts at index 0 and runs the length of its cumulative entry, so @Li and
            // @Li@Wang give spans 0 to 3 and 0 to 8.
            int startPosition = 0;
            ss.setSpan(clickableSpan, startPosition, startPosition + nameList.get(i).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Content and mention spans are passed together; the listener below keeps the toggle label
        // in step with the expanded state.
        expandText.setText(item.getContent(), ss);
        //设置点击监听
        expandText.setOnExpandStateChangeListener(new ExpandableSpanTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                expand_collapse.setText(isExpanded ? "收起" : "展开");
            }
        });
        goods_brand_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand goods list is cast to Serializable for the extra, so the runtime list
                // type must implement it or the cast throws.
                mContext.startActivity(new Intent(mContext, GoodsBrandActivity.class)
                        .putExtra("data", (Serializable) item.getBrand_goods()));
            }
        });
        shop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable when shop is non-null, because shop_tv is set GONE otherwise on
                // this same bind.
                mContext.startActivity(BusinessDetailActivity.getIntent(mContext, item.getShop().getId() + ""));
            }
        });
        focus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked from the stored user at tap time; without one a login prompt
                // opens and nothing is sent.
                UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                if (userModel == null) {
                    new NocheckView(mContext).initLogin();
                    return;
                }
                // Repeats the visibility condition, so a follow is sent only when none is recorded
                // on the bean.
                if (item.getMember().getCollect() == null) {
                    addFocus(item, focus_btn);
                }
            }
        });
        author_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the mention spans: type 1 opens the personal page, other types
                // the service detail screen.
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                            .putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "",
                            String.valueOf(item.getMember().getId())));
                }
            }
        });
        move_to_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment list screen receives the video id under the key id.
                mContext.startActivity(new Intent(mContext, CommentListActivity.class).putExtra("id", item.getId()));
            }
        });
        give_up_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                if (userModel == null) {
                    new NocheckView(mContext).initLogin();
                    return;
                }
                // praiseUtil toggles: with no praise record it praises, otherwise it removes the
                // existing one.
                praiseUtil(item, praise_btn);
            }
        });
        collection_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                if (userModel == null) {
                    new NocheckView(mContext).initLogin();
                    return;
                }
                // collectUtil toggles the same way, using the item's collect record.
                collectUtil(item, collect_btn);
            }
        });
        // Counts are written before settings, so the number and the icon on each shared view both
        // come from the bean.
        comments_number.setText(item.getComment_count() + "");
        give_up_number.setText(item.getPraise_count() + "");
        collection_number.setText(item.getCollect_count() + "");
        settings(item, praise_btn, collect_btn);
        // Delete shows only when a user was supplied at construction and its member id equals the
        // author's member id.
        delete_btn.setVisibility(userModel != null && item.getMember().getId() == userModel.getData().getMember().getId() ? View.VISIBLE : View.GONE);
        // Share is offered only when a user was supplied at construction.
        share_btn.setVisibility(userModel == null ? View.GONE : View.VISIBLE);
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is non-cancelable, so the back key does not dismiss it.
                DeleteMyTopicDialog.create(mContext, item.getId(), 0, "").setCancelable(false).show();
            }
        });
        share_btn.setOnClickListener(v -> {
            // Official items share with a different title prefix and page path than other videos;
            // both pass the item id to go after id=.
            if (item.getIs_official() == 1) {
                VideoNewesShareProgramDialog.Shared((Activity) this.mContext,
                        "15", "https://www.qq.com", "视频专区 | " + item.getContent(), item.getCover().getUrl(), "/pages/videoPrefecture/index?id=", item.getId() + "");
            } else
                VideoNewesShareProgramDialog.Shared((Activity) this.mContext,
                        "15", "https://www.qq.com", "视频资讯 | " + item.getContent(), item.getCover().getUrl(), "/pages/video-swiper/video-swiper?id=", item.getId() + "");
        });
        tv_company.setOnClickListener(v -> {
            // Company may be null even while the tag is visible, and then the tap does nothing.
            if (item.getCompany() == null) {
                return;
            }
            mContext.startActivity(new Intent(mContext, CenterDetailActivity.class)
                    .putExtra("id", item.getCompany().getId()));
        });
    }


    /**
     * Follows the author by posting a member collect with the author's id. On success the bean
     * records the returned collect id, so later binds keep the button hidden. On failure nothing
     * changes and the button stays visible.
     */
    private void addFocus(VideoBean.DataBean item, TextView focus_btn) {
        FormBody formBody = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", String.valueOf(item.getMember().getId()))
                .build();
        // Request on the IO scheduler, callback on the main thread so views can be touched,
        // subscription bound to the context's onDestroy.
        HttpApi.getInstance(mContext, "https://api.backend-service.example/").init().add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        item.getMember().setCollect(new VideoBean.DataBean.MemberBean.CollectBean(model.getData().getCollect().getId()));
                        focus_btn.setVisibility(item.getMember().getCollect() == null ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }


    /**
     * Toggles the video's collect. Without a collect record it posts an info collect for the item
     * id; with one it deletes that record by its id. The new count is derived from the view's
     * current text, e.g. 12 becomes 13 on add and 11 on remove. There is no pending-request guard
     * here, and failures leave bean, icon and count unchanged.
     */
    private void collectUtil(VideoBean.DataBean item, TextView collect_btn) {
        if (item.getCollect() == null) {
            FormBody formBody = new FormBody.Builder()
                    .add("category", "info")
                    .add("relate_id", String.valueOf(item.getId()))
                    .build();
            HttpApi.getInstance(mContext, "https://api.backend-service.example/").init().add_collect(formBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<AddCollectModel>bindOnDestroy())
                    .subscribe(new HttpCallback<AddCollectModel>() {
                        @Override
                        public void onSuccess(AddCollectModel model) {
                            // The record must be set before settings, which picks the icon from
                            // it; a null praise view makes settings touch only the collect icon.
                            item.setCollect(new VideoBean.DataBean.CollectBean(String.valueOf(model.getData().getCollect().getId())));
                            settings(item, null, collect_btn);
                            int collect = Integer.parseInt(collect_btn.getText().toString()) + 1;
                            collect_btn.setText(collect + "");
                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });

        } else {
            HttpApi.getInstance(mContext, "https://api.backend-service.example/").init().delete_collect(String.valueOf(item.getCollect().getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            // Clearing the record both switches the icon to white and makes the
                            // next tap take the add path.
                            item.setCollect(null);
                            settings(item, null, collect_btn);
                            int collect = Integer.parseInt(collect_btn.getText().toString()) - 1;
                            collect_btn.setText(collect + "");

                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        }
    }

    /**
     * Picks icons from the bean: a praise or collect record gives the highlighted icon, none gives
     * the white one. A null TextView skips that half, which lets each toggle callback refresh only
     * its own button. Bounds are set to the drawable's minimum size because setCompoundDrawables
     * uses the bounds already on the drawable. The icon goes into the left slot.
     */
    private void settings(VideoBean.DataBean item, TextView praise_btn, TextView collect_btn) {
        if (praise_btn != null) {
            if (item.getPraise() != null) {
                Drawable drawableRight = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_praise_icon);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                praise_btn.setCompoundDrawables(drawableRight, null, null, null);
            } else {
                Drawable drawableRight = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.praise_white_icon);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                praise_btn.setCompoundDrawables(drawableRight, null, null, null);
            }
        }
        if (collect_btn != null) {
            if (item.getCollect() != null) {
                Drawable drawableRight = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_collect_icon);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                collect_btn.setCompoundDrawables(drawableRight, null, null, null);
            } else {
                Drawable drawableRight = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.collect_white_icon);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                collect_btn.setCompoundDrawables(drawableRight, null, null, null);
            }
        }
    }

    /**
     * Toggles praise with the same shape as collectUtil, using praise_info and delete_praise_info.
     * The count comes from the text, e.g. 5 becomes 6 on praise and 4 on removal.
     */
    private void praiseUtil(VideoBean.DataBean item, TextView praise_btn) {
        Log.e("item", "item " + item.getPraise());
        // add returns false when the item is already pending, so a second tap before the reply is
        // dropped; every success and failure callback removes the item so the next tap goes
        // through.
        if (!praising.add(item)) {
            return;
        }
        if (item.getPraise() == null) {
            FormBody formBody = new FormBody.Builder()
                    .add("category", "info")
                    .add("relate_id", String.valueOf(item.getId()))
                    .build();
            HttpApi.getInstance(mContext, "https://api.backend-service.example/").init().praise_info(formBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PraiseModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PraiseModel>() {
                        @Override
                        public void onSuccess(PraiseModel model) {
                            praising.remove(item);
                            // The returned praise id is stored so that a later tap can delete this
                            // exact record.
                            item.setPraise(new VideoBean.DataBean.PraiseBean(model.getData().getPraise().getId()));
                            settings(item, praise_btn, null);
                            int praise = Integer.parseInt(praise_btn.getText().toString()) + 1;
                            praise_btn.setText(praise + "");
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            praising.remove(item);
                        }
                    });
        } else {
            HttpApi.getInstance(mContext, "https://api.backend-service.example/").init().delete_praise_info(String.valueOf(item.getPraise().getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            praising.remove(item);
                            item.setPraise(null);
                            settings(item, praise_btn, null);
                            int praise = Integer.parseInt(praise_btn.getText().toString()) - 1;
                            praise_btn.setText(praise + "");
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            praising.remove(item);
                        }
                    });
        }
    }

    private String getString(List<VideoBean.DataBean.RelateMembersBean> people) {
        String name = "";
        for (int i = 0; i < people.size(); i++) {
            name = name + "@" + people.get(i).getName();
        }
        return name;
    }


}
