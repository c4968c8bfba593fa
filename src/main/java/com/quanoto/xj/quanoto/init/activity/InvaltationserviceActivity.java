/*
 * Shows a paged list of bidders for one project, split into a foreman tab and a designer tab, with
 * three sort headers of which only one is active and a name search. Each change of tab, sort,
 * search text or refresh state updates the shared fields type, page, username and the three sort
 * states, then calls initdata. initdata builds the query, sends it and merges the response into
 * the list adapter. inittab must run before the first initdata because it sets now_tab_text. A
 * request sequence number lets only the newest response change the list, and a failed load-more
 * steps the page back.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.RecorbModel;
import com.quanoto.xj.quanoto.data.TenderDetailModel;
import com.quanoto.xj.quanoto.init.adapter.InvalatationAdapter;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.refresh.PushCardLayout;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvaltationserviceActivity extends BaseeventbusActivity implements TabLayout.BaseOnTabSelectedListener, BaseFragment.Refresh_result {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id._user_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.jbsj_rel)
    RelativeLayout jbsjRel;
    @BindView(R.id.pf_rel)
    RelativeLayout pfRel;
    @BindView(R.id.xms_rel)
    RelativeLayout xmsRel;
    @BindView(R.id.jbsj_text)
    TextView jbsjText;
    @BindView(R.id.jbsj_img)
    ImageView jbsjImg;
    @BindView(R.id.pf_text)
    TextView pfText;
    @BindView(R.id.pf_img)
    ImageView pfImg;
    @BindView(R.id.xms_text)
    TextView xmsText;
    @BindView(R.id.xms_img)
    ImageView xmsImg;
    @BindView(R.id.un_check_1)
    View unCheck1;
    @BindView(R.id.un_check_2)
    View unCheck2;
    @BindView(R.id.un_check_3)
    View unCheck3;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.search_open)
    RelativeLayout searchOpen;
    @BindView(R.id.search_img_close)
    RelativeLayout searchImgClose;
    @BindView(R.id.search_text_rel)
    RelativeLayout searchTextRel;
    @BindView(R.id.serach_edit)
    EditText searchEdit;
    @BindView(R.id.push_layout)
    PushCardLayout pushLayout;

    /**
     * check_desc keeps at most one of these three states non-zero by zeroing the other two; the
     * default 2 here makes the first load sort by datetime descending.
     */
    int jbsj_type = 2;//1正序2倒序0不排序
    int pf_type = 0;
    int xms_type = 0;

    private String id;//项目id
    private TenderDetailModel.DataBean dataBean;

    /**
     * Text of the selected tab; initdata searches it for (无需求), so it must be set before the first
     * load.
     */
    private String now_tab_text;
    private InvalatationAdapter invalatationAdapter;
    /**
     * Intent value "type": inittab opens the foreman tab only when it equals "formen", and the
     * designer tab otherwise, including when it is null.
     */
    private String _servicetype;


    /**
     * Starts at 4 because TabLayout selects the first tab as it is added, before the listener is
     * attached, so onTabSelected never sets it for that first selection.
     */
    private int type = 4;//tab 0 对应4，tab 1 对应2，tab 2 对应3
    /**
     * Page to request, starting at 1; page 1 replaces the adapter and higher pages append to it.
     */
    private int page = 1;
    /**
     * Raised by every initdata request; a callback whose captured number no longer matches belongs
     * to a superseded request.
     */
    private int request_seq = 0;

    /**
     * Sent with every request; hiding the search bar leaves it in effect until a new search
     * replaces it.
     */
    private String username ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invaltationservice);
        ButterKnife.bind(this);
        // inittab reads designer and foreman counts from this bean, so the activity needs a "data"
        // extra.
        dataBean = (TenderDetailModel.DataBean)getIntent().getSerializableExtra("data");
        id = getIntent().getStringExtra("id");
        _servicetype = getIntent().getStringExtra("type");

        searchEdit.setOnEditorActionListener(EnterListenter);
        init_refresh(pushLayout,this);
        // inittab must come before initdata: it sets now_tab_text, which initdata dereferences.
        inittab();
        initdata();
    }

    /**
     * On the keyboard search action, hides the keyboard and reloads page 1 filtered by the typed
     * text; returning true consumes every editor action, search or not.
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                try {
                    WindowUtils.hideInput(instance);
                    username = ""+searchEdit.getText().toString();
                    page = 1;
                    initdata();

                }catch (Exception e){

                }
            }
            return true;
        }
    };

    @Override
    public void reBackToActivity(EventResult result) {
        "132f2".equals(result.getTag());
    }

    /**
     * 加载列表数据
     */
    private void initdata(){
        // A tab labelled as having no demand hides the list and sends no request; pushLayout is
        // cancelled here just as after a response.
        if(now_tab_text.contains("无需求")){
            listview.setVisibility(View.GONE);
            pushLayout.setCancel();
        }else {
            listview.setVisibility(View.VISIBLE);

            // Each of the three checks below overwrites order_by and order_type, so only the last
            // non-zero state would count; 1 maps to asc and any other non-zero value to desc.
            // Example: pf_type 2 with the others 0 gives rate_avg and desc.
            String order_by = "";
            String order_type = "";
            if (jbsj_type != 0) {
                order_by = "datetime";
                // This local type only lives inside the block, so the request below still sends
                // the field type set by the tab.
                int type = 0;//0默认，1正序，2倒序
                if (jbsj_type == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                if (type == 1) {
                    order_type = "asc";
                } else {
                    order_type = "desc";
                }
            }
            if (pf_type != 0) {
                order_by = "rate_avg";
                int type = 0;//0默认，1正序，2倒序
                if (pf_type == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                if (type == 1) {
                    order_type = "asc";
                } else {
                    order_type = "desc";
                }
            }
            if (xms_type != 0) {
                order_by = "case_num";
                int type = 0;//0默认，1正序，2倒序
                if (xms_type == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                if (type == 1) {
                    order_type = "asc";
                } else {
                    order_type = "desc";
                }
            }


            // The captured number tells the callbacks whether a newer tab, sort, search or page
            // request has been issued since this one.
            final int seq = ++request_seq;
            // Every argument is sent as a string; the call runs on the io scheduler, delivers on
            // the main thread and is tied to onDestroy through RxLifecycle.
            HttpApi.getInstance(instance, "https://api.decor-service.example/").init().get_jb_code("" + id, "" + type, "" + username, "" + page, "" + order_by, "" + order_type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.with(instance).<RecorbModel>bindOnDestroy())
                    .subscribe(new BaseObserver<RecorbModel>(instance) {
                        @Override
                        public void onError_(Throwable e) {
                            // Only the latest failed load-more steps page back, so the next
                            // load-more asks for the same page again; pushLayout is cancelled even
                            // for a stale error.
                            if (seq == request_seq && page > 1) page--;
                            pushLayout.setCancel();
                        }

                        @Override
                        public void onNext_(RecorbModel resulte) {
                            // Dropping stale responses stops a slower, older request from
                            // overwriting the list of the current tab or sort.
                            if (seq != request_seq) return;
                            List<RecorbModel.DataBean.BidderBean> bidder = resulte.getData().getBidder();
                            // Page 1 builds a new adapter that replaces any earlier list, and the
                            // cast needs the parsed bidder list to be an ArrayList; later pages
                            // append to the adapter that exists.
                            if(page == 1) {
                                invalatationAdapter = new InvalatationAdapter((ArrayList<RecorbModel.DataBean.BidderBean>) bidder, instance, new int[1555], 1);
                                // Selection mode is on only when have_select equals 1.
                                invalatationAdapter.setIs_select(resulte.getData().getHave_select() == 1);
                                listview.setAdapter(invalatationAdapter);
                            }else {
                                invalatationAdapter.addRes(bidder);
                            }
                            pushLayout.setCancel();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    /**
     * Builds the two tabs and labels each with its bid count, or with (无需求) when its need is zero
     * or less, then selects the tab named by the intent type. The listener is attached after the
     * tabs are added, so the automatic selection of the first tab triggers no load, while
     * selecting tab 1 goes through onTabSelected.
     */
    private void inittab(){
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("工长"));
        tabLayout.addTab(tabLayout.newTab().setText("设计师"));
        tabLayout.addOnTabSelectedListener(this);

        int need_1 = dataBean.getDesigner().getNeed();
        int need_0 = dataBean.getForeman().getNeed();
        dataBean.getSupervisor_num();
        if(need_1 > 0)
        tabLayout.getTabAt(1).setText("设计师(" + dataBean.getDesigner().getBid_num() + ")");
        else tabLayout.getTabAt(1).setText("设计师(无需求)");
        if(need_0 > 0)
        tabLayout.getTabAt(0).setText("工长(" + dataBean.getForeman().getBid_num() + ")");
        else tabLayout.getTabAt(0).setText("工长(无需求)");

        if("formen".equals(_servicetype)){
            // Tab 0 is already selected, so no callback runs and type keeps its default 4.
            tabLayout.getTabAt(0).select();
            now_tab_text = tabLayout.getTabAt(0).getText().toString();
        }else {
            tabLayout.getTabAt(1).select();
            now_tab_text = tabLayout.getTabAt(1).getText().toString();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        now_tab_text = tab.getText().toString();
        // Switching tab restarts at page 1 but keeps the current sort state and search text.
        switch (tab.getPosition()){
            case 0:
                page = 1;
                type = 4;
                initdata();
                break;
            case 1:
                page = 1;
                type = 2;
                initdata();
                break;
            case 2:
                page = 1;
                type = 3;
                initdata();
                break;
        }



    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Each sort header restarts at page 1, advances its state through check_desc and reloads; the
     * search buttons only show or hide the search bar and do not reload.
     */
    @OnClick({R.id.back, R.id.jbsj_rel, R.id.pf_rel, R.id.xms_rel, R.id.un_check_1, R.id.un_check_2, R.id.un_check_3, R.id.search_open,R.id.search_img_close,R.id.search_text_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jbsj_rel:
                page = 1;
                check_desc(1);
                initdata();
                break;
            case R.id.pf_rel:
                page = 1;
                check_desc(2);
                initdata();
                break;
            case R.id.xms_rel:
                page = 1;
                check_desc(3);
                initdata();
                break;
            case R.id.search_open:
                searchTextRel.setVisibility(View.VISIBLE);
                break;
            case R.id.search_img_close:
                searchTextRel.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Resets all three headers to the grey colour and neutral icon, then highlights header num,
     * advances its state and zeroes the other two. A header cycles 0, 1, 2, 1, 2, so it returns to
     * 0 only when another header is tapped. Example: from the initial jbsj_type 2, tapping the
     * score header sets pf_type 1 and jbsj_type 0, and the next request uses rate_avg asc.
     */
    private void check_desc(int num){
        jbsjText.setTextColor(Color.parseColor("#787878"));
        pfText.setTextColor(Color.parseColor("#787878"));
        xmsText.setTextColor(Color.parseColor("#787878"));
        jbsjImg.setImageResource(R.mipmap.sanjiao_zhong);
        pfImg.setImageResource(R.mipmap.sanjiao_zhong);
        xmsImg.setImageResource(R.mipmap.sanjiao_zhong);

        switch (num){
            case 1:
                jbsjText.setTextColor(Color.parseColor("#41C97E"));
                // For this header, state 1 shows sanjiao_xia and state 2 shows sanjiao_shang,
                // while the other two headers show the opposite icons for the same states.
                if(jbsj_type == 0){
                    jbsj_type = 1;
                    jbsjImg.setImageResource(R.mipmap.sanjiao_xia);
                }else if(jbsj_type == 1){
                    jbsjImg.setImageResource(R.mipmap.sanjiao_shang);
                    jbsj_type = 2;
                }else if(jbsj_type == 2){
                    jbsjImg.setImageResource(R.mipmap.sanjiao_xia);
                    jbsj_type = 1;
                }
                pf_type = 0;
                xms_type = 0;
                break;
            case 2:
                pfText.setTextColor(Color.parseColor("#41C97E"));
                if(pf_type == 0){
                    pf_type = 1;
                    pfImg.setImageResource(R.mipmap.sanjiao_shang);
                }else if(pf_type == 1){
                    pfImg.setImageResource(R.mipmap.sanjiao_xia);
                    pf_type = 2;
                }else if(pf_type == 2){
                    pfImg.setImageResource(R.mipmap.sanjiao_shang);
                    pf_type = 1;
                }
                jbsj_type = 0;
                xms_type = 0;
                break;
            case 3:
                xmsText.setTextColor(Color.parseColor("#41C97E"));
                if(xms_type == 0){
                    xms_type = 1;
                    xmsImg.setImageResource(R.mipmap.sanjiao_shang);
                }else if(xms_type == 1){
                    xmsImg.setImageResource(R.mipmap.sanjiao_xia);
                    xms_type = 2;
                }else if(xms_type == 2){
                    xmsImg.setImageResource(R.mipmap.sanjiao_shang);
                    xms_type = 1;
                }
                jbsj_type = 0;
                pf_type = 0;
                break;
        }
    }

    @Override
    public void onLoadMoreData() {
        // The page is raised before the load; if that request fails while it is still the latest,
        // onError_ lowers it again.
        page++;
        initdata();
    }

    @Override
    public void onRefreshData() {
        // Reloading page 1 makes the response replace the adapter instead of appending.
        page = 1;
        initdata();
    }
}
