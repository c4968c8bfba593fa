/*
 * Shows one designer's decoration work, fetched by the work_id intent extra, and lets a logged-in
 * user vote for it or share it. onCreate binds the views, initView sets up the image adapter and
 * card shadow, then initData reads the id, starts the detail request and attaches the image click
 * listener. The reply flows into bindUI, which fills the views and stores the cover URL and
 * recommendation text that the share branch of onViewClicked later reuses. Voting posts the work
 * id and, on success, switches the button to its voted image and stops further clicks.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.beautifuldecorator.works.designer;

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

public class DesignerBeautifulDecoratorDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_works1)
    TextView tvWorks1;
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
    @BindView(R.id.iv_vote)
    ImageView ivVote;

    /**
     * Adapter for the work's images; it is created over beautDecorDetailImages1 and later receives
     * the server list through setNewData in bindUI.
     */
    private BeautDecorDetailImagesAdapter beautDecorDetailImagesAdapter1;
    private List<BeautifulDecoratorDetailModel.DataBean.ImagesBean> beautDecorDetailImages1 = new ArrayList<>();
    /**
     * Id of the shown work, read in initData; stays 0 when the extra is missing and is sent
     * unchanged for both the detail request and the vote.
     */
    private int workId = 0;
    private UserModel userModel;
    /**
     * Recommendation text and cover URL saved by bindUI for the share action; both stay empty
     * strings until the detail request succeeds.
     */
    private String recommendCenterStr = "";
    private String coverStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_decorator_designer_detail);
        // Must follow setContentView so the annotated fields find their views; initView uses them
        // right after.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The adapter has to exist before initData runs, because setListener, called from there,
        // registers its click listener on it.
        beautDecorDetailImagesAdapter1 = new BeautDecorDetailImagesAdapter(instance, beautDecorDetailImages1);
        work1PicRecyclerView.setAdapter(beautDecorDetailImagesAdapter1);

        // Draws a white card background with a translucent black shadow behind the user info
        // block, with 10 dp and 5 dp sizes turned into pixels by dpToPx.
        ShadowDrawable.setShadowDrawable(clUserInfo, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(10), Color.parseColor("#1a000000"), DimensionUtil.dpToPx(5), 0, 0);
        initData();
    }

    private void initData() {
        // Falls back to 0 when the launching intent carries no work_id extra.
        workId = getIntent().getIntExtra("work_id",0);
        // The request is asynchronous, so the listener below is attached before any data arrives;
        // it reads the adapter's data only when an item is tapped.
        getWorkDetail();
        setListener();
    }

    private void getWorkDetail() {
        showLoading();
        // Fetches on the io scheduler and delivers on the main thread; bindOnDestroy ties the
        // subscription to this activity's destroy event.
        HttpApi.getInstance(this, "https://api.decor.example/").init().getBeautifulDecoratorWorkDetail(workId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<BeautifulDecoratorDetailModel>() {
                    @Override
                    public void onSuccess(BeautifulDecoratorDetailModel model) {
                        // bindUI hides the loading indicator itself once the views are filled.
                        bindUI(model);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // On failure only the indicator is hidden; the views keep their layout
                        // defaults.
                        dismissLoading();
                    }
                });
    }

    private void setListener() {
        beautDecorDetailImagesAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data rather than the field list, since bindUI hands
                // the adapter a new list through setNewData.
                toVideoImage(view, position, beautDecorDetailImagesAdapter1.getData());
            }
        });
    }

    /**
     * Opens the full-screen viewer at the tapped image: gathers every item's URL in order, passes
     * the tapped position, and scales the launch up from the tapped view's centre. A 200 by 120 px
     * thumbnail starts the animation at offset (100, 60) with a zero start size.
     */
    public void toVideoImage(View view, int position, List<BeautifulDecoratorDetailModel.DataBean.ImagesBean> dataList) {
        ArrayList<String> photoLists = new ArrayList<>(dataList.size());
        for (int i = 0; i < dataList.size(); i++) {
            photoLists.add(dataList.get(i).getUrl());
        }
        int width = view.getWidth();
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, width / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), photoLists, position, null), options.toBundle());
    }

    /**
     * Fills every view from the reply. When no member is attached, the avatar, name, region, years
     * and introduction keep their layout defaults.
     */
    private void bindUI(BeautifulDecoratorDetailModel detailModel) {
        tvTitle.setText(detailModel.getData().getTitle());
        coverStr = detailModel.getData().getImage();
        // The cover URL is saved before loading because the share dialog reuses it as its image.
        ImageLoad.getInstance().glide_load(instance, coverStr, ivCover,5);
        if (detailModel.getData().getMember()!=null){
            ImageLoad.getInstance().glide_load(instance, detailModel.getData().getMember().getAvatar(), ivUserHead);
            tvNameValue.setText(detailModel.getData().getMember().getName());
            tvAddressValue.setText(detailModel.getData().getMember().getRegion_label());
            // The year count is concatenated with a fixed suffix, so a value of 8 shows as 8
            // followed by that suffix.
            tvWorkingYearsValue.setText(detailModel.getData().getMember().getWork_num()+"年");

            // Builds HTML with a grey label; an empty introduction is replaced by a fixed
            // placeholder after the same label, and Html.fromHtml renders the font colour.
            String designerSkillStr = StringUtil.isEmpty(detailModel.getData().getMember().getIntroduce())?
                    "<font color = '#B4B4B4'>自我介绍：</font>"+"暂无":
                    "<font color = '#B4B4B4'>自我介绍：</font>"+detailModel.getData().getMember().getIntroduce();
            tvSelfIntroduction.setText(Html.fromHtml(designerSkillStr));
        }
        tvWorkNumberValue.setText(detailModel.getData().getNumber());
        recommendCenterStr = detailModel.getData().getRecommend_origin();

        // An empty recommendation hides the row entirely instead of showing a blank line.
        if (StringUtil.isEmpty(recommendCenterStr)){
            tvRecommendCenter.setVisibility(View.GONE);
        }else {
            tvRecommendCenter.setVisibility(View.VISIBLE);
            tvRecommendCenter.setText(recommendCenterStr);
        }
        // Prefixing an empty string turns the count into text; an int passed straight to setText
        // would be read as a string resource id.
        tvVoteNumValue.setText(""+detailModel.getData().getVote());
        tvWorks1.setText(detailModel.getData().getCategory()+"组");

        tvConstructionDescription1Value.setText(detailModel.getData().getDescription());
        beautDecorDetailImagesAdapter1.setNewData(detailModel.getData().getImages());
        // When is_vote is 0 the vote image is shown and the button keeps its click; any other
        // value shows the voted image and disables clicks, so onViewClicked gets no iv_vote taps.
        if (detailModel.getData().getIs_vote() == 0) {
            ImageLoad.getInstance().glide_load(instance, R.mipmap.vote_btn_bg, ivVote);
        } else {
            ivVote.setClickable(false);
            ImageLoad.getInstance().glide_load(instance, R.mipmap.voted_btn_bg, ivVote);
        }

        dismissLoading();
    }

    @OnClick({R.id.iv_vote, R.id.view_cancel, R.id.view_share})
    public void onViewClicked(View view) {
        // The saved user is read again on every tap, so a login finished after the screen opened
        // counts on the next tap; null means no stored user.
        userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
        switch (view.getId()) {
            case R.id.view_cancel:
                // Hands result code 10001 back to the caller before closing.
                setResult(10001);
                finish();
                break;
            case R.id.iv_vote:
                // voting requires a logged-in user
                if (userModel == null) {
                    // Shows the login prompt and stops; the vote is not retried after login.
                    new NocheckView(instance).initLogin();
                    return;
                } else {
                    doVote(workId);
                }
                break;
            case R.id.view_share:
                if (userModel == null) {
                    new NocheckView(instance).initLogin();
                    return;
                } else {
                    // Adds the recommendation on a new line in angle brackets only when present,
                    // so "Center A" yields a newline then "<Center A>"; empty gives no suffix.
                    String recommendStr = StringUtil.isEmpty(recommendCenterStr) ? "" : "\n" + "<" + recommendCenterStr + ">";
                    // Passes the saved cover URL and workId with fixed texts and paths; the cover
                    // is still empty if the detail request has not succeeded.
                    WorkDetailShareProgramDialog.Shared(instance, "15"
                            , "https://www.qq.com"
                            , "小伙伴，快来帮我投一票吧~"+recommendStr
                            , coverStr
                            , "/pages/works/designerdetails/index?"
                            , ""
                            , "v3/work/showcard/", workId);
                }
                break;
        }
    }

    private void doVote(int id) {
        // For work 42 the body becomes {"id":42}, serialised by fastjson from this one-entry map
        // and sent as UTF-8 JSON.
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("id", id);
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, JSON.toJSONString(map));
        showLoading();
        HttpApi.getInstance(instance, "https://api.decor.example/").init().do_vote(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<BeautDecorVoteModel>() {
                    @Override
                    public void onSuccess(BeautDecorVoteModel beautDecorVoteModel) {
                        // Shows the server message, then switches to the voted image and disables
                        // the button so this screen cannot vote twice.
                        ToastandLog.showtext(instance, beautDecorVoteModel.getMessage());
                        ImageLoad.getInstance().glide_load(instance, R.mipmap.voted_btn_bg, ivVote);
                        // The count is refreshed only when the reply carries data; otherwise the
                        // old number stays.
                        if (beautDecorVoteModel.getData() != null) {
                            tvVoteNumValue.setText("" + beautDecorVoteModel.getData().getVote());
                        }
                        ivVote.setClickable(false);

                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed vote leaves the button clickable so the user can try again.
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
