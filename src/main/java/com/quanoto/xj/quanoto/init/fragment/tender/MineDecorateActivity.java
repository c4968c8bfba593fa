/*
 * Shows a back button and two tabs, each backed by a MineDecorateFragment built with index 0 or 1,
 * paged in an MViewPager and labelled by a SmartTabLayout. onCreate sets the layout and binds the
 * views, then initView fills the title and fragment lists, hands them to the inner TabPageAdapter
 * and attaches the pager to the tab strip. The adapter reads the same list objects the activity
 * holds, so a title and its fragment must sit at the same position.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineDecorateActivity extends BaseActivity {
    /**
     * Tab titles; entry i labels page i of fragmentList, so both lists must keep the same length
     * and order.
     */
    List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private TabPageAdapter tabPageAdapter;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.view_pager)
    MViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_decorate);
        // Binding must follow setContentView so that the annotated views exist, and it must
        // precede initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        resultList.add("进行中");
        resultList.add("已完成");


        fragmentList.add(new MineDecorateFragment(0));
        fragmentList.add(new MineDecorateFragment(1));
        tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), resultList, fragmentList);
        tabPageAdapter.mTitles = resultList;
        tabPageAdapter.notifyDataSetChanged();
        // The limit equals the page count (2 here), so the pager keeps the other page loaded
        // instead of dropping it when the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(tabPageAdapter);
        // This comes after setAdapter because the tab strip builds its tabs from the adapter's
        // count and page titles.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves pages straight from the lists passed in, without copying them, so changes to the
     * activity's lists show up here.
     */
    public class TabPageAdapter extends FragmentPagerAdapter {
        public List<String> mTitles;
        public List<BaseFragment> mFragmentList;


        public TabPageAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> fragments) {
            super(fm);
            this.mTitles = mTitles;
            mFragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // An empty list yields null; otherwise position must be below the list size.
            return mFragmentList.size() == 0 ? null : mFragmentList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are kept; super is intentionally not called
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title list gives an empty title; otherwise mTitles needs an entry for every
            // page position.
            return mTitles.size() == 0 ? "" : mTitles.get(position);
        }
    }
}
