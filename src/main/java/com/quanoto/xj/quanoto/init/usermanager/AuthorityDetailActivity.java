/*
 * Shows a tabbed screen of permission entries taken from the CertificationDetailModel passed in
 * the intent, keeping a TabLayout and an MViewPager in step. initData reads the "data", "index"
 * and "type" extras. Type "vip" uses the vip_server list with the is_vip flag, and any other type
 * uses the core_master list with the is_reserve flag. For each entry it builds one custom tab
 * showing the name and icon, and one AuthorityFragment at the same position, so tab i and page i
 * always show the same entry. Tab selection moves the pager and page selection selects the tab, so
 * either side can drive the other.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.init.adapter.FragmentAdapter;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorityDetailActivity extends BaseeventbusActivity implements ViewPager.OnPageChangeListener {

    /**
     * Starting position from the "index" extra, default 0; it is used both to select the tab and
     * to set the pager's current item.
     */
    private int mIndex = 0;
    private String authorityType = "";
    /**
     * Only one of these two lists is filled, depending on which branch initData takes.
     */
    private List<CertificationDetailModel.DataBean.CoreMasterBean> coreList;
    private List<CertificationDetailModel.DataBean.VipServerBean> vipServerList;
    /**
     * The whole model from the "data" extra; each fragment receives it together with its own list
     * entry.
     */
    private CertificationDetailModel vipServerBean;
    private ArrayList<Fragment> fragmentList;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_detail);
        ButterKnife.bind(this);
        StatusBarUtil.changeStatusBarTextColor(false, this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.actionBar), 0);
        initData();
    }

    private void initData() {
        // All three extras are read before branching, because both branches use vipServerBean and
        // the chosen type.
        vipServerBean = (CertificationDetailModel) getIntent().getSerializableExtra("data");
        mIndex = getIntent().getIntExtra("index", 0);
        authorityType = getIntent().getStringExtra("type");
        fragmentList = new ArrayList<>();


        // Only the exact string "vip" picks this branch; every other type value builds the
        // core_master tabs.
        if(authorityType.equals("vip")){
            title.setText("认证服务者权限");
            vipServerList = vipServerBean.getData().getVip_server();
            for (int i = 0; i < vipServerList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab());
                // Inflated with no parent because the view is handed to the tab as its custom view
                // below.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_authority_tab, null);
                TextView textView = (TextView) linearLayout.getRootView().findViewById(R.id.tab);
                ImageView imageView = (ImageView) linearLayout.getRootView().findViewById(R.id.tab_img);
                textView.setText(vipServerList.get(i).getName());

                // Loads the entry's icon URL into the tab's image view.
                ImageLoad.getInstance().glide_load(instance, vipServerList.get(i).getIcon(), imageView);
                // 将自定义view与选项卡关联
                tabLayout.getTabAt(i).setCustomView(linearLayout);
                // The vip-entry constructor sets vipServer, which makes the fragment take its vip
                // branch; is_vip decides whether the open button is shown.
                fragmentList.add(new AuthorityFragment(vipServerBean, vipServerBean.getData().getVip_server().get(i), vipServerBean.getData().getIs_vip()));
            }

            // The tab is selected before the adapter exists; setCurrentItem later brings the pager
            // to the same index.
            tabLayout.getTabAt(mIndex).select();
            // A limit equal to the list size keeps every page alive; for example, 3 entries give a
            // limit of 3, so swiping never destroys a fragment.
            viewPager.setOffscreenPageLimit(vipServerList.size());

        }else{
            title.setText("认证工长权限");
            coreList = vipServerBean.getData().getCore_master();
            for (int i = 0; i < coreList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab());
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_authority_tab, null);
                TextView textView = (TextView) linearLayout.getRootView().findViewById(R.id.tab);
                ImageView imageView = (ImageView) linearLayout.getRootView().findViewById(R.id.tab_img);
                textView.setText(coreList.get(i).getName());

                ImageLoad.getInstance().glide_load(instance, coreList.get(i).getIcon(), imageView);
                // 将自定义view与选项卡关联
                tabLayout.getTabAt(i).setCustomView(linearLayout);
                // Core-master pages carry is_reserve instead of is_vip as their show-button flag.
                fragmentList.add(new AuthorityFragment(vipServerBean, vipServerBean.getData().getCore_master().get(i), vipServerBean.getData().getIs_reserve()));
            }
            tabLayout.getTabAt(mIndex).select();
            viewPager.setOffscreenPageLimit(coreList.size());
        }


        // The adapter serves fragmentList in order, so page positions match the tab positions
        // built above.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                fragmentList));
        viewPager.setCurrentItem(mIndex);
        // Swipes arrive in onPageSelected, which selects the matching tab.
        viewPager.setOnPageChangeListener(this);

        // Tab taps move the pager. Selecting a tab that is already selected goes to
        // onTabReselected, which does nothing, so the two listeners settle after one round.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void reBackToActivity(EventResult result) {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tab strip in step when the user swipes between pages.
     */
    @Override
    public void onPageSelected(int position) {
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
