/*
 * Adapter for the horizontal core item list. For each CoreMasterBean, a row from
 * item_certification shows the name in mark_tv and loads the icon into mark_iv through ImageLoad,
 * using the context given at construction.
 */
package com.quanoto.xj.quanoto.init.usermanager;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.usermanager.models.CertificationDetailModel;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.List;

public class CertificationCoreAdapter extends BaseItemDraggableAdapter<CertificationDetailModel.DataBean.CoreMasterBean, BaseViewHolder> {
  /**
   * Passed to ImageLoad for each row. It stays null with the no-argument constructor unless
   * setmContext is called first.
   */
  private Context mContext;
  private String monthStr = "";


  /**
   * Starts with no data and no context.
   */
  public CertificationCoreAdapter() {
    super(R.layout.item_certification, null);
  }


  public CertificationCoreAdapter(Context context, List<CertificationDetailModel.DataBean.CoreMasterBean> orderlists) {
    super(R.layout.item_certification, orderlists);
    this.mContext = context;
  }

  public Context getmContext() {
    return mContext;
  }

  public void setmContext(Context mContext) {
    this.mContext = mContext;
  }

  public String getMonthStr() {
    return monthStr;
  }

  public void setMonthStr(String monthStr) {
    this.monthStr = monthStr;
  }

  /**
   * Called by the base adapter each time a row is bound to an item.
   */
  @Override
  protected void convert(@NonNull BaseViewHolder viewHolder, CertificationDetailModel.DataBean.CoreMasterBean model) {
    viewHolder.setText(R.id.mark_tv, model.getName());
    ImageView iv_head = (ImageView) viewHolder.getView(R.id.mark_iv);
    ImageLoad.getInstance().glide_load(mContext, model.getIcon(), iv_head);
  }


}
