/*
 * Shows up to nine comment images or videos in a three-column grid and opens a full-screen preview
 * when one is tapped. bind keeps the whole list in modelList and the first nine in datas, then
 * display installs a new adapter whose cells createCell builds from datas. The grid reports taps
 * to onItemClick, which hands them to an OnImageClickListener if one is set, otherwise to
 * toPreviewImage, which sends the URLs of the whole modelList to VideoToImageActivity. Each cell
 * is either fixedImageWidth wide with wrapped height, or a square of the column width computed
 * once in the constructor.
 */
package com.quanoto.xj.quanoto.init.shop.business.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

public class CommentImageGridView extends SimpleGridView implements SimpleGridView.OnItemClickListener {
    private static final int DISPLAY_COLUMN = 3;
    private static final int DISPLAY_COLUMN_MAX = 9;
    /**
     * Side length of a square cell, used only when fixedImageWidth is not positive.
     */
    private int columnWidth;
    private List<BusinessImageModel> datas;
    private int fixedImageWidth;
    private List<BusinessImageModel> modelList = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    private int padding;

    public interface OnImageClickListener {
        void onImageClick(View view, BusinessImageModel businessImageModel, int i);
    }

    public CommentImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.padding = DensityUtils.dp2px(context, 5.0f);
        // Takes seven paddings and 30dp off the screen width and splits the rest into three; e.g.
        // 1080px at density 3 gives padding 15, so (1080 - 105 - 90) / 3 = 295px.
        this.columnWidth = ((DensityUtils.getScreenWidth(getContext()) - (this.padding * 7)) - DensityUtils.dp2px(context, 30.0f)) / 3;
        // The grid reports item taps back to this view, which then decides between the listener
        // and the built-in preview.
        setOnItemClickListener(this);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setFixedImageWidth(int fixedImageWidth) {
        this.fixedImageWidth = fixedImageWidth;
    }

    public void bind(List<BusinessImageModel> urlList) {
        // modelList keeps the full list for the preview, while datas holds only the shown items.
        // An empty list replaces modelList and empties the grid.
        this.modelList = urlList;
        int size = ListUtil.sizeOf(urlList);
        if (size <= 0) {
            this.datas = new ArrayList<>();
            display();
            return;
        }
        // At most nine images are shown in the grid
        if (size > 9) {
            // datas is either urlList itself or a subList view of it, so it shares storage with
            // modelList.
            this.datas = urlList.subList(0, 9);
        } else {
            this.datas = urlList;
        }
        display();
    }

    /**
     * Because datas shares storage with modelList, clearing it also removes the shown items from
     * modelList.
     */
    public void clearImage() {
        this.datas.clear();
        display();
    }

    private void display() {
        // Each call installs a new adapter; getCount and getView read datas when the grid asks,
        // not when the adapter is created.
        setAdapter(new Adapter() {
            @Override
            public int getCount() {
                return ListUtil.sizeOf(CommentImageGridView.this.datas);
            }

            @Override
            public View getView(Context parent, int index) {
                return CommentImageGridView.this.createCell(parent, index);
            }

            @Override
            public int getMaxColumn() {
                return 3;
            }
        });
    }

    private int calculateColumnWidth() {
        return this.columnWidth;
    }

    private View createCell(Context context, int index) {
        VideoImageView view = new VideoImageView(context);
        // Each cell gets a freshly generated id rather than one from layout resources.
        view.setId(Generator.generateUniqueId());
        // With a fixed width, the height wraps the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.fixedImageWidth > 0 ? this.fixedImageWidth : LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = this.padding;
        params.topMargin = this.padding;
        params.rightMargin = this.padding;
        params.leftMargin = this.padding;
        BusinessImageModel model = this.datas.get(index);
        // Without a fixed width, both sides are set to the column width, replacing MATCH_PARENT
        // and WRAP_CONTENT.
        if (this.fixedImageWidth <= 0) {
            params.height = calculateColumnWidth();
            params.width = params.height;
        }
        view.setLayoutParams(params);
        view.load(model.url);
        // Type 1 marks a video, which gets a play overlay on top of its thumbnail.
        if (model.image_type == 1) {
            view.showVideoPlay();
        }
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps at positions past the shown items are ignored.
        if (position < ListUtil.sizeOf(this.datas)) {
            if (this.onImageClickListener != null) {
                this.onImageClickListener.onImageClick(view, this.datas.get(position), position);
            } else {
                toPreviewImage(view, this.datas.get(position), position);
            }
        }
    }

    /**
     * The position is an index into datas; since datas is a prefix of modelList, it points to the
     * same item in the full URL list. The scale-up animation starts from the center of the tapped
     * cell, and the video field is always taken from the first model.
     */
    public void toPreviewImage(View view, BusinessImageModel model, int position) {
        if (model == null) {
            return;
        }
        int size = ListUtil.sizeOf(this.modelList);
        ArrayList<String> list = new ArrayList<>(size);
        for (int i = 0; i < this.modelList.size(); i++) {
            list.add(this.modelList.get(i).url);
        }
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), list, position, this.modelList.get(0).video), compat.toBundle());
    }

    /**
     * Does exactly what toPreviewImage does, including taking the video field from the first
     * model.
     */
    public void toPreviewVideo(View view, BusinessImageModel model, int position) {
        if (model == null) {
            return;
        }
        int size = ListUtil.sizeOf(this.modelList);
        ArrayList<String> list = new ArrayList<>(size);
        for (int i = 0; i < this.modelList.size(); i++) {
            list.add(this.modelList.get(i).url);
        }
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(view.getContext(), VideoToImageActivity.getIntent(view.getContext(), list, position, this.modelList.get(0).video), compat.toBundle());
    }
}
