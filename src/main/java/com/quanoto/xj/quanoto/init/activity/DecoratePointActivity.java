/*
 * Builds a tabbed pager of article lists from the sub-catalogues of one fixed catalogue. onCreate
 * requests the catalogue listing on an IO thread. When the response arrives on the main thread
 * with non-null data, showTabs creates one DecoratePointFragment per entry and wires a ViewPager
 * and TabLayout to them. Until then, and whenever the data is null or the request fails, no tabs
 * are shown.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.tabs.TabLayout;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.CatelogModel;
import com.quanoto.xj.quanoto.init.fragment.gointokaola.DecoratePointFragment;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 装修攻略: one tab per sub-catalogue of the decoration-knowledge catalogue, each an article list.
 */
public class DecoratePointActivity extends BaseActivity {

    /** The knowledge catalogue, between the into-Kaola catalogues 15 and 17. */
    private static final String CATELOG_ID = "16";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_point);
        ((TextView) findViewById(R.id.title)).setText("装修攻略");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is bound to onDestroy, so a response that arrives after the screen closes
        // never reaches showTabs.
        HttpApi.getInstance(instance, "https://api.kaolaxj.com/").init()
                .catelog__(CATELOG_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).<CatelogModel>bindOnDestroy())
                .subscribe(new BaseObserver<CatelogModel>(instance) {
                    @Override
                    public void onNext_(CatelogModel model) {
                        // A null data list would make the loop in showTabs throw, so the pager is
                        // built only when data is present. An empty list still builds a pager with
                        // zero pages.
                        if (model.getData() != null) {
                            showTabs(model.getData());
                        }
                    }

                    @Override
                    public void onError_(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * pages and catelogs share indices: fragment i was built from catelog i, so getPageTitle(i)
     * names the page that getItem(i) returns. Both lists must stay in step if either is ever
     * filtered.
     */
    private void showTabs(final List<CatelogModel.DataBean> catelogs) {
        final List<Fragment> pages = new ArrayList<>();
        for (CatelogModel.DataBean catelog : catelogs) {
            pages.add(new DecoratePointFragment(catelog.getId()));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        // setupWithViewPager below creates one tab per page and takes each tab's text from
        // getPageTitle.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return catelogs.get(position).getName();
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
