/*
 * A vertical layout that inflates view_city and wraps one CityList. Its methods pass a region id
 * down to start a load, forward the selection listener, and mark which city is current. Views are
 * bound in init, which the constructors call, so list can be used once construction finishes.
 */
package com.quanoto.xj.quanoto.init.shop.business.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.xj.quanoto.R;

public class CityView extends LinearLayout {
  @BindView(R.id.list)
  CityList list;

  public void setOnCityListener(OnCityListener onCityListener) {
    list.setOnCityListener(onCityListener);
  }

  /**
   * This only acts when the list's adapter is a CityAdapter. A null argument falls back to the
   * first item, which CityList fills with the saved-city entry. The adapter is then notified so
   * that every row redraws its check mark.
   */
  public void setSelect(LocationModel locationModel) {
    RecyclerViewBaseAdapter<LocationModel, ?> adapter = list.getAdapter();

    if (adapter instanceof CityAdapter) {
      CityAdapter cityAdapter = (CityAdapter) adapter;

      cityAdapter.setCurrentLocation(locationModel == null ? cityAdapter.dataGet(0) : locationModel);
      adapter.notifyDataSetChanged();
    }
  }

  public CityView(Context context) {
    this(context, null);
  }

  public CityView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    setOrientation(VERTICAL);
    inflate(context, R.layout.view_city, this);
    ButterKnife.bind(this);
  }

  /**
   * The region id is set before startLoad, so the request carries it.
   */
  public void startLoad(String regionId) {
    list.setRegionId(regionId);
    list.startLoad();
  }

  public interface OnCityListener{
    void onSelectCity(LocationModel item);
  }
}
