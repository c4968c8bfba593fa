/*
 * Shows a four-tab pager of topic lists, with buttons to post a topic or share. Each tab's
 * TopicList asks for a different topic type. After the view is created, the first resume or
 * visibility change that finds this tab shown runs inittab. That first call builds the pager, the
 * tab strip and the share request. Later calls only refresh the list of the tab last selected,
 * which the page listener tracks in currentTab. Removal events refresh the list named in the event
 * message. onDestroyView drops the lists and resets the flag and tab, so a recreated view starts
 * over.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventFragment;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.activity.LoginActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.SendTopicActivity;
import com.quanoto.xj.quanoto.init.fragment.topic.TopicList;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.m7.imkfsdk.utils.DensityUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicrecinrecFragment extends BaseeventFragment {
    Unbinder unbinder;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;
    @BindView(R.id.view_pager)
    MViewPager view_pager;

    /**
     * Tab titles in pager order. Their count sets the page count, and each index lines up with an
     * entry of the type array in inittab.
     */
    String[] tabs = {"工地展示", "逛店", "产品推荐", "设计案例"};
    private boolean isFirstLoad = false;
    private int currentTab = 0;
    /**
     * Each is set when the adapter builds the view for its position and cleared in onDestroyView,
     * so any may be null. reBackToActivity checks each one before refreshing.
     */
    private TopicList topicList1, topicList2, topicList3, topicList4;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.topic_fragment_layout_rcy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset only in onDestroyView. Every later resume or show of this tab calls inittab again,
        // and inittab then takes its refresh path.
        isFirstLoad = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only when this tab is the one shown. The same check in setUserVisibleHint covers a
        // tab that becomes visible after it has already resumed.
        if (getUserVisibleHint()) {
            if (isFirstLoad) {
                // Moves the current page key into beforePage and records this screen's key as the
                // current one.
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "info.index";
                inittab();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // isFirstLoad is false before onCreateView, so a visibility change that arrives before
            // the view exists does nothing here. onResume then does the work instead.
            if (isFirstLoad) {
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = "info.index";
                inittab();
            }
        }
    }

    @Override
    public void reBackToActivity(EventResult result){
        if ("remove_dynamic".equals(result.getTag())) {
            int pid = (int)result.getResult();
            // The message picks which list reloads: "topic1" to "topic4" map to the lists at
            // positions 0 to 3. A null or other message leaves every list as it is.
            if (result.getMessage() != null && "topic1".equals(result.getMessage())) {
                if (topicList1 != null) topicList1.refresh();
            } else if (result.getMessage() != null && "topic2".equals(result.getMessage())) {
                if (topicList2 != null) topicList2.refresh();
            } else if (result.getMessage() != null && "topic3".equals(result.getMessage())) {
                if (topicList3 != null) topicList3.refresh();
            } else if (result.getMessage() != null && "topic4".equals(result.getMessage())) {
                if (topicList4 != null) topicList4.refresh();
            }

        }
    }



    private void inittab() {
        // A non-null topicList1 means the pager already exists, so only the tab the user last
        // selected reloads and nothing is rebuilt.
        if (topicList1 != null) {
            switch (currentTab) {
                case 0:
                    topicList1.refresh();
                    break;
                case 1:
                    topicList2.refresh();
                    break;
                case 2:
                    topicList3.refresh();
                    break;
                case 3:
                    topicList4.refresh();
                    break;
                default:
                    break;
            }

            return;
        }

        // topic type requested by each tab, in tab order
        final int[] type = {1, 2, 4, 3};
        // Ten dp converted to pixels, used as the left and right padding of each list.
        final int padding10 = DensityUtil.dip2px(10);
        view_pager.setAdapter(new BasePagerAdapter() {


            @Override
            protected View getView(Context context, final int position) {

                // The type array is not in ascending order: position 2 gives a list asking for
                // type 4, and position 3 one asking for type 3. Each call replaces the stored
                // field for its position, so the field holds the newest list built there.
                if (position == 0) {
                    topicList1 = new TopicList(context);
                    topicList1.setType(type[position]);
                    topicList1.setPadding(padding10, 0, padding10, 0);
                    Log.e("topicList", "topicList1 " + type[position]);
                    return topicList1;
                } else if (position == 1) {
                    topicList2 = new TopicList(context);
                    topicList2.setType(type[position]);
                    topicList2.setPadding(padding10, 0, padding10, 0);
                    Log.e("topicList", "topicList2 " + type[position]);
                    return topicList2;
                } else if (position == 2) {
                    topicList3 = new TopicList(context);
                    topicList3.setType(type[position]);
                    topicList3.setPadding(padding10, 0, padding10, 0);
                    Log.e("topicList", "topicList3 " + type[position]);
                    return topicList3;
                }  else {
                    topicList4 = new TopicList(context);
                    topicList4.setType(type[position]);
                    topicList4.setPadding(padding10, 0, padding10, 0);
                    Log.e("topicList", "topicList4 " + type[position]);
                    return topicList4;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // Records the selected page so a later inittab refresh targets the tab on screen.
        tab_layout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                Log.e("currentTab", "currentTab " + currentTab);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tab_layout.setViewPager(view_pager);
        // Page 0 matches the currentTab value of 0 set at declaration and in onDestroyView.
        view_pager.showPage(0);


        // Loads share details for id "5" on an io thread and stores them on the main thread. The
        // subscription is tied to the activity's destroy. Errors are ignored, which leaves
        // shareModel null so the share button does nothing.
        HttpApi.getInstance(getActivity(), "https://api.app.example/").init()
                .share_url("5", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getActivity()).<ShareModel>bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(getActivity()) {
                    @Override
                    public void onNext_(ShareModel t) {
                        shareModel = t.getData();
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
     * Stays null until the share request returns data. Only the share button reads it.
     */
    private ShareModel.DataBean shareModel;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners. A second unbind throws
        // IllegalStateException, so this must run once for each onCreateView.
        unbinder.unbind();
        // The lists belonged to the old pager, so the next view builds a new one.
        isFirstLoad = false;
        currentTab = 0;
        topicList1 = topicList2 = topicList3 = topicList4 = null;
    }

    @OnClick({R.id.add_topic, R.id.shared_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_topic:
                // A stored "u_inf" user object counts as logged in. Without it the tap opens the
                // login screen instead of the post screen.
                UserModel u_inf = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                if (u_inf == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SendTopicActivity.class));
                }
                break;
            case R.id.shared_btn:
                // Sharing needs the link, title, description and image from the share request, so
                // taps before that request succeeds are ignored. The id "5" matches the one used
                // in that request.
                if (shareModel != null) {
                    ShareDialog.Shared(getActivity(), "5", "0", shareModel.getLink(), shareModel.getTitle(), shareModel.getDesc(), shareModel.getImgUrl(), R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }

                break;
        }
    }

}
