/*
 * Shows a two-page screen with a tab strip above a pager. initView builds the two titles and the
 * two fragments in matching order, wraps them in the inner adapter, gives that adapter to the
 * pager, and then links the tab layout to the pager. Each tab's label comes from the adapter's
 * getPageTitle, so the title at an index labels the fragment at the same index. The index field
 * sets the starting page and is updated as the user swipes. The back view closes the screen.
 */
package com.quanoto.xj.quanoto.init.destributiontool;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.init.shopmall.order.ShopOrderNumberModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    private mPagerAdapter adapter;
    private ShopOrderNumberModel.DataBean numberModel;
    private int index;
    /**
     * Filled in initView; position i here must match position i in resultList.
     */
    private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();

    List<String> resultList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        resultList.add("文章");
        resultList.add("海报");

        BaseFragment fragment1 = new DistributionFragment();
        BaseFragment fragment2 = new PostersFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.mTitles = resultList;
        adapter.notifyDataSetChanged();
        // The limit equals the page count (2), so both pages stay created while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(resultList.size());
        viewPager.setAdapter(adapter);
        // The tab layout builds its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
        // On first creation index is still 0, so the first page, DistributionFragment, is shown.
        viewPager.showPage(index);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page the user settled on.
                index = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.title, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            // A click on the title is bound but does nothing.
            case R.id.title:
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    private class mPagerAdapter extends FragmentPagerAdapter {
        private List<String> mTitles;
        private List<BaseFragment> mFragmentList;

        public mPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragmentList) {
            super(fm);
            mTitles = titles;
            mFragmentList = fragmentList;

        }

        @Override
        public Fragment getItem(int position) {
            // Returns null only when no fragments were given; otherwise position must lie within
            // the list, because get throws past its end.
            return mFragmentList.size() != 0 ? mFragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty tab label when no titles were given.
            return mTitles.size() != 0 ? mTitles.get(position) : "";
        }

        // Pages are kept alive; nothing is destroyed here
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
