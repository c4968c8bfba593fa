/*
 * Shows the detail screen for one article. The article id comes from the launching Intent and is
 * fetched from the server. Each successful response replaces the cached model and rebuilds the
 * screen through initView: author block, shop card, label, goods, comment and related lists,
 * counters, and the HTML body in a WebView. The like, collect and follow buttons each toggle
 * through add or delete requests. Their success callbacks update the cached model, the 0/1 flags
 * and the counters on screen. Comments are written in a bottom popup, and copied, replied to or
 * deleted from a per-comment popup.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.PictureCommentSuccessModel;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.CommentListActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.HouseCaseDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.strategy.StrategyDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.video.ActivityTikTok;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteMyTopicDialog;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The refresh and load-more callbacks both end in initData, which fetches the same article id
 * again and rebuilds the whole screen.
 */
public class ArticleInformationActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.web_views)
    WebView webViews; // 内容

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.user_name_layout)
    LinearLayout userNameLayout;

    @BindView(R.id.average_user_name)
    TextView averageUserName;

    @BindView(R.id.send_head)
    CircleImageView sendHead; // 用户头像

    @BindView(R.id.send_name)
    TextView sendName; // 用户昵称

    @BindView(R.id.service_jy_text)
    TextView serviceJyText;

    @BindView(R.id.wcxm_text)
    TextView wcxmText;

    @BindView(R.id.is_vip)
    ImageView isVip;

    @BindView(R.id.user_layout)
    RelativeLayout userLayout; // 用户

    @BindView(R.id.label_list)
    RecyclerView labelList;
    /**
     * Adapters are created in initView, so each of these is null until the first successful fetch
     * and is replaced on every later one.
     */
    private PictureLabelAdapter labelAdapter;

    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    private PictureGoodsListAdapter goodsListAdapter;

    @BindView(R.id.comment_list)
    RecyclerView commentList;
    private PictureCommentsAdapter evaluationAdapter;

    @BindView(R.id.about_info_list)
    RecyclerView aboutInfoList;
    private RelatedArticleAdapter recommendAdapter;

    @BindView(R.id.give_up_layout)
    LinearLayout giveUpLayout;

    @BindView(R.id.give_up_number)
    TextView giveUpNumber;

    @BindView(R.id.comments_number)
    TextView commentsNumber;

    @BindView(R.id.collection_number)
    TextView collectionNumber;

    @BindView(R.id.collection_layout)
    LinearLayout collectionLayout;

    @BindView(R.id.give_up_icon)
    ImageView giveUpIcon;

    @BindView(R.id.collection_icon)
    ImageView collectionIcon;

    @BindView(R.id.create_time)
    TextView createTime;//发布时间

    @BindView(R.id.address_name)
    TextView addressName;//所在地区

    @BindView(R.id.is_original)
    TextView isOriginal;

    @BindView(R.id.delete_btn)
    RelativeLayout deleteBtn;

    @BindView(R.id.shop_layout)
    RelativeLayout shopLayout;

    @BindView(R.id.back)
    View back;

    @BindView(R.id.shop_cover)
    RoundedImageView shopCover;

    @BindView(R.id.shop_name)
    TextView shopName;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.shop_address)
    TextView shopAddress;

    @BindView(R.id.shop_distance)
    TextView shopDistance;

    @BindView(R.id.shop_pro_score)
    StarBar shopProScore;

    @BindView(R.id.search_to_service)
    TextView searchToService;

    @BindView(R.id.all_comment_btn)
    TextView allCommentBtn;

    @BindView(R.id.info_layout)
    LinearLayout infoLayout;

    @BindView(R.id.labels_layout)
    LinearLayout labelsLayout;

    @BindView(R.id.goods_layout)
    LinearLayout goodsLayout;

    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;

    @BindView(R.id.article_title)
    TextView articleTitle;

    @BindView(R.id.move_to_comment)
    LinearLayout moveToComment;

    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @BindView(R.id.comment_btn)
    TextView commentBtn;

    @BindView(R.id.certification_layout)
    LinearLayout certificationLayout;

    @BindView(R.id.certification_role)
    TextView certificationRole;

    @BindView(R.id.case_layout)
    LinearLayout caseLayout;

    /**
     * Set to 1 by onRefresh and incremented by onLoadMore before each reload.
     */
    private int page = 1;

    /**
     * The four lists below start empty but are replaced in initView by the lists held in the
     * fetched model, and those lists are handed to the adapters.
     */
    private List<PictureInformModel.DataBean.BrandGoodsBean> brandGoodsArray = new ArrayList<>();//推荐装修公司
    private List<PictureInformModel.DataBean.LabelsBean> labelsBeanArray = new ArrayList<>();//标签
    private List<PictureInformModel.DataBean.CommentsBean> commentsArray = new ArrayList<>();//话题评论
    private List<PictureInformModel.DataBean.RelateInfosBean> recommendArray = new ArrayList<>();//相关推荐
    /**
     * Read from the Intent extra "Id" with a capital I. The screens started from this one receive
     * "id" instead, apart from other copies of this activity.
     */
    private String currId = ""; // 当前文章 ID
    /**
     * Each flag is 1 when the current user has collected or praised the article and 0 otherwise.
     * initView sets them from whether the model's collect or praise object is null. The click
     * handler uses them to choose between the add and delete requests, and setting_bom uses them
     * to choose the icons.
     */
    private int now_coll, now_praise;

    private View leftBtn, rightBtn;

    /**
     * popWindow is set back to null on each dismiss and rebuilt on the next open. itemPopWindow is
     * built once and reused for every comment.
     */
    private PopupWindow popWindow, itemPopWindow;

    private EditText input_comment;

    private TextView title_name, input_number, replay_name;

    private LinearLayout reply_layout;

    private TextView copy_btn, replay_btn;

    private InputMethodManager manager;

    /**
     * Stays null until the first successful fetch. onError_ uses that null to decide whether to
     * close the screen. Almost every handler dereferences it, so they only work after a load has
     * succeeded.
     */
    private PictureInformModel videoinitModel;

    private String dynamic_id;

    private ClipData mClipData;

    private ClipboardManager cm;

    /**
     * Defaults to -1 when the extra is missing. It is only forwarded to the delete dialog.
     */
    private int dataIndex;

    /**
     * The signed-in user read from SpUtils under the key "u_inf". Null means no one is signed in.
     * initView refreshes it, and the comment popup checks it.
     */
    private UserModel userModel;

    /**
     * Taken from the Intent extra "type". It may be rewritten when the delete button is pressed.
     */
    private String myTopicType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_information);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the inflated
        // layout. initData must come after binding, because the callbacks write to these views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The Intent id is read here and each time initData runs. Reloads after a returned result
        // use the model's id instead.
        currId = getIntent().getStringExtra("Id");
        dataIndex = getIntent().getIntExtra("dataIndex", -1);
        // Nothing is drawn until this request returns. initView runs from its success callback.
        getDetailInfo(currId);
    }

    /**
     * 展示文章详情
     */
    private void initView() {
        // initView runs after every successful fetch, so it re-reads the Intent, recreates all
        // adapters and listeners, and rebinds every list.
        myTopicType = getIntent().getStringExtra("type");
        dynamic_id = String.valueOf(videoinitModel.getData().getId());
        // These assignments share the model's list objects with the adapters. Adapter edits such
        // as add or remove therefore change the model's lists too.
        brandGoodsArray = videoinitModel.getData().getBrand_goods();
        labelsBeanArray = videoinitModel.getData().getLabels();
        commentsArray = videoinitModel.getData().getComments();
        recommendArray = videoinitModel.getData().getRelate_infos();

        // A null user hides the share button below.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");

        /**
         * 推荐品牌列表
         */
        goodsList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off on each list so they scroll with the outer page instead
        // of on their own.
        goodsList.setNestedScrollingEnabled(false);
        goodsListAdapter = new PictureGoodsListAdapter(instance, brandGoodsArray);
        goodsList.setAdapter(goodsListAdapter);

        /**
         * 相关标签
         */
        labelList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        labelList.setNestedScrollingEnabled(false);
        labelAdapter = new PictureLabelAdapter(instance, labelsBeanArray);
        labelList.setAdapter(labelAdapter);

        /**
         * 评论列表
         */
        commentList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        commentList.setNestedScrollingEnabled(false);
        evaluationAdapter = new PictureCommentsAdapter(instance, commentsArray);
        commentList.setAdapter(evaluationAdapter);

        /**
         * 相关推荐
         */
        aboutInfoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        aboutInfoList.setNestedScrollingEnabled(false);
        recommendAdapter = new RelatedArticleAdapter(instance, recommendArray);
        aboutInfoList.setAdapter(recommendAdapter);

        // Sharing is only offered to a signed-in user.
        sharedBtn.setVisibility(userModel != null ? View.VISIBLE : View.GONE);

        // setFocus reads the member's collect object, so it needs the model that was just
        // assigned.
        setFocus();

        // The comment and related lists are sized without a null check, while labels and brand
        // goods below check for null first.
        allCommentBtn.setVisibility(videoinitModel.getData().getComments().size() > 0 ? View.VISIBLE : View.GONE);
        infoLayout.setVisibility(videoinitModel.getData().getRelate_infos().size() > 0 ? View.VISIBLE : View.GONE);
        labelsLayout.setVisibility(videoinitModel.getData().getLabels() != null && videoinitModel.getData().getLabels().size() > 0 ? View.VISIBLE : View.GONE);
        goodsLayout.setVisibility(videoinitModel.getData().getBrand_goods() != null && videoinitModel.getData().getBrand_goods().size() > 0 ? View.VISIBLE : View.GONE);

        // The empty view appears when the comment adapter holds no rows, for example after the
        // last comment is deleted.
        evaluationAdapter.setEmptyView(R.layout.view_house_comment_empty, commentList);

        // 相关推荐点击事件
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The category picks the target screen. "video" passes the raw id as "id", and
                // "house" passes it as a string under "id". Any other category opens another copy
                // of this screen, with the id under "Id" and the row position as dataIndex.
                if (recommendAdapter.getData().get(position).getCategory().equals("video")) {
                    startActivity(new Intent(instance, ActivityTikTok.class).putExtra("id", recommendAdapter.getData().get(position).getId()));
                } else if (recommendAdapter.getData().get(position).getCategory().equals("house")) {
                    startActivity(new Intent(instance, HouseCaseDetailActivity.class).putExtra("id", recommendAdapter.getData().get(position).getId() + ""));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(instance, ArticleInformationActivity.class);
                    intent.putExtra("Id", recommendAdapter.getItem(position).getId() + "");
                    intent.putExtra("dataIndex", position);
                    startActivity(intent);
                }
            }
        });

        // Only taps on the child view click_layout are handled. They open the copy, reply or
        // delete popup for that comment row.
        evaluationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.click_layout: {
                        showSelectPopupWindow(view, evaluationAdapter.getData().get(position), position);
                        break;
                    }
                }
            }
        });

        // The signed-in user is read a second time. The author check below and the comment popup
        // both use this value.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");

        // Members are compared by id. This branch only ever sets VISIBLE, so nothing here hides
        // the button on a reload.
        if (userModel != null && videoinitModel.getData().getMember().getId() == userModel.getData().getMember().getId()) {
            deleteBtn.setVisibility(View.VISIBLE);
        }

        articleTitle.setText(videoinitModel.getData().getTitle());

        /**
         * 文章作者信息
         */
        ImageLoad.getInstance().glide_load(this, videoinitModel.getData().getMember().getAvatar(), sendHead);
        // Member type 1 hides experience, case count and region and shows the plain name line.
        // Every other type shows those fields and hides the plain name.
        userNameLayout.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        caseLayout.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        addressName.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        averageUserName.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.VISIBLE : View.GONE);
        // The region text is set even when the line is hidden for type 1.
        addressName.setText("所在地区：" + videoinitModel.getData().getMember().getRegion_label());
        averageUserName.setText(videoinitModel.getData().getMember().getName());
        serviceJyText.setText(videoinitModel.getData().getMember().getWork_num() + "年经验");
        wcxmText.setText(videoinitModel.getData().getMember().getCase_num() + "个完成项目");
        sendName.setText(videoinitModel.getData().getMember().getName());
        // An is_vip of 0 hides the badge, and any other value shows it.
        isVip.setVisibility(videoinitModel.getData().getMember().getIs_vip() == 0 ? View.GONE : View.VISIBLE);

        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, StrategyDetailActivity.class).putExtra("strategyId", labelAdapter.getData().get(position).getId() + "").putExtra("strategyName", labelAdapter.getData().get(position).getName()));
            }
        });

        // The star bar is for display only, so touch input is turned off and it only shows the
        // shop score.
        shopProScore.setTouchEnabled(false);

        /**
         * 推荐品牌
         */
        if (videoinitModel.getData().getShop() != null) {
            // Draws a white card with a 5 dp corner radius and a faint 5 dp shadow with no offset
            // behind the shop block.
            ShadowDrawable.setShadowDrawable(shopLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
            // The shop block is only made visible here. When getShop() is null, its visibility is
            // left as the layout defines it.
            shopLayout.setVisibility(View.VISIBLE);
            shopName.setText(videoinitModel.getData().getShop().getName());
            ImageLoad.getInstance().glide_load(this, videoinitModel.getData().getShop().getImg(), shopCover);
            // Score, address and distance are only filled when the score string is non-empty. A
            // score of "4.5" sets 4.5 stars and the text "4.5分".
            if (!TextUtils.isEmpty(videoinitModel.getData().getShop().getScore())) {
                float parseFloat = NumberUtil.parseFloat(videoinitModel.getData().getShop().getScore());
                shopProScore.setStarMark(parseFloat);
                tvScore.setText(videoinitModel.getData().getShop().getScore() + "分");
                shopAddress.setText(videoinitModel.getData().getShop().getDistrict());
                shopDistance.setText(videoinitModel.getData().getShop().getDistance());
            }
        }

        // These counters are written as plain integers. The like and collect callbacks later parse
        // them back with Integer.parseInt, so the text must stay numeric.
        commentsNumber.setText(videoinitModel.getData().getComment_count() + "");
        collectionNumber.setText(videoinitModel.getData().getCollect_count() + "");
        giveUpNumber.setText(videoinitModel.getData().getPraise_count() + "");

        // A non-null collect or praise object means the current user has already acted. For
        // example, a praise object with id 9 gives now_praise 1 and the liked icon.
        now_coll = videoinitModel.getData().getCollect() == null ? 0 : 1;
        now_praise = videoinitModel.getData().getPraise() == null ? 0 : 1;
        // Must run after both flags are set, since it only reads them.
        setting_bom();

        // Without a topic the topic title line is hidden. Otherwise it shows the topic's title.
        if (videoinitModel.getData().getTopic() == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(videoinitModel.getData().getTopic().getTitle());
        }

        //发布时间
        createTime.setText("发布于 " + videoinitModel.getData().getCreated_at());

        WebSettings settings = webViews.getSettings();
        // With no wide viewport, overview mode and a single-column layout, the article fits the
        // screen width without side scrolling.
        settings.setUseWideViewPort(false);//设置webview推荐使用的窗口
        settings.setLoadWithOverviewMode(true);
        // File access and file-URL access are switched off, so the body cannot read local files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        webViews.setVerticalScrollBarEnabled(false);
        webViews.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);//设置 WebView 字体的大小
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is enabled, and scripts may open windows without a user gesture.
        webViews.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The client field defined at the end of this class handles SSL errors and link
        // navigation.
        webViews.setWebViewClient(webViewClient); //  WebViewClient 帮助 WebView 处理各种通知 , 请求事件的.
        webViews.setWebChromeClient(new WebChromeClient());

        // The HTML passes through HtmlFormat.getNewContent and is loaded as UTF-8 text/html. A
        // null base URL makes the WebView use about:blank as the page origin.
        webViews.loadDataWithBaseURL(null, HtmlFormat.getNewContent(videoinitModel.getData().getContent()), "text/html", "utf-8", null);
    }

    /**
     * Maps now_praise and now_coll to their filled or empty icons. Call it after either flag
     * changes, or the icons go stale.
     */
    private void setting_bom() {
        if (now_praise == 1) {
            giveUpIcon.setImageResource(R.mipmap.topic_give_icon);
        } else {
            giveUpIcon.setImageResource(R.mipmap.topic_un_give_icon);
        }

        if (now_coll == 1) {
            collectionIcon.setImageResource(R.mipmap.new_collect_icon);
        } else {
            collectionIcon.setImageResource(R.mipmap.new_un_collect_icon);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments page and reloads the full article, replacing every list rather than appending
        // to any of them.
        page = page + 1;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets page to 1 and reloads the article through the same path as the first load.
        page = 1;
        initData();
    }

    /**
     * One handler serves every bound control. It re-reads the signed-in user on each tap, so
     * signing in while the screen is open takes effect at once.
     */
    @OnClick({R.id.back, R.id.delete_btn, R.id.user_layout, R.id.comment_btn, R.id.all_comment_btn, R.id.give_up_layout, R.id.collection_layout, R.id.shared_btn, R.id.search_to_service, R.id.move_to_comment, R.id.shop_layout})
    public void onClick(View v) {
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.search_to_service:
                // Following needs sign-in. NocheckView's login flow is shown and the tap goes no
                // further.
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }

                // The toggle only runs when DoubleClickHelper.isOnDoubleClick(300) returns false.
                if (!DoubleClickHelper.isOnDoubleClick(300)) {
                    // A null collect object on the member means the author is not followed yet.
                    // Following uses the same collect endpoints with the category "member".
                    if (videoinitModel.getData().getMember().getCollect() == null) {
                        addFocus();
                    } else {
                        cancelFocus();
                    }
                }

                break;

            case R.id.all_comment_btn:
            case R.id.move_to_comment:
                // Both the all-comments button and the comment shortcut open the full list for
                // this article id.
                startActivity(new Intent(instance, CommentListActivity.class).putExtra("id", videoinitModel.getData().getId()));
                break;

            case R.id.give_up_layout: // 点赞
                // Like and collect check no sign-in here. They choose between add and delete from
                // the local flags alone.
                if (now_praise == 0) {
                    giveLike();
                } else {
                    cancelGiveLike();
                }
                break;

            case R.id.collection_layout:
                if (now_coll == 0) {
                    collect();
                } else {
                    unCollect();
                }
                break;

            case R.id.shared_btn:

                // An empty title falls back to the article content, so the share text can contain
                // the body markup.
                String shareTitle = StringUtil.isEmpty(videoinitModel.getData().getTitle()) ? videoinitModel.getData().getContent() : videoinitModel.getData().getTitle();

                // The share text is the fixed prefix plus the title. The cover image URL is passed
                // along, and the article id is passed separately from the page path.
                NewesShareProgramDialog.Shared(instance, "15", "https://www.qq.com", "干货文章 | " + shareTitle, videoinitModel.getData().getCover().getUrl(), "/pages/dryarticle/index?id=", videoinitModel.getData().getId() + "");
                break;

            case R.id.delete_btn:
                // "hometopic" becomes "topic" followed by the article id, so id 42 gives
                // "topic42". Any other value, null included, is passed on unchanged.
                if ("hometopic".equals(myTopicType)) {
                    myTopicType = "topic" + videoinitModel.getData().getId();
                }
                // The dialog cannot be dismissed by back or outside taps. It gets the article id,
                // the list position from the launching screen, and the type key.
                DeleteMyTopicDialog.create(this, videoinitModel.getData().getId(), dataIndex, myTopicType).setCancelable(false).show();
                break;

            case R.id.comment_btn:
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                    return;
                }
                // A null comment means a new top-level comment rather than a reply.
                showPopupWindow(v, null);
                break;

            case R.id.shop_layout:
                // The shop is identified by getIdX(), turned into a string.
                startActivity(BusinessDetailActivity.getIntent(v.getContext(), String.valueOf(videoinitModel.getData().getShop().getIdX())));
                break;

            case R.id.user_layout:
                // Members of type 1 open the personal page keyed by memberId. All others open the
                // service detail screen. Both use request code 10101, and the result triggers a
                // reload.
                if (videoinitModel.getData().getMember().getType() == 1) {
                    startActivityForResult(new Intent(instance, PersonalPageActivity.class).putExtra("memberId", videoinitModel.getData().getMember().getId()), 10101);
                } else {
                    startActivityForResult(ServiceDetailActivity.getIntent(instance, "",
                            String.valueOf(videoinitModel.getData().getMember().getId())), 10101);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, whatever its request or result code, refetches the article by the
        // loaded model's id. This picks up changes made on the screen that was opened.
        getDetailInfo(videoinitModel.getData().getId() + "");
    }

    /**
     * Success stores the new model, sets the follow button, and rebuilds the screen through
     * initView.
     */
    private void getDetailInfo(String currId) {
        // The subscription is dropped on destroy, and results arrive on the main thread. On error
        // with no article loaded yet the screen closes; otherwise it keeps its earlier state.
        HttpApi.getInstance(instance, "https://api.service.example/").init().picture_info_url(currId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<PictureInformModel>bindOnDestroy()).subscribe(new BaseObserver<PictureInformModel>(instance) {
            @Override
            public void onNext_(PictureInformModel model) {
                videoinitModel = model;
                // Matches setFocus: the follow button hides once the author is followed. initView
                // applies the same rule again through setFocus.
                searchToService.setVisibility(videoinitModel.getData().getMember().getCollect() != null ?
                        View.GONE : View.VISIBLE);
                dynamic_id = String.valueOf(videoinitModel.getData().getId());
                initView();
            }

            @Override
            public void onError_(Throwable e) {
                // Once an article has loaded, later fetch errors leave the screen as it was, with
                // no message.
                if (videoinitModel == null) {
                    ToastandLog.uiToast(instance, "网络繁忙");
                    finish();
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Posts category "member" and the author's id. The returned collect id is stored on the member
     * so cancelFocus can delete by it. A failure changes nothing.
     */
    private void addFocus() {
        FormBody formBody = new FormBody.Builder().add("category", "member").add("relate_id", String.valueOf(videoinitModel.getData().getMember().getId())).build();

        HttpApi.getInstance(this, "https://api.service.example/").init().add_collect(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<AddCollectModel>bindOnDestroy()).subscribe(new HttpCallback<AddCollectModel>() {
            @Override
            public void onSuccess(AddCollectModel addCollectModel) {
                videoinitModel.getData().getMember().setCollect(
                        new PictureInformModel.DataBean.MemberBean.CollectBean(addCollectModel.getData().getCollect().getId()));
                setFocus();
            }

            @Override
            public void onFailure(HttpError error) {
            }
        });
    }

    /**
     * The follow button is visible only while the author's member bean has no collect object.
     */
    private void setFocus() {
        searchToService.setVisibility(videoinitModel.getData().getMember().getCollect() != null ?
                View.GONE : View.VISIBLE);
    }

    private void cancelFocus() {
        // Deletes by the collect id stored on the member, then clears it so the follow button
        // returns. The click handler only calls this when that object is non-null.
        HttpApi.getInstance(this, "https://api.service.example/").init().delete_collect(String.valueOf(videoinitModel.getData().getMember().getCollect().getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy()).subscribe(new HttpCallback<PhonecodeModel>() {
            @Override
            public void onSuccess(PhonecodeModel model) {
                videoinitModel.getData().getMember().setCollect(null);
                setFocus();
            }

            @Override
            public void onFailure(HttpError error) {
            }
        });
    }

    private void unCollect() {
        // Deletes by the article-level collect id. Success clears it and subtracts one from the
        // count shown, so "12" becomes "11". A failure leaves the icon and count unchanged.
        HttpApi.getInstance(instance, "https://api.service.example/").init().delete_collect(videoinitModel.getData().getCollect().getId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy()).subscribe(new HttpCallback<PhonecodeModel>() {
            @Override
            public void onSuccess(PhonecodeModel model) {
                now_coll = 0;
                videoinitModel.getData().setCollect(null);
                setting_bom();
                int num = Integer.parseInt(collectionNumber.getText().toString()) - 1;
                collectionNumber.setText(num + "");
            }

            @Override
            public void onFailure(HttpError error) {

            }
        });
    }

    private void collect() {
        // Posts category "info" and the article id. The returned collect id is stored so unCollect
        // can delete by it later.
        FormBody formBody = new FormBody.Builder().add("category", "info").add("relate_id", videoinitModel.getData().getId() + "").build();
        HttpApi.getInstance(instance, "https://api.service.example/").init().add_collect(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<AddCollectModel>bindOnDestroy()).subscribe(new HttpCallback<AddCollectModel>() {
            @Override
            public void onSuccess(AddCollectModel model) {
                ToastandLog.showtext(instance, "收藏成功");
                now_coll = 1;
                videoinitModel.getData().setCollect(new PictureInformModel.DataBean.CollectBeanX(model.getData().getCollect().getId()));
                setting_bom();
                // The count is parsed from the view text rather than the model, so "7" becomes
                // "8". The model's collect_count is left unchanged.
                int num = Integer.parseInt(collectionNumber.getText().toString()) + 1;
                collectionNumber.setText(num + "");
            }

            @Override
            public void onFailure(HttpError error) {
                ToastandLog.showtext(instance, "收藏失败");
            }
        });
    }

    //取消点赞
    private void cancelGiveLike() {
        // Deletes by the praise id stored on the model. Success resets the flag and icon and
        // subtracts one from the shown count.
        HttpApi.getInstance(instance, "https://api.service.example/").init().delete_praise_info(videoinitModel.getData().getPraise().getId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy()).subscribe(new HttpCallback<PhonecodeModel>() {
            @Override
            public void onSuccess(PhonecodeModel model) {
                ToastandLog.showtext(instance, "取消成功");
                now_praise = 0;
                videoinitModel.getData().setPraise(null);
                setting_bom();
                int num = Integer.parseInt(giveUpNumber.getText().toString()) - 1;
                giveUpNumber.setText(num + "");
            }

            @Override
            public void onFailure(HttpError error) {
                ToastandLog.showtext(instance, "取消失败");
            }
        });
    }

    private void giveLike() {
        // Posts category "info" and the article id to the praise endpoint. The returned praise id
        // is kept so cancelGiveLike can delete it later.
        FormBody formBody = new FormBody.Builder().add("category", "info").add("relate_id", videoinitModel.getData().getId() + "").build();
        HttpApi.getInstance(instance, "https://api.service.example/").init().praise_info(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(this).<PraiseModel>bindOnDestroy()).subscribe(new HttpCallback<PraiseModel>() {
            @Override
            public void onSuccess(PraiseModel model) {
                now_praise = 1;
                videoinitModel.getData().setPraise(new PictureInformModel.DataBean.PraiseBean(model.getData().getPraise().getId()));
                setting_bom();
                // Works like the collect counter: the text is parsed and raised by one, and the
                // model's praise count is not touched.
                int num = Integer.parseInt(giveUpNumber.getText().toString()) + 1;
                giveUpNumber.setText(num + "");
            }

            @Override
            public void onFailure(HttpError error) {
                ToastandLog.uiToast(instance, "网络繁忙");
            }
        });
    }

    /**
     * 回复弹窗
     */
    private void showSelectPopupWindow(View view, PictureInformModel.DataBean.CommentsBean evaluationModel, int position) {
        // Built on first use only, so replay_btn and copy_btn stay as fields across shows. The
        // click listeners are set again on every call so they capture the current comment and
        // position.
        if (itemPopWindow == null) {
            View view1 = getLayoutInflater().inflate(R.layout.select_evaluation_dialog_layout, null);

            replay_btn = (TextView) view1.findViewById(R.id.replay_btn);
            copy_btn = (TextView) view1.findViewById(R.id.copy_btn);

            itemPopWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            itemPopWindow.setOutsideTouchable(true);

            itemPopWindow.setFocusable(true);

            // This popup keeps the window at full opacity, unlike the comment editor, which dims
            // it to 0.7.
            setWindowBackgroundAlpha(1);

            itemPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the window alpha whenever the popup closes, including through
                    // outside taps.
                    setWindowBackgroundAlpha(1f);
                    itemPopWindow.dismiss();
                }
            });
        }

        // The field userModel set in initView decides this. If the logged-in user wrote the
        // comment, the button deletes it; otherwise it offers a reply.
        if (userModel != null && userModel.getData() != null && evaluationModel.getMember().getId() == userModel.getData().getMember().getId()) {
            replay_btn.setText("删除");
        } else {
            replay_btn.setText("回复");
        }
        replay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemPopWindow.dismiss();
                // The action is chosen from the button's current text. Any label ending in "回复"
                // means reply, and anything else deletes.
                if (replay_btn.getText().toString().endsWith("回复")) {
                    // Signed-in state is read fresh here, so a reply asks for sign-in if the user
                    // signed out after the screen loaded.
                    if ((UserModel) SpUtils.getAsObject(instance, "u_inf") == null) {
                        new NocheckView(instance).initLogin();
                    } else {
                        showPopupWindow(view, evaluationModel);
                    }
                } else {
                    // Uses the adapter position captured when the popup was opened.
                    deleteComment(evaluationModel, position);
                }
            }
        });
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                mClipData = ClipData.newPlainText("Label", evaluationModel.getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "已复制到粘贴板");

                itemPopWindow.dismiss();
            }
        });
        // Anchored to the tapped row. The third argument shifts it 180 pixels up.
        itemPopWindow.showAsDropDown(view, Gravity.BOTTOM, -180, 0);
    }

    /**
     * On success the row at position is removed and the all-comments button follows the remaining
     * row count. The model's comment count drops by one but never below zero: 5 becomes 4, and 0
     * stays 0.
     */
    private void deleteComment(PictureInformModel.DataBean.CommentsBean evaluationModel, int position) {
        HttpApi.getInstance(instance, "https://api.service.example/").init().delete_my_comment(evaluationModel.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<PhonecodeModel>bindOnDestroy()).subscribe(new BaseObserver<PhonecodeModel>(instance) {
            @Override
            public void onNext_(PhonecodeModel phonecodeModel) {
                ToastandLog.uiToast(instance, phonecodeModel.getMessage());
                evaluationAdapter.remove(position);

                allCommentBtn.setVisibility(evaluationAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                videoinitModel.getData().setComment_count(videoinitModel.getData().getComment_count() > 0 ? videoinitModel.getData().getComment_count() - 1 : 0);
                commentsNumber.setText(videoinitModel.getData().getComment_count() + "");
            }

            // A failed delete leaves the row and counts as they were, with no message.
            @Override
            public void onError_(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 评论回复
     */
    private void showPopupWindow(View view, PictureInformModel.DataBean.CommentsBean evaluationModel) {
        // popWindow is nulled on each dismiss, so every open inflates a new layout with an empty
        // input and new field references.
        if (popWindow == null) {
            View view1 = getLayoutInflater().inflate(R.layout.message_evaluation_dialog_layout, null);

            reply_layout = (LinearLayout) view1.findViewById(R.id.reply_layout);

            title_name = (TextView) view1.findViewById(R.id.title_name);
            replay_name = (TextView) view1.findViewById(R.id.replay_name);
            input_comment = (EditText) view1.findViewById(R.id.input_comment);
            input_number = (TextView) view1.findViewById(R.id.input_number);
            leftBtn = view1.findViewById(R.id.tv_cancel);
            rightBtn = view1.findViewById(R.id.tv_ok);

            // The window matches the screen width, wraps its content, is focusable, and resizes
            // with the keyboard so the input stays visible above it.
            popWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the activity while the editor is open. The dismiss listener restores full
            // opacity.
            setWindowBackgroundAlpha(0.7f);

            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    popWindow = null;
                }
            });
        }

        // A reply only changes the input hint to the author's name. A new comment sets the title
        // text instead.
        if (evaluationModel != null) {
            input_comment.setHint("回复 " + evaluationModel.getMember().getName());
        } else {
            title_name.setText("我要评论");
        }

        // Shows the typed length over 500 after each edit, so 12 characters display "12/500".
        input_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                input_number.setText(s.toString().length() + "/500");
            }
        });
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown before validation. Empty input hides it again and sends
                // nothing.
                showLoading();
                if (TextUtils.isEmpty(input_comment.getText().toString())) {
                    ToastandLog.uiToast(instance, "请输入评论！");
                    dismissLoading();
                } else {
                    // The JSON body carries info_id and content, plus comment_id only for a reply,
                    // for example {"info_id":7,"content":"hi","comment_id":3}.
                    Map<String, Object> map = new HashMap<>();
                    map.put("info_id", videoinitModel.getData().getId());
                    map.put("content", input_comment.getText().toString());
                    if (evaluationModel != null) {
                        map.put("comment_id", evaluationModel.getId());
                    }
                    showLoading();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                    HttpApi.getInstance(instance, "https://api.service.example/").init().pic_confirm_comment_url(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<PictureCommentSuccessModel>bindOnDestroy()).subscribe(new HttpCallback<PictureCommentSuccessModel>() {
                        @Override
                        public void onSuccess(PictureCommentSuccessModel model) {
                            ToastandLog.uiToast(instance, model.getMessage());

                            // The returned comment is placed at the top of the list, and the
                            // model's comment count rises by one.
                            evaluationAdapter.addData(0, model.getData());

                            videoinitModel.getData().setComment_count(videoinitModel.getData().getComment_count() + 1);
                            commentsNumber.setText(videoinitModel.getData().getComment_count() + "");


                            // Dismissing fires the listener, which restores the window alpha and
                            // clears popWindow for the next open.
                            popWindow.dismiss();
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(HttpError error) {
                            // On failure only the loading indicator is hidden. The popup stays
                            // open with the text, so the user can send again.
                            dismissLoading();
                        }
                    });
                }
            }
        });
        // The editor is placed at the bottom of the window, then the keyboard is requested.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        showSoft();
    }

    private void showSoft() {
        Handler handler = new Handler();
        // The short 10 ms delay lets the popup attach before the input takes focus and asks for
        // the keyboard.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                input_comment.setFocusable(true);
                input_comment.setFocusableInTouchMode(true);
                input_comment.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input_comment, 0);
            }
        }, 10);
    }

    /**
     * Sets the whole activity window's alpha and adds FLAG_DIM_BEHIND. Callers pass 0.7f to dim
     * and 1f to restore.
     */
    public void setWindowBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = instance.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {

    }

    /**
     * Assigned to the WebView in initView. The overrides below only add behavior for SSL errors.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        //加载完成
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load rather than continuing with the page.
            handler.cancel();//证书错误时中止连接
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns the default result, so the WebView opens links itself instead of handing
            // them to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(21)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            request.getUrl().toString();
            // The newer request-based override also defers to the default behavior.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

}
