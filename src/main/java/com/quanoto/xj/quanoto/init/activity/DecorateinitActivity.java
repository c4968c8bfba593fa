/*
 * Shows one project, identified by the "bid" intent extra, and sends taps on it to contract
 * previews, node-manager screens, the dialer, online chat or login. Each onResume runs initdata.
 * It fetches the project detail off the main thread, keeps it in dataBean, and fills the project,
 * contact, foreman and designer sections on the main thread, with visibility chosen from the two
 * status codes. When the detail says no foreman or no designer is needed, a second request fetches
 * the placeholder text. Tap handlers read dataBean when the tap happens, so they act on the latest
 * response.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import com.quanoto.xj.quanoto.data.OwnerfixdetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.data.UserzxinitModel;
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
 * Implements PermissionUtils.permiss_result so the activity itself can be passed as the callback
 * of each storage-permission request made below.
 */
public class DecorateinitActivity extends BaseActivity implements PermissionUtils.permiss_result {

    /**
     * Each view field is injected by ButterKnife.bind in onCreate, which must run after
     * setContentView; until then every one of them is null.
     */
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.design_jingdu_rel)
    RelativeLayout designJingduRel;
    @BindView(R.id.formen_jindu_rel)
    RelativeLayout formenJinduRel;
    @BindView(R.id.to_updata_2)
    View toUpdata2;
    @BindView(R.id.sn_text)
    TextView snText;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.service_phone)
    LinearLayout servicePhone;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.design_jingdu)
    TextView designJingdu;
    @BindView(R.id.formen_jindu)
    TextView formenJindu;
    @BindView(R.id.formen_show_rel)
    RelativeLayout formenShowRel;
    @BindView(R.id.design_show_rel)
    RelativeLayout designShowRel;
    @BindView(R.id.exclusive_service_head)
    CircleImageView exclusiveServiceHead;
    @BindView(R.id.exclusive_name)
    TextView exclusiveName;
    @BindView(R.id.exclusive_type)
    TextView exclusiveType;
    @BindView(R.id.exclusive_phone)
    TextView exclusivePhone;
    @BindView(R.id.online_service_layout)
    LinearLayout onlineServiceLayout;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.exclusive_service)
    LinearLayout exclusiveService;
    @BindView(R.id.requirement)
    TextView requirement;
    @BindView(R.id.project_int)
    RelativeLayout projectInt;
    @BindView(R.id.seed_time)
    TextView seedTime;
    @BindView(R.id.design_hetong_rel)
    RelativeLayout designHetongRel;
    @BindView(R.id.formen_hetong_rel)
    RelativeLayout formenHetongRel;
    @BindView(R.id.formen_name)
    TextView formenName;
    @BindView(R.id.formen_head)
    CircleImageView formenHead;
    @BindView(R.id.formen_time_1)
    TextView formenTime1;
    @BindView(R.id.formen_time_2)
    TextView formenTime2;
    @BindView(R.id.design_name)
    TextView designName;
    @BindView(R.id.design_head)
    CircleImageView designHead;
    @BindView(R.id.design_time_1)
    TextView designTime1;
    @BindView(R.id.design_time_2)
    TextView designTime2;
    /**
     * Placeholder shown when the detail reports need_foreman as 0; the second request fills its
     * three title and content pairs.
     */
    @BindView(R.id.formen_show_rel_null)
    LinearLayout formenShowRelNull;
    @BindView(R.id.no_design_title)
    TextView noDesignTitle;
    @BindView(R.id.no_design_content)
    TextView noDesignContent;
    /**
     * Placeholder shown when the detail reports need_designer as 0; the second request fills it
     * from the first returned entry.
     */
    @BindView(R.id.design_show_rel_null)
    LinearLayout designShowRelNull;
    @BindView(R.id.design_text)
    TextView designText;
    @BindView(R.id.formen_title_1)
    TextView formenTitle1;
    @BindView(R.id.formen_content_1)
    TextView formenContent1;
    @BindView(R.id.formen_title_2)
    TextView formenTitle2;
    @BindView(R.id.formen_content_2)
    TextView formenContent2;
    @BindView(R.id.formen_title_3)
    TextView formenTitle3;
    @BindView(R.id.formen_content_3)
    TextView formenContent3;
    /**
     * Visible whenever the foreman status or the designer status equals -3, otherwise gone.
     */
    @BindView(R.id.close_need)
    TextView closeNeed;
    /**
     * Project id read once from the launching intent; it is the key of the detail request and is
     * forwarded as "id" to ZxinitActivity.
     */
    private String bid;
    /**
     * Latest detail response. It is null until the first response arrives and is replaced after
     * every later resume. onViewClicked checks it before any branch that reads it.
     */
    private UserzxinitModel.DataBean dataBean;
    /**
     * User record cached under "u_inf"; it is loaded only when the online-service row is tapped.
     */
    private UserModel userModel;

    /**
     * Only binds views and reads bid; the first request is left to onResume, which also runs right
     * after creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorateinit);
        ButterKnife.bind(this);
        bid = getIntent().getStringExtra("bid");
        // Copies the shared static closePage into beforePage before overwriting it with this
        // page's marker; swapping the two lines would store this page's own marker in beforePage.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage="myproject.show";
    }

    @Override
    protected void onResume() {
        // Called on every resume, so coming back from a contract preview or node manager refetches
        // and redraws the statuses; each call adds a subscription that ends at the latest when the
        // activity is destroyed.
        initdata();
        super.onResume();
    }

    /**
     * Fetches the project detail for bid and redraws the page from it. It may start up to two more
     * requests for placeholder text, depending on need_designer and need_foreman.
     */
    private void initdata() {
        // The request runs on the io scheduler and its callbacks on the main thread, because they
        // touch views; bindOnDestroy ties the subscription to the activity's destruction.
        HttpApi.getInstance(instance, "https://api.renovation.example/")
                .init()
                .ownerfixdetail(bid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<UserzxinitModel>bindOnDestroy())
                .subscribe(new BaseObserver<UserzxinitModel>(instance) {
                    @Override
                    public void onNext_(UserzxinitModel model) {
                        // Stored in the field so that the click handlers, which run later, read
                        // this response rather than an older one.
                        dataBean = model.getData();
                        // Concatenating with an empty string turns whatever getSn returns into a
                        // String before it is shown.
                        snText.setText("" + dataBean.getSn());
                        projectName.setText(dataBean.getTitle());
                        // The same publish time is shown in two places.
                        seedTime.setText(dataBean.getPublish_time());
                        time.setText(dataBean.getPublish_time());
                        requirement.setText(dataBean.getRequirement());
                        // The contact card's visibility follows back_appoint; the
                        // exclusive_service tap handler reads back_appoint unchecked and is
                        // reachable only while this card is visible.
                        if (dataBean.getBack_appoint() != null) {
                            ImageLoad.getInstance().glide_load(instance, dataBean.getBack_appoint().getAvatar(), exclusiveServiceHead);
                            exclusiveName.setText(dataBean.getBack_appoint().getTruename());
                            exclusivePhone.setText(dataBean.getBack_appoint().getTel());
                            exclusiveService.setVisibility(View.VISIBLE);
                        } else {
                            exclusiveService.setVisibility(View.GONE);
                        }
                        int formen_states = dataBean.getForeman_status();
                        // Either side at -3 is enough, so foreman -3 with designer 2 still shows
                        // it.
                        if (formen_states == -3 || dataBean.getDesigner_status() == -3) {
                            closeNeed.setVisibility(View.VISIBLE);
                        } else {
                            closeNeed.setVisibility(View.GONE);
                        }
                        // Statuses below -1 hide the card, except -4 and -5
                        if (formen_states < -1 && formen_states != -4 && formen_states != -5) {
                            // Examples: -2, -3 and -6 hide the card; -1, -4, -5, 0 and above show
                            // it.
                            formenShowRel.setVisibility(View.GONE);
                        } else {
                            formenShowRel.setVisibility(View.VISIBLE);
                            formenName.setText(dataBean.getForeman_name());
                            ImageLoad.getInstance().glide_load(instance, dataBean.getForeman_photo(), formenHead);
                            formenJindu.setText(dataBean.getForeman_schedule());
                            formenTime1.setText(dataBean.getForeman_ctime());
                            formenTime2.setText(dataBean.getForeman_created_at());
                            // The contract row is stricter than the card: status -1 shows the card
                            // but hides the row, while -4, -5 and every value from 0 up show both.
                            if (formen_states <= -1 && formen_states != -4 && formen_states != -5) {
                                formenHetongRel.setVisibility(View.GONE);
                            } else {
                                formenHetongRel.setVisibility(View.VISIBLE);
                                // setOnClickListener replaces any earlier listener, so repeated
                                // resumes do not stack handlers. The listener keeps this
                                // response's formen_states but reads the dataBean field when
                                // tapped.
                                formenHetongRel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent=new Intent(instance,ShowpdfActivity.class);
                                        // Without read access to external storage the tap only
                                        // starts a permission request. permission_result ignores
                                        // the outcome, so the contract opens on a later tap once
                                        // access is granted.
                                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                                        } else {
                                            // The contract URL ends with the foreman's cid, so cid
                                            // 57 gives a path ending in contract/57; the cid is
                                            // also sent on its own as "id".
                                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                                            intent.putExtra("title", "合同预览");
                                            intent.putExtra("id", dataBean.getForeman_cid()+"");
                                            // Only status 1 adds queren=true here. Statuses -5,
                                            // -4, 0 and 2 or more open the preview without that
                                            // extra, unlike the progress taps in onViewClicked.
                                            if(formen_states==1){
                                                intent.putExtra("queren", "true");
                                            }
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }
                        // Designer section: the same rules as the foreman section, driven by the
                        // designer status, name, photo, schedule, times and cid.
                        int design_states = dataBean.getDesigner_status();
                        if (design_states < -1 && design_states != -4 && design_states != -5) {
                            designShowRel.setVisibility(View.GONE);
                        } else {
                            designShowRel.setVisibility(View.VISIBLE);
                            designShowRel.setVisibility(View.VISIBLE);
                            designName.setText(dataBean.getDesigner_name());
                            ImageLoad.getInstance().glide_load(instance, dataBean.getDesigner_photo(), designHead);
                            designJingdu.setText(dataBean.getDesigner_schedule());
                            designTime1.setText(dataBean.getDesigner_ctime());
                            designTime2.setText(dataBean.getDesigner_created_at());
                            // As with the foreman, -1 shows the designer card but hides its
                            // contract row.
                            if (design_states <= -1 && design_states != -4 && design_states != -5) {
                                designHetongRel.setVisibility(View.GONE);
                            } else {
                                designHetongRel.setVisibility(View.VISIBLE);
                                // Opens the designer's contract by designer cid. It has the same
                                // permission gate as the foreman row and adds queren=true only for
                                // status 1.
                                designHetongRel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent=new Intent(instance,ShowpdfActivity.class);
                                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                                        } else {
                                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                                            intent.putExtra("title", "合同预览");
                                            intent.putExtra("id", dataBean.getDesigner_cid()+"");
                                            if(design_states==1){
                                                intent.putExtra("queren", "true");
                                            }
                                            startActivity(intent);
                                        }
                                    }
                                });

                            }
                        }
                        // This placeholder is decided by need_designer alone, independently of the
                        // designer card above, so both can be visible at once.
                        if (dataBean.getNeed_designer() == 0) {
                            designShowRelNull.setVisibility(View.VISIBLE);
                            // Nested request, keyed "2", issued on every detail response that
                            // reports need_designer as 0 and bound to the same activity lifetime.
                            HttpApi.getInstance(instance, "https://api.renovation.example/")
                                    .init()
                                    .ownerunopen("2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(instance).<OwnerfixdetailModel>bindOnDestroy())
                                    .subscribe(new BaseObserver<OwnerfixdetailModel>(instance) {
                                        @Override
                                        public void onNext_(OwnerfixdetailModel model) {
                                            // Reads only the first entry, so the response must
                                            // hold at least one. Its HTML content is rendered into
                                            // two views through Html.fromHtml.
                                            noDesignTitle.setText(model.getData().get(0).getTitle());
                                            noDesignContent.setText(Html.fromHtml(model.getData().get(0).getContent()));
                                            designText.setText(Html.fromHtml(model.getData().get(0).getContent()));
                                        }

                                        // Empty, so a failed placeholder request leaves these
                                        // texts as they were.
                                        @Override
                                        public void onError_(Throwable e) {

                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        } else {
                            designShowRelNull.setVisibility(View.GONE);
                        }
                        // Decided by need_foreman alone, independently of the foreman card, and
                        // fetched with key "4".
                        if (dataBean.getNeed_foreman() == 0) {
                            formenShowRelNull.setVisibility(View.VISIBLE);
                            HttpApi.getInstance(instance, "https://api.renovation.example/")
                                    .init()
                                    .ownerunopen("4").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxLifecycle.with(instance).<OwnerfixdetailModel>bindOnDestroy())
                                    .subscribe(new BaseObserver<OwnerfixdetailModel>(instance) {
                                        @Override
                                        public void onNext_(OwnerfixdetailModel model) {
                                            // Indexes 0, 1 and 2 directly, so the response must
                                            // hold at least three entries; any further entries are
                                            // ignored.
                                            OwnerfixdetailModel.DataBean need_1 = model.getData().get(0);
                                            OwnerfixdetailModel.DataBean need_2 = model.getData().get(1);
                                            OwnerfixdetailModel.DataBean need_3 = model.getData().get(2);
                                            formenTitle1.setText(need_1.getTitle());
                                            formenContent1.setText(Html.fromHtml(need_1.getContent()));
                                            formenTitle2.setText(need_2.getTitle());
                                            formenContent2.setText(Html.fromHtml(need_2.getContent()));
                                            formenTitle3.setText(need_3.getTitle());
                                            formenContent3.setText(Html.fromHtml(need_3.getContent()));

                                        }

                                        @Override
                                        public void onError_(Throwable e) {

                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        } else {
                            formenShowRelNull.setVisibility(View.GONE);
                        }
                        // A non-empty color string must be in a form Color.parseColor accepts,
                        // such as #RRGGBB; an empty string keeps the layout's color.
                        if(!dataBean.getForeman_font_color().equals("")){
                            formenJindu.setTextColor(Color.parseColor(dataBean.getForeman_font_color()));
                        }
                        if(!dataBean.getDesigner_font_color().equals("")){
                            designJingdu.setTextColor(Color.parseColor(dataBean.getDesigner_font_color()));
                        }
                    }

                    // Empty, so on a failed detail request the views keep their earlier content,
                    // and on a first load dataBean stays null, which leaves most taps inert.
                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Tap dispatch. Every branch except back, project_int and online_service_layout reads
     * dataBean, so those taps do nothing until a detail response has arrived. For each side the
     * status maps as follows: -5, -4 and 1 open the contract with "queren" set to "true"; 0 opens
     * it with an empty "queren"; 2 and up open the node manager; -1, -2, -3 and anything below -5
     * do nothing.
     */
    @OnClick({R.id.design_jingdu, R.id.back, R.id.project_int, R.id.service_phone, R.id.design_jingdu_rel, R.id.formen_jindu_rel, R.id.formen_jindu, R.id.online_service_layout, R.id.exclusive_service, R.id.to_updata_2})
    public void onViewClicked(View view) {
        // Shared by the four contract branches only; it stays unused when the tap goes elsewhere
        // or only triggers a permission request.
        Intent intent=new Intent(instance,ShowpdfActivity.class);
        // The three exempt ids are the only branches that never read dataBean, so every other tap
        // is dropped until a response has arrived.
        if (dataBean == null && view.getId() != R.id.back && view.getId() != R.id.project_int && view.getId() != R.id.online_service_layout) {
            return;
        }
        switch (view.getId()) {
            case R.id.exclusive_service:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // an empty number makes the tap do nothing.
                if(!TextUtils.isEmpty(dataBean.getBack_appoint().getTel())) {
                    Intent intent_01 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBack_appoint().getTel()));
                    intent_01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent_01);
                }
                break;
            case R.id.online_service_layout:
                // A cached record with non-null data counts as signed in; otherwise the tap opens
                // LoginActivity instead of posting the chat event.
                userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
                if (userModel != null && userModel.getData() != null) {
                    // Posted through EventbusCtrUtils with tag "jump_online_service"; whichever
                    // subscriber handles that tag decides what opens.
                    EventResult eventResult = new EventResult("在线聊天");
                    eventResult.setTag("jump_online_service");
                    EventbusCtrUtils.getInstance().seed_event(eventResult);
                } else {
                    startActivity(new Intent(instance, LoginActivity.class));
                }
                break;
            case R.id.formen_jindu:
                // Statuses 2 and up match no case here and fall through to the check after the
                // switch. For example, status 3 skips every case and then opens the node manager.
                switch (dataBean.getForeman_status()){
                    case -5:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case -4:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case 0:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "");
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                }
                // Handled apart from the switch because it covers an open range; for example,
                // status 5 opens NodeManagerActivity with the foreman cid as text.
                if(dataBean.getForeman_status()>=2){
                    Intent nodeManagerIntent=new Intent(instance,NodeManagerActivity.class);
                    // This foreman tap also sends service_name, whereas the tap on the foreman row
                    // below sends only cid.
                    nodeManagerIntent.putExtra("cid",""+dataBean.getForeman_cid());
                    nodeManagerIntent.putExtra("service_name",""+dataBean.getForeman_name());
                    startActivity(nodeManagerIntent);
                }
                break;
            case R.id.formen_jindu_rel:
                switch (dataBean.getForeman_status()){
                    case -5:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case -4:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case 0:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "");
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getForeman_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                }
                // Same range check, but without service_name; the receiving screen gets only the
                // foreman cid.
                if(dataBean.getForeman_status()>=2){
                    Intent nodeManagerIntent=new Intent(instance,NodeManagerActivity.class);
                    nodeManagerIntent.putExtra("cid",""+dataBean.getForeman_cid());
                    startActivity(nodeManagerIntent);
                }
                break;
            case R.id.design_jingdu:
                switch (dataBean.getDesigner_status()){
                    case -5:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case -4:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case 0:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "");
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                }
                // The designer progress text opens the node manager with cid only.
                if (dataBean.getDesigner_status() >= 2) {
                    Intent nodeManagerIntent = new Intent(instance, NodeManagerActivity.class);
                    nodeManagerIntent.putExtra("cid", "" + dataBean.getDesigner_cid());
                    startActivity(nodeManagerIntent);
                }
                break;
            case R.id.design_jingdu_rel:
                switch (dataBean.getDesigner_status()){
                    case -5:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case -4:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                    case 0:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "");
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (ActivityCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.getInstance().getPermission(instance, true, PermissionGroup.STORAGE, DecorateinitActivity.this, "STORAGE");
                        } else {
                            intent.putExtra("url", "https://api.renovation.example/api/contract/" + dataBean.getDesigner_cid());
                            intent.putExtra("title", "合同预览");
                            intent.putExtra("queren", "true");
                            startActivity(intent);
                        }
                        break;
                }
                // The designer row, unlike the designer progress text, also sends the designer's
                // name as service_name.
                if (dataBean.getDesigner_status() >= 2) {
                    Intent nodeManagerIntent = new Intent(instance, NodeManagerActivity.class);
                    nodeManagerIntent.putExtra("cid", "" + dataBean.getDesigner_cid());
                    nodeManagerIntent.putExtra("service_name", "" + dataBean.getDesigner_name());
                    startActivity(nodeManagerIntent);
                }
                break;
            case R.id.service_phone:
                // Dials the project's customer number, read from the detail response, when it is
                // non-empty.
                if (!TextUtils.isEmpty(dataBean.getCustomer())) {
                    Intent intent_01 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getCustomer()));
                    intent_01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent_01);
                }
                break;
            case R.id.project_int:
                // Opens the project details screen with fixed extras and bid as "id"; string
                // concatenation turns a missing bid into the text null.
                Intent intent_projectActivity = new Intent(instance, ZxinitActivity.class);
                intent_projectActivity.putExtra("type", "招标结束");
                intent_projectActivity.putExtra("title", "项目详情");
                intent_projectActivity.putExtra("zx_type", "业主");
                intent_projectActivity.putExtra("id", "" + bid);
                startActivity(intent_projectActivity);
                break;
            case R.id.back:
                // Closes this screen and returns to whatever launched it.
                finish();
                break;
        }
    }

    /**
     * Required by PermissionUtils.permiss_result. The empty body ignores both the grant result and
     * the "STORAGE" type, so nothing resumes the tap that asked for the permission.
     */
    @Override
    public void permission_result(boolean result, String type) {

    }
}
