/*
 * Builds a white vertical filter bar with a category tab, a city tab, a sort tab and a map tab,
 * and on creation requests the shop category list from the server. When that list arrives, bind
 * adds a synthetic "all categories" entry and creates the three dropdown popups once each. A
 * choice in a popup updates one of childClassifies, currentLocation or currentSort and calls
 * OnChanageListener with all three only when that value changed. Closing a popup restores the tab
 * arrow, refreshes its label and posts the three labels as an UpdateBusinessStickEvent, which
 * every registered bar, this one included, copies into its tabs.
 */
package com.quanoto.xj.quanoto.init.shop.business.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dhh.rxlifecycle.RxLifecycle;
import com.iknow.android.utils.ToastUtil;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.HttpError;
import com.quanoto.common.network.entity.BaseMetaDataEntity;
import com.quanoto.common.network.entity.BasePageMeta;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.bean.event.UpdateBusinessStickEvent;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.init.shop.business.city.CityView;
import com.quanoto.xj.quanoto.init.shop.business.city.LocationModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.BusinessClassifiesModel;
import com.quanoto.xj.quanoto.init.shop.business.classifies.ClassifiesView;
import com.quanoto.xj.quanoto.init.shop.business.sort.SortView;
import com.quanoto.xj.quanoto.init.view.dialog.MPopwindow;
import com.quanoto.xj.quanoto.utils.SpUtils;
import com.quanoto.xj.quanoto.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessStickView extends LinearLayout {

    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.map)
    TextView map;

    /**
     * Category list as returned by the server, with the synthetic "all categories" entry inserted
     * at index 0 by bind.
     */
    private List<BusinessClassifiesModel> allClassifiesModel;
    private MPopwindow classifiesPopwindow;
    private MPopwindow cityPopwindow;
    private MPopwindow sortPopwindow;
    /**
     * Leaf category last chosen in the category popup; null until the first choice, which makes
     * the tab show "全部类目".
     */
    private BusinessClassifiesModel childClassifies;
    /**
     * Top-level category reported by onSelectAll; used only to restore the highlight when the
     * category popup reopens.
     */
    private BusinessClassifiesModel allClassifies;
    private LocationModel currentLocation;
    private String currentSort;
    private ClassifiesView classifiesView;
    private CityView cityView;
    private SortView sortView;

    private OnChanageListener listener;
    private OnClicksListener layoutListener;

    /**
     * The map tab is bound in init during construction, so this can be called as soon as the view
     * exists.
     */
    public void setMapClickListener(OnClickListener listener) {
        map.setOnClickListener(listener);
    }

    public void setListener(OnChanageListener listener) {
        this.listener = listener;
    }

    /**
     * The callback receives 0 for the category tab, 1 for city and 2 for sort, before the matching
     * popup opens.
     */
    public void setLayoutClickListener(OnClicksListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public BusinessStickView(Context context) {
        this(context, null);
    }

    public BusinessStickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init registers once already, so the check avoids registering twice on the first attach
        // while still re-registering after a detach and reattach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Only read when the category popup is first set up after the network reply, so set it before
     * then to change the initial category label.
     */
    public void setName(String name) {
        this.name = name;
    }

    private void init(Context context) {

        EventBus.getDefault().register(this);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.view_business_stick, this);

        // Bind views only after inflating, because the bound TextViews are children of the
        // inflated layout.
        ButterKnife.bind(this);
        // Requests the category list on the io scheduler and delivers the result on the main
        // thread; the subscription is tied to this view's lifecycle through RxLifecycle.
        HttpApi.getInstance(getContext(), "https://api.app.example/").init().category_shop()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.with(this).<BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta>>bindOnDestroy())
                .subscribe(new HttpCallback<BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta>>() {
                    @Override
                    public void onSuccess(BaseMetaDataEntity<BusinessClassifiesModel, BasePageMeta> room) {
                        // Runs on the main thread, so bind can create the popups and touch views
                        // directly.
                        BusinessStickView.this.bind(room.getData());
                    }

                    @Override
                    public void onFailure(HttpError error) {
                        ToastUtil.show(BusinessStickView.this.getContext(), error.getMessage());
                    }
                });
    }

    //处理全部类目
    private BusinessClassifiesModel process(List<BusinessClassifiesModel> data) {

        BusinessClassifiesModel parent = new BusinessClassifiesModel();
        parent.id = "-1";
        parent.name = "全部类目";
        parent.categories = new ArrayList<>();

        BusinessClassifiesModel child = new BusinessClassifiesModel();
        child.id = "-1";
        child.name = "全部";
        child.img = "https://img.app.example/images/category/all.png";
        parent.categories.add(child);

        if (data != null) {
            int size = ListUtil.sizeOf(data);
            // The cast needs data to be an ArrayList; bind only passes the ArrayList from the
            // response.
            ArrayList<BusinessClassifiesModel> templates = (ArrayList<BusinessClassifiesModel>) data;
            for (int i = 0; i < size; i++) {
                BusinessClassifiesModel item = templates.get(i);
                int listSize = ListUtil.sizeOf(item.categories);
                for (int j = 0; j < listSize; j++) {
                    parent.categories.add(item.categories.get(j));
                }
            }
        }
        return parent;
    }

    private void bind(ArrayList<BusinessClassifiesModel> data) {
        // process runs before the null check because it handles null itself.
        BusinessClassifiesModel template = process(data);
        if (data == null) {
            data = new ArrayList<>();
        }
        // Inserting at index 0 changes the server's list in place, so the synthetic entry comes
        // first in the popup.
        data.add(0, template);
        this.allClassifiesModel = data;
        initClassifies(data);
        initSort();
        initCity();
    }

    /**
     * The popup and CityView are created only on the first call; the click handler is set again on
     * each call.
     */
    private void initCity() {
        String cityName = SpUtils.getString(getContext(), "select_city", "上海市");
        city.setText(cityName);
        if (cityPopwindow == null) {
            cityView = new CityView(getContext());
            // The region id comes from shared preferences, and "107" is used when none is stored.
            String regionId = SpUtils.getString(getContext(), "region_id", "107");
            cityView.startLoad(regionId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cityView.setOnCityListener(new CityView.OnCityListener() {
                @Override
                public void onSelectCity(LocationModel model) {
                    // Listeners hear only a non-null city that differs from the current one by
                    // equals; currentLocation is still set to whatever arrived, null included.
                    if (listener != null && model != null && !model.equals(currentLocation)) {
                        listener.onChanage(childClassifies, model, currentSort);
                    }
                    currentLocation = model;
                    cityPopwindow.dismiss();
                }
            });
            cityView.setLayoutParams(params);
            cityView.setSelect(currentLocation);
            cityPopwindow = new MPopwindow(getContext(), cityView);
            cityPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal covers both a choice and an outside tap, so the arrow always
                    // returns to down and the label is refreshed.
                    city.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                    updateCity();
                }
            });
        }
        city.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (layoutListener != null) {
                    layoutListener.OnClicksListener(1);
                }
                city.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                // The up arrow is set right away and the popup opens 80 ms later on the main
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCity(v);
                    }
                }, 80);
            }
        });
    }

    private void initSort() {
        if (sortPopwindow == null) {
            sortView = new SortView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortView.setOnSortListener(new SortView.OnSortListener() {
                @Override
                public void onClickPosition(String sortId) {
                    // TextUtils.equals treats two nulls as equal, so choosing the same sort or a
                    // first null id sends no callback.
                    if (listener != null && !TextUtils.equals(currentSort, sortId)) {
                        listener.onChanage(childClassifies, currentLocation, sortId);
                    }
                    currentSort = sortId;
                    sortPopwindow.dismiss();
                }
            });
            sortView.setLayoutParams(params);
            sortView.setSelect(currentSort);
            sortPopwindow = new MPopwindow(getContext(), sortView);
            sortPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    sort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                    updateSort();
                }
            });
        }
        sort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (layoutListener != null) {
                    layoutListener.OnClicksListener(2);
                }
                sort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSort(v);
                    }
                }, 80);
            }
        });
    }

    /**
     * Sets the highlight to the current city before showing, because the stored choice may have
     * changed since the popup was built.
     */
    public void showCity(View view) {
        if (cityPopwindow != null && cityView != null) {
            cityView.setSelect(currentLocation);
            cityPopwindow.showBqAsDropDown(view, 0);
        }
    }

    public void showSort(View view) {
        if (sortPopwindow != null && sortView != null) {
            sortView.setSelect(currentSort);
            sortPopwindow.showBqAsDropDown(view, 0);
        }
    }

    /**
     * Takes the list with the synthetic entry at index 0; the popup is built only on the first
     * call, so later calls only reset the label and click handler.
     */
    private void initClassifies(List<BusinessClassifiesModel> data) {
        if (classifiesPopwindow == null) {
            classifiesView = new ClassifiesView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            classifiesView.setLayoutParams(params);
            classifiesView.setOnClassifiesListener(new ClassifiesView.OnClassifiesListener() {
                @Override
                public void onSelectAll(BusinessClassifiesModel data) {
                    allClassifies = data;
                }

                @Override
                public void onSelectChild(BusinessClassifiesModel data) {
                    // The same rule as the city popup applies here: notify only for a non-null,
                    // different leaf, but always store what arrived and close the popup.
                    if (listener != null && data != null && !data.equals(childClassifies)) {
                        listener.onChanage(data, currentLocation, currentSort);
                    }
                    childClassifies = data;
                    classifiesPopwindow.dismiss();
                }
            });
            classifiesView.bind(data);
            classifiesPopwindow = new MPopwindow(getContext(), classifiesView);
            // Both selections are usually null at this point, so nothing is highlighted until a
            // choice is made.
            classifiesView.setSelect(allClassifies, childClassifies);
            classifiesPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    all.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_arrow, 0);
                    updateChildClassifies();
                }
            });
        }
        // A name set with setName replaces the default label only when this runs, after the
        // category list has arrived.
        if (!StringUtil.isEmpty(name))
            all.setText(name);
        else
            all.setText("全部类目");
        all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (layoutListener != null) {
                    layoutListener.OnClicksListener(0);
                }
                all.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_arrow_selected, 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showClassifies(v);
                    }
                }, 80);
            }
        });
    }

    public void showClassifies(View view) {
        if (classifiesPopwindow != null && classifiesView != null) {
            // Unlike the city and sort popups, the highlight is applied after the popup is shown.
            classifiesPopwindow.showBqAsDropDown(view, 0);
            classifiesView.setSelect(allClassifies, childClassifies);
        }
    }

    //更新分类
    private void updateChildClassifies() {
        if (childClassifies != null) {
            all.setText(childClassifies.name);
        } else {
            all.setText("全部类目");
        }
        postTitle();
    }

    //更新排序
    private void updateSort() {
        // Only the "score" and "distance" ids have labels; any other id leaves the tab text as it
        // was.
        if (TextUtils.equals(currentSort, "score")) {
            sort.setText("店铺评分");
        } else if (TextUtils.equals(currentSort, "distance")) {
            sort.setText("距离排序");
        }
        postTitle();
    }

    //更新城市名称
    private void updateCity() {
        if (currentLocation != null) {
            city.setText(currentLocation.name);
        } else {
            city.setText(SpUtils.getString(getContext(), "select_city", "上海市"));
        }
        postTitle();
    }

    /**
     * Reads the three labels as they are shown right now, so the event always carries the full
     * state of the bar, not just the tab that changed.
     */
    private void postTitle() {
        UpdateBusinessStickEvent event = new UpdateBusinessStickEvent(all.getText().toString(),
                city.getText().toString(),
                sort.getText().toString());
        EventBus.getDefault().post(event);
    }

    /**
     * This view also receives the events it posts and writes back the same labels; other
     * registered bars copy them. Delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(UpdateBusinessStickEvent event) {
        all.setText(event.all);
        city.setText(event.city);
        sort.setText(event.sort);
    }

    public interface OnChanageListener {
        /**
         * data, location and sort are the latest category, city and sort id; any of them may be
         * null if never chosen.
         */
        void onChanage(BusinessClassifiesModel data, LocationModel location, String sort);
    }

    public interface OnClicksListener {
        void OnClicksListener(int position);
    }
}
