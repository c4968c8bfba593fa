/*
 * Backs a grid of chosen images in which each item either shows a picture or, when its is_add flag
 * is false, a placeholder background. Tapping the placeholder posts an EventResult tagged
 * "imagemeeage_add" through EventbusCtrUtils, and add slots a new picture in front of the trailing
 * placeholder until the list reaches nine items. Each delete button removes its item and appends a
 * placeholder when the list would otherwise be empty or end with a picture.
 */
package com.quanoto.xj.quanoto.init.shop.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ImagegridviewModel;
import com.quanoto.xj.quanoto.init.adapter.YuanTaskBaseAdapter;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;
import com.quanoto.xj.quanoto.utils.ImageLoad;

import java.util.ArrayList;

public class ShopCertimageAdapter extends YuanTaskBaseAdapter {
  private ArrayList<ImagegridviewModel> mdata;

  public ArrayList<ImagegridviewModel> getMdata() {
    return mdata;
  }

  public void setMdata(ArrayList<ImagegridviewModel> mdata) {
    this.mdata = mdata;
  }

  private final Context mcontext;

  public ShopCertimageAdapter(ArrayList<ImagegridviewModel> data, Context context, int[] layoutId, int layoutType) {
    super(data, context, layoutId, layoutType);
    this.mcontext = context;
    this.mdata = data;

  }
  /**
   * Expects a non-empty list ending in the placeholder; on an empty list add(-1, ...) throws. With
   * 8 items (7 pictures plus the placeholder) the picture goes to index 7, giving 9. With 9 items
   * the last one is removed and the picture appended, so the ninth picture replaces the
   * placeholder.
   */
  public void add(ImagegridviewModel model){
    if(data.size()<9){
      data.add(data.size()-1,model);
      this.notifyDataSetChanged();
    }else{
      data.remove(data.size()-1);
      data.add(model);
      this.notifyDataSetChanged();
    }
  }



  @Override
  public int bindmoretype(int position) {

    return position;
  }

  /**
   * Always inflates the same item layout; viewType and layoutId are ignored.
   */
  @Override
  public View bindview(LayoutInflater inflater, int viewType, int[] layoutId, ViewGroup parent) {
    return inflater.inflate(R.layout.release_img_list_item, parent, false);
  }

  @Override
  public void bindData(ViewHolder holder, Object item, final int position, View view) {
    ImagegridviewModel imageModel = (ImagegridviewModel)item;
    ImageView contentImg = (ImageView) holder.getView(R.id.content_img);
    View delete = holder.getView(R.id.delete);
    ImageView defaute_bg = (ImageView) holder.getView(R.id.defate_bg);
    ImageView chahao = (ImageView) holder.getView(R.id.chahao);
    // Uses the web URL and falls back to the phone path only when the URL is null or empty.
    if(imageModel.isIs_add()){
      chahao.setVisibility(View.VISIBLE);
      defaute_bg.setVisibility(View.GONE);
      contentImg.setVisibility(View.VISIBLE);
      if(!TextUtils.isEmpty(imageModel.getUrl_web())){
        ImageLoad.getInstance().glide_load(mcontext,imageModel.getUrl_web(),contentImg);
      }else {
        ImageLoad.getInstance().glide_load(mcontext,imageModel.getUrl_phone(),contentImg);
      }

    }else{

      chahao.setVisibility(View.GONE);
      defaute_bg.setVisibility(View.VISIBLE);
      contentImg.setVisibility(View.GONE);

    }

    defaute_bg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventResult eventResult =new EventResult("");
        eventResult.setTag("imagemeeage_add");
        EventbusCtrUtils.getInstance().seed_event(eventResult);
      }
    });
    delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // position was captured when this row was bound, and notifyDataSetChanged rebinds the rows
        // so the indices stay current. Deleting the only item leaves a fresh placeholder.
        if(data.size()==1){
          data.remove(position);//删除数据
          ImagegridviewModel model =new ImagegridviewModel();
          model.setIs_add(false);
          data.add(model);
          notifyDataSetChanged();//通知List适配器更新数据
        }else{
          data.remove(position);//删除数据
          // Deleting one picture from nine leaves a picture last, so a placeholder is appended (8
          // pictures plus placeholder); if the placeholder is already last, nothing is added.
          if(((ImagegridviewModel) data.get(data.size()-1)).isIs_add()){
            ImagegridviewModel model =new ImagegridviewModel();
            model.setIs_add(false);
            data.add(model);
          }
          notifyDataSetChanged();//通知List适配器更新数据
        }


      }
    });
  }
}
