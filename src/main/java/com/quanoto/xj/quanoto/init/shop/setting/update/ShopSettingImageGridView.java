/*
 * Shows a shop's images as a three-column grid of VideoImageView cells, optionally followed by an
 * upload cell while fewer than the maximum are shown. bind stores the list, trimmed to the
 * maximum, and display installs a new adapter whose cell count is rounded up to whole rows.
 * createCell turns each position into an image with a delete control, the upload cell, or an empty
 * filler. onItemClick maps the same positions to the image listener or a full-screen preview, or
 * to the add listener. The maximum is a static field, so showAddButton on one instance changes it
 * for every instance.
 */
package com.quanoto.xj.quanoto.init.shop.setting.update;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.quanoto.common.util.DensityUtils;
import com.quanoto.common.util.ListUtil;
import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.init.activity.PreviewImageActivity;
import com.quanoto.xj.quanoto.init.activity.PreviewVideoActivity;
import com.quanoto.xj.quanoto.init.shop.business.BusinessImageModel;
import com.quanoto.xj.quanoto.init.shop.setting.ShopManagerModel;
import com.quanoto.xj.quanoto.init.view.SimpleGridView;
import com.quanoto.xj.quanoto.init.view.VideoImageView;
import com.quanoto.xj.quanoto.utils.Generator;

import java.util.ArrayList;
import java.util.List;

public class ShopSettingImageGridView extends SimpleGridView implements SimpleGridView.OnItemClickListener
{
    private static final int DISPLAY_COLUMN = 3;                // 显示列数
    /**
     * Cap on shown images and the point where the upload cell disappears; it starts at 9 and is
     * replaced by showAddButton's max.
     */
    private static int DISPLAY_COLUMN_MAX = 9;                  // 显示列数 MAX
    /**
     * Cell side in pixels, computed once in the constructor from the screen width and used only
     * when no fixed width is set.
     */
    private int columnWidth;
    private List<ShopManagerModel.DataBean.ImagesBean> datas;
    private OnImageClickListener onImageClickListener;
    OnAddButtonClickListener onAddButtonClickListener;
    private OnClickDelImageListener delOnClickListener;

    private int padding;
    private boolean showAdd;

    /**
     * When above zero, cells take this width with wrap-content height instead of the square
     * columnWidth.
     */
    private int fixedImageWidth; // 固定的宽度

    /**
     * Takes effect at the next display, which bind and clearImage trigger.
     */
    public void showAddButton(int max, OnAddButtonClickListener onAddButtonClickListener) {
        this.showAdd = true;
        DISPLAY_COLUMN_MAX = max;
        this.onAddButtonClickListener = onAddButtonClickListener;
    }

    public void setDelOnClickListener(OnClickDelImageListener delOnClickListener) {
        this.delOnClickListener = delOnClickListener;
    }

    public ShopSettingImageGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        padding = DensityUtils.dp2px(context, 5);
        // Example: on a 1080 px screen where 5 dp is 15 px and 30 dp is 90 px, the width is (1080
        // - 105 - 90) / 3 = 295 px; integer division drops any remainder.
        columnWidth = (DensityUtils.getScreenWidth(getContext()) - padding * 7 - DensityUtils.dp2px(context, 30)) / DISPLAY_COLUMN; // 屏幕宽 - 间隔 - 父控件padding - 边距
        setOnItemClickListener(this);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener)
    {
        this.onImageClickListener = onImageClickListener;
    }

    public void setFixedImageWidth(int width) {
        this.fixedImageWidth = width;
    }

    /**
     * With more than the max, the first DISPLAY_COLUMN_MAX items are kept. For example, 12
     * images with max 9 keeps 9. Either branch keeps a view of the caller's list rather than a
     * copy, so later changes to imageList show here.
     */
    public void bind(List<ShopManagerModel.DataBean.ImagesBean> imageList)
    {
        if (ListUtil.sizeOf(imageList) > DISPLAY_COLUMN_MAX)
        {
            datas = imageList.subList(0, DISPLAY_COLUMN_MAX);
        }
        else
        {
            datas = imageList;
        }

        // Each bind installs a fresh adapter, so every cell is rebuilt.
        display();
    }

    /**
     * Must follow bind, since datas is null until then. Clearing empties the bound list itself,
     * and because datas is the caller's list or a subList view of it, the caller's list loses
     * those items too.
     */
    public void clearImage(){
        this.datas.clear();
        display();
    }

    private void display()
    {
        // The adapter reads datas, showAdd and the maximum whenever the grid asks, not when it is
        // created.
        setAdapter(new Adapter()
        {
            @Override
            public int getCount()
            {
                // Example: 4 images with the upload cell gives 5, rounded up to 2 rows of 3 = 6
                // cells; 9 images at a max of 9 gives exactly 3 rows; 0 images without upload
                // gives 0 cells.
                int imageSize = ListUtil.sizeOf(datas);
                // The upload cell takes an extra slot only below the maximum, so at the maximum it
                // is not shown.
                if (showAdd)
                {
                    if (imageSize < DISPLAY_COLUMN_MAX)
                    {
                        ++imageSize;
                    }
                }

                // 按整行补足格子数
                return (imageSize / DISPLAY_COLUMN + (imageSize % DISPLAY_COLUMN > 0 ? 1 : 0)) * DISPLAY_COLUMN;
            }

            @Override
            public View getView(Context context, int position)
            {
                return createCell(context, position);
            }

            @Override
            public int getMaxColumn()
            {
                return DISPLAY_COLUMN;
            }
        });
    }

    private int calculateColumnWidth()
    {
        return columnWidth;
    }

    private View createCell(Context context, int position)
    {
        VideoImageView cell = new VideoImageView(context);
        cell.setId(Generator.generateUniqueId());

        // With a fixed width the height wraps the content; otherwise the width set here is
        // replaced just below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(fixedImageWidth > 0 ? fixedImageWidth : LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = padding;
        layoutParams.topMargin = padding;
        layoutParams.rightMargin = padding;
        layoutParams.leftMargin = padding;
        // The params are always applied; without a fixed width the cell is a square of
        // columnWidth with padding on each side.
        if (fixedImageWidth <= 0) {
            layoutParams.width = layoutParams.height = calculateColumnWidth();
        }
        cell.setLayoutParams(layoutParams);

        // Example: 4 images with upload on gives positions 0 to 3 as images, 4 as the upload cell
        // and 5 as a blank filler that completes the row.
        if (position < ListUtil.sizeOf(datas))
        {
            // The delete listener captures this bean rather than the position, so it reports the
            // exact image even if the list shifts.
            final ShopManagerModel.DataBean.ImagesBean model = datas.get(position);
            cell.showDel();
            cell.setImageDel(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(delOnClickListener != null){
                        // Deletion is left to the listener; the grid neither removes the item nor
                        // redraws by itself.
                        delOnClickListener.onDelImage(model);
                    }
                }
            });
            cell.loadNoDef(model.getUrl());
        }
        else if (showAdd && (datas.size() < DISPLAY_COLUMN_MAX) && (position == datas.size()))
        {
            cell.load(R.mipmap.ic_upload_photo);
        }
        else
        {
            // Filler cells load nothing, so they stay empty but still hold their slot in the last
            // row.
            cell.loadNoDef(null);
        }
        return cell;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // Click positions follow createCell's layout: images first, then the upload cell, while
        // blank fillers do nothing.
        int imageSize = ListUtil.sizeOf(datas);
        if (position < imageSize)
        {
            // A set image listener replaces the built-in preview entirely.
            if (onImageClickListener != null)
            {
                onImageClickListener.onImageClick(view, datas.get(position), position);
            }
            else
            {
                toPreviewImage(view, datas.get(position));
            }
        }
        else if (showAdd && imageSize < DISPLAY_COLUMN_MAX && position == imageSize)
        {
            if (onAddButtonClickListener != null)
            {
                onAddButtonClickListener.onAddButtonClick(view);
            }
        }
    }

    public void toPreviewImage(View view, ShopManagerModel.DataBean.ImagesBean model)
    {
        if (model == null)
        {
            return;
        }

        int imageSize = ListUtil.sizeOf(datas);
        // Collects every bound image's URL so the preview can page through all of them, starting
        // at the tapped one.
        ArrayList<String> imageList = new ArrayList<>(imageSize);
        int position = 0;

        for (int index = 0; index < imageSize; index++)
        {

            ShopManagerModel.DataBean.ImagesBean current = datas.get(index);
            imageList.add(current.getUrl());

            // Matching uses equals, so with duplicate beans the last matching index wins, and with
            // no match the preview starts at 0.
            if (model.equals(current))
            {
                position = index;
            }
        }

        // The preview scales up from the tapped cell's centre, starting at zero size.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), PreviewImageActivity.getIntent(view.getContext(), imageList, position), options.toBundle());
    }

    public void toPreviewVideo(View view, BusinessImageModel model) {
        if (model == null) {
            return;
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        // Uses the same scale-up transition as the image preview, opening PreviewVideoActivity
        // with the model's video and url.
        ActivityCompat.startActivity(view.getContext(), PreviewVideoActivity.getIntent(view.getContext(), model.video, model.url), options.toBundle());
    }

    /**
     * Called when the upload cell is tapped; the listener decides how images are added.
     */
    public interface OnAddButtonClickListener
    {
        void onAddButtonClick(View view);
    }

    public interface OnImageClickListener
    {
        void onImageClick(View view, ShopManagerModel.DataBean.ImagesBean imagesBean, int position);
    }

    /**
     * Receives the bean whose delete control was tapped.
     */
    public interface OnClickDelImageListener{
        void onDelImage(ShopManagerModel.DataBean.ImagesBean imagesBean);
    }
}
