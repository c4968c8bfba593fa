/*
 * Builds a vertical list of tappable menu rows, optionally headed by a title, for use inside a
 * BottomMenu. build inflates one row per item, pairs icons with items by index, and attaches a
 * debounced click handler to each row. That handler reports the row's position to the item
 * listener and then dismisses the BottomMenu passed to onParentView. Either hook may be unset, and
 * the click simply skips it.
 */
package com.quanoto.xj.quanoto.init.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanoto.common.util.ViewUtil;
import com.quanoto.xj.quanoto.R;
import com.m7.imkfsdk.utils.DensityUtil;

public class MenuSelectView extends LinearLayout implements BottomMenu.BottomMenuView {

    /**
     * Set through onParentView; while null, a click reports the item but leaves the menu open.
     */
    private BottomMenu bottomMenu;
    private OnMenuSelectItemListener listener;

    @Override
    public void onParentView(BottomMenu bottomMenu) {
        this.bottomMenu = bottomMenu;
    }

    public void setItemListener(OnMenuSelectItemListener listener) {
        this.listener = listener;
    }

    public MenuSelectView(Context context) {
        super(context);
        init(context, null);
    }


    public MenuSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable final AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * A null or empty item array adds nothing, not even the title. Each call appends rows to any
     * already present. Icons are matched by index: extra icons are ignored, and items past the
     * icon count get none.
     */
    public void build(CharSequence title, CharSequence[] item, int icons[]) {
        if (item == null || item.length <= 0) {
            return;
        }
        // Rows have 8dp side and bottom margins, except the last row, which gets a 30dp bottom
        // margin.
        final int l = DensityUtil.dip2px(8.0f);
        final int b = DensityUtil.dip2px(30.0f);
        final int len = icons != null ? icons.length : 0;
        if (title != null && !TextUtils.isEmpty(title)) {
            //加入标题
            LinearLayout.LayoutParams titlelp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            titlelp.bottomMargin = l;
            titlelp.rightMargin = l;
            titlelp.leftMargin = l;
            TextView titletv = createTitle(title, titlelp);
            // With a title, icons[0] appears twice: on the title and again on the first row.
            if (len > 0) {
                titletv.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[0], 0, 0, 0);
            }
            addView(titletv);
        }
        final int h = item.length;
        for (int i = 0; i < h; i++) {
            boolean isLastItem = i == h - 1;// 是否是最后一个？
            final CharSequence text = item[i];
            //设置模块间距
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = l;
            lp.leftMargin = l;
            lp.bottomMargin = isLastItem ? b : l;
            final LinearLayout layoutLayout = createItem(i, lp);
            TextView tv = layoutLayout.findViewById(R.id.tv_content);
            tv.setText(text);
            tv.setTag(text);
            if (i < len) {
                final ImageView iconIV = layoutLayout.findViewById(R.id.iv_icon);
                iconIV.setImageResource(icons[i]);
                iconIV.setVisibility(View.VISIBLE);
            }
            addView(layoutLayout);
        }
    }

    /**
     * The empty title fails the isEmpty check, so no title row is added.
     */
    public void build(CharSequence item[], int icons[]) {
        build("", item, icons);
    }

    /**
     * Same row layout as the CharSequence version, but with no title; each entry is resolved as a
     * string resource id.
     */
    public void build(int item[], int icons[]) {
        if (item == null || item.length <= 0) {
            return;
        }
        final int l = DensityUtil.dip2px(8.0f);
        final int b = DensityUtil.dip2px(30.0f);
        final int h = item.length;
        final int len = icons != null ? icons.length : 0;
        for (int i = 0; i < h; i++) {
            boolean isLastItem = i == h - 1;// 是否是最后一个？
            //设置模块间距
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = l;
            lp.leftMargin = l;
            String text = getResources().getString(item[i]);
            lp.bottomMargin = isLastItem ? b : l;

            //@取得此item的容器布局
            final LinearLayout layoutLayout = createItem(i, lp);
            TextView tv = layoutLayout.findViewById(R.id.tv_content);
            tv.setText(text);
            tv.setTag(text);
            if (i < len) {
                final ImageView iconIV = layoutLayout.findViewById(R.id.iv_icon);
                iconIV.setImageResource(icons[i]);
                iconIV.setVisibility(View.VISIBLE);
            }
            addView(layoutLayout);
        }
    }

    private TextView createTitle(CharSequence text, LayoutParams lp) {
        TextView titletv = (TextView) inflate(getContext(), R.layout.view_title, null);
        titletv.setText(text);
        titletv.setLayoutParams(lp);
        return titletv;
    }

    private LinearLayout createItem(final int position, LayoutParams lp) {
        LinearLayout contentLL = (LinearLayout) inflate(getContext(), R.layout.view_text, null);
        ViewUtil.debounceClick(contentLL, new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    // position is the item's index in the array given to build, and v is the
                    // inflated row container, not its text view.
                    listener.onItemListener(v, position);
                }
                if (bottomMenu != null) {
                    bottomMenu.dismiss();
                }
            }
        });
        contentLL.setLayoutParams(lp);
        return contentLL;
    }

    public interface OnMenuSelectItemListener {
        void onItemListener(final View v, int position);
    }

}
