/*
 * Runs a three-page form for publishing a renovation tender. Pages pager1, pager2 and pager3 are
 * switched by visibility so that one page shows at a time. Page one collects area, community,
 * floor area, house type, room counts and operation centre; page two collects budget, decoration
 * way, style, start date, owner name, staff needs and a contact number; page three shows the
 * server's summary after a successful submit. Network calls in onCreateView fill the parallel
 * name/id option lists that the pickers read. Picker and dialog callbacks write chosen labels into
 * TextViews and ids into view tags, and Commit reads those back when it builds the request.
 */
package com.quanoto.xj.quanoto.init.fragment.releasetender;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.CompanyModel;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.GetTenderTypeModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.SeedzbModel;
import com.quanoto.xj.quanoto.data.ServicenumModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.AllwebActivity;
import com.quanoto.xj.quanoto.init.activity.BindphoneActivity;
import com.quanoto.xj.quanoto.init.activity.InvatationresteActivity;
import com.quanoto.xj.quanoto.init.activity.TenderingActivity;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.MyEditText;
import com.quanoto.xj.quanoto.init.view.PersonqDialog;
import com.quanoto.xj.quanoto.init.view.RoomtypepickDialog;
import com.quanoto.xj.quanoto.init.view.ToastlikeiosDialog;
import com.quanoto.xj.quanoto.init.view.ZbloginDialog;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the result listener for the room-count dialog, the list pickers, the staff-need dialog
 * and the date picker. Each picker call passes an int tag, and pick_result uses that tag to route
 * the chosen index back to the matching field.
 */
public class Releasetrnder1Fragment extends BaseeventFragment implements RoomtypepickDialog.Result, PickUtils.Pickviewinterface, PersonqDialog.Result, PickUtils.Pickviewnewdatainterface {

    Unbinder unbinder;
    @BindView(R.id.fabu_again)
    TextView fabuAgain;
    @BindView(R.id.gongzhang_num)
    TextView gongzhangNum;
    @BindView(R.id.design_num)
    TextView designNum;
    @BindView(R.id.card_1_next)
    TextView card1Next;
    @BindView(R.id.pick_place_rel)
    RelativeLayout pickPlaceRel;
    @BindView(R.id.pick_place)
    TextView pickPlace;
    @BindView(R.id.xiaoqu_text)
    MyEditText xiaoquText;
    @BindView(R.id.mianji_text)
    EditText mianjiText;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.huxing_rel)
    RelativeLayout huxingRel;
    @BindView(R.id.huxing_text)
    TextView huxingText;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.room_type_pick)
    RelativeLayout roomTypePick;
    @BindView(R.id.zhuangxiuyusuan_rel)
    RelativeLayout zhuangxiuyusuanRel;
    @BindView(R.id.zhuangxiuyusuan_text)
    TextView zhuangxiuyusuanText;
    @BindView(R.id.zhuangxiufangshi_rel)
    RelativeLayout zhuangxiufangshiRel;
    @BindView(R.id.zhuangxiufangshi_text)
    TextView zhuangxiufangshiText;
    @BindView(R.id.qiwangfengge_rel)
    RelativeLayout qiwangfenggeRel;
    @BindView(R.id.zhuangxiustyle_text)
    TextView zhuangxiustyleText;
    @BindView(R.id.pager_1)
    LinearLayout pager1;
    @BindView(R.id.formen_num_2)
    TextView formenNum2;
    @BindView(R.id.design_num_2)
    TextView designNum2;
    @BindView(R.id.yujikaigong_rel)
    RelativeLayout yujikaigongRel;
    @BindView(R.id.yujikaigong_text)
    TextView yujikaigongText;
    @BindView(R.id.pager_2_renyuan_xuqiu)
    RelativeLayout pager2RenyuanXuqiu;
    @BindView(R.id.service_ptype)
    TextView servicePtype;
    @BindView(R.id.center_rel)
    RelativeLayout centerRel;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.bind_phone_tv)
    TextView bindPhoneTv;
    @BindView(R.id.contact_type_btn)
    TextView contactTypeBtn;
    @BindView(R.id.phone_1_layout)
    RelativeLayout phone1Layout;
    @BindView(R.id.input_phone_text)
    MyEditText inputPhoneText;
    @BindView(R.id.phone_2_layout)
    RelativeLayout phone2Layout;
    @BindView(R.id.zbxz_btn)
    TextView zbxzBtn;
    @BindView(R.id.pager_2_back)
    TextView pager2Back;
    @BindView(R.id.pager_2_commit)
    TextView pager2Commit;
    @BindView(R.id.pager_2)
    LinearLayout pager2;
    @BindView(R.id.end_title)
    TextView endTitle;
    @BindView(R.id.end_house_type)
    TextView endHouseType;
    @BindView(R.id.end_place)
    TextView endPlace;
    @BindView(R.id.end_house_sty)
    TextView endHouseSty;
    @BindView(R.id.person_need)
    TextView personNeed;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.end_find_zx)
    TextView endFindZx;
    @BindView(R.id.init_zb_rel)
    RelativeLayout initZbRel;
    @BindView(R.id.pager_3)
    LinearLayout pager3;
    @BindView(R.id.talk_to_serivce)
    EditText talkToSerivce;
    @BindView(R.id.text_length)
    TextView textLength;
    @BindView(R.id.formen_num3)
    TextView formenNum3;
    @BindView(R.id.design_num3)
    TextView designNum3;
    @BindView(R.id.et_wuzhu_chenghu)
    MyEditText etWuzhuChenghu;
    /**
     * The three need_* fields hold 0 or 1, as set in back_service_text, and are sent as strings in
     * Commit.
     */
    private int need_supervisor;
    private int need_formen;
    private int need_des;
    private RoomtypepickDialog roomtypepickDialog;
    /**
     * Holds this fragment so that the button handlers, which run inside a switch, can pass it as
     * the picker callback.
     */
    private Releasetrnder1Fragment instance;
    /**
     * options1Items and options2Items are the first-level and second-level lists for the area
     * picker, built from the district response in initAddress.
     */
    private List<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    /**
     * Room counts from the room-type dialog. They keep their last non-zero selection, because an
     * all-zero pick only clears the text.
     */
    private int room = 0;
    private int hall = 0;
    private int kitchen = 0;
    private int toilet = 0;
    private int balcony = 0;
    /**
     * Each *_list holds display names and the matching *_list_id holds ids at the same index.
     * pick_result depends on that pairing when it copies an id into a view tag.
     */
    private ArrayList zxfs_list;
    private ArrayList zxfs_list_id;
    private ArrayList zxys_list;
    private ArrayList zxys_list_id;
    private ArrayList qwfg_list;
    private ArrayList qwfg_list_id;
    private ArrayList hx_list;
    private ArrayList hx_list_id;
    /**
     * center_list and center_list_id hold operation centres (companies). They are cleared and
     * refilled, not replaced, on each initGetInfo response.
     */
    private ArrayList center_list;
    private ArrayList center_list_id;
    private UserModel userModel;
    private PersonqDialog personqDialog;
    private String mobile = "";
    /**
     * Raw district data kept so that the area picker's indices can be mapped back to district and
     * street ids in pick_result.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data;
    private int street_id;
    private int province_id;
    private int district_id;
    /**
     * street_list holds one StreetBean for each street of each company, with the owning company's
     * name stored as its district name. district_list holds each company's district.
     */
    private ArrayList district_list;
    private ArrayList street_list;
    private ZbloginDialog zbloginDialog;
    /**
     * Id of the bid created by the last successful Commit. It stays empty until then and is passed
     * to the pages opened from page three.
     */
    private String bid_str = "";
    private MyTextWathcer myTextWathcer;
    /**
     * Index into street_list, and afterwards into center_list, found during area selection. It is
     * also passed to the centre picker.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the views first, because every later step writes to bound
        // views.
        View inflate = inflater.inflate(R.layout.releasetrnder_fragment_1, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        zbloginDialog = new ZbloginDialog(getActivity());
        instance = this;
        // Gives the centre view an empty string tag, so that check_pager1_over can call
        // getTag().toString() before any centre has been picked.
        centerText.setTag("");
        // Records this page's key in the static MainActivity.closePage field, which is shared with
        // the activity.
        MainActivity.closePage = "bidproj.publish";
        initview();
        // The three requests below run independently; each fills its own fields or views when its
        // response arrives on the main thread.
        get_service_num();
        initAddress();
        initGetInfo();
        return inflate;
    }

    /**
     * Loads the page's option lists for the current screen coordinates and rebuilds every name/id
     * list pair from the response. Pickers that depend on a list do nothing until it is non-empty.
     */
    private void initGetInfo() {
        Log.e("longtitude_screen", "Commond.longtitude_screen " + Commond.longtitude_screen);
        // The Commond screen coordinates are sent with the request, so the companies returned
        // depend on the location held there.
        HttpApi.getInstance(getActivity(), "https://api.tenderhub.example/").init().get_bidproj_publish(Commond.longtitude_screen, Commond.latitude_screen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<GetTenderTypeModel>with(getActivity()).<GetTenderTypeModel>bindOnDestroy())
                .subscribe(new BaseObserver<GetTenderTypeModel>(getActivity()) {
                    @Override
                    public void onNext_(GetTenderTypeModel model) {
                        List<GetTenderTypeModel.DataBean.HousetypesBean> housetypes = model.getData().getHousetypes();
                        // Each list pair is recreated here, so a repeated call (for example from
                        // reBackToActivity) replaces earlier options instead of appending to them.
                        hx_list = new ArrayList();
                        hx_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.HousetypesBean data : housetypes) {
                            hx_list.add(data.getName());
                            // Ids are stored as strings so that pick_result can cast them straight
                            // to String for the tag.
                            hx_list_id.add("" + data.getId());
                        }
                        List<GetTenderTypeModel.DataBean.DesignstylesBean> designstyles = model.getData().getDesignstyles();
                        qwfg_list = new ArrayList();
                        qwfg_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.DesignstylesBean data : designstyles) {
                            qwfg_list.add(data.getName());
                            qwfg_list_id.add("" + data.getId());
                        }
                        List<GetTenderTypeModel.DataBean.DecorateWaysBean> decorate_ways = model.getData().getDecorate_ways();
                        zxfs_list = new ArrayList();
                        zxfs_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.DecorateWaysBean data : decorate_ways) {
                            zxfs_list.add(data.getName());
                            zxfs_list_id.add("" + data.getId());
                        }
                        List<GetTenderTypeModel.DataBean.BudgetsBean> budgets = model.getData().getBudgets();
                        zxys_list = new ArrayList();
                        zxys_list_id = new ArrayList();
                        for (GetTenderTypeModel.DataBean.BudgetsBean data : budgets) {
                            zxys_list.add(data.getName());
                            // Budget ids are added without string conversion, so pick_result calls
                            // toString() on them instead of casting.
                            zxys_list_id.add(data.getId());
                        }
                        // The company-related lists are created once and then cleared, so every
                        // later response starts from empty lists.
                        if (center_list == null) center_list = new ArrayList();
                        if (center_list_id == null) center_list_id = new ArrayList();
                        if (district_list == null) district_list=new ArrayList();
                        if (street_list == null) street_list=new ArrayList();

                        center_list.clear();
                        center_list_id.clear();
                        district_list.clear();
                        street_list.clear();
                        // For each company, its name, id and district are appended at the same
                        // index, and each of its streets is added to street_list. For example,
                        // company A with streets 5 and 7 followed by company B with street 9 gives
                        // street_list ids [5, 7, 9] with names [A, A, B].
                        for (int i = 0; i < model.getData().getCompanys().size(); i++) {
                            center_list.add(model.getData().getCompanys().get(i).getName());
                            center_list_id.add(model.getData().getCompanys().get(i).getId());
                            district_list.add(model.getData().getCompanys().get(i).getDistrict());
                            for (int j = 0; j < model.getData().getCompanys().get(i).getStreet().size(); j++) {
                                GetTenderTypeModel.DataBean.StreetBean streetBean=new GetTenderTypeModel.DataBean.StreetBean();
                                streetBean.setId(model.getData().getCompanys().get(i).getStreet().get(j).getId());
                                // The company name, not a district name, is stored here;
                                // pick_result later matches it against center_list to find the
                                // centre id.
                                streetBean.setDistrictName(model.getData().getCompanys().get(i).getName());
                                street_list.add(streetBean);
                            }
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Loads region data under the argument "1" and converts it with CitypicknewqxUtils into the
     * two picker levels, read from the map keys "sheng" and "shi".
     */
    private void initAddress() {
        HttpApi.getInstance(getContext(), "https://api.tenderhub.example/").init().region_district("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<DistrictinitModel>with(getActivity()).<DistrictinitModel>bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(getContext()) {
                    @Override
                    public void onNext_(DistrictinitModel model) {
                        CitypicknewqxUtils citypickUtils = new CitypicknewqxUtils();
                        HashMap data = citypickUtils.initJsonData(getContext(), model);
                        // Keeps the untransformed list so that the picker's first and second
                        // indices can be looked up again for ids.
                        city_data = (ArrayList<DistrictinitModel.DataBean>) model.getData();
                        options1Items = (List<JsonBean>) (data.get("sheng"));
                        options2Items = (ArrayList<ArrayList<String>>) (data.get("shi"));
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
     * Fetches the foreman and designer counts and shows the same two numbers on all three pages.
     */
    private void get_service_num() {
        HttpApi.getInstance(getActivity(), "https://api.tenderhub.example/").init().service_number()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<ServicenumModel>with(getActivity()).<ServicenumModel>bindOnDestroy())
                .subscribe(new BaseObserver<ServicenumModel>(getActivity()) {
                    @Override
                    public void onNext_(ServicenumModel model) {
                        gongzhangNum.setText("" + model.getData().getForeman_num());
                        designNum.setText("" + model.getData().getDesigner_num());

                        formenNum2.setText("" + model.getData().getForeman_num());
                        designNum2.setText("" + model.getData().getDesigner_num());

                        designNum3.setText("" + model.getData().getDesigner_num());
                        formenNum3.setText("" + model.getData().getForeman_num());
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
     * Sets up input handling and dialogs. clear_input calls this again, so it can run several
     * times on one view.
     */
    private void initview() {
        // Restricts the floor-area field to numbers with an optional decimal part.
        mianjiText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A new dialog instance is created on each call, so a reset also discards the dialog's
        // previous selection.
        roomtypepickDialog = new RoomtypepickDialog(getActivity(), this);

        // Removes the previous watcher before adding a new one, so that repeated calls do not
        // stack several watchers on the requirement field.
        if (myTextWathcer != null) talkToSerivce.removeTextChangedListener(myTextWathcer);
        myTextWathcer = new MyTextWathcer();
        talkToSerivce.addTextChangedListener(myTextWathcer);


        personqDialog = new PersonqDialog(getActivity(), this, "确认");
    }

    /**
     * Reacts to two kinds of state held outside the fragment, the "sczb_s" preference and the
     * cached user, before the base class resumes.
     */
    @Override
    public void onResume() {
        // When the stored value is "_", the form is reset to page one and the value is cleared, so
        // the reset happens once for each time it is set.
        if ("_".equals(SpUtils.getString(getActivity(), "sczb_s", ""))) {
            SpUtils.putString(getActivity(), "sczb_s", "");
            clear_input();
            pager1.setVisibility(View.VISIBLE);
            pager2.setVisibility(View.GONE);
            pager3.setVisibility(View.GONE);
        }

        // The cached user decides which phone layout shows. Logged-in users see their bound number
        // and can switch to entering another one; guests see only the input field.
        userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
        if (userModel != null) {
            phone1Layout.setVisibility(View.VISIBLE);
            phone2Layout.setVisibility(View.GONE);
            contactTypeBtn.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(userModel.getData().getMember().getMobile())) {
            } else {
                String phoneNumber = StringUtil.formatPhoneNumber(userModel.getData().getMember().getMobile());
                bindPhoneTv.setText(phoneNumber);
            }
        } else {
            phone1Layout.setVisibility(View.GONE);
            phone2Layout.setVisibility(View.VISIBLE);
            contactTypeBtn.setVisibility(View.GONE);
            // A guest cannot stay on the result page, so the form returns to page one.
            if (pager3.getVisibility() == View.VISIBLE) {
                pager1.setVisibility(View.VISIBLE);
                pager2.setVisibility(View.GONE);
                pager3.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    /**
     * Handles events posted to this fragment. A logout resets the form; a change of service
     * location resets it and reloads the region list; the "12122435" tag reloads the option lists.
     */
    @Override
    public void reBackToActivity(EventResult result) {
        if ("login_out".equals(result.getTag())) {
            clear_input();
            pager1.setVisibility(View.VISIBLE);
            pager2.setVisibility(View.GONE);
            pager3.setVisibility(View.GONE);
        }
        if (result.getTag().equals("select_service_location")) {
            try {
                clear_input();
                pager1.setVisibility(View.VISIBLE);
                pager2.setVisibility(View.GONE);
                pager3.setVisibility(View.GONE);
                // The area lists depend on the chosen location, so they are fetched again after
                // the reset.
                initAddress();
            } catch (Exception e) {
            }

        }
        if (result.getTag().equals("12122435")) {
            initGetInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the watcher from the text field when the view is still present; otherwise it
        // only drops the reference.
        if (talkToSerivce != null) {
            talkToSerivce.removeTextChangedListener(myTextWathcer);
        } else {
            myTextWathcer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * Handles every clickable row and button in the form. Picker rows first hide the keyboard and
     * then open a picker only when its option list has loaded; each picker passes a distinct tag
     * that pick_result switches on.
     */
    @OnClick({R.id.card_1_next, R.id.pager_2_renyuan_xuqiu, R.id.pager_2_back, R.id.pager_2_commit, R.id.room_type_pick, R.id.pick_place_rel, R.id.huxing_rel, R.id.zhuangxiuyusuan_rel, R.id.zhuangxiufangshi_rel, R.id.qiwangfengge_rel, R.id.yujikaigong_rel, R.id.center_rel, R.id.contact_type_btn, R.id.end_find_zx, R.id.init_zb_rel, R.id.fabu_again, R.id.zbxz_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabu_again://清空重新输入
                // Resetting also calls initview, which recreates the dialogs and the requirement
                // watcher.
                clear_input();
                pager1.setVisibility(View.VISIBLE);
                pager2.setVisibility(View.GONE);
                pager3.setVisibility(View.GONE);
                break;
            case R.id.center_rel:
                if (center_list != null && center_list.size() > 0) {
                    // This picker call also passes position, which holds the centre index found
                    // during area selection or the last centre picked.
                    PickUtils.add_pickview(getActivity(), "选择运营中心", center_list, null, null, instance, 100009211, position);
                }
                break;
            case R.id.card_1_next:
                //校验第一页
                UserModel asObject = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
                // Accounts whose member type is 2 or 4 are refused with a toast and stay on page
                // one; any other account or a guest goes on to validation.
                if (asObject != null && (asObject.getData().getMember().getType() == 2 || asObject.getData().getMember().getType() == 4)) {
                    ToastandLog.uiToast(getActivity(), "服务者不能发标");
                } else {
                    if (check_pager1_over()) {
                        pager1.setVisibility(View.GONE);
                        pager2.setVisibility(View.VISIBLE);
                        pager3.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.end_find_zx:
                Intent intent1 = new Intent(getActivity(), InvatationresteActivity.class);
                // bid_str is empty until a submit succeeds, so these pages receive the id of the
                // last created bid.
                intent1.putExtra("id", "" + bid_str);
                getActivity().startActivity(intent1);
                break;
            case R.id.init_zb_rel:
                //跳去招标列表
                Intent intent = new Intent(getActivity(), TenderingActivity.class);
                intent.putExtra("type", "我的招标");
                intent.putExtra("id", "" + bid_str);
                getActivity().startActivity(intent);
                break;
            case R.id.contact_type_btn:
                // Switches between the bound-number layout and the manual-input layout. Switching
                // back to the bound number clears any number typed in, so initCommit cannot pick
                // it up by mistake.
                if (phone1Layout.getVisibility() == View.VISIBLE) {
                    contactTypeBtn.setText("使用账户绑定号码");
                    phone1Layout.setVisibility(View.GONE);
                    phone2Layout.setVisibility(View.VISIBLE);
                } else {
                    phone1Layout.setVisibility(View.VISIBLE);
                    phone2Layout.setVisibility(View.GONE);
                    contactTypeBtn.setText("其他联系方式");
                    inputPhoneText.setText("");
                }
                break;
            case R.id.room_type_pick:
                roomtypepickDialog.show();
                break;
            case R.id.pager_2_back:
                //返回第一页
                pager1.setVisibility(View.VISIBLE);
                pager2.setVisibility(View.GONE);
                pager3.setVisibility(View.GONE);
                break;
            case R.id.pager_2_commit:
                // initCommit repeats the page-one check and the member-type check before
                // submitting.
                initCommit();
                break;
            case R.id.zhuangxiufangshi_rel://选择装修方式
                WindowUtils.hideInput(getActivity());
                if (zxfs_list != null && zxfs_list.size() > 0) {
                    PickUtils.add_pickview(getActivity(), "选择装修方式", zxfs_list, null, null, instance, 100007);
                }
                break;
            case R.id.zhuangxiuyusuan_rel://选择装修预算
                WindowUtils.hideInput(getActivity());
                if (zxys_list != null && zxys_list.size() > 0) {
                    PickUtils.add_pickview(getActivity(), "选择装修预算", zxys_list, null, null, instance, 100006);
                }
                break;
            case R.id.qiwangfengge_rel:
                WindowUtils.hideInput(getActivity());
                if (qwfg_list != null && qwfg_list.size() > 0) {
                    PickUtils.add_pickview(getActivity(), "选择期望风格", qwfg_list, null, null, instance, 100008);
                }
                break;
            case R.id.huxing_rel:
                WindowUtils.hideInput(getActivity());
                if (hx_list != null && hx_list.size() > 0) {
                    PickUtils.add_pickview(getActivity(), "选择房屋房型", hx_list, null, null, instance, 100009223);
                }
                break;
            case R.id.pager_2_renyuan_xuqiu:
                personqDialog.show();
                break;
            case R.id.pick_place_rel:
                WindowUtils.hideInput(getActivity());
                if (options1Items != null && options1Items.size() > 0 && options2Items != null && options2Items.size() > 0) {
                    // Uses the two-level picker, with this fragment as the callback, so the chosen
                    // indices arrive in pick_result under tag 100004.
                    PickUtils.add_pickview(getActivity(), "选择地区", options1Items, options2Items, null, this, 100004);
                }
                break;
            case R.id.yujikaigong_rel:
                WindowUtils.hideInput(getActivity());
                // Takes the current year and the year five later as the range. For example, in a
                // year Y the call is opentimepick(Y, Y + 5).
                String format = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                opentimepick(Integer.parseInt(format), Integer.parseInt(format) + 5);
                break;
            case R.id.zbxz_btn:
                Intent intent2 = new Intent(getActivity(), AllwebActivity.class);
                // Opens AllwebActivity with a fixed page address and a title.
                intent2.putExtra("url", "https://wap.tenderhub.example/article/109");
                intent2.putExtra("title", "招标须知");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Requests the company list with the screen coordinates and the arguments "100" and "1". A
     * successful response is not used; an error only shows its message as a toast.
     */
    private void initCenter() {
        String s1 = Commond.longtitude_screen;
        String s2 = Commond.latitude_screen;
        HttpApi.getInstance(getContext(), "https://api.tenderhub.example/").init().company_list(s1, s2, "100", 1 + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<CompanyModel>with(getActivity()).<CompanyModel>bindOnDestroy())
                .subscribe(new BaseObserver<CompanyModel>(getContext()) {
                    @Override
                    public void onNext_(CompanyModel model) {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {
                        ToastandLog.uiToast(getActivity(), e.getMessage());
                    }
                });
    }

    /**
     * Builds the tender request from the form and posts it as JSON. On success it fills the
     * summary on page three and shows that page; on failure it only hides the loading indicator.
     */
    private void Commit() {
        showLoading();
        String time = yujikaigongText.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        // mobile was set by initCommit just before this call, from either the bound number or the
        // typed number.
        params.put("mobile", mobile);
        params.put("district", "" + district_id);
        params.put("street", "" + street_id);
        // The centre, house type, budget, decoration way and style are sent as the ids stored in
        // view tags by pick_result, not as the displayed labels.
        params.put("company_id", centerText.getTag().toString());
        params.put("biotope_name", "" + xiaoquText.getText().toString());
        params.put("area", "" + mianjiText.getText().toString());
        params.put("house_type", "" + huxingText.getTag().toString());
        params.put("room", "" + room);
        params.put("hall", "" + hall);
        params.put("kitchen", "" + kitchen);
        params.put("toilet", "" + toilet);
        params.put("balcony", "" + balcony);
        params.put("budget", "" + zhuangxiuyusuanText.getTag().toString());
        params.put("decorate_way", "" + zhuangxiufangshiText.getTag().toString());
        params.put("design_style", "" + zhuangxiustyleText.getTag().toString());
        params.put("need_designer", need_des + "");
        params.put("need_foreman", need_formen + "");
        params.put("need_supervisor", need_supervisor + "");
        params.put("requirement", talkToSerivce.getText().toString() + "");
        params.put("start_time", time);
        params.put("nickname", etWuzhuChenghu.getText().toString().trim() + "");
        // fastjson turns the string map into a flat JSON object, which OkHttp sends with a UTF-8
        // JSON content type.
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        String s = JSON.toJSONString(params);
        Log.e("param", "param " + s);
        RequestBody body = RequestBody.create(json, s);
        HttpApi.getInstance(getContext(), "https://api.tenderhub.example/").init().seed_zb(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<SeedzbModel>with(this).<SeedzbModel>bindOnDestroy())
                .subscribe(new HttpCallback<SeedzbModel>() {
                    @Override
                    public void onSuccess(SeedzbModel model) {

                        SeedzbModel.DataBean data = model.getData();
                        // Kept so that the two buttons on page three can open the new bid.
                        bid_str = "" + data.getBid_id();

                        String address = data.getAddress();
                        String substring = address;
                        // Long addresses are shortened to their first 12 characters plus "...". A
                        // 20-character address shows as 12 characters and the dots; a 14-character
                        // address is shown whole.
                        if (address.length() >= 15) {
                            substring = address.substring(0, 12) + "...";
                        }
                        endTitle.setText(substring + "/" + data.getArea() + "㎡");
                        endHouseType.setText(data.getSpace_type());
                        endPlace.setText(data.getCity_name() + " " + data.getDistrict_name());
                        endHouseSty.setText(data.getHouse_type());


                        // Joins the required roles with a trailing separator, which is then
                        // dropped. With both flags set, the two labels appear separated by one
                        // mark.
                        String personNeed = "";
                        if (data.getNeed_designer() == 1) {
                            personNeed += "设计师、";
                        }
                        if (data.getNeed_foreman() == 1) {
                            personNeed += "工长、";
                        }
                        // With neither flag set, the string is empty and substring(0, -1) throws;
                        // the catch keeps the empty text.
                        try {
                            personNeed = personNeed.substring(0, personNeed.length() - 1);
                        } catch (Exception e) {
                        }
                        // The local variable hides the field of the same name, so the outer
                        // instance is named explicitly.
                        Releasetrnder1Fragment.this.personNeed.setText(personNeed);
                        timeText.setText(data.getPublish_time());
                        // Switching to page three only after the summary is filled means the user
                        // never sees half-filled values.
                        pager1.setVisibility(View.GONE);
                        pager2.setVisibility(View.GONE);
                        pager3.setVisibility(View.VISIBLE);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpError httpError) {
                        dismissLoading();
                    }
                });
    }


    /**
     * Clears the visible text of the form fields and resets the house-type and centre tags, then
     * rebuilds the dialogs and the watcher through initview. Room counts, need flags and the other
     * tags keep their values until they are picked again.
     */
    private void clear_input() {
        pickPlace.setText("");
        xiaoquText.setText("");
        mianjiText.setText("");
        huxingText.setText("");
        huxingText.setTag("");
        typeText.setText("");
        zhuangxiuyusuanText.setText("");
        zhuangxiufangshiText.setText("");
        zhuangxiustyleText.setText("");
        yujikaigongText.setText("");
        servicePtype.setText("");
        centerText.setText("");
        centerText.setTag("");
        initview();
    }

    /**
     * Checks page two in a fixed order and shows a toast only for the first empty field, returning
     * false. It returns true only when the budget, decoration way, style, start date, owner name
     * and staff need are all filled.
     */
    private boolean check_pager2_over() {
        if (zhuangxiuyusuanText.getText().toString().length() > 0 &&
                zhuangxiufangshiText.getText().toString().length() > 0 &&
                zhuangxiustyleText.getText().toString().length() > 0 &&
                yujikaigongText.getText().toString().length() > 0 &&
                !StringUtil.isEmpty(etWuzhuChenghu.getText().toString().trim()) &&
                servicePtype.getText().toString().length() > 0) {
            return true;
        } else {
            if (zhuangxiuyusuanText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择装修预算", Toast.LENGTH_LONG).show();
                return false;
            }
            if (zhuangxiufangshiText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择装修方式", Toast.LENGTH_LONG).show();
                return false;
            }
            if (zhuangxiustyleText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择期望装修风格", Toast.LENGTH_LONG).show();
                return false;
            }
            if (yujikaigongText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择预计开工年月", Toast.LENGTH_LONG).show();
                return false;
            }
            // The owner name is trimmed, so a name of spaces only counts as empty.
            if (StringUtil.isEmpty(etWuzhuChenghu.getText().toString().trim())) {
                Toast.makeText(getActivity(), "请填写屋主称呼", Toast.LENGTH_LONG).show();
                return false;
            }
            if (servicePtype.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择人员需求", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return false;
    }

    /**
     * Checks page one in the same way, with a toast for the first missing field. The centre is
     * checked by its tag, so a centre label without an id still fails.
     */
    private boolean check_pager1_over() {
        if (pickPlace.getText().toString().length() > 0 &&
                xiaoquText.getText().toString().length() > 0 &&
                mianjiText.getText().toString().length() > 0 &&
                typeText.getText().toString().length() > 0 && huxingText.getText().toString().length() > 0 &&
                !TextUtils.isEmpty(centerText.getTag().toString())) {
            return true;
        } else {
            if (pickPlace.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择所在区域", Toast.LENGTH_LONG).show();
                return false;
            }
            if (xiaoquText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "所在小区不能为空", Toast.LENGTH_LONG).show();
                return false;
            }
            if (mianjiText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "房屋面积不能为空", Toast.LENGTH_LONG).show();
                return false;
            }
            if (huxingText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请选择房屋房型", Toast.LENGTH_LONG).show();
                return false;
            }
            if (typeText.getText().toString().length() == 0) {
                Toast.makeText(getActivity(), "请设置房屋户型", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(centerText.getTag().toString())) {
                ToastandLog.uiToast(getActivity(), "请选择运营中心");
                return false;
            }

        }
        return false;
    }

    /**
     * When every count is zero, the room text is cleared and the stored counts keep their last
     * non-zero values. Otherwise the summary text and all five counts are stored for Commit.
     */
    @Override
    public void backfrom_roomtype_pick(String s, int room, int hall, int kitchen, int toilet, int balcony) {
        if (room == 0 && hall == 0 && kitchen == 0 && toilet == 0 && balcony == 0) {
            typeText.setText("");
        } else {
            typeText.setText(s);
            this.room = room;
            this.hall = hall;
            this.kitchen = kitchen;
            this.toilet = toilet;
            this.balcony = balcony;
        }
    }

    /**
     * Receives picker results. m is the first-level index, i is the second-level index, and tag
     * identifies which picker was open.
     */
    @Override
    public void pick_result(final int m, int i, int j, int tag) {
        switch (tag) {
            case 100008://期望风格
                zhuangxiustyleText.setText((String) qwfg_list.get(m));
                zhuangxiustyleText.setTag(qwfg_list_id.get(m).toString());
                break;
            case 100007://装修方式
                String s = (String) zxfs_list.get(m);
                try {
                    // Keeps only the text before the first "(". For example, "Full(with
                    // materials)" shows as "Full"; a name without a parenthesis is kept whole.
                    String[] split = s.split("\\(");
                    s = split[0];
                } catch (Exception e) {
                }
                zhuangxiufangshiText.setText(s);
                zhuangxiufangshiText.setTag((String) zxfs_list_id.get(m));
                break;
            case 100006://装修预算
                zhuangxiuyusuanText.setText((String) zxys_list.get(m));
                zhuangxiuyusuanText.setTag(zxys_list_id.get(m).toString());
                break;
            case 100004:
                try {
                    // m selects the district in city_data and i selects its street. Their ids
                    // become district_id and street_id for Commit.
                    String name = city_data.get(m).getName();
                    String name1 = city_data.get(m).getCategories().get(i).getName();
                    street_id = city_data.get(m).getCategories().get(i).getId();
                    district_id = city_data.get(m).getId();
                    String name2 = null;
                    // When the top-level entry is "全部", it is left out, since the stored
                    // select_city value already leads the displayed place text.
                    if ("全部".equals(name)) {
                        name = "";
                    }

                    // The place text is the stored select_city value followed by the district and
                    // street names.
                    name2 = SpUtils.getString(getActivity(), "select_city", "") + name + name1;
                    pickPlace.setText(name2);

                    // Finds the street in street_list. A match at g sets position to g and stops
                    // the loop; each miss sets position to 0, so no match leaves it at 0. For
                    // example, ids [5, 7, 9] and street_id 7 give position 1.
                    for (int g=0;g<street_list.size();g++){
                        if (((GetTenderTypeModel.DataBean.StreetBean)street_list.get(g)).getId()==street_id){
                            position=g;
                            break;
                        }else{
                            position=0;
                        }
                    }
                    // Shows the company that owns the matched street as the operation centre. With
                    // no match, this is the company of the first street.
                    centerText.setText(((GetTenderTypeModel.DataBean.StreetBean) street_list.get(position)).getDistrictName());
                    // Looks the company name up in center_list to get its id for the tag, and
                    // replaces position with the centre's index so the centre picker opens on it.
                    // An empty street_list throws here, and the catch leaves the centre unchanged.
                    for (int g=0;g<center_list.size();g++){
                        if (((GetTenderTypeModel.DataBean.StreetBean) street_list.get(position)).
                                getDistrictName().equals(center_list.get(g).toString())){
                            centerText.setTag(""+center_list_id.get(g));
                            position=g;
                            break;
                        }
                    }
                }catch (Exception e){}
                break;
            case 100009211://运营中心选择
                // A manual centre choice replaces the one derived from the area and updates
                // position to match.
                centerText.setText(center_list.get(m).toString());
                centerText.setTag(""+center_list_id.get(m));
                position=m;
                break;
            case 100009223:
                //房源类型
                huxingText.setText(hx_list.get(m).toString());
                huxingText.setTag(""+hx_list_id.get(m));
                break;
        }
    }

    /**
     * Turns the staff labels chosen in the dialog into the three 0/1 flags by exact label
     * matching. It then shows up to three labels joined by commas; an empty list clears the text,
     * and more than three entries leave the text unchanged.
     */
    @Override
    public void back_service_text(ArrayList select_list) {
        if (select_list.contains("设计师")) {
            need_des = 1;
        } else {
            need_des = 0;
        }
        if (select_list.contains("工长")) {
            need_formen = 1;
        } else {
            need_formen = 0;
        }
        if (select_list.contains("监理")) {
            need_supervisor = 1;
        } else {
            need_supervisor = 0;
        }

        switch (select_list.size()) {
            case 0:
                servicePtype.setText("");
                break;
            case 1:
                servicePtype.setText((String) select_list.get(0));
                break;
            case 2:
                servicePtype.setText((String) select_list.get(0) + "," + (String) select_list.get(1));
                break;
            case 3:
                servicePtype.setText((String) select_list.get(0) + "," + (String) select_list.get(1) + "," + (String) select_list.get(2));
                break;
        }
    }

    /**
     * Hides the keyboard and opens the date picker through PickUtils.check_data, which reports the
     * chosen date to data_pick_result.
     */
    private void opentimepick(int startyear, int stopyear) {
        WindowUtils.hideInput(getActivity());
        PickUtils.check_data(getActivity(), this);
    }

    @Override
    public void data_pick_result(String date) {
        yujikaigongText.setText(date);
    }

    /**
     * Runs the final checks before a submit. It refuses member types 2 and 4, validates both
     * pages, chooses the contact number, shows the login dialog for guests, asks users without a
     * bound number to bind one, and only then calls Commit.
     */
    private void initCommit() {
        userModel = (UserModel) SpUtils.getAsObject(getActivity(), "u_inf");
        if (userModel != null && (userModel.getData().getMember().getType() == 2 || userModel.getData().getMember().getType() == 4)) {
            ToastandLog.uiToast(getActivity(), "服务者不能发标");
        } else {
            if (check_pager1_over() && check_pager2_over()) {
                //进行号码校验
                if (contactTypeBtn.getVisibility() == View.VISIBLE) {
                    if (phone1Layout.getVisibility() == View.VISIBLE) {
                        mobile = userModel.getData().getMember().getMobile();
                    } else {
                        mobile = inputPhoneText.getText().toString();
                    }
                } else {
                    mobile = inputPhoneText.getText().toString();
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastandLog.uiToast(getActivity(), "请输入电话号码");
                    return;
                }
                if (userModel == null) {
                    zbloginDialog.show();
                } else {
                    // This local mobile holds the account's bound number and is separate from the
                    // field sent in the request. A failed lookup leaves it empty, which leads to
                    // the bind prompt.
                    String mobile = "";
                    try {
                        mobile = userModel.getData().getMember().getMobile();
                    } catch (Exception e) {
                    }
                    if (userModel != null && "".equals(mobile)) {
                        new ToastlikeiosDialog(getActivity(), "未绑定手机号，不能发标",
                                "去绑定", "取消", new ToastlikeiosDialog.Result() {
                            @Override
                            public void back_str(String s) {
                                if ("去绑定".equals(s)) {
                                    startActivity(new Intent(getActivity(), BindphoneActivity.class));
                                }
                            }
                        }).show();
                    } else {
                        // Commit runs only when DoubleClickHelper.isOnDoubleClick(300) returns
                        // false, so a tap it flags as a repeat sends no second request.
                        if (!DoubleClickHelper.isOnDoubleClick(300)) {
                            Commit();
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the requirement field's counter against 200 after each change and moves the cursor
     * back to the end of the text.
     */
    private class MyTextWathcer implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                try {
                    // For example, 37 characters show as "37/200". Exceptions raised here are
                    // swallowed, so the text change itself is never blocked.
                    textLength.setText(editable.length() + "/200");
                    talkToSerivce.setSelection(talkToSerivce.length());
                } catch (Exception e) {
                }

            }

        }
    }


}
