/*
 * Shows one tender's details, fetched by the id passed in the launching intent, and lets a
 * qualified member apply to bid on it. onCreate binds the views, builds the two three-column
 * comment-image grids over empty lists and wires their taps to the image or video previews.
 * onResume then reloads the detail every time the screen comes to the front, and initview fills
 * each section from the response. The foreman and designer sections each switch between a
 * stage-progress view and a score view by the contract's plan status; in the score view they
 * replace foremanData or designerData, the same lists the preview methods index into. Tapping the
 * bid button checks the stored member's VIP and real-name flags before commit posts the
 * application.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.google.gson.Gson;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.ChangebindphoneModel;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.TenderDetailAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.net.OkHelp;
import com.quanoto.xj.quanoto.init.operationcenter.evaluation.DesignerImgAdapter;
import com.quanoto.xj.quanoto.init.operationcenter.evaluation.TenderImgAdapter;
import com.quanoto.xj.quanoto.init.view.ToastrealnamecheckDialog;
import com.quanoto.xj.quanoto.utils.ChangeUtils;
import com.quanoto.xj.quanoto.utils.OpenStatusDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every field below is bound by ButterKnife.bind in onCreate, so each id must exist in
 * activity_tenderinit_detail; the fields are unusable before that call.
 */
public class TenderinitDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fb_tv)
    TextView fbTv;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.fb_time)
    TextView fbTime;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.stage_1)
    TextView stage1;
    @BindView(R.id.stage_2)
    TextView stage2;
    @BindView(R.id.stage_3)
    TextView stage3;
    @BindView(R.id.stage_4)
    TextView stage4;
    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;
    @BindView(R.id.gong_txt)
    TextView gongTxt;
    @BindView(R.id.gong_tendering)
    TextView gongTendering;
    @BindView(R.id.she_txt)
    TextView sheTxt;
    @BindView(R.id.she_tendering)
    TextView sheTendering;
    @BindView(R.id.role_type)
    TextView roleType;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.area_text)
    TextView areaText;
    @BindView(R.id.but_text)
    TextView butText;
    @BindView(R.id.zx_type)
    TextView zxType;
    @BindView(R.id.house_type)
    TextView houseType;
    @BindView(R.id.hope_style)
    TextView hopeStyle;
    @BindView(R.id.hos_type)
    TextView hosType;
    @BindView(R.id.yjkg_text)
    TextView yjkgText;
    @BindView(R.id.other_need)
    TextView otherNeed;
    @BindView(R.id.tender_list)
    RecyclerView tenderList;
    @BindView(R.id.to_jb_rel)
    RelativeLayout toJbRel;
    @BindView(R.id.role_name)
    TextView roleName;
    @BindView(R.id.wcjy_text)
    TextView wcjyText;
    @BindView(R.id.fit_up_type)
    TextView fitUpType;
    @BindView(R.id.designer_role_name)
    TextView designerRoleName;
    @BindView(R.id.designer_wcjy_text)
    TextView designerWcjyText;
    @BindView(R.id.designer_time)
    TextView designerTime;
    @BindView(R.id.designer_header_layout)
    LinearLayout designerHeaderLayout;
    @BindView(R.id.designer_stage_1)
    TextView designerStage1;
    @BindView(R.id.designer_stage_2)
    TextView designerStage2;
    @BindView(R.id.designer_stage_3)
    TextView designerStage3;
    @BindView(R.id.designer_stage_4)
    TextView designerStage4;
    @BindView(R.id.designer_progress_layout)
    LinearLayout designerProgressLayout;
    @BindView(R.id.designer_fit_up_type)
    TextView designerFitUpType;
    @BindView(R.id.request_layout)
    LinearLayout requestLayout;
    @BindView(R.id.designer_layout)
    LinearLayout designerLayout;
    @BindView(R.id.sore_layout)
    LinearLayout soreLayout;
    @BindView(R.id.designer_sore_layout)
    LinearLayout designerSoreLayout;
    @BindView(R.id.zypf_text)
    TextView zypfText;
    @BindView(R.id.zypf_title)
    TextView zypfTitle;
    @BindView(R.id.fwpf_tv)
    TextView fwpfTv;
    @BindView(R.id.fwpf_text)
    TextView fwpfText;
    @BindView(R.id.other_nedd_layout)
    LinearLayout otherNeddLayout;
    @BindView(R.id.designer_zypf_text)
    TextView designerZypfText;
    @BindView(R.id.designer_zypf_title)
    TextView designerZypfTitle;
    @BindView(R.id.designer_fwpf_text)
    TextView designerFwpfText;
    @BindView(R.id.designer_fwpf_tv)
    TextView designerFwpfTv;
    @BindView(R.id.commit_jb)
    TextView commitJb;
    @BindView(R.id.foreman_layout)
    LinearLayout foremanLayout;
    @BindView(R.id.designer_iv_state)
    ImageView designerIvState;
    @BindView(R.id.designer_project_name)
    TextView designerProjectName;
    @BindView(R.id.designer_tv_time)
    TextView designerTvTime;
    @BindView(R.id.designer_tv_content)
    TextView designerTvContent;
    @BindView(R.id.designer_node_project)
    RelativeLayout designerNodeProject;
    @BindView(R.id.tv_arrow1)
    TextView tv_arrow1;
    @BindView(R.id.tv_arrow2)
    TextView tv_arrow2;
    @BindView(R.id.tv_arrow3)
    TextView tv_arrow3;
    @BindView(R.id.yjkg_layout)
    LinearLayout yjkgLayout;
    @BindView(R.id.designer_type_layout)
    LinearLayout designerTypeLayout;
    @BindView(R.id.foreman_img_list)
    RecyclerView foremanImgList;
    @BindView(R.id.designer_img_list)
    RecyclerView designerImgList;
    @BindView(R.id.foreman_tv_content)
    TextView foremanTvContent;
    @BindView(R.id.kf_btn)
    View kfBtn;
    @BindView(R.id.kf_sign)
    TextView kfSign;
    /**
     * Tender id taken from the intent extra "id"; it is sent both as the detail request argument
     * and as the bid_id form field in commit.
     */
    private String id;
    /**
     * Adapter for the foreman comment-image grid; it starts on the empty foremanData list and
     * receives the replacement list through setNewData in initview.
     */
    private TenderImgAdapter foremanImgAdapter;
    private DesignerImgAdapter designerImgAdapter;
    private List<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentsBean> commentsForemanList;
    private List<TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentsBeanX> commentsDesignerList = new ArrayList<>();
    /**
     * Foreman grid items; initview swaps in the contract's images, with a video cover item
     * inserted at index 0 when a video exists. toPreviewImage walks this list, so it must be the
     * same list the adapter shows or tapped positions and preview indexes drift apart.
     */
    private List<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean> foremanData = new ArrayList<>();
    private TenderDetailAdapter tenderDetailAdapter;
    /**
     * Logged-in member read from SpUtils under "u_inf" in onCreate; when it is null the kfSign
     * text is never set and the bid button click does nothing.
     */
    private UserModel userModel;
    private ToastrealnamecheckDialog toastrealnamecheckDialog;
    /**
     * Designer grid items, kept in step with designerImgAdapter the same way foremanData is kept
     * with the foreman adapter.
     */
    private List<TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean.ImagesBean> designerData = new ArrayList<>();
    /**
     * Detail payload saved by initview; onViewClicked reads its can_bid value, so it holds data
     * only after a detail load has succeeded.
     */
    private TenderDetailModel.DataBean dataBean;
    /**
     * Value of the intent extra "type"; it is distinct from the local account type read from
     * userModel in onCreate.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenderinit_detail);
        // Binding must come before any bound view is used below.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Moves the shared static MainActivity.closePage into beforePage, then sets closePage to
        // this page's key, so both static fields change each time this screen is created.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "bidproj.show";
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null){
            // This local type is the member's account type from userModel and shadows the field of
            // the same name. Types 2 and 4 see only the service hours; every other type also gets
            // the note about contacting service to close the tender.
            int type = userModel.getData().getMember().getType();
            switch (type){
                case 2:
                    kfSign.setText("客服工作时间：工作日 9:00~18:00");
                    break;
                case 4:
                    kfSign.setText("客服工作时间：工作日 9:00~18:00");
                    break;
                default:
                    kfSign.setText("如需关闭该招标，请联系指定客服 或 平台客服\n客服工作时间：工作日 9:00~18:00");
                    break;
            }
        }
        // The result callback passed here is an instance field initialised during construction, so
        // it is already non-null when onCreate runs.
        toastrealnamecheckDialog = new ToastrealnamecheckDialog(instance,"你还没有进行实名认证，无法参与竞标.\n1、只有认证服务者才能参与竞标;" +
                "\n2、有完善服务者资料的用户,业主才能更方便地了解你，提高合作的成功率.",toastrealnamecheck_result);
        tenderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Turning off nested scrolling lets the list lay out inside the page instead of scrolling
        // separately from it.
        tenderList.setNestedScrollingEnabled(false);

        foremanImgList.setNestedScrollingEnabled(false);
        // Both image grids use three columns; foreman tap positions map straight to indexes in
        // foremanData.
        foremanImgList.setLayoutManager(new GridLayoutManager(this,3));
        designerImgList.setLayoutManager(new GridLayoutManager(this,3));

        // Adapters begin on the empty field lists; real content arrives only after initview.
        foremanImgAdapter = new TenderImgAdapter(instance,foremanData);
        foremanImgList.setAdapter(foremanImgAdapter);

        designerImgAdapter = new DesignerImgAdapter(instance,designerData);
        designerImgList.setAdapter(designerImgAdapter);
        // Taps route to a preview: index 0 may be the video item that initview inserts, so only
        // that slot is checked for a video; all other slots open the image gallery.
        foremanImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 holds a video only when the contract had one; otherwise it is an
                // ordinary image and goes to the gallery.
                if (position == 0){
                    //点击视频
                    if (foremanImgAdapter.getData().get(position).getVideo() != null){
                        toPreviewVideo(view,foremanImgAdapter.getData().get(position));
                    }else {
                        toPreviewImage(view,foremanImgAdapter.getData().get(position));
                    }
                }else {
                    toPreviewImage(view,foremanImgAdapter.getData().get(position));
                }
            }
        });

        // Same routing as the foreman grid, but over designerData and the designer preview
        // methods.
        designerImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0){
                    //点击视频
                    if (designerImgAdapter.getData().get(position).getVideo() != null){
                        designertoPreviewVideo(view,designerImgAdapter.getData().get(position));
                    }else {
                        designertoPreviewImage(view,designerImgAdapter.getData().get(position));
                    }
                }else {
                    designertoPreviewImage(view,designerImgAdapter.getData().get(position));
                }
            }
        });
    }

    /**
     * Opens the video player for the designer's video item, passing both its video address and its
     * cover url. A null bean returns without starting anything.
     */
    public void designertoPreviewVideo(View view, TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean.ImagesBean photoBean) {
        if (photoBean == null) {
            return;
        }
        // In makeScaleUpAnimation the second and third arguments are the start position within the
        // view and the last two the start size; here the bean's width and height go in as the
        // start position and the start size is zero.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view,
                photoBean.getWidth(), photoBean.getHeight(), 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                PreviewVideoActivity.getIntent(view.getContext(), photoBean.getVideo(),photoBean.getUrl()),
                optionsCompat.toBundle());
    }

    /**
     * Callback for the real-name dialog: the "去认证" (go verify) choice opens
     * PersonservicesettingsActivity, and any choice, including that one, then dismisses the
     * dialog.
     */
    ToastrealnamecheckDialog.Result toastrealnamecheck_result = new ToastrealnamecheckDialog.Result() {
        @Override
        public void back_str(String str) {
            //实名认证
            if ("去认证".equals(str)) {
                startActivity(new Intent(instance, PersonservicesettingsActivity.class));
            }

            if (toastrealnamecheckDialog != null) {
                toastrealnamecheckDialog.dismiss();
            }
        }
  };

    /**
     * Builds the gallery from every designerData item's url, including a video item's cover, and
     * starts at the tapped bean's index. Example: items [cover, A, B] with B tapped gives urls
     * [cover, A, B] and pos 2.
     */
    public void designertoPreviewImage(View view, TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean.ImagesBean photoBean) {
        if (photoBean == null) {
            return;
        }
        int count = ListUtil.sizeOf(designerData);
        int pos = 0;
        ArrayList<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean.ImagesBean bean = designerData.get(i);
            list.add(bean.getUrl());
            // Matching uses equals on the beans; when no entry matches, pos stays 0 and the
            // gallery opens at the first url.
            if (photoBean.equals(bean)) {
                pos = i;
            }
        }

        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view,
                photoBean.getWidth(), photoBean.getHeight(), 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewImageActivity.getIntent(view.getContext(), list, pos), optionsCompat.toBundle());

    }
    /**
     * Foreman counterpart of designertoPreviewVideo: same null guard, animation and player intent.
     */
    public void toPreviewVideo(View view, TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean photoBean) {
        if (photoBean == null) {
            return;
        }
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view,
                photoBean.getWidth(), photoBean.getHeight(), 0, 0);
        ActivityCompat.startActivity(view.getContext(),
                PreviewVideoActivity.getIntent(view.getContext(), photoBean.getVideo(),photoBean.getUrl()),
                optionsCompat.toBundle());
    }
    /**
     * Foreman counterpart of designertoPreviewImage; it reads foremanData, which must still be the
     * adapter's list for the start index to match the tapped item.
     */
    public void toPreviewImage(View view, TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean photoBean) {
        if (photoBean == null) {
            return;
        }
        int count = ListUtil.sizeOf(foremanData);
        int pos = 0;
        ArrayList<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean bean = foremanData.get(i);
            list.add(bean.getUrl());
            if (photoBean.equals(bean)) {
                pos = i;
            }
        }

        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view,
                photoBean.getWidth(), photoBean.getHeight(), 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewImageActivity.getIntent(view.getContext(), list, pos), optionsCompat.toBundle());

    }


    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the tender detail for id on the io scheduler and delivers the result on the main
     * thread, where initview can touch views.
     */
    private void initdata() {
        //招标详情
        HttpApi.getInstance(this, "https://api.tender-app.example/").init()
                .zb_detail_data(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<TenderDetailModel>() {
                    @Override
                    public void onSuccess(TenderDetailModel response) {
                        // Every success replaces the screen content through initview.
                        initview(response);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        // A failed load shows only the error message as a toast; views keep
                        // whatever they last showed.
                        ToastandLog.uiToast(TenderinitDetailActivity.this, error.getMessage());
                    }
                });
    }

    /**
     * Fills every section from the response and keeps the payload in dataBean. Views are set,
     * hidden or shown but never reset, so each branch only changes what it names.
     */
    private void initview(TenderDetailModel model) {
        dataBean = model.getData();
        // The header title and the status line are both derived by ChangeUtils from the single
        // status name.
        title.setText(ChangeUtils.isTitle(model.getData().getStatus_name()));
        fbTv.setText(ChangeUtils.isComplete(model.getData().getStatus_name()));
        username.setText(model.getData().getName());
        // The time line shows the completion time when one is present and falls back to the
        // creation time otherwise.
        if (!TextUtils.isEmpty(model.getData().getCompleted_at())) {
            fbTime.setText(model.getData().getCompleted_at());
        } else {
            fbTime.setText(model.getData().getCreated_at());
        }

        String address = model.getData().getAddress();
        if (address.length() >= 10){
            String name_1 = address.substring(0, 9) + "...";
        }

        tvCenter.setText(model.getData().getCompany_name());
        placeText.setText(model.getData().getRegion_name());
        addressText.setText(model.getData().getAddress());
        // Area is shown with the square-metre unit appended, for example 120 becomes "120 ㎡".
        areaText.setText(model.getData().getArea() + " ㎡");
        butText.setText(model.getData().getBudget());
        zxType.setText(model.getData().getDecorate_way());
        houseType.setText(model.getData().getHouse_type());
        hopeStyle.setText(model.getData().getDesign_style());
        hosType.setText(model.getData().getSpace_type());
        // An empty start time hides the whole start-time row rather than showing a blank value.
        if (TextUtils.isEmpty(dataBean.getStart_time())){
            yjkgLayout.setVisibility(View.GONE);
        }else {
            yjkgText.setText(dataBean.getStart_time());
        }
        // An empty requirement shows the placeholder "暂无需求" (no requirement) instead of an empty
        // field.
        if (TextUtils.isEmpty(model.getData().getRequirement())) {
            otherNeed.setText("暂无需求");
        } else {
            otherNeed.setText(model.getData().getRequirement());
        }
        Log.e("getCan_bid", "getCan_bid " + model.getData().getCan_bid());
        Log.e("getCan_bid", "id " + id);
        // can_bid drives the bid row: 0 hides it, 1 shows it as active, and 2 shows it with the
        // "已参与竞标" (already bid) text and the unavailable background. Any other value leaves the
        // row as it was.
        if (model.getData().getCan_bid() == 0) {
            toJbRel.setVisibility(View.GONE);
        }else if (model.getData().getCan_bid() == 1){
            toJbRel.setVisibility(View.VISIBLE);
        }else if (model.getData().getCan_bid() == 2){
            toJbRel.setVisibility(View.VISIBLE);
            commitJb.setText("已参与竞标");
            commitJb.setBackgroundResource(R.drawable.tendering_un_btn_bg);
        }

            // Foreman need: 0 shows the grey "无需求" (no need), 1 the green "招标中" (tendering), and
            // any other value the green "招标完成" (tender finished).
            switch (dataBean.getForeman().getNeed()){
                case 0:
                    gongTendering.setText("无需求");
                    gongTendering.setTextColor(Color.parseColor("#B4B4B4"));
                    break;
                case 1:
                    gongTendering.setText("招标中");
                    gongTendering.setTextColor(Color.parseColor("#41C97E"));
                    break;
                default:
                    gongTendering.setText("招标完成");
                    gongTendering.setTextColor(Color.parseColor("#41C97E"));
                    break;
            }
            // Designer need uses the same three-way mapping on its own status label.
            switch (dataBean.getDesigner().getNeed()){
                case 0:
                    sheTendering.setText("无需求");
                    sheTendering.setTextColor(Color.parseColor("#B4B4B4"));
                    break;
                case 1:
                    sheTendering.setText("招标中");
                    sheTendering.setTextColor(Color.parseColor("#41C97E"));
                    break;
                default:
                    sheTendering.setText("招标完成");
                    sheTendering.setTextColor(Color.parseColor("#41C97E"));
                    break;
            }
            // Without a foreman contract the foreman section is left untouched; with one it is
            // made visible and filled.
            if (dataBean.getForeman().getContract() != null ){
                foremanLayout.setVisibility(View.VISIBLE);
                roleName.setText(dataBean.getForeman().getRealname());
                // Plan status below 4 shows the stage-progress header; 4 and above show the score
                // layout instead.
                if (dataBean.getForeman().getContract().getPlan_status() < 4) {
                    headerLayout.setVisibility(View.VISIBLE);
                    soreLayout.setVisibility(View.GONE);
                    wcjyText.setText("类型:" + dataBean.getForeman().getContract().getDecoration());
                    time.setText(dataBean.getForeman().getContract().getPlan_current_date());
                    Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.complete_icon);
                    // setCompoundDrawables draws the icon at its current bounds, so the bounds are
                    // set to its natural size first; without them the icon would have no size and
                    // draw nothing.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // The number of plans, from 1 to 4, decides how many stage labels and arrows
                    // appear. INVISIBLE keeps the unused slots' space so the visible stages stay
                    // in place; other list sizes leave the labels as they were.
                    if (dataBean.getForeman().getContract().getPlans().size() == 1) {
                        stage1.setText(dataBean.getForeman().getContract().getPlans().get(0).getName());
                        stage1.setVisibility(View.VISIBLE);
                        tv_arrow1.setVisibility(View.INVISIBLE);
                        stage2.setVisibility(View.INVISIBLE);
                        tv_arrow2.setVisibility(View.INVISIBLE);
                        stage3.setVisibility(View.INVISIBLE);
                        tv_arrow3.setVisibility(View.INVISIBLE);
                        stage4.setVisibility(View.INVISIBLE);
                    } else if (dataBean.getForeman().getContract().getPlans().size() == 2) {
                        stage1.setText(dataBean.getForeman().getContract().getPlans().get(0).getName());
                        stage2.setText(dataBean.getForeman().getContract().getPlans().get(1).getName());
                        stage1.setVisibility(View.VISIBLE);
                        tv_arrow1.setVisibility(View.VISIBLE);
                        stage2.setVisibility(View.VISIBLE);
                        tv_arrow2.setVisibility(View.INVISIBLE);
                        stage3.setVisibility(View.INVISIBLE);
                        tv_arrow3.setVisibility(View.INVISIBLE);
                        stage4.setVisibility(View.INVISIBLE);

                    } else if (dataBean.getForeman().getContract().getPlans().size() == 3) {
                        stage1.setText(dataBean.getForeman().getContract().getPlans().get(0).getName());
                        stage2.setText(dataBean.getForeman().getContract().getPlans().get(1).getName());
                        stage3.setText(dataBean.getForeman().getContract().getPlans().get(2).getName());
                        stage1.setVisibility(View.VISIBLE);
                        tv_arrow1.setVisibility(View.VISIBLE);
                        stage2.setVisibility(View.VISIBLE);
                        tv_arrow2.setVisibility(View.VISIBLE);
                        stage3.setVisibility(View.VISIBLE);
                        tv_arrow3.setVisibility(View.INVISIBLE);
                        stage4.setVisibility(View.INVISIBLE);

                    } else if (dataBean.getForeman().getContract().getPlans().size() == 4) {
                        stage1.setText(dataBean.getForeman().getContract().getPlans().get(0).getName());
                        stage2.setText(dataBean.getForeman().getContract().getPlans().get(1).getName());
                        stage3.setText(dataBean.getForeman().getContract().getPlans().get(2).getName());
                        stage4.setText(dataBean.getForeman().getContract().getPlans().get(3).getName());
                        stage1.setVisibility(View.VISIBLE);
                        tv_arrow1.setVisibility(View.VISIBLE);
                        stage2.setVisibility(View.VISIBLE);
                        tv_arrow2.setVisibility(View.VISIBLE);
                        stage3.setVisibility(View.VISIBLE);
                        tv_arrow3.setVisibility(View.VISIBLE);
                        stage4.setVisibility(View.VISIBLE);
                    }

                    // Each stage whose number is at or below the plan status gets the done icon
                    // and green text. Example: plan status 2 marks stage 1 and stage 2, while
                    // stages 3 and 4 keep their default look.
                    if (dataBean.getForeman().getContract().getPlan_status() >= 1) {
                        stage1.setCompoundDrawables(drawable, null, null, null);
                        stage1.setTextColor(Color.parseColor("#41C97E"));
                    }
                    if (dataBean.getForeman().getContract().getPlan_status() >= 2) {
                        stage2.setCompoundDrawables(drawable, null, null, null);
                        stage2.setTextColor(Color.parseColor("#41C97E"));
                    }
                    if (dataBean.getForeman().getContract().getPlan_status() >= 3) {
                        stage3.setCompoundDrawables(drawable, null, null, null);
                        stage3.setTextColor(Color.parseColor("#41C97E"));
                    }
                    if (dataBean.getForeman().getContract().getPlan_status() >= 4) {
                        stage4.setCompoundDrawables(drawable, null, null, null);
                        stage4.setTextColor(Color.parseColor("#41C97E"));
                    }
                } else {
                    // Score view: the progress header is hidden and the contract's level and
                    // manner values are shown as text.
                    headerLayout.setVisibility(View.GONE);
                    soreLayout.setVisibility(View.VISIBLE);
                    zypfText.setText(""+dataBean.getForeman().getContract().getLevel());
                    fwpfTv.setText("服务评分：");
                    fwpfText.setText(""+dataBean.getForeman().getContract().getManner());
                    fitUpType.setText("类型:" + dataBean.getForeman().getContract().getDecoration());
                    TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean imagesBean = dataBean.getForeman().getContract().getComment_images();
                    // foremanData is replaced here, not cleared and refilled, so the grid and
                    // toPreviewImage both switch to the contract's image list; without comment
                    // images an empty list is used.
                    foremanData = imagesBean != null ? imagesBean.getImages() : new ArrayList<TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean>();
                    if (imagesBean != null && !TextUtils.isEmpty(imagesBean.getVideo())) {
                        // A video becomes an extra item at index 0 built from the cover url, cover
                        // size and video address; the tap handler looks for it only at position 0.
                        foremanData.add(0, new TenderDetailModel.DataBean.ForemanBean.ContractBean.CommentImagesBean.ImagesBean(imagesBean.getCover(), imagesBean.getCover_width(), imagesBean.getCover_height(), imagesBean.getVideo()));
                    }
                    Log.e("imagesBean","foremanData "+foremanData.size());
                    // Hands the adapter the new list so the grid and the preview code share it.
                    foremanImgAdapter.setNewData(foremanData);
                }
                Log.e("getComments", "getCommentsqq " + dataBean.getForeman().getContract().getComments().size());
                //工头点评
                if (dataBean.getForeman().getContract().getComments().size() > 0) {
                    commentsForemanList = dataBean.getForeman().getContract().getComments();
                    tenderDetailAdapter = new TenderDetailAdapter(this,commentsForemanList);
                    tenderList.setAdapter(tenderDetailAdapter);
                }
            }
            // The designer section follows the same split as the foreman one, driven by the
            // designer contract's plan status.
            if (dataBean.getDesigner().getContract() != null) {
                designerLayout.setVisibility(View.VISIBLE);
                designerRoleName.setText(dataBean.getDesigner().getRealname());
                Log.e("getPlan_status", "getPlan_status " + dataBean.getDesigner().getContract().getPlan_status());
                if (dataBean.getDesigner().getContract().getPlan_status() < 4) {
                    designerHeaderLayout.setVisibility(View.VISIBLE);
                    designerProgressLayout.setVisibility(View.VISIBLE);

                    designerSoreLayout.setVisibility(View.GONE);
                    designerWcjyText.setText("类型:" + dataBean.getDesigner().getContract().getDecoration());
                    designerTime.setText(dataBean.getDesigner().getContract().getPlan_current_date());
                    Drawable drawable = QuanotoApplication.getApplicationInstance().getResources().getDrawable(R.mipmap.complete_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // The four designer stage labels always take the names at indexes 0 to 3 of
                    // the plans list, with no count check, unlike the foreman stages.
                    designerStage1.setText(dataBean.getDesigner().getContract().getPlans().get(0).getName());
                    designerStage2.setText(dataBean.getDesigner().getContract().getPlans().get(1).getName());
                    designerStage3.setText(dataBean.getDesigner().getContract().getPlans().get(2).getName());
                    designerStage4.setText(dataBean.getDesigner().getContract().getPlans().get(3).getName());
                    // Same marking rule as the foreman stages: every stage numbered at or below
                    // the plan status turns green with the done icon.
                    if (dataBean.getDesigner().getContract().getPlan_status() >= 1) {
                        designerStage1.setCompoundDrawables(drawable, null, null, null);
                        designerStage1.setTextColor(Color.parseColor("#41C97E"));
                    }
                    if (dataBean.getDesigner().getContract().getPlan_status() >= 2) {
                        designerStage2.setCompoundDrawables(drawable, null, null, null);
                        designerStage2.setTextColor(Color.parseColor("#41C97E"));
                    }
                    if (dataBean.getDesigner().getContract().getPlan_status() >= 3) {
                        designerStage3.setCompoundDrawables(drawable, null, null, null);
                        designerStage3.setTextColor(Color.parseColor("#41C97E"));
                    }
                    if (dataBean.getDesigner().getContract().getPlan_status() >= 4) {
                        designerStage4.setCompoundDrawables(drawable, null, null, null);
                        designerStage4.setTextColor(Color.parseColor("#41C97E"));
                    }
                } else {
                    // Designer score view; it shows the level, manner and decoration type of the
                    // contract.
                    designerHeaderLayout.setVisibility(View.GONE);
                    designerSoreLayout.setVisibility(View.VISIBLE);
                    designerZypfText.setText(""+dataBean.getDesigner().getContract().getLevel());
                    designerFwpfTv.setText("服务评分：");
                    designerFwpfText.setText(""+dataBean.getDesigner().getContract().getManner());
                    designerFitUpType.setText("类型:"+dataBean.getDesigner().getContract().getDecoration());
                    // Only the first designer comment is shown, in a single fixed row, and only
                    // when at least one exists.
                    if (dataBean.getDesigner().getContract().getComments().size() > 0){
                        designerNodeProject.setVisibility(View.VISIBLE);
                        designerProjectName.setText(dataBean.getDesigner().getContract().getComments().get(0).getTypename());
                        designerTvTime.setText(dataBean.getDesigner().getContract().getComments().get(0).getDate());
                        designerTvContent.setText(dataBean.getDesigner().getContract().getComments().get(0).getComment());
                    }

                    TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean imagesBean = dataBean.getDesigner().getContract().getComment_images();
                    // designerData is swapped for the contract's images, with an empty list when
                    // none exist, matching the foreman handling so grid positions and
                    // designertoPreviewImage indexes agree.
                    designerData = imagesBean != null ? imagesBean.getImages() : new ArrayList<TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean.ImagesBean>();
                    if (imagesBean != null && !TextUtils.isEmpty(imagesBean.getVideo())) {
                        // The designer video, if present, also becomes the index 0 item built from
                        // its cover.
                        designerData.add(0, new TenderDetailModel.DataBean.DesignerBean.ContractBeanX.CommentImagesBean.ImagesBean(imagesBean.getCover(), imagesBean.getCover_width(), imagesBean.getCover_height(), imagesBean.getVideo()));
                    }
                    Log.e("imagesBean","imagesBean "+designerData.size());
                    designerImgAdapter.setNewData(designerData);
                }
            }

    }

    /**
     * One handler for the back button, the bid button, the bid row, the designer section and the
     * service button, dispatched on the view id.
     */
    @OnClick({R.id.commit_jb,R.id.back,R.id.to_jb_rel,R.id.designer_layout,R.id.kf_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_jb:
                // Without a stored member the bid button does nothing.
                if (userModel == null) {
                    break;
                }
                // Only a member with both is_vip and name_auth equal to 1 can bid; anyone else
                // gets OpenStatusDialog with their type and name_auth.
                if (userModel.getData().getMember().getIs_vip() == 1 && userModel.getData().getMember().getName_auth() == 1){
                    // dataBean comes from initview, so this check needs a finished detail load;
                    // the post is sent only when can_bid is 1, not for the already-bid value 2.
                    if (dataBean.getCan_bid() == 1){
                        commit();
                    }
                }else {
                    OpenStatusDialog.open(instance, userModel.getData().getMember().getType(), userModel.getData().getMember().getName_auth());
                }
                break;
            case R.id.designer_layout:
                break;
            case R.id.kf_btn:
                // Opens the dialer with the number stored under "phone_numaa", or an empty number
                // when none is stored; DIAL only fills in the number and does not place the call.
                Intent call = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + SpUtils.getString(instance, "phone_numaa", "")));
                // Starts the dialer in a new task.
                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(call);
                break;
        }
    }

    /**
     * 参与竞标
     */
    private void commit() {
        // Applies to bid with this tender's id and an empty message.
        FormBody formBody=new FormBody.Builder()
                .add("bid_id",id)
                .add("msg","")
                .build();
        // Posts on the io scheduler, handles the reply on the main thread and drops it if the
        // activity is destroyed first.
        OkHelp.getInstance(instance).doPost("https://api.tender-app.example/api/bidproj/applybid", formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<String>bindOnDestroy())
                .subscribe(new BaseObserver<String>(instance) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onNext_(String response) {
                        // The reply is parsed only for its message, which is always shown as a
                        // toast.
                        ChangebindphoneModel bean = new Gson().fromJson(response, ChangebindphoneModel.class);
                        ToastandLog.uiToast(instance, bean.getMessage());
                        // A reply containing the text for "cannot bid without real-name
                        // verification" opens the verification dialog, shown at most once at a
                        // time. Any other reply closes this screen.
                        if (response.contains("未实名认证不能竞标")){
                            if (toastrealnamecheckDialog != null && !toastrealnamecheckDialog.isShowing()) {
                                toastrealnamecheckDialog.show();
                            }
                        }else {
                            finish();
                        }
                    }
                });
    }
    
    /**
     * Grey text colour for a stage that is not selected.
     */
    private void unselect(TextView textView) {
        textView.setTextColor(Color.parseColor("#787878"));
    }

    /**
     * Green text colour, the same value initview uses for finished stages.
     */
    private void select(TextView textView) {
        textView.setTextColor(Color.parseColor("#41C97E"));
    }

    /**
     * Orange text colour for a stage marked as the end.
     */
    private void select_end(TextView textView) {
        textView.setTextColor(Color.parseColor("#FF6600"));
    }

}
