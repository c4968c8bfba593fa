/*
 * Binds each entry of a user's comment history into one row: the commenter, the comment text with
 * an optional highlighted @reply prefix, and a card for the commented content whose layout depends
 * on its category. The constructor works out pixel size bounds once. convert uses those bounds to
 * size the cover image and wires the row's click handlers. A praise tap goes through praiseUtil,
 * which adds or deletes a praise on the comment and then redraws the button through settings. The
 * shared praising set blocks a second request for the same item while one is still waiting for its
 * answer.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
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
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.widget.ExpandableSpanTextView;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.PersonalCommentModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.OwnerHomeDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.ArticleInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.PictureInformationActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every row uses the single layout item_personal_comment, so convert has to reset each view whose
 * state depends on the item, because rows are recycled.
 */
public class PersonalCommentAdapter extends BaseItemDraggableAdapter<PersonalCommentModel.DataBean, BaseViewHolder> {
    /**
     * Starts at -1 and is only read or written through the accessors below.
     */
    private int userId = -1;
    private Context mContext;
    /**
     * Pixel bounds derived from dp in the two-argument constructor; with the no-argument
     * constructor they all stay zero and mContext stays null.
     */
    private int horizontalWidth, horizontalMAX_HEIGHT;
    private int verticalWidth, verticalMAX_HEIGHT;
    private int articleWidth, articleHEIGHT;
    private int houseWidth, houseHEIGHT;
    /**
     * Holds items whose praise or unpraise request has been sent and not yet answered; each
     * HttpCallback removes its item in both onSuccess and onFailure.
     */
    private final Set<PersonalCommentModel.DataBean> praising = new HashSet<>();

    public PersonalCommentAdapter() {
        super(R.layout.item_personal_comment, null);
    }

    public PersonalCommentAdapter(Context mContext, List<PersonalCommentModel.DataBean> dataList) {
        super(R.layout.item_personal_comment, dataList);
        this.mContext = mContext;
        horizontalWidth = DensityUtils.dp2px(mContext, 200);
        // Integer arithmetic: at 3x density 200dp is 600px, so the video height cap is 600 * 268 /
        // 400 = 402.
        horizontalMAX_HEIGHT = horizontalWidth * 268 / 400;
        verticalWidth = DensityUtils.dp2px(mContext, 180);
        // At 3x density 180dp is 540px, so single images are capped at 540 * 4 / 3 = 720px tall.
        verticalMAX_HEIGHT = verticalWidth * 4 / 3;
        articleWidth = DensityUtils.dp2px(mContext, 110);
        articleHEIGHT = articleWidth * 165 / 220;
        int pading = DensityUtils.dp2px(mContext, 30);
        // House cards span the screen minus 30dp and are half as tall, e.g. 1080 - 90 = 990 wide
        // gives 990 * 345 / 690 = 495.
        houseWidth = DensityUtils.getScreenWidth(mContext) - pading;
        houseHEIGHT = houseWidth * 345 / 690;

    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Fills one row from a DataBean whose comment, info and both members must be non-null, because
     * they are dereferenced without checks. Tap handlers capture item and helper, so they act on
     * the data bound at this moment.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalCommentModel.DataBean item) {
        helper.setText(R.id.personal_name, item.getComment().getMember().getName())
                .setText(R.id.comment_create_time, item.getComment().getCreated_at())
                .setText(R.id.author_name, item.getInfo().getMember().getName())
                .setText(R.id.create_time, item.getInfo().getCreated_at());

        final LinearLayout personal_layout = helper.getView(R.id.personal_layout);
        final LinearLayout inform_layout = helper.getView(R.id.inform_layout);
        final RoundedImageView personal_head = helper.getView(R.id.personal_head);
        final RoundedImageView iv_user_head = helper.getView(R.id.iv_user_head);
        final TextView personal_type_name = helper.getView(R.id.personal_type_name);
        final TextView type_name = helper.getView(R.id.type_name);
        final TextView tv_title = helper.getView(R.id.tv_title);
        final TextView big_title = helper.getView(R.id.big_title);
        final ImageView is_vip_icon = helper.getView(R.id.is_vip_icon);
        final ImageView personal_is_vip_icon = helper.getView(R.id.personal_is_vip_icon);

        final ExpandableSpanTextView expand_text_view = helper.getView(R.id.expand_text_view);
        TextView expandable_text = helper.getView(R.id.expandable_text);
        final TextView expand_collapse = helper.getView(R.id.expand_collapse);
        final TextView praise_btn = helper.getView(R.id.praise_btn);
        final TextView small_praise_btn = helper.getView(R.id.small_praise_btn);
        final TextView big_praise_btn = helper.getView(R.id.big_praise_btn);

        TextView comment_btn = helper.getView(R.id.comment_btn);
        TextView collect_btn = helper.getView(R.id.collect_btn);

        final LinearLayout author_layout = helper.getView(R.id.author_layout);
        final LinearLayout information_layout = helper.getView(R.id.information_layout);
        final RoundedImageView information_iv = helper.getView(R.id.information_iv);
        RecyclerView grid_views = helper.getView(R.id.grid_views);
        RelativeLayout article_layout = helper.getView(R.id.article_layout);

        final RoundedImageView article_cover = helper.getView(R.id.article_cover);
        TextView article_title = helper.getView(R.id.article_title);
        TextView article_content = helper.getView(R.id.article_content);


        final TextView author_name = helper.getView(R.id.author_name);
        final TextView create_time = helper.getView(R.id.create_time);

        // A reply to another comment gets "@name " as a prefix; the trailing space separates it
        // from the content, and an empty string means there is no reply target.
        String username = "";
        if (item.getComment().getComment() != null) {
            username = "@" + item.getComment().getComment().getMember().getName() + " ";
        }
        // Resets the toggle label on every bind, since a recycled row may still show the expanded
        // label.
        expand_collapse.setText("全文");


        if (TextUtils.isEmpty(username)) {
            expand_text_view.setText(item.getComment().getContent());
        } else {
            expand_text_view.setText("");
            SpannableString spannableString = new SpannableString(username);
            // The span only restyles the prefix green without an underline; its click does
            // nothing.
            CharacterStyle characterStyle = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#41C97E"));
                    ds.setUnderlineText(false);
                }
            };
            // Covers the whole prefix from 0 to its length, and the prefix is passed to the widget
            // separately from the comment content.
            spannableString.setSpan(characterStyle, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            expand_text_view.setText(item.getComment().getContent(), spannableString);
        }

        // Keeps the label in step with the widget's own expand state, switching between the
        // expanded and collapsed strings.
        expand_text_view.setOnExpandStateChangeListener(new ExpandableSpanTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                expand_collapse.setText(isExpanded ? "收起" : "全文");
            }
        });

        ImageLoad.getInstance().glide_load(mContext, item.getComment().getMember().getAvatar(), personal_head);

        ImageLoad.getInstance().glide_load(mContext, item.getInfo().getMember().getAvatar(), iv_user_head);

        // Made visible first because the else branch may have hidden it for an earlier item bound
        // to this recycled view.
        personal_type_name.setVisibility(View.VISIBLE);
        // Member type 4 and type 2 each get their own label and colour; every other type hides the
        // label.
        if (item.getComment().getMember().getType() == 4) {
            personal_type_name.setText("工长");
            personal_type_name.setTextColor(Color.parseColor("#41C97E"));
        } else if (item.getComment().getMember().getType() == 2) {
            personal_type_name.setText("设计师");
            personal_type_name.setTextColor(Color.parseColor("#837EF9"));
        } else {
            personal_type_name.setVisibility(View.GONE);
        }

        personal_is_vip_icon.setVisibility(item.getComment().getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);


        // The same label rule as above, applied to the author of the commented content.
        type_name.setVisibility(View.VISIBLE);
        if (item.getInfo().getMember().getType() == 4) {
            type_name.setText("工长");
            type_name.setTextColor(Color.parseColor("#41C97E"));
        } else if (item.getInfo().getMember().getType() == 2) {
            type_name.setText("设计师");
            type_name.setTextColor(Color.parseColor("#837EF9"));
        } else {
            type_name.setVisibility(View.GONE);
        }
        is_vip_icon.setVisibility(item.getInfo().getMember().getIs_vip() == 1 ? View.VISIBLE : View.GONE);

        // The single-cover area is shown only for video, image and house content; article and
        // posts use article_layout instead.
        information_layout.setVisibility("video".equals(item.getInfo().getCategory()) || "image".equals(item.getInfo().getCategory()) || "house".equals(item.getInfo().getCategory()) ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) information_iv.getLayoutParams();
        // scale the cover height to the horizontal width
        int maxHeight = item.getInfo().getCover().getHeight();
        // The guard avoids dividing by zero; with a zero or negative width the raw cover height is
        // kept. Example: a 1200x900 cover with horizontalWidth 600 gives multiple 0.5 and
        // maxHeight 450.
        if (item.getInfo().getCover().getWidth() > 0) {
            double multiple = (double) horizontalWidth / item.getInfo().getCover().getWidth();
            maxHeight = (int) (item.getInfo().getCover().getHeight() * multiple);
        }
        // The content text is the default heading, and house items replace it with their title.
        big_title.setText(item.getInfo().getContent());
        if ("house".equals(item.getInfo().getCategory())) {


            // House cards use the fixed size from the constructor and ignore the cover's aspect
            // ratio.
            linearParams.height = houseHEIGHT;
            linearParams.width = houseWidth;
            big_title.setText(item.getInfo().getTitle());
        }
        if ("video".equals(item.getInfo().getCategory())) {
            linearParams.width = horizontalWidth;

            // Clamps the scaled height, so the 450 from the example above becomes 402.
            if (maxHeight > horizontalMAX_HEIGHT) {
                linearParams.height = horizontalMAX_HEIGHT;
            } else {
                linearParams.height = maxHeight;
            }

        }

        // A single image is rescaled against verticalWidth instead. A 1000x2000 cover at width 540
        // gives 1080, which is clamped to 720.
        if ("image".equals(item.getInfo().getCategory()) && item.getInfo().getImages().size() == 1) {
            linearParams.width = verticalWidth;
            if (item.getInfo().getCover().getWidth() > 0) {
                maxHeight = (int) (item.getInfo().getCover().getHeight() * ((double) verticalWidth / item.getInfo().getCover().getWidth()));
            }

            if (maxHeight > verticalMAX_HEIGHT) {
                linearParams.height = verticalMAX_HEIGHT;
            } else {
                linearParams.height = maxHeight;
            }
        }
        // Categories that match none of the branches above leave the params with the values the
        // view already had.
        information_iv.setLayoutParams(linearParams);
        // Hidden whenever there is more than one image, whatever the category; the grid below
        // appears only for multi-image "image" items.
        information_iv.setVisibility(item.getInfo().getImages().size() > 1 ? View.GONE : View.VISIBLE);
        grid_views.setVisibility("image".equals(item.getInfo().getCategory()) && item.getInfo().getImages().size() > 1 ? View.VISIBLE : View.GONE);


        article_layout.setVisibility("article".equals(item.getInfo().getCategory()) || "posts".equals(item.getInfo().getCategory()) ? View.VISIBLE : View.GONE);


        if ("image".equals(item.getInfo().getCategory()) && item.getInfo().getImages().size() > 1) {
            // Three columns, with a fresh child adapter built on every bind for this item's image
            // list.
            grid_views.setLayoutManager(new GridLayoutManager(mContext, 3));

            PersonalMultipleAdapter adapter = new PersonalMultipleAdapter(mContext, item.getInfo().getImages());
            grid_views.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Gathers every image URL so the viewer can page through all of them, starting
                    // at the tapped position.
                    int size = ListUtil.sizeOf(item.getInfo().getImages());
                    ArrayList<String> imageUrls = new ArrayList<>(size);
                    for (int i = 0; i < item.getInfo().getImages().size(); i++) {
                        imageUrls.add(item.getInfo().getImages().get(i).getUrl());
                    }
                    // The viewer scales up from the centre of the tapped cell.
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(
                            view,
                            view.getWidth() / 2,
                            view.getHeight() / 2,
                            0,
                            0);
                    ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), imageUrls, position, ""), optionsCompat.toBundle());
                }
            });
        }
        // Article and posts covers go into the article card; every other category loads its cover
        // into information_iv.
        if ("article".equals(item.getInfo().getCategory()) || "posts".equals(item.getInfo().getCategory())) {
            article_title.setText(item.getInfo().getTitle());
            article_content.setText(item.getInfo().getContent());
            ImageLoad.getInstance().glide_load(mContext, item.getInfo().getCover().getUrl(), article_cover);
        } else {
            ImageLoad.getInstance().glide_load(mContext, item.getInfo().getCover().getUrl(), information_iv);
        }


        // The topic line appears only when the content belongs to a topic.
        if (item.getInfo().getTopic() == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(item.getInfo().getTopic().getTitle());
        }
        // The praise button reflects the comment's own praise state, while the two summary lines
        // show the content's counts.
        settings(item, praise_btn);
        // Both summary lines get the same text; which one is visible is up to the layout.
        big_praise_btn.setText("点赞 " + item.getInfo().getPraise_count() + " | " + "评论 " + item.getInfo().getComment_count() + " | " + "收藏 " + item.getInfo().getCollect_count());
        small_praise_btn.setText("点赞 " + item.getInfo().getPraise_count() + " | " + "评论 " + item.getInfo().getComment_count() + " | " + "收藏 " + item.getInfo().getCollect_count());


        praise_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the praise on this comment; repeat taps during a request are dropped
                // inside praiseUtil.
                praiseUtil(item, praise_btn);

            }


        });

        inform_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Chooses the destination by content category; getCategory() must be non-null
                // because equals is called on it.
                if (item.getInfo().getCategory().equals("video")) {
                    mContext.startActivity(new Intent(mContext, ActivityTikTok.class).putExtra("id", item.getInfo().getId()));
                } else if (item.getInfo().getCategory().equals("house")) {
                    mContext.startActivity(new Intent(mContext, HouseCaseDetailActivity.class).putExtra("id", "" + item.getInfo().getId()));
                } else if (item.getInfo().getCategory().equals("ad")) {
                    // Ad content containing "http" anywhere is opened as a web page with the ad
                    // title; anything else is treated as JSON.
                    if (item.getInfo().getContent().contains("http")) {
                        Intent intent = new Intent(mContext, AllwebActivity.class);
                        intent.putExtra("url", item.getInfo().getContent());
                        intent.putExtra("title", item.getInfo().getTitle());
                        mContext.startActivity(intent);
                    } else {
                        // content is JSON naming the target activity class and its string extras
                        try {
                            JSONObject json_data = JSON.parseObject(item.getInfo().getContent());
                            String pack = json_data.getString("pack");
                            // This target is gated: with no stored "u_inf" user a login prompt is
                            // shown, and a member whose type is not 1 gets a toast; in both cases
                            // nothing is started.
                            if (pack.equals("com.quanoto.xj.quanoto.init.activity.ServiceEntryActivity")) {
                                UserModel userModel = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                                if (userModel == null) {
                                    NocheckView nocheckView = new NocheckView(mContext);
                                    nocheckView.initLogin();
                                    return;
                                } else {
                                    if (userModel.getData().getMember().getType() != 1) {
                                        ToastandLog.uiToast((Activity) mContext, "您已经是服务者");
                                        return;
                                    }
                                }
                            }
                            // Loads the class named by "pack". Bad JSON, a missing key or an
                            // unknown class lands in the catch below, so the tap starts nothing.
                            Intent intent = new Intent(mContext, Class.forName(pack));
                            if (!StringUtil.isEmpty(json_data.getString("extra"))) {
                                // "extra" is itself a JSON string-to-string map, and each of its
                                // entries becomes a string extra on the intent.
                                Map<String, String> result = JSONObject.parseObject(json_data.getString("extra"), new TypeReference<Map<String, String>>() {
                                });
                                if (result.size() > 0) {
                                    Set<String> set = result.keySet();
                                    for (String key : set) {
                                        intent.putExtra(key, result.get(key));
                                    }
                                }
                            }
                            mContext.startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    // Article, image and posts each open their own detail screen, with the id
                    // passed as a string under "Id" and the row's adapter position as "dataIndex".
                    Intent intent = new Intent();
                    if (item.getInfo().getCategory().equals("article")) {
                        intent.setClass(mContext, ArticleInformationActivity.class);
                    } else if (item.getInfo().getCategory().equals("image")) {
                        intent.setClass(mContext, PictureInformationActivity.class);
                    } else if (item.getInfo().getCategory().equals("posts")) {
                        intent.setClass(mContext, OwnerHomeDetailActivity.class);
                    }
                    intent.putExtra("Id", "" + item.getInfo().getId());
                    intent.putExtra("dataIndex", helper.getAdapterPosition());
                    mContext.startActivity(intent);
                }

            }
        });

        personal_layout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Toggles the praise on the comment, not on the content. Set.add returns false when the item
     * already has a request waiting, so the tap is dropped. With no praise the code posts category
     * "comment" and the comment id; otherwise it deletes by the stored praise id. Only onSuccess
     * changes the model and redraws the button, so on failure the guard is released and the count
     * and icon stay as they were.
     */
    private void praiseUtil(PersonalCommentModel.DataBean item, TextView praise_btn) {
        Log.e("item", "item " + item.getComment().getPraise());
        if (!praising.add(item)) {
            return;
        }
        if (item.getComment().getPraise() == null) {
            RequestBody body = new FormBody.Builder()
                    .add("category", "comment")
                    .add("relate_id", String.valueOf(item.getComment().getId()))
                    .build();
            HttpCallback subscriber = new HttpCallback<PraiseModel>() {
                @Override
                public void onSuccess(PraiseModel model) {

                    praising.remove(item);
                    // Keeps the new praise id so a later tap can delete exactly this praise.
                    item.getComment().setPraise(new PersonalCommentModel.DataBean.CommentBeanX.PraiseBean(model.getData().getPraise().getId()));

                    // Example: a count of 3 becomes 4 after a successful praise.
                    int count = item.getComment().getPraise_count() + 1;
                    item.getComment().setPraise_count(count);
                    settings(item, praise_btn);
                }

                @Override
                public void onFailure(HttpError error) {
                    praising.remove(item);
                }
            };
            // The request runs on the io scheduler and delivers on the main thread so the
            // callbacks can touch views; it is bound to the context's destroy event.
            HttpApi.getInstance(mContext, "https://api.app.example/").init()
                    .praise_info(body)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PraiseModel>bindOnDestroy())
                    .subscribe(subscriber);
        } else {

            HttpCallback subscriber = new HttpCallback<PhonecodeModel>() {
                @Override
                public void onSuccess(PhonecodeModel model) {

                    praising.remove(item);
                    item.getComment().setPraise(null);

                    // Example: a count of 1 becomes 0, and settings then shows empty text.
                    int count = item.getComment().getPraise_count() - 1;
                    item.getComment().setPraise_count(count);
                    settings(item, praise_btn);
                }

                @Override
                public void onFailure(HttpError error) {
                    praising.remove(item);
                }
            };
            HttpApi.getInstance(mContext, "https://api.app.example/").init()
                    .delete_praise_info(String.valueOf(item.getComment().getPraise().getId()))

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                    .subscribe(subscriber);
        }
    }

    /**
     * Draws the filled icon when the comment has a praise and the outline icon when it does not.
     * setBounds is needed because setCompoundDrawables uses the drawable's own bounds, here set to
     * its minimum size.
     */
    private void settings(PersonalCommentModel.DataBean item, TextView praise_btn) {
        if (praise_btn != null) {
            if (item.getComment().getPraise() != null) {
                Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_praise_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praise_btn.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.new_un_praise_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praise_btn.setCompoundDrawables(drawable, null, null, null);
            }
        }
        // Shows the count only when it is positive: 5 shows "5", and 0 or less shows an empty
        // string.
        praise_btn.setText(item.getComment().getPraise_count() > 0 ? item.getComment().getPraise_count() + "" : "");
    }
}
