/*
 * Shows the service side's decoration projects as two tabs, "in progress" and "completed", backed
 * by ServiceDecorateFragment instances created with 0 and 1. onCreate sets the layout and binds
 * the views, then initView feeds the titles and fragments through TabPageAdapter into the pager
 * and tab strip. An EventResult tagged "move_to_tender" switches back to the first tab. The back
 * view finishes the screen, and the create view opens SendTenderActivity.
 */
package com.quanoto.xj.quanoto.init.fragment.tender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.fragment.publishinform.SendTenderActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

//服务方装修项目
public class ServiceDecorateActivity extends BaseeventbusActivity {


    @BindView(R.id.back)
    View back;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.to_create_zb)
    ImageView toCreateZb;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.lines)
    View lines;
    /**
     * Tab titles in tab order; the adapter holds this same list, so its order must match
     * fragmentList.
     */
    List<String> resultList = new ArrayList<>();
    //viewpager的适配器
    private TabPageAdapter tabPageAdapter;
    /**
     * The fragments are created once and kept here; the adapter hands back these instances instead
     * of building new ones per position.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_tender);
        // Must follow setContentView, since binding looks up views in the layout that was just
        // set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // The constant comes first, so an event with a null tag is ignored instead of throwing.
        if ("move_to_tender".equals(result.getTag())) {
            viewPager.showPage(0);
        }
    }

    private void initView() {
        title.setText("装修项目");
        resultList.add("进行中");
        resultList.add("已完成");

        // The constructor argument picks the list each tab shows: 0 for the first title, 1 for the
        // second.
        fragmentList.add(new ServiceDecorateFragment(0));
        fragmentList.add(new ServiceDecorateFragment(1));
        tabPageAdapter = new TabPageAdapter(getSupportFragmentManager(), resultList, fragmentList);
        //装载标题
        tabPageAdapter.mTitles = resultList;
        tabPageAdapter.notifyDataSetChanged();
        // The limit equals the tab count (2), so both pages stay alive off screen and switching
        // tabs never recreates them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(tabPageAdapter);
        // Must come after setAdapter, because the tab strip reads the page count and titles from
        // the pager's adapter.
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
     * 标签页的ViewPager适配器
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
            // An empty list gives null, but getCount then reports 0, so the pager has no position
            // to ask for.
            return mFragmentList.size() != 0 ? mFragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return (mFragmentList == null ? 0 : mFragmentList.size());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title when no titles are loaded, which mirrors getItem's
            // empty check.
            return mTitles.size() != 0 ? mTitles.get(position) : "";
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //页面保留，不销毁
        }

    }
}
