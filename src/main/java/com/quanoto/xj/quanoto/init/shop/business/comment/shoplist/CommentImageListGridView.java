/*
 * Grid of comment images showing at most three cells, where the third cell carries a count badge
 * when more images exist. bind() keeps the full list in modelList for clicks and previews, and
 * keeps at most the first three in datas for display. display() installs a fresh adapter that
 * builds each cell with createCell. Taps go to an external OnImageClickListener if one is set;
 * otherwise they open VideoToImageActivity with every image URL.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment.shoplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.init.activity.VideoToImageActivity;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.view.SimpleGridView;
import com.quanoto.xj.quanoto.init.view.VideoImageView;
import com.quanoto.xj.quanoto.utils.Generator;

import java.util.ArrayList;
import java.util.List;

public class CommentImageListGridView extends SimpleGridView implements SimpleGridView.OnItemClickListener {
    private static final int DISPLAY_COLUMN = 3;
    private static final int DISPLAY_COLUMN_MAX = 3;
    /**
     * The visible slice of modelList (zero to three items); getCount and createCell read only this
     * list.
     */
    private List<BusinessImageModel> datas;
    /**
     * The full bound list; clicks, the count badge and previews index into it.
     */
    private List<BusinessImageModel> modelList = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    /**
     * When this is positive, each cell has this width; otherwise cells are square with side
     * columnWidth.
     */
    private int fixedImageWidth;
    private int columnWidth;
    private int padding;

    /**
     * 图片点击监听接口
     */
    public interface OnImageClickListener {
        /**
         * 图片点击回调
         */
        void onImageClick(View view, BusinessImageModel model, int position);
    }

    public CommentImageListGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = DensityUtils.dp2px(context, 5f);
        // Three columns share the screen width minus seven paddings and 30dp. For example, on a
        // 1080px screen where 5dp is 10px and 30dp is 60px: (1080 - 70 - 60) / 3 = 316px per cell.
        columnWidth = (DensityUtils.getScreenWidth(getContext()) - padding * 7 - DensityUtils.dp2px(context, 30)) / 3;
        setOnItemClickListener(this);
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        onImageClickListener = imageClickListener;
    }

    /**
     * 设置固定图片宽度（不设置的话图片会按照比列调整大小）
     *
     * @param fixedImageWidth
     */
    public void setFixedImageWidth(int fixedImageWidth) {
        // Read only when cells are created, so call this before bind() for it to take effect.
        this.fixedImageWidth = fixedImageWidth;
    }

    /**
     * modelList is replaced even for an empty or null list. That case clears the shown cells.
     */
    public void bind(List<BusinessImageModel> imgs) {
        modelList = imgs;
        final int imageSize = ListUtil.sizeOf(imgs);
        // For five images, datas is a subList view of the first three, and modelList still holds
        // all five.
        if (imageSize <= 0) {
            datas = null;
        } else if (imageSize > DISPLAY_COLUMN) {
            datas = imgs.subList(0, DISPLAY_COLUMN);
        } else {
            datas = imgs;
        }
        // Each bind rebuilds the adapter, so every cell view is recreated.
        display();
    }

    public void clearImage() {
        // Empties the shown cells but leaves modelList as it was, so onItemClick still indexes the
        // previous list.
        datas = new ArrayList<>();
        display();
    }


    private void display() {

        setAdapter(new Adapter() {

            @Override
            public int getCount() {
                return ListUtil.sizeOf(datas);
            }

            @Override
            public View getView(Context context, int i) {
                return createCell(context, i);
            }

            @Override
            public int getMaxColumn() {
                return DISPLAY_COLUMN_MAX;
            }
        });
    }

    private int calculateColumnWidth() {
        return columnWidth;
    }

    private View createCell(Context context, int position) {
        final VideoImageView imageView = new VideoImageView(context);
        imageView.setId(Generator.generateUniqueId());
        // With a fixed width, the height wraps the content; otherwise both values are replaced
        // with columnWidth below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(fixedImageWidth > 0 ? fixedImageWidth : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = params.leftMargin = params.bottomMargin = params.topMargin = padding;

        BusinessImageModel model = datas.get(position);
        if (fixedImageWidth <= 0) {
            params.width = params.height = calculateColumnWidth();
        }
        imageView.setLayoutParams(params);
        imageView.load(model.url);
        // The badge goes only on the last visible cell (index 2) and shows the full count. For
        // example, with five images the third cell shows 5.
        if (modelList.size() > DISPLAY_COLUMN && position == DISPLAY_COLUMN - 1) {
            imageView.showCount(modelList.size());
        }
        // An image_type of 1 adds the video play marker on top of the image.
        if (model.image_type ==1){
            imageView.showVideoPlay();
        }
        return imageView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is checked against the full list before indexing, so a tap outside its
        // range is ignored.
        if (position < ListUtil.sizeOf(modelList)) {
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick(view, modelList.get(position), position);
            } else {
                toPreviewImage(view, modelList.get(position), position);
            }
        }
    }

    /**
     * The viewer receives every URL in modelList with the tapped index, plus the video field of
     * the first model only. The scale-up animation starts from the centre of the tapped cell.
     */
    public void toPreviewImage(View view, BusinessImageModel model, int index) {
        if (null == model) {
            return;
        }
        ArrayList<String> imgs = new ArrayList<>(ListUtil.sizeOf(modelList));
        for (int i = 0; i < modelList.size(); i++) {
            imgs.add(modelList.get(i).url);
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(),imgs,index,modelList.get(0).video), options.toBundle());
    }

    /**
     * Builds and starts the same intent as toPreviewImage.
     */
    public void toPreviewVideo(View view, BusinessImageModel model, int index) {
        if (null == model) {
            return;
        }
        ArrayList<String> imgs = new ArrayList<>(ListUtil.sizeOf(modelList));
        for (int i = 0; i < modelList.size(); i++) {
            imgs.add(modelList.get(i).url);
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(),imgs,index,modelList.get(0).video), options.toBundle());
    }

}
