/*
 * Shows every shop category from the server and lets the user tick several, starting from a list
 * passed in by the caller. onCreate reads the preselected list, starts the request and wires up
 * the classifies view. When the response arrives, bind marks matching categories as selected
 * before handing the whole tree to the view. Each selection change replaces the list, stores it as
 * the RESULT_OK result and refreshes the count label, so leaving by back returns the latest
 * choice.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.PresenterHelper;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.BaseActivity;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.home.BusinessAllClassifiesModel;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopSettingCategoryActivity extends BaseActivity {

    /**
     * Carries an ArrayList of BusinessClassifiesModel both in and out, passed as a Serializable
     * extra.
     */
    public static final String KEY_DATAS = "KEY_DATAS";

    public static Intent getIntent(Context context, ArrayList<BusinessClassifiesModel> datas) {
        Intent intent = new Intent(context, ShopSettingCategoryActivity.class);
        intent.putExtra(KEY_DATAS, datas);
        return intent;
    }

    @BindView(R.id.v_classifies)
    ShopSettingClassifiesView v_classifies;
    @BindView(R.id.iv_right)
    TextView iv_right;

    private ArrayList<BusinessClassifiesModel> arrayList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Unchecked cast. Without the extra, the list stays null until the first selection change
        // replaces it.
        arrayList = (ArrayList<BusinessClassifiesModel>) getIntent().getSerializableExtra(KEY_DATAS);

        setContentView(R.layout.activity_shop_setting_category);
        ButterKnife.bind(this);

        // The request starts before the listener below is set, but its callback arrives later on
        // the main thread, so bind sees the list read above.
        startLoad();

        v_classifies.setOnSelectChange(new ShopSettingClassifiesView.OnSelectChange() {
            @Override
            public void onSelectChange() {
                // The view's list becomes the new selection. setResult is repeated on every
                // change, so whatever is current when the screen closes is returned. If nothing
                // ever changes, no result is set and the caller gets RESULT_CANCELED.
                arrayList = v_classifies.getClassifies();

                Intent intent = new Intent();
                intent.putExtra(KEY_DATAS, arrayList);
                setResult(RESULT_OK, intent);

                updateCount();
            }
        });

        updateCount();
    }

    private void updateCount() {
        // For three selected entries the label reads 已选中3个.
        iv_right.setText("已选中" + ListUtil.sizeOf(arrayList) + "个");
    }

    /**
     * 添加被选中的元素
     */
    private void bind(BusinessAllClassifiesModel allClassifiesModel) {

        // A null payload leaves the view unbound.
        if (allClassifiesModel == null) {
            return;
        }

        // 被选中的
        int classifiesLengthSelect = ListUtil.sizeOf(arrayList);
        for (int i = 0; i < classifiesLengthSelect; i++) {

            BusinessClassifiesModel classifiesModel = arrayList.get(i);
            int classifiesLength = ListUtil.sizeOf(allClassifiesModel.classifies);
            for (int j = 0; j < classifiesLength; j++) {

                ArrayList<BusinessClassifiesModel> categories = allClassifiesModel.classifies.get(j).categories;
                int categoriesLength = ListUtil.sizeOf(categories);

                for (int k = 0; k < categoriesLength; k++) {
                    if (classifiesModel.equals(categories.get(k))) {
                        // The flag is set on the server's objects, not on the preselected ones, so
                        // the view renders from the fresh tree.
                        allClassifiesModel.classifies.get(j).categories.get(k).isSelect = true;
                    }
                }
            }
        }

        // Runs even when nothing matched, so a non-null payload always reaches the view.
        v_classifies.bind(allClassifiesModel);
    }

    @OnClick(R.id.iv_left)
    public void onClickLeft(View view) {
        onBackPressed();
    }

    public void startLoad() {

        // Both callbacks dismiss the loading indicator, so it closes on success and on failure
        // alike.
        showLoading();
        PresenterHelper.toSubscribe(createObservable())
                .subscribe(new HttpCallback<BaseDataEntity<BusinessAllClassifiesModel>>() {
                    @Override
                    public void onSuccess(BaseDataEntity<BusinessAllClassifiesModel> businessAllClassifiesModelBaseDataEntity) {
                        dismissLoading();
                        bind(businessAllClassifiesModelBaseDataEntity.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        dismissLoading();
                        ToastUtil.show(ShopSettingCategoryActivity.this, error.getMessage());
                    }
                });
    }

    private Observable createObservable() {
        // Runs the request on the io scheduler and delivers on the main thread so the callbacks
        // can touch views. It also ties the stream to this activity's destroy event.
        return HttpApi.getInstance(this, "https://api.shop.example/").init()
                .classifyAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).bindOnDestroy());
    }
}
