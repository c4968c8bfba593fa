/*
 * Hosts two fixed tabs, each backed by a fragment that initView creates once. reBackToActivity
 * keeps the tab titles in step with counts that arrive as EventResult objects. Reported counts are
 * stored in dynamic_number and evaluation_number, and removal events show one less than the stored
 * count. Both fragments stay attached: the pager keeps every page off screen, and the adapter
 * never destroys an item.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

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

public class DynamicActivity extends BaseeventbusActivity {


    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;

    private int evaluation_number, dynamic_number;


    private mPagerAdapter adapter;
    private List<BaseFragment> fragmentList = new ArrayList<>();


    /**
     * Tab titles, kept index-aligned with fragmentList: index 0 pairs with DynamicFragment and
     * index 1 with NewEvaluationFragment.
     */
    List<String> resultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);

        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        resultList.add("资讯");
        resultList.add("评价");
        fragmentList.add(new DynamicFragment());
        fragmentList.add(new NewEvaluationFragment());

        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.mTitles = resultList;
        adapter.notifyDataSetChanged();
        viewPager.setScrollable(false);
        // The off-screen limit equals the page count (2), so neither fragment is torn down while
        // the other tab is shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        // The tab strip is attached after the pager has its adapter, because it takes its titles
        // from getPageTitle.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // Every result is cast to int before its tag is checked, so each tag handled here must
        // carry an Integer.
        int totle = (int) result.getResult();
        if ("my_dynamic_number".equals(result.getTag())) {
            dynamic_number =totle;
            String dynamic_str = "";
            // A negative total drops the count from the title. For example, 7 gives 资讯(7), while
            // -1 gives the bare label.
            if (totle < 0) {
                dynamic_str = "资讯";
            } else {
                dynamic_str = "资讯(" + result.getResult() + ")";
            }
            ((TextView) tabLayout.getTabAt(0)).setText(dynamic_str);


        }


        if ("my_evaluation_number".equals(result.getTag())) {
            evaluation_number = totle;
            String dynamic_str = "";
            if (totle < 0) {
                dynamic_str = "评价";
            } else {
                dynamic_str = "评价(" + result.getResult() + ")";
            }
            ((TextView) tabLayout.getTabAt(1)).setText(dynamic_str);


        }


        // For a removal, the result is checked only for its sign. The number shown is the stored
        // dynamic_number minus one, so a stored 7 shows 6. The stored count itself is left as it
        // is, and the title changes only when the message is "dynamic".
        if ("remove_dynamic".equals(result.getTag())) {
            totle = (int) result.getResult();
            String dynamic_str = "";
            if (result.getMessage() != null && "dynamic".equals(result.getMessage())) {
                if (totle < 0) {
                    dynamic_str = "资讯";
                } else {
                    dynamic_str = "资讯(" + (dynamic_number - 1) + ")";
                }
                ((TextView) tabLayout.getTabAt(0)).setText(dynamic_str);
            }
        }

        // The same pattern applies to the second tab, keyed on the message "evaluate" and using
        // evaluation_number.
        if ("remove_evaluate".equals(result.getTag())) {
            totle = (int) result.getResult();
            String evaluate_str = "";
            if (result.getMessage() != null && "evaluate".equals(result.getMessage())) {
                if (totle < 0) {
                    evaluate_str = "评价";
                } else {
                    evaluate_str = "评价(" + (evaluation_number - 1) + ")";
                }
                ((TextView) tabLayout.getTabAt(1)).setText(evaluate_str);
            }
        }

    }


    /**
     * Pager adapter over the activity's fragment and title lists. It holds the same list objects
     * the activity built, not copies.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> mFragmentList;
        private List<String> mTitles;

        public List<String> getmTitles() {
            return mTitles;
        }

        public void setmTitles(List<String> mTitles) {
            this.mTitles = mTitles;
        }

        public mPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragmentList) {
            super(fm);
            this.mTitles = titles;
            this.mFragmentList = fragmentList;

        }

        @Override
        public Fragment getItem(int pos) {
            // An empty list yields null instead of throwing. A non-empty list is indexed directly,
            // so pos must be below its size.
            if (mFragmentList.size() == 0) {

                return null;
            } else {
                return mFragmentList.get(pos);
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, whereas getItem checks only for an empty list.
            if (mFragmentList == null) {

                return 0;
            } else {
                return mFragmentList.size();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (mTitles.size() == 0) {


                return "";
            } else {
                return mTitles.get(position);
            }
        }

        /**
         * The body is left empty without calling super, so FragmentPagerAdapter never detaches a
         * page's fragment when it leaves the off-screen range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
