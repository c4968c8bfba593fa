/*
 * Shows three guide pages in a ViewPager with dot indicators and, at the same time, requests an
 * AdBootModel that decides where the enter button leads. onCreate binds the layout fields.
 * initData then builds the pages, installs the adapter and page listener, and starts the request.
 * The result lands in the model field on the main thread. The enter button reads that field later:
 * it opens AdvertActivity when data has arrived and otherwise just closes this screen.
 */
package com.quanoto.xj.quanoto.init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.xj.quanoto.AdvertActivity;
import com.quanoto.xj.quanoto.QuanotoApplication;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.data.AdBootModel;
import com.quanoto.xj.quanoto.init.net.BaseObserver;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.btn_into)
    Button btnInto;
    @BindView(R.id.point1)
    ImageView point1;
    @BindView(R.id.point2)
    ImageView point2;
    @BindView(R.id.point3)
    ImageView point3;
    @BindView(R.id.point_layout)
    LinearLayout pointLayout;

    private View pagerItemOne;
    private View pagerItemTwo;
    private View pagerItemThree;

    /**
     * Pages in display order. The adapter takes its size and positions from this list, so the list
     * must be filled before setAdapter.
     */
    private List<View> mList = new ArrayList<>();
    /**
     * Stays null until the request delivers a result, and also stays null after a failure. While
     * it is null, the enter button only finishes the activity.
     */
    private AdBootModel model = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Must follow setContentView, because binding looks the fields up in the installed layout,
        // and initData uses them immediately.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        pagerItemOne = View.inflate(this, R.layout.pager_item_one, null);
        pagerItemTwo = View.inflate(this, R.layout.pager_item_two, null);
        pagerItemThree = View.inflate(this, R.layout.pager_item_three, null);

        btnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: model is null while the request is pending or after it
                // fails, and a delivered model may still carry no data. finish() runs in every
                // case, so this screen closes whether or not AdvertActivity starts.
                if (model != null) {
                    if (model.getData() != null) {
                        Intent intent = new Intent(QuanotoApplication.getApplicationInstance(), AdvertActivity.class);
                        intent.putExtra("data", model);
                        startActivity(intent);
                    }
                }
                finish();
            }
        });
        mList.add(pagerItemOne);
        mList.add(pagerItemTwo);
        mList.add(pagerItemThree);
        // ViewPager does not call onPageSelected for the first page it shows, so the dots for page
        // 0 are set by hand here.
        setPointImg(true, false, false);
        mViewPager.setAdapter(new GuideAdapter());
        initAdvert();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the last page (index 2) hides the dots and shows the enter button. Swiping
                // back to 0 or 1 restores the dots and hides the button. With three pages, no
                // other index occurs.
                switch (i)
                {
                    case 0:
                        setPointImg(true,false,false);
                        pointLayout.setVisibility(View.VISIBLE);
                        btnInto.setVisibility(View.GONE);
                        break;
                    case 1:
                        setPointImg(false,true,false);
                        pointLayout.setVisibility(View.VISIBLE);
                        btnInto.setVisibility(View.GONE);
                        break;
                    case 2:
                        setPointImg(false,false,true);
                        pointLayout.setVisibility(View.GONE);
                        btnInto.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Each flag picks the selected or unselected drawable for its own dot. For example, page 1
     * passes (false, true, false), so only point2 is highlighted.
     */
    private void setPointImg(boolean isOne, boolean isTwo, boolean isThree) {
        if (isOne) {
            point1.setBackgroundResource(R.drawable.guide_select_point);
        } else {
            point1.setBackgroundResource(R.drawable.guide_un_select_point);
        }

        if (isTwo) {
            point2.setBackgroundResource(R.drawable.guide_select_point);
        } else {
            point2.setBackgroundResource(R.drawable.guide_un_select_point);
        }

        if (isThree) {
            point3.setBackgroundResource(R.drawable.guide_select_point);
        } else {
            point3.setBackgroundResource(R.drawable.guide_un_select_point);
        }
    }

    /**
     * Runs the call on the io scheduler and delivers its result on the main thread, the same
     * thread where the click handler reads model. bindOnDestroy ties the subscription to this
     * activity's destroy event, so no result is handled after that.
     */
    private void initAdvert() {
        HttpApi.getInstance(this, "https://api.example/")
                .init()
                .ad_boot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<AdBootModel>bindOnDestroy())
                .subscribe(new BaseObserver<AdBootModel>(this) {
                    @Override
                    public void onNext_(AdBootModel adBootModel) {
                        model = adBootModel;
                        // Also hands the model to SpUtils under the key "advert".
                        SpUtils.put(GuideActivity.this, "advert", model);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // An error leaves model as it was, so the button falls back to only finishing.
                    @Override
                    public void onError_(Throwable e) {

                    }
                });
    }

    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the page view itself as the key object, which is why isViewFromObject can
            // compare by identity.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view found by position in the same list. Pages are inflated once and
            // reused, so a view can be added again when its page comes back into range.
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
