/*
 * Shows a grid of picked images in which entries flagged is_add hold a photo decoded from its
 * local path, and entries not flagged act as a placeholder tile. Tapping a placeholder posts an
 * "imagemeeage_add" event through EventbusCtrUtils, and add then places the chosen item in the
 * list. The delete handler removes an entry and puts a placeholder back when one is needed. Both
 * add and the delete handler change the inherited data list and then call notifyDataSetChanged.
 */
package com.quanoto.xj.quanoto.init.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.base.EventResult;
import com.quanoto.xj.quanoto.data.ImagegridviewModel;
import com.quanoto.xj.quanoto.utils.EventbusCtrUtils;

import java.util.ArrayList;

public class ReleaseimageAdapter extends YuanTaskBaseAdapter {

    private final Context mcontext;
    /**
     * Holds the list passed to the constructor, while add and the click handlers work on the
     * inherited data field.
     */
    private ArrayList<ImagegridviewModel> mdata;

    public ArrayList<ImagegridviewModel> getMdata() {
        return mdata;
    }

    public void setMdata(ArrayList<ImagegridviewModel> mdata) {
        this.mdata = mdata;
    }

    public ReleaseimageAdapter(ArrayList<ImagegridviewModel> data, Context context, int[] layouIds, int viewType1) {
        super(data, context, layouIds, viewType1);
        this.mcontext = context;
        this.mdata = data;
    }

    /**
     * While there are fewer than 9 entries, the item goes just ahead of the last entry, which is
     * expected to be the placeholder, so [A, B, +] becomes [A, B, new, +]. With 9 entries the last
     * one is dropped and the item is appended, so 8 images plus a placeholder become 9 images with
     * no placeholder.
     */
    public void add(ImagegridviewModel item) {

        if (data.size() < 9) {
            data.add(data.size() - 1, item);
            notifyDataSetChanged();
        } else {
            data.remove(data.size() - 1);
            data.add(item);
            notifyDataSetChanged();

        }
    }

    @Override
    public View bindview(LayoutInflater layouinflater, int type, int[] layouIds, ViewGroup viewGroup) {
        return layouinflater.inflate(R.layout.release_img_list_item, viewGroup, false);
    }

    @Override
    public void bindData(ViewHolder holder, Object object, final int position, View convertView) {
        final ImagegridviewModel model = (ImagegridviewModel) object;
        ImageView imge = (ImageView) holder.getView(R.id.content_img);
        View delete = holder.getView(R.id.delete);
        ImageView defate_bg = (ImageView) holder.getView(R.id.defate_bg);
        ImageView chahao_img = (ImageView) holder.getView(R.id.chahao);
        if (model.isIs_add()) {
            chahao_img.setVisibility(View.VISIBLE);
            defate_bg.setVisibility(View.GONE);
            imge.setVisibility(View.VISIBLE);
            // decodeFile returns null when the file cannot be decoded, which leaves the image view
            // empty.
            imge.setImageBitmap(BitmapFactory.decodeFile(model.getUrl_phone()));
        } else {
            chahao_img.setVisibility(View.GONE);
            defate_bg.setVisibility(View.VISIBLE);
            imge.setVisibility(View.GONE);
        }

        defate_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventResult<String> eventResult1 = new EventResult<>("");
                eventResult1.setTag("imagemeeage_add");
                EventbusCtrUtils.getInstance()
                        .seed_event(eventResult1);

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single remaining entry is replaced by a fresh placeholder, so the grid is
                // never left with no tile at all.
                if (data.size() == 1) {
                    data.remove(position);
                    ImagegridviewModel model3 = new ImagegridviewModel();
                    model3.setIs_add(false);
                    data.add(model3);
                    notifyDataSetChanged();
                } else {
                    data.remove(position);
                    // If the new last entry is an image, the list had been full with no
                    // placeholder, so one is appended; for example, deleting from 9 images leaves
                    // 8 images plus a placeholder.
                    if (((ImagegridviewModel) data.get(data.size() - 1)).isIs_add()) {
                        ImagegridviewModel model4 = new ImagegridviewModel();
                        model4.setIs_add(false);
                        data.add(model4);
                    }
                    notifyDataSetChanged();

                }

            }
        });
    }

    @Override
    public int bindmoretype(int position) {
        return position;
    }
}
