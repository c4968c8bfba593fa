/*
 * A pull-to-refresh list of the cities in one region, loaded from the region endpoint with
 * region_id. The refresh path and the load-more path build the same request, but load-more is
 * switched off in the constructor. Each successful result gets an extra first entry that carries
 * the saved "select_city" name. A tap on any row is passed to the OnCityListener as the chosen
 * LocationModel. setRegionId has to be called before a load starts, which CityView.startLoad does.
 */
package com.quanoto.xj.quanoto.init.shop.business.city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dhh.rxlifecycle.RxLifecycle;
import com.quanoto.common.network.HttpCallback;
import com.quanoto.common.network.entity.BaseDataEntity;
import com.quanoto.commonx.ui.data.PTRListDataView;
import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.init.net.HttpApi;
import com.quanoto.xj.quanoto.utils.SpUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityList extends PTRListDataView<LocationModel>{

  private CityView.OnCityListener onCityListener;
  /**
   * Sent as-is in the request, and it is null until setRegionId is called.
   */
  private String region_id;

  public void setOnCityListener(CityView.OnCityListener onCityListener) {
    this.onCityListener = onCityListener;
  }

  @Override
  protected RecyclerViewBaseAdapter<LocationModel, ?> createAdapter() {
    CityAdapter adapter = new CityAdapter();
    adapter.setItemBgSelector(0);
    adapter.setOnItemClickListener(new RecyclerViewBaseAdapter.OnItemClickListener<LocationModel>() {
      @Override
      public void onItemClick(View view, LocationModel data, int pos) {
        //回调
        if (onCityListener != null) {
          onCityListener.onSelectCity(data);
        }
      }
    });
    return adapter;
  }

  public CityList(Context context) {
    this(context, null);
  }

  public CityList(Context context, AttributeSet attrs) {
    super(context, attrs);
    asList();
    // Only refresh loads data, so the list always holds a single request's result.
    setCanLoadMore(false);
  }

  public void setRegionId(String regionId) {
    this.region_id = regionId;
  }

  @Override
  protected Observable createRefreshDataMiner(HttpCallback httpCallback) {
    return createObservable();
  }

  @Override
  protected Observable createLoadMoreDataMiner(HttpCallback httpCallback) {
    return createObservable();
  }

  /**
   * The request is subscribed on the IO scheduler and delivered on the main thread, and it is
   * bound to this view's destroy event, so a response that arrives after destruction is not
   * delivered.
   */
  private Observable createObservable() {
      //获取区域信息，region_id:城市id
    return HttpApi.getInstance(getContext(), "https://api.shop.example/").init().region(region_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycle.with(this).bindOnDestroy());
  }

  @Override
  public HttpCallback createDefaultDataCall() {
    return new ListDataCall2<>();
  }

  @Override
  public ArrayList<LocationModel> processDataSuccess(BaseDataEntity retData) {
    ArrayList<LocationModel> cityList = (ArrayList<LocationModel>) retData.getData();

    // A null payload becomes an empty list, so the saved-city entry is still added and shown.
    if (cityList == null) {
      cityList = new ArrayList<>();
    }

    // Only name is set here, and the other fields keep their defaults of 0 and null. This entry
    // therefore equals a server entry only if that entry also has zero ids and a null letter.
    // CityView.setSelect(null) picks this entry as dataGet(0).
    LocationModel cur = new LocationModel();
    cur.name = SpUtils.getString(getContext(),"select_city","上海市");
    // Inserted at index 0, so the saved city heads the list above the server's entries.
    cityList.add(0, cur);

    return cityList;
  }

}
