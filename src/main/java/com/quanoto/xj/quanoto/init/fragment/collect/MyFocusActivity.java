/*
 * Shows two followed-item lists, users and topics, as fragments in a tab-linked pager, with a back
 * view that closes the screen. initView pairs the title and fragment lists and passes them to the
 * nested adapter. The fragments post totals and removals on the event bus. reBackToActivity keeps
 * serviceNumber and topicNumber as the counts behind the two tab titles, so a removal can count
 * down without a fresh total.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends BaseeventbusActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private mPagerAdapter adapter;
    /**
     * Counts behind tab 0 and tab 1; each is zero until its first total event arrives.
     */
    private int serviceNumber;
    private int topicNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focuse_service);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void reBackToActivity(EventResult eventResult) {
        // Cast before the tag is checked, so every incoming event must hold an Integer result; the
        // value is also logged for each event.
        int mNumber = (int) eventResult.getResult();
        Log.e("number", "number " + mNumber);
        // The count is stored first; then 0 or less shows the bare title, and 4 shows the title
        // with (4).
        if ("focus_service_number".equals(eventResult.getTag())) {
            String title = "";
            serviceNumber = mNumber;
            if (mNumber <= 0) {
                title = "用户";
            } else {
                title = "用户(" + serviceNumber + ")";
            }
            ((TextView) tabLayout.getTabAt(0)).setText(title);
        }

        if ("focus_topic_number".equals(eventResult.getTag())) {
            String title = "";
            topicNumber = mNumber;
            if (mNumber <= 0) {
                title = "话题";
            } else {
                title = "话题(" + topicNumber + ")";
            }
            ((TextView) tabLayout.getTabAt(1)).setText(title);
        }
        // Counts down from the last stored total: 2 becomes 1 and shows (1); 1 becomes 0 and the
        // bare title returns.
        if ("remove_service".equals(eventResult.getTag())) {
            serviceNumber -= 1;
            String title = "";
            if (serviceNumber <= 0) {
                title = "用户";
            } else {
                title = "用户(" + serviceNumber + ")";
            }
            ((TextView) tabLayout.getTabAt(0)).setText(title);
        }
        if ("remove_topic".equals(eventResult.getTag())) {
            String title = "";
            topicNumber -= 1;
            if (topicNumber <= 0) {
                title = "话题";
            } else {
                title = "话题(" + topicNumber + ")";
            }
            ((TextView) tabLayout.getTabAt(1)).setText(title);
        }
    }

    private void initView() {
        resultList.add("用户");
        resultList.add("话题");
        fragmentList.add(new FocusServiceFragment());
        fragmentList.add(new FocusTopicFragment());
        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.setmTitles(resultList);
        adapter.notifyDataSetChanged();
        viewPager.setScrollable(false);
        // An offscreen limit equal to the page count creates both fragments at once, so each can
        // report its total before its tab is viewed.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        // Linked after setAdapter so the tab strip builds one tab view per title; reBackToActivity
        // retitles these views at index 0 and 1.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
    }

    /**
     * Bound to the back view; finishing the activity is its only action.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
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
         * Empty, so a page's fragment stays attached when it leaves the offscreen range, rather
         * than being detached by the base class.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
