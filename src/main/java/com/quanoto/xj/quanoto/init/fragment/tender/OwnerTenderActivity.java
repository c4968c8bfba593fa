/*
 * Shows the owner's tenders in two tabs, each a MineTenderFragment (type 1 and type 2), in a pager
 * linked to a tab strip, with back and create-tender buttons. initView fills a title list and a
 * fragment list that the pager adapter reads by position, so the two must keep the same length and
 * order.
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
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.init.fragment.publishinform.SendTenderActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerTenderActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.to_create_zb)
    ImageView toCreateZb;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    private TabPageAdapter tabPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_tender);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Tab titles; index i names fragmentList's page i.
     */
    List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();

    private void initView() {
        resultList.add("正在招标");
        resultList.add("招标结束");
        // Type 1 sits at index 0 and type 2 at index 1, matching the titles above.
        fragmentList.add(new MineTenderFragment(1));
        fragmentList.add(new MineTenderFragment(2));
        tabPageAdapter = new OwnerTenderActivity.TabPageAdapter(getSupportFragmentManager(),
                resultList, fragmentList);
        tabPageAdapter.mTitles = resultList;
        tabPageAdapter.notifyDataSetChanged();
        // The limit equals the page count, 2, so both tabs keep their fragments loaded.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(tabPageAdapter);
        // The tab strip builds its tabs from the adapter set just above, so setAdapter must come
        // first.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
    }

    @OnClick({R.id.back, R.id.to_create_zb})
    public void onViewClicked(View view) {
        // One handler serves both bound ids: back closes this screen, to_create_zb opens the
        // tender form.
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
     * ViewPager适配器
     */
    public class TabPageAdapter extends FragmentPagerAdapter {

        public List<String> mTitles;
        public List<BaseFragment> mFragmentList;

        public TabPageAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragmentList) {
            super(fm);
            this.mTitles = titles;
            this.mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // An empty list gives null; otherwise position must be a valid index into the list.
            return mFragmentList.size() != 0 ? mFragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            // A null list counts as no pages.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.size() != 0 ? mTitles.get(position) : "";
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are kept alive, so nothing is destroyed here.
        }
    }
}
