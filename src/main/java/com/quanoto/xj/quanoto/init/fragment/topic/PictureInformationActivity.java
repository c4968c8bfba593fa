/*
 * Shows one picture-or-video information post. onCreate fetches the post by id, the response is
 * kept in videoinitModel, and initView uses it to build the goods, label, comment and related-post
 * lists, call bind for the author, shop and counter views, size and fill the top ViewPager, and
 * then request share data. The like, collect and follow buttons each call the API and on success
 * update videoinitModel and the on-screen counts in place instead of reloading. Comments are
 * written and deleted through two popup windows. Most click handlers read videoinitModel, so they
 * assume the first detail request has already succeeded.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.app.ActionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.ResultEntity;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.common.util.NumberUtil;
import com.quanoto.common.widget.StarBar;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.PictureCommentSuccessModel;
import com.quanoto.xj.quanoto.data.PictureInformModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.housecase.CommentListActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.strategy.StrategyDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.PreviewVideoView;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteMyTopicDialog;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd2;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PictureInformationActivity extends BaseeventbusActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.search_to_service)
    TextView searchToService;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;
    @BindView(R.id.delete_btn)
    RelativeLayout deleteBtn;
    @BindView(R.id.indicator_number)
    TextView indicatorNumber;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.page_layout)
    RelativeLayout pageLayout;
    @BindView(R.id.send_head)
    CircleImageView sendHead;
    @BindView(R.id.send_name)
    TextView sendName;
    @BindView(R.id.is_vip)
    ImageView isVip;
    @BindView(R.id.certification_role)
    TextView certificationRole;
    @BindView(R.id.certification_layout)
    LinearLayout certificationLayout;
    @BindView(R.id.user_name_layout)
    LinearLayout userNameLayout;
    @BindView(R.id.user_layout)
    RelativeLayout userLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.shop_cover)
    RoundedImageView shopCover;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_pro_score)
    StarBar shopProScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shop_distance)
    TextView shopDistance;
    @BindView(R.id.shop_layout)
    RelativeLayout shopLayout;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    @BindView(R.id.comments_number)
    TextView commentsNumber;
    @BindView(R.id.give_up_icon)
    ImageView giveUpIcon;
    @BindView(R.id.give_up_number)
    TextView giveUpNumber;
    @BindView(R.id.give_up_layout)
    LinearLayout giveUpLayout;
    @BindView(R.id.collection_icon)
    ImageView collectionIcon;
    @BindView(R.id.collection_number)
    TextView collectionNumber;
    @BindView(R.id.collection_layout)
    LinearLayout collectionLayout;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    @BindView(R.id.move_to_comment)
    LinearLayout moveToComment;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.about_info_list)
    RecyclerView aboutInfoList;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.wcxm_text)
    TextView wcxmText;
    @BindView(R.id.service_jy_text)
    TextView serviceJyText;
    @BindView(R.id.average_user_name)
    TextView averageUserName;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.case_layout)
    LinearLayout caseLayout;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.goods_layout)
    LinearLayout goodsLayout;
    @BindView(R.id.label_list)
    RecyclerView labelList;
    @BindView(R.id.labels_layout)
    LinearLayout labelsLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.all_comment_btn)
    TextView allCommentBtn;
    /**
     * Pages shown by GuideAdapter: an optional video page first, then one page per image. initView
     * clears and refills it, so a reload does not stack pages.
     */
    private List<View> mList = new ArrayList<>();
    /**
     * Number of pager pages: 1 for a video plus the image count. It feeds the "n/total" indicator
     * and the offscreen page limit, so a video with 3 images gives 4 and "1/4".
     */
    private int numberSize = 0;
    private int widthRatio = 0;
    private int heightRatio = 0;
    /**
     * These two fields are separate from the same-named locals in initView. They are set just
     * before the video page is built and are passed to onVideoSizeChanged in getView(-1).
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Player on the video page. It stays null when the post has no video, and onResume, the page
     * listener and reBackToActivity check it before touching playback.
     */
    private MyJzvdStd2 myJzvdStd;
    /**
     * Latest detail response. The like, collect, follow and comment handlers change its nested
     * objects and counts directly so that later clicks see the new state without a reload.
     */
    private PictureInformModel videoinitModel;
    /**
     * These four lists are replaced by the response's own lists in initView and then handed to the
     * adapters.
     */
    private List<PictureInformModel.DataBean.BrandGoodsBean> brandGoodsArray = new ArrayList<>();
    private List<PictureInformModel.DataBean.LabelsBean> labelsBeanArray = new ArrayList<>();
    private List<PictureInformModel.DataBean.CommentsBean> commentsArray = new ArrayList<>();
    private List<PictureInformModel.DataBean.RelateInfosBean> recommendArray = new ArrayList<>();
    private PictureGoodsListAdapter goodsListAdapter;
    private PictureLabelAdapter labelAdapter;
    private PictureCommentsAdapter evaluationAdapter;
    private PictureRecommendAdapter recommendAdapter;
    /**
     * Share data. It stays null until the share request in initView returns, and until then the
     * share button does nothing.
     */
    private ShareModel.DataBean shareModel;
    /**
     * Logged-in user read when initView runs. The comment menu compares it with a comment's author
     * to choose between delete and reply.
     */
    private UserModel userModel;
    /**
     * Set in bind from the post id and only written to the log.
     */
    private int infoId;
    private int now_praise;// 0 没有点赞  1点赞
    private int now_coll;// 0 没有收藏  1收藏
    /**
     * Comment input popup. Its dismiss listener sets it back to null, so every opening inflates a
     * fresh layout with an empty input.
     */
    private PopupWindow popWindow;
    /**
     * Comment action menu (reply or delete, and copy). It is created once and reused, and its
     * buttons are cached in replay_btn and copy_btn.
     */
    private PopupWindow itemPopWindow;
    private LinearLayout reply_layout;
    private TextView replay_name;
    private TextView title_name;
    private EditText input_comment;
    private TextView input_number;
    private View rightBtn;
    private View leftBtn;
    /**
     * Post id as a string, set when the detail arrives and used as the key of the share request.
     */
    private String dynamic_id;
    private String currId = "";
    /**
     * Passed to DeleteMyTopicDialog. It is only written in the delete branch, which rewrites
     * "hometopic" into "topic" plus the post id.
     */
    private String myTopicType;
    /**
     * Position handed in by the caller and passed on to the delete dialog, -1 when the extra is
     * absent.
     */
    private int dataIndex;
    private TextView replay_btn, copy_btn;
    private ClipboardManager cm;
    private ClipData mClipData;

    private PreviewVideoView videViewItem;
    /**
     * Preview list for VideoToImageActivity, rebuilt in bind. When the post has a video, entry 0
     * holds the cover and video URL and the images follow, so it lines up with the pager pages.
     */
    private List<PictureInformModel.DataBean.ImagesBean> imageModels = new ArrayList<>();
    /**
     * Index of the selected pager page. It starts at 0, and reBackToActivity resumes the video
     * only while it is 0.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_information);
        ButterKnife.bind(this);
        // A missing "Id" extra gives null, which goes to the request unchanged.
        currId = getIntent().getStringExtra("Id");
        dataIndex = getIntent().getIntExtra("dataIndex", -1);
        getDetailInfo(currId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the current page in the static MainActivity.closePage. moveTo copies this value
        // into beforePage before opening another post.
        MainActivity.closePage = "info.show";
        if (myJzvdStd != null) {
            // The display type is a static player setting, so it is set again on each resume, but
            // only when a video page exists.
            MyJzvdStd2.setVideoImageDisplayType(2);
        }
    }

    private void bind(PictureInformModel model) {
        infoId = model.getData().getId();
        Log.e("infoId", "infoId " + infoId);
        // Cached login record under "u_inf". Null means not logged in, which hides both delete and
        // share.
        UserModel asObject = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        // Delete appears only when the post author's member id equals the logged-in member's id.
        deleteBtn.setVisibility(asObject != null && model.getData().getMember().getId() == asObject.getData().getMember().getId() ? View.VISIBLE : View.GONE);//是否可以删除
        sharedBtn.setVisibility(asObject != null ? View.VISIBLE : View.GONE);//是否可以分享

        // setFocus reads the field videoinitModel, not the parameter. This works because initView
        // always passes that same field in.
        setFocus();//判断咨询的发布人是否可以关注状态显示

        ImageLoad.getInstance().glide_load(this, model.getData().getMember().getAvatar(), sendHead); //发表人头像
        // Member type 1 shows only the plain name and hides the badge, experience, completed-case
        // and region rows. Every other type shows those rows and hides the plain name.
        userNameLayout.setVisibility(model.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);//是否服务商
        caseLayout.setVisibility(model.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);//是否服务商
        addressName.setVisibility(model.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);//是否服务商
        averageUserName.setVisibility(model.getData().getMember().getType() == 1 ? View.VISIBLE : View.GONE);//不是服务商

/**
 * 所在地区
 * */
        addressName.setText("所在地区：" + model.getData().getMember().getRegion_label());
        averageUserName.setText(model.getData().getMember().getName());
        serviceJyText.setText(model.getData().getMember().getWork_num() + "年经验");
        wcxmText.setText(model.getData().getMember().getCase_num() + "个完成项目");

        sendName.setText(model.getData().getMember().getName());
        isVip.setVisibility(model.getData().getMember().getIs_vip() == 0 ? View.GONE : View.VISIBLE);
        // Only types 2 and 4 get a role label, with a certified wording when is_vip is 1. Other
        // types leave certificationRole's text as it was.
        if (model.getData().getMember().getIs_vip() == 1) {
            if (model.getData().getMember().getType() == 2) {
                certificationRole.setText("认证设计师");
            } else if (model.getData().getMember().getType() == 4) {
                certificationRole.setText("认证工长");
            }
        } else {
            if (model.getData().getMember().getType() == 2) {
                certificationRole.setText("设计师");
            } else if (model.getData().getMember().getType() == 4) {
                certificationRole.setText("工长");
            }
        }

        // A post without a topic hides the title line.
        if (model.getData().getTopic() == null) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(model.getData().getTopic().getTitle());
        }
        // The star bar only displays the score and must not take touches.
        shopProScore.setTouchEnabled(false);
        contentTv.setText(model.getData().getContent());
        // The shop card is only made visible here. When there is no shop it keeps whatever
        // visibility the layout gives it.
        if (model.getData().getShop() != null) {
            ShadowDrawable.setShadowDrawable(shopLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5), Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
            shopLayout.setVisibility(View.VISIBLE);
            shopName.setText(model.getData().getShop().getName());
            ImageLoad.getInstance().glide_load(PictureInformationActivity.this, model.getData().getShop().getImg(), shopCover);
            // Score, district and distance are filled only when the score string is non-empty. For
            // example "4.5" sets 4.5 stars and the text "4.5分".
            if (!TextUtils.isEmpty(model.getData().getShop().getScore())) {
                float parseFloat = NumberUtil.parseFloat(model.getData().getShop().getScore());
                shopProScore.setStarMark(parseFloat);

                tvScore.setText(model.getData().getShop().getScore() + "分");
                shopAddress.setText(model.getData().getShop().getDistrict());
                shopDistance.setText(model.getData().getShop().getDistance());
            }
        }

        // Counters are written as bare integers, because the like and collect callbacks later
        // parse them back with Integer.parseInt.
        commentsNumber.setText("" + model.getData().getComment_count());
        collectionNumber.setText("" + model.getData().getCollect_count());
        giveUpNumber.setText("" + model.getData().getPraise_count());
        // Liked and collected state comes from whether the praise and collect objects exist. Those
        // objects also carry the ids that the cancel requests delete by.
        now_coll = model.getData().getCollect() == null ? 0 : 1;
        now_praise = model.getData().getPraise() == null ? 0 : 1;
        setting_bom();
        // the detail may be reloaded, so rebuild the preview list instead of appending to it
        imageModels.clear();
        // A video entry goes first, made from the cover URL and the video URL, so image i lands at
        // index i + 1 in that case.
        if (!TextUtils.isEmpty(model.getData().getVideo())) {
            PictureInformModel.DataBean.ImagesBean imagesBean = new PictureInformModel.DataBean.ImagesBean(model.getData().getCover().getUrl(), model.getData().getVideo());
            imageModels.add(imagesBean);
        }
        if (!ListUtil.isEmpty(model.getData().getImages())) {
            imageModels.addAll(model.getData().getImages());
        }
    }

    /**
     * Sets both bottom-bar icons from now_praise and now_coll. Every toggle callback calls it
     * after changing those flags.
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

    @OnClick({R.id.back, R.id.collection_layout, R.id.give_up_layout, R.id.search_to_service,
            R.id.delete_btn, R.id.shop_layout, R.id.user_layout, R.id.shared_btn, R.id.move_to_comment, R.id.comment_btn, R.id.all_comment_btn})
    public void onClick(View view) {
        // Login state is read again on every click, so logging in elsewhere takes effect without
        // reopening the screen.
        UserModel asObject = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // A null comment opens the popup as a new top-level comment, not a reply.
            case R.id.comment_btn:
                if (asObject == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    showPopupWindow(view, null);
                }
                break;
            case R.id.all_comment_btn:
            case R.id.move_to_comment:
                // Both buttons open the full comment list for this post id.
                startActivity(new Intent(instance, CommentListActivity.class).putExtra("id", videoinitModel.getData().getId()));
                break;
            case R.id.delete_btn:
                // The dialog receives the post id, the caller's dataIndex and the topic type.
                if ("hometopic".equals(myTopicType)) {
                    myTopicType = "topic" + videoinitModel.getData().getId();
                }
                DeleteMyTopicDialog.create(PictureInformationActivity.this, videoinitModel.getData().getId(), dataIndex, myTopicType).setCancelable(false).show();
                break;
            case R.id.give_up_layout:
                // The request chosen depends on the current liked flag. This branch has no login
                // check.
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
            case R.id.search_to_service:
                if (asObject == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    // Follow needs a login and is ignored within 300 ms of the last click. Follow
                    // or unfollow is chosen by whether the author's collect object exists.
                    if (!DoubleClickHelper.isOnDoubleClick(300)) {
                        if (videoinitModel.getData().getMember().getCollect() == null) {
                            addFocus();
                        } else {
                            cancelFocus();
                        }
                    }
                }
                break;
            case R.id.shared_btn:
                if (shareModel != null) {
                    // The share title falls back to the post content when the title is empty.
                    String text = StringUtil.isEmpty(videoinitModel.getData().getTitle()) ? videoinitModel.getData().getContent() : videoinitModel.getData().getTitle();
                    NewesShareProgramDialog.Shared(
                            instance,
                            "15",
                            "https://www.qq.com",
                            "图片资讯 | " + text,
                            videoinitModel.getData().getCover().getUrl(),
                            "/pages/information/index?id=",
                            videoinitModel.getData().getId() + ""
                    );
                }
                break;
            case R.id.shop_layout:
                startActivity(BusinessDetailActivity.getIntent(view.getContext(), String.valueOf(videoinitModel.getData().getShop().getIdX())));//进入店家详情页面
                break;
            case R.id.user_layout:
                if (videoinitModel.getData().getMember().getType() == 1) {
                    // Type 1 members open the personal page and everyone else opens the service
                    // detail. Both use request code 10101, and any result reloads the detail.
                    startActivityForResult(new Intent(instance, PersonalPageActivity.class).putExtra("memberId", videoinitModel.getData().getMember().getId()), 10101);
                } else {
                    startActivityForResult(ServiceDetailActivity.getIntent(instance, "", videoinitModel.getData().getMember().getId() + ""), 10101);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, so the follow state and counts are refreshed
        // after returning from a profile. It needs videoinitModel, so it assumes the first load
        // finished.
        getDetailInfo(videoinitModel.getData().getId() + "");
    }

    private void getDetailInfo(String id) {
        // The request runs on the io scheduler, delivers on the main thread and is unsubscribed
        // when the activity is destroyed. On error the screen stays unbound.
        HttpApi.getInstance(instance, "https://api.service.example/").init().picture_info_url(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<PictureInformModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(PictureInformModel pictureInformModel) {
                        // The model is stored before initView because initView, bind, setFocus and
                        // all the click handlers read this field.
                        videoinitModel = pictureInformModel;
                        searchToService.setVisibility(videoinitModel.getData().getMember().getCollect() != null ? View.GONE : View.VISIBLE);//是否可以关注
                        dynamic_id = videoinitModel.getData().getId() + "";
                        initView();
                    }
                });
    }

    private void addFocus() {
        // Follows the author: category "member" with the member id as relate_id.
        FormBody formBody = new FormBody.Builder()
                .add("category", "member")
                .add("relate_id", videoinitModel.getData().getMember().getId() + "")
                .build();
        HttpApi.getInstance(this, "https://api.service.example/").init().add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        // The returned collect id is stored on the member so that cancelFocus can
                        // later delete by that id. Failures are ignored and the button stays as it
                        // was.
                        videoinitModel.getData().getMember().setCollect(new PictureInformModel.DataBean.MemberBean.CollectBean(model.getData().getCollect().getId()));
                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                    }
                });
    }

    private void setFocus() {
        searchToService.setVisibility(videoinitModel.getData().getMember().getCollect() != null ? View.GONE : View.VISIBLE);//是否可以关注
    }

    private void cancelFocus() {
        // Unfollows by the stored collect id, then clears it so the follow button reappears.
        HttpApi.getInstance(this, "https://api.service.example/").init().delete_collect(videoinitModel.getData().getMember().getCollect().getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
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

    private void showSelectPopupWindow(View view, PictureInformModel.DataBean.CommentsBean dataBean, int position) {
        // Built only on the first call. Later calls reuse the window and only update the label and
        // listeners.
        if (itemPopWindow == null) {
            View contentView = getLayoutInflater().inflate(R.layout.select_evaluation_dialog_layout, null);
            replay_btn = (TextView) contentView.findViewById(R.id.replay_btn);
            copy_btn = (TextView) contentView.findViewById(R.id.copy_btn);
            itemPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, false);
            itemPopWindow.setOutsideTouchable(true);
            itemPopWindow.setFocusable(true);
            // Alpha 1 means this menu does not dim the screen. The dismiss listener restores 1 in
            // case the comment popup changed it.
            setWindowBackgroundAlpha(1f);
            itemPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    itemPopWindow.dismiss();
                }
            });
        }

        // The logged-in user's own comment gets "删除" (delete) and any other comment gets "回复"
        // (reply). The click handler below tells the two apart by this label.
        if (userModel != null && userModel.getData() != null && dataBean.getMember().getId() == userModel.getData().getMember().getId()) {
            replay_btn.setText("删除");
        } else {
            replay_btn.setText("回复");
        }

        // The listeners are set again on each call so that they capture the comment and adapter
        // position that were just tapped.
        replay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemPopWindow.dismiss();
                if (replay_btn.getText().toString().endsWith("回复")) {
                    UserModel asObject = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                    if (asObject == null) {
                        new NocheckView(instance).initLogin();
                    } else {
                        // The reply popup needs a login and receives the tapped comment, so it
                        // posts with that comment's id.
                        showPopupWindow(view, dataBean);
                    }
                } else {
                    // The position passed on is the adapter index at the time the menu opened, and
                    // deleteComment removes that row.
                    deleteComment(dataBean, position);
                }
            }
        });
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the comment text as plain text to the system clipboard.
                mClipData = ClipData.newPlainText("Label", dataBean.getContent());
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance, "已复制到粘贴板");
                itemPopWindow.dismiss();
            }
        });
        // Drops the menu down from the tapped row, moved 80 px right and 180 px up.
        itemPopWindow.showAsDropDown(view, 80, -180, 0);
    }

    private void deleteComment(PictureInformModel.DataBean.CommentsBean dataBean, int position) {
        HttpApi.getInstance(instance, "https://api.service.example/").init().delete_my_comment(dataBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(PhonecodeModel phonecodeModel) {
                        ToastandLog.uiToast(instance, phonecodeModel.getMessage());
                        // On success the row is removed and the count goes down by one but never
                        // below zero, so a count of 0 stays 0. The all-comments button hides once
                        // the adapter is empty.
                        evaluationAdapter.remove(position);
                        allCommentBtn.setVisibility(evaluationAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                        videoinitModel.getData().setComment_count(videoinitModel.getData().getComment_count() > 0 ? videoinitModel.getData().getComment_count() - 1 : 0);
                        commentsNumber.setText("" + videoinitModel.getData().getComment_count());
                    }
                });
    }

    private void showPopupWindow(View view, PictureInformModel.DataBean.CommentsBean dataBean) {

        // Because onDismiss nulls popWindow, each opening inflates a new layout and re-binds all
        // the cached views.
        if (popWindow == null) {

            View contentView = getLayoutInflater().inflate(R.layout.message_evaluation_dialog_layout, null);
            reply_layout = (LinearLayout) contentView.findViewById(R.id.reply_layout);
            title_name = (TextView) contentView.findViewById(R.id.title_name);
            replay_name = (TextView) contentView.findViewById(R.id.replay_name);
            input_comment = (EditText) contentView.findViewById(R.id.input_comment);
            input_number = (TextView) contentView.findViewById(R.id.input_number);
            leftBtn = contentView.findViewById(R.id.tv_cancel);
            rightBtn = contentView.findViewById(R.id.tv_ok);

            popWindow = new PopupWindow(contentView,
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, false);

            popWindow.setFocusable(true);
            // The background drawable is set together with focusable so that outside touches and
            // the back key can close the popup.
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            // Adjust-resize keeps the input above the soft keyboard.
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The screen dims to 0.7 while the popup is open and goes back to 1 on dismiss.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    popWindow = null;
                }
            });
        }
        // A reply shows the target's name as the hint, and a new comment sets the title text
        // instead.
        if (dataBean != null) {
            input_comment.setHint("回复 " + dataBean.getMember().getName());
        } else {
            title_name.setText("我要评论");
        }

        input_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the typed length against 500, for example "hello" shows "5/500".
                input_number.setText(editable.toString().length() + "/500");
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
                // The loading indicator is shown first and then dismissed at once if the input is
                // empty.
                showLoading();
                if (TextUtils.isEmpty(input_comment.getText().toString())) {
                    dismissLoading();
                    ToastandLog.uiToast(instance, "请输入评论！");
                } else {
                    // JSON body with info_id and content, plus comment_id when replying,
                    // serialized with fastjson.
                    Map<String, Object> map = new HashMap<>();
                    map.put("info_id", videoinitModel.getData().getId());
                    map.put("content", input_comment.getText().toString());
                    if (dataBean != null) {
                        map.put("comment_id", dataBean.getId());
                    }
                    showLoading();
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                    HttpApi.getInstance(instance, "https://api.service.example/").init().pic_confirm_comment_url(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(instance).bindOnDestroy())
                            .subscribe(new HttpCallback<PictureCommentSuccessModel>() {
                                @Override
                                public void onSuccess(PictureCommentSuccessModel phonecodeModel) {
                                    ToastandLog.uiToast(instance, phonecodeModel.getMessage());
                                    // The server's returned comment is put at the top of the list
                                    // and the local count goes up by one, with no reload.
                                    evaluationAdapter.addData(0, phonecodeModel.getData());
                                    videoinitModel.getData().setComment_count(videoinitModel.getData().getComment_count() + 1);
                                    commentsNumber.setText("" + videoinitModel.getData().getComment_count());
                                    popWindow.dismiss();
                                    dismissLoading();
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    dismissLoading();
                                }
                            });
                }
            }
        });

        // Anchored to the bottom of the window. showSoft then focuses the input and opens the
        // keyboard.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        showSoft();
    }

    private InputMethodManager manager;

    private void showSoft() {
        // Posted with a 10 ms delay so that the focus and keyboard request run after the popup has
        // been shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                input_comment.setFocusable(true);
                input_comment.setFocusableInTouchMode(true);
                input_comment.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input_comment, 0);
            }
        }, 10);
    }

    private void cancelGiveLike() {
        // Deletes the like by the praise id stored on the model, which giveLike or the loaded
        // detail supplied.
        HttpApi.getInstance(instance, "https://api.service.example/").init().delete_praise_info(videoinitModel.getData().getPraise().getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        ToastandLog.showtext(instance, "取消成功");
                        now_praise = 0;
                        videoinitModel.getData().setPraise(null);
                        setting_bom();
                        // The new count comes from the displayed number, so "12" becomes "11".
                        int sub = Integer.parseInt(giveUpNumber.getText().toString()) - 1;
                        giveUpNumber.setText("" + sub);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "取消失败");
                    }
                });
    }

    private void giveLike() {
        // Likes the post: category "info" with the post id as relate_id.
        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", videoinitModel.getData().getId() + "")
                .build();
        HttpApi.getInstance(instance, "https://api.service.example/").init().praise_info(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PraiseModel>() {
                    @Override
                    public void onSuccess(PraiseModel model) {
                        now_praise = 1;
                        // The returned praise id is stored so that cancelGiveLike can delete it
                        // later. The count is the displayed number plus one.
                        videoinitModel.getData().setPraise(new PictureInformModel.DataBean.PraiseBean(model.getData().getPraise().getId()));
                        setting_bom();
                        int add = Integer.parseInt(giveUpNumber.getText().toString()) + 1;
                        giveUpNumber.setText("" + add);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.uiToast(instance, "网络繁忙");
                    }
                });
    }

    private void unCollect() {
        // Removes the collection by the collect id stored on the post. On success the displayed
        // count goes down by one, and failures are ignored.
        HttpApi.getInstance(instance, "https://api.service.example/").init().delete_collect(videoinitModel.getData().getCollect().getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel model) {
                        now_coll = 0;
                        videoinitModel.getData().setCollect(null);
                        setting_bom();
                        int sub = Integer.parseInt(collectionNumber.getText().toString()) - 1;
                        collectionNumber.setText("" + sub);
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    private void collect() {
        // Collects the post with the same form shape as giveLike.
        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", videoinitModel.getData().getId() + "")
                .build();
        HttpApi.getInstance(instance, "https://api.service.example/").init().add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {
                        ToastandLog.showtext(instance, "收藏成功");
                        now_coll = 1;
                        // Stores the returned collect id for unCollect and raises the displayed
                        // count by one.
                        videoinitModel.getData().setCollect(new PictureInformModel.DataBean.CollectBeanX(model.getData().getCollect().getId()));
                        setting_bom();
                        int add = Integer.parseInt(collectionNumber.getText().toString()) + 1;
                        collectionNumber.setText("" + add);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "收藏失败");
                    }
                });
    }

    /**
     * With a cached login, shows a bottom sheet that asks for a callback from the author. Without
     * one, opens the login screen instead.
     */
    private void initCallPhone() {
        UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        if (userModel != null) {
            View view = View.inflate(this, R.layout.view_reservation_service, null);
            TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
            TextView phoneTv = (TextView) view.findViewById(R.id.phone_tv);
            TextView toast_1 = (TextView) view.findViewById(R.id.toast_1);
            toast_1.setText("稍后我们将通过电话联系您");
            // If the cached login has no data or member, the sheet is never shown.
            if (userModel.getData() == null) {
                return;
            }
            if (userModel.getData().getMember() == null) {
                return;
            }
            // Role label for the prompt: type 2 and type 4 get a title and any other type gets
            // none.
            int type = videoinitModel.getData().getMember().getType();
            String role = "";
            if (type == 2) {
                role = "设计师";
            } else if (type == 4) {
                role = "工长";
            }

            phoneTv.setText("向 " + videoinitModel.getData().getMember().getName() + " " + role + " 申请来电沟通？");
            // The user's mobile is formatted and then highlighted inside the confirmation
            // sentence.
            String phoneNumber = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
            tvPhone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + phoneNumber, 0xff999999, 0xff41c97e, new String[]{phoneNumber}));
            BottomView bottom = BottomView.create(this, view);
            bottom.show();
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Posts the author's member id as server_id with type "12". On success the
                    // sheet closes, and on failure the server's message is shown.
                    FormBody formBody = new FormBody.Builder()
                            .add("server_id", videoinitModel.getData().getMember().getId() + "")
                            .add("type", "12")
                            .build();
                    HttpApi.getInstance(v.getContext(), "https://api.service.example/").init().shopappoint(formBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(PictureInformationActivity.this).bindOnDestroy())
                            .subscribe(new HttpCallback<ResultEntity>() {
                                @Override
                                public void onSuccess(final ResultEntity phonecodeModel) {
                                    ToastandLog.uiToast(PictureInformationActivity.this, phonecodeModel.getMessage());
                                    bottom.dismiss();
                                    dismissLoading();
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    ToastandLog.uiToast(PictureInformationActivity.this, error.getMessage());
                                    dismissLoading();
                                }
                            });

                }
            });
        } else {
            startActivity(new Intent(PictureInformationActivity.this, LoginActivity.class));
        }
    }

    private void initView() {
        // The adapters are built from the response's own lists, so adding and removing comments in
        // the adapter starts from the server's list.
        brandGoodsArray = videoinitModel.getData().getBrand_goods();
        labelsBeanArray = videoinitModel.getData().getLabels();
        commentsArray = videoinitModel.getData().getComments();
        recommendArray = videoinitModel.getData().getRelate_infos();
        // Takes a fresh snapshot of the login for the comment menu's delete-or-reply check.
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");

        // Nested scrolling is turned off for each inner list so that the outer NestedScrollView
        // scrolls the page as one piece.
        goodsList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        goodsList.setNestedScrollingEnabled(false);
        goodsListAdapter = new PictureGoodsListAdapter(instance, brandGoodsArray);
        goodsList.setAdapter(goodsListAdapter);

        labelList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.HORIZONTAL, false));
        labelList.setNestedScrollingEnabled(false);
        labelAdapter = new PictureLabelAdapter(instance, labelsBeanArray);
        labelList.setAdapter(labelAdapter);

        commentList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        commentList.setNestedScrollingEnabled(false);
        evaluationAdapter = new PictureCommentsAdapter(instance, commentsArray);
        commentList.setAdapter(evaluationAdapter);

        aboutInfoList.setLayoutManager(new GridLayoutManager(instance, 2));
        // The staggered manager replaces the grid manager set just above, which gives a two-column
        // staggered layout.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        aboutInfoList.setLayoutManager(manager);
        aboutInfoList.setNestedScrollingEnabled(false);
        recommendAdapter = new PictureRecommendAdapter(instance, recommendArray);
        aboutInfoList.setAdapter(recommendAdapter);
        // Comments and related posts are read without a null check, so the response must contain
        // both lists. Labels and goods are checked for null.
        allCommentBtn.setVisibility(videoinitModel.getData().getComments().size() > 0 ? View.VISIBLE : View.GONE);
        infoLayout.setVisibility(videoinitModel.getData().getRelate_infos().size() > 0 ? View.VISIBLE : View.GONE);
        labelsLayout.setVisibility(videoinitModel.getData().getLabels() != null && videoinitModel.getData().getLabels().size() > 0 ? View.VISIBLE : View.GONE);
        goodsLayout.setVisibility(videoinitModel.getData().getBrand_goods() != null && videoinitModel.getData().getBrand_goods().size() > 0 ? View.VISIBLE : View.GONE);
        evaluationAdapter.setEmptyView(R.layout.view_house_comment_empty, commentList);
        // A label opens the strategy detail with that label's id and name.
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, StrategyDetailActivity.class)
                        .putExtra("strategyId", labelAdapter.getData().get(position).getId() + "")
                        .putExtra("strategyName", labelAdapter.getData().get(position).getName()));
            }
        });

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moveTo(recommendAdapter.getData().get(position), position);
            }
        });

        // Only the click_layout child of a comment row opens the action menu.
        evaluationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.click_layout) {
                    showSelectPopupWindow(view, evaluationAdapter.getData().get(position), position);
                }
            }
        });

        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A goods row with a brand opens the brand page, and one with goods opens the
                // goods page. If both are present, both screens start.
                if (goodsListAdapter.getData().get(position).getBrand() != null) {
                    startActivity(new Intent(instance, BrandDetailActivity.class).putExtra("id", goodsListAdapter.getData().get(position).getBrand().getId()));
                }
                if (goodsListAdapter.getData().get(position).getGoods() != null) {
                    startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id", goodsListAdapter.getData().get(position).getGoods().getId()));
                }
            }
        });

        // bind runs before the pager is built because it fills imageModels, and the image branch
        // below depends on that.
        bind(videoinitModel);

        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // These locals hide the fields of the same name. The fields are set separately for the
        // video page.
        int screenWidth = outSize.x;
        double screenHeight = outSize.y;
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // the detail may be reloaded, so the pages are rebuilt from scratch
        numberSize = 0;
        mList.clear();
        // Video plus 3 images gives 4 pages. With no media at all the pager area is hidden.
        if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
            numberSize = 1;
        }
        numberSize += ListUtil.sizeOf(videoinitModel.getData().getImages());
        if (numberSize == 0) {
            pageLayout.setVisibility(View.GONE);
        } else {
            Log.e("imageModels", "imageModels " + ListUtil.sizeOf(videoinitModel.getData().getImages()));
            Log.e("imageModels", "videoinitModel " + videoinitModel.getData().getVideo());
            if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
                // With a video, the height is the cover height scaled to the screen width and
                // capped at 4/3 of the width. For example, a 720x1280 cover on a 1080 wide screen
                // gives 1920, which is capped to 1440.
                int width = videoinitModel.getData().getCover().getWidth();
                int height = videoinitModel.getData().getCover().getHeight();
                screenHeight = (height * screenWidth) / videoinitModel.getData().getCover().getWidth();
                int screenWidth2 = DensityUtils.getScreenWidth(this);
                int maxHeight = screenWidth2 * 4 / 3;
                int minHeight = screenWidth2 * 2 / 3;
                if (screenHeight > maxHeight) {
                    screenHeight = maxHeight;
                }
            } else {
                // Here screenHeight is the tallest image's raw height. It is then clamped between
                // two thirds and four thirds of the screen width, so on a 1080 wide screen a 600
                // high image gives 720 and a 2000 high one 1440. This relies on bind() having
                // filled imageModels first.
                if (imageModels.size() > 0) {
                    screenHeight = 0;
                    String[] urls = new String[videoinitModel.getData().getImages().size()];
                    for (int i = 0; i < urls.length; i++) {
                        PictureInformModel.DataBean.ImagesBean imagesBean = videoinitModel.getData().getImages().get(i);
                        urls[i] = imagesBean.getUrl();
                        if (imagesBean.getHeight() > screenHeight) {
                            screenHeight = imagesBean.getHeight();
                        }
                    }
                    int screenWidth2 = DensityUtils.getScreenWidth(this);
                    int maxHeight = screenWidth2 * 4 / 3;
                    int minHeight = screenWidth2 * 2 / 3;
                    if (screenHeight > maxHeight) {
                        widthRatio = 3;
                        heightRatio = 4;
                        screenHeight = maxHeight;
                    } else if (screenHeight < minHeight) {
                        widthRatio = 3;
                        heightRatio = 2;
                        screenHeight = minHeight;
                    }
                }
            }
            // Applies the computed height to the pager before any page views are added.
            layoutParams.height = (int) screenHeight;
            mViewPager.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
                // Video frame height for the player: pager height times screen width over cover
                // width. With a 1440 high pager, a 1080 wide screen and a 720 wide cover this
                // gives 2160. Both fields must be set before getView(-1) reads them.
                this.screenHeight = layoutParams.height * screenWidth / videoinitModel.getData().getCover().getWidth();
                this.screenWidth = screenWidth;
                // The video page is added first so that the pager order matches imageModels.
                mList.add(getView(-1));
            }
            for (int i = 0; i < ListUtil.sizeOf(videoinitModel.getData().getImages()); i++) {
                mList.add(getView(i));
            }

            GuideAdapter adapter = new GuideAdapter();
            mViewPager.setAdapter(adapter);
            // The limit equals the page count, so every page stays attached and the video page is
            // not removed when the user swipes away.
            mViewPager.setOffscreenPageLimit(numberSize);
            indicatorNumber.setText("1/" + numberSize);
            // Old listeners are removed because initView runs again on every reload.
            mViewPager.clearOnPageChangeListeners();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    Log.e("position", "state " + state);
                }

                @Override
                public void onPageSelected(int position) {
                    // Leaving page 0 pauses the video. Returning to page 0 resumes it when the
                    // player's state is 5 and otherwise starts it again.
                    currentPosition = position;
                    indicatorNumber.setText((position + 1) + "/" + numberSize);
                    Log.e("position", "position " + position);
                    if (myJzvdStd != null) {
                        if (position != 0) {
                            MyJzvdStd2.goOnPlayOnPause();
                        } else {
                            if (myJzvdStd.state == 5) {
                                MyJzvdStd2.goOnPlayOnResume();
                                MyJzvdStd2.goOnPlayOnResume();
                            } else {
                                myJzvdStd.startVideo();
                            }
                        }
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }
            });
        }
        // Share data is fetched last, keyed by the post id. The share button stays inactive until
        // this returns.
        HttpApi.getInstance(instance, "https://api.service.example/").init().share_url("1", dynamic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(ShareModel shareModel) {
                        PictureInformationActivity.this.shareModel = shareModel.getData();
                    }
                });
    }

    /**
     * Serves the views built in advance in mList. instantiateItem attaches the stored view and
     * returns it as the page key, and isViewFromObject compares by identity to match that.
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position));

            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    private View getView(int position) {
        // Index -1 builds the video page and any other index builds the image page at that index.
        if (position == -1) {
            View view = View.inflate(this, R.layout.item_information_video, null);
            myJzvdStd = (MyJzvdStd2) view.findViewById(R.id.jz_video);
            LinearLayout clickLayout = (LinearLayout) view.findViewById(R.id.click_layout);
            ImageView mute_btn = (ImageView) view.findViewById(R.id.mute_btn);
            myJzvdStd.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Sets the video URL and cover thumbnail, sizes the player from the fields set in
            // initView, and starts playback at once.
            myJzvdStd.setUp(videoinitModel.getData().getVideo(), "", 1);
            MyJzvdStd2.setVideoImageDisplayType(2);
            Glide.with(this).load(videoinitModel.getData().getCover().getUrl()).into(myJzvdStd.thumbImageView);
            myJzvdStd.onVideoSizeChanged(screenWidth, screenHeight);
            myJzvdStd.startVideo();
            myJzvdStd.setScreenNormal();

            // The mute icon follows the static MainActivity.MUTE_BTN, so the mute choice is shared
            // with other screens.
            if (MainActivity.MUTE_BTN) {
                mute_btn.setImageResource(R.mipmap.is_mute_icon);
            } else {
                mute_btn.setImageResource(R.mipmap.not_mute_icon);
            }

            mute_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the shared flag and sets the volume to 1f at 100 when unmuting, or
                    // to 0f at 0 when muting.
                    if (MainActivity.MUTE_BTN) {
                        MainActivity.MUTE_BTN = false;
                        mute_btn.setImageResource(R.mipmap.not_mute_icon);
                        myJzvdStd.showVolumeDialog(1f, 100);
                    } else {
                        MainActivity.MUTE_BTN = true;
                        mute_btn.setImageResource(R.mipmap.is_mute_icon);
                        myJzvdStd.showVolumeDialog(0f, 0);
                    }
                }
            });

            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the video opens the preview at index 0, which is the video entry in
                    // imageModels.
                    toVideoImage(view, 0);
                }
            });
            return view;
        } else {
            View view = View.inflate(this, R.layout.item_information_image, null);
            ResizableImageView imgView = (ResizableImageView) view.findViewById(R.id.img_view);
            Glide.with(this).load(videoinitModel.getData().getImages().get(position).getUrl()).into(imgView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An image's preview index moves up by one when a video comes first, so image
                    // 0 opens at index 1.
                    if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
                        toVideoImage(view, position + 1);
                    } else {
                        toVideoImage(view, position);
                    }
                }
            });
            return view;
        }
    }

    public void toVideoImage(View view, int changePosition) {
        // Sends every URL in imageModels, where the video entry gives its cover URL, along with
        // the start index and the video URL. The transition scales up from the centre of the
        // tapped view.
        int size = ListUtil.sizeOf(imageModels);
        ArrayList<String> stringArrayList = new ArrayList<>(size);
        for (int i = 0; i < imageModels.size(); i++) {
            stringArrayList.add(imageModels.get(i).getUrl());
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), stringArrayList, changePosition, videoinitModel.getData().getVideo()), options.toBundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases every player when the screen is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void reBackToActivity(EventResult event) {//Activity回调
        // "replay_start" resumes playback only while the video page is selected and only once that
        // page has been built; "information_finish" closes this screen.
        if ("replay_start".equals(event.getTag())) {
            if (currentPosition == 0 && myJzvdStd != null) {
                if (myJzvdStd.state == 5) {
                    MyJzvdStd2.goOnPlayOnResume();
                } else {
                    myJzvdStd.startVideo();
                }
            }
        } else if ("information_finish".equals(event.getTag())) {
            finish();
        }
    }

    /**
     * 跳转到其它资讯
     *
     * @param relateInfosBean
     */
    private void moveTo(PictureInformModel.DataBean.RelateInfosBean relateInfosBean, int position) {
        // Copies the current page marker into beforePage before marking the page again.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "info.show";
        // Fetches the related post first and opens a new instance of this screen only if the fetch
        // succeeds. The new screen then loads the post again by its "Id" extra.
        HttpApi.getInstance(instance, "https://api.service.example/").init().picture_info_url(relateInfosBean.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<PictureInformModel>(instance) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(PictureInformModel model) {
                        Intent intent = new Intent(instance, PictureInformationActivity.class);
                        intent.putExtra("Id", relateInfosBean.getId() + "");
                        intent.putExtra("dataIndex", position);
                        PictureInformationActivity.this.startActivity(intent);
                    }
                });
    }


    /**
     * Sets the window's alpha and adds FLAG_DIM_BEHIND. The popups call it with 0.7 to dim and
     * with 1 to restore.
     */
    public void setWindowBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.alpha = alpha;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(lp);
    }
}
