/*
 * Shows the people who can be invited to one tender, whose id arrives as the intent extra "id",
 * and lets the user filter them by role, region and search text. onCreate loads the region picker
 * data and then fetches the tender detail. That reply sets whether designers and foremen are
 * needed and starts the first list request. Every later filter change, refresh and load-more goes
 * through initdata, which reads the shared fields type, district, dis_id and nowpager, the search
 * box and the place label. Page 1 replies replace the adapter, later pages append to it, and an
 * event tagged success_inv_data marks the selected row as invited.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.InvitememberlistModel;
import com.quanoto.xj.quanoto.data.JsonBean;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.init.adapter.InvatationlistAdapter;
import com.quanoto.xj.quanoto.init.adapter.ServicefocusedAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.utils.CitypicknewqxUtils;
import com.quanoto.xj.quanoto.utils.PickUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 可选人员列表
 */
public class InvatationresteActivity extends BaseeventbusActivity implements PickUtils.Pickviewinterface, BaseFragment.Refresh_result {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ptype_text)
    TextView ptypeText;
    @BindView(R.id.ptype_img)
    ImageView ptypeImg;
    @BindView(R.id.choose_ptype_btn)
    LinearLayout choosePtypeBtn;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.place_img)
    ImageView placeImg;
    @BindView(R.id.choose_place_btn)
    LinearLayout choosePlaceBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_rel)
    LinearLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.nocheck)
    RelativeLayout nocheck;
    @BindView(R.id.choose_rel)
    RelativeLayout chooseRel;
    @BindView(R.id.place_list)
    ListView placeList;
    @BindView(R.id.place_rel)
    RelativeLayout placeRel;
    private ServicefocusedAdapter servicefocusedAdapter;
    /**
     * Role code sent as the type parameter. The value 4 is what select_type_person sets for the
     * foreman option, so the list starts on foremen, in step with p_type starting at 1.
     */
    int type = 4;
    /**
     * Id of the city last picked in the region picker. It is sent as the city parameter only when
     * the place label contains neither 区 nor 市.
     */
    String district = "";
    String username = "";
    /**
     * One-based page number of the next request. Every filter change and refresh resets it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    int nowpager = 1;
    private OptionsPickerView optionsPickerView;
    /**
     * Province labels, and the city labels for each province, shown by the picker. Both lists come
     * from the same initJsonData map.
     */
    private List<JsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<DistrictinitModel.DataBean> city_data;
    /**
     * Both flags stay true until the tender detail reply clears them. They are handed to each new
     * adapter built for page 1.
     */
    private boolean is_need_design = true;
    private boolean is_need_formen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invatationreste);
        ButterKnife.bind(this);
        searchEdit.setOnEditorActionListener(EnterListenter);
        CitypicknewqxUtils pick = new CitypicknewqxUtils();
        HashMap<String, ArrayList> hashMap = pick.initJsonData(instance);
        // city_data must line up index for index with options1Items and options2Items. pick_result
        // looks the picker's chosen indices up in city_data, which stays null while no district list
        // is cached.
        DistrictinitModel districtModel = (DistrictinitModel) SpUtils.getAsObject(instance, "qx_slace");
        city_data = districtModel == null ? null : (ArrayList<DistrictinitModel.DataBean>) districtModel.getData();
        options1Items = hashMap.get("sheng");
        options2Items = hashMap.get("shi");
        // The place label is also filter state, because initdata decides from its text whether to
        // send a province id or a city id. It therefore starts as the saved city name.
        placeText.setText(SpUtils.getString(instance, "select_city", ""));
        id = getIntent().getStringExtra("id");
        init_refresh(pushLayout, this);
        // The first list load waits for the tender detail so that the adapter gets the designer
        // and foreman flags.
        get_binit();
    }


    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Marks the row at the adapter's selected index. This assumes a page has loaded, because
        // the adapter stays null until the first page-1 reply.
        if ("success_inv_data".equals(eventResult.getTag())) {
            ((InvitememberlistModel.DataBean) invalatationAdapter.data.get(invalatationAdapter.getCheck_selectindex())).setIs_invite(1);
            invalatationAdapter.notifyDataSetChanged();
        }
    }


    private void get_binit() {

        // The request runs on the IO scheduler, delivers on the main thread and is disposed when
        // the activity is destroyed. A need value of 0 turns the matching flag off, and any other
        // value leaves it true. On error initdata is not called, so the list waits for a refresh
        // or a filter change.
        HttpApi.getInstance(instance, "https://api.service.example/").init().zb_detail_data(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.with(instance).<TenderDetailModel>bindOnDestroy()).subscribe(new BaseObserver<TenderDetailModel>(instance) {
            @Override
            public void onNext_(TenderDetailModel value) {
                if (value.getData().getDesigner().getNeed() == 0) {
                    is_need_design = false;
                }
                if (value.getData().getForeman().getNeed() == 0) {
                    is_need_formen = false;
                }
                initdata();
            }

            @Override
            public void onError_(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void initdata() {
        // Chooses the region parameters from the label text. A label containing 区 sends dis_id as
        // province and no city. A label without 市 sends district as city and no province. A label
        // with 市 but not 区 sends neither, so the list is not filtered by region.
        String p = placeText.getText().toString();
        String province = "";
        String city = "";
        if (p.contains("区")) {
            province = "" + dis_id;
            city = "";
        } else if (!p.contains("市")) {
            province = "";
            city = "" + district;
        }
        // Snapshot of the page this request asks for, compared with nowpager when the reply
        // arrives.
        final int requested_page = nowpager;
        HttpApi.getInstance(instance, "https://api.service.example/").init().get_invitemember("" + nowpager,
                "" + type, "" + province, "" + city, "" + searchEdit.getText().toString(), "" + id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose
                (RxLifecycle.with(instance).<InvitememberlistModel>bindOnDestroy()).subscribe(new
                BaseObserver<InvitememberlistModel>(instance) {
                    @Override
                    public void onError_(Throwable e) {
                        // Only a failed later page that is still current steps the counter back,
                        // so the next load-more asks for the same page again. For example, if page
                        // 3 fails while nowpager is 3, nowpager becomes 2 and the next load-more
                        // asks for page 3.
                        if (requested_page > 1 && nowpager == requested_page) {
                            nowpager = requested_page - 1;
                        }
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onNext_(InvitememberlistModel value) {
                        // A later page's reply that lands after a filter change reset the page is
                        // dropped; the page asked for, not the current one, decides replace or append.
                        if (requested_page > 1 && nowpager != requested_page) return;
                        List<InvitememberlistModel.DataBean> list_res = value.getData();
                        // A page-1 reply builds a fresh adapter, which drops earlier rows and
                        // carries the current need flags and tender id. Later pages are appended
                        // to the existing adapter through addRes.
                        if (requested_page == 1) {
                            invalatationAdapter = new InvatationlistAdapter((ArrayList) list_res, instance,
                                    new int[1222], 1);
                            invalatationAdapter.setIs_need_design(is_need_design);
                            invalatationAdapter.setIs_need_formen(is_need_formen);
                            invalatationAdapter.setBid_id(id);
                            listview.setAdapter(invalatationAdapter);
                        } else {
                            invalatationAdapter.addRes(list_res);
                        }
                        pushLayout.setCancel();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * 搜索框回车监听
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action reloads, but the listener returns true for every
            // action, consuming it. The query sent is read from searchEdit inside initdata.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                placeRel.setVisibility(View.GONE);
                chooseRel.setVisibility(View.GONE);
                ToastandLog.showtext(instance, "" + v.getText().toString());
                WindowUtils.hideInput(instance);
                // Closes both dropdowns and resets their arrows and label colours before the
                // page-1 reload.
                ptypeText.setTextColor(Color.parseColor("#282828"));
                placeText.setTextColor(Color.parseColor("#282828"));
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);//设置上图
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                username = searchEdit.getText().toString();
                nowpager = 1;
                initdata();
            }
            return true;
        }
    };





    /**
     * nocheck and place_rel are listed here but fall through to default, so a tap on either does
     * nothing.
     */
    @OnClick({R.id.back, R.id.choose_place_btn, R.id.choose_ptype_btn, R.id.text_1, R.id.text_2, R.id.text_3, R.id.choose_rel, R.id.nocheck, R.id.place_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.choose_place_btn:
                WindowUtils.hideInput(instance);//防止键盘没收起
                //条件选择器
                if (optionsPickerView == null) {
                    optionsPickerView = PickUtils.add_pickview(instance, "选择地区", options1Items, options2Items, null, this, 100004, true);
                } else {
                    optionsPickerView.show();
                }
                // The dismiss listener is set again on every tap. When the picker closes it
                // restores the up arrow and grey label, undoing the green highlight set just
                // below.
                optionsPickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        placeImg.setImageResource(R.mipmap.shangsanjiao_img);//切换上下图
                        placeText.setTextColor(Color.parseColor("#282828"));
                    }
                });
                placeImg.setImageResource(R.mipmap.xiasanjiao_img);//切换上下图
                placeText.setTextColor(Color.parseColor("#41C97E"));
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);//设置上图
                ptypeText.setTextColor(Color.parseColor("#282828"));
                chooseRel.setVisibility(View.GONE);
                break;
            case R.id.choose_ptype_btn:
                // Toggles the role dropdown; the arrow and text colour follow its visibility.
                if (chooseRel.getVisibility() == View.VISIBLE) {
                    ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);//设置上图
                    ptypeText.setTextColor(Color.parseColor("#282828"));
                    chooseRel.setVisibility(View.GONE);
                } else {
                    chooseRel.setVisibility(View.VISIBLE);
                    ptypeImg.setImageResource(R.mipmap.xiasanjiao_img);//设置下图
                    ptypeText.setTextColor(Color.parseColor("#41C97E"));
                }
                break;
            // A tap that lands on the role panel itself, rather than on one of its three options,
            // closes it without changing the role.
            case R.id.choose_rel:
                chooseRel.setVisibility(View.GONE);
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);//设置上图
                ptypeText.setTextColor(Color.parseColor("#282828"));
                break;
            case R.id.text_1:
                // The chosen index is stored in p_type and passed to select_type_person, which
                // maps it to the request type before the page-1 reload.
                p_type = 0;
                select_type_person(0);
                nowpager = 1;
                initdata();
                break;
            case R.id.text_2:
                p_type = 1;
                select_type_person(1);
                nowpager = 1;
                initdata();
                break;
            case R.id.text_3:
                p_type = 2;
                select_type_person(2);
                nowpager = 1;
                initdata();
                break;
            default:
                break;
        }
    }

    private int p_type = 1;

    /**
     * 选择类型
     *
     * @param p_type
     */
    private void select_type_person(int p_type) {
        // Maps the option index to the role code sent as type: 0 designer (设计师) gives 2, 1 foreman
        // (工长) gives 4, and 2 supervisor (监理) gives 3. It also highlights the chosen option and
        // labels the role button. Any other index changes neither type nor the highlight, but both
        // dropdowns are still closed below.
        switch (p_type) {
            case 0:
                select(text1);
                unselect(text2);
                unselect(text3);
                ptypeText.setText("设计师");
                type = 2;
                nowpager = 1;
                initdata();
                break;
            case 1:
                unselect(text1);
                select(text2);
                unselect(text3);
                ptypeText.setText("工长");
                type = 4;
                nowpager = 1;
                initdata();
                break;
            case 2:
                unselect(text1);
                unselect(text2);
                select(text3);
                ptypeText.setText("监理");
                type = 3;
                nowpager = 1;
                initdata();
                break;
        }
        nowpager = 1;
        //还原区域筛选器
        placeRel.setVisibility(View.GONE);
        placeImg.setImageResource(R.mipmap.shangsanjiao_img);//设置上图
        chooseRel.setVisibility(View.GONE);
        ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);//设置上图
        ptypeText.setTextColor(Color.parseColor("#282828"));
        placeText.setTextColor(Color.parseColor("#282828"));
    }

    /**
     * Style of an unchosen role option, black on light grey; select gives white on the same green
     * used for an open filter.
     */
    private void unselect(TextView text) {
        text.setTextColor(Color.parseColor("#000000"));
        text.setBackgroundColor(Color.parseColor("#F0F0F0"));
    }

    private void select(TextView text) {
        text.setTextColor(Color.parseColor("#ffffff"));
        text.setBackgroundColor(Color.parseColor("#41C97E"));
    }


    private InvatationlistAdapter invalatationAdapter;

    @Override
    public void pick_result(int options1, int option2, int options3, int select_red_type) {
        try {
            // If both names are 全部 ("all"), the label falls back to the saved city name; if only
            // the city is 全部, the province name is shown. A null city_data or an out-of-range
            // index throws in these lookups and the exception is swallowed, leaving the label and
            // both ids unchanged.
            String text = city_data.get(options1).getCategories().get(option2).getName();
            String text_p = city_data.get(options1).getName();
            if (!"全部".equals(text_p) && "全部".equals(text)) {
                text = text_p;
            }
            if ("全部".equals(text_p) && "全部".equals(text)) {
                text_p = SpUtils.getString(instance, "select_city", "");
                text = text_p;
            }
            //这里是确认地点的回调
            placeText.setText(text);
            // The city id and the province id are kept separately. Which of them is sent depends
            // on the label text initdata sees.
            district = "" + city_data.get(options1).getCategories().get(option2).getId();
            dis_id = "" + city_data.get(options1).getId();
            nowpager = 1;
            initdata();
        } catch (Exception e) {
        }
    }

    /**
     * Province id from the last picker choice; it stays null until a choice is made.
     */
    private String dis_id;
    /**
     * Tender id from the intent extra. It is sent with both requests and given to each new
     * adapter.
     */
    private String id;


    @Override
    public void onLoadMoreData() {
        // The page is raised before the request so that the reply's guard sees it as current.
        // onError_ lowers it back if that page fails.
        nowpager = nowpager + 1;
        initdata();
    }

    @Override
    public void onRefreshData() {
        // Pull-to-refresh restarts at page 1, so the reply replaces the adapter and its rows.
        nowpager = 1;
        WindowUtils.hideInput(instance);
        initdata();
    }
}
