/*
 * Shows one whole-house decoration case. It reads the case id from the launching intent, fetches
 * the case once, and fills the header, a table of contents, house facts, team cards, labels,
 * goods, shops, comments and related cases from that single response. The fetched data object is
 * shared state: like, collect, follow and comment requests change it on success and then redraw
 * the bottom counters or follow buttons from it instead of fetching again. The content list is
 * built as flat rows whose indexes the table of contents stores, so a directory tap or a posted
 * event scrolls the outer scroll view to that row. Two popups handle writing a comment or reply,
 * and the per-comment reply, delete or copy menu.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.housecase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.CommentSuccessModel;
import com.quanoto.xj.quanoto.data.HouseCaseModel;
import com.quanoto.xj.quanoto.data.PraiseModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.brandzone.BrandDetailActivity;
import com.quanoto.xj.quanoto.init.fragment.newhome.strategy.StrategyDetailActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.personcenter.PersonalPageActivity;
import com.quanoto.xj.quanoto.init.shopmall.secondskill.SkillDetailActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.dialog.DeleteMyTopicDialog;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.ShadowDrawable;
import com.quanoto.xj.quanoto.utils.SpUtils;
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

/**
 * Every view field below is filled by ButterKnife in onCreate, so none of them may be touched
 * before setContentView and bind have run.
 */
public class HouseCaseDetailActivity extends BaseeventbusActivity {
    @BindView(R.id.back)View back;
    @BindView(R.id.top_layout) LinearLayout topLayout;
    @BindView(R.id.owner_layout)LinearLayout ownerLayout;//作者布局
    @BindView(R.id.author_head) RoundedImageView authorHead;//作者头像
    @BindView(R.id.author_name)TextView authorName;//作者姓名
    @BindView(R.id.service_layout)LinearLayout serviceLayout;//服务人员布局
    @BindView(R.id.service_head)RoundedImageView serviceHead;//服务人员头像
    @BindView(R.id.service_name)TextView serviceName;//服务人员姓名
    @BindView(R.id.is_vip)ImageView isVip;//是否为vip
    @BindView(R.id.service_type)TextView serviceType;//服务的类型(设计师和工长)
    @BindView(R.id.sgjy_text)TextView sgjyText;//从业经验
    @BindView(R.id.project_text)TextView projectText;//完成项目
    @BindView(R.id.service_address)TextView serviceAddress;//地区
    @BindView(R.id.share_btn)RelativeLayout shareBtn;//分享
    @BindView(R.id.focus_btn)TextView focusBtn;//关注
    @BindView(R.id.service_focus_btn)TextView serviceFocusBtn;//关注
    @BindView(R.id.loading_layout)TextView loadingLayout;//loading
    @BindView(R.id.scroll_view)NestedScrollView scrollView;//滚动布局
    @BindView(R.id.case_title) TextView caseTitle;//标题
    @BindView(R.id.case_list)RecyclerView caseList;//列表
    @BindView(R.id.house_type)TextView houseType;//户型
    @BindView(R.id.house_style)TextView houseStyle;//风格
    @BindView(R.id.area_num)TextView areaNum;//面积
    @BindView(R.id.address_tv)TextView addressTv;//区域
    @BindView(R.id.build_cost)TextView buildCost;//施工费用
    @BindView(R.id.design_cost)TextView designCost;//设计费用
    @BindView(R.id.foreman_btn)TextView foremanBtn;//工长按钮
    @BindView(R.id.foreman_name)TextView foremanName;//工长名字
    @BindView(R.id.designer_name)TextView designerName;//设计师名字
    @BindView(R.id.designer_btn)TextView designerBtn;//设计师按钮
    @BindView(R.id.house_owner_work)TextView houseOwnerWork;//主人职业
    @BindView(R.id.house_owner_age)TextView houseOwnerAge;//主人年龄
    @BindView(R.id.house_owner_introduction)TextView houseOwnerIntroduction;//个人简介
    @BindView(R.id.labels_layout) LinearLayout labelsLayout;//标签布局
    @BindView(R.id.label_list)RecyclerView labelList;//标签列表
    @BindView(R.id.goods_layout)LinearLayout goodsLayout;//品牌推荐布局
    @BindView(R.id.goods_list)RecyclerView goodsList;//品牌商品列表
    @BindView(R.id.supplier_layout)LinearLayout supplierLayout;//供应商布局
    @BindView(R.id.supplier_list)RecyclerView supplierList;//供应商列表
    @BindView(R.id.comments_number)TextView commentsNumber;//评论数
    @BindView(R.id.give_up_number)TextView giveUpNumber;//点赞数
    @BindView(R.id.collection_number)TextView collectionNumber;//收藏


    @BindView(R.id.give_up_icon)ImageView giveUpIcon;
    @BindView(R.id.collection_icon)ImageView collectionIcon;

    @BindView(R.id.give_up_layout)LinearLayout giveUpLayout;
    @BindView(R.id.collection_layout)LinearLayout collectionLayout;
    @BindView(R.id.comment_layout)LinearLayout commentLayout;

    @BindView(R.id.comment_list)RecyclerView commentList;//评论列表
    @BindView(R.id.info_layout)LinearLayout infoLayout;//案例推荐布局
    @BindView(R.id.about_info_list)RecyclerView aboutInfoList;//案例推荐

    @BindView(R.id.delete_btn)RelativeLayout deleteBtn;//删除按钮

    @BindView(R.id.all_comment_btn)TextView allCommentBtn;//查看全部

    @BindView(R.id.move_to_comment)LinearLayout moveToComment;//去评论

    @BindView(R.id.comment_btn)TextView commentBtn;
    @BindView(R.id.iv_cover)RoundedImageView ivCover;//封面

    @BindView(R.id.case_dire_btn)ImageView caseDireBtn;//目录按钮
    @BindView(R.id.case_dire_layout)LinearLayout caseDireLayout;//目录布局
    @BindView(R.id.dire_close_btn)ImageView direCloseBtn;//目录关闭按钮
    @BindView(R.id.case_dire_list)RecyclerView caseDireList;//目录列表

    @BindView(R.id.title) TextView title;//标题
    @BindView(R.id.title_layout) RelativeLayout titleLayout;//标题布局
    @BindView(R.id.top_head)CircleImageView topHead;//头像
    @BindView(R.id.top_is_vip)ImageView topIsVip;//是否为vip
    @BindView(R.id.top_member_name)TextView topMemberName;//用户名字
    @BindView(R.id.top_service_type)TextView topServiceType;//人员类型
    @BindView(R.id.top_focus_btn)TextView topFocusBtn;//关注按钮
    @BindView(R.id.top_member_layout)LinearLayout topMemberLayout;

    @BindView(R.id.house_layout)LinearLayout houseLayout;//户型布局
    @BindView(R.id.designer_layout)LinearLayout designerLayout;//设计布局
    @BindView(R.id.foreman_layout)LinearLayout foremanLayout;//工长布局
    @BindView(R.id.house_service_layout)LinearLayout houseServiceLayout;//人员布局
    @BindView(R.id.house_owner_layout)LinearLayout houseOwnerLayout;//业主介绍布局


    /**
     * Case data from the last successful fetch. It stays null until the first response arrives,
     * and the share guard, the scroll listener, setting_bom and most click handlers read it.
     */
    private HouseCaseModel.DataBean models;


    @BindView(R.id.foreman_head)RoundedImageView foremanHead;
    @BindView(R.id.foreman_house_name)TextView foremanHouseName;
    @BindView(R.id.foreman_sgjy_text)TextView foremanSgjyText;
    @BindView(R.id.foreman_project_text)TextView foremanProjectText;
    @BindView(R.id.foreman_address)TextView foremanAddress;
    @BindView(R.id.foreman_type)TextView foremanType;

    @BindView(R.id.designer_head)RoundedImageView designerHead;
    @BindView(R.id.designer_house_name)TextView designerHouseName;
    @BindView(R.id.designer_sgjy_text)TextView designerSgjyText;
    @BindView(R.id.designer_project_text)TextView designerProjectText;
    @BindView(R.id.designer_address)TextView designerAddress;
    @BindView(R.id.designer_type)TextView designerType;



    /**
     * Logged-in user, read once in initView. It decides share visibility and the ownership checks
     * in the comment menu. The comment and follow taps re-read the stored user at tap time
     * instead, so a login made after this screen opened counts there.
     */
    private UserModel userModel;
    /**
     * Request code passed when opening profile or service screens. onActivityResult refetches the
     * case without comparing against it.
     */
    private int MOVE_PAGE = 10101;

    private List<HouseCaseModel.DataBean.HouseSpacesBean> spacesLists=new ArrayList<>();

    private HouseCaseItemAdapter caseItemAdapter;
    /**
     * Flat row list for the case body: the preface, then for each space a label row followed by
     * its image rows. A row's index in this list is the position that the directory and
     * movePosition use. The same list instance backs caseItemAdapter.
     */
    private List<CaseStyleModel> styleModels=new ArrayList<>();

    /**
     * Directory entries. Each holds the row index of a space label, and each image bean holds the
     * row index of its image, so taps can scroll straight to them.
     */
    private List<CaseDireModel> caseDireModels=new ArrayList<>();

    private CaseDireAdapter caseDireAdapter;
    /**
     * Kept as a field because movePosition asks it for the view of a given row.
     */
    private LinearLayoutManager layoutManager;


    private CaseLabelAdapter labelAdapter;
    private HouseGoodsListAdapter goodsListAdapter;
    private HouseShopListAdapter shopListAdapter;
    private HouseEvaluationAdapter evaluationAdapter;
    private RecommendCaseAdapter recommendCaseAdapter;

    /**
     * Empty lists handed to the adapters at construction. bind later replaces their contents
     * through setNewData with the lists from the response.
     */
    private List<HouseCaseModel.DataBean.LabelsBean> labelsBeanArray=new ArrayList<>();
    private List<HouseCaseModel.DataBean.BrandGoodsBean> brandGoodsArray=new ArrayList<>();
    private List<HouseCaseModel.DataBean.ShopsBean> shopArray=new ArrayList<>();
    private List<HouseCaseModel.DataBean.CommentsBean> commentsArray=new ArrayList<>();
    private List<HouseCaseModel.DataBean.RelateInfosBean> infoArray=new ArrayList<>();
    /**
     * Menu popup for a single comment. It is created on first use and then reused for every later
     * comment tap.
     */
    private PopupWindow itemPopWindow;

    /**
     * Case id parsed from the "id" intent extra. It is reused by initData and by the refetch in
     * onActivityResult.
     */
    private int caseId;//案列ID
    private ClipboardManager cm;
    private ClipData mClipData;
    private TextView copy_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_case_detail);
        ButterKnife.bind(this);
        // Saves whatever page was current into beforePage, then marks this screen as the current
        // page in the shared static field.
        MainActivity.beforePage=MainActivity.closePage;
        MainActivity.closePage="info.house";

        // initView must run first: it parses caseId and creates the adapters that bind fills when
        // the response arrives.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens, including another copy of this one opened from the related cases, write
        // the same static field. Setting it again here restores this screen as current whenever it
        // returns to the foreground.
        MainActivity.closePage="info.house";
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // An event tagged "case_click" carries a row index as its result and is handled exactly
        // like a directory tap. Any other tag is ignored.
        if(result.getTag().equals("case_click")){
            int position= (int) result.getResult();
            // The directory panel is closed and its list reset to the top before scrolling, so the
            // next time it opens it starts at its first entry.
            caseDireLayout.setVisibility(View.GONE);
            caseDireList.scrollToPosition(0);
            movePosition(position);
        }
    }

    /**
     * Shows the loading state and fetches the case on an IO thread, delivering the result on the
     * main thread. bindOnDestroy ties the subscription to this screen's destroy event.
     */
    private void initData(){
        showLoading();
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init().house_case(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new HttpCallback<HouseCaseModel>() {
                    @Override
                    public void onSuccess(HouseCaseModel data) {
                        // models is assigned before bind because bind reads it again for the
                        // follow buttons, and setting_bom draws the bottom bar from it.
                        models=data.getData();
                        bind(data.getData());
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // On failure only the loading state is cleared. models stays null, so
                        // share and the scroll listener keep returning early.
                        dismissLoading();
                    }
                });
    }

    /**
     * Fills every section from one response. Member type 1 shows the plain author card; any other
     * type shows the service card with experience, project count, region and VIP badge.
     */
    private void bind(HouseCaseModel.DataBean dataBean){
        ownerLayout.setVisibility(dataBean.getMember().getType()==1?View.VISIBLE:View.GONE);
        serviceLayout.setVisibility(dataBean.getMember().getType()==1?View.GONE:View.VISIBLE);

        caseTitle.setText(dataBean.getTitle());
        if(dataBean.getMember().getType()==1){
            authorName.setText(dataBean.getMember().getName());
        }else {
            serviceName.setText(dataBean.getMember().getName());
            // Builds display strings from numbers; for example, a work_num of 8 gives "8年经验" and a
            // case_num of 12 gives "12个完成项目".
            sgjyText.setText(dataBean.getMember().getWork_num()+"年经验");
            projectText.setText(dataBean.getMember().getCase_num()+"个完成项目");
            serviceAddress.setText("所在地区："+dataBean.getMember().getRegion_label());
            isVip.setVisibility(dataBean.getMember().getIs_vip()==1?View.VISIBLE:View.GONE);

            // A VIP member gets the certified wording. Type 2 is labelled as a designer and every
            // other non-1 type as a foreman, and the top bar's type text takes a fixed color per
            // type. These labels are set only for non-author members.
            if(dataBean.getMember().getIs_vip()==1){
                serviceType.setText(dataBean.getMember().getType()==2?"认证设计师":"认证工长");
                topServiceType.setText(dataBean.getMember().getType()==2?"认证设计师":"认证工长");
                topServiceType.setTextColor(Color.parseColor(dataBean.getMember().getType()==2?"#837EF9":"#41C97E"));
            }else {
                serviceType.setText(dataBean.getMember().getType()==2?"设计师":"工长");
                topServiceType.setText(dataBean.getMember().getType()==2?"设计师":"工长");
                topServiceType.setTextColor(Color.parseColor(dataBean.getMember().getType()==2?"#837EF9":"#41C97E"));
            }
        }
        // The top bar name and avatar are set for every member type, since that bar appears once
        // the author name scrolls out of view.
        topMemberName.setText(dataBean.getMember().getName());

        ImageLoad.getInstance().glide_load(instance,dataBean.getMember().getAvatar(),topHead);
        ImageLoad.getInstance().glide_load(instance,dataBean.getCover().getUrl(),ivCover);

        // Draws comment, like and collect counts and icons from models, which must already be set
        // at this point.
        setting_bom();

        // Row 0 is always the preface, carrying the case's content text.
        styleModels.add(new CaseStyleModel("前言","",dataBean.getContent()));

        // position tracks the index of the row last added to styleModels, so each stored index
        // matches a real adapter row. Example: spaces A with 2 images and B with 1 give preface 0,
        // A label 1, A images 2 and 3, B label 4, B image 5.
        int position=0;
        caseDireModels.add(new CaseDireModel(position,"前言",null));
        for (int i = 0; i <dataBean.getHouse_spaces().size() ; i++) {
            styleModels.add(new CaseStyleModel(dataBean.getHouse_spaces().get(i).getLabel(), "", ""));
            List<CaseDireModel.ImagesBean> imagesBeans=new ArrayList<>();
            // Advances past the label row just added for this space.
            position++;
            for (int j = 0; j <dataBean.getHouse_spaces().get(i).getImages().size() ; j++) {
                // Advances once per image row, so the bean records that image's own row index.
                position++;
                styleModels.add(new CaseStyleModel("",dataBean.getHouse_spaces().get(i).getImages().get(j).getImage(),dataBean.getHouse_spaces().get(i).getImages().get(j).getText()));
                imagesBeans.add(new CaseDireModel.ImagesBean(position,dataBean.getHouse_spaces().get(i).getImages().get(j).getText(),dataBean.getHouse_spaces().get(i).getImages().get(j).getImage()));
            }
            // Subtracting the image count steps back to this space's label row. In the example, A
            // ends at 3 with 2 images, giving 1, and B ends at 5 with 1 image, giving 4.
            caseDireModels.add(new CaseDireModel(position-imagesBeans.size(),dataBean.getHouse_spaces().get(i).getLabel(),imagesBeans));
        }

        // Both adapters receive the fully built lists only after the loop, so their indexes line
        // up with the rows the loop counted.
        caseItemAdapter.setNewData(styleModels);
        caseDireAdapter.setNewData(caseDireModels);


        ImageLoad.getInstance().glide_load(instance,dataBean.getMember().getAvatar(),authorHead);
        ImageLoad.getInstance().glide_load(instance,dataBean.getMember().getAvatar(),serviceHead);




        // A null collect on the member means this user does not follow them yet: addFocus fills it
        // and cancelFocus clears it. Both follow buttons are shown only in that case.
        focusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
        serviceFocusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);

        houseType.setText(dataBean.getHouse().getHouse_type());
        houseStyle.setText(dataBean.getHouse().getDecorate_style());
        areaNum.setText(dataBean.getHouse().getArea());
        addressTv.setText(dataBean.getHouse().getRegion());
        buildCost.setText(dataBean.getHouse().getForeman_cost());
        designCost.setText(dataBean.getHouse().getDesigner_cost());

        // A linked foreman account supplies the name; otherwise the plain foreman_name string from
        // the house is shown. The designer follows the same rule below.
        if(dataBean.getHouse().getForeman()!=null){
            foremanName.setText(dataBean.getHouse().getForeman().getName());
        }else {
            foremanName.setText(dataBean.getHouse().getForeman_name());
        }
        if(dataBean.getHouse().getDesigner()!=null){
            designerName.setText(dataBean.getHouse().getDesigner().getName());
        }else {
            designerName.setText(dataBean.getHouse().getDesigner_name());
        }


        // The owner section appears only when householder data exists.
        houseOwnerLayout.setVisibility(dataBean.getHouseholder()!=null?View.VISIBLE:View.GONE);
        if(dataBean.getHouseholder()!=null){
            houseOwnerWork.setText(dataBean.getHouseholder().getJob());
            houseOwnerAge.setText(dataBean.getHouseholder().getAge());
            // The intro line is hidden when the intro is empty, though its text is still built.
            houseOwnerIntroduction.setVisibility(TextUtils.isEmpty(dataBean.getHouseholder().getIntroduce())?View.GONE:View.VISIBLE);
            String intro="个人简介："+dataBean.getHouseholder().getIntroduce();
            SpannableStringBuilder spannableString=new SpannableStringBuilder(intro);
            ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(0xFF8C8C8C);
            // Span 0 to 5 covers exactly the five-character label "个人简介：", coloring the label
            // apart from the intro text after it.
            spannableString.setSpan(foregroundColorSpan,0,5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            houseOwnerIntroduction.setText(spannableString);

        }
        labelAdapter.setNewData(dataBean.getLabels());
        goodsListAdapter.setNewData(dataBean.getBrand_goods());
        shopListAdapter.setNewData(dataBean.getShops());
        evaluationAdapter.setNewData(dataBean.getComments());
        // Unlike labels, shops and goods, comments and relate_infos are read without a null check
        // here, so the response must carry them as lists, even empty ones.
        allCommentBtn.setVisibility(dataBean.getComments().size()>0?View.VISIBLE:View.GONE);
        recommendCaseAdapter.setNewData(dataBean.getRelate_infos());
        infoLayout.setVisibility(dataBean.getRelate_infos().size()>0?View.VISIBLE:View.GONE);

        // When there are no comments, the adapter shows a placeholder layout instead of an empty
        // list.
        if(evaluationAdapter.getData().size()<=0){
            evaluationAdapter.setEmptyView(R.layout.view_house_comment_empty,commentList);
        }

        labelsLayout.setVisibility(dataBean.getLabels()==null||dataBean.getLabels().size()<=0?View.GONE:View.VISIBLE);
        supplierLayout.setVisibility(dataBean.getShops()==null||dataBean.getShops().size()<=0?View.GONE:View.VISIBLE);
        goodsLayout.setVisibility(dataBean.getBrand_goods()==null||dataBean.getBrand_goods().size()<=0?View.GONE:View.VISIBLE);
        designerLayout.setVisibility(dataBean.getHouse().getDesigner()==null?View.GONE:View.VISIBLE);
        foremanLayout.setVisibility(dataBean.getHouse().getForeman()==null?View.GONE:View.VISIBLE);

        // The team section hides only when neither a designer nor a foreman is linked; each card
        // also hides on its own.
        houseServiceLayout.setVisibility(dataBean.getHouse().getDesigner()==null&&dataBean.getHouse().getForeman()==null?View.GONE:View.VISIBLE);

        if(dataBean.getHouse().getDesigner()!=null){
            designerHouseName.setText(dataBean.getHouse().getDesigner().getName());
            // For example, a work_num of 5 and a case_num of 20 render as "设计经验:5年" and
            // "完成项目:20个". The region line hides when the region label is empty.
            designerSgjyText.setText("设计经验:"+dataBean.getHouse().getDesigner().getWork_num()+"年");
            designerProjectText.setText("完成项目:"+dataBean.getHouse().getDesigner().getCase_num()+"个");
            designerAddress.setText("所在地区:"+dataBean.getHouse().getDesigner().getRegion_label());
            designerAddress.setVisibility(TextUtils.isEmpty(dataBean.getHouse().getDesigner().getRegion_label())?View.GONE:View.VISIBLE);
            ImageLoad.getInstance().glide_load(instance,dataBean.getHouse().getDesigner().getAvatar(),designerHead);
            designerType.setText("设计师");
        }

        if(dataBean.getHouse().getForeman()!=null){
            foremanHouseName.setText(dataBean.getHouse().getForeman().getName());
            foremanSgjyText.setText("施工经验:"+dataBean.getHouse().getForeman().getWork_num()+"年");
            foremanProjectText.setText("完成项目:"+dataBean.getHouse().getForeman().getCase_num()+"个");
            foremanAddress.setText("所在地区:"+dataBean.getHouse().getForeman().getRegion_label());
            foremanAddress.setVisibility(TextUtils.isEmpty(dataBean.getHouse().getForeman().getRegion_label())?View.GONE:View.VISIBLE);
            ImageLoad.getInstance().glide_load(instance,dataBean.getHouse().getForeman().getAvatar(),foremanHead);
            foremanType.setText("工长");
        }


        // Hides the loading text overlay once every section has been filled.
        loadingLayout.setVisibility(View.GONE);
    }

    private void initView() {
        // The caller must pass "id" as a decimal string extra, as the related-case click below
        // does; parseInt throws on anything else.
        caseId=Integer.parseInt(getIntent().getStringExtra("id"));

        userModel = (UserModel) SpUtils.getAsObject(instance,"u_inf");

        // Stored in a field so movePosition can look up row views through it.
        layoutManager=new LinearLayoutManager(instance,RecyclerView.VERTICAL,false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        caseList.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the outer NestedScrollView does all the scrolling, and
        // movePosition scrolls that view rather than the list.
        caseList.setHasFixedSize(true);
        caseList.setNestedScrollingEnabled(false);
        caseItemAdapter =new HouseCaseItemAdapter(instance,styleModels);
        caseList.setAdapter(caseItemAdapter);

        // Labels, goods and suppliers use horizontal strips with nested scrolling off, so they do
        // not compete with the outer vertical scroll.
        labelList.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.HORIZONTAL,false));
        labelList.setNestedScrollingEnabled(false);
        labelAdapter=new CaseLabelAdapter(instance,labelsBeanArray);
        labelList.setAdapter(labelAdapter);


        goodsList.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.HORIZONTAL,false));
        goodsList.setNestedScrollingEnabled(false);
        goodsListAdapter=new HouseGoodsListAdapter(instance,brandGoodsArray);
        goodsList.setAdapter(goodsListAdapter);


        supplierList.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.HORIZONTAL,false));
        supplierList.setNestedScrollingEnabled(false);
        shopListAdapter=new HouseShopListAdapter(instance,shopArray);
        supplierList.setAdapter(shopListAdapter);



        commentList.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.VERTICAL,false));
        commentList.setNestedScrollingEnabled(false);
        evaluationAdapter=new HouseEvaluationAdapter(instance,commentsArray);
        commentList.setAdapter(evaluationAdapter);



        aboutInfoList.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.VERTICAL,false));
        aboutInfoList.setNestedScrollingEnabled(false);
        recommendCaseAdapter=new RecommendCaseAdapter(instance,infoArray);
        aboutInfoList.setAdapter(recommendCaseAdapter);

        caseDireList.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.VERTICAL,false));
        caseDireList.setNestedScrollingEnabled(false);
        caseDireAdapter=new CaseDireAdapter(instance,caseDireModels);
        caseDireList.setAdapter(caseDireAdapter);
        // Sharing is offered only when a logged-in user was stored when the screen opened.
        shareBtn.setVisibility(userModel==null?View.GONE:View.VISIBLE);


        // A directory tap closes the panel, resets its scroll and jumps to the row index stored in
        // the tapped entry.
        caseDireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                caseDireLayout.setVisibility(View.GONE);
                caseDireList.scrollToPosition(0);
                movePosition(caseDireAdapter.getData().get(position).getPosition());
            }
        });


        // Opens another copy of this screen for the related case, passing its id as a string so
        // initView can parse it.
        recommendCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance,HouseCaseDetailActivity.class).putExtra("id",""+recommendCaseAdapter.getData().get(position).getId()));
            }
        });


        // A label opens its strategy page with the label id as a string plus the label name.
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(instance, StrategyDetailActivity.class)
                        .putExtra("strategyId",""+labelAdapter.getData().get(position).getId())
                        .putExtra("strategyName",labelAdapter.getData().get(position).getName()));
            }
        });


        // Gives the house, designer and foreman cards the same white rounded shadow background;
        // sizes are converted from dp to pixels.
        ShadowDrawable.setShadowDrawable(houseLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5),
                Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(designerLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5),
                Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);
        ShadowDrawable.setShadowDrawable(foremanLayout, Color.parseColor("#FFFFFF"), DimensionUtil.dpToPx(5),
                Color.parseColor("#0D000000"), DimensionUtil.dpToPx(5), 0, 0);



        // Only the click_layout child of a comment row opens the reply, delete or copy menu, along
        // with that row's adapter index.
        evaluationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.click_layout:
                        showSelectPopupWindow(view,evaluationAdapter.getData().get(position),position);
                        break;
                }
            }
        });



        // Swaps the title bar between the plain title and a member bar with a follow button, based
        // on whether the author name is still on screen.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The scroll view's hit rectangle is the area that getLocalVisibleRect tests the
                // author name against.
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);

                // Before the case loads there is no member state to show, so the bar stays as it
                // is.
                if(models==null){
                    return;
                }


                // While the author name is visible, only the plain title shows. Once it leaves the
                // view, the member bar appears and its follow button follows the same
                // not-yet-followed rule as the other follow buttons.
                if (authorName.getLocalVisibleRect(scrollBounds)) {
                    title.setText("全屋案例");
                    topFocusBtn.setVisibility(View.GONE);
                    topMemberLayout.setVisibility(View.GONE);
                    title.setVisibility(View.VISIBLE);
                } else {
                    topFocusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
                    topMemberLayout.setVisibility(View.VISIBLE);
                    title.setVisibility(View.GONE);
                }
            }
        });





        // A goods entry with a brand opens the brand page, and one with goods opens the goods
        // page. The two checks are independent, so an entry carrying both starts both screens.
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(goodsListAdapter.getData().get(position).getBrand()!=null){
                    startActivity(new Intent(instance, BrandDetailActivity.class)
                            .putExtra("id",goodsListAdapter.getData().get(position).getBrand().getId()));
                }

                if(goodsListAdapter.getData().get(position).getGoods()!=null){
                    startActivity(new Intent(instance, SkillDetailActivity.class).putExtra("id",goodsListAdapter.getData().get(position).getGoods().getId()));
                }
            }
        });
    }

    /**
     * One handler for every tappable view on the page, dispatched by view id.
     */
    @OnClick({R.id.back,R.id.designer_btn,R.id.designer_name,R.id.foreman_btn,R.id.foreman_name,R.id.focus_btn,R.id.top_focus_btn,R.id.service_focus_btn,R.id.share_btn,R.id.comment_btn,R.id.delete_btn,R.id.case_dire_btn,R.id.dire_close_btn,R.id.collection_layout,R.id.all_comment_btn,R.id.move_to_comment,R.id.give_up_layout,R.id.owner_layout,R.id.service_layout})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back://返回按钮
                finish();
                break;

            case R.id.share_btn://分享按钮
                // Sharing waits until the case has loaded, since the title, cover and id come from
                // models.
                if(models==null){
                    break;
                }
                // Shares the case title with a fixed prefix, the cover image and an in-app path
                // that has the case id appended.
                NewesShareProgramDialog.Shared(instance,"15","https://www.qq.com","全屋案例 | "+models.getTitle(),models.getCover().getUrl(),"/pages/housecasedetail/index?id=",models.getId()+"");
                 break;

            case R.id.give_up_layout://点赞按钮
                // A null praise means the user has not liked the case yet, so the tap likes it;
                // otherwise it removes the like. Collect toggles the same way.
                if(models.getPraise()==null){
                    giveLike();
                }else {
                    cancelGiveLike();
                }
                break;
            case R.id.collection_layout://收藏按钮
                if(models.getCollect()==null){
                    collect();
                }else {
                    unCollect();
                }
                break;

            case R.id.foreman_btn://查看工长
                // Opens the foreman's service page directly from the button.
                startActivity(ServiceDetailActivity.getIntent(instance,"",String.valueOf(models.getHouse().getForeman().getId())));
                break;

            case R.id.foreman_name://查看工长
                if(models.getHouse().getForeman()!=null){
                    // The name tap first checks for a linked foreman, then starts for a result so
                    // the case is refetched on return.
                    startActivityForResult(ServiceDetailActivity.getIntent(instance,"",String.valueOf(models.getHouse().getForeman().getId())),MOVE_PAGE);
                }
                break;

            case R.id.designer_btn://查看设计师
                startActivity(ServiceDetailActivity.getIntent(instance,"",String.valueOf(models.getHouse().getDesigner().getId())));
                break;

            case R.id.designer_name://查看设计师
                if(models.getHouse().getDesigner()!=null){
                    startActivityForResult(ServiceDetailActivity.getIntent(instance,"",String.valueOf(models.getHouse().getDesigner().getId())),MOVE_PAGE);
                }
                break;

            case R.id.delete_btn://删除
                // Opens the delete dialog for this case, and it cannot be dismissed by tapping
                // outside it or by back.
                DeleteMyTopicDialog.create(this,models.getId(),0,"").setCancelable(false).show();
                break;

            case R.id.comment_btn://评论
                // Reads the stored user again at tap time; without a login it shows the login
                // prompt instead of the comment popup.
                if((UserModel)SpUtils.getAsObject(instance,"u_inf")==null){
                    NocheckView nocheckView=new NocheckView(instance);
                    nocheckView.initLogin();
                    return;
                }
                    // A null comment opens the popup in new-comment mode rather than reply mode.
                    showPopupWindow(v,null);
                break;

            case R.id.case_dire_btn://获取案例目录
                caseDireLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.dire_close_btn://关闭目录
                caseDireLayout.setVisibility(View.GONE);
                break;
            // The view-all link and the go-to-comments bar both open the full comment list for
            // this case.
            case R.id.all_comment_btn://查看全部
            case R.id.move_to_comment://去评论
                startActivity(new Intent(instance,CommentListActivity.class).putExtra("id",models.getId()));
                break;
            case R.id.focus_btn://关注
            case R.id.top_focus_btn://关注
            case R.id.service_focus_btn://关注

                // Following requires a login, checked against the stored user at tap time.
                if(((UserModel)SpUtils.getAsObject(instance,"u_inf"))==null){
                    NocheckView nocheckView=new NocheckView(instance);
                    nocheckView.initLogin();
                    return;
                }

                // Drops a tap that the helper flags as a double click, so one follow or unfollow
                // request goes out per burst of taps.
                if(DoubleClickHelper.isOnDoubleClick(300)){
                    return;
                }

                // The same three buttons toggle: a null member collect means follow, otherwise
                // unfollow.
                if(models.getMember().getCollect()==null){
                    addFocus();
                }else {
                    cancelFocus();
                }

                break;
            case R.id.owner_layout://进入作者个人中心
                // Author profiles open for a result with the member id, so returning triggers the
                // refetch in onActivityResult.
                startActivityForResult(new Intent(instance, PersonalPageActivity.class)
                        .putExtra("memberId",models.getMember().getId()), MOVE_PAGE);
                break;
            case R.id.service_layout://进入人员个人中心
                // Service members open their service page for a result, which likewise triggers a
                // refetch on return.
                startActivityForResult(ServiceDetailActivity.getIntent(instance,"",String.valueOf(models.getMember().getId())),MOVE_PAGE);
                break;
        }
    }

    /**
     * Refetches the case for every returned result, whatever the request and result codes are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // The new response replaces models as a whole, so later like, collect and follow
            // toggles read the server's current state.
            HttpApi.getInstance(instance,"https://api.decor-app.example/").init().house_case(caseId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).bindOnDestroy())
                    .subscribe(new HttpCallback<HouseCaseModel>() {
                        @Override
                        public void onSuccess(HouseCaseModel data) {
                            models=data.getData();
                            // Only the two follow buttons are redrawn here; the bottom bar keeps
                            // its current drawing until setting_bom next runs.
                            focusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
                            serviceFocusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
                        }

                        @Override
                        public void onFailure(HttpError httpError) {

                        }
                    });
    }

    //取消收藏
    private void unCollect() {
        // Deletes the collect record by the id stored on models, which collect() saved or the
        // fetch supplied.
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init().delete_collect(String.valueOf(models.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel data) {
                        // Clears the collected state so the next tap collects again.
                        models.setCollect(null);
                        // The new count comes from the number currently displayed, not from
                        // models. For example, "5" becomes 4, and "0" stays 0 instead of going
                        // negative. The text is always an integer because setting_bom writes it.
                        models.setCollect_count(Integer.parseInt(collectionNumber.getText().toString())>0?Integer.parseInt(collectionNumber.getText().toString())-1:0);
                        setting_bom();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {

                    }
                });
    }

    //收藏
    private void collect(){
        // The "info" category with this case's id marks the case itself. The same endpoint with
        // "member" is used for following the author.
        String category="info";
        FormBody body=new FormBody.Builder()
                .add("category",category)
                .add("relate_id",String.valueOf(models.getId()))
                .build();
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init().add_collect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel data) {
                        // Stores the returned collect id so unCollect can later delete that
                        // record.
                        models.setCollect(new HouseCaseModel.DataBean.CollectBeanX(data.getData().getCollect().getId()));
                        // Adds one to the displayed count, so "5" becomes 6.
                        models.setCollect_count(Integer.parseInt(collectionNumber.getText().toString())+1);
                        setting_bom();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // A failed collect shows a toast; the icon and count stay as they were.
                        ToastandLog.showtext(instance,"收藏失败");
                    }
                });

    }


    //取消点赞
    private void cancelGiveLike(){
        // Removes the like by the praise id stored on models.
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init().delete_praise_info(String.valueOf(models.getPraise().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel data) {
                        // Clears the praise so the next tap likes again.
                        models.setPraise(null);
                        // The count is derived from the displayed number with a floor of zero; "3"
                        // becomes 2 and "0" stays 0.
                        models.setPraise_count(Integer.parseInt(giveUpNumber.getText().toString())>0?Integer.parseInt(giveUpNumber.getText().toString())-1:0);
                        setting_bom();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {

                    }
                });

    }


    //点赞
    private void giveLike(){
        // The like request takes the same category and relate_id form as collect().
        String category="info";
        FormBody body=new FormBody.Builder()
                .add("category",category)
                .add("relate_id",String.valueOf(models.getId()))
                .build();
        HttpApi.getInstance(instance,"https://api.decor-app.example/").init().praise_info(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PraiseModel>() {
                    @Override
                    public void onSuccess(PraiseModel data) {
                        // Keeps the returned praise id for a later unlike and adds one to the
                        // displayed count.
                        models.setPraise(new HouseCaseModel.DataBean.PraiseBean(data.getData().getPraise().getId()));
                        models.setPraise_count(Integer.parseInt(giveUpNumber.getText().toString())+1);
                        setting_bom();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        // A failed like shows a busy-network toast and leaves the icon and count
                        // unchanged.
                        ToastandLog.uiToast(instance, "网络繁忙");
                    }
                });
    }




    /**
     * Redraws the comment, like and collect counts and both icons from models. Every action that
     * changes these values calls it afterwards, and it needs models to be non-null.
     */
    private void setting_bom(){
        commentsNumber.setText(""+models.getComment_count());

        if(models.getPraise()!=null){
            giveUpIcon.setImageResource(R.mipmap.topic_give_icon);
        }else {
            giveUpIcon.setImageResource(R.mipmap.topic_un_give_icon);
        }
        giveUpNumber.setText(""+models.getPraise_count());

        if(models.getCollect()!=null){
            collectionIcon.setImageResource(R.mipmap.new_collect_icon);
        }else {
            collectionIcon.setImageResource(R.mipmap.new_un_collect_icon);
        }
        collectionNumber.setText(""+models.getCollect_count());
    }



    //添加关注
    private void addFocus(){
        // Follows the case author: the "member" category with the author's member id goes to the
        // same collect endpoint that collect() uses.
        FormBody body=new FormBody.Builder()
                .add("category","member")
                .add("relate_id",String.valueOf(models.getMember().getId()))
                .build();
        HttpApi.getInstance(this,"https://api.decor-app.example/").init().add_collect(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel data) {
                        // Stores the returned collect id on the member so cancelFocus can delete
                        // it, then hides the two follow buttons in the body.
                        models.getMember().setCollect(new HouseCaseModel.DataBean.MemberBean.CollectBean(data.getData().getCollect().getId()));
                        setFocus();

                        // Applies the scroll listener's rule to the top follow button: it is
                        // touched only while the author name is off screen, because otherwise the
                        // top bar is hidden anyway.
                        Rect scrollBounds = new Rect();
                        scrollView.getHitRect(scrollBounds);
                        if(models!=null){
                            if(!authorName.getLocalVisibleRect(scrollBounds)){
                                topFocusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpError httpError) {

                    }
                });
    }





    //取消关注
    private void cancelFocus(){
        // Unfollows by deleting the member's stored collect record.
        HttpApi.getInstance(this,"https://api.decor-app.example/").init().delete_collect(String.valueOf(models.getMember().getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel data) {
                        // Clearing collect makes the follow buttons appear again through setFocus.
                        models.getMember().setCollect(null);
                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {

                    }
                });
    }


    /**
     * Shows the author card and service card follow buttons only while the member is not followed.
     */
    private void setFocus(){
        focusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
        serviceFocusBtn.setVisibility(models.getMember().getCollect()==null?View.VISIBLE:View.GONE);
    }




    /**
     * Comment popup and its views. The popup is set to null on dismiss, so each later opening
     * inflates a fresh layout with an empty input.
     */
    private PopupWindow popWindow;
    private LinearLayout reply_layout;
    private TextView title_name;
    private TextView replay_name;
    private EditText input_comment;
    private TextView input_number;
    private View leftBtn;
    private View rightBtn;
    private TextView replay_btn;
    private InputMethodManager manager;

    /**
     * Opens the comment input popup: a null comment posts a new comment on the case; otherwise it
     * replies to that comment.
     */
    private void showPopupWindow(View view, HouseCaseModel.DataBean.CommentsBean cModel) {
        // Inflates, finds the views and configures the popup only when none is open.
        if (popWindow == null) {
            View contentView = getLayoutInflater().inflate(R.layout.message_evaluation_dialog_layout, null);
            reply_layout=contentView.findViewById(R.id.reply_layout);
            title_name=contentView.findViewById(R.id.title_name);
            replay_name=contentView.findViewById(R.id.replay_name);
            input_comment=contentView.findViewById(R.id.input_comment);
            input_number=contentView.findViewById(R.id.input_number);
            leftBtn=contentView.findViewById(R.id.tv_cancel);
            rightBtn=contentView.findViewById(R.id.tv_ok);


            popWindow = new PopupWindow(contentView,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            popWindow.setFocusable(true);
            popWindow.setBackgroundDrawable(new BitmapDrawable());
            // The popup resizes for the soft keyboard so the input stays above it.
            popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Dims the activity window while the popup exists; the dismiss listener restores full
            // alpha.
            setWindowBackgroundAlpha(0.7f);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    // Dropping the reference means the next call builds a new popup rather than
                    // reusing this one.
                    popWindow = null;
                }
            });
        }
        // Reply mode puts the replied member's name in the hint; new-comment mode sets the title
        // instead.
        if(cModel!=null){
            input_comment.setHint("回复 "+cModel.getMember().getName());
        }else {
            title_name.setText("我要评论");
        }


        input_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against the limit; for example, 12 characters shows
                // "12/500".
                input_number.setText(s.toString().length()+"/500");
            }
        });


        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input shows a toast and sends nothing.
                if(TextUtils.isEmpty(input_comment.getText().toString())){
                    ToastandLog.uiToast(instance, "请输入评论！");
                    return;
                }


                // The body carries the case id and the text, plus comment_id only when replying,
                // which tells the server which comment is being answered.
                Map<String ,Object> map=new HashMap<>();
                map.put("info_id",models.getId());
                map.put("content",input_comment.getText().toString());
                if(cModel!=null){
                    map.put("comment_id",cModel.getId());
                }

                showLoading();
                //这里要提交的是一个json数据
                okhttp3.RequestBody requestBody =okhttp3.RequestBody. create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));

                HttpApi.getInstance(instance, "https://api.decor-app.example/").init().confirm_comment_url(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.with(instance).bindOnDestroy())
                        .subscribe(new HttpCallback<CommentSuccessModel>() {
                            @Override
                            public void onSuccess(CommentSuccessModel data) {

                                ToastandLog.uiToast(instance,data.getMessage());

                                // The returned comment is inserted at the top of the list and the
                                // stored count goes up by one before the bottom bar is redrawn.
                                evaluationAdapter.addData(0,data.getData());
                                models.setComment_count(models.getComment_count()+1);

                                setting_bom();
                                // Dismissing runs the listener, which restores window alpha and
                                // clears popWindow.
                                popWindow.dismiss();

                                dismissLoading();
                            }

                            @Override
                            public void onFailure(HttpError httpError) {

                                // On failure only the loading state is cleared, so the popup stays
                                // open with the text still in it.
                                dismissLoading();
                            }
                        });

            }
        });
        // Anchored to the bottom of the window that contains the tapped view.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The keyboard is requested after showing so it opens for the new input.
        showSoft();
    }

    /**
     * The short delay lets the popup attach before the input takes focus and asks for the
     * keyboard.
     */
    private void showSoft() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //设置可获得焦点
                input_comment.setFocusable(true);
                input_comment.setFocusableInTouchMode(true);
                //请求获得焦点
                input_comment.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(input_comment, 0);
            }
        }, 10);
    }


    //点击评论弹出回复/删除/复制菜单

    private void showSelectPopupWindow(View view,HouseCaseModel.DataBean.CommentsBean cModel,int position) {
        // Unlike the comment popup, this menu is built once and kept; only its texts and click
        // handlers change per comment.
        if (itemPopWindow == null) {
            View contentView2 = getLayoutInflater().inflate(R.layout.select_evaluation_dialog_layout, null);
            replay_btn=contentView2.findViewById(R.id.replay_btn);
            copy_btn=contentView2.findViewById(R.id.copy_btn);
            itemPopWindow = new PopupWindow(contentView2,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            itemPopWindow.setOutsideTouchable(true);
            itemPopWindow.setFocusable(true);
            // Sets full alpha, so this menu does not dim the page.
            setWindowBackgroundAlpha(1f);
            itemPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setWindowBackgroundAlpha(1f);
                    itemPopWindow.dismiss();
                }
            });
        }

        // When the tapped comment's author matches the logged-in member, the first button reads
        // delete; otherwise it reads reply. The click handler below branches on this text.
        if(userModel!=null&&userModel.getData()!=null&&cModel.getMember().getId()==userModel.getData().getMember().getId()){
            replay_btn.setText("删除");
        }else {
            replay_btn.setText("回复");
        }


        // Also shows the case delete button only when the case author is the logged-in member.
        deleteBtn.setVisibility(userModel!=null&&userModel.getData()!=null&&models.getMember().getId()==userModel.getData().getMember().getId()?View.VISIBLE:View.GONE);

        replay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemPopWindow.dismiss();
                // Reply mode needs a login and reopens the comment popup for this comment; delete
                // mode removes it at the row index captured when the menu opened.
                if(replay_btn.getText().toString().endsWith("回复")){
                    if(((UserModel)SpUtils.getAsObject(instance,"u_inf"))==null){
                        NocheckView nocheckView=new NocheckView(instance);
                        nocheckView.initLogin();
                        return ;
                    }
                    showPopupWindow(v,cModel);
                }else {
                    deleteComment(cModel,position);
                }
            }
        });

        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the comment's text to the clipboard as plain text, confirms with a toast
                // and closes the menu.
                cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", cModel.getContent());
                cm.setPrimaryClip(mClipData);
                ToastandLog.uiToast(instance,"已复制到粘贴板");
                itemPopWindow.dismiss();
            }
        });
        // Drops the menu below the tapped row, shifted by fixed x and y offsets.
        itemPopWindow.showAsDropDown(view,80,-180,0);
    }


    /**
     * Deletes one of the user's own comments by its id; position is the adapter index from when
     * the menu opened.
     */
    private void deleteComment(HouseCaseModel.DataBean.CommentsBean cModel,int position){
        HttpApi.getInstance(instance, "https://api.decor-app.example/").init().delete_my_comment(cModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<PhonecodeModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onNext_(PhonecodeModel response) {
                        ToastandLog.uiToast(instance,response.getMessage());

                        // On success the row is removed and view-all hides once no comments
                        // remain. The stored count drops by one with a floor of zero before the
                        // bottom bar is redrawn.
                        evaluationAdapter.remove(position);
                        allCommentBtn.setVisibility(evaluationAdapter.getData().size()>0?View.VISIBLE:View.GONE);
                        models.setComment_count(models.getComment_count()>0?models.getComment_count()-1:0);
                        setting_bom();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 滑动到指定位置
     */
    private void movePosition(int position) {//顶部布局的高度加上条目距列表顶部的距离
        // The target is the header height plus the row's top inside the list; for example, a 300
        // px header and a row at 1200 px scroll to 1500.
        int topH= topLayout.getHeight();

            // Returns null when the layout manager has no view for that row, and then nothing
            // scrolls.
            View mview = layoutManager.findViewByPosition(position);
            if (mview != null) {
                scrollView.smoothScrollTo(0, topH+mview.getTop());
            }
    }


    /**
     * Sets the alpha of the whole activity window, 0.7 to dim or 1 to restore, and adds the
     * dim-behind flag before applying the attributes.
     */
    public void setWindowBackgroundAlpha(float alphaValue) {
        WindowManager.LayoutParams layoutParams = instance.getWindow().getAttributes();
        layoutParams.alpha = alphaValue;
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        instance.getWindow().setAttributes(layoutParams);
    }
}
