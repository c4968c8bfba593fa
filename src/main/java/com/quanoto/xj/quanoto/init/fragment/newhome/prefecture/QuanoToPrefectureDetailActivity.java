/*
 * Tabbed detail screen that puts a MagicIndicator title strip over a ViewPager of four fragments:
 * one web page and three list fragments. initView sets share visibility from the stored user,
 * builds the fragment list in CHANNELS order, configures the title and indicator views, then
 * selects the tab given by the "position" extra. The pager and indicator are kept in step in both
 * directions. A title click moves the pager, and a page change listener forwards scroll and
 * selection events to the indicator.
 */
package com.quanoto.xj.quanoto.init.fragment.newhome.prefecture;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;
import com.quanoto.xj.quanoto.init.coupon.ScaleTransitionPagerTitleView;
import com.quanoto.xj.quanoto.init.fragment.AllwebFragment;
import com.quanoto.xj.quanoto.utils.NewesShareProgramDialog;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 专区详情
 */

public class QuanoToPrefectureDetailActivity extends BaseActivity {

    /**
     * Tab titles. Their index order must match the fragments built in initView and the "position"
     * values sent by QuanoToPrefectureActivity.
     */
    private static final String[] CHANNELS = new String[]{"四大保障", "给业主的建议", "看懂装修", "装修中的\u201c坑\u201d"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Starting tab from the "position" extra, 0 when absent; it indexes both the pager and the
     * titles.
     */
    private int currPosition = 0;
    private SpannableString msp = null;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pager pages in tab order; built once in initView and handed to FragmentAdapter.
     */
    private ArrayList<Fragment> fragmentList;

    @BindView(R.id.share)
    View share;
    @BindView(R.id.iv_share)
    View ivShare;

    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quanoto_prefecture_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userModel = (UserModel) SpUtils.getAsObject(instance, "u_inf");
        if (userModel != null) {
            this.share.setVisibility(View.VISIBLE);
            this.ivShare.setVisibility(View.VISIBLE);
        } else {
            this.share.setVisibility(View.GONE);
            this.ivShare.setVisibility(View.GONE);
        }
        currPosition = getIntent().getIntExtra("position", 0);
        fragmentList = new ArrayList<>();
        // Only indices 0 to 3 have a branch, so adding a title to CHANNELS without a branch here
        // leaves fewer fragments than titles.
        for (int j = 0; j < mDataList.size(); j++) {
            if (j == 0) {
                fragmentList.add(new AllwebFragment("https://wap.homebrand.example/activity/guarantee/index.html", "6", "保障体系"));
            } else if (j == 1) {
                fragmentList.add(new OwnerAdviceFragment());
            } else if (j == 2) {
                fragmentList.add(new UnderstandDecorationFragment());
            } else if (j == 3) {
                fragmentList.add(new PitInDecorationFragment());
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Title count follows mDataList, which also sizes the fragment loop, so titles and
                // pages stay equal in number.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                // Unselected titles are dark, and the selected one uses the same green as the
                // indicator line.
                simplePagerTitleView.setNormalColor(Color.parseColor("#141414"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#41C97E"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(DensityUtils.dp2px(instance, 40));
                indicator.setLineHeight(DensityUtils.dp2px(instance, 3));
                indicator.setColors(Color.parseColor("#41C97E"));
                indicator.setRoundRadius(3f);
                // MODE_EXACTLY draws the line at the fixed 40dp width set above instead of at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // With a limit of 4 and only 4 pages, every page is created up front and kept, so list
        // fragments keep their loaded data while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(mDataList.size());
        viewPager.setCurrentItem(currPosition);
        // setCurrentItem runs before the page change listener is added, so the indicator is told
        // about the starting tab directly; without this call it would not reflect that tab.
        magicIndicator.onPageSelected(currPosition);
        // Forwards every pager callback unchanged to the indicator, so its line and title colors
        // track swipes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }


    /**
     * Only the share view is wired here; this dialog uses its own image and page path, separate
     * from the landing screen's share.
     */
    @OnClick(R.id.share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                NewesShareProgramDialog.Shared_QuanoTo(instance, "15", "https://www.qq.com", "考拉专区",
                        "https://img.homebrand.example/shares/prefecture/four_security.png", "/pages/guarantee/index?", "v3/share/activity/foursecurity/card?");
                break;
        }
    }
}
