/*
 * Renders city names as text rows and marks the one equal to currentLocation with a check icon and
 * the selected state. The match uses LocationModel.equals, so every field has to agree, not just
 * the name. setCurrentLocation does not refresh anything by itself, so the caller must notify the
 * adapter, as CityView.setSelect does.
 */
package com.quanoto.xj.quanoto.init.shop.business.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.commonx.ui.recyclerview.RecyclerViewBaseAdapter;
import com.quanoto.commonx.ui.recyclerview.SimpleViewHolder;
import com.quanoto.xj.quanoto.R;

public class CityAdapter extends RecyclerViewBaseAdapter<LocationModel, SimpleViewHolder> {

  private LocationModel currentLocation;

  public void setCurrentLocation(LocationModel currentLocation) {
    this.currentLocation = currentLocation;
  }

  @Override
  protected SimpleViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_city_item, parent, false);
    return new SimpleViewHolder(view);
  }

  @Override
  protected void onBindDataViewHolder(SimpleViewHolder holder, LocationModel item, int position) {
    TextView itemView = (TextView) holder.itemView;

    // A null currentLocation never matches, because equals returns false for null.
    boolean isCurrent = item.equals(currentLocation);

    // The resource id 0 means no drawable, so only the current row gets the start icon.
    itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(isCurrent ? R.mipmap.ic_sort_ok : 0, 0, 0, 0);
    itemView.setSelected(isCurrent);

    itemView.setText(item.name);
  }
}
