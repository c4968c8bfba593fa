/*
 * Hosts four tabs of bid lists in a pager linked to a SmartTabLayout. Each tab is a
 * ServiceTenderFragment built with a code from 1 to 4. initView fills the title list and the
 * fragment list in the same order, so title i labels fragment i. An event tagged "move_to_tender"
 * returns the pager to the first tab. The back button finishes the activity, and the create button
 * opens SendTenderActivity.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.fragment.publishinform.SendTenderActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务市场招标界面
 */
public class ServiceTenderActivity extends BaseeventbusActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.to_create_zb)
    ImageView toCreateZb;
    private TabPageAdapter tabPageAdapter;
    /**
     * Tab titles, index-aligned with fragmentList; getPageTitle reads them by position.
     */
    List<String> resultList = new ArrayList<>();

    /**
     * Fragments created once in initView and returned directly by getItem.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_tender);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void reBackToActivity(EventResult event) {
        if ("move_to_tender".equals(event.getTag())) {
            // Page 0 is the first tab, the list built with code 1.
            viewPager.showPage(0);
        }
    }

    private void initView() {
        resultList.add("可以竞标");
        resultList.add("正在竞标");
        resultList.add("已中标");
        resultList.add("竞标结束");

        // The codes 1 to 4 follow the same order as the four titles above.
        fragmentList.add(new ServiceTenderFragment(1));
        fragmentList.add(new ServiceTenderFragment(2));
        fragmentList.add(new ServiceTenderFragment(3));
        fragmentList.add(new ServiceTenderFragment(4));

        tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), resultList, fragmentList);
        // The adapter already got this list in its constructor; the reassignment and notify leave
        // the titles unchanged.
        tabPageAdapter.mTitles = resultList;
        tabPageAdapter.notifyDataSetChanged();

        // The limit equals the page count, so no page is ever farther from the current one than
        // the limit.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(tabPageAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
    }

    @OnClick({R.id.back, R.id.to_create_zb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.to_create_zb:
                startActivity(new Intent(this, SendTenderActivity.class));
                break;
        }
    }

    /**
     * Serves the prebuilt fragments and titles by position; the two lists are expected to be the
     * same length.
     */
    public class TabPageAdapter extends FragmentPagerAdapter {

        public List<String> mTitles;
        public List<BaseFragment> mFragmentList;

        public TabPageAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> mFragmentList) {
            super(fm);
            this.mTitles = mTitles;
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the position; an empty list yields null.
            if (mFragmentList.size() != 0) {
                return mFragmentList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, and a null list counts as zero pages.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title when no titles are set.
            return mTitles.size() != 0 ? mTitles.get(position) : "";
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面，保留已创建的 Fragment
        }
    }
}
