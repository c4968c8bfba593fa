/*
 * Hosts three tabs of collected items: topics, goods and offline shops, each backed by a list view
 * that the pager adapter builds. Each list reports its paging meta through OnCallBackMeta. That
 * callback writes the total into the tab title and into a size counter. Events with a removal tag
 * and the message "collection" then remove the entry at the given index and decrement the matching
 * counter. The activity also keeps the static page markers MainActivity.beforePage and closePage
 * set to its own page key.
 */
package com.quanoto.xj.quanoto.init.fragment.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.quanoto.xj.quanoto.init.fragment.collect.business.MyCollectShopList;
import com.quanoto.xj.quanoto.init.fragment.collect.goods.MyCollectGoodsList;
import com.quanoto.xj.quanoto.init.fragment.collect.topic.CollectionTopicList;
import com.quanoto.xj.quanoto.init.fragment.service.OnCallBackMeta;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCollectActivity extends BaseeventbusActivity {

    @BindView(R.id.tab_layout)
    SmartTabLayout tab_layout;

    @BindView(R.id.view_pager)
    MViewPager view_pager;

    /**
     * Per-tab counts shown in the titles. Each starts from the server total and goes down by one
     * per removal event; nothing here raises it again.
     */
    private int topicSize = 0, goodsSize = 0, shopSize = 0;

    private String currentPage = "my.infocollect";

    private CollectionTopicList topicList;
    private MyCollectGoodsList goodsList;
    private MyCollectShopList shopList;

    /**
     * Returns an intent that opens this activity.
     */
    public static Intent getIntet(Context context) {
        return new Intent(context, MyCollectActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        // The previous closePage is saved into beforePage before being overwritten; reversing the
        // two lines would copy this page's own key.
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = currentPage;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Other screens write closePage while this one is in the background, so it is set back to
        // this page's key each time the activity resumes.
        MainActivity.closePage =   "my.infocollect";
    }

    @Override
    public void reBackToActivity(EventResult result) {
        // This tag updates tab 0, the topic list. The counter is decremented before formatting, so
        // a topic count of 5 shows "(4)".
        if ("collect_shop_number".equals(result.getTag())) {
            int index = (Integer) result.getResult();
            if (result.getMessage() != null && "collection".equals(result.getMessage())) {
                topicList.removeIndex(index);
                ((TextView) tab_layout.getTabAt(0)).setText("话题 (" + initSize(--topicSize) + ")");
            }

        }

        // The removal index is applied to the goods list in tab 1, and its counter drops by one.
        if ("remove_goods".equals(result.getTag())) {
            Log.e("getMessage", "getMessage " + result.getMessage());

            int index = (Integer) result.getResult();
            if (result.getMessage() != null && "collection".equals(result.getMessage())) {
                goodsList.removeIndex(index);
                ((TextView) tab_layout.getTabAt(1)).setText("商品 (" + initSize(--goodsSize) + ")");
            }

        }

        // The removal index is applied to the offline-shop list in tab 2.
        if ("remove_shop".equals(result.getTag())) {
            int index = (Integer) result.getResult();
            if (result.getMessage() != null && "collection".equals(result.getMessage())) {
                shopList.removeIndex(index);
                ((TextView) tab_layout.getTabAt(2)).setText("线下店铺 (" + initSize(--shopSize) + ")");
            }
        }

    }

    /**
     * Caps the shown count: 1000 becomes "999+", 999 stays "999". Values of zero or below are
     * shown as they are.
     */
    private String initSize(int size) {
        if (size > 999) {
            return "999+";
        } else {

            return String.valueOf(size);
        }
    }

    /**
     * The adapter must be set before tab_layout.setViewPager, because the tab strip builds its
     * tabs from the adapter's count and page titles.
     */
    private void init() {
        final String[] tabs = {"话题", "商品", "线下店铺"};
        view_pager.setScrollable(false);
        view_pager.setAdapter(new BasePagerAdapter() {

            @Override
            protected View getView(Context context, int position) {
                Log.e("position", "position " + position);

                // Positions 0 and 1 build the topic and goods lists; any other position falls to
                // default and builds the shop list.
                switch (position) {
                    case 0:
                        topicList = new CollectionTopicList(context);
                        topicList.setOnCallBackMeta(new OnCallBackMeta() {
                            @Override
                            public void onCallBackMeta(MetaData data) {
                                // Only BasePageMeta carries a total, so other meta types leave the
                                // title and counter unchanged. Storing the total means later
                                // removals count down from the server's figure.
                                if (data instanceof BasePageMeta) {
                                    ((TextView) tab_layout.getTabAt(0)).setText("话题 (" + initSize(((BasePageMeta) data).total) + ")");
                                    topicSize = ((BasePageMeta) data).total;
                                }
                            }
                        });
                        // The topic list starts loading as soon as its view is created.
                        topicList.startLoad();
                        return topicList;
                    case 1:
                        goodsList = new MyCollectGoodsList(context);
                        goodsList.setOnCallBackMeta(new OnCallBackMeta() {
                            @Override
                            public void onCallBackMeta(MetaData data) {
                                if (data instanceof BasePageMeta) {
                                    ((TextView) tab_layout.getTabAt(1)).setText("商品 (" + initSize(((BasePageMeta) data).total) + ")");
                                    goodsSize = ((BasePageMeta) data).total;
                                }
                            }
                        });
                        return goodsList;
                    default:
                        shopList = new MyCollectShopList(context);
                        shopList.setOnCallBackMeta(new OnCallBackMeta() {
                            @Override
                            public void onCallBackMeta(MetaData data) {
                                if (data instanceof BasePageMeta) {
                                    ((TextView) tab_layout.getTabAt(2)).setText("线下店铺 (" + initSize(((BasePageMeta) data).total) + ")");
                                    shopSize = ((BasePageMeta) data).total;
                                }
                            }
                        });
                        return shopList;
                }
            }


            @Override
            public CharSequence getPageTitle(int position) {
                // The page title is the bare tab name; the counts are added later by writing
                // directly to the tab's TextView.
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        tab_layout.setViewPager(view_pager);
        // ViewPager keeps up to three pages on each side of the current one alive, which covers
        // all three tabs, so switching tabs doesn't destroy a list.
        view_pager.setOffscreenPageLimit(3);
        tab_layout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = "my.infocollect";

                MainActivity.beforePage = MainActivity.closePage;
                MainActivity.closePage = currentPage;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        view_pager.showPage(0);
    }

}
