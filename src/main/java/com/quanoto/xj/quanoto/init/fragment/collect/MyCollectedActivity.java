/*
 * Hosts four collection lists as fragments in a tab-linked pager and keeps each tab title showing
 * a count. initView fills the title and fragment lists in matching order, hands both to the nested
 * adapter and links the pager to the tab strip. The fragments then post totals and removals on the
 * event bus, which arrive in reBackToActivity. That method stores a per-tab count in the four int
 * fields so a later removal can count down and redraw the title without a fresh total.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectedActivity extends BaseeventbusActivity {
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    /**
     * Tab titles by position; index i must match the fragment at index i in fragmentList, since
     * the adapter reads both lists with the same position.
     */
    List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private mPagerAdapter adapter;
    /**
     * Last known item counts per tab. The total events set them and the remove events decrement
     * them; each stays 0 until its first total arrives.
     */
    private int topic_number;
    private int goods_number;
    private int shop_number;
    private int mall_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collected);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        resultList.add("资讯");
        resultList.add("商品");
        resultList.add("店铺");
        resultList.add("卖场");
        fragmentList.add(new TopicCollectFragment());
        fragmentList.add(new GoodsCollectFragment());
        fragmentList.add(new BusinessCollectFragment());
        fragmentList.add(new MallCollectFragment());
        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.setmTitles(resultList);
        adapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so all four fragments are created at once.
        // Each starts its own load and reports its count before its tab is opened.
        viewPager.setScrollable(false);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        // Linked after setAdapter, because the tab strip builds one tab view per adapter title;
        // reBackToActivity later casts these tab views to TextView and retitles them by index.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Unboxed before any tag is tested, so every event delivered here must carry an Integer
        // result, including the remove events whose value is not used.
        int number = (int) eventResult.getResult();
        // A total of 0 or less (the topic fragment sends -1 for none) shows the bare title; a
        // total of 5 shows the title followed by (5). The count is kept so removals can count down
        // from it.
        if ("collect_topic_number".equals(eventResult.getTag())) {
            String title = "";
            if (number <= 0) {
                title = "资讯";
            } else {
                title = "资讯(" + eventResult.getResult() + ")";
            }
            ((TextView) tabLayout.getTabAt(0)).setText(title);
            topic_number = number;
        }

        if ("collect_goods_number".equals(eventResult.getTag())) {
            String title = "";
            if (number <= 0) {
                title = "商品";
            } else {
                title = "商品(" + eventResult.getResult() + ")";
            }
            ((TextView) tabLayout.getTabAt(1)).setText(title);
            goods_number = number;
        }

        if ("collect_shop_number".equals(eventResult.getTag())) {
            String title = "";
            if (number <= 0) {
                title = "店铺";
            } else {
                title = "店铺(" + eventResult.getResult() + ")";
            }
            ((TextView) tabLayout.getTabAt(2)).setText(title);
            shop_number = number;
        }

        if ("collect_mall_number".equals(eventResult.getTag())) {
            String title = "";
            if (number <= 0) {
                title = "卖场";
            } else {
                title = "卖场(" + eventResult.getResult() + ")";
            }
            ((TextView) tabLayout.getTabAt(3)).setText(title);
            mall_number = number;
        }
        // Removals count down from the stored total: with goods_number at 3 the tab shows (2);
        // from 1 the count drops to 0 and the bare title returns.
        if ("remove_goods".equals(eventResult.getTag())) {
            goods_number -= 1;
            String title = "";
            if (goods_number <= 0) {
                title = "商品";
            } else {
                title = "商品(" + goods_number + ")";
            }
            ((TextView) tabLayout.getTabAt(1)).setText(title);
        }
        if ("remove_shop".equals(eventResult.getTag())) {
            shop_number -= 1;
            String title = "";
            if (shop_number <= 0) {
                title = "店铺";
            } else {
                title = "店铺(" + shop_number + ")";
            }
            ((TextView) tabLayout.getTabAt(2)).setText(title);
        }
        if ("remove_mall".equals(eventResult.getTag())) {
            mall_number -= 1;
            String title = "";

            if (mall_number <= 0) {
                title = "卖场";
            } else {
                title = "卖场(" + mall_number + ")";
            }

            ((TextView) tabLayout.getTabAt(3)).setText(title);
        }
    }

    private class mPagerAdapter extends FragmentPagerAdapter {
        private List<String> mTitles;
        private List<BaseFragment> mFragmentList;

        public List<String> getmTitles() {
            return mTitles;
        }

        public void setmTitles(List<String> mTitles) {
            this.mTitles = mTitles;
        }

        public mPagerAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> mFragmentList) {
            super(fm);
            this.mTitles = mTitles;
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.size() != 0 ? mFragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.size() != 0 ? mTitles.get(position) : "";
        }


        /**
         * Does nothing, so the base class never detaches a page's fragment when it leaves the
         * offscreen range; each tab keeps its view and list.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
