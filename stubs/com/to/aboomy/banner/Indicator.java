package com.to.aboomy.banner;
// Stand-in for Banner (aboomy): a page indicator the banner drives; it is told the page count, then the page events.

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {
    void initIndicatorCount(int pagerCount);
}
