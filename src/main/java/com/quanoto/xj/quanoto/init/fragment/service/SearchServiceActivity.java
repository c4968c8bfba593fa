/*
 * Shows a paged list of service providers from getMemberList, filtered by district, sort order,
 * provider type (type 4, or 2 for designers) and a name keyword. Filter changes, keyboard
 * searches, the search button, refresh and load-more all end in initData, which reads the shared
 * fields type, dis_id, screen and pager plus the name text. The result then replaces the list when
 * pager is 1 and is appended otherwise. The place and sort pickers are layouts that onViewClicked
 * opens and closes, with the arrow icon and text colour marking which one is open. Tapping a
 * result opens ServiceDetailActivity, and touches outside the focused EditText hide the keyboard.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.comm.Commond;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.TrnderlistModel;
import com.quanoto.xj.quanoto.init.activity.ServiceDetailActivity;
import com.quanoto.xj.quanoto.init.adapter.AddressLeftChildAdapter;
import com.quanoto.xj.quanoto.init.adapter.AddressRightChildAdapter;
import com.quanoto.xj.quanoto.init.adapter.ScreenAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//服务商中的工人处搜索按钮
public class SearchServiceActivity extends BaseeventbusActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.address_left_list)
    ListView addressLeftList;
    @BindView(R.id.address_right_list)
    ListView addressRightList;
    @BindView(R.id.place_text)
    TextView placeText;
    @BindView(R.id.place_img)
    ImageView placeImg;
    @BindView(R.id.ptype_text)
    TextView ptypeText;
    @BindView(R.id.ptype_img)
    ImageView ptypeImg;
    @BindView(R.id.choose_place_btn)
    LinearLayout choosePlaceBtn;
    @BindView(R.id.choose_ptype_btn)
    LinearLayout choosePtypeBtn;
    @BindView(R.id.pay_amount_edit)
    EditText payAmountEdit;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.choose_rel)
    RelativeLayout chooseRel;
    @BindView(R.id.forename_tv)
    TextView forenameTv;
    @BindView(R.id.designer_tv)
    TextView designerTv;
    @BindView(R.id.service_list)
    RecyclerView serviceList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.screen_list)
    ListView screenList;
    @BindView(R.id.screen_layout)
    LinearLayout screenLayout;
    /**
     * District list from the cached "qx_slace" object, or null when nothing is cached; right-list
     * taps read names and ids from it by position.
     */
    private ArrayList<DistrictinitModel.DataBean> city_data;
    private List<DistrictinitModel.DataBean> districtList = new ArrayList<>();
    private AddressLeftChildAdapter addressLeftChildAdapter;

    /**
     * The first entry depends on whether coordinates are usable, so a position does not map to a
     * fixed id; screen always takes getId() of the tapped entry.
     */
    List<DistrictinitModel.DataBean> screenDataList = new ArrayList<>();
    /**
     * Index of the last chosen sort, highlighted again whenever the sort picker reopens.
     */
    private int screenPosition = 0;
    private ScreenAdapter screenAdapter;
    /**
     * Sort id sent to the server; the value 1 also makes initData send the stored coordinates.
     */
    private int screen = 1;
    private String serviceType = "";
    private String district_name;
    int type = 4;
    String district = "";
    String username = "";
    int nowpager = 1;
    /**
     * Selected district id as a string; it starts from the intent's int extra "district", which
     * becomes "0" when that extra is absent.
     */
    private String dis_id = "";
    private SearchServiceAdapter serviceAdapter;
    /**
     * One-based page number; a request for page 1 replaces the list, and any later page is
     * appended.
     */
    private int pager = 1;
    private List<TrnderlistModel.DataBean> beanList = new ArrayList<>();
    /**
     * Stays true until the first response or error, and while it is true initData puts
     * district_name on the place tab.
     */
    private boolean newCreate = true;
    private String latitude;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_service);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The city stored under "select_city" is shown on the place tab only when one was saved.
        String shi_str_address = SpUtils.getString(instance, "select_city", "");
        Log.e("shi_str_address", "shi_str_address " + shi_str_address);
        if (!TextUtils.isEmpty(shi_str_address)) {
            placeText.setText(shi_str_address);
        }

        // The "type" extra chooses designer or foreman further down, and district_name and the
        // district id seed the first query.
        serviceType = getIntent().getStringExtra("type");
        district_name = getIntent().getStringExtra("district_name");
        dis_id = String.valueOf(getIntent().getIntExtra("district", 0));

        // The keyboard's search action runs a query through EnterListenter.
        payAmountEdit.setOnEditorActionListener(EnterListenter);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        serviceList.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        serviceAdapter = new SearchServiceAdapter(this, beanList);
        serviceList.setAdapter(serviceAdapter);

        // The coordinates are copied once from Commond's static fields, so later changes there do
        // not reach this screen.
        longitude = Commond.longtitude_screen;
        latitude = Commond.latitude_screen;

        // The distance option is offered only when both coordinates are non-empty and neither
        // contains "E". With it the list is ids [1,2,3,4] and 1 is chosen; without it the list is
        // [2,3,4] and 2 is chosen, so position 0 is always the default.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude) && (!longitude.contains("E") && !latitude.contains("E"))) {
            screenDataList.add(new DistrictinitModel.DataBean(1, "距离排序"));
            screen = 1;
            ptypeText.setText("距离排序");
        } else {
            screen = 2;
            ptypeText.setText("案例数");
        }

        screenDataList.add(new DistrictinitModel.DataBean(2, "案例数"));
        screenDataList.add(new DistrictinitModel.DataBean(3, "专业评分"));
        screenDataList.add(new DistrictinitModel.DataBean(4, "服务评分"));

        // The cast holds because screenDataList was created as an ArrayList, and highlighting row
        // 0 matches the default sort chosen above.
        screenAdapter = new ScreenAdapter((ArrayList<DistrictinitModel.DataBean>) screenDataList, instance, new int[1500], 1);
        screenList.setAdapter(screenAdapter);
        screenAdapter.setSelect_count(0);

        screenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseRel.setVisibility(View.GONE);
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                ptypeText.setTextColor(Color.parseColor("#282828"));

                screenAdapter.setSelect_count(position);
                screenPosition = position;
                ptypeText.setText(screenDataList.get(position).getName());
                screen = screenDataList.get(position).getId();
                // A new sort starts again from page 1, so its first response replaces the list
                // instead of appending.
                pager = 1;
                initData(type);
            }
        });

        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // position is captured so the detail result updates that same row.
                startActivityForResult(ServiceDetailActivity.getIntent(instance, "", "" + serviceAdapter.getData().get(position).getId()), 10102, new BaseActivity.OnActivityResultListener() {
                    @Override
                    public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                        Log.e("resultCode", "resultCode " + resultCode);
                        // On result code 201 the row's collect flag is replaced from the "collect"
                        // extra. Any exception is swallowed, for example when data is null or the
                        // row no longer exists after a refresh.
                        if (resultCode == 201) {//刷新
                            try {
                                serviceAdapter.getData().get(position).setIs_collect(data.getIntExtra("collect", 0));
                                serviceAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }
        });

        // Without a cached district list the place picker stays empty. The tab colours, type setup
        // and first load below still run.
        DistrictinitModel init_str = (DistrictinitModel) SpUtils.getAsObject(instance, "qx_slace");
        if (init_str != null) {
            city_data = (ArrayList<DistrictinitModel.DataBean>) init_str.getData();
        }

        // The left place list holds a single entry: the stored city, or the fixed default city
        // when none is stored.
        String shi = SpUtils.getString(instance, "select_city", "");

        if (shi.length() < 1) {
            shi = "上海市";
        }

        List<DistrictinitModel.DataBean> lt = new ArrayList<>();
        lt.add(new DistrictinitModel.DataBean(shi));

        // Both place lists are built only when the district cache exists, and the null check keeps
        // the left adapter from being built twice.
        if (addressLeftChildAdapter == null && city_data != null) {
            addressLeftChildAdapter = new AddressLeftChildAdapter((ArrayList<DistrictinitModel.DataBean>) lt, instance, new int[lt.size()], 1);
            addressLeftList.setAdapter(addressLeftChildAdapter);
            addressLeftChildAdapter.setSelect_count(0);
            initchild_data(0);
        }

        // The extra "designer" selects type 2 and the designer hint. Any other value, including a
        // missing extra, gives type 4 and keeps the layout's hint.
        if ("designer".equals(serviceType)) {
            forenameTv.setTextColor(Color.parseColor("#333333"));
            designerTv.setTextColor(Color.parseColor("#41C97E"));
            type = 2;
            payAmountEdit.setHint("请输入设计师姓名");
        } else {
            forenameTv.setTextColor(Color.parseColor("#41C97E"));
            designerTv.setTextColor(Color.parseColor("#333333"));
            type = 4;
        }
        initData(type);
    }

    /**
     * Highlights the left entry at position and fills the right list with every cached district;
     * the right list's contents do not depend on position.
     */
    private void initchild_data(int position) {
        if (city_data != null) {
            addressLeftChildAdapter.setSelect_count(position);
            addressLeftChildAdapter.notifyDataSetChanged();

            final AddressRightChildAdapter addressRightchildAdapter = new AddressRightChildAdapter(city_data, instance, new int[city_data.size()], 1);
            addressRightList.setAdapter(addressRightchildAdapter);

            addressRightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.e("position", "position " + position);
                    selectLayout.setVisibility(View.GONE);
                    placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    placeText.setTextColor(Color.parseColor("#282828"));

                    // The "全部" entry shows the stored city name instead of its own text, but its
                    // id still becomes dis_id like any other entry.
                    if (TextUtils.equals(city_data.get(position).getName(), "全部")) {
                        String shi = SpUtils.getString(instance, "select_city", "");
                        placeText.setText(shi);
                    } else {
                        placeText.setText(city_data.get(position).getName());
                    }

                    // A new district resets to page 1 and reloads with the current type, sort and
                    // name.
                    dis_id = city_data.get(position).getId() + "";
                    pager = 1;
                    addressRightchildAdapter.setSelect_count(position);
                    addressRightchildAdapter.notifyDataSetChanged();
                    initData(type);
                }
            });
        }
    }

    private void initData(int type) {
        // The previous page key is saved before "member.index" is stored as the current one;
        // onResume stores the same key again.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "member.index";

        // Once the first response or error clears newCreate, the intent's district name no longer
        // overrides the place tab.
        if (newCreate && !TextUtils.isEmpty(district_name)) {
            placeText.setText(district_name);
        }

        String district = "" + dis_id;
        String longtitude = "";
        String latitude = "";

        // Coordinates are sent only for the distance sort; every other sort sends empty strings
        // for both.
        if (screen == 1) {
            longtitude = this.longitude;
            latitude = this.latitude;
        }

        // The keyword is read fresh on every request, so text typed without pressing search still
        // filters the next refresh or page.
        username = payAmountEdit.getText().toString();
        LogUtil.e("TAG", "返回的longitudes=====" + longtitude);
        LogUtil.e("TAG", "返回的latitudes=====" + latitude);

        //screen筛选0全部,1离我最近，2案例最多，3专业评分，4服务评分
        //type查找对象1设计公司，2设计师，3施工公司，4工长

        HttpApi.getInstance(instance, "https://api.service.example/").init()
                .getMemberList(type + "", district, "", username, String.valueOf(screen), pager + "", longtitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<TrnderlistModel>bindOnDestroy())
                .subscribe(new BaseObserver<TrnderlistModel>(instance) {
                    // No completion work is needed, because onNext_ and onError_ stop the
                    // indicators and adjust paging. The request runs on the io scheduler and
                    // delivers on the main thread, where views may be touched.
                    @Override
                    public void onCompleted() {

                    }

                    // A failed later page rolls pager back so the next load-more asks for it
                    // again. For example, pager 2 fails, becomes 1, and the next onLoadMore
                    // requests 2 once more.
                    @Override
                    public void onError_(Throwable e) {
                        newCreate = false;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pager > 1) {
                            pager = pager - 1;
                        }
                    }

                    @Override
                    public void onNext_(TrnderlistModel model) {
                        newCreate = false;

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();


                        beanList = model.getData();
                        // Page 1 replaces the adapter data, which is how refresh, filter changes
                        // and searches clear older rows.
                        if (pager == 1) {
                            serviceAdapter.setNewData(beanList);
                        } else {
                            serviceAdapter.addData(beanList);
                        }
                        // An empty later page steps pager back. For example, pager 3 returns
                        // nothing, becomes 2, and the next load-more asks for 3 again.
                        if (model.getData().size() == 0) {
                            pager = pager - 1;
                        }

                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before fetching, so onNext_ appends the result.
        pager = pager + 1;
        initData(type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the whole list.
        pager = 1;
        initData(type);
    }

    /**
     * Only the search action closes both pickers, resets their arrows and fetches page 1.
     * Returning true for every action also consumes the editor's other actions.
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                selectLayout.setVisibility(View.GONE);
                chooseRel.setVisibility(View.GONE);
                ptypeText.setTextColor(Color.parseColor("#282828"));
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                username = payAmountEdit.getText().toString();
                pager = 1;
                initData(type);
            }
            return true;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The page key is stored again on each resume, because initData's value can be replaced
        // while this screen is not in front.
        MainActivity.closePage = "member.index";
    }

    @Override
    public void reBackToActivity(EventResult result) {
        String tag = result.getTag();
        if ("jump_to_releaset_mine_zb".equals(tag)) {
            finish();
        }
    }

    @OnClick({R.id.choose_place_btn, R.id.choose_ptype_btn, R.id.choose_rel, R.id.forename_tv, R.id.designer_tv, R.id.search_btn, R.id.select_layout, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.choose_place_btn:
                // Toggles the place picker and always closes the sort picker, so at most one
                // picker is open at a time.
                if (selectLayout.getVisibility() == View.VISIBLE) {
                    selectLayout.setVisibility(View.GONE);
                    placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    placeText.setTextColor(Color.parseColor("#282828"));
                } else {
                    selectLayout.setVisibility(View.VISIBLE);
                    placeImg.setImageResource(R.mipmap.xiasanjiao_img);
                    placeText.setTextColor(Color.parseColor("#41C97E"));
                }
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                ptypeText.setTextColor(Color.parseColor("#282828"));
                chooseRel.setVisibility(View.GONE);
                break;
            case R.id.choose_ptype_btn:
                if (chooseRel.getVisibility() == View.VISIBLE) {
                    ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                    ptypeText.setTextColor(Color.parseColor("#282828"));
                    chooseRel.setVisibility(View.GONE);
                } else {
                    chooseRel.setVisibility(View.VISIBLE);
                    ptypeImg.setImageResource(R.mipmap.xiasanjiao_img);
                    ptypeText.setTextColor(Color.parseColor("#41C97E"));

                    // Reopening the picker highlights the last chosen sort, not row 0.
                    screenAdapter.setSelect_count(screenPosition);
                    screenAdapter.notifyDataSetChanged();
                }
                // Opening or closing the sort picker always closes the place picker and resets its
                // arrow and colour.
                selectLayout.setVisibility(View.GONE);
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                placeText.setTextColor(Color.parseColor("#282828"));
                break;
            case R.id.choose_rel:
                chooseRel.setVisibility(View.GONE);
                ptypeImg.setImageResource(R.mipmap.shangsanjiao_img);
                ptypeText.setTextColor(Color.parseColor("#282828"));
                break;
            // Switching provider type keeps the district, sort and keyword but starts again from
            // page 1.
            case R.id.forename_tv:
                forenameTv.setTextColor(Color.parseColor("#41C97E"));
                designerTv.setTextColor(Color.parseColor("#333333"));
                type = 4;
                payAmountEdit.setHint("请输入工长姓名");
                pager = 1;
                initData(type);
                break;
            case R.id.designer_tv:
                forenameTv.setTextColor(Color.parseColor("#333333"));
                designerTv.setTextColor(Color.parseColor("#41C97E"));
                type = 2;
                payAmountEdit.setHint("请输入设计师姓名");
                pager = 1;
                initData(type);
                break;
            // The keyword is read inside initData, so only the page needs resetting here.
            case R.id.search_btn:
                pager = 1;
                initData(type);
                break;
            case R.id.select_layout:
                selectLayout.setVisibility(View.GONE);
                placeImg.setImageResource(R.mipmap.shangsanjiao_img);
                placeText.setTextColor(Color.parseColor("#282828"));
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and super is still called, so the touch reaches its target
        // whether or not the keyboard hides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏键盘，点击位置在 EditText 内则不隐藏，
     * 其他情况则隐藏键盘
     *
     * @param v      当前获得焦点的控件
     * @param ev     点击事件
     * @return 是否隐藏键盘 true 隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Non-EditText focus never hides the keyboard. The event's x and y are compared with the
        // view's window position; for an EditText at left 20 and width 300, a touch hides the
        // keyboard unless 20 < x < 320, so a touch exactly on the edge counts as outside.
        if (v != null && (v instanceof EditText)) {

            int[] l = {0, 0};
            v.getLocationInWindow(l);

            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                // Focus is cleared before hiding, so the field no longer holds the cursor after
                // the keyboard goes away.
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * 强制隐藏软键盘
     *
     * @param windowToken 窗口的 token
     */
    public void hideKeyboard(IBinder windowToken) {
        // A null token, such as when nothing has focus, skips the call.
        if (windowToken != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
