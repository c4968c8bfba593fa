/*
 * Shows one mall's detail page. It reads the mall id from the launching intent, fetches the mall
 * detail over HTTP, and on success fills the header text, a horizontal picture strip, category
 * chips and one tab page per shop category. Tapping a picture opens a preview of all pictures
 * starting at the tapped one, tapping the address offers the installed navigation apps, and the
 * phone row asks for phone permission and dials in the permission callback. The favourite icon
 * toggles a collect record held in collectBean, which bindUI, collect and unCollect set and
 * onClick reads to choose between adding and deleting. Every request is tied to the activity's
 * destroy event.
 */
package com.quanoto.xj.quanoto.init.shop.business.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.commonx.ui.viewpager.CustomViewPager;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseFragment;
import com.quanoto.xj.quanoto.base.BaseeventbusActivity;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.AddCollectModel;
import com.quanoto.xj.quanoto.init.activity.PreviewImageActivity;
import com.quanoto.xj.quanoto.init.adapter.ShowPictureAdapter;
import com.quanoto.xj.quanoto.init.bean.PhonecodeModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.business.list.MallDetailModel;
import com.quanoto.xj.quanoto.init.view.FlowLayout;
import com.quanoto.xj.quanoto.init.view.dialog.BottomMenu;
import com.quanoto.xj.quanoto.init.view.dialog.MenuSelectView;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;
import com.quanoto.xj.quanoto.utils.MapUtil;
import com.quanoto.xj.quanoto.utils.PermissionGroup;
import com.quanoto.xj.quanoto.utils.PermissionUtils;
import com.quanoto.xj.quanoto.utils.ToastandLog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallDetailActivity extends BaseeventbusActivity implements PermissionUtils.permiss_result{
    @BindView(R.id.img_list_view)
    RecyclerView imgListView;
    @BindView(R.id.time_status)
    TextView timeStatus;
    @BindView(R.id.time_label)
    TextView timeLabel;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_mailAddress)
    TextView tvMailAddress;
    @BindView(R.id.tv_mailName)
    TextView tvMailName;
    /**
     * Zero when the intent carries no mall_id extra; the value is sent unchanged with the detail
     * request.
     */
    private int mallId=0;
    private ShowPictureAdapter pictureAdapter;
    /**
     * Replaced by the server's list in bindUI; toPreviewImage reads this field, so it must stay
     * the same list the adapter shows.
     */
    private List<BusinessImageModel> imageModels=new ArrayList<>();
    /**
     * Last successful detail response, null until one arrives, so each user action checks it
     * before reading data.
     */
    private MallDetailModel currMallDetailModel;
    private mPagerAdapter adapter;
    /**
     * resultList and fragmentList are parallel: entry i of each is the title and the page for shop
     * category i.
     */
    private List<String> resultList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Non-null only while the mall counts as collected; holds the record id that unCollect
     * deletes.
     */
    private MallDetailModel.DataBean.CollectBean collectBean;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_detail);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initData uses the bound RecyclerView.
        initData();

    }
    private void initData(){
        mallId=getIntent().getIntExtra("mall_id",0);
        imgListView.setLayoutManager(new LinearLayoutManager(instance,RecyclerView.HORIZONTAL,false));
        pictureAdapter=new ShowPictureAdapter(instance,imageModels);
        imgListView.setAdapter(pictureAdapter);
        // The click hands over the adapter's model for that position, so the BusinessImageModel
        // overload of toPreviewImage is the one used.
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toPreviewImage(view,pictureAdapter.getData().get(position));
            }
        });
        // The picture adapter starts empty; bindUI fills it when the response arrives.
        getMallDetail();
    }

    private void getMallDetail(){
        // The request runs on the io scheduler and delivers on the main thread, so bindUI can
        // touch views; bindOnDestroy ends the subscription when the activity is destroyed, and
        // errors leave the page unfilled without a message.
        HttpApi.getInstance(instance, "https://api.shop.example/")
                .init()
                .mallDetail(mallId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(instance).bindOnDestroy())
                .subscribe(new BaseObserver<MallDetailModel>(instance) {

                    @Override
                    public void onNext_(MallDetailModel mallDetailModel) {
                        // Stored before bindUI because the click handlers later read the same
                        // model.
                        currMallDetailModel=mallDetailModel;
                        bindUI();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    private void bindUI(){
        // Nothing is shown when either the response or its data is null.
        if (currMallDetailModel!=null&&currMallDetailModel.getData()!=null){
            tvMailName.setText(currMallDetailModel.getData().getName());
            tvMailAddress.setText(currMallDetailModel.getData().getRegion_name());
            // A collect object in the response means the mall is already collected, so the filled
            // icon is shown and collectBean keeps the record id.
            if (currMallDetailModel.getData().getCollect()!=null){
                collectBean=currMallDetailModel.getData().getCollect();
                ImageLoad.getInstance().glide_load(instance,R.mipmap.icon_favorite_pre,ivCollect);
            }else{
                ImageLoad.getInstance().glide_load(instance,R.mipmap.icon_favorite_nor,ivCollect);
            }
            // imageModels is pointed at the server list before handing it to the adapter, keeping
            // preview indices aligned with the strip.
            imageModels=currMallDetailModel.getData().getImages();
            pictureAdapter.setNewData(imageModels);
            timeStatus.setText(currMallDetailModel.getData().getBusiness_hours().getTimeStatus());
            timeLabel.setText(currMallDetailModel.getData().getBusiness_hours().getTimeLabel());
            // Chip padding is 4 dp vertically and 8 dp horizontally, converted to pixels for the
            // screen density; the 8 dp value is also the right and bottom gap between chips.
            int padding4= DensityUtils.dp2px(instance,4);
            int padding8=DensityUtils.dp2px(instance,8);
            // Cleared first so a repeated bindUI does not add a second set of chips; with a count
            // of zero the whole layout is hidden instead.
            flowlayout.removeAllViews();
            int categoryCount=ListUtil.sizeOf(currMallDetailModel.getData().getCategories());
            if (categoryCount>0){
                flowlayout.setVisibility(View.VISIBLE);
                for (int i=0;i<categoryCount;i++){
                    MallDetailModel.DataBean.CategoriesBean categoriesBean=currMallDetailModel.getData().getCategories().get(i);
                    TextView textView = new TextView(instance);
                    textView.setBackgroundResource(R.drawable.bg_mall_classifies);
                    textView.setPadding(padding8, padding4,padding8, padding4);
                    textView.setText(categoriesBean.getName());
                    // Opaque colour: alpha 0xff followed by the green RGB value; setTextSize with
                    // a bare float is in sp.
                    textView.setTextColor(0xff41C97E);
                    textView.setTextSize(12);
                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(
                            FlowLayout.LayoutParams.WRAP_CONTENT,
                            FlowLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, padding8, padding8);
                    textView.setLayoutParams(lp);

                    flowlayout.addView(textView);
                }
            }else{
                flowlayout.setVisibility(View.GONE);
            }
            tvLocation.setText(currMallDetailModel.getData().getFull_address());

            // Both lists are cleared together so they stay as long as the shop category list.
            resultList.clear();
            fragmentList.clear();

            for (int i = 0; i < currMallDetailModel.getData().getShop_categories().size(); i++) {
                resultList.add(currMallDetailModel.getData().getShop_categories().get(i).getName());
                // Each page gets the mall id, its category id and name, the pager and its own
                // index; with three categories the pages are 0, 1 and 2 in server order.
                fragmentList.add(new MallShopListFragment(currMallDetailModel.getData().getId(), currMallDetailModel.getData().getShop_categories().get(i).getId(), currMallDetailModel.getData().getShop_categories().get(i).getName(),viewPager,i));
            }
            // A new adapter is built on each bindUI; setmTitles passes the same list the
            // constructor already received.
            adapter=new mPagerAdapter(getSupportFragmentManager(), resultList, fragmentList);
            adapter.setmTitles(resultList);
            adapter.notifyDataSetChanged();

            viewPager.setScrollble(false);
            // The offscreen limit equals the page count, so with four categories every page stays
            // created once reached.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setAdapter(adapter);
            // Attached after setAdapter so the tab strip reads the adapter's titles.
            tabLayout.setViewPager(viewPager);
            viewPager.setCurrentItem(0);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    viewPager.resetHeight(position);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
    public void toPreviewImage(View from, String imgUrl) {
        // The preview animation scales up from the centre of the tapped view, starting at zero
        // width and height.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(from, from.getWidth() / 2, from.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(from.getContext(), PreviewImageActivity.getIntent(from.getContext(), imgUrl), options.toBundle());
    }
    /**
     * Collects the URLs of all current pictures and finds the tapped one's index: tapping the
     * third of five gives index 2. If no element equals the tapped model, index stays 0, and if
     * several do, the last one wins.
     */
    public void toPreviewImage(View from, BusinessImageModel imgUrl) {
        // A null model opens nothing.
        if (imgUrl==null){
            return;
        }
        int size=ListUtil.sizeOf(imageModels);
        ArrayList<String> imgList=new ArrayList<>(size);
        int index=0;
        for (int i=0;i<size;i++){
            BusinessImageModel imageModel=imageModels.get(i);
            imgList.add(imageModel.url);
           if (imgUrl.equals(imageModel)){
               index=i;
           }

        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(from, from.getWidth() / 2, from.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(from.getContext(), PreviewImageActivity.getIntent(from.getContext(), imgList,index), options.toBundle());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void reBackToActivity(EventResult eventResult) {

    }


    /**
     * ButterKnife registers this one method for all four ids, so the switch on the view id picks
     * the action.
     */
    @OnClick({R.id.iv_left,R.id.tv_location, R.id.view_phone,R.id.view_collect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.view_collect:
                // Only collectBean decides between deleting and adding; before the detail loads,
                // collect returns early, so the tap does nothing.
                if (collectBean!=null){
                    unCollect(collectBean.getId());
                }else{
                    collect();
                }

                break;
            case R.id.view_phone:
                if (currMallDetailModel==null||currMallDetailModel.getData()==null){
                    break;
                }
                // Kept in a field because the dial happens later, in permission_result, not here.
                phoneNumber=currMallDetailModel.getData().getPhone();
                PermissionUtils.getInstance().getPermission(this,true, PermissionGroup.PHONE,this, "PHONE");

                break;
            case R.id.tv_location:
            // Only installed navigation apps are listed; toBeStored keeps the same order, so a
            // tapped position maps straight back to its label.
            List<String> list = new ArrayList<>();
            if (MapUtil.isGdMapInstalled()){
                list.add("高德地图");
            }
            if (MapUtil.isBaiduMapInstalled()){
                list.add("百度地图");
            }
            if (MapUtil.isTencentMapInstalled()){
                list.add("腾讯地图");
            }
            // With none installed the user gets a toast and no menu, and return leaves onClick
            // entirely.
            if (list.size()==0){
                Toast.makeText(instance, "暂未安装导航地图，请尽快安装导航地图", Toast.LENGTH_SHORT).show();
                return;
            }
            String[] toBeStored = list.toArray(new String[list.size()]);
            BottomMenu.create(v.getContext(), toBeStored, null, new MenuSelectView.OnMenuSelectItemListener() {
                @Override
                public void onItemListener(View view, int position) {
                    // Positions past the list are ignored.
                    if(position >= list.size()) {
                        return;
                    }
                    if (currMallDetailModel==null||currMallDetailModel.getData()==null){
                        return;
                    }
                    // The mall's latitude, longitude and full address are passed to each map call
                    // after the fixed zeros and null.
                    String endMsg = currMallDetailModel.getData().getFull_address();
                    if (toBeStored[position].equals("高德地图")) {
                        // Installation is checked again at tap time; if the app is gone, a toast
                        // is shown instead.
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(instance, 0.00, 0.00, null, currMallDetailModel.getData().getLatitude(), currMallDetailModel.getData().getLongitude(), endMsg);
                        } else {
                            Toast.makeText(instance, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                    } else if (toBeStored[position].equals("百度地图")) {
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(instance,0.00, 0.00, null, currMallDetailModel.getData().getLatitude(), currMallDetailModel.getData().getLongitude(), endMsg);
                        }else {
                            Toast.makeText(instance, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                        }
                    } else if (toBeStored[position].equals("腾讯地图")) {
                        if (MapUtil.isTencentMapInstalled()) {
                            MapUtil.openTencentMap(instance, 0.00, 0.00, null, currMallDetailModel.getData().getLatitude(), currMallDetailModel.getData().getLongitude(), endMsg);
                        } else {
                            Toast.makeText(instance, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }).show();


                break;
        }
    }

    /**
     * Adds the mall as a favourite by posting a form with category "mall" and the mall id as
     * relate_id.
     */
    private void collect(){
        if (currMallDetailModel==null||currMallDetailModel.getData()==null){
            return;
        }
        FormBody requestBody=new FormBody.Builder()
                .add("category", "mall")
                .add("relate_id",String.valueOf(currMallDetailModel.getData().getId()))
                .build();
        HttpApi.getInstance(instance, "https://api.shop.example/")
                .init()
                .add_collect(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<AddCollectModel>bindOnDestroy())
                .subscribe(new HttpCallback<AddCollectModel>() {

                    @Override
                    public void onSuccess(AddCollectModel bean) {
                        ToastandLog.showtext(instance,"收藏成功");
                        // Keeps only the new record's id from the response, which is all unCollect
                        // needs later.
                        collectBean=new MallDetailModel.DataBean.CollectBean(bean.getData().getCollect().getId());
                        ImageLoad.getInstance().glide_load(instance,R.mipmap.icon_favorite_pre,ivCollect);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance,"收藏失败");
                    }
                });
    }

    /**
     * Deletes the collect record by id. On success it clears collectBean, shows the empty icon and
     * sends an event tagged remove_mall through the event bus.
     */
    private void unCollect(int id){
        HttpApi.getInstance(instance, "https://api.shop.example/")
                .init()
                .delete_collect(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<PhonecodeModel>bindOnDestroy())
                .subscribe(new HttpCallback<PhonecodeModel>() {

                    @Override
                    public void onSuccess(PhonecodeModel bean) {
                        ToastandLog.showtext(instance,"取消成功");
                        collectBean=null;
                        ImageLoad.getInstance().glide_load(instance,R.mipmap.icon_favorite_nor,ivCollect);

                        EventResult eventResult=new EventResult("卖场");
                        eventResult.setTag("remove_mall");
                        EventbusCtrUtils.getInstance().seed_event(eventResult);
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastandLog.showtext(instance,"取消失败");
                    }
                });
    }
    /**
     * Set in onClick just before the permission request and read in permission_result.
     */
    private String phoneNumber;
    @SuppressLint("MissingPermission")
    @Override
    public void permission_result(boolean is_OK, String tag) {
        switch (tag){
            case "PHONE":
                // ACTION_DIAL opens the dialer with the tel: number filled in rather than placing
                // the call.
                Uri uri = Uri.parse("tel:"+phoneNumber);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
    /**
     * Pager adapter over the parallel title and fragment lists, which it holds by reference rather
     * than copying.
     */
    private class mPagerAdapter extends FragmentPagerAdapter {


        private List<String> mTitles;
        private List<BaseFragment> mFragmentList;

        public List<String> getmTitles() {
            return mTitles;
        }

        public void setmTitles(List<String> mTitles) {
            this.mTitles = mTitles;
        }

        /**
         * The empty override skips the superclass behaviour, so fragments are not detached when
         * their pages leave the offscreen range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        } public mPagerAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> mFragmentList) {
            super(fm);
            this.mTitles = mTitles;
            this.mFragmentList = mFragmentList;
        }

        //得到每个页面
        @Override
        public Fragment getItem(int position) {
            // Returns null when the list is empty; getCount is then 0, so the pager asks for no
            // items.
            return (mFragmentList.size() == 0) ? null : mFragmentList.get(position);
        }

        //每个页面的title
        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title is returned when no titles exist.
            return (mTitles.size() == 0) ? "" : mTitles.get(position);
        }

        //页面的总个数
        @Override
        public int getCount() {
            // The page count follows the fragment list, so titles are looked up only for positions
            // that have a fragment.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }
}
