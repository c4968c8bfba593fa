/*
 * Fills the header of a service provider's detail page from a ServiceinitdataModel, lets the user
 * follow or unfollow that provider, and starts navigation to the provider's address. The
 * constructor inflates the layout and binds the annotated fields. bindData must run before any
 * click, because it stores the mContext and dataBean that the click handlers read. The follow
 * state is dataBean's collect entry, where null means not followed. addFocus and cancelFocus
 * change that entry after a server reply and then call updateCollect to redraw the button.
 */
package com.quanoto.xj.quanoto.init.fragment.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.widget.ExpandableTextView;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.ServiceinitdataModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.CircleImageView;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.MapUtil;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceDetailHeadView extends RelativeLayout {

    /**
     * Context handed in by bindData; it is used to start the login screen, to tie requests to a
     * lifecycle and to show toasts. It stays null until bindData runs.
     */
    private Context mContext;
    @BindView(R.id.header)
    CircleImageView header;
    @BindView(R.id.is_vip)
    ImageView is_vip;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.service_type)
    TextView service_type;
    @BindView(R.id.shiming_text)
    TextView shiming_text;
    @BindView(R.id.rezhu_text)
    TextView rezhu_text;
    @BindView(R.id.baoxian_text)
    TextView baoxian_text;
    @BindView(R.id.zypf_text)
    TextView zypf_text;
    @BindView(R.id.fwpf_tv)
    TextView fwpfTv;
    @BindView(R.id.fwpf_text)
    TextView fwpf_text;

    @BindView(R.id.zypf_layout)
    LinearLayout zypfLayout;
    @BindView(R.id.name_layout)
    RelativeLayout nameLayout;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.address_detail_layout)
    LinearLayout addressDetailLayout;

    @BindView(R.id.service_jy_text)
    TextView service_jy_text;
    @BindView(R.id.wcxm_text)
    TextView wcxm_text;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expand_text_view;
    /**
     * Found inside expand_text_view during bindData, so it is the same label the expand listener
     * rewrites on each toggle.
     */
    private TextView expand_collapse;
    @BindView(R.id.zypf_tv)
    TextView zypfTv;

    @BindView(R.id.address_tv)
    TextView addressTv;

    @BindView(R.id.address_city)
    TextView addressCity;
    @BindView(R.id.address_area)
    TextView addressArea;
    @BindView(R.id.address_line)
    TextView addressLine;
    @BindView(R.id.area_line)
    TextView areaLine;

    @BindView(R.id.guangzhu_btn)
    TextView guangzhuBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    TextView expandCollapse;


    /**
     * Set by bindData. Its collect entry is later replaced by the follow and unfollow callbacks,
     * so it is the single source for the button state.
     */
    private ServiceinitdataModel.DataBean dataBean;
    private String serviceid;

    /**
     * Used when the view is built in code; it passes null attributes to the two-argument
     * constructor.
     */
    public ServiceDetailHeadView(Context context) {
        this(context, null);
    }

    public ServiceDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children here, so the bind call on the
        // next line can find each ID under this view.
        inflate(context, R.layout.service_detail_head_view, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Fills every header widget from model.getData() and installs the expand and address-click
     * listeners; calling it again rebinds everything from the new model.
     */
    public void bindData(Context mContext, ServiceinitdataModel model, String serviceid) {
        this.mContext = mContext;
        this.serviceid = serviceid;
        dataBean = model.getData();
        ImageLoad.getInstance().glide_load(getContext(), dataBean.getAvatar(), header);
        is_vip.setVisibility(dataBean.isIs_vip() ? View.VISIBLE : View.GONE);
        name.setText(dataBean.getUsername());
        // Redraws the follow button from the incoming data before any click can toggle it.
        updateCollect();
        // Types 2, 3 and 4 each show a role label and an experience line built as work_num
        // followed by a suffix, so work_num 5 gives a line starting with "5". Any other type hides
        // both views.
        int type = dataBean.getType();
        if (type == 2) {
            service_type.setVisibility(View.VISIBLE);
            service_jy_text.setVisibility(View.VISIBLE);
            service_type.setText("设计师");
            service_jy_text.setText(dataBean.getWork_num() + "年设计经验");
        } else if (type == 3) {
            service_type.setVisibility(View.VISIBLE);
            service_jy_text.setVisibility(View.VISIBLE);
            service_type.setText("监理");
            service_jy_text.setText(dataBean.getWork_num() + "年监理经验");
        } else if (type == 4) {
            service_type.setVisibility(View.VISIBLE);
            service_jy_text.setVisibility(View.VISIBLE);
            service_type.setText("工长");
            service_jy_text.setText(dataBean.getWork_num() + "年施工经验");
        } else {
            service_type.setVisibility(View.GONE);
            service_jy_text.setVisibility(View.GONE);
        }

        // The prefix is prepended to whatever label the type branch left, so a hidden label for an
        // unmatched type still gets it.
        if (dataBean.isIs_vip()) {
            String s = "认证" + service_type.getText().toString();
            service_type.setText(s);
        }

        // Only the values 0 and 1 are handled, choosing a grey or coloured icon with matching
        // text; any other value leaves the layout's default.
        if (dataBean.getName_auth() == 0) {
            shiming_text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.shimingrenzheng_hui, 0, 0, 0);
            shiming_text.setText("未实名认证");
        } else if (dataBean.getName_auth() == 1) {
            shiming_text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.shimingrenzheng_icon, 0, 0, 0);
            shiming_text.setText("已实名认证");
        }

        // Same 0/1 scheme as the name check, with its own icon pair and text.
        if (dataBean.getOffline_mem() == 0) {
            rezhu_text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.dianpushezhi_hui, 0, 0, 0);
            rezhu_text.setText("未入驻服务站");
        } else if (dataBean.getOffline_mem() == 1) {
            rezhu_text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.dianpushezhi_icon, 0, 0, 0);
            rezhu_text.setText("已入驻服务站");
        }

        addressCity.setText(dataBean.getProvince());
        // Each separator line is shown only when the text beside it is non-empty, so an empty
        // province or district leaves no dangling divider.
        addressLine.setVisibility(TextUtils.isEmpty(dataBean.getProvince()) ? GONE : VISIBLE);
        addressArea.setVisibility(TextUtils.isEmpty(dataBean.getDistrict()) ? GONE : VISIBLE);
        areaLine.setVisibility(TextUtils.isEmpty(dataBean.getDistrict()) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(dataBean.getDistrict())) {
            addressArea.setText(dataBean.getDistrict());
        }
        // With no address the whole detail row is hidden, so the map listener installed below can
        // never fire for it.
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            addressTv.setText("常驻地址：" + dataBean.getAddress());
        } else {
            //进行隐藏
            addressDetailLayout.setVisibility(GONE);
        }
        initMoveToMap(dataBean);
        zypf_text.setText(dataBean.getRate_avg());
        fwpf_text.setText(dataBean.getAttud_avg());
        wcxm_text.setText(dataBean.getCase_num() + "个完成项目");
        zypfTv.setText("专业评分");
        fwpfTv.setText("服务评分");

        expand_collapse = (TextView) expand_text_view.findViewById(R.id.expand_collapse);
        expand_collapse.setText("展开全文");
        // If getIntroduce() returns null, Java string concatenation yields the literal text "null"
        // after the prefix.
        String s = "自我介绍：" + dataBean.getIntroduce();
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(s);
        // The span covers indices 0 to 5, which is exactly the five-character prefix built on the
        // line above, so changing that prefix means changing this end index too.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xff333333),0,5,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        expand_text_view.setText(spannableStringBuilder);
        // Numbers of five or more digits become dialable links
        Pattern pattern=Pattern.compile("\\d{5,}");
        // This must run after setText because it scans the text already in the inner TextView. A
        // match such as 12345 becomes the link tel:12345.
        Linkify.addLinks(expand_text_view.getTextView(), pattern, "tel:");
        // Switches the toggle label between its collapsed and expanded wording each time the text
        // expands or collapses.
        expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                expand_collapse.setText(isExpanded ? "关闭" : "展开全文");
            }
        });


    }

    /**
     * A null collect entry means not followed, giving the filled style with white text; otherwise
     * the button shows the grey followed style.
     */
    private void updateCollect() {
        if (dataBean.getCollect() == null) {
            guangzhuBtn.setBackgroundResource(R.drawable.wei_guangzhu_bg);
            guangzhuBtn.setTextColor(Color.parseColor("#FFFFFF"));
            guangzhuBtn.setText("+ 关注");
        } else {
            guangzhuBtn.setBackgroundResource(R.drawable.yi_guangzhu_bg);
            guangzhuBtn.setTextColor(Color.parseColor("#505050"));
            guangzhuBtn.setText("已关注");
        }
    }

    /**
     * Handles taps on the follow button, after the debouncing listener in the binding class lets
     * the click through.
     */
    @OnClick({R.id.guangzhu_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guangzhu_btn:
                // The saved user object under key "u_inf" decides login. With none stored, the
                // login screen opens and the follow state is not touched.
                UserModel model = (UserModel) SpUtils.getAsObject(mContext, "u_inf");
                if (model == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The current collect entry chooses the direction, so each tap flips the state
                    // only after the server replies.
                    if (dataBean.getCollect() != null) {
                        cancelFocus();
                    } else {
                        addFocus();
                    }
                }
            break;
        }
    }

    /**
     * 添加关注
     */
    private void addFocus(){
        // Follows the provider by posting category "member" with relate_id set to the provider's
        // id from dataBean.
        FormBody formBody = new FormBody.Builder().add("category", "member").add("relate_id", String.valueOf(dataBean.getId())).build();
        // The request runs on the IO scheduler and its result arrives on the main thread. It is
        // tied to mContext's lifecycle, so the callback is dropped once that host is destroyed.
        HttpApi.getInstance(mContext, "https://api.backend.example/").init().add_collect( formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel getAddCollectData) {
                        // Stores the new collect id from the reply, because cancelFocus later
                        // sends that id to delete the follow.
                        dataBean.setCollect(new ServiceinitdataModel.DataBean.CollectBean(String.valueOf(getAddCollectData.getData().getCollect().getId())));
                        updateCollect();
                    }

                    @Override
                    public void onFailure(HttpError err) {
                        // A failed follow is reported as a toast with the error message, and the
                        // button keeps its old state.
                        ToastandLog.showtext(mContext,err.getMessage());
                    }
                });
    }

    /**
     * 取消关注
     */
    private void cancelFocus(){
        // Requires a non-null collect entry, which onViewClicked ensures before calling. Its id
        // identifies the follow record to delete.
        HttpApi.getInstance(mContext, "https://api.backend.example/").init().delete_collect(String.valueOf(dataBean.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(mContext).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel getBackData) {
                        // Clearing the entry makes the next tap follow again and returns the
                        // button to its unfollowed style.
                        dataBean.setCollect(null);
                        updateCollect();
                    }

                    @Override
                    public void onFailure(HttpError err) {

                    }
                });
    }

    /**
     * Installs the address row's click handler. The set of installed map apps is checked at click
     * time, not at bind time.
     */
    private void initMoveToMap(final ServiceinitdataModel.DataBean bean) {
        addressDetailLayout.setOnClickListener((View v) -> {
            // Labels are added in a fixed order, and only for apps that are installed, so menu
            // positions match this list.
            List<String> list = new ArrayList<>();
            if (MapUtil.isGdMapInstalled()) {
                list.add("高德地图");
            }
            if (MapUtil.isBaiduMapInstalled()) {
                list.add("百度地图");
            }
            if (MapUtil.isTencentMapInstalled()) {
                list.add("腾讯地图");
            }
            // With no supported map app installed, a toast is shown and no menu opens.
            if (list.size() == 0) {
                Toast.makeText(getContext(), "暂未安装导航地图，请尽快安装导航地图", Toast.LENGTH_SHORT).show();
                return;
            }
            String[] ss = list.toArray(new String[list.size()]);
            BottomMenu.create(v.getContext(), ss, null, new MenuSelectView.OnMenuSelectItemListener() {
                @Override
                public void onItemListener(View v, int position) {
                    // Ignores any menu position beyond the built list.
                    if (position >= list.size()) {
                        return;
                    }
                    final String address = bean.getAddress();
                    // The choice is matched by label text, and installation is checked again
                    // because the app may be removed while the menu is open. The destination comes
                    // from the bean's latitude and longitude strings, with 0.0, 0.0 and a null
                    // name passed for the start.
                    if (ss[position].equals("高德地图")) {
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(getContext(), 0.0, 0.0, null, Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()), address);
                        } else {
                            Toast.makeText(getContext(), "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                    } else if (ss[position].equals("百度地图")) {
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(getContext(), 0.0, 0.0, null, Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()), address);
                        } else {
                            Toast.makeText(getContext(), "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                        }
                    } else if (ss[position].equals("腾讯地图")) {
                        if (MapUtil.isTencentMapInstalled()) {
                            MapUtil.openTencentMap(getContext(), 0.0, 0.0, null, Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()), address);
                        } else {
                            Toast.makeText(getContext(), "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }).show();
        });
    }
}
