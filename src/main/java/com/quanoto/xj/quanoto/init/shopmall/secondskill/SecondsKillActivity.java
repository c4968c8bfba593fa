/*
 * Hosts two flash-sale pages in a swipeable pager, LoadingRushedFragment first and OpenRobFragment
 * second, with a two-button radio group acting as tabs. Tapping a button moves the pager. A page
 * change checks the matching button and swaps the bold and normal text styles between the two
 * buttons. This keeps the tabs and the pager in step whichever one the user drives. The back view
 * finishes the activity.
 */
package com.quanoto.xj.quanoto.init.shopmall.secondskill;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecondsKillActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.push_btn)
    RadioButton pushBtn;
    @BindView(R.id.be_the_button)
    RadioButton beTheButton;
    @BindView(R.id.tab_radio_group)
    RadioGroup tabRadioGroup;

    /**
     * The order of this list fixes the page indices 0 and 1 that both listeners below rely on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_f75552);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_seconds_kill);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        fragmentList.add(new LoadingRushedFragment());
        fragmentList.add(new OpenRobFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The limit equals the page count, so both fragments keep their views while the user
        // swipes and OpenRobFragment's countdown keeps running off-screen.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // This button is checked before the listener is attached, so the initial selection does
        // not call setCurrentItem.
        tabRadioGroup.check(R.id.push_btn);
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.push_btn:
                        viewPager.setCurrentItem(0);

                        break;
                    case R.id.be_the_button:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int i) {
                // Checking a button here fires onCheckedChanged, which sets the pager to the page
                // that is already showing.
                if (i == 0) {
                    tabRadioGroup.check(R.id.push_btn);
                    pushBtn.setTextAppearance(R.style.txt_bold);
                    beTheButton.setTextAppearance(R.style.txt_normal);
                } else {
                    tabRadioGroup.check(R.id.be_the_button);
                    pushBtn.setTextAppearance(R.style.txt_normal);
                    beTheButton.setTextAppearance(R.style.txt_bold);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    private void initData() {

    }
}
