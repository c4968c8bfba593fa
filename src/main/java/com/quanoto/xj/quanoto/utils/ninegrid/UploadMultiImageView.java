/*
 * A RecyclerView grid backed by its own imageInfoList. GridAdapter shows one cell per picture,
 * plus a trailing add cell when showAdd is on and fewer than nine pictures are held. The setters
 * chain, and most of them refresh the adapter. Taps on a picture, its delete mark or the add cell
 * are only reported to listeners, so a delete listener has to call deleteItem to change the list.
 * When drag is set, an ItemTouchHelper reorders pictures on long press by moving entries in the
 * list itself.
 */
package com.quanoto.xj.quanoto.utils.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.xj.quanoto.R;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageAddClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageDeleteClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageInfo;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageItemClickListener;
import com.quanoto.xj.quanoto.utils.ninegrid.imp.ImageViewLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的九宫格嵌套View,带有删除、添加功能: a grid of picked pictures, each with a delete mark, and
 * an add cell after them (up to nine pictures). With drag on, a long press lets a picture be moved
 * to another place. The grid keeps its own list; deleting goes through deleteItem.
 */
public class UploadMultiImageView extends RecyclerView {
    /**
     * Cap used both by addNewData and by getItemCount, which drops the add cell once nine pictures
     * are held.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * getImageInfoList returns this same list, so edits made through it show only after a refresh
     * such as show.
     */
    private final List<ImageInfo> imageInfoList = new ArrayList<>();
    private final GridLayoutManager layoutManager;
    /**
     * Read by the touch helper through isLongPressDragEnabled, so it can change between gestures
     * without reattaching anything.
     */
    private boolean drag;
    private boolean showAdd = true;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private ImageItemClickListener imageItemClickListener;
    private ImageDeleteClickListener deleteClickListener;
    private ImageAddClickListener addClickListener;
    private ImageViewLoader imageViewLoader;

    public UploadMultiImageView(@NonNull Context context) {
        this(context, null);
    }

    public UploadMultiImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns by default; setColumns changes the span count later.
        layoutManager = new GridLayoutManager(context, 3);
        setLayoutManager(layoutManager);
        // Nested scrolling is off, so the grid does not pass its scroll events on to a
        // nested-scrolling parent.
        setNestedScrollingEnabled(false);
        setAdapter(new GridAdapter());
        // Drag is allowed in all four directions because pictures move across rows as well as
        // columns; the swipe flags are 0, so swiping never fires and onSwiped stays empty.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                // Only picture cells can be dragged; the add cell, whose position equals the list
                // size, gets 0 and cannot be picked up.
                return isImage(viewHolder.getAdapterPosition()) ? super.getDragDirs(recyclerView, viewHolder) : 0;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return drag;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                int fromPos = from.getAdapterPosition();
                int toPos = to.getAdapterPosition();
                // Moves onto the add cell are refused, so it stays after the last picture.
                if (!isImage(fromPos) || !isImage(toPos)) {
                    return false;
                }
                // Removing and then inserting at toPos moves one entry: dragging from 0 to 2 turns
                // [A,B,C] into [B,C,A], which matches notifyItemMoved(0, 2).
                imageInfoList.add(toPos, imageInfoList.remove(fromPos));
                getAdapter().notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            }
        });
        touchHelper.attachToRecyclerView(this);
    }

    private boolean isImage(int position) {
        // Positions from 0 to size-1 are pictures; position size is the add cell, and -1 from a
        // holder no longer in the adapter is rejected.
        return position >= 0 && position < imageInfoList.size();
    }

    /**
     * The list is copied, not its entries, and a null list clears the grid. Unlike addNewData,
     * this neither caps the count at nine nor drops duplicates.
     */
    public UploadMultiImageView setImageInfoList(List<? extends ImageInfo> list) {
        imageInfoList.clear();
        if (list != null) {
            imageInfoList.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    /**
     * Appends the pictures that aren't in the grid yet, up to nine in all.
     */
    public void addNewData(List<? extends ImageInfo> list) {
        // The list must not be null, since it is iterated directly.
        for (ImageInfo info : list) {
            // Stops once nine are held. Example: with seven held and four new pictures, only the
            // first two that aren't already present get in.
            if (imageInfoList.size() >= MAX_IMAGES) {
                break;
            }
            boolean present = false;
            for (ImageInfo old : imageInfoList) {
                // Duplicates are found by comparing image paths as strings; String.valueOf turns a
                // null path into "null", so two null paths count as equal and no exception occurs.
                if (String.valueOf(old.getImagePath()).equals(String.valueOf(info.getImagePath()))) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                imageInfoList.add(info);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Out-of-range positions, including -1 from a holder no longer bound, are ignored. After a
     * removal from nine, getItemCount brings the add cell back.
     */
    public void deleteItem(int position) {
        if (isImage(position)) {
            imageInfoList.remove(position);
            getAdapter().notifyDataSetChanged();
        }
    }

    public UploadMultiImageView setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    /**
     * Only the span count changes; cells take their width from the span and their height from that
     * width.
     */
    public UploadMultiImageView setColumns(int columns) {
        layoutManager.setSpanCount(columns);
        return this;
    }

    /**
     * With showAdd false, getItemCount never adds the trailing add cell, even with fewer than nine
     * pictures.
     */
    public UploadMultiImageView setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
        getAdapter().notifyDataSetChanged();
        return this;
    }

    public UploadMultiImageView setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        getAdapter().notifyDataSetChanged();
        return this;
    }

    public UploadMultiImageView setImageItemClickListener(ImageItemClickListener listener) {
        this.imageItemClickListener = listener;
        return this;
    }

    public UploadMultiImageView setDeleteClickListener(ImageDeleteClickListener listener) {
        this.deleteClickListener = listener;
        return this;
    }

    /**
     * The loader gets each picture's path and ImageView during binding; without one, picture cells
     * are bound without an image being set.
     */
    public UploadMultiImageView setImageViewLoader(ImageViewLoader loader) {
        this.imageViewLoader = loader;
        getAdapter().notifyDataSetChanged();
        return this;
    }

    public UploadMultiImageView setAddClickListener(ImageAddClickListener listener) {
        this.addClickListener = listener;
        return this;
    }

    /**
     * Shows the grid with the settings made so far.
     */
    public void show() {
        getAdapter().notifyDataSetChanged();
    }

    /** A square cell: the picture and, for pictures, a delete mark in the top right corner. */
    private static class Cell extends FrameLayout {
        final ImageView image;
        final ImageView delete;

        Cell(Context context) {
            super(context);
            // 4 dp of padding converted to pixels; density 3 gives 12 px on each side.
            int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            image = new ImageView(context);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            delete = new ImageView(context);
            delete.setImageResource(R.mipmap.image_delete);
            // The delete mark sits over the picture, in the top right corner of the padded area.
            addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed as the height spec, so every cell is square, as tall as its
            // column is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class GridAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            // 4 pictures with showAdd give 5 items and 9 pictures give 9; with showAdd off the
            // count is always the number of pictures.
            boolean add = showAdd && imageInfoList.size() < MAX_IMAGES;
            return imageInfoList.size() + (add ? 1 : 0);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Cell cell = new Cell(parent.getContext());
            // MATCH_PARENT width fills the span; the height is then settled by Cell's square
            // measuring.
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            Cell cell = (Cell) holder.itemView;
            // Every cell first gets the chosen scale type, and the add branch then overrides it
            // with CENTER, so a recycled add cell shows pictures with the chosen type again.
            cell.image.setScaleType(scaleType);
            if (isImage(position)) {
                cell.delete.setVisibility(VISIBLE);
                if (imageViewLoader != null) {
                    imageViewLoader.displayImage(getContext(), imageInfoList.get(position).getImagePath(), cell.image);
                }
                cell.image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageItemClickListener != null) {
                            // The position is read from the holder at tap time, not from the bound
                            // position, so it stays right after drags move the cell; it is -1 if
                            // the holder has left the adapter.
                            imageItemClickListener.ImageItemClick(holder.getAdapterPosition());
                        }
                    }
                });
                cell.delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteClickListener != null) {
                            // The grid itself is passed along with the position, so the listener
                            // can call deleteItem on it.
                            deleteClickListener.ImageDeleteClick(UploadMultiImageView.this, holder.getAdapterPosition());
                        }
                    }
                });
            } else {
                cell.delete.setVisibility(GONE);
                // The upload icon is centered rather than scaled to fill the cell.
                cell.image.setScaleType(ImageView.ScaleType.CENTER);
                cell.image.setImageResource(R.mipmap.ic_upload_photo);
                cell.image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addClickListener != null) {
                            // The add cell only reports the tap; nothing is added to the list
                            // here.
                            addClickListener.ImageAddClick();
                        }
                    }
                });
            }
        }
    }
}
