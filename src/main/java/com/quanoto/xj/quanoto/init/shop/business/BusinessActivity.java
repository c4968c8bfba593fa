/*
 * Hosts the business list with a filter bar above it. When the filter bar reports a new category,
 * area or sort order, those values are copied onto the list and the list reloads. The map button
 * opens the map screen. The search button opens a search screen, and its result becomes the list's
 * search value. Resuming the screen records the previous and current page keys in MainActivity's
 * static fields.
 */
package com.quanoto.xj.quanoto.init.shop.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanoto.xj.quanoto.MainActivity;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessStickView;
import com.quanoto.xj.quanoto.init.shop.business.list.BusinessList;
import com.quanoto.xj.quanoto.init.shop.business.map.BusinessMapActivity;
import com.quanoto.xj.quanoto.init.shop.business.search.BusinessSearchActivity;
import com.quanoto.xj.quanoto.utils.Generator;

public class BusinessActivity extends BaseActivity {


    /**
     * Builds the intent that opens this screen; callers start it themselves.
     */
    public static Intent getIntet(Context context) {
        return new Intent(context, BusinessActivity.class);
    }
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.businesslist)
    BusinessList businesslist;
    @BindView(R.id.stick_view)
    BusinessStickView stickView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_home);
        ButterKnife.bind(this);
        // Loading starts before the filter listener is attached, so the first load uses the list's
        // own initial filters.
        businesslist.startLoad();
        initView();
    }

    private void initView() {
        stickView.setListener(new BusinessStickView.OnChanageListener() {
            @Override
            public void onChanage(BusinessClassifiesModel classfies, LocationModel area, String order) {
                // A null category or area keeps the list's previous filter, while order is always
                // replaced before the refresh.
                if(classfies!=null){
                    businesslist.classify_id = classfies.id;
                }
                if(area!=null){
                    businesslist.district = String.valueOf(area.id);
                }
                businesslist.order = order;
                businesslist.refresh();
            }
        });

        stickView.setMapClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                view.getContext().startActivity(BusinessMapActivity.getIntent(view.getContext()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen returns to the front, so the keys are set again after a
        // child screen has changed them.
        MainActivity.beforePage= MainActivity.closePage;
        MainActivity.closePage="shop.index";
    }

    @OnClick(R.id.iv_left)
    public void onClickLeft() {
        onBackPressed();
    }

    @OnClick(R.id.iv_right)
    public void onClickSearch() {
        // BaseActivity's overload pairs a request code from Generator with a callback, and the
        // result is delivered to this listener.
        startActivityForResult(BusinessSearchActivity.getIntet(this), Generator.generateUniqueId(), new OnActivityResultListener() {

            @Override
            public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent result) {
                // A cancelled search leaves the current list untouched. On success the search text
                // replaces the old one, the list reloads and then scrolls back to the filter bar.
                if (resultCode == RESULT_OK) {
                    String searchInfo = BusinessSearchActivity.getResultData(result);

                        businesslist.setSearchValue(searchInfo);
                        businesslist.refresh();

                        businesslist.scrollToStick();
                }
            }
        });
    }
}
