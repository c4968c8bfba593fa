/*
 * Works the same way as PublishCommentImageGridView: a grid of deletable thumbnails, three to a
 * row, fed by bind. display installs an adapter that reads datas on demand and builds each cell in
 * createCell. A tap goes through onItemClick to the OnImageClickListener or to the image preview.
 * Delete taps are only reported through OnClickDelImageListener. The cell size comes from
 * columnWidth, set once in the constructor, or from setFixedImageWidth.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.init.activity.PreviewImageActivity;
import com.quanoto.xj.quanoto.init.activity.PreviewVideoActivity;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.view.SimpleGridView;
import com.quanoto.xj.quanoto.init.view.VideoImageView;
import com.quanoto.xj.quanoto.utils.Generator;

import java.util.ArrayList;

public class PublishCommentImageGridView2 extends SimpleGridView implements SimpleGridView.OnItemClickListener {

    private static final int DISPLAY_COLUMN = 3;
    /**
     * A list longer than this is cut down by bind to its first eight entries.
     */
    private static final int DISPLAY_COLUMN_MAX = 9;
    /**
     * Holds the bound list; it is the caller's own object when that list has nine or fewer
     * entries.
     */
    private ArrayList<BusinessImageModel> datas;
    private OnImageClickListener onImageClickListener;
    private int columnWidth;
    private int padding;
    /**
     * Zero, the default, gives square cells of columnWidth; a positive value fixes the cell width
     * and lets the height wrap.
     */
    private int fixedImageWidth;
    private OnClickDelImageListener delOnClickListener;

    public void setDelOnClickListener(OnClickDelImageListener delOnClickListener) {
        this.delOnClickListener = delOnClickListener;
    }

    public PublishCommentImageGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = DensityUtils.dp2px(context, 5);
        // Example: on a 1080px screen where 5dp is 15px and 30dp is 90px, the result is (1080 -
        // 7*15 - 90) / 3 = 295px per column.
        columnWidth = (DensityUtils.getScreenWidth(getContext()) - padding * (DISPLAY_COLUMN + 4) - DensityUtils.dp2px(context, 30)) / DISPLAY_COLUMN;
        setOnItemClickListener(this);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        public void onImageClick(View view, BusinessImageModel imageModel, int index);
    }
    public interface OnClickDelImageListener{
        public void onDelImage(BusinessImageModel imageModel);
    }

    public void setFixedImageWidth(int fixedImageWidth) {
        this.fixedImageWidth = fixedImageWidth;
    }

    /**
     * Nine or fewer entries are kept by reference, and more than nine become a copy of the first
     * eight; either way the grid is rebuilt right away.
     */
    public void bind(ArrayList<BusinessImageModel> imageModels) {
        //过多的图片只显示8张
        if (ListUtil.sizeOf(imageModels) > DISPLAY_COLUMN_MAX)
            datas = new ArrayList<>(imageModels.subList(0, 8));
        else
            datas = imageModels;
        display();
    }

    /**
     * Clears datas in place, which also clears the caller's list when bind kept it, then redraws
     * an empty grid.
     */
    public void clearImage(){
        datas.clear();
        display();
    }

    /**
     * The adapter reads datas at the time it is asked, not when it is created.
     */
    private void display() {
        setAdapter(new Adapter() {
            @Override
            public int getCount() {
                return ListUtil.sizeOf(datas);
            }

            @Override
            public View getView(Context context, int index) {
                return createCell(context, index);
            }

            @Override
            public int getMaxColumn() {
                return DISPLAY_COLUMN;
            }
        });
    }

    private int calculateColumnWidth() {
        return columnWidth;
    }

    private View createCell(Context context, int index) {
        VideoImageView cell = new VideoImageView(context);
        cell.showDel();
        cell.setId(Generator.generateUniqueId());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(fixedImageWidth > 0 ? fixedImageWidth : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = padding;
        params.topMargin = padding;
        params.rightMargin = padding;
        params.leftMargin = padding;
        // Final, so that the delete handler always refers to this cell's own item.
        final BusinessImageModel imageModel = datas.get(index);
        cell.setImageDel(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The grid only reports the delete and keeps datas unchanged, so the listener has
                // to call bind again.
                if(null != delOnClickListener){
                    delOnClickListener.onDelImage(imageModel);
                }
            }
        });
        // Without a fixed width, the width and height both become columnWidth.
        if (fixedImageWidth <= 0) {
            params.width = params.height = calculateColumnWidth();
        }
        cell.setLayoutParams(params);
        cell.load(imageModel.url);
        if (imageModel.image_type == 1) {
            cell.showVideoPlay();
        }
        return cell;
    }

    @Override
    public void onItemClick(View view, int index) {
        // Positions past the end of datas are ignored.
        if (index < ListUtil.sizeOf(datas)) {
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick(view, datas.get(index), index);
            } else {
                toPreviewImage(view, datas.get(index));
            }

        }

    }

    /**
     * The preview gets every URL in datas and starts at the last index whose element equals
     * imageModel, or at 0 if none does. The scale-up animation starts from the centre of the
     * tapped view.
     */
    public void toPreviewImage(View view, BusinessImageModel imageModel) {
        if (imageModel == null) {
            return;
        }
        int count = ListUtil.sizeOf(datas);
        ArrayList<String> imageUrls = new ArrayList<>(count);
        int index = 0;
        for (int i = 0; i < count; i++) {
            BusinessImageModel element = datas.get(i);
            imageUrls.add(element.url);
            if (imageModel.equals(element)) {
                index = i;
            }
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewImageActivity.getIntent(view.getContext(), imageUrls, index), options.toBundle());
    }

    /**
     * Passes the item's video and its url to PreviewVideoActivity; a null model returns early.
     */
    public void toPreviewVideo(View view, BusinessImageModel imageModel) {
        if (imageModel == null) {
            return;
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewVideoActivity.getIntent(view.getContext(), imageModel.video, imageModel.url), options.toBundle());
    }
}
