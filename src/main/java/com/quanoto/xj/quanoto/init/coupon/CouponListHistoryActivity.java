/*
 * Shows the coupon history screen for one coupon type, with two tabs that each hold a
 * CouponHistoryFragment. onCreate binds the views, then initView updates the shared MainActivity
 * page fields, and initData does the rest. initData reads typeId from the intent extras, sets the
 * heading from it, makes one fragment per tab, and wires the MagicIndicator strip to the
 * MViewPager the same way CouponListActivity does. The typeId handed to each fragment decides
 * which request that fragment makes.
 */
package com.quanoto.xj.quanoto.init.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CouponListHistoryActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.title)
    TextView title;
    private ArrayList<Fragment> fragmentList;
    /**
     * One fragment is made per entry, and that entry's index plus one becomes the fragment's
     * status.
     */
    private String[] tabs = {"已使用","已过期"};
    private int typeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list_history);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView(){
        MainActivity.beforePage = MainActivity.closePage;
        MainActivity.closePage = "my.coupon";

    }

    @OnClick({R.id.title, R.id.back})
    public void onViewClicked(View view) {
        // Back closes the screen. The title is bound for clicks but does nothing here.
        switch (view.getId()) {
            case R.id.title:
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData(){
        Bundle intentData = getIntent().getExtras();
        // A missing typeId extra reads as 0, which selects the brand heading here and the brand
        // request in the fragments.
        typeId=intentData.getInt("typeId",0);
        // Only 0 gets the first heading; every other value gets the second.
        if (typeId==0){
            title.setText("代金券历史（品牌）");
        }
        else {
            title.setText("代金券历史（店铺）");
        }
        fragmentList = new ArrayList<>();
        for (int i=0;i<tabs.length;i++){
            // Tab 0 gets status 1 and tab 1 gets status 2, so statuses start at 1 while tab
            // indexes start at 0.
            fragmentList.add(new CouponHistoryFragment(i+1,typeId));
        }
        CommonNavigator mCommonNavigator = new CommonNavigator(instance);
        mCommonNavigator.setScrollPivotX(0.8f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.green));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(70, 0, 70, 0);
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtils.dp2px(instance, 40));
                indicator.setLineHeight(DensityUtils.dp2px(instance, 2));
                indicator.setColors(getResources().getColor(R.color.green));
                indicator.setRoundRadius(2f);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
        // Both fragments share typeId and differ only in status.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setOffscreenPageLimit(2);
        // From here on, swiping the pager moves the indicator, and title taps move the pager
        // through the listener set above.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }


}
