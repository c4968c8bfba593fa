/*
 * Hosts two tabs in a pager: a list of the user's topics and a list of evaluations. getView builds
 * each list on demand and starts its load at once. Each list reports page metadata back; the total
 * is written into the tab title and kept in a counter. Removal events delete the row from the
 * matching list and count the tab title down by one. init records this screen in
 * MainActivity.closePage, and onResume sets it again.
 */
package com.quanoto.xj.quanoto.init.mydynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.common.network.entity.MetaData;
import com.quanoto.commonx.ui.viewpager.BasePagerAdapter;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.fragment.service.OnCallBackMeta;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyDynamicActivity extends BaseeventbusActivity {

    /**
     * Builds the intent that opens this screen.
     */
    public static Intent getIntet(Context context) {
        return new Intent(context, MyDynamicActivity.class);
    }

    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;
    @BindView(R.id.view_pager)
    MViewPager view_pager;
    private DynamicTopicList topicList;
    private EvaluateTopicList evaluateTopicList;
    /**
     * Totals shown in the tab titles; each is set from a received BasePageMeta and decremented on
     * each removal.
     */
    private int evaluate_size, topic_size;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic);
        ButterKnife.bind(this);
        init();
    }


    @Override
    public void reBackToActivity(EventResult eventResult) {
        // A "remove_dynamic" event acts only when its message is "dynamic"; a "remove_evaluate"
        // event has no such check.
        if ("remove_dynamic".equals(eventResult.getTag())) {
            int dataIndex = (int) eventResult.getResult();
            if (eventResult.getMessage() != null && "dynamic".equals(eventResult.getMessage())) {
                // topicList is set only when the pager builds page 0, so this relies on that page
                // existing.
                topicList.removeIndex(dataIndex);

                // The tab view is cast to TextView, so the tab layout must render plain text tabs;
                // the pre-decrement shows the new total, e.g. topic_size 5 writes "资讯 (4)".
                TextView tab_view = (TextView) tab_layout.getTabAt(0);
                tab_view.setText("资讯" + " (" + (--topic_size) + ")");

            }
        } else if ("remove_evaluate".equals(eventResult.getTag())) {
            int dataIndex = (int) eventResult.getResult();
            evaluateTopicList.removeIndex(dataIndex);

            TextView tab_view = (TextView) tab_layout.getTabAt(1);
            tab_view.setText("评价" + " (" + (--evaluate_size) + ")");

        }
    }

    private void init() {
        // The previous value is kept in beforePage before this screen marks itself as "my.info".
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.info";

        final String[] tabs = new String[]{"资讯","评价"};
        view_pager.setAdapter(new BasePagerAdapter() {
            @Override
            protected View getView(Context context, int position) {
                // Position 0 builds the topic list; any other position, only 1 here since getCount
                // is 2, builds the evaluation list.
                if (position == 0) {
                    topicList = new DynamicTopicList(context);
                    topicList.setOnCallBackMeta(new OnCallBackMeta() {
                        @Override
                        public void onCallBackMeta(MetaData metaData) {
                            if (metaData instanceof BasePageMeta) {
                                TextView tab_view = (TextView) tab_layout.getTabAt(0);
                                BasePageMeta meta = (BasePageMeta) metaData;
                                tab_view.setText("资讯" + " (" + meta.total + ")");
                                // Stored so later removals count down from the server's total.
                                topic_size = meta.total;
                            }
                        }
                    });
                    // Loading starts as soon as the page view is built.
                    topicList.startLoad();
                    return topicList;
                } else {
                    evaluateTopicList = new EvaluateTopicList(context);
                    evaluateTopicList.setOnCallBackMeta(new OnCallBackMeta() {
                        @Override
                        public void onCallBackMeta(MetaData metaData) {
                            if (metaData instanceof BasePageMeta) {
                                TextView tab_view = (TextView) tab_layout.getTabAt(1);
                                BasePageMeta meta = (BasePageMeta) metaData;
                                tab_view.setText("评价" + " (" + meta.total + ")");
                                evaluate_size = meta.total;
                            }
                        }
                    });
                    evaluateTopicList.startLoad();

                    return evaluateTopicList;
                }

            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // Must follow setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        tab_layout.setViewPager(view_pager);
        tab_layout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first tab.
        view_pager.showPage(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, because init runs only once per creation.
        MainActivity.closePage = "my.info";
    }
}
