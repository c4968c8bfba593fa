/*
 * Loads one info post from the server by id, parses the JSON into a VideoinitModel and fills a
 * detail screen from it: an author block, an optional shop block, counters, and a swipeable pager
 * whose first page is the video when the post has one, followed by one page per image.
 * getDetailInfo sets the order: the response is stored in videoinitModel, then initView calls bind
 * to fill the texts and build imageModels, sizes the pager, builds the page views into mList and
 * finally requests share data. Like and collect taps change the now_praise/now_coll flags and the
 * displayed counts only after the server confirms, and the ids kept on the model are what the
 * later undo calls send. Video pause and resume follow the selected page and the replay and finish
 * events posted to this screen.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.dhh.rxlifecycle.RxLifecycle;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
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
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.VideoinitModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.shop.business.detail.BusinessDetailActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.PreviewVideoView;
import com.quanoto.xj.quanoto.init.view.dialog.BottomView;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteTopicDialog;
import com.quanoto.xj.quanoto.init.view.jzplay.MyJzvdStd2;
import com.quanoto.xj.quanoto.utils.ColorPhraseUtil;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.Initservice;
import com.quanoto.xj.quanoto.utils.ResizableImageView;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail page for one info item whose id comes from the "Id" extra or the "data" model. It shows an optional video
 * page followed by image pages, the author block, an optional shop block, and like, collect,
 * delete, share and call actions.
 */
public class InformationDetailActivity extends BaseeventbusActivity {

    /**
     * Views bound by ButterKnife in onCreate; none of them can be used before ButterKnife.bind
     * runs.
     */
    @BindView(R.id.back) View back;
    @BindView(R.id.mViewPager) ViewPager mViewPager;
    @BindView(R.id.indicator_number) TextView indicatorNumber;
    @BindView(R.id.page_layout) RelativeLayout pageLayout;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.title_layout) RelativeLayout titleLayout;
    @BindView(R.id.send_head) CircleImageView sendHead;
    @BindView(R.id.send_name) TextView sendName;
    @BindView(R.id.is_vip) ImageView isVip;
    @BindView(R.id.certification_role) TextView certificationRole;
    @BindView(R.id.search_to_service) TextView searchToService;
    @BindView(R.id.pro_score) StarBar proScore;
    @BindView(R.id.consumed_icon) ImageView consumedIcon;
    @BindView(R.id.score_layout) LinearLayout scoreLayout;
    @BindView(R.id.cost_money) TextView costMoney;
    @BindView(R.id.cost_layout) LinearLayout costLayout;
    @BindView(R.id.user_name_layout) LinearLayout userNameLayout;
    @BindView(R.id.certification_layout) LinearLayout certificationLayout;
    @BindView(R.id.user_layout) RelativeLayout userLayout;
    @BindView(R.id.topic_text) TextView topicText;
    @BindView(R.id.original_tv) TextView originalTv;
    @BindView(R.id.send_time) TextView sendTime;
    @BindView(R.id.select_theme_layout) LinearLayout selectThemeLayout;
    @BindView(R.id.content_tv) TextView contentTv;
    @BindView(R.id.shop_cover) RoundedImageView shopCover;
    @BindView(R.id.shop_name) TextView shopName;
    @BindView(R.id.shop_pro_score) StarBar shopProScore;
    @BindView(R.id.tv_score) TextView tvScore;
    @BindView(R.id.shop_address) TextView shopAddress;
    @BindView(R.id.shop_distance) TextView shopDistance;
    @BindView(R.id.shop_layout) RelativeLayout shopLayout;
    @BindView(R.id.wcxm_text) TextView wcxmText;
    @BindView(R.id.case_layout) LinearLayout caseLayout;
    @BindView(R.id.average_user_name) TextView averageUserName;
    @BindView(R.id.service_jy_text) TextView serviceJyText;
    @BindView(R.id.address_name) TextView addressName;
    @BindView(R.id.look_icon) ImageView lookIcon;
    @BindView(R.id.look_number) TextView lookNumber;
    @BindView(R.id.look_layout) LinearLayout lookLayout;
    @BindView(R.id.collection_icon) ImageView collectionIcon;
    @BindView(R.id.collection_number) TextView collectionNumber;
    @BindView(R.id.collection_layout) LinearLayout collectionLayout;
    @BindView(R.id.give_up_icon) ImageView giveUpIcon;
    @BindView(R.id.give_up_number) TextView giveUpNumber;
    @BindView(R.id.give_up_layout) LinearLayout giveUpLayout;
    @BindView(R.id.delete_btn) RelativeLayout deleteBtn;
    @BindView(R.id.shared_btn) RelativeLayout sharedBtn;


    private List<View> mList = new ArrayList<>(); // 界面列表
    /**
     * Number of pager pages, video page included; counted once in initView and used for the
     * indicator text and the offscreen limit.
     */
    private int numberSize = 0;
    /**
     * Set to 3:4 or 3:2 only when the tallest image is clamped to the max or min height in
     * initView; stays 0 otherwise.
     */
    private int widthRatio = 0;//图片的宽高比
    private int heightRatio = 0;//图片的宽高比
    /**
     * Width and height handed to the player through onVideoSizeChanged when the video page is
     * built; both stay 0 without a video.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Player on the video page; null unless the post has a video, so the page-change listener
     * checks it before any player call.
     */
    private MyJzvdStd2 myJzvdStd;
    private PreviewVideoView videViewItem;
    /**
     * Parsed detail response; null until the request in getDetailInfo answers, and the click
     * handlers read it.
     */
    private VideoinitModel videoinitModel;
    /**
     * Pages in pager order: an entry built from the poster and video URL first when the post has a
     * video, then every image; toVideoImage relies on this order.
     */
    private List<VideoinitModel.DataBean.ImagesBean> imageModels = new ArrayList<>();
    /**
     * Null until the share_url request in initView answers; the share button does nothing before
     * then.
     */
    private ShareModel.DataBean shareModel;
    private String myTopicType;
    private String currId = "";
    /**
     * Post id as text, set from the parsed detail and sent both to share_url and to ShareDialog.
     */
    private String dynamic_id;//分享 id
    /**
     * 1 while the current user has collected this post, 0 otherwise; derived from whether the
     * model carries a collect object, and now_praise works the same way for praise.
     */
    private int now_coll;
    private int now_praise;
    /**
     * Post id copied in bind; passed to DeleteTopicDialog.
     */
    private int infoId;
    /**
     * Updated on every page change; reBackToActivity restarts the video only while this is 0, the
     * video page.
     */
    private int currentPosition; //当前页
    private int dataIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_detail);
        ButterKnife.bind(this);
        // A serialized model in the "data" extra takes precedence over the "Id" extra, but only
        // its id is used; the full detail is fetched again in every case.
        VideoinitModel data = (VideoinitModel) getIntent().getSerializableExtra("data");
        currId = data != null ? String.valueOf(data.getData().getId()) : getIntent().getStringExtra("Id");
        // -1 when the caller gives no index; it is passed unchanged to DeleteTopicDialog.
        dataIndex = getIntent().getIntExtra("dataIndex", -1);
        // Kept for the delete dialog; the value "hometopic" is rewritten there before use.
        myTopicType = getIntent().getStringExtra("type");
        // The request's callback, not onCreate, builds the rest of the screen.
        getDetailInfo(currId);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //收藏和点赞等都在这里面
    private void bind(VideoinitModel videoinitModel) {
        infoId = videoinitModel.getData().getId();
        Log.e("infoId", "infoId " + infoId);
        UserModel userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null) {
            // The delete button is only made visible here, when the post author's id equals the
            // member id of the user stored under "u_inf"; otherwise it keeps its layout
            // visibility.
            if (videoinitModel.getData().getMember().getId() == userModel.getData().getMember().getId()) {
                deleteBtn.setVisibility(View.VISIBLE);
            }
        }

        ImageLoad.getInstance().glide_load(this, videoinitModel.getData().getMember().getAvatar(), sendHead);//查看作者头像
        // Author type 1 hides the hire button, role row, case count and region and shows the plain
        // name row instead; every other type does the reverse.
        searchToService.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        userNameLayout.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        caseLayout.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        addressName.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.GONE : View.VISIBLE);
        averageUserName.setVisibility(videoinitModel.getData().getMember().getType() == 1 ? View.VISIBLE : View.GONE);
        addressName.setText("所在地区：" + videoinitModel.getData().getMember().getRegion_label());//所在地区
        averageUserName.setText(videoinitModel.getData().getMember().getName());
        serviceJyText.setText(videoinitModel.getData().getMember().getWork_num() + "年经验");
        wcxmText.setText(videoinitModel.getData().getMember().getCase_num() + "个完成项目");
        sendName.setText(videoinitModel.getData().getMember().getName());
        isVip.setVisibility(videoinitModel.getData().getMember().getIs_vip() == 0 ? View.GONE : View.VISIBLE);
        // Role label and button text are set only for types 2 and 4, with the vip flag choosing
        // the certified wording; other types keep the layout's text.
        if (videoinitModel.getData().getMember().getIs_vip() == 1) {
            if (videoinitModel.getData().getMember().getType() == 2) {
                certificationRole.setText("认证设计师");
                searchToService.setText("找Ta设计");
            } else if (videoinitModel.getData().getMember().getType() == 4) {
                certificationRole.setText("认证工长");
                searchToService.setText("找Ta装修");
            }
        } else {
            if (videoinitModel.getData().getMember().getType() == 2) {
                certificationRole.setText("设计师");
                searchToService.setText("找Ta设计");
            } else if (videoinitModel.getData().getMember().getType() == 4) {
                certificationRole.setText("工长");
                searchToService.setText("找Ta装修");
            }
        }
        proScore.setTouchEnabled(false);//设置不能点击
        shopProScore.setTouchEnabled(false);//设置不能点击
        // A non-empty score marks a rated post: the score arrives as text and is parsed to a float
        // for the star bar, which only displays since touch is disabled above.
        if (!TextUtils.isEmpty(videoinitModel.getData().getScore())) {
            float f = NumberUtil.parseFloat(videoinitModel.getData().getScore());
            proScore.setStarMark(f);
            scoreLayout.setVisibility(View.VISIBLE);
            if (videoinitModel.getData().getTrue_money() == 1) {
                consumedIcon.setVisibility(View.VISIBLE);
                consumedIcon.setImageResource(R.mipmap.ic_consumed);
            }
            // Checked after true_money, so when both flags are 1 the choice icon replaces the
            // consumed icon.
            if (videoinitModel.getData().getIs_recommend() == 1) {
                consumedIcon.setVisibility(View.VISIBLE);
                consumedIcon.setImageResource(R.mipmap.ic_choice);
            }
            // Saves the previous page key before overwriting it; getDetailInfo sets closePage
            // again right after initView returns.
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "shopcomment.index";
        }

        if (!TextUtils.isEmpty(videoinitModel.getData().getMoney())) {
            costMoney.setText(videoinitModel.getData().getMoney());
            costLayout.setVisibility(View.VISIBLE);
        }
        contentTv.setText(videoinitModel.getData().getContent());
        topicText.setText(videoinitModel.getData().getType_name());
        sendTime.setText(videoinitModel.getData().getCreated_at());
        if (videoinitModel.getData().getIs_original() == 1) {
            originalTv.setVisibility(View.VISIBLE);
        }
        if (videoinitModel.getData().getShop() != null) {
            shopLayout.setVisibility(View.VISIBLE);
            shopName.setText(videoinitModel.getData().getShop().getName());
            ImageLoad.getInstance().glide_load(this, videoinitModel.getData().getShop().getImg(), shopCover);
            // Stars, score label, "city|district" and distance are filled only when the shop has a
            // score; otherwise only its name and cover show.
            if (!TextUtils.isEmpty(videoinitModel.getData().getShop().getScore())) {
                float f = NumberUtil.parseFloat(videoinitModel.getData().getShop().getScore());
                shopProScore.setStarMark(f);
                tvScore.setText(videoinitModel.getData().getShop().getScore() + "分");
                shopAddress.setText(videoinitModel.getData().getShop().getCity_name() + "|" + videoinitModel.getData().getShop().getDistrict_name());
                shopDistance.setText(videoinitModel.getData().getShop().getDistance());
            }
        }

        // These TextViews are the running counters: the like and collect callbacks parse them back
        // and write them +1 or -1, so they must hold plain integers.
        lookNumber.setText("" + videoinitModel.getData().getClick_count());
        collectionNumber.setText("" + videoinitModel.getData().getCollect_count());
        giveUpNumber.setText("" + videoinitModel.getData().getPraise_count());
        // The flags come from whether the collect and praise objects are present, not from the
        // counts; the undo calls later send the ids of these same objects.
        now_coll = videoinitModel.getData().getCollect() == null ? 0 : 1;
        now_praise = videoinitModel.getData().getPraise() == null ? 0 : 1;
        setting_bom();//设置点赞收藏等显示状态
        // Builds imageModels in pager order; bind runs once per detail load, so the entries are
        // appended once.
        if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {//如果视频不为空
            VideoinitModel.DataBean.ImagesBean imagesBean = new VideoinitModel.DataBean.ImagesBean(videoinitModel.getData().getPoster(), videoinitModel.getData().getVideo());
            imageModels.add(imagesBean);
        }
        if (!ListUtil.isEmpty(videoinitModel.getData().getImages())) {
            imageModels.addAll(videoinitModel.getData().getImages());
        }
    }

    // 设置点赞收藏等显示状态
    private void setting_bom() {
        // Icons follow only the two flags; call this after changing now_praise or now_coll.
        if (now_praise == 1) {
            giveUpIcon.setImageResource(R.mipmap.topic_give_icon);
        } else {
            giveUpIcon.setImageResource(R.mipmap.topic_un_give_icon);
        }
        if (now_coll == 1) {
            collectionIcon.setImageResource(R.mipmap.topic_collection_icon);
        } else {
            collectionIcon.setImageResource(R.mipmap.topic_un_collection_icon);
        }
    }

    @OnClick({R.id.back, R.id.collection_layout, R.id.give_up_layout, R.id.delete_btn, R.id.search_to_service, R.id.shared_btn, R.id.shop_layout, R.id.user_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_to_service:
                initCallPhone();
                break;
            //收藏
            case R.id.collection_layout:
                // The local flag picks the request; the flag itself changes only in the success
                // callbacks.
                if (now_coll == 0) {//收藏
                    collect();
                } else {
                    unCollect();
                }
                break;
            //点赞
            case R.id.give_up_layout:
                if (now_praise == 0) {//点赞
                    giveLike();
                } else {
                    cancelGiveLike();
                }
                break;
            //删除
            case R.id.delete_btn:
                // The rewrite is stored in the field, so later taps pass the already rewritten
                // value, e.g. type_id 3 gives "topic3".
                if ("hometopic".equals(myTopicType)) {
                    myTopicType = "topic" + videoinitModel.getData().getType_id();
                }
                DeleteTopicDialog.create(InformationDetailActivity.this, infoId, dataIndex, myTopicType).setCancelable(false).show();

                break;
            //分享
            case R.id.shared_btn:
                // shareModel is only set once share_url answers; until then the tap is ignored.
                if (shareModel != null)
                    ShareDialog.Shared(instance, "1", dynamic_id, shareModel.getLink(), shareModel.getTitle(), shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.shop_layout:
                // bind shows shopLayout only when the post has a shop, and its id opens the
                // business detail.
                startActivity(BusinessDetailActivity.getIntent(view.getContext(), String.valueOf(videoinitModel.getData().getShop().getId())));

                break;
            case R.id.user_layout:
                // Authors of type 1 get no service page.
                if (videoinitModel.getData().getMember().getType() != 1)
                    Initservice.init_service_show(instance, videoinitModel.getData().getMember().getId() + "");

                break;
        }
    }

    // 取消点赞
    private void cancelGiveLike() {
        // Sends the id of the praise object stored on the model, which comes either from the
        // detail response or from the success of giveLike.
        HttpApi.getInstance(instance, "https://api.decor.example/").init().delete_praise_info(String.valueOf(videoinitModel.getData().getPraise().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy()).subscribe(new HttpCallback<PhonecodeModel>() {
            @Override
            public void onSuccess(PhonecodeModel entity) {
                ToastandLog.showtext(instance, "取消成功");
                // State is reset only on success; on failure the flag, icon and count stay as they
                // were.
                now_praise = 0;
                videoinitModel.getData().setPraise(null);
                setting_bom();//设置点赞收藏等显示状态
                // The count is taken from the displayed text, not from the model: e.g. "12"
                // becomes "11".
                int now_num = Integer.parseInt(giveUpNumber.getText().toString()) - 1;
                giveUpNumber.setText(now_num + "");
            }

            @Override
            public void onFailure(HttpError error) {
                ToastandLog.showtext(instance, "取消失败");
            }
        });
    }

    // 点赞
    private void giveLike() {
        // Category "info" and relate_id identify this post for the praise endpoint, the same body
        // shape as collect().
        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", String.valueOf(videoinitModel.getData().getId()))
                .build();
        HttpApi.getInstance(instance, "https://api.decor.example/").init().praise_info(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PraiseModel>bindOnDestroy()).subscribe(new HttpCallback<PraiseModel>() {
            @Override
            public void onSuccess(PraiseModel entity) {
                now_praise = 1;
                // Keeps the returned praise id so cancelGiveLike can delete exactly this record.
                videoinitModel.getData().setPraise(new VideoinitModel.DataBean.PraiseBean(entity.getData().getPraise().getId()));
                setting_bom();//设置点赞收藏等显示状态
                int now_num = Integer.parseInt(giveUpNumber.getText().toString()) + 1;
                giveUpNumber.setText(now_num + "");
            }

            @Override
            public void onFailure(HttpError error) {
                ToastandLog.uiToast(instance, "网络繁忙");
            }
        });
    }

    // 取消收藏
    private void unCollect() {
        // Deletes by the id of the collect object set from the detail response or by collect().
        HttpApi.getInstance(instance, "https://api.decor.example/").init().delete_collect(String.valueOf(videoinitModel.getData().getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel entity) {
                        // No toast here; the flag clears and the count drops by one from the
                        // displayed text.
                        now_coll = 0;
                        videoinitModel.getData().setCollect(null);
                        setting_bom();//设置点赞收藏等显示状态

                        int now_num = Integer.parseInt(collectionNumber.getText().toString()) - 1;
                        collectionNumber.setText(now_num + "");
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    // 收藏
    private void collect() {
        FormBody formBody = new FormBody.Builder()
                .add("category", "info")
                .add("relate_id", String.valueOf(videoinitModel.getData().getId()))
                .build();
        HttpApi.getInstance(instance, "https://api.decor.example/").init().add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel entity) {
                        ToastandLog.showtext(instance, "收藏成功");
                        now_coll = 1;
                        // Stores the returned collect id for a later unCollect.
                        videoinitModel.getData().setCollect(new VideoinitModel.DataBean.CollectBean(entity.getData().getCollect().getId()));
                        setting_bom();//设置点赞收藏等显示状态

                        int now_num = Integer.parseInt(collectionNumber.getText().toString()) + 1;
                        collectionNumber.setText(now_num + "");
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance, "收藏失败");
                    }
                });
    }

    // 申请来电沟通，未登录时跳转登录
    private void initCallPhone() {
        // A stored user counts as logged in; without one the tap opens LoginActivity instead.
        UserModel userModel = (UserModel) SpUtils.getAsObject(InformationDetailActivity.this, "u_inf");
        if (userModel != null) {
            View view = View.inflate(InformationDetailActivity.this, R.layout.view_reservation_service, null);
            TextView tv_phone = view.findViewById(R.id.tv_phone);
            TextView tv_ok = view.findViewById(R.id.tv_ok);
            TextView phone_tv = view.findViewById(R.id.phone_tv);
            TextView toast_1 = view.findViewById(R.id.toast_1);

            toast_1.setText("稍后我们将通过电话联系您");
            // With a user but no data or member, the method returns after inflating the view, so
            // no sheet is shown.
            if (userModel.getData() == null) {
                return;
            } else {
                if (userModel.getData().getMember() == null) {
                    return;
                }
            }

            // Only types 2 and 4 get a role word; other types leave it empty.
            int type = videoinitModel.getData().getMember().getType();
            String member_type = "";
            if (type == 2) {
                member_type = "设计师";
            } else if (type == 4) {
                member_type = "工长";
            }

            phone_tv.setText("向 " + videoinitModel.getData().getMember().getName() + " " + member_type + " 申请来电沟通？");

            // The formatted number appears inside the full text and is also passed as the phrase
            // to set apart, with two ARGB colours for the rest and for the phrase.
            String format = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
            tv_phone.setText(ColorPhraseUtil.charsColorPhrase("请确认手机号以便享有优惠：" + format, 0xff999999, 0xff41c97e, new String[]{format}));
            final BottomView bottom = BottomView.create(InformationDetailActivity.this, view);
            bottom.show();
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request names the author by member id as server_id; the sheet closes
                    // only on success, so after a failure it stays open for another try.
                    FormBody formBody = new FormBody.Builder()
                            .add("server_id", String.valueOf(videoinitModel.getData().getMember().getId()))
                            .add("type", "12")
                            .build();
                    HttpApi.getInstance(view.getContext(), "https://api.decor.example/").init().shopappoint(formBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.with(InformationDetailActivity.this).<ResultEntity>bindOnDestroy())
                            .subscribe(new HttpCallback<ResultEntity>() {
                                @Override
                                public void onSuccess(ResultEntity entity) {
                                    ToastandLog.uiToast(InformationDetailActivity.this, entity.getMessage());
                                    bottom.dismiss();
                                    dismissLoading();
                                }

                                @Override
                                public void onFailure(HttpError error) {
                                    ToastandLog.uiToast(InformationDetailActivity.this, error.getMessage());
                                    dismissLoading();
                                }
                            });
                }
            });
        } else {
            startActivity(new Intent(InformationDetailActivity.this, LoginActivity.class));
        }
    }

    // 根据 id 获取资讯详情
    private void getDetailInfo(String id) {
        // The id is appended to the path as is; the body is parsed only in onNext_, and with
        // onCompleted and onError_ empty a failed load leaves the screen unfilled.
        OkHelp.getInstance(instance).yuanget("https://api.decor.example/" + "api/info/" + id)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .compose(RxLifecycle.with(instance).<String>bindOnDestroy())
                .subscribe(new BaseObserver<String>(instance) {
                    @Override
                    public void onNext_(String string) {
                        Gson gson = new Gson();
                        videoinitModel = gson.fromJson(string, VideoinitModel.class);
                        // dynamic_id must be set before initView, which sends it to share_url.
                        dynamic_id = String.valueOf(videoinitModel.getData().getId());
                        initView();

                        // Runs after initView, so this value replaces the one bind wrote: rated
                        // posts get "shopcomment.index", others "info.show".
                        if (!TextUtils.isEmpty(videoinitModel.getData().getScore())) {
                            MainActivity.closePage = "shopcomment.index";
                        } else {
                            MainActivity.closePage = "info.show";
                        }

                        // myJzvdStd is non-null only when initView built a video page.
                        if (myJzvdStd != null) {
                            MyJzvdStd2.setVideoImageDisplayType(2);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    private void initView() {
        // bind must run first: it fills imageModels, which the image branch below checks.
        bind(videoinitModel);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        // Starts as the display height; when there are pages, the video branch or the image branch
        // replaces it.
        double height = point.y;
        //设置 pager View 的高度
        ViewGroup.LayoutParams pvParams = mViewPager.getLayoutParams();
        if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
            numberSize = numberSize + 1;
        }
        // e.g. a video plus three images gives 4; zero pages hides the whole pager block.
        numberSize = numberSize + (ListUtil.isEmpty(videoinitModel.getData().getImages()) ? 0 : videoinitModel.getData().getImages().size());
        if (numberSize == 0) {
            pageLayout.setVisibility(View.GONE);
        } else {
            Log.e("imageModels", "imageModels " + (ListUtil.isEmpty(videoinitModel.getData().getImages()) ? 0 : videoinitModel.getData().getImages().size()));
            Log.e("imageModels", "videoinitModel " + videoinitModel.getData().getVideo());
            if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
                int video_width = videoinitModel.getData().getCover_width();
                int video_height = videoinitModel.getData().getCover_height();
                // Scales the cover's aspect ratio to the display width in int arithmetic: a
                // 720×1280 cover at width 1080 gives 1280*1080/720 = 1920, which the cap below
                // cuts to 1440 when the screen width is also 1080.
                height = video_height * width / video_width;
                //最大高度为屏幕宽度的 4/3
                int xj_screenWidth = DensityUtils.getScreenWidth(InformationDetailActivity.this);
                int maxHeight = xj_screenWidth * 4 / 3;
                int minHeight = xj_screenWidth * 2 / 3;
                if (height > maxHeight) {
                    height = maxHeight;
                }
            } else {
                if (imageModels.size() > 0) {
                    // Inside this block the name refers to a local array of image URLs, not the
                    // field; the field only decided that the block runs.
                    String[] imageModels = new String[videoinitModel.getData().getImages().size()];
                    // The tallest height starts from zero. An image height only
                    // counts when it is larger.
                    double imageHeight = 0;
                    for (int i = 0; i < imageModels.length; i++) {
                        VideoinitModel.DataBean.ImagesBean imagesBean = videoinitModel.getData().getImages().get(i);
                        imageModels[i] = imagesBean.getUrl();
                        if (imagesBean.getHeight() > imageHeight) {
                            imageHeight = imagesBean.getHeight();
                        }
                    }

                    //高度限制在屏幕宽度的 2/3 到 4/3 之间
                    int xj_screenWidth = DensityUtils.getScreenWidth(InformationDetailActivity.this);
                    int maxHeight = xj_screenWidth * 4 / 3;
                    int minHeight = xj_screenWidth * 2 / 3;
                    if (imageHeight > maxHeight) {
                        height = maxHeight;
                        widthRatio = 3;
                        heightRatio = 4;
                    } else if (imageHeight < minHeight) {
                        height = minHeight;
                        widthRatio = 3;
                        heightRatio = 2;
                    } else {
                        height = imageHeight;
                    }
                }
            }
            // The cast drops any fraction of the computed height.
            pvParams.height = (int) height;
            mViewPager.setLayoutParams(pvParams);

            if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
                int video_width = videoinitModel.getData().getCover_width();
                // Player size uses the final pager height: with the 1440 cap, a 720-wide cover and
                // width 1080, 1440*1080/720 gives 2160.
                screenHeight = pvParams.height * width / video_width;
                screenWidth = width;
                // The video view is added first, so it is page 0, matching imageModels.
                mList.add(getView(-1));
            }
            // The emptiness check sits in the loop condition, so a null image list adds no pages.
            for (int i = 0; !ListUtil.isEmpty(videoinitModel.getData().getImages()) && i < videoinitModel.getData().getImages().size(); i++) {
                mList.add(getView(i));
            }
            GuideAdapter adapter = new GuideAdapter();
            mViewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every page attached, so the prebuilt views,
            // the video player included, are not removed while swiping.
            mViewPager.setOffscreenPageLimit(numberSize);
            // Starts at page one, e.g. "1/4"; onPageSelected rewrites it with the 1-based
            // position.
            indicatorNumber.setText("1/" + numberSize);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                    indicatorNumber.setText((position + 1) + "/" + numberSize);
                    Log.e("position", "position " + position);
                    if (myJzvdStd != null) {
                        // Page 0 is the video whenever myJzvdStd exists, so any other page pauses
                        // it, and coming back to page 0 resumes or starts it.
                        if (position != 0) {
                            //离开视频页时让视频暂停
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
                public void onPageScrollStateChanged(int state) {
                    Log.e("position", "state " + state);
                }
            });
        }

        // Requested after the pager is built, whether or not there are pages; the result only
        // feeds the share button.
        HttpApi.getInstance(instance, "https://api.decor.example/").init().share_url("1", dynamic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ShareModel>bindOnDestroy()).subscribe(new BaseObserver<ShareModel>(instance) {
            @Override
            public void onNext_(ShareModel model) {
                shareModel = model.getData();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError_(Throwable e) {

            }
        });
    }

    /**
     * -1 builds the video page; any other value builds the image page at that index of the image
     * list.
     */
    private View getView(int i) {
        if (i == -1) {
            View view = View.inflate(this, R.layout.item_information_video, null);
            myJzvdStd = view.findViewById(R.id.jz_video);
            LinearLayout click_layout = view.findViewById(R.id.click_layout);
            ImageView mute_btn = view.findViewById(R.id.mute_btn);
            myJzvdStd.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Playback starts as soon as the view is built, before the pager shows it.
            myJzvdStd.setUp(videoinitModel.getData().getVideo(), "", 1);
            MyJzvdStd2.setVideoImageDisplayType(2);
            Glide.with(this).load(videoinitModel.getData().getPoster()).into(myJzvdStd.thumbImageView);
            myJzvdStd.onVideoSizeChanged(screenWidth, screenHeight);
            myJzvdStd.startVideo();
            myJzvdStd.setScreenNormal();
            // MainActivity.MUTE_BTN is a static flag, so the icon starts from the last value
            // stored there and each tap writes the new choice back.
            if (MainActivity.MUTE_BTN) {
                mute_btn.setImageResource(R.mipmap.is_mute_icon);
            } else {
                mute_btn.setImageResource(R.mipmap.not_mute_icon);
            }
            mute_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MainActivity.MUTE_BTN) {
                        MainActivity.MUTE_BTN = false;
                        mute_btn.setImageResource(R.mipmap.not_mute_icon);
                        myJzvdStd.showVolumeDialog(1, 100);
                    } else {
                        MainActivity.MUTE_BTN = true;
                        mute_btn.setImageResource(R.mipmap.is_mute_icon);
                        myJzvdStd.showVolumeDialog(0, 0);
                    }
                }
            });

            click_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The video page is always entry 0 of imageModels.
                    toVideoImage(view, 0);
                }
            });
            return view;
        } else {
            View view = View.inflate(this, R.layout.item_information_image, null);
            ResizableImageView imgView = view.findViewById(R.id.img_view);
            Glide.with(this).load(videoinitModel.getData().getImages().get(i).getUrl()).into(imgView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a video, the image pages sit one place later in imageModels: image 0
                    // opens at position 1.
                    if (!TextUtils.isEmpty(videoinitModel.getData().getVideo())) {
                        toVideoImage(view, i + 1);
                    } else {
                        toVideoImage(view, i);
                    }
                }
            });
        return view;
        }
    }

    public void toVideoImage(View view, int position) {
        // Collects the URL of every entry in imageModels in pager order, so the position matches
        // the tapped page; the video URL is passed separately.
        ArrayList<String> strings = new ArrayList<>(ListUtil.sizeOf(imageModels));
        for (int i = 0; i < imageModels.size(); i++) {
            strings.add(imageModels.get(i).getUrl());
        }
        // The new screen scales up from the centre of the tapped view.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view,
                view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                VideoToImageActivity.getIntent(view.getContext(), strings, position, videoinitModel.getData().getVideo()), options.toBundle());
    }


    /**
     * Serves the views prebuilt in mList instead of inflating per position; initView fills the
     * list before setting the adapter.
     */
    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        //确定 view 是否可以由 object 表示
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity works because instantiateItem returns the view itself as the page key.
            return view == o;
        }

        // 初始化 position 的 view 并返回
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in mList and instantiateItem adds it back.
            container.removeView(mList.get(position));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player, including the one on the video page.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // A "replay_start" event restarts the video only while the pager is on page 0; an
        // "information_finish" event closes this screen whatever page is showing.
        if ("replay_start".equals(eventResult.getTag()) && currentPosition == 0) {
            if (myJzvdStd.state == 5) {
                MyJzvdStd2.goOnPlayOnResume();
            } else {
                myJzvdStd.startVideo();
            }
        }
        if ("information_finish".equals(eventResult.getTag())) {
            finish();
        }
    }

    @OnClick(R.id.user_layout)
    public void onClick() {
    }
}
