/*
 * Shows the detail screen for one service order, identified by the "bid" intent extra. Each time
 * the screen resumes, it fetches the order from the server, fills the bound views, and keeps the
 * returned data bean for the click handlers. Clicks on the progress rows are routed by contract
 * status: -5, -4, 0 and 1 open the PDF viewer on a URL built from the base URL and the contract
 * id, -1 opens a contract-entry screen, and 2 or above opens the node manager. Until the first
 * response arrives, the data bean is null and every handler that reads it does nothing.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ServicefixdetModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.nodemanager.NodeManagerActivity;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PermissionUtils.permiss_result so this activity can be passed as the callback when
 * storage permission is requested before the contract PDF is opened.
 */
public class DecorateserviceinitActivity extends BaseActivity implements PermissionUtils.permiss_result {

    /**
     * Used both as the HttpApi base and as the prefix of every contract preview URL, so changing
     * it moves both the detail request and the PDF links.
     */
    private static final String BASE_URL = "https://api.homefix.example/";

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.seed_time)
    TextView seedTime;
    @BindView(R.id.sn_text)
    TextView snText;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.project_int)
    RelativeLayout projectInt;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.requirement)
    TextView requirement;
    @BindView(R.id.design_hetong_rel)
    RelativeLayout designHetongRel;
    @BindView(R.id.design_jingdu_rel)
    RelativeLayout designJingduRel;
    @BindView(R.id.design_show_rel)
    RelativeLayout designShowRel;
    @BindView(R.id.to_updata_2)
    View toUpdata2;
    @BindView(R.id.formen_hetong_rel)
    RelativeLayout formenHetongRel;
    @BindView(R.id.formen_jindu_rel)
    RelativeLayout formenJinduRel;
    @BindView(R.id.formen_show_rel)
    RelativeLayout formenShowRel;
    @BindView(R.id.formen_head)
    CircleImageView formenHead;
    @BindView(R.id.formen_name)
    TextView formenName;
    @BindView(R.id.formen_jindu)
    TextView formenJindu;
    @BindView(R.id.formen_time_1)
    TextView formenTime1;
    @BindView(R.id.formen_time_2)
    TextView formenTime2;
    @BindView(R.id.design_head)
    CircleImageView designHead;
    @BindView(R.id.design_name)
    TextView designName;
    @BindView(R.id.design_jingdu)
    TextView designJingdu;
    @BindView(R.id.design_time_1)
    TextView designTime1;
    @BindView(R.id.design_time_2)
    TextView designTime2;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.exclusive_service)
    LinearLayout exclusiveService;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.service_phone)
    LinearLayout servicePhone;
    @BindView(R.id.check_ad_layout)
    LinearLayout checkAdLayout;
    @BindView(R.id.ad_layout)
    LinearLayout adLayout;
    @BindView(R.id.ad_number_tv)
    TextView adNumberTv;
    @BindView(R.id.contract_name)
    TextView contractName;
    @BindView(R.id.exclusive_service_head)
    CircleImageView exclusiveServiceHead;
    @BindView(R.id.exclusive_name)
    TextView exclusiveName;
    @BindView(R.id.exclusive_type)
    TextView exclusiveType;
    @BindView(R.id.exclusive_phone)
    TextView exclusivePhone;

    /**
     * Order id taken from the launching intent; it is sent to serverfixdetail and forwarded as
     * "id" to the project screen. A missing extra makes "" + bid produce the text "null".
     */
    private String bid;
    /**
     * Null until the first successful response, then replaced on each resume; the click handlers
     * that need it break out while it is null.
     */
    private ServicefixdetModel.DataBean dataBean;
    /**
     * Defaults to 4, the foreman case, and is overwritten from stored user info on every response.
     * Only 2 selects the designer contract screen and label.
     */
    private int userType = 4;
    /**
     * Reassigned from the "u_inf" stored object both when data arrives and when online service is
     * tapped.
     */
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorateserviceinit);
        ButterKnife.bind(this);
        // Read once at creation, so every later resume re-fetches the same order.
        bid = getIntent().getStringExtra("bid");
        // Both rows start hidden. The foreman row is shown once data arrives; nothing in this
        // class makes the designer row visible.
        designShowRel.setVisibility(View.GONE);
        formenShowRel.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate means any change made on the contract or node
        // screens opened from here is shown when the user comes back.
        initdata();
        // The old closePage value is copied into beforePage before this screen's tag replaces it;
        // swapping the two lines would make beforePage equal the new tag.
        MainActivity.beforePage =MainActivity.closePage;
        MainActivity.closePage = "myproject.show";
        super.onResume();
    }

    private void initdata(){
        // The request runs on the io scheduler and is observed on the main thread because onNext_
        // touches views. bindOnDestroy ties the subscription to this activity's destroy event.
        HttpApi.getInstance(instance, BASE_URL).init().serverfixdetail(bid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<ServicefixdetModel>bindOnDestroy())
                .subscribe(new BaseObserver<ServicefixdetModel>(instance) {
                    @Override
                    public void onNext_(ServicefixdetModel model) {
                        // String concatenation turns sn into text whatever its type; a null
                        // becomes "null".
                        snText.setText(""+model.getData().getSn());
                        dataBean =model.getData();

                        // With no assignee the card is hidden, and a GONE view takes no clicks, so
                        // the exclusive_service handler, which reads back_appoint, is only reached
                        // when it is present.
                        if(dataBean.getBack_appoint()!=null){
                            ImageLoad.getInstance().glide_load(instance,dataBean.getBack_appoint().getAvatar(),exclusiveServiceHead);
                            exclusiveName.setText(dataBean.getBack_appoint().getTruename());
                            exclusivePhone.setText(dataBean.getBack_appoint().getTel());
                            exclusiveService.setVisibility(View.VISIBLE);
                        }else{
                            exclusiveService.setVisibility(View.GONE);
                        }

                        orderType.setText(dataBean.getBidder_name());
                        // Member type comes from stored user info, not from the response. Types
                        // other than 4 and 2 leave the contract label as it was.
                        userModel = (UserModel)SpUtils.getAsObject(instance,"u_inf");
                        userType = userModel.getData().getMember().getType();
                        if(userType==4){
                            contractName.setText("工长家装合同.pdf");
                        }else if(userType==2){
                            contractName.setText("设计师家装设计合同.pdf");
                        }
                        projectName.setText(model.getData().getTitle());
                        seedTime.setText(model.getData().getPublish_time());
                        time.setText("更新时间："+model.getData().getCtime());

                        requirement.setText(model.getData().getRequirement());

                        formenShowRel.setVisibility(View.VISIBLE);
                        formenName.setText(model.getData().getName());
                        ImageLoad.getInstance().glide_load(instance,model.getData().getAvatar(),formenHead);


                        formenJindu.setText(model.getData().getContract_schedule());
                        formenTime1.setText(model.getData().getCtime());
                        formenTime2.setText(model.getData().getCreated_at());
                        // The row is hidden first and shown again only when the status qualifies,
                        // so a status that changes between resumes hides it again.
                        formenHetongRel.setVisibility(View.GONE);
                        // Statuses 0 and above pass the first test, and -4 and -5 are added
                        // explicitly; -1, -2, -3 and lower keep the row hidden. For example,
                        // status -1 hides it and status 2 shows it.
                        if(model.getData().getContract_status()>-1 || model.getData().getContract_status()==-4 || model.getData().getContract_status()==-5){
                            formenHetongRel.setVisibility(View.VISIBLE);
                            // The listener captures this response's model, so the URL and confirm
                            // flag come from the load that set it; each resume installs a new
                            // listener.
                            formenHetongRel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(instance, ShowpdfActivity.class);
                                    // Without storage permission the request is made and nothing
                                    // opens on this tap, because permission_result does nothing;
                                    // the user has to tap again after granting.
                                    if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateserviceinitActivity.this, "STORAGE");
                                    } else {
                                        // With cid 57 the viewer receives the base URL followed by
                                        // "api/contract/57".
                                        intent.putExtra("url", BASE_URL + "api/contract/" + model.getData().getCid());
                                        intent.putExtra("title", "合同预览");
                                        // Here only status 1 sends "service_true"; every other
                                        // qualifying status sends an empty string.
                                        if(model.getData().getContract_status()==1){
                                            intent.putExtra("queren","service_true");
                                        }else{
                                            intent.putExtra("queren","");
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });
                        }else{
                            formenHetongRel.setVisibility(View.GONE);
                        }
                        // Only a non-empty colour is applied. Color.parseColor throws
                        // IllegalArgumentException for text it cannot parse, so the server value
                        // must be a form such as "#RRGGBB".
                        if(!dataBean.getFont_color().equals("")){
                            formenJindu.setTextColor(Color.parseColor(dataBean.getFont_color()));
                        }
                    }

                    // Errors leave the views as the last successful load set them.
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * One handler serves all the listed views and dispatches on the clicked view's id. The
     * PDF-viewer intent is built up front but is only started by branches that fill in its extras.
     */
    @OnClick({2131296475, 2131297927, 2131298531, 2131297374, 2131297067, 2131296766, 2131297267, 2131298899,
            2131298297})
    public void onViewClicked(View view) {
        Intent intent = new Intent(instance, ShowpdfActivity.class);
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.design_jingdu_rel:
                // Each branch that reads dataBean stops here until the first response has arrived.
                if(dataBean==null){break;}
                // Statuses -5, -4 and 1 open the viewer with "service_true", 0 opens it with an
                // empty flag, and -1 opens the designer contract screen. Unlike the foreman row,
                // this row asks for no storage permission first.
                switch (dataBean.getContract_status()){
                    case -5:
                        intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                        intent.putExtra("title", "合同预览");
                        intent.putExtra("queren", "service_true");
                        startActivity(intent);
                        break;
                    case -4:
                        intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                        intent.putExtra("title", "合同预览");
                        intent.putExtra("queren", "service_true");
                        startActivity(intent);
                        break;
                    case -1:
                        Intent intent1 = new Intent(instance,DesigncontractActivity.class);
                        intent1.putExtra("bid",""+dataBean.getBid_id());
                        intent1.putExtra("title",dataBean.getTitle());
                        startActivity(intent1);
                        break;
                    case 0:
                        intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                        intent.putExtra("title", "合同预览");
                        intent.putExtra("queren", "");
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                        intent.putExtra("title", "合同预览");
                        intent.putExtra("queren", "service_true");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Statuses of 2 or more fall into the switch's default and are handled here, so
                // one screen opens per tap. For example, status 3 skips the switch and opens the
                // node manager with that cid.
                if(dataBean.getContract_status()>=2){
                    Intent intent1 = new Intent(instance,NodeManagerActivity.class);
                    intent1.putExtra("cid",""+dataBean.getCid());
                    intent1.putExtra("service_name",""+dataBean.getName());
                    startActivity(intent1);
                }
                break;
            case R.id.exclusive_service:
                if(dataBean==null){break;}
                // The dialer opens only for a non-empty number. ACTION_DIAL pre-fills the number
                // without placing a call, so no call permission is needed.
                if(!TextUtils.isEmpty(dataBean.getBack_appoint().getTel())){
                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBack_appoint().getTel()));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }
                break;
            case R.id.online_service_layout:
                // User info is read fresh here because this branch does not depend on the order
                // data; a missing object or missing data sends the user to login.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel == null || userModel.getData() == null) {
                    Intent intent1 = new Intent(instance, LoginActivity.class);
                    startActivity(intent1);
                } else {
                    // A logged-in user gets an event tagged "jump_online_service" posted through
                    // EventbusCtrUtils; this screen opens no chat screen itself.
                    EventResult result = new EventResult("在线聊天");
                    result.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(result);
                }
                break;
            case R.id.service_phone:
                if(dataBean==null){break;}
                // Uses the order's customer number; an empty value makes the tap do nothing.
                if(!TextUtils.isEmpty(dataBean.getCustomer())){
                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getCustomer()));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }
                break;
            case R.id.formen_jindu_rel:
                if(dataBean==null){break;}
                // Same status routing as the designer row, but each viewer case checks storage
                // permission first, and -1 picks the contract-entry screen by member type.
                switch (dataBean.getContract_status()){
                    case -5:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, this, "STORAGE");
                        } else {
                            intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "service_true");
                            startActivity(intent);
                        }
                        break;
                    case -4:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, this, "STORAGE");
                        } else {
                            intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "service_true");
                            startActivity(intent);
                        }
                        break;
                    case -1:
                        // Only type 2 goes to the designer contract screen; any other type,
                        // including the default 4, goes to the foreman screen.
                        if(userType==2){
                            Intent intent1 = new Intent(instance,DesigncontractActivity.class);
                            intent1.putExtra("bid",""+dataBean.getBid_id());
                            intent1.putExtra("title",dataBean.getTitle());
                            startActivity(intent1);
                        }else{
                            Intent intent1 = new Intent(instance,FormencontractActivity.class);
                            intent1.putExtra("bid",""+dataBean.getBid_id());
                            intent1.putExtra("title",dataBean.getTitle());
                            startActivity(intent1);
                        }
                        break;
                    case 0:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, this, "STORAGE");
                        } else {
                            intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "");
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, this, "STORAGE");
                        } else {
                            intent.putExtra("url", BASE_URL + "api/contract/" + dataBean.getCid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "service_true");
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
                // Both member-type branches start the node manager with the same cid and
                // service_name extras.
                if(dataBean.getContract_status()>=2){
                    if(userType==2){
                        Intent intent1 = new Intent(instance,NodeManagerActivity.class);
                        intent1.putExtra("cid",""+dataBean.getCid());
                        intent1.putExtra("service_name",""+dataBean.getName());
                        startActivity(intent1);
                    }else{
                        Intent intent1 = new Intent(instance,NodeManagerActivity.class);
                        intent1.putExtra("cid",""+dataBean.getCid());
                        intent1.putExtra("service_name",""+dataBean.getName());
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.project_int:
                // Needs no order data, only the bid from the intent, so it also works before the
                // first response arrives.
                Intent intent2 = new Intent(instance,ZxinitActivity.class);
                intent2.putExtra("type","招标结束");
                intent2.putExtra("title","项目详情");
                intent2.putExtra("zx_type","服务者");
                intent2.putExtra("id",""+bid);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so granting storage permission does not reopen the contract; the tap that
     * triggered the request has to be repeated.
     */
    @Override
    public void permission_result(boolean yes_or_no, String name) {
    }
}
