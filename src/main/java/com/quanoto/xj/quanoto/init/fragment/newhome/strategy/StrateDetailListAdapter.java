/*
 * Binds each feed entry of a strategy detail list to one row and runs the like and collect actions
 * for it. The constructor works out pixel sizes once, and convert uses them to size the cover
 * image for each category. Convert also fills the author header, the expandable text, the
 * multi-image grid and the article block, and wires the click handlers. The praise and collect
 * buttons carry their item as a view tag. The network callbacks change the item's praise or
 * collect state and count, then redraw the button only if it still shows that same item.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.widget.ExpandableTextView;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.ConcernModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.FocusMultipleAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Draggable list adapter whose rows all inflate item_strategy_detail_list; layout and click
 * behaviour depend on the item's category string ("video", "image", "house", "article", "ad",
 * "posts").
 */
public class StrateDetailListAdapter extends BaseItemDraggableAdapter<ConcernModel.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Target width and clamp height, in pixels, for horizontal covers, used for video entries; the
     * vertical pair below serves single-image entries.
     */
    private int horizontalWidth;
    private int horizontalMAX_HEIGHT;
    private int verticalWidth;
    private int verticalMAX_HEIGHT;
    private int articleWidth;
    private int articleHEIGHT;
    private int houseWidth;
    private int houseHEIGHT;

    /**
     * Leaves mContext null and every size field at zero, so rows bound through this instance get
     * zero-sized covers and no context for image loading or navigation.
     */
    public StrateDetailListAdapter() {
        super(R.layout.item_strategy_detail_list, null);

    }

    /**
     * All derived sizes are integer pixel values fixed at construction, so they do not follow
     * later screen or density changes.
     */
    public StrateDetailListAdapter(Context context, List<ConcernModel.DataBean> data) {
        super(R.layout.item_strategy_detail_list, data);
        this.mContext = context;
        horizontalWidth = DensityUtils.dp2px(mContext, 200);//横图宽度
        // Keeps a 400:268 aspect ratio; e.g. a width of 400 px gives a clamp height of 400 * 268 /
        // 400 = 268 px.
        horizontalMAX_HEIGHT = horizontalWidth * 268 / 400;//横图的高度
        verticalWidth = DensityUtils.dp2px(mContext, 180);//竖图的宽度
        // A 3:4 ratio; a width of 360 px gives a clamp height of 480 px.
        verticalMAX_HEIGHT = verticalWidth * 4 / 3;//竖图的高度
        articleWidth = DensityUtils.dp2px(mContext, 110);//宽度
        // A 220:165 ratio; a width of 220 px gives 165 px.
        articleHEIGHT = articleWidth * 165 / 220;//高度
        int m = DensityUtils.dp2px(mContext, 30);
        // Screen width minus a 30 dp margin, with a 2:1 height; a 1080 px screen and a 60 px
        // margin give 1020 x 510.
        houseWidth = DensityUtils.getScreenWidth(mContext) - m;//宽度
        houseHEIGHT = houseWidth * 345 / 690;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConcernModel.DataBean item) {
        helper.setText(R.id.author_name, item.getMember().getName())
                .setText(R.id.create_time, item.getCreated_at());
        RoundedImageView headImage = helper.getView(R.id.iv_user_head);
        TextView typeName = helper.getView(R.id.type_name);
        TextView titleText = helper.getView(R.id.tv_title);
        ImageView isVipView = helper.getView(R.id.is_vip_icon);
        ExpandableTextView textView = helper.getView(R.id.expand_text_view);
        TextView expand_text = helper.getView(R.id.expandable_text);
        TextView expand_collapse = helper.getView(R.id.expand_collapse);
        TextView praise_btn = helper.getView(R.id.praise_btn);
        TextView comment_btn = helper.getView(R.id.comment_btn);
        TextView collect_btn = helper.getView(R.id.collect_btn);
        LinearLayout author_layout = helper.getView(R.id.author_layout);
        LinearLayout information_layout = helper.getView(R.id.information_layout);
        RoundedImageView information_iv = helper.getView(R.id.information_iv);
        RecyclerView grid_view = helper.getView(R.id.grid_views); //显示多张图片
        TextView modelTitle = helper.getView(R.id.model_title);
        RelativeLayout article_layout = helper.getView(R.id.article_layout); //文章布局
        RoundedImageView article_cover = helper.getView(R.id.article_cover);
        TextView article_title = helper.getView(R.id.article_title);
        TextView article_content = helper.getView(R.id.article_content);
        ImageView iv_video_btn = helper.getView(R.id.iv_video_btn);

        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), headImage);

        // Member type 4 and type 2 each get their own label and colour; any other type hides the
        // label.
        typeName.setVisibility(View.VISIBLE);
        if (item.getMember().getType() == 4) {
            typeName.setText("工长");
            typeName.setTextColor(Color.parseColor("#41C97E"));
        } else if (item.getMember().getType() == 2) {
            typeName.setText("设计师");
            typeName.setTextColor(Color.parseColor("#837EF9"));
        } else {
            typeName.setVisibility(View.GONE);
        }
        isVipView.setVisibility(item.getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        // The single cover container is shown only for video, image and house entries; article
        // entries use article_layout instead.
        information_layout.setVisibility("video".equals(item.getCategory()) || "image".equals(item.getCategory()) || "house".equals(item.getCategory()) ? View.VISIBLE : View.GONE);
        // The label line appears only for house entries that have a non-empty label.
        modelTitle.setVisibility("house".equals(item.getCategory()) && !TextUtils.isEmpty(item.getLabel()) ? View.VISIBLE : View.GONE);

        // This params object is changed in place by the category branches below and applied once,
        // after all of them.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) information_iv.getLayoutParams();

        // Starts as the raw cover height; it is scaled only when the cover width is positive,
        // which also avoids dividing by zero.
        int height = item.getCover().getHeight();

        // Scales the cover to horizontalWidth; e.g. an 800 x 600 cover with a 400 px width gives s
        // = 0.5 and height = 300.
        if (item.getCover().getWidth() > 0) {
            double s = (double) horizontalWidth / item.getCover().getWidth();
            height = (int) (item.getCover().getHeight() * s);
        }
        // Resets the toggle text on every bind, because a recycled row may still show the
        // expanded-state label.
        expand_collapse.setText("全文");

        textView.setText(item.getContent());
        // The listener keeps the toggle text in step with the expand state that ExpandableTextView
        // reports.
        textView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                expand_collapse.setText(isExpanded ? "收起" : "全文");
            }
        });
        // House entries take the fixed full-width size, and the title replaces the content set
        // just above as the body text.
        if ("house".equals(item.getCategory())) {
            lp.height = houseHEIGHT;
            lp.width = houseWidth;
            modelTitle.setText(item.getLabel());
            textView.setText(item.getTitle());
        }

        // Video covers use the horizontal width, and their height is clamped; the 300 px example
        // above becomes 268 px.
        if ("video".equals(item.getCategory())) {
            iv_video_btn.setVisibility(View.VISIBLE);
            lp.width = horizontalWidth;
            if (height > horizontalMAX_HEIGHT) {
                lp.height = horizontalMAX_HEIGHT;
            } else {
                lp.height = height;
            }
        } else {
            iv_video_btn.setVisibility(View.GONE);
        }
        // Only image entries with exactly one image get the vertical sizing; entries with several
        // images use the grid instead.
        if ("image".equals(item.getCategory()) && item.getImages().size() == 1) {
            lp.width = verticalWidth;
            // Rescales against verticalWidth rather than horizontalWidth; e.g. a 1000 x 2000 cover
            // at 360 px gives 720, which is clamped to 480.
            if (item.getCover().getWidth() > 0) {
                height = (int) (item.getCover().getHeight() * ((double) verticalWidth / item.getCover().getWidth()));
            }
            if (height > verticalMAX_HEIGHT) {
                lp.height = verticalMAX_HEIGHT;
            } else {
                lp.height = height;
            }
        }
        information_iv.setLayoutParams(lp);
        // The single cover is hidden whenever there is more than one image, whatever the category.
        information_iv.setVisibility(item.getImages().size() > 1 ? View.GONE : View.VISIBLE);
        grid_view.setVisibility("image".equals(item.getCategory()) && item.getImages().size() > 1 ? View.VISIBLE : View.GONE);
        //显示文章
        article_layout.setVisibility("article".equals(item.getCategory()) ? View.VISIBLE : View.GONE);
        //呈现多图的
        if ("image".equals(item.getCategory()) && item.getImages().size() > 1) {
            // A new layout manager and adapter are built on each bind, so a recycled grid never
            // shows the images of its previous item.
            grid_view.setLayoutManager(new GridLayoutManager(mContext, 3));
            FocusMultipleAdapter adapter = new FocusMultipleAdapter(mContext, item.getImages());
            grid_view.setAdapter(adapter);
            // The grid click handler branches on the category of the enclosing item; position is
            // the index of the tapped image.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //视频详情、
                    if (item.getCategory().equals("video")) {
                        mContext.startActivity(new Intent(mContext, ActivityTikTok.class).putExtra("id", item.getId()));
                    } else if (item.getCategory().equals("house")) {//跳转到效果详情
                        mContext.startActivity(new Intent(mContext, HouseCaseDetailActivity.class).putExtra("id", item.getId() + ""));
                    } else if (item.getCategory().equals("ad")) {//广告
                        // Ad content holding "http" anywhere is treated as a web URL and opened in
                        // a web page with the item title.
                        if (item.getContent().contains("http")) {
                            Intent intent = new Intent(mContext, AllwebActivity.class);
                            intent.putExtra("url", item.getContent());
                            intent.putExtra("title", item.getTitle());
                            mContext.startActivity(intent);
                        } else {
                            // Any other ad content must be JSON with a "pack" class name and an
                            // optional "extra" map. A parse error, a missing pack or an unknown
                            // class is caught here, and nothing is launched.
                            try {
                                JSONObject data = JSON.parseObject(item.getContent());
                                String pack = data.getString("pack");
                                // The service-entry target is gated: with no stored user a login
                                // prompt appears, and a member whose type is not 1 gets a toast
                                // instead.
                                if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                    UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                                    if (userModel == null) {
                                        NocheckView utils = new NocheckView(mContext);
                                        utils.initLogin();
                                        return;
                                    } else if (userModel.getData().getMember().getType() != 1) {
                                        // Casts mContext to Activity, so this path requires the
                                        // adapter to have been built with an Activity context.
                                        ToastandLog.uiToast((Activity) mContext, "您已经是服务者");
                                        return;
                                    }
                                }
                                // Resolves the target screen by reflection from the class name in
                                // the JSON.
                                Intent intent = new Intent(mContext, Class.forName(pack));
                                // Each key and value of the "extra" JSON object becomes a string
                                // extra on the intent.
                                if (!StringUtil.isEmpty(data.getString("extra"))) {
                                    //解析json字符串
                                    HashMap<String, String> intent_data = (HashMap<String, String>) JSONObject.parseObject(data.getString("extra"), new TypeReference<Map<String, String>>() {
                                    });
                                    if (intent_data.size() > 0) {
                                        Set<String> set = intent_data.keySet();
                                        for (String keyStr : set) {
                                            intent.putExtra(keyStr, intent_data.get(keyStr));
                                        }
                                    }
                                }
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // For article, image and posts entries a target class is set; for any
                        // other category the intent has no target class.
                        Intent intent = new Intent();
                        //判断属于哪个文章类型
                        if (item.getCategory().equals("article")) {
                            intent.setClass(mContext, ArticleInformationActivity.class);
                        } else if (item.getCategory().equals("image")) {
                            intent.setClass(mContext, PictureInformationActivity.class);
                        } else if (item.getCategory().equals("posts")) {
                            intent.setClass(mContext, OwnerHomeDetailActivity.class);
                        }
                        // The key "Id" differs from the "id" key used for the video and house
                        // screens, and the tapped image index goes with it.
                        intent.putExtra("Id", item.getId() + "");
                        intent.putExtra("dataIndex", position);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // Article entries fill the text block and load the same cover URL into the article
        // thumbnail.
        if ("article".equals(item.getCategory())) {
            article_title.setText(item.getTitle());
            article_content.setText(item.getContent());
            ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), article_cover);
        }

        // The cover is loaded into information_iv for every category, even when its container is
        // hidden.
        ImageLoad.getInstance().glide_load(mContext, item.getCover().getUrl(), information_iv);

        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), headImage);

        //判断属于哪个主题
        if (item.getTopic() == null) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(item.getTopic().getTitle());
        }

        // Passing both buttons draws both icons; the network callbacks pass null for one of them
        // to redraw only the other.
        settings(item, praise_btn, collect_btn);
        // The tags let the asynchronous callbacks check whether these buttons still display this
        // item after scrolling.
        praise_btn.setTag(item);
        collect_btn.setTag(item);

        // Counts are shown as plain integers; the callbacks change them locally by plus or minus
        // one and do not re-read them from the server.
        praise_btn.setText(item.getPraise_count() + "");
        comment_btn.setText(item.getComment_count() + "");
        collect_btn.setText(item.getCollect_count() + "");


        //点赞和取消点赞
        praise_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                praiseUtil(item, praise_btn);
            }
        });

        //评论
        comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //收藏和取消收藏
        collect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectUtil(item, collect_btn);
            }
        });
        //个人主页
        author_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到个人主页
                // Type 1 members open the personal page by numeric member id; every other type
                // opens the service detail screen with the id as a string.
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class)
                            .putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "", String.valueOf(item.getMember().getId())));
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void collectUtil(ConcernModel.DataBean item, TextView collect_btn) {
        // A null collect object means not collected, so the tap adds a collect; otherwise it
        // deletes the collect by its stored id.
        if (item.getCollect() == null) {
            FormBody body = new FormBody.Builder()
                    .add("category", "info")
                    .add("relate_id", String.valueOf(item.getId()))
                    .build();
            // The request runs on the IO scheduler, its result is delivered on the main thread,
            // and it is bound to the destroy event of mContext so no callback comes after
            // teardown.
            HttpApi.getInstance(mContext, "https://api.sample-app.example/").init().add_collect(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<AddCollectModel>bindOnDestroy())
                    .subscribe(new HttpCallback<AddCollectModel>() {
                        @Override
                        public void onSuccess(AddCollectModel addCollectModel) {
                            // Keeps the server-assigned collect id so a later tap can delete that
                            // exact record.
                            item.setCollect(new ConcernModel.DataBean.CollectBean(String.valueOf(addCollectModel.getData().getCollect().getId())));
                            item.setCollect_count(item.getCollect_count() + 1);
                            // The icon and count are redrawn only if the button is still tagged
                            // with this same object, compared by reference. Otherwise the change
                            // stays in the item and shows on its next bind.
                            if (collect_btn.getTag() == item) {
                                settings(item, null, collect_btn);
                                collect_btn.setText(item.getCollect_count() + "");
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        } else {//取消收藏
            HttpApi.getInstance(mContext, "https://api.sample-app.example/").init().delete_collect(String.valueOf(item.getCollect().getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            // Clearing the collect object makes the next tap add a collect again.
                            item.setCollect(null);
                            item.setCollect_count(item.getCollect_count() - 1);
                            if (collect_btn.getTag() == item) {
                                settings(item, null, collect_btn);
                                collect_btn.setText(item.getCollect_count() + "");
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        }
    }

    /**
     * 设置点赞与收藏图标
     */
    private void settings(ConcernModel.DataBean item, TextView praise_btn, TextView collect_btn) {
        // A null button is skipped, so a caller can refresh just one of the two icons.
        if (praise_btn != null) {
            if (item.getPraise() != null) {
                Drawable zan = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_praise_icon);
                // Bounds must be set explicitly, because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, does not size the drawable.
                zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());
                praise_btn.setCompoundDrawables(zan, null, null, null);
            } else {
                Drawable zan = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_un_praise_icon);
                zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());
                praise_btn.setCompoundDrawables(zan, null, null, null);
            }
        }

        // The collect icon follows the same rule as the praise icon: a non-null collect object
        // shows the filled icon.
        if (collect_btn != null) {//收藏图标设置
            if (item.getCollect() != null) { //收藏
                Drawable collect_on = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_collect_icon);
                collect_on.setBounds(0, 0, collect_on.getMinimumWidth(), collect_on.getMinimumHeight());
                collect_btn.setCompoundDrawables(collect_on, null, null, null);
            } else {
                Drawable collect_on = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_un_collect_icon);
                collect_on.setBounds(0, 0, collect_on.getMinimumWidth(), collect_on.getMinimumHeight());
                collect_btn.setCompoundDrawables(collect_on, null, null, null);
            }
        }
    }

    /**
     * 点赞
     */
    private void praiseUtil(ConcernModel.DataBean item, TextView praise_btn) {
        Log.e("item", "item " + item.getPraise());
        // Mirrors collectUtil: a null praise object means not liked, so the tap posts a praise;
        // otherwise it deletes the stored praise id.
        if (item.getPraise() == null) {
            FormBody body = new FormBody.Builder()
                    .add("category", "info")
                    .add("relate_id", String.valueOf(item.getId()))
                    .build();
            HttpApi.getInstance(mContext, "https://api.sample-app.example/").init().praise_info(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PraiseModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PraiseModel>() {
                        @Override
                        public void onSuccess(PraiseModel praiseModel) {
                            // Keeps the returned praise id so the praise can be undone later.
                            item.setPraise(new ConcernModel.DataBean.PraiseBean(praiseModel.getData().getPraise().getId()));
                            item.setPraise_count(item.getPraise_count() + 1);
                            // The same reference check as for collect, so a recycled button is
                            // never redrawn with another row's state.
                            if (praise_btn.getTag() == item) {
                                settings(item, praise_btn, null);
                                praise_btn.setText(item.getPraise_count() + "");
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        } else {//取消点赞
            // The delete call takes the praise id as a string and returns a generic response model
            // whose content is not read.
            HttpApi.getInstance(mContext, "https://api.sample-app.example/").init().delete_praise_info(String.valueOf(item.getPraise().getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel model) {
                            // Resetting praise to null together with decrementing the count keeps
                            // the icon and the number consistent on the next bind.
                            item.setPraise(null);
                            item.setPraise_count(item.getPraise_count() - 1);
                            if (praise_btn.getTag() == item) {
                                settings(item, praise_btn, null);
                                praise_btn.setText(item.getPraise_count() + "");
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {
                        }
                    });
        }
    }
}
