/*
 * Shows four fixed article pages in a tabbed ViewPager and opens on the tab index passed in the
 * "paper" extra, or 0 when it is absent.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.IntokaolaFragment1;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.IntokaolaFragment2;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.IntokaolaFragment4;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.IntokaolaFragment5;

/**
 * 走进考拉: video, Q&A, fun and notice article tabs; the "paper" extra picks the first tab shown.
 */
public class IntokaolaActivity extends BaseActivity {

    /**
     * Page titles in tab order; entry i must describe pages[i], so both arrays have to change
     * together.
     */
    private static final String[] TITLES = {"考拉视频", "考拉问答", "考拉趣事", "考拉公告"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intokaola);
        ((TextView) findViewById(R.id.title)).setText("走进考拉");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragments are created once here, and getItem returns them by index.
        // FragmentPagerAdapter asks getItem only for a page that its fragment manager does not
        // already hold.
        final Fragment[] pages = {new IntokaolaFragment1(), new IntokaolaFragment2(), new IntokaolaFragment4(), new IntokaolaFragment5()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // A limit of 4 pages per side keeps every page alive, so switching tabs never destroys and
        // reloads a page.
        viewPager.setOffscreenPageLimit(pages.length);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // Selected after the tabs are attached so the tab strip follows the selection; for
        // example, paper = 2 opens the third page.
        viewPager.setCurrentItem(getIntent().getIntExtra("paper", 0));
    }
}
