/*
 * Shows one owner-house post, chosen by the "Id" intent extra: its details, its HTML content in a
 * WebView, its linked brands, and a paged comment list that can be sorted and filtered. A
 * signed-in user can like, collect, follow the publisher, comment, reply, share, link a brand or
 * delete the post. onCreate binds views and runs initView for widget setup, then initData parses
 * currId and starts the detail request; getDetailsData stores ownerHouseDetailsModel and
 * bindDataToUI renders it. Every comment load goes through getCommentList, which reads the shared
 * page, currType and currOrder fields, so each trigger adjusts those fields before calling it.
 * Like and collect state is held both in now_praise/now_coll and in the model's praise and collect
 * beans, whose ids the remove calls send.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.utils.LogUtil;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.AboutBrandModel;
import com.quanoto.xj.quanoto.data.AboutGoodsModel;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.data.OwnerHouseCommentListModel;
import com.quanoto.xj.quanoto.data.OwnerHouseDetailsModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter.CommentListAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.ownerhome.adapter.OwnerDetailRelationBrandAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.RichEditor;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteMyTopicDialog;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.HtmlFormat;
import com.quanoto.xj.quanoto.utils.OwnerHouseShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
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
 * Implementing OnRefreshLoadMoreListener lets the refresh layout's bottom pull or auto-load drive
 * comment paging through onLoadMore; pull-to-refresh is turned off in initView, so onRefresh never
 * fires.
 */
public class OwnerHomeDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Every HttpApi.getInstance call in this class passes this base address.
     */
    private static final String BASE_URL = "https://api.homeservice.example/";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.brand_recyclerView)
    RecyclerView brandRecyclerView;
    @BindView(R.id.commentList)
    RecyclerView commentList;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.share)
    View share;
    /**
     * Used only as a WebView here: initView configures its settings and bindDataToUI loads the
     * post's HTML into it.
     */
    @BindView(R.id.web_views)
    RichEditor webViews;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_house_info)
    ConstraintLayout clHouseInfo;
    @BindView(R.id.iv_publisher_head)
    CircleImageView ivPublisherHead;
    @BindView(R.id.tv_publisher_name)
    TextView tvPublisherName;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_house_type_value)
    TextView tvHouseTypeValue;
    @BindView(R.id.tv_house_address_value)
    TextView tvHouseAddressValue;
    @BindView(R.id.tv_house_style_value)
    TextView tvHouseStyleValue;
    @BindView(R.id.tv_house_space_value)
    TextView tvHouseSpaceValue;
    @BindView(R.id.tv_house_neighbourhood_value)
    TextView tvHouseNeighbourhoodValue;
    @BindView(R.id.tv_designer)
    TextView tvDesigner;
    @BindView(R.id.tv_designer_name)
    TextView tvDesignerName;
    @BindView(R.id.iv_designer)
    ImageView ivDesigner;
    @BindView(R.id.iv_foreman)
    ImageView ivForeman;
    @BindView(R.id.tv_foreman)
    TextView tvForeman;
    @BindView(R.id.tv_foreman_name)
    TextView tvForemanName;
    @BindView(R.id.tv_publisher_foreman)
    TextView tvPublisherForeman;
    @BindView(R.id.tv_publisher_designer)
    TextView tvPublisherDesigner;
    /**
     * This icon and ivLikes are redrawn only by setting_bom, from now_coll and now_praise.
     */
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_likes)
    ImageView ivLikes;
    /**
     * Its three tabs come from resultList, and onTabClicked maps the tab position to a currType
     * filter.
     */
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.tv_asc)
    TextView tvAsc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_add_brand)
    TextView tvAddBrand;
    /**
     * Visible only while the publisher has no collect bean; setFocus hides it once a follow
     * succeeds.
     */
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.view_designer)
    View viewDesigner;
    @BindView(R.id.view_designer_divider)
    View viewDesignerDivider;
    /**
     * Shown only to the publisher while the post's is_check is 0; bindDataToUI never hides it
     * again.
     */
    @BindView(R.id.delete_btn)
    ConstraintLayout deleteBtn;
    @BindView(R.id.view_foreman)
    View viewForeman;
    private mPagerAdapter adapter;
    private CommentListAdapter commentListAdapter;
    private OwnerDetailRelationBrandAdapter relationBrandAdapter;
    /**
     * The post id as a string. It is parsed with Integer.parseInt in several places, so a missing
     * or non-numeric extra throws NumberFormatException from initData.
     */
    private String currId;
    /**
     * Null until getDetailsData succeeds. The click handlers and tab listener dereference it
     * without a check, so they rely on the detail request having completed.
     */
    private OwnerHouseDetailsModel ownerHouseDetailsModel;
    /**
     * Derived in bindDataToUI from whether the praise bean is null, and flipped by the like
     * callbacks; onClick uses it to pick between adding and removing.
     */
    private int now_praise;//1点赞 0未点赞
    private int now_coll;//1收藏 0未收藏
    private int MOVE_PAGE = 10101;

    /**
     * The same list instance is given to relationBrandAdapter, so clearing or adding here followed
     * by a notify updates the brand row. It is cast to Serializable for RelationBrandActivity,
     * which works because it is an ArrayList.
     */
    private List<AboutGoodsModel.DataBean> goodsModels = new ArrayList<>();
    /**
     * The order fixes the tab positions: 0 is all comments, 1 foreman, 2 designer, as read by
     * onTabClicked.
     */
    List<String> resultList = new ArrayList<>();//评论分类标题
    /**
     * One empty BaseFragment per tab. The tabs only change the comment filter, so the pager pages
     * hold no content of their own.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Sent as the sort order; the tv_asc and tv_desc buttons switch it between "asc" and "desc".
     */
    private String currOrder = "asc";
    /**
     * An empty string asks for all comments. Otherwise it holds the foreman's or designer's id, or
     * "0" when that role is not assigned.
     */
    private String currType = "";
    /**
     * Non-null while the reply popup exists; its dismiss listener sets it back to null, so the
     * next reply builds a fresh popup.
     */
    private PopupWindow popWindow;
    private EditText inputComment;
    private TextView tvOk;

    private static final int REQUEST_CODE = 9;

    /**
     * Set to 1 when following the publisher succeeds; the next onResume then reruns initData and
     * resets it to 0.
     */
    private int flag = 0;

    /**
     * Backing list handed to CommentListAdapter; setNewData and addData in getCommentList change
     * what the adapter shows.
     */
    private List<OwnerHouseCommentListModel.DataBean> dataBeanList = new ArrayList<>();
    /**
     * The 1-based page most recently requested. onLoadMore increments it before requesting, and a
     * reset to 1 reloads from the start. totalPager is copied from the response meta's last_page.
     */
    private int page = 1;
    private int totalPager = 1;
    TextView empty_tv;
    private View emptyView;
    private UserModel userModel;
    /**
     * Only ever set to true, in the tv_comment branch of onClick, and then passed to the comment
     * publishing screen.
     */
    private boolean canSelectPic = false;
    private int commentPosition = -1;

    /**
     * ButterKnife.bind must run before initView, which touches bound views, and initView must run
     * before initData, which uses emptyView and relationBrandAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_home_detail);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    /**
     * Sets up the widgets that need no server data: refresh behaviour, the house-info card shadow,
     * the brand list, the comment tabs, the WebView and the empty view for comments.
     */
    private void initView() {
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshLoadMoreListener(this);//下拉刷新/上拉加载更多的监听
        refreshLayout.setEnableAutoLoadMore(true);//滚动到底部时自动加载更多


        ShadowDrawable.setShadowDrawable(clHouseInfo, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10)
                , Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);

        // The adapter gets the goodsModels list itself, so bindDataToUI can refill that list and
        // call notifyDataSetChanged.
        relationBrandAdapter = new OwnerDetailRelationBrandAdapter(instance, goodsModels);
        brandRecyclerView.setAdapter(relationBrandAdapter);

        resultList.add("全部评论");
        resultList.add("工长");
        resultList.add("设计师");

        // One placeholder fragment per title, so the pager has as many pages as there are tabs
        // (three).
        for (int i = 0; i < resultList.size(); i++) {
            fragmentList.add(new BaseFragment());
        }
        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.setmTitles(resultList);
        adapter.notifyDataSetChanged();
        viewPager.setScrollable(false);//viewpager不可左右滑动
        // An offscreen limit equal to the page count keeps every page alive, and scrolling is off
        // so pages change only through tab clicks.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);

        // The settings below fit the post's HTML to the screen width in a single column at fixed
        // text size.
        WebSettings webSettings = webViews.getSettings();

        webSettings.setUseWideViewPort(false); // 不使用大视图模式

        webSettings.setLoadWithOverviewMode(true); // 缩小内容以适应屏幕宽度


        /**
         * 设置是否允许WebView使用File协议
         */
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // File URLs may load, but file-origin pages may not reach other files or other origins,
        // because of the two false settings around this line.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webViews.setVerticalScrollBarEnabled(false);
        webViews.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //是否允许通过javascript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否允许执行js
        webViews.getSettings().setJavaScriptEnabled(true);
        //单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A text zoom of 100 keeps the HTML at its own size whatever the system font scale is.
        webSettings.setTextZoom(100);
        // webViewClient is a field initializer, so it already exists when initView runs; it
        // cancels pages whose SSL certificate check fails.
        webViews.setWebViewClient(webViewClient);
        webViews.setWebChromeClient(new WebChromeClient());

        // Inflated with no parent, so explicit MATCH_PARENT layout params are set; initData hands
        // it to the comment adapter to show when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.view_topict_search_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty_tv = (TextView) emptyView.getRootView().findViewById(R.id.empty_tv);
        empty_tv.setText("暂无相关评论");
    }

    /**
     * Runs from onCreate and again from onResume after a follow succeeds. Each run builds a new
     * comment adapter, reattaches the listeners and fetches the details again. Comments are not
     * loaded here, because onResume loads them right after.
     */
    private void initData() {
        currId = getIntent().getStringExtra("Id");

        // The adapter also gets the post id as an int, parsed from currId.
        commentListAdapter = new CommentListAdapter(this, dataBeanList, Integer.parseInt(currId));
        commentList.setAdapter(commentListAdapter);
        commentListAdapter.setEmptyView(emptyView);

        getDetailsData();

        getShareImageInfo();

        // Tapping reply on a comment opens the input popup targeted at the post id and that
        // comment's id.
        commentListAdapter.setOnclick(new CommentListAdapter.OnCommentClick() {
            @Override
            public void onCommentClick(View view, int position) {
                //回复评论
                showPopupWindow(view, Integer.parseInt(currId), commentListAdapter.getItem(position).getId(), position);
            }
        });

        commentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Opens the brand page with the tapped brand's id under the "id" extra.
        relationBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //品牌详情页
                Intent intent = new Intent(instance, BrandDetailActivity.class);
                intent.putExtra("id", relationBrandAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Builds the popup and its views only when none is open. Each call then sets a new click
     * listener on tvOk holding this call's Id and comment_id, and setOnClickListener replaces the
     * old one, so a submit replies to the comment tapped last.
     */
    private void showPopupWindow(View view, final int Id, final int comment_id, int position) {
        if (popWindow == null) {
            commentPosition = position;
            View contentView = getLayoutInflater().inflate(R.layout.pop_owner_house_comment_layout, null);
            inputComment = (EditText) contentView.findViewById(R.id.input_comment);
            tvOk = (TextView) contentView.findViewById(R.id.tv_ok);

            // Built non-focusable and then made focusable, so the EditText inside can take
            // keyboard input.
            popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popWindow.setFocusable(true);
            // A background drawable lets a PopupWindow be dismissed by an outside touch or the
            // back key.
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            //弹出输入法时调整布局
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the whole activity window to 70% while the popup is up; onDismiss restores it
            // to 1.
            setWindowBackgroundAlpha(0.7f);
            //pop消失时界面恢复透明度
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    popWindow = null;
                }
            });
        }
        inputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交评论
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // TextUtils.isEmpty checks only for zero length, so content made only of spaces
                // passes and is sent.
                if (TextUtils.isEmpty(inputComment.getText().toString())) {
                    dismissLoading();
                    ToastandLog.uiToast(instance, "请输入评论！");
                    return;
                }
                // tvOk is disabled while the request runs. Both callbacks enable it again.
                tvOk.setEnabled(false);

                // fastjson serialises this map into the JSON body, with the keys info_id, content
                // and comment_id.
                final Map<String, Object> map = new HashMap<>();
                map.put("info_id", Id);//楼盘动态Id
                map.put("content", inputComment.getText().toString());
                //被回复评论的id
                map.put("comment_id", comment_id);

                showLoading();

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                HttpApi.getInstance(instance, BASE_URL).init()
                        .send_comment(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                        .subscribe(new HttpCallback<PhonecodeModel>() {
                            @Override
                            public void onSuccess(PhonecodeModel model) {
                                ToastandLog.uiToast(instance, model.getMessage());

                                // Dismissing triggers the dismiss listener, which restores the
                                // window alpha and clears popWindow.
                                if (popWindow != null) {
                                    popWindow.dismiss();
                                }
                                dismissLoading();
                                // Resetting to page 1 makes getCommentList replace the list
                                // through setNewData, with the current filter and order, so the
                                // new reply shows up.
                                page = 1;

                                getCommentList();

                                tvOk.setEnabled(true);
                            }

                            @Override
                            public void onFailure(HttpError error) {
                                dismissLoading();
                                tvOk.setEnabled(true);
                            }
                        });
            }
        });

        // Anchored at the bottom of the window that holds the tapped view, full width and wrapping
        // its content.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //延迟弹起键盘
        showSoft();
    }

    /**
     * 延迟弹起软键盘
     */
    private void showSoft() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputComment.setFocusable(true);
                inputComment.setFocusableInTouchMode(true);
                inputComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputComment, 0);
            }
        }, 10);
    }

    //透明度设置
    public void setWindowBackgroundAlpha(float alpha) {
        // Changes the alpha of the activity's own window, and adds FLAG_DIM_BEHIND each time it is
        // called.
        WindowManager.LayoutParams layoutParams = instance.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(layoutParams);
    }

    /**
     * One ButterKnife handler serves all 13 listed views and branches on the view id.
     */
    @OnClick({R.id.back, R.id.tv_comment, R.id.view_likes, R.id.view_collect, R.id.share
            , R.id.tv_asc, R.id.tv_desc, R.id.tv_add_brand, R.id.follow, R.id.view_designer,
            R.id.view_foreman, R.id.view_owner_layout, R.id.delete_btn})
    public void onClick(View view) {
        // A null value in the stored "u_inf" object means nobody is signed in. Only the follow and
        // comment branches check it; the others go ahead without a user.
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (view.getId()) {
            case R.id.delete_btn:
                // The delete dialog gets the post id taken from the loaded details.
                DeleteMyTopicDialog.create(instance, ownerHouseDetailsModel.getData().getId(), 0, "").setCancelable(false).show();
                break;
            case R.id.follow:
                if (userModel != null) {
                    // Clicks within 300 ms of the last one are ignored, and a follow request is
                    // sent only while the publisher has no collect bean yet.
                    if (!DoubleClickHelper.isOnDoubleClick(300)) {
                        if (ownerHouseDetailsModel.getData().getMember().getCollect() == null) {
                            addFocus();
                        }
                    }
                } else {
                    new NocheckView(instance).initLogin();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_comment://发表评论
                if (userModel != null) {
                    // The user may attach pictures only when they are this post's designer (type
                    // 2), foreman (type 4) or owner (type 1), matched by id. Example: a type 4
                    // user with id 57 on a post whose foreman id is 57 sets canSelectPic to true.
                    if (userModel.getData().getMember().getType() == 2) {//设计师
                        if (ownerHouseDetailsModel.getData() != null) {
                            if (ownerHouseDetailsModel.getData().getDesigner() != null) {
                                if (ownerHouseDetailsModel.getData().getDesigner().getId() == userModel.getData().getMember().getId()) {//楼盘里的设计师id和本人id相同可以加图片
                                    canSelectPic = true;
                                }
                            }
                        }
                    } else if (userModel.getData().getMember().getType() == 4) {//工长
                        if (ownerHouseDetailsModel.getData() != null) {
                            if (ownerHouseDetailsModel.getData().getForeman() != null) {
                                if (ownerHouseDetailsModel.getData().getForeman().getId() == userModel.getData().getMember().getId()) {//楼盘里的工长id和本人id相同可以加图片
                                    canSelectPic = true;
                                }
                            }
                        }
                    } else if (userModel.getData().getMember().getType() == 1) {
                        if (ownerHouseDetailsModel.getData() != null) {
                            if (ownerHouseDetailsModel.getData().getOwner() != null) {
                                if (ownerHouseDetailsModel.getData().getOwner().getId() == userModel.getData().getMember().getId()) {//楼盘里的业主id和本人id相同可以加图片
                                    canSelectPic = true;
                                }
                            }
                        }
                    }

                    // Opens the comment publishing screen; when it closes, onResume reloads page 1
                    // of the comments.
                    startActivity(new Intent(instance, PublishOwnerHouseCommentActivity.class).putExtra("can_select_pic", canSelectPic)
                            .putExtra("Id", Integer.parseInt(currId)));
                } else {
                    new NocheckView(instance).initLogin();
                }
                break;
            case R.id.tv_asc://升序
                // The active sort button turns green and the other grey; then paging restarts at 1
                // and the list reloads in the new order.
                tvAsc.setTextColor(Color.parseColor("#41C97E"));
                tvDesc.setTextColor(Color.parseColor("#B4B4B4"));

                currOrder = "asc";
                page = 1;
                showLoading();
                getCommentList();
                break;
            case R.id.tv_desc://倒序
                tvAsc.setTextColor(Color.parseColor("#B4B4B4"));
                tvDesc.setTextColor(Color.parseColor("#41C97E"));

                currOrder = "desc";
                page = 1;
                showLoading();

                getCommentList();
                break;
            case R.id.view_likes://点赞
                // Removing the like goes through cancelGiveLike, which needs the praise bean id
                // stored by bindDataToUI or giveLike.
                if (now_praise == 0) {
                    //点赞
                    giveLike();
                } else {
                    cancelGiveLike();
                }
                break;
            case R.id.view_collect://收藏
                if (now_coll == 0) {//未收藏
                    collect();
                } else {
                    unCollect();
                }
                break;
            case R.id.tv_add_brand://进入添加品牌页面
                // Request code 10011 is the one onActivityResult handles for the selected brand.
                startActivityForResult(new Intent(this, RelationBrandActivity.class).putExtra("models", (Serializable) goodsModels), 10011);
                break;
            case R.id.view_designer://点击了设计师
                //设计师id不为空
                if (ownerHouseDetailsModel.getData().getDesigner() != null) {
                    startActivity(ServiceDetailActivity.getIntent(instance, "", ownerHouseDetailsModel.getData().getDesigner().getId() + ""));
                }
                break;
            case R.id.view_foreman://点击了工长
                if (ownerHouseDetailsModel.getData().getForeman() != null) {
                    startActivity(ServiceDetailActivity.getIntent(instance, "", ownerHouseDetailsModel.getData().getForeman().getId() + ""));
                }
                break;
            case R.id.view_owner_layout://点击了用户
                if (ownerHouseDetailsModel.getData().getMember() != null) {
                    startActivity(ServiceDetailActivity.getIntent(instance, "", ownerHouseDetailsModel.getData().getMember().getId() + ""));
                } else {
                    ToastandLog.showtext(instance, "用户信息获取失败！");
                }
                break;
            case R.id.share://点击了分享按钮
                // Passes the post title, the cover image URL, a page path ending in "id=" and
                // currId to the share dialog.
                OwnerHouseShareProgramDialog.Shared(instance, 15 + "", "https://www.qq.com", ownerHouseDetailsModel.getData().getTitle(), ownerHouseDetailsModel.getData().getCover().getUrl(), "/pages/ArticleDetails/index?id=", currId);
                break;
            default:
                break;
        }
    }

    /**
     * onResume also runs right after onCreate, which is why the first comment load happens here.
     * After a follow (flag 1) the whole initData runs again. Then page 1 is always reloaded, so
     * returning from the publish screen shows new comments.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (flag == 1) {
            flag = 0;
            initData();
        }
        page = 1;
        getCommentList();
    }

    /**
     * Renders ownerHouseDetailsModel into the views. It is called only from the detail request's
     * success callback, and shows a load-failure toast when the model or its data is null.
     */
    private void bindDataToUI() {
        //获取个人信息显示删除按钮
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null) {
            if (ownerHouseDetailsModel != null && ownerHouseDetailsModel.getData() != null && ownerHouseDetailsModel.getData().getMember() != null
                    && ownerHouseDetailsModel.getData().getMember().getId() == userModel.getData().getMember().getId()) {
                if (ownerHouseDetailsModel.getData().getIs_check() == 0) {
                    deleteBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        if (ownerHouseDetailsModel != null) {
            if (ownerHouseDetailsModel.getData() != null) {
                tvTitle.setText(ownerHouseDetailsModel.getData().getTitle());
                if (ownerHouseDetailsModel.getData().getMember() != null) {
                    // Glide loads the publisher avatar with a circular crop. setFocus runs inside
                    // this branch because it dereferences the member.
                    Glide.with(instance)
                            .load(ownerHouseDetailsModel.getData().getMember().getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(ivPublisherHead);
                    tvPublisherName.setText(ownerHouseDetailsModel.getData().getMember().getName());
                    setFocus();
                }

                tvPublishTime.setText(ownerHouseDetailsModel.getData().getCreated_at());
                UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null) {
                    // The add-brand button shows only for the publisher of the post.
                    if (ownerHouseDetailsModel.getData().getMember() != null && userModel.getData().getMember().getId() == ownerHouseDetailsModel.getData().getMember().getId()) {
                        tvAddBrand.setVisibility(View.VISIBLE);
                    } else {
                        tvAddBrand.setVisibility(View.GONE);
                    }
                } else {
                    tvAddBrand.setVisibility(View.GONE);
                }
                //设计师
                if (ownerHouseDetailsModel.getData().getDesigner() != null) {
                    // The "publisher" tag next to the designer shows when the designer is also the
                    // member who posted; the foreman block does the same check.
                    if (ownerHouseDetailsModel.getData().getMember() != null && ownerHouseDetailsModel.getData().getDesigner().getId() == ownerHouseDetailsModel.getData().getMember().getId()) {
                        tvPublisherDesigner.setVisibility(View.VISIBLE);
                    } else {
                        tvPublisherDesigner.setVisibility(View.GONE);
                    }
                    tvDesignerName.setText(ownerHouseDetailsModel.getData().getDesigner().getName());
                } else {
                    // Without a designer the whole designer row and its divider are hidden.
                    viewDesigner.setVisibility(View.GONE);
                    ivDesigner.setVisibility(View.GONE);
                    tvDesigner.setVisibility(View.GONE);
                    tvPublisherDesigner.setVisibility(View.GONE);
                    tvDesignerName.setVisibility(View.GONE);
                    viewDesignerDivider.setVisibility(View.GONE);
                }
                //工长
                if (ownerHouseDetailsModel.getData().getForeman() == null) {
                    tvForemanName.setText("招标中");
                    tvForemanName.setTextColor(Color.parseColor("#A0A0A0"));
                    tvForemanName.setTypeface(Typeface.DEFAULT);
                } else {
                    if (ownerHouseDetailsModel.getData().getMember() != null && ownerHouseDetailsModel.getData().getForeman().getId() == ownerHouseDetailsModel.getData().getMember().getId()) {
                        tvPublisherForeman.setVisibility(View.VISIBLE);
                    } else {
                        tvPublisherForeman.setVisibility(View.GONE);
                    }
                    tvForemanName.setText(ownerHouseDetailsModel.getData().getForeman().getName());
                    tvForemanName.setTextColor(Color.parseColor("#000000"));
                    tvForemanName.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (ownerHouseDetailsModel.getData().getOwner() == null) {
                    tvOwnerName.setText("");
                } else {
                    tvOwnerName.setText(ownerHouseDetailsModel.getData().getOwner().getName());
                }

                tvHouseTypeValue.setText(ownerHouseDetailsModel.getData().getType());
                tvHouseAddressValue.setText(ownerHouseDetailsModel.getData().getRegion());
                tvHouseStyleValue.setText(ownerHouseDetailsModel.getData().getStyle());
                tvHouseSpaceValue.setText(ownerHouseDetailsModel.getData().getArea());
                tvHouseNeighbourhoodValue.setText(ownerHouseDetailsModel.getData().getAddress());

                // Non-empty content goes through HtmlFormat and loads with a null base URL; empty
                // content hides the WebView.
                if (!StringUtil.isEmpty(ownerHouseDetailsModel.getData().getContent())) {
                    webViews.loadDataWithBaseURL(null,
                            HtmlFormat.getNewContent(ownerHouseDetailsModel.getData().getContent()), "text/html", "utf-8", null);
                } else {
                    //网页内容为空隐藏网页控件
                    webViews.setVisibility(View.GONE);
                }


                // Rebuilds the brand list from the post's brands, copying id, logo as image, and
                // name. getBrands() is iterated without a null check.
                goodsModels.clear();
                for (int i = 0; i < ownerHouseDetailsModel.getData().getBrands().size(); i++) {
                    AboutGoodsModel.DataBean dataBean = new AboutGoodsModel.DataBean();
                    dataBean.setId(ownerHouseDetailsModel.getData().getBrands().get(i).getId());
                    dataBean.setImage(ownerHouseDetailsModel.getData().getBrands().get(i).getLogo());
                    dataBean.setName(ownerHouseDetailsModel.getData().getBrands().get(i).getName());
                    goodsModels.add(dataBean);
                }

                relationBrandAdapter.notifyDataSetChanged();

                // A collect or praise bean in the response means the current user has already
                // collected or liked the post.
                now_coll = ownerHouseDetailsModel.getData().getCollect() == null ? 0 : 1;
                now_praise = ownerHouseDetailsModel.getData().getPraise() == null ? 0 : 1;

                setting_bom();


                // Reinstalled on every bind. Position 0 clears the filter, position 1 filters by
                // foreman id and position 2 by designer id, each falling back to "0". Example:
                // foreman id 88 makes currType "88". Only tab 0 shows the loading indicator.
                tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                    @Override
                    public void onTabClicked(int position) {
                        if (position == 0) {
                            showLoading();
                            currType = "";
                            page = 1;
                            getCommentList();
                        } else if (position == 1) {
                            if (ownerHouseDetailsModel.getData().getForeman() == null) {
                                currType = "0";
                            } else {
                                currType = "" + ownerHouseDetailsModel.getData().getForeman().getId();
                            }
                            page = 1;
                            getCommentList();

                        } else if (position == 2) {
                            if (ownerHouseDetailsModel.getData().getDesigner() == null) {
                                currType = "0";
                            } else {
                                currType = "" + ownerHouseDetailsModel.getData().getDesigner().getId();
                            }
                            page = 1;
                            getCommentList();
                        }
                    }
                });
            } else {
                ToastandLog.showtext(instance, "数据加载失败！");
            }
        } else {
            ToastandLog.showtext(instance, "数据加载失败！");
        }
    }

    /**
     * Picks the filled or outline icons from now_praise and now_coll; it is called after every
     * change to those flags.
     */
    private void setting_bom() {
        if (now_praise == 1) {
            ivLikes.setImageResource(R.mipmap.topic_give_icon);
        } else {
            ivLikes.setImageResource(R.mipmap.topic_un_give_icon);
        }

        if (now_coll == 1) {
            ivCollect.setImageResource(R.mipmap.new_collect_icon);
        } else {
            ivCollect.setImageResource(R.mipmap.new_un_collect_icon);
        }

    }

    /**
     * Left empty because refresh is turned off in initView.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * The page is raised before the request. getCommentList captures it, and on an empty or failed
     * result it is lowered again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getCommentList();
        // The load-more state is closed by the request's callbacks when it returns.
    }

    /**
     * Inserts the chosen brand at the front of the row, then sends it to the server with
     * uploadBrand. The goods count is stored as a string, and the VIP flag is true when is_vip
     * equals 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10011 && resultCode == RESULT_OK) {
            AboutBrandModel.DataBean dataBean = (AboutBrandModel.DataBean) data.getSerializableExtra("brand");
            if (dataBean != null) {
                goodsModels.add(0, new AboutGoodsModel.DataBean(dataBean.getId(), dataBean.getName(), dataBean.getLogo(), String.valueOf(dataBean.getGoods_count()), false, dataBean.getIs_vip() == 1));
            }
            Log.e("getData", "getData " + goodsModels.size());
            relationBrandAdapter.replaceData(goodsModels);
            relationBrandAdapter.notifyDataSetChanged();

            if (dataBean != null) {
                uploadBrand(dataBean.getId());
            }
        }
    }

    /**
     * Holds the title and fragment lists by reference, so they are the same lists the activity
     * filled in initView.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {

        private List<String> mTitles;
        private List<BaseFragment> mFragmentList;

        public List<String> getmTitles() {
            return mTitles;
        }

        public void setmTitles(List<String> mTitles) {
            this.mTitles = mTitles;
        }

        public mPagerAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> mFragmentList) {
            super(fm);
            this.mTitles = mTitles;
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            // Returns null for an empty list; getCount is then 0, so the pager does not ask for an
            // item.
            return mFragmentList.size() == 0 ? null : mFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.size() == 0 ? "" : mTitles.get(position);
        }

        /**
         * With an empty body, no page is removed from the container. Since the offscreen limit
         * covers every page, none would be destroyed anyway.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    /**
     * Collects the post ("info" category, relate_id currId). On success it stores a collect bean
     * holding the server's collect id, which unCollect later sends to delete it.
     */
    private void collect() {

        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", currId)
                .build();
        HttpApi.getInstance(instance, BASE_URL).init()
                .owner_house_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        ToastandLog.showtext(instance, "收藏成功");
                        now_coll = 1;

                        OwnerHouseDetailsModel.DataBean.CollectBean collectBean = new OwnerHouseDetailsModel.DataBean.CollectBean();
                        // When the response has no data, the bean is still set, just without an id
                        // from the server.
                        if (model != null) {
                            if (model.getData() != null) {
                                collectBean.setId(model.getData().getCollect().getId());
                            }
                        }
                        ownerHouseDetailsModel.getData().setCollect(collectBean);

                        setting_bom();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "收藏失败");
                    }
                });

    }

    /**
     * Deletes the collect by the stored bean id, then clears the flag and the bean. On failure the
     * state is left unchanged.
     */
    private void unCollect() {

        HttpApi.getInstance(instance, BASE_URL).init()
                .delete_collect(String.valueOf(ownerHouseDetailsModel.getData().getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        now_coll = 0;

                        setting_bom();
                        ownerHouseDetailsModel.getData().setCollect(null);
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });

    }

    /**
     * Likes the post. On success it saves a praise bean with the returned id, so cancelGiveLike
     * knows which praise to delete.
     */
    private void giveLike() {
        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", currId)
                .build();

        HttpApi.getInstance(instance, BASE_URL).init()
                .praise_info(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PraiseModel>() {
                    @Override
                    public void onSuccess(PraiseModel model) {
                        now_praise = 1;

                        setting_bom();

                        OwnerHouseDetailsModel.DataBean.PraiseBean praiseBean = new OwnerHouseDetailsModel.DataBean.PraiseBean();
                        if (model != null) {
                            if (model.getData() != null) {
                                praiseBean.setId(model.getData().getPraise().getId());
                            }
                        }
                        ownerHouseDetailsModel.getData().setPraise(praiseBean);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "网络繁忙");
                    }
                });
    }

    /**
     * Deletes the praise by the id stored in the bean; on success it clears the flag, redraws the
     * icons and removes the bean.
     */
    private void cancelGiveLike() {
        HttpApi.getInstance(instance, BASE_URL).init()
                .delete_praise_info(String.valueOf(ownerHouseDetailsModel.getData().getPraise().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastandLog.showtext(instance, "取消成功");
                        now_praise = 0;

                        setting_bom();
                        ownerHouseDetailsModel.getData().setPraise(null);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "取消失败");
                    }
                });
    }

    //获取详情数据
    private void getDetailsData() {
        showLoading();
        HttpApi.getInstance(this, BASE_URL).init()
                .getOwnersHomeDetails(Integer.parseInt(currId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<OwnerHouseDetailsModel>() {
                    @Override
                    public void onSuccess(OwnerHouseDetailsModel model) {
                        ownerHouseDetailsModel = model;
                        bindDataToUI();
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    //获取分享图片信息
    private void getShareImageInfo() {
        HttpApi.getInstance(this, BASE_URL).init()
                .getOwnerHouseShareImg(Integer.parseInt(currId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {

                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    //获取评论列表数据
    private void getCommentList() {
        // Captured so each response is handled against the page it asked for, even if page changes
        // while the request is running.
        final int requestPage = page;
        HttpApi.getInstance(this, BASE_URL).init()
                .getOwnersHomeCommentList(requestPage, Integer.parseInt(currId), currType, currOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<OwnerHouseCommentListModel>() {
                    @Override
                    public void onSuccess(OwnerHouseCommentListModel model) {
                        dismissLoading();
                        refreshLayout.finishLoadMore();
                        totalPager = model.getMeta().getLast_page();
                        // Page 1 replaces the list and re-enables load-more; any later page
                        // appends.
                        if (requestPage == 1) {
                            commentListAdapter.setNewData(model.getData());
                            refreshLayout.setNoMoreData(false);
                        } else {
                            commentListAdapter.addData(model.getData());
                        }
                        LogUtil.e("TAG", "获取到的数据是====" + model.getData().toString());
                        // An empty page rolls page back and stops load-more. Example: requesting
                        // page 3 returns nothing, so page becomes 2 and no more loads fire.
                        if (model.getData().size() == 0) {
                            --page;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            if (page == totalPager) {
                                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // Only a failed load-more rolls back, and only while page still equals the
                        // failed page. Example: page 4 fails while page is still 4, so page
                        // becomes 3; if a sort change has reset page to 1 meanwhile, it is left
                        // alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        refreshLayout.finishLoadMore(false);
                        dismissLoading();
                    }
                });

    }

    //添加品牌
    private void uploadBrand(int brandId) {
        showLoading();
        HttpApi.getInstance(this, BASE_URL).init()
                .uploadBrand(Integer.parseInt(currId), brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        dismissLoading();
                        ToastandLog.showtext(instance, model.getMessage());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    //关注发布者
    private void addFocus() {
        FormBody formBody = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", String.valueOf(ownerHouseDetailsModel.getData().getMember().getId()))
                .build();

        HttpApi.getInstance(this, BASE_URL).init()
                .add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        flag = 1;
                        ownerHouseDetailsModel.getData().getMember()
                                .setCollect(new HouseCaseModel.DataBean.MemberBean.CollectBean(model.getData().getCollect().getId()));
                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });

    }

    //设置头像旁关注区域
    private void setFocus() {
        follow.setVisibility(ownerHouseDetailsModel.getData().getMember().getCollect() != null ? View.GONE : View.VISIBLE);
    }

    /**
     * Public field set when the activity is constructed, before onCreate runs.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成
            super.onPageFinished(view, url);


        }

        // Cancelling on any SSL error stops the page from loading when certificate checks fail.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            handler.cancel();
        }

        // Both overloads fall back to the default WebViewClient handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            return super.shouldOverrideUrlLoading(view, request);
        }


    };


}
