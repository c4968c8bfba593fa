/*
 * Shows one of two content screens, chosen by the "type" extra of the launching intent. The value
 * "news" sets the title and puts a NewsFlashFragment in the fragment container; any other value
 * puts a PromoteFragment there. Each choice first copies MainActivity.closePage into
 * MainActivity.beforePage, then writes its own page key into closePage. The tab and page callbacks
 * keep the tab strip and the pager in step, and update the same two static keys whenever the page
 * changes.
 */
package com.quanoto.xj.quanoto.init.promoteinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;

import java.util.ArrayList;

public class PromoteInfoActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    private ArrayList<Fragment> fragmentList;
    private PromoteFragment promoteFragment;
    private NewsFlashFragment newsFlashFragment;
    private String types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_info);
        ButterKnife.bind(this);
        // A missing extra gives null, which falls to the promotion branch in initData.
        types = getIntent().getStringExtra("type");
        initData();

    }

    private void initData() {

        // closePage is copied before it is overwritten so beforePage keeps the key of the earlier
        // screen. Swapping the two steps would leave both fields holding the new key.
        MainActivity.beforePage = MainActivity.closePage;
        if ("news".equals(types)) {
            title.setText("家居快讯");
            MainActivity.closePage = "house.news";
            NewsFlashFragment newsFlashFragment = new NewsFlashFragment();
            // On recreation the fragment manager restores the fragment already in the container.
            // This check stops a second copy from being stacked on top of it.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, newsFlashFragment).commit();
            }
        } else {
            MainActivity.closePage = "group.promotion";
            PromoteFragment promoteFragment = new PromoteFragment();
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, promoteFragment).commit();
            }
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index and pager index are the same number, so tab 2 opens page 2.
        viewPager.setCurrentItem(tab.getPosition());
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
        // Selecting the matching tab keeps the strip in step when the user swipes the pager.
        tabLayout.getTabAt(position).select();
        // Page 0 maps to the promotion key and every other page maps to the news key. In both
        // cases the old closePage is saved into beforePage first.
        if (position == 0) {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "group.promotion";
        } else {
            MainActivity.beforePage = MainActivity.closePage;
            MainActivity.closePage = "house.news";
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
