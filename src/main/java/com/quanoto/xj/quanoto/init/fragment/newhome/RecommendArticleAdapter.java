/*
 * Binds feed items into a draggable RecyclerView list, one row per item, and lets the user like,
 * collect, comment on or open an item from its row. The constructor turns fixed dp sizes into
 * pixel sizes once. convert then uses those sizes to lay out the cover picture, choosing which
 * media block to show from the item's category string. The like and collect buttons call the HTTP
 * API. On success they change the bound item's state and count, and they redraw the button only if
 * its tag still points at that item. settings draws the filled or empty icons from whether the
 * item's praise and collect objects are null, and both convert and the network callbacks use it.
 * Only the two-argument constructor sets mContext and the sizes; with the no-argument one,
 * mContext stays null and every size is 0.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome;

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
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.CommentListActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Row adapter over ConcernModel.DataBean; every row is inflated from item_home_recommend_article
 * whatever the category.
 */
public class RecommendArticleAdapter extends BaseItemDraggableAdapter<ConcernModel.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Pixel width used when a video cover is sized; also the target width when a cover height is
     * first scaled.
     */
    private int horizontalWidth;//水平方向最大固定宽度
    /**
     * Height cap for video covers, keeping a 400:268 frame with horizontalWidth.
     */
    private int horizontalMAX_HEIGHT;
    /**
     * Pixel width for a single-image post's cover.
     */
    private int verticalWidth;//垂直方向最大固定宽度
    /**
     * Height cap for single-image covers, so they are at most 4:3 portrait.
     */
    private int verticalMAX_HEIGHT;
    private int articleWidth, articleHEIGHT;
    /**
     * Fixed size for house covers: almost the full screen width, at a 2:1 ratio.
     */
    private int houseWidth, houseHEIGHT;

    /**
     * Leaves mContext null and every size at 0, so convert and the click handlers have no Context
     * to load images or start activities with.
     */
    public RecommendArticleAdapter() {
        super(R.layout.item_home_recommend_article, null);
    }

    /**
     * All sizes are pixel values fixed at construction; a later screen or density change does not
     * update them.
     */
    public RecommendArticleAdapter(Context context, List<ConcernModel.DataBean> data) {
        super(R.layout.item_home_recommend_article, data);
        mContext = context;

        // At density 2, 200dp is 400px, so the cap below is 400*268/400 = 268px. Likewise
        // verticalWidth is 360px with a cap of 480px.
        horizontalWidth = DensityUtils.dp2px(mContext, 200);
        // Multiplying before dividing keeps integer division from losing precision, for example
        // 400*268/400 = 268 exactly.
        horizontalMAX_HEIGHT = horizontalWidth * 268 / 400;
        verticalWidth = DensityUtils.dp2px(mContext, 180);
        verticalMAX_HEIGHT = verticalWidth * 4 / 3;
        articleWidth = DensityUtils.dp2px(mContext, 110);
        articleHEIGHT = articleWidth * 165 / 220;

        // 30dp is taken off the screen width, for example 1080 - 60 = 1020px wide, which gives
        // 1020*345/690 = 510px high.
        int space = DensityUtils.dp2px(mContext, 30);
        houseWidth = DensityUtils.getScreenWidth(mContext) - space;
        houseHEIGHT = houseWidth * 345 / 690;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConcernModel.DataBean item) {
        helper.setText(R.id.author_name, item.getMember().getName())
                .setText(R.id.create_time, item.getCreated_at());
        RoundedImageView avatar = helper.getView(R.id.iv_user_head);
        TextView type_name = helper.getView(R.id.type_name);
        TextView model_title = helper.getView(R.id.model_title);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView is_vip_icon = helper.getView(R.id.is_vip_icon);

        ExpandableTextView expand_text_view = helper.getView(R.id.expand_text_view);
        TextView expandable_text = helper.getView(R.id.expandable_text);
        TextView expand_collapse = helper.getView(R.id.expand_collapse);
        TextView praise_btn = helper.getView(R.id.praise_btn);
        TextView comment_btn = helper.getView(R.id.comment_btn);
        TextView collect_btn = helper.getView(R.id.collect_btn);
        LinearLayout author_layout = helper.getView(R.id.author_layout);
        LinearLayout information_layout = helper.getView(R.id.information_layout);
        RoundedImageView information_iv = helper.getView(R.id.information_iv);
        RecyclerView grid_views = helper.getView(R.id.grid_views);
        RelativeLayout article_layout = helper.getView(R.id.article_layout);

        RoundedImageView article_cover = helper.getView(R.id.article_cover);
        TextView article_title = helper.getView(R.id.article_title);
        TextView article_content = helper.getView(R.id.article_content);

        ImageView iv_video_btn = helper.getView(R.id.iv_video_btn);
        ImageLoad.getInstance().glide_load(mContext, item.getMember().getAvatar(), avatar);

        type_name.setVisibility(View.VISIBLE);
        // Member type 4 and type 2 each get their own label text and colour; any other type hides
        // the label.
        if (item.getMember().getType() == 4) {
            type_name.setText("工长");
            type_name.setTextColor(Color.parseColor("#41C97E"));
        } else if (item.getMember().getType() == 2) {
            type_name.setText("设计师");
            type_name.setTextColor(Color.parseColor("#837EF9"));
        } else {
            type_name.setVisibility(View.GONE);
        }
        is_vip_icon.setVisibility(item.getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        // The information block with the large cover is used only by video, image and house items;
        // articles and posts use article_layout instead.
        information_layout.setVisibility(("video".equals(item.getCategory()) ||
                "image".equals(item.getCategory()) ||
                "house".equals(item.getCategory())) ?
                View.VISIBLE : View.GONE);

        model_title.setVisibility("house".equals(item.getCategory()) && !TextUtils.isEmpty(item.getLabel()) ? View.VISIBLE : View.GONE);

        // One LayoutParams object is changed by the house, video and single-image branches below
        // and applied once at the end. For other categories, and for image posts with several
        // pictures, it keeps whatever size the recycled view last had.
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) information_iv.getLayoutParams();
        // The cover height is scaled to horizontalWidth while keeping its aspect ratio. For
        // example, an 800x600 cover at 400px becomes 600*(400/800) = 300. A zero width leaves the
        // raw height, and a missing cover leaves 0.
        int height = 0;
        if (item.getCover() != null) {
            height = item.getCover().getHeight();
            if (item.getCover().getWidth() > 0) {
                height = (int) (item.getCover().getHeight() * (horizontalWidth / (double) (item.getCover().getWidth())));
            }
        }
        // Reset on each bind because the expand state of a recycled row changes this label through
        // the listener below.
        expand_collapse.setText("全文");
        expand_text_view.setText(item.getContent());
        expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                expand_collapse.setText(isExpanded ? "收起" : "全文");

            }
        });
        //视频宽高适配：水平方向宽度一定；垂直方向根据原始宽高比
        if ("house".equals(item.getCategory())) {
            ll.height = houseHEIGHT;
            ll.width = houseWidth;
            model_title.setText(item.getLabel());
            expand_text_view.setText(item.getTitle());
        }
        // Video covers are always horizontalWidth wide. With the example height of 300 and a cap
        // of 268, the view ends up 268px high.
        if ("video".equals(item.getCategory())) {
            iv_video_btn.setVisibility(View.VISIBLE);
            ll.width = horizontalWidth;
            if (height > horizontalMAX_HEIGHT) {
                ll.height = horizontalMAX_HEIGHT;
            } else {
                ll.height = height;
            }

        } else {
            iv_video_btn.setVisibility(View.GONE);
        }
        if ("image".equals(item.getCategory())) {
            // Only a single picture is sized here; with more pictures the cover view is hidden and
            // the grid below is used.
            if (item.getImages().size() == 1) {
                ll.width = verticalWidth;
                // The height is scaled again to verticalWidth, keeping the cover's aspect ratio,
                // and is then capped at verticalMAX_HEIGHT.
                if (item.getCover() != null && item.getCover().getWidth() > 0) {
                    height = (int) (item.getCover().getHeight() * (verticalWidth / (double) (item.getCover().getWidth())));
                }
                // For example, a 600x900 cover at a width of 360 scales to 540 high, which is
                // capped at 480.
                if (height > verticalMAX_HEIGHT) {
                    ll.height = verticalMAX_HEIGHT;
                } else {
                    ll.height = height;
                }

            }

        }
        information_iv.setLayoutParams(ll);
        // Hidden whenever the item has more than one image, whatever the category, so the grid
        // takes its place.
        information_iv.setVisibility(item.getImages().size() > 1 ? View.GONE : View.VISIBLE);


        grid_views.setVisibility(("image".equals(item.getCategory()) && item.getImages().size() > 1) ?
                View.VISIBLE : View.GONE);
        article_layout.setVisibility(("article".equals(item.getCategory()) ||
                "posts".equals(item.getCategory())) ?
                View.VISIBLE : View.GONE);

        //多张图类型
        if ("image".equals(item.getCategory()) && item.getImages().size() > 1) {
            // A new layout manager and FocusMultipleAdapter are built on each bind, so a recycled
            // grid never keeps another item's pictures.
            grid_views.setLayoutManager(new GridLayoutManager(mContext, 3));
            FocusMultipleAdapter multipleAdapter = new FocusMultipleAdapter(mContext, item.getImages());
            grid_views.setAdapter(multipleAdapter);
            multipleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This listener is only attached on image rows, so it is the
                    // PictureInformationActivity path that runs here. It passes the item id as a
                    // string under "Id" and the tapped picture's position as "dataIndex".
                    if (item.getCategory().equals("video")) {
                        mContext.startActivity(new Intent(mContext, ActivityTikTok.class).putExtra("id", item.getId()));
                    } else if (item.getCategory().equals("house")) {
                        mContext.startActivity(new Intent(mContext, HouseCaseDetailActivity.class).putExtra("id", item.getId() + ""));
                    } else {
                        Intent intent = new Intent();
                        if (item.getCategory().equals("article")) {
                            intent.setClass(mContext, ArticleInformationActivity.class);
                        } else if (item.getCategory().equals("image")) {
                            intent.setClass(mContext, PictureInformationActivity.class);
                        } else if (item.getCategory().equals("ad")) {

                        }
                        intent.putExtra("Id", item.getId() + "");
                        intent.putExtra("dataIndex", position);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
        //预览图赋值
        if (item.getCover() != null) {
            // Article and post rows put their title, text and cover into article_layout. Every
            // other category loads the cover into information_iv, which was sized above.
            if ("article".equals(item.getCategory()) ||
                    "posts".equals(item.getCategory())) {//文章类型
                article_title.setText(item.getTitle());
                article_content.setText(item.getContent());
                ImageLoad.getInstance().glide_load(mContext,
                        item.getCover().getPoster(),
                        article_cover);
            } else {
                ImageLoad.getInstance().glide_load(mContext,
                        item.getCover().getPoster(),
                        information_iv);

            }
        } else if ("article".equals(item.getCategory()) ||
                "posts".equals(item.getCategory())) {
            article_title.setText(item.getTitle());
            article_content.setText(item.getContent());
            // With no cover, the image is cleared so a recycled row does not keep the previous
            // item's picture.
            article_cover.setImageDrawable(null);
        }

        // The topic line appears only when the item has a topic.
        if (item.getTopic() == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getTopic().getTitle());
        }
        // Icons are set from the current praise and collect state before the counts are written.
        // The tags let a later reply tell whether the buttons still show this item.
        settings(item, praise_btn, collect_btn);
        praise_btn.setTag(item);
        collect_btn.setTag(item);
        // Counts are written as plain numbers from the item. The like and collect callbacks later
        // change these same fields.
        praise_btn.setText("" + item.getPraise_count());
        comment_btn.setText("" + item.getComment_count());
        collect_btn.setText("" + item.getCollect_count());

        // Liking needs a stored "u_inf" user object; without one, a login prompt is shown instead
        // of a request.
        praise_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((UserModel) SpUtils.getAsObject(mContext, "u_inf") == null) {
                    NocheckView noCheckView = new NocheckView(mContext);
                    noCheckView.initLogin();
                    return;
                } else {
                    praiseUtil(item, praise_btn);
                }

            }
        });

        // The comment screen gets the item id in its original type, while the house and picture
        // screens get it as a string.
        comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CommentListActivity.class).putExtra("id", item.getId()));
            }
        });
        collect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((UserModel) SpUtils.getAsObject(mContext, "u_inf") == null) {
                    NocheckView noCheckView = new NocheckView(mContext);
                    noCheckView.initLogin();
                    return;
                } else {
                    collectUtil(item, collect_btn);

                }

            }
        });
        // Member type 1 opens the personal page; any other type opens the service detail screen
        // with the member id as a string.
        author_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMember().getType() == 1) {
                    mContext.startActivity(new Intent(mContext, PersonalPageActivity.class).putExtra("memberId", item.getMember().getId()));
                } else {
                    mContext.startActivity(ServiceDetailActivity.getIntent(mContext, "",
                            String.valueOf(item.getMember().getId())));
                }
            }
        });
    }

    /**
     * Adds or removes a collect depending on whether the item already holds a collect object. The
     * id stored on success is the one the delete request later uses. On failure nothing changes,
     * so the item and button keep their earlier state.
     */
    private void collectUtil(ConcernModel.DataBean item, TextView collect_btn) {
        if (item.getCollect() == null) {
            // Sent as a form body with category "info" and the item id as relate_id.
            FormBody body = new FormBody.Builder()
                    .add("category", "info")
                    .add("relate_id", String.valueOf(item.getId())).build();
            // The request runs on an io thread and the callback on the main thread, where views
            // may be changed. The subscription is bound to the destroy event of mContext's
            // lifecycle.
            HttpApi.getInstance(mContext, "https://api.app.example/").init().add_collect(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).bindOnDestroy())
                    .subscribe(new HttpCallback<AddCollectModel>() {
                        @Override
                        public void onSuccess(AddCollectModel data) {
                            // Stores the server's new collect id so that the next tap sends a
                            // delete for this exact record.
                            item.setCollect(new ConcernModel.DataBean.CollectBean(String.valueOf(data.getData().getCollect().getId())));
                            // The count is kept on the item, so a redrawn row shows it. The button
                            // is only written while it still shows this item.
                            item.setCollect_count(item.getCollect_count() + 1);
                            if (collect_btn.getTag() == item) {
                                settings(item, null, collect_btn);
                                collect_btn.setText("" + item.getCollect_count());
                            }
                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        } else {
            // Deletes by the collect id stored on the item, which came from the add reply or from
            // the loaded data.
            HttpApi.getInstance(mContext, "https://api.app.example/").init().delete_collect(String.valueOf(item.getCollect().getId())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel data) {

                            // Clearing the collect object makes the next tap add again and
                            // switches the icon to its empty form.
                            item.setCollect(null);
                            item.setCollect_count(item.getCollect_count() - 1);
                            // The same tag check as the add path keeps a reused row from showing
                            // this item's count.
                            if (collect_btn.getTag() == item) {
                                settings(item, null, collect_btn);
                                collect_btn.setText("" + item.getCollect_count());
                            }

                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        }
    }

    /**
     * A null button is skipped, so each callback can redraw only its own button. convert passes
     * both buttons.
     */
    private void settings(ConcernModel.DataBean item, TextView praise_btn, TextView collect_btn) {
        if (praise_btn != null) {
            if (item.getPraise() != null) {
                Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_praise_icon);
                // Bounds are set from the drawable's minimum size because setCompoundDrawables
                // draws using the bounds already on the drawable.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praise_btn.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_un_praise_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praise_btn.setCompoundDrawables(drawable, null, null, null);
            }
        }
        if (collect_btn != null) {
            if (item.getCollect() != null) {
                Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_collect_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                collect_btn.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_un_collect_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                collect_btn.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Adds or removes a like in the same way collectUtil does: the item's praise object decides
     * the request, and the returned id is kept for a later delete. Failures leave everything
     * unchanged.
     */
    private void praiseUtil(ConcernModel.DataBean item, TextView praise_btn) {
        Log.e("item", "item " + item.getPraise());
        if (item.getPraise() == null) {
            // The form fields are the same as for collecting: category "info" and the item id as
            // relate_id.
            FormBody body = new FormBody.Builder()
                    .add("category", "info")
                    .add("relate_id", String.valueOf(item.getId())).build();
            HttpApi.getInstance(mContext, "https://api.app.example/").init().praise_info(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).bindOnDestroy())
                    .subscribe(new HttpCallback<PraiseModel>() {
                        @Override
                        public void onSuccess(PraiseModel data) {
                            item.setPraise(new ConcernModel.DataBean.PraiseBean(data.getData().getPraise().getId()));
                            // Like the collect count, this is kept on the item.
                            item.setPraise_count(item.getPraise_count() + 1);
                            // Only the like button is passed to settings, so the collect icon is
                            // not touched.
                            if (praise_btn.getTag() == item) {
                                settings(item, praise_btn, null);
                                praise_btn.setText("" + item.getPraise_count());
                            }

                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        } else {
            // Removes the like by the praise id held on the item.
            HttpApi.getInstance(mContext, "https://api.app.example/").init().delete_praise_info(String.valueOf(item.getPraise().getId())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).bindOnDestroy())
                    .subscribe(new HttpCallback<PhonecodeModel>() {
                        @Override
                        public void onSuccess(PhonecodeModel data) {
                            // With praise cleared, the next tap sends a new like request and the
                            // icon goes back to its empty form.
                            item.setPraise(null);
                            item.setPraise_count(item.getPraise_count() - 1);
                            if (praise_btn.getTag() == item) {
                                settings(item, praise_btn, null);
                                praise_btn.setText("" + item.getPraise_count());
                            }

                        }

                        @Override
                        public void onFailure(HttpError error) {

                        }
                    });
        }
    }
}
