/*
 * Runs the home screen fragment: a city label, a search entry, a customer-service button and a
 * topic list. ButterKnife binds the views in onCreateView, and onViewClicked routes the three
 * taps. reBackToActivity reacts to bus events by tag: it resolves the stored city against the
 * cached city list, refreshes the topics and may offer a one-time dialog to switch to a different
 * city. When the user accepts, that dialog posts a "select_service_location" event, which the same
 * method handles by showing the new city and refreshing the region data. The static page names on
 * MainActivity are updated whenever this page becomes visible.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.DistrictinitModel;
import com.quanoto.xj.quanoto.data.ServiceCityModel;
import com.quanoto.xj.quanoto.init.activity.PostioningActivity;
import com.quanoto.xj.quanoto.init.fragment.service.SearchServiceActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.HomeTopicList;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.dialog.ChangeAddressDialog;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.NetUtils;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.WindowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewmainFragment extends BaseeventFragment {


    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.xiajiantou)
    ImageView xiajiantou;
    @BindView(R.id.location_rel)
    RelativeLayout locationRel;
    @BindView(R.id.serach_img)
    ImageView serachImg;
    @BindView(R.id.serach_edit)
    TextView serachEdit;
    @BindView(R.id.kefu_img)
    ImageView kefuImg;
    @BindView(R.id.top_lin)
    LinearLayout topLin;
    @BindView(R.id.rv_topic)
    HomeTopicList rvTopic;
    /**
     * Set in onCreateView and cleared in onDestroyView; null means no binding is active.
     */
    Unbinder unbinder;

    /**
     * Starts true and is set false once the switch-city dialog has been shown, so the dialog
     * appears at most once per fragment instance.
     */
    private Boolean isCreate = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible moves the page names: the previous current page becomes
        // beforePage and "home" becomes the current page.
        if (isVisibleToUser) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "home";
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_main_fragment_out, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The listener field is set by its initializer when the fragment is constructed, so it
        // already exists here.
        serachEdit.setOnEditorActionListener(EnterListenter);
        init();
        return view;
    }

    private void init() {
        LinearLayout viewRoot = new LinearLayout(getContext());
        getLayoutInflater().inflate(R.layout.new_main_fragment, viewRoot);
        // Shows the last stored city straight away; an empty string leaves the label blank until
        // an event fills it in.
        cityName.setText(SpUtils.getString(getActivity(), "select_city", ""));
    }

    @OnClick({R.id.location_rel, R.id.serach_edit, R.id.kefu_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_rel://定位
                // Without a connection the tap is ignored, with no message to the user.
                if (NetUtils.isNetworkConnected(getActivity())) {
                    startActivity(new Intent(getActivity(), PostioningActivity.class));
                }
                break;
            case R.id.serach_edit://搜索
                startActivity(new Intent(getContext(), SearchServiceActivity.class));
                break;
            case R.id.kefu_img://跳转客服
                ((MainActivity) getActivity()).moveToChat();
                break;
        }
    }


    @Override
    public void reBackToActivity(EventResult r) {
        // For this tag the stored "select_city" is matched against the child city names of the
        // cached "city_info" model; on a match, the stored region id and name are written again
        // from that entry.
        if (r.getTag().equals("12122435")) {
            String shi = SpUtils.getString(getActivity(), "shi", "");
            String select_city = SpUtils.getString(getActivity(), "select_city", "");
            ServiceCityModel serviceCityModel = (ServiceCityModel) SpUtils.getAsObject(getActivity(), "city_info");
            String city = "";
            String names = "";
            //遍历市名称拼接
            if (serviceCityModel != null) {
                if (serviceCityModel.getData() != null && serviceCityModel.getData().size() > 0) {
                    // Concatenates every top-level name into one string so the fallback below can
                    // do a substring test; for example, entries "A" and "B" give "AB".
                    for (ServiceCityModel.DataBean data : serviceCityModel.getData()) {
                        names = names + data.getName();
                    }
                    //遍历市和区域
                    for (int i = 0; i < serviceCityModel.getData().size(); i++) {
                        for (int j = 0; j < serviceCityModel.getData().get(i).getCity().size(); j++) {
                            if (select_city.equals(serviceCityModel.getData().get(i).getCity().get(j).getName())) {
                                SpUtils.putString(getActivity(), "region_id", serviceCityModel.getData().get(i).getCity().get(j).getId() + "");
                                SpUtils.putString(getActivity(), "select_city", serviceCityModel.getData().get(i).getCity().get(j).getName() + "");
                                // city is left non-empty only when a child entry matched, and it
                                // is this that stops the fallback below.
                                city = select_city;
                                //弹出窗口
                                initLocation(shi, select_city, serviceCityModel);
                            }
                        }
                    }
                    //如果city为空并且相对应的城市为空
                    if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(names) && (TextUtils.isEmpty(select_city) || !names.contains(select_city))) {
                        city = serviceCityModel.getData().get(0).getName();
                        SpUtils.putString(getActivity(), "region_id", serviceCityModel.getData().get(0).getCity().get(0).getId() + "");
                        SpUtils.putString(getActivity(), "select_city", serviceCityModel.getData().get(0).getCity().get(0).getName() + "");
                        initLocation(shi, city, serviceCityModel);
                    }
                    // An empty city means neither branch set a label, so the first top-level name
                    // is shown instead.
                    cityName.setText(city.length() < 1 ? serviceCityModel.getData().get(0).getName() : city);
                } else {
                    // A fixed city label is used when the cache is missing or its list is empty.
                    cityName.setText("上海市");
                }
            } else {
                cityName.setText("上海市");
            }
            // The topic list is refreshed for this tag whether or not a city was found.
            rvTopic.iconRefresh();
        }
        if (r.getTag().equals("select_service_location")) {
            // This tag is posted by the switch-city dialog below after it has stored the new city,
            // so reading the stored value here picks up that choice.
            String select_city = SpUtils.getString(getActivity(), "select_city", "");
            cityName.setText(select_city);
            initAddress();
            rvTopic.iconRefresh();
        }
        if ("remove_dynamic".equals(r.getTag())) {//首页删除动态
            if (r.getMessage() != null) {
                // The result is unboxed to an int, so a null or non-Integer result throws here.
                int position = (int) r.getResult();//position
                // The list is reloaded only when the message names one of the five topic sources.
                if ("topic1".equals(r.getMessage()) || "topic2".equals(r.getMessage()) || "topic3".equals(r.getMessage()) || "topic4".equals(r.getMessage()) | "hometopic".equals(r.getMessage())) {
                    rvTopic.refresh();
                }
            }
        }
    }

    /**
     * @param shi 地址
     */
    private void initLocation(String shi, String name, ServiceCityModel serviceCityModel) {
        // The dialog is offered only when "shi" is non-empty, differs from the city just resolved,
        // and no dialog has been shown yet.
        if (!TextUtils.isEmpty(shi)) {
            if (!name.equals(shi)) {
                if (isCreate) {
                    ChangeAddressDialog.create(getContext())
                            .setTitle("提示")
                            .setContent(shi)
                            .setLeftButtonTitle("取消")
                            .setRightButtonTitle("切换")
                            .setRightButtonClicklistener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Stores and broadcasts every child entry whose name equals
                                    // shi. If none match, nothing is stored or posted and the
                                    // label stays on the old selection.
                                    for (int i = 0; i < serviceCityModel.getData().size(); i++) {
                                        for (int j = 0; j < serviceCityModel.getData().get(i).getCity().size(); j++) {
                                            if (shi.equals(serviceCityModel.getData().get(i).getCity().get(j).getName())) {
                                                SpUtils.putString(getActivity(), "region_id", serviceCityModel.getData().get(i).getCity().get(j).getId() + "");
                                                SpUtils.putString(getActivity(), "select_city", serviceCityModel.getData().get(i).getCity().get(j).getName() + "");
                                                EventResult eventResult = new EventResult("shoudong");
                                                eventResult.setTag("select_service_location");
                                                EventbusCtrUtils.getInstance().seed_event(eventResult);

                                            }
                                        }
                                    }
                                    // The label shows the stored selection, which is shi only when
                                    // a child city matched.
                                    cityName.setText(SpUtils.getString(getActivity(), "select_city", ""));

                                }
                            })
                            .setLeftButtonClicklistener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setCanceledOnTouchOutside(false)
                            .show();
                    // This is set as soon as the dialog is shown, not when a button is pressed, so
                    // cancelling also stops any later prompt.
                    isCreate = false;
                }
            }
        }
    }


    /**
     * 检查输入法中的回车键
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action hides the keyboard, but returning true consumes every editor
            // action.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    WindowUtils.hideInput(getActivity());
                    break;
                default:
                    break;
            }
            return true;
        }
    };


    private void initAddress() {
        // Requests the district data for parent id "0" and caches the result under "qx_slace".
        // Errors are ignored, and the subscription ends when the host activity is destroyed.
        HttpApi.getInstance(getContext(), "https://api.app.example/").init().region_district("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<DistrictinitModel>bindOnDestroy())
                .subscribe(new BaseObserver<DistrictinitModel>(getContext()) {
                    @Override
                    public void onNext_(DistrictinitModel initModel) {
                        SpUtils.put(getContext(), "qx_slace", initModel);//更新提示dialog自动更新
                    }

                    @Override
                    public void onError_(Throwable error) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onResume() {
        JzvdStd.goOnPlayOnResume();
        // The check stops a repeat resume from copying "home" into beforePage.
        if (getUserVisibleHint() && !"home".equals(MainActivity.closePage)) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "home";
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        JzvdStd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() throws once bindings are cleared, so the field is nulled to make a second call
        // here do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
