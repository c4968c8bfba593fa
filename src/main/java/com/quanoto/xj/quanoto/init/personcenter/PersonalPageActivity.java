/*
 * Shows one member's profile: a collapsing header with avatar, counts and a follow button above a
 * two-tab pager for that member's posts and comments. The member id comes from the launching
 * intent and is passed to both tab fragments. The profile is fetched once, stored in model and
 * bound into the header. Tab counts arrive later as events and are written into the tab titles.
 * Following and unfollowing call the server, and on success they update model's collect entry,
 * which setFocus reads to style the button.
 */
package com.quanoto.xj.quanoto.init.personcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.commonx.ui.viewpager.MViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.data.MemberModel;
import com.quanoto.xj.quanoto.data.UserModel;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.view.NocheckView;
import com.quanoto.xj.quanoto.init.view.XCollapsingToolbarLayout;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalPageActivity extends BaseeventbusActivity {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.coo_layout)
    CoordinatorLayout cooLayout;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.fans_number)
    TextView fansNumber;
    @BindView(R.id.fans_layout)
    LinearLayout fansLayout;
    @BindView(R.id.fans_number_txt)
    TextView fansNumberTxt;
    @BindView(R.id.focus_number)
    TextView focusNumber;
    @BindView(R.id.focus_layout)
    LinearLayout focusLayout;
    @BindView(R.id.focus_number_txt)
    TextView focusNumberTxt;
    @BindView(R.id.focus_btn)
    TextView focusBtn;
    @BindView(R.id.is_vip)
    ImageView isVip;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.ctl_home_bar)
    XCollapsingToolbarLayout ctlHomeBar;
    @BindView(R.id.tb_home_title)
    Toolbar tbHomeTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_is_vip)
    ImageView titleIsVip;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    MViewPager viewPager;
    @BindView(R.id.top_iv)
    AppCompatImageView topIv;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Tab titles, kept in the same order as fragmentList so that each index names its page.
     */
    List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private mPagerAdapter adapter;

    /**
     * Null until the profile request succeeds; the click handler and the scrim listener check for
     * this, while addFocus, cancelFocus and setFocus need it set.
     */
    private MemberModel.DataBean model;
    /**
     * Becomes 0 when the intent carries no memberId extra.
     */
    private int memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_page);

        // Views must be bound before initView touches the pager and tabs, and memberId must be
        // read first because the fragments are built with it.
        ButterKnife.bind(this);
        memberId = getIntent().getIntExtra("memberId",0);
        initView();
        initData();
    }

    /**
     * Called with the fetched profile right after model is set to the same object, so reading the
     * type from model matches data. The badge is hidden for type 1 or when the member is not VIP;
     * type 2 gets certification_foreman and other types get certification_designer.
     */
    private void bind(MemberModel.DataBean data) {

        titleTv.setText(data.getUsername());
        isVip.setVisibility(data.getType()==1||data.getIs_vip()==0?View.GONE:View.VISIBLE);

        isVip.setImageResource(model.getType()==2?R.mipmap.certification_foreman:R.mipmap.certification_designer);

        //粉丝 =数据.粉丝数
        focusNumber.setText(""+data.getFans_count());
        //关注=数据.关注数
        fansNumber.setText(""+data.getConcern_count());

        ImageLoad.getInstance().glide_load(instance, data.getAvatar(), icon);
        setFocus();
    }


    /**
     * Rewrites a tab title from a tagged count event, with the dynamic count going to tab 0 and
     * the comment count to tab 1. A negative count restores the plain label; a count of 5 appends
     * "(5)" to it.
     */
    @Override
    public void reBackToActivity(EventResult event) {

        if (event.getResult() != null){

            // The result must unbox as an Integer, and any other type throws ClassCastException
            // here.
            int number = (int) event.getResult();

            if (event.getTag().equals("personal_dynamic_number")){

                String tag = "发布动态" ;

                if (number<0){
                    tag = "发布动态" ;
                }else {
                    tag = "发布动态" +"("+event.getResult() +")";
                }

                ((TextView)tabLayout.getTabAt(0)).setText(tag);
            }
            if (event.getTag().equals("personal_comment_number")){

                String tag = "评论";

                if (number<0){
                    tag = "评论" ;
                }else {
                    tag = "评论"+"("+event.getResult()+")";
                }

                ((TextView)tabLayout.getTabAt(1)).setText(tag);
            }
        }
    }

    private void initView() {

        resultList.add("发布动态");
        resultList.add("评论");

        // Tabs get their fragments in the same order as their titles, so index 0 is posts and 1 is
        // comments, matching the indexes reBackToActivity writes to.
        fragmentList.add(new PersonalDynamicFragment(memberId));
        fragmentList.add(new PersonalCommentFragment(memberId));

        adapter = new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);

        adapter.setmTitles(resultList);
        adapter.notifyDataSetChanged();

        // An offscreen limit equal to the page count keeps both fragments attached, so switching
        // tabs does not rebuild either one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);

        // The tab strip takes its titles from the pager's adapter, so the adapter has to be set
        // first.
        tabLayout.setViewPager(viewPager);
        viewPager.showPage(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // When the header collapses and the scrim shows, the expanded header content is hidden and
        // the toolbar title shows the username with its badge; when the header expands, the title
        // is blanked. Before the profile loads, only the header visibility changes.
        ctlHomeBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {

                Log.e("shown","shown "+shown);

                contentLayout.setVisibility(shown ?View.INVISIBLE:View.VISIBLE);

                if (model!=null) {

                    title.setText(shown ? model.getUsername() : "");

                    if(shown){
                        titleIsVip.setVisibility(model.getType()==1||model.getIs_vip()==0?View.GONE:View.VISIBLE);
                    }else{
                        titleIsVip.setVisibility(View.GONE);
                    }

                    // With no badge beside it the title may run to 12 ems; with the badge shown it
                    // is limited to 8 ems.
                    if (model.getType()==1||model.getIs_vip()==0) {
                        title.setMaxEms(12);
                    } else {
                        title.setMaxEms(8);
                        titleIsVip.setImageResource(model.getType()==2?R.mipmap.certification_foreman:R.mipmap.certification_designer);
                    }
                }
            }
        });
    }


    private void initData() {

        // The request runs on the IO scheduler and its result is delivered on the main thread so
        // bind can touch views, and the subscription is ended when the activity is destroyed. If
        // the request fails, the header stays unbound and model stays null.
        HttpApi.getInstance(instance, "https://api.app.example/").init().member_url(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<MemberModel>() {
                    @Override
                    public void onSuccess(MemberModel memberModel) {
                        model = memberModel.getData();
                        bind(memberModel.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }


    @OnClick({R.id.back,  R.id.focus_btn, R.id.top_iv, R.id.top_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.focus_btn:

                // A missing stored user under "u_inf" means nobody is logged in, so the login
                // prompt opens instead.
                UserModel userModel = (UserModel) SpUtils.getAsObject(this, "u_inf");
                //是否登录
                if (userModel == null) {
                    new NocheckView(this).initLogin();
                    return;
                }

                // Until the profile loads there is nothing to follow, so the tap is ignored.
                if (model == null) {
                    break;
                }

                // A null collect entry means the member is not yet followed, so each tap switches
                // between following and unfollowing.
                if(model.getCollect()==null){
                    addFocus();
                }else {
                    cancelFocus();
                }

                break;

        }
    }

    /**
     * Posts a collect of category "member" for this profile's id. On success it stores the
     * returned collect id on model so that a later unfollow can delete by that id, then restyles
     * the button.
     */
    private void addFocus() {

        FormBody formBody = new FormBody.Builder()
                .add("category","member")
                .add("relate_id", String.valueOf(model.getId()))
                .build();

        HttpApi.getInstance(this, "https://api.app.example/").init().add_collect(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {
                    @Override
                    public void onSuccess(AddCollectModel model) {

                        // The callback's parameter is also named model, so the field has to be
                        // reached through the outer instance.
                        PersonalPageActivity.this.model.setCollect(new MemberModel.DataBean.CollectBean(""+model.getData().getCollect().getId()));

                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });

    }

    private void cancelFocus() {


        // Deletes the collect by the id stored from the profile or the last follow response; on
        // success it clears the entry so the next tap follows again.
        HttpApi.getInstance(this, "https://api.app.example/").init().delete_collect(String.valueOf(model.getCollect().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {
                    @Override
                    public void onSuccess(PhonecodeModel s) {

                        PersonalPageActivity.this.model.setCollect(null);
                        setFocus();
                    }

                    @Override
                    public void onFailure(HttpError error) {

                    }
                });
    }

    /**
     * With a null collect entry the button gets the first background, white text and the follow
     * label; otherwise it gets the second background, grey text and the followed label.
     */
    private void setFocus(){
        focusBtn.setBackgroundResource(model.getCollect()==null?R.drawable.home_talent_bt_bg1:R.drawable.home_talent_bt_bg2);
        focusBtn.setTextColor(Color.parseColor(model.getCollect()==null?"#FFFFFF":"#B4B4B4"));
        focusBtn.setText(model.getCollect()==null?"关注":"已关注");
    }


    /**
     * Pager adapter over the activity's own title and fragment lists; it keeps references to them,
     * so the setmTitles call in initView passes the same list again.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {

        private java.util.List<String> mTitles;
        private java.util.List<BaseFragment> mFragmentList;

        public List<String> getmTitles() {
            return mTitles;
        }

        public void setmTitles(List<String> mTitles) {
            this.mTitles = mTitles;
        }

        public mPagerAdapter(FragmentManager fm, java.util.List<String> titles, java.util.List<BaseFragment> fragmentList) {
            super(fm);
            mTitles = titles;
            mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null while the fragment list is empty.
            return mFragmentList.size() == 0 ? null : mFragmentList.get(position);
        }


        @Override
        public int getCount() {

            return mFragmentList == null ? 0 : mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Gives an empty title while the title list is empty.
            return mTitles.size() == 0 ? "" : mTitles.get(position);
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are kept alive; nothing is destroyed here.
        }
    }

}
