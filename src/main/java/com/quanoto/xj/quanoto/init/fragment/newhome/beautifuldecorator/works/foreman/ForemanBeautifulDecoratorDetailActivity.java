/*
 * Shows one foreman's entry in the works showcase and lets a signed-in user vote for it or share
 * it. onCreate binds the views, initView attaches the two image adapters, and initData reads the
 * work id, starts the detail request and registers the image click listeners. When the response
 * arrives, bindUI fills the header, member card, both description and image sections, the vote
 * count and the vote button. bindUI also stores workId, recommendCenterStr and coverStr, which the
 * share handler reads later, so a share tapped before the detail loads uses empty strings. Both
 * network calls show a loading indicator and end their subscription when the activity is
 * destroyed.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.foreman;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.BeautDecorVoteModel;
import com.quanoto.xj.quanoto.data.BeautifulDecoratorDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.adapter.BeautDecorDetailImagesAdapter;
import com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.sharedialog.WorkDetailShareProgramDialog;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/***
 * 包工头作品详情
 * */
public class ForemanBeautifulDecoratorDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_name_value)
    TextView tvNameValue;
    @BindView(R.id.tv_work_number_value)
    TextView tvWorkNumberValue;
    @BindView(R.id.tv_recommend_center)
    TextView tvRecommendCenter;
    @BindView(R.id.tv_vote_num_value)
    TextView tvVoteNumValue;
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.tv_address_value)
    TextView tvAddressValue;
    @BindView(R.id.tv_working_years_value)
    TextView tvWorkingYearsValue;
    @BindView(R.id.tv_self_introduction)
    TextView tvSelfIntroduction;
    @BindView(R.id.tv_construction_description1_value)
    TextView tvConstructionDescription1Value;
    @BindView(R.id.work1_pic_recyclerView)
    RecyclerView work1PicRecyclerView;
    @BindView(R.id.tv_construction_description2_value)
    TextView tvConstructionDescription2Value;
    @BindView(R.id.work2_pic_recyclerView)
    RecyclerView work2PicRecyclerView;
    @BindView(R.id.iv_vote)
    ImageView ivVote;

    /**
     * Initial empty lists for the two image adapters; the real images arrive later from bindUI
     * through setNewData.
     */
    private List<BeautifulDecoratorDetailModel.DataBean.ImagesBean> beautDecorDetailImages1 = new ArrayList<>();
    private List<BeautifulDecoratorDetailModel.DataBean.ImagesBean> beautDecorDetailImages2 = new ArrayList<>();
    private BeautDecorDetailImagesAdapter beautDecorDetailImagesAdapter1;
    private BeautDecorDetailImagesAdapter beautDecorDetailImagesAdapter2;
    private UserModel userModel;

    /**
     * Stays 0 when the launching intent has no "work_id" extra; it is used for the detail request,
     * the vote body and the share call.
     */
    private int workId = 0;
    /**
     * Set by bindUI and read by the share branch of onViewClicked; it is empty until the detail
     * has loaded.
     */
    private String recommendCenterStr = "";
    private String coverStr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView, because initView uses the bound
        // RecyclerViews and card view.
        setContentView(R.layout.activity_beautiful_decorator_foreman_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The adapters must exist before initData runs, because setListener registers on them and
     * bindUI fills them.
     */
    private void initView() {

        beautDecorDetailImagesAdapter1 = new BeautDecorDetailImagesAdapter(instance, beautDecorDetailImages1);
        beautDecorDetailImagesAdapter2 = new BeautDecorDetailImagesAdapter(instance, beautDecorDetailImages2);
        work1PicRecyclerView.setAdapter(beautDecorDetailImagesAdapter1);
        work2PicRecyclerView.setAdapter(beautDecorDetailImagesAdapter2);

        // Gives the member card a white background and a translucent black shadow; the dp sizes
        // are converted to pixels for the screen density first.
        ShadowDrawable.setShadowDrawable(clUserInfo, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);


        initData();
    }

    private void initData() {
        // The id must be read before getWorkDetail, since the request takes it from the field.
        workId = getIntent().getIntExtra("work_id", 0);
        getWorkDetail();
        setListener();
    }

    /**
     * The request runs on the io scheduler and delivers to the main thread so bindUI can touch
     * views. The destroy binding drops callbacks for a finished activity. On success the spinner
     * is dismissed inside bindUI; on failure it is only dismissed, with no message shown here.
     */
    private void getWorkDetail() {
        showLoading();
        HttpApi.getInstance(this, "https://api.homeworks.example/").init()
                .getBeautifulDecoratorWorkDetail(workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BeautifulDecoratorDetailModel>with(this).<BeautifulDecoratorDetailModel>bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorDetailModel>() {

                    @Override
                    public void onSuccess(final BeautifulDecoratorDetailModel data) {
                        bindUI(data);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });

    }

    private void setListener() {
        // Each section passes its own adapter's current data, so the clicked position indexes the
        // same list the user tapped.
        beautDecorDetailImagesAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toVideoImage(view, position, beautDecorDetailImagesAdapter1.getData());
            }
        });
        beautDecorDetailImagesAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toVideoImage(view, position, beautDecorDetailImagesAdapter2.getData());
            }
        });
    }

    /**
     * Description:前往图片视频显示的Activity
     */
    public void toVideoImage(View view, int position, List<BeautifulDecoratorDetailModel.DataBean.ImagesBean> mediaUrlBeans) {
        ArrayList<String> mediaUrlList;
        int size = mediaUrlBeans.size();
        mediaUrlList = new ArrayList<String>(size);
        for (int i = 0; i < mediaUrlBeans.size(); i++) {
            mediaUrlList.add(mediaUrlBeans.get(i).getUrl());
        }
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(
                view,
                view.getWidth() / 2,
                view.getHeight() / 2,
                0, 0);

        ActivityCompat.startActivity(view.getContext(),
                VideoToImageActivity.getIntent(view.getContext(), mediaUrlList, position, null),
                optionsCompat.toBundle());
    }

    /**
     * Member fields are set only when a member is present; otherwise those views keep their layout
     * defaults. The recommendation label is set to GONE when empty, so it takes no space. The
     * spinner is dismissed last, after every view is filled.
     */
    private void bindUI(BeautifulDecoratorDetailModel data) {
        tvTitle.setText(data.getData().getTitle());//作品标题
        coverStr = data.getData().getImage();
        ImageLoad.getInstance().glide_load(instance,coverStr , ivCover, 5);//封面
        if (data.getData().getMember() != null) {
            ImageLoad.getInstance().glide_load(instance,
                    data.getData().getMember().getAvatar() , ivUserHead);//参选人头像
            tvNameValue.setText(data.getData().getMember().getName()); //参选人姓名
            tvAddressValue.setText(data.getData().getMember().getRegion_label());//参选人地址
            // For example, a work_num of 8 shows as "8年".
            tvWorkingYearsValue.setText(data.getData().getMember().getWork_num() + "年");//参选人工作年限
            // An empty introduction shows the grey label followed by "暂无". Html.fromHtml is what
            // turns the font tag into grey text.
            String memberIntroduce = (StringUtil.isEmpty(data.getData().getMember().getIntroduce())) ? "<font color = '#B4B4B4'>自我介绍：</font>暂无" : "<font color = '#B4B4B4'>自我介绍：</font>" + data.getData().getMember().getIntroduce();
            tvSelfIntroduction.setText(Html.fromHtml(memberIntroduce));//参选人自我介绍
        }
        tvWorkNumberValue.setText(data.getData().getNumber());//编号
        recommendCenterStr = data.getData().getRecommend_origin();
        if (StringUtil.isEmpty(recommendCenterStr)) {
            tvRecommendCenter.setVisibility(View.GONE);
        } else {
            tvRecommendCenter.setVisibility(View.VISIBLE);
            tvRecommendCenter.setText(recommendCenterStr);
        }

        // Appending "" passes the count as text. A bare int given to setText would be read as a
        // string resource id.
        tvVoteNumValue.setText(data.getData().getVote() + "");
        tvConstructionDescription1Value.setText(data.getData().getDescription());//施工描述一

        beautDecorDetailImagesAdapter1.setNewData(data.getData().getImages());//施工图一

        tvConstructionDescription2Value.setText(data.getData().getReserve_description());//施工描述二

        beautDecorDetailImagesAdapter2.setNewData(data.getData().getReserve_images());//施工图二

        // An is_vote of 0 means the user has not voted, so the button keeps its click handling.
        // Any other value shows the voted image and stops the button responding to taps.
        if (data.getData().getIs_vote() == 0) {
            ImageLoad.getInstance().glide_load(instance, R.mipmap.vote_btn_bg, ivVote);
        } else {
            ivVote.setClickable(false);
            ImageLoad.getInstance().glide_load(instance, R.mipmap.voted_btn_bg, ivVote);
        }
        dismissLoading();
    }

    @OnClick({R.id.iv_vote, R.id.view_cancel,R.id.view_share})
    public void onViewClicked(View view) {
        // The saved user is read again on every click, so a login done after this screen opened is
        // picked up. A null user means share and vote show a login prompt instead.
        userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        switch (view.getId()) {
            case R.id.view_cancel:
                // Cancel needs no login and returns result code 10002 to the caller before
                // closing.
                setResult(10002);
                finish();
                break;
            case R.id.view_share://分享
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    // For example, a label "X" is appended to the share text as a new line "<X>".
                    // An empty label adds nothing.
                    String productLabel = StringUtil.isEmpty(recommendCenterStr) ? "" : "\n<" + recommendCenterStr + ">";
                    WorkDetailShareProgramDialog.Shared(instance,"15", "https://www.qq.com","小伙伴，快来帮我投一票吧~"+productLabel,coverStr,"/pages/works/foremandetails/index?","","v3/work/showcard/",workId);
                }
            break;
            case R.id.iv_vote:
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                } else {
                    doVote(workId);
                }

                break;
        }
    }

    /**
     * Posts a JSON body such as {"id":42} for workId 42. On success it shows the server message,
     * switches to the voted image, updates the count when data is returned and disables the
     * button. On failure only the spinner is dismissed, so the button stays active for another
     * attempt.
     */
    private void doVote(int workId) {
        Map<String, Object> map = new HashMap();
        map.put("id", workId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSON.toJSONString(map));

        showLoading();
        HttpApi.getInstance(instance, "https://api.homeworks.example/").init()
                .do_vote(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BeautDecorVoteModel>with(instance).<BeautDecorVoteModel>bindOnDestroy())
                .subscribe(new HttpCallback<BeautDecorVoteModel>() {
                    @Override
                    public void onSuccess(BeautDecorVoteModel data) {
                        ToastandLog.showtext(instance, data.getMessage());
                        ImageLoad.getInstance().glide_load(instance,
                                R.mipmap.voted_btn_bg,
                                ivVote);//投票按钮
                        // The count is left unchanged when the response carries no data. The
                        // button is still marked voted.
                        if (data.getData() != null) {
                            tvVoteNumValue.setText(data.getData().getVote() + "");
                        }
                        ivVote.setClickable(false);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Adds nothing to the base behaviour: the detail loads once from onCreate and is not refreshed
     * when the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
}
