package com.quanoto.commonx.ui.viewpager;

/**
 * A page view of MViewPager. onPageInit comes once, before the first onPageShow; onPageHide when
 * another page is shown.
 */
public interface Page {

    void onPageInit();

    void onPageShow();

    void onPageHide();
}
