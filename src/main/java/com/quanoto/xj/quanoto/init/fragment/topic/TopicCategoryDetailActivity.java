/*
 * Shows one topic's detail screen: the numeric id from the launching intent drives a header
 * request and two list pages, which sit in a tabbed pager. onCreate binds the views and then calls
 * initView, which builds the pager and the collapse listener. It then calls initData, so the
 * header fields and the follow button are filled only after the detail request succeeds. The
 * fetched model is the shared state. setFocus, the click handler and the follow and unfollow
 * requests all read or replace its collect entry, and a non-null collect means the topic is
 * followed.
 */
package com.quanoto.xj.quanoto.init.fragment.topic;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.TopicCategoryDetailModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.fragment.newhome.HomeRecommendFragment;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.quanoto.xj.quanoto.utils.DoubleClickHelper;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicCategoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.page_views)
    TextView pageViews;
    @BindView(R.id.topic_introduce)
    TextView topicIntroduce;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout ctlHomeBar;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.coo_layout)
    CoordinatorLayout cooLayout;
    @BindView(R.id.top_iv)
    AppCompatImageView topIv;
    @BindView(R.id.focus_btn)
    TextView focusBtn;
    @BindView(R.id.content_layout)
    RelativeLayout content_layout;
    private mPagerAdapter adapter;

    /**
     * Stays -1 until initView parses the intent extra; onCreate calls initView before initData, so
     * the detail request always uses the parsed id.
     */
    private int topicId=-1;
    /**
     * Tab titles, kept in the same order as fragmentList, so title i labels page i.
     */
    List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList= new ArrayList<>();
    /**
     * Null until the detail request succeeds, which is why the scrim listener checks it before
     * reading the title.
     */
    private TopicCategoryDetailModel.DataBean model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_category_detail);
        // Binding must come before initView, because initView uses the bound pager, tab layout and
        // toolbar layout.
        ButterKnife.bind(this);
        // Lets the layout draw under the status bar, with the top_view view taking up the bar's
        // height.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();
        initView();
        initData();

    }

    /**
     * Loads the topic detail on the io scheduler and handles the result on the main thread;
     * bindOnDestroy unsubscribes when the activity is destroyed, so neither callback touches views
     * after that.
     */
    private void initData() {
        String url="https://api.app.example/";
        HttpApi.getInstance(this,url).init()
                .topic_detail(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<TopicCategoryDetailModel>() {
                               @Override
                               public void onSuccess(TopicCategoryDetailModel model) {
                                   // Keeps the data bean as the shared model, and every header
                                   // field below is read from it.
                                   TopicCategoryDetailActivity.this.model=model.getData();
                                   ImageLoad.getInstance().glide_load(TopicCategoryDetailActivity.this,TopicCategoryDetailActivity.this.model.getImage(),topIv);
                                   titleTv.setText(TopicCategoryDetailActivity.this.model.getTitle());
                                   titleTv.setVisibility(View.VISIBLE);
                                   // Joins the two counts into one line: a click count of 120 and
                                   // a collect count of 8 give "120 次浏览量 | 关注 8".
                                   pageViews.setText(TopicCategoryDetailActivity.this.model.getClick_count() +" 次浏览量 | 关注 "+TopicCategoryDetailActivity.this.model.getCollect_count());
                                   topicIntroduce.setText(TopicCategoryDetailActivity.this.model.getContent());


                                   Log.e("result","result "+model.getData().getCollect());
                                   // The follow button is made visible here, after model is set,
                                   // and setFocus then styles it to match the loaded collect
                                   // state.
                                   focusBtn.setVisibility(View.VISIBLE);
                                   setFocus();
                               }

                               @Override
                               public void onFailure(HttpError e) {
                                   Toast.makeText(TopicCategoryDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                               }

                           }
                );
    }

    /**
     * Posts a form with category "topic" and relate_id set to the loaded topic's id. On success it
     * stores a new collect holding the returned id, which cancelFocus later sends back to delete
     * the follow.
     */
    private void addFocus() {
        FormBody formBody=new FormBody.Builder()
                .add("category","topic")
                .add("relate_id",String.valueOf(model.getId()))
                .build();
        String url="https://api.app.example/";
        HttpApi.getInstance(this,url).init()
                .add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                               @Override
                               public void onSuccess(AddCollectModel model) {
                                   TopicCategoryDetailActivity.this.model.setCollect(new TopicCategoryDetailModel.DataBean.CollectBean(model.getData().getCollect().getId()));
                                   setFocus();
                               }

                               @Override
                               public void onFailure(HttpError e) {
                                   Toast.makeText(TopicCategoryDetailActivity.this, "关注失败", Toast.LENGTH_SHORT).show();
                               }

                           }
                );
    }

    /**
     * Derives three button properties from one test. A non-null collect gives the bg2 background,
     * #B4B4B4 text and "已关注"; a null collect gives bg1, #FFFFFF text and "关注".
     */
    private void setFocus() {
        focusBtn.setBackgroundResource(model.getCollect()!=null ? R.drawable.home_talent_bt_bg2 : R.drawable.home_talent_bt_bg1);
        focusBtn.setTextColor(Color.parseColor(model.getCollect()!=null ? "#B4B4B4" : "#FFFFFF"));
        focusBtn.setText(model.getCollect()!=null ? "已关注" : "关注");
    }


    private void initView() {
        // The intent must carry "id" as a numeric string; Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value.
        topicId=Integer.parseInt(getIntent().getStringExtra("id"));

        resultList.add("热门");
        resultList.add("最新");
        // Both pages load the same topic and differ only in the third argument: "click_count" for
        // the first tab and "id" for the second.
        fragmentList.add(new HomeRecommendFragment("", String.valueOf(topicId),"click_count"));
        fragmentList.add(new HomeRecommendFragment("", String.valueOf(topicId),"id"));



        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
        adapter.mTitles = resultList;
        adapter.notifyDataSetChanged();

        // With two pages the limit is 2, so both pages stay alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());//保留全部页面实例
        viewPager.setAdapter(adapter);
        // The tab layout reads its titles through the adapter's getPageTitle, so it must be
        // attached after setAdapter.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {//viewpager滚动事件监听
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



        // When the toolbar collapses and the scrim shows, the header content is hidden and the
        // topic title moves into the toolbar. When it expands, the content returns and the toolbar
        // title is cleared. Before the model loads, the title stays empty in both states.
        ctlHomeBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
                Log.e("shown","shown "+shown);
                content_layout.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);

                title.setText(shown && model != null ?   model.getTitle() : "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume","onResume ");
    }

    /**
     * The focus button needs a user stored under "u_inf"; without one a login prompt opens and no
     * request is made. Taps that DoubleClickHelper reports as repeats within 300 are ignored, so
     * one tap sends one request.
     */
    @OnClick({R.id.back, R.id.focus_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.focus_btn:
                UserModel data = (UserModel) SpUtils.getAsObject(this, "u_inf");
                if(data==null){
                    new NocheckView(this).initLogin();
                    return;
                }
                if (!DoubleClickHelper.isOnDoubleClick(300)) {

                    // The current collect state picks the action: with no collect the tap follows
                    // the topic, otherwise it unfollows it.
                    if (model.getCollect()==null) {
                        addFocus();
                    } else {
                        cancelFocus();
                    }
                }
                break;
        }
    }

    /**
     * Deletes the follow using the id held in model's collect. On success it clears collect so
     * that the next tap follows again; on failure the state and the button stay as they were.
     */
    private void cancelFocus() {
        String url= "https://api.app.example/";
        HttpApi.getInstance(this,url).init()
                .delete_collect(String.valueOf(model.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {


                               @Override
                               public void onSuccess(PhonecodeModel model) {

                                   TopicCategoryDetailActivity.this.model.setCollect(null);
                                   setFocus();
                               }

                               @Override
                               public void onFailure(HttpError e) {
                                   Toast.makeText(TopicCategoryDetailActivity.this, "取消关注失败", Toast.LENGTH_SHORT).show();
                               }

                           }
                );
    }

    /**
     * Pager adapter over the activity's title and fragment lists. It holds references to those
     * lists, so it shares them with the activity.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {
        private List<String> mTitles;
        private List<BaseFragment> mFragmentList;

        public mPagerAdapter(FragmentManager fm, List<String> mTitles,  List<BaseFragment> mFragmentList) {
            super(fm);
            this.mTitles = mTitles;
            this.mFragmentList = mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // An empty list returns null, but getCount is then 0, so the pager asks for no item.
            return mFragmentList.size()!=0?mFragmentList.get(position):null;//返回页面
        }

        @Override
        public int getCount() {
            return mFragmentList==null?0:mFragmentList.size();//页卡数
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.size()!=0?mTitles.get(position):"";
        }
        /**
         * The empty override skips the superclass's fragment removal. Pages that leave the screen
         * stay attached, which together with the offscreen limit keeps both lists loaded.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
