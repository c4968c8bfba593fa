/*
 * Runs a two-tab screen that switches between a bid-publishing page and a bid-project list. The
 * tabs and the ViewPager drive each other both ways, and each tab selection updates the title, the
 * share button and MainActivity's static page names. The pager and its child fragments are set up
 * lazily through initData, called from onCreateView, setUserVisibleHint or onResume when the
 * fragment is visible. Each of those calls also requests share data, which the share button needs
 * before it does anything.
 */
package com.quanoto.xj.quanoto.init.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.ShareModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;
import com.quanoto.xj.quanoto.init.fragment.releasetender.ConstructionCompleteFragment;
import com.quanoto.xj.quanoto.init.fragment.releasetender.Releasetrnder1Fragment;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.ShareDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TenderFragment extends BaseFragment implements TabLayout.BaseOnTabSelectedListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.title)
    TextView title;//标题title

    @BindView(R.id.back)
    View back;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.shared_btn)
    RelativeLayout sharedBtn;

    /**
     * Built once per fragment instance and reused, so a recreated view gets the same child
     * fragments.
     */
    private ArrayList<Fragment> fragmentList;
    private Releasetrnder1Fragment releasetrnder1Fragment;
    private ConstructionCompleteFragment completeFragment;

    Unbinder unbinder;

    /**
     * The page index both the tabs and the pager start on.
     */
    private int pager = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tender, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Nothing in this class sets the flag back to false, so every visible resume or visibility
        // change runs initData again.
        isFirstLoad = true;//是否第一次加载
        inittab();
        // When the fragment is already visible at creation, setUserVisibleHint may have fired
        // before the views existed, so the data is set up here.
        if (getUserVisibleHint()) {
            initData();
        }
        return view;
    }


    private void initData() {
        initviewpager();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstLoad) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = currentPage;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("isFirstLoad", "isFirstLoad " + isFirstLoad);
        if (getUserVisibleHint() && isFirstLoad) {
            Log.e("isFirstLoad", "isFirstLoad111 " + isFirstLoad);
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = currentPage;
            initData();
        }
    }

    private void inittab() {
        // Clearing first leaves exactly two tabs even if the method runs again on the same
        // TabLayout.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("发布招标"));
        tabLayout.addTab(tabLayout.newTab().setText("招标项目"));
        // The listener is added before the initial select so that any selection change reaches
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.getTabAt(pager).select();
    }

    private void initviewpager() {
        // The pages are built only on the first call and the adapter once per view; later calls
        // just request the share data again.
        if (releasetrnder1Fragment == null) {
            releasetrnder1Fragment = new Releasetrnder1Fragment();
            completeFragment = new ConstructionCompleteFragment();
            fragmentList = new ArrayList<Fragment>();
            fragmentList.add(0, releasetrnder1Fragment);
            fragmentList.add(1, completeFragment);
        }
        if (viewPager.getAdapter() == null) {
            // A limit of 2 keeps both pages alive, since there are only two.
            viewPager.setOffscreenPageLimit(2);
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
            viewPager.setCurrentItem(pager);    //初始为第0页
            viewPager.setOnPageChangeListener(this);
        }
        // Requests share data of type "3" with the current dynamic_id (empty unless changed). The
        // result is kept for the share button, errors are ignored, and the request ends when the
        // context's host is destroyed.
        HttpApi.getInstance(getContext(), "https://api.app.example/").init().share_url("3", dynamic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(getContext()).<ShareModel>bindOnDestroy())
                .subscribe(new BaseObserver<ShareModel>(getContext()) {
                    @Override
                    public void onNext_(ShareModel shareModel) {
                        TenderFragment.this.shareModel = shareModel.getData();
                    }

                    @Override
                    public void onError_(Throwable error) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private String dynamic_id = "";
    private ShareModel.DataBean shareModel;

    /**
     * Selecting tab 1 moves the pager and updates the title via onTabSelected.
     */
    public void lookServer() {
        tabLayout.getTabAt(1).select();
    }

    public void releaseTitle() {
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No null check here: a second call fails inside unbind.
        unbinder.unbind();
    }

    @OnClick(R.id.shared_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shared_btn:
                // The share action needs the share data; a stored user only adds the username
                // before the title, for example "name,title".
                UserModel userModel = (UserModel) SpUtils.getAsObject(getContext(), "u_inf");
                if (shareModel != null) {
                    String desc = shareModel.getTitle();
                    if (userModel != null) {
                        desc = userModel.getData().getMember().getUsername() + "," + shareModel.getTitle();
                    }
                    ShareDialog.Shared(getActivity(), "3", dynamic_id, shareModel.getLink()
                            , desc, shareModel.getDesc()
                            , shareModel.getImgUrl()
                            , R.mipmap.business_logo, SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }

    private String currentPage = "bidproj.publish";
    private boolean isFirstLoad = false;


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager first so a tab tap changes the page. Selecting a page that is already
        // current triggers no further callbacks.
        viewPager.setCurrentItem(tab.getPosition());
        switch (tab.getPosition()) {
            case 0:
                currentPage = "bidproj.publish";
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = currentPage;
                title.setText("发布招标");
                // Only the publish tab offers sharing; the project list hides the button.
                sharedBtn.setVisibility(View.VISIBLE);
                break;
            case 1:
                currentPage = "bidproj.index";
                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = currentPage;
                title.setText("招标项目");
                sharedBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab in step with a swipe. Selecting the already-selected tab does not call
        // onTabSelected again, so there is no loop.
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
